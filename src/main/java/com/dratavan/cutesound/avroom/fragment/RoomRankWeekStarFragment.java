/*
 * Shows the week-star ranking: three gift buttons along the top, a pager of three
 * RoomRankWeekStarSubFragment lists below them, and a bar with the current user's own standing.
 * initiate builds the pages and asks the presenter for data. The presenter hands the data back
 * through showGiftRank, showRankList and showMyRank, each taking a SparseArray whose keys 0 to 2
 * match the gift buttons and pages. The selected page decides how the gift buttons look and which
 * entry of mineInfos fills the bar, and tapping a gift button selects its page. The three text
 * tabs at the top only report their index to the host.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.MemberPagerAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankWeekStarPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RoomRankWeekStarPresenter.class)
public class RoomRankWeekStarFragment extends BaseMvpFragment<RoomRankWeekStarView, RoomRankWeekStarPresenter>
        implements View.OnClickListener, OnUserClickListener, RoomRankWeekStarView {

    @BindView(R.id.tv_room_rank_half_hour_tab)
    TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab)
    TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab)
    TextView mInsideRoomTab;
    @BindView(R.id.layout_room_rank_gift_1)
    LinearLayout mGift1Layout;
    @BindView(R.id.layout_room_rank_gift_2)
    LinearLayout mGift2Layout;
    @BindView(R.id.layout_room_rank_gift_3)
    LinearLayout mGift3Layout;
    @BindView(R.id.iv_room_rank_week_star_gift_1)
    ImageView mGift1Image;
    @BindView(R.id.iv_room_rank_week_star_gift_2)
    ImageView mGift2Image;
    @BindView(R.id.iv_room_rank_week_star_gift_3)
    ImageView mGift3Image;
    @BindView(R.id.tv_room_rank_week_star_gift_1)
    TextView mGift1Text;
    @BindView(R.id.tv_room_rank_week_star_gift_2)
    TextView mGift2Text;
    @BindView(R.id.tv_room_rank_week_star_gift_3)
    TextView mGift3Text;
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;
    @BindView(R.id.layout_room_rank_bottom_mine_info)
    LinearLayout mMineInfoLayout;
    @BindView(R.id.tv_room_rank_bottom_mine_ranking_top)
    TextView mMineRankingTop;
    @BindView(R.id.tv_room_rank_bottom_mine_ranking_value)
    TextView mMineRanking;
    @BindView(R.id.layout_room_rank_bottom_mine_ranking_not_on_the_list)
    LinearLayout mMineRankingNotOnTheList;
    @BindView(R.id.iv_room_rank_bottom_mine_avatar)
    CircleImageView mMineAvatar;
    @BindView(R.id.tv_room_rank_bottom_mine_title)
    TextView mMineTitle;
    @BindView(R.id.tv_room_rank_bottom_mine_value)
    TextView mMineValue;

    /**
     * Both are the host (the parent fragment, else the activity) when it implements them;
     * otherwise they stay null and nothing is reported.
     */
    private OnUserClickListener callback;
    private OnIndexSelectedListener tabSelectListener;

    /**
     * Set in initiate, in page order. showRankList writes to them and skips any that are null.
     */
    private RoomRankWeekStarSubFragment dayFragment;
    private RoomRankWeekStarSubFragment weekFragment;
    private RoomRankWeekStarSubFragment totalFragment;

    /**
     * Latest per-page data from showMyRank, keyed by page. It is null before the first call and
     * again after hideLoading.
     */
    private SparseArray<RoomRankWeekStarMeInfo> mineInfos;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence: when one exists, the activity is not checked even if
        // it implements the listeners.
        Object host = getParentFragment() != null ? getParentFragment() : context;
        if (host instanceof OnUserClickListener) callback = (OnUserClickListener) host;
        if (host instanceof OnIndexSelectedListener) tabSelectListener = (OnIndexSelectedListener) host;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star;
    }

    @Override
    public void onFindViews() {
        // Registers this fragment with the presenter so the presenter can reach the show methods
        // below.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        mHalfHourTab.setOnClickListener(this);
        mWeekStarTab.setOnClickListener(this);
        mInsideRoomTab.setOnClickListener(this);
        mGift1Layout.setOnClickListener(this);
        mGift2Layout.setOnClickListener(this);
        mGift3Layout.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both updates follow every page change, whether it comes from a swipe or from
                // selectGiftTab.
                updateGiftTabs(position);
                updateMineInfoForPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The host is told first. The current user's personal home then opens whether or not a
        // host listens.
        mMineInfoLayout.setOnClickListener(view -> {
            if (callback != null) {
                callback.onUserClicked();
            }
            Navigator.openPersonalHome(mContext, AuthModel.get().getCurrentUid());
        });
    }

    /**
     * Gives the button at selectedIndex the selected background and opaque white text, and gives
     * the other two the normal background and translucent white text. Any index outside 0 to 2
     * leaves the buttons as they are. Each change is posted, so it runs later from the view's
     * message queue rather than within this call.
     */
    private void updateGiftTabs(int selectedIndex) {
        if (selectedIndex == 0) {
            mGift1Layout.post(this::setGift1SelectedBackgroundOnPage0);
            mGift2Layout.post(this::setGift2NormalBackgroundOnPage0);
            mGift3Layout.post(this::setGift3NormalBackgroundOnPage0);
            mGift1Text.post(this::setGift1SelectedTextOnPage0);
            mGift2Text.post(this::setGift2DimTextOnPage0);
            mGift3Text.post(this::setGift3DimTextOnPage0);
        } else if (selectedIndex == 1) {
            mGift1Layout.post(this::setGift1NormalBackgroundOnPage1);
            mGift2Layout.post(this::setGift2SelectedBackgroundOnPage1);
            mGift3Layout.post(this::setGift3NormalBackgroundOnPage1);
            mGift1Text.post(this::setGift1DimTextOnPage1);
            mGift2Text.post(this::setGift2SelectedTextOnPage1);
            mGift3Text.post(this::setGift3DimTextOnPage1);
        } else if (selectedIndex == 2) {
            mGift1Layout.post(this::setGift1NormalBackgroundOnPage2);
            mGift2Layout.post(this::setGift2NormalBackgroundOnPage2);
            mGift3Layout.post(this::setGift3SelectedBackgroundOnPage2);
            mGift1Text.post(this::setGift1DimTextOnPage2);
            mGift2Text.post(this::setGift2DimTextOnPage2);
            mGift3Text.post(this::setGift3SelectedTextOnPage2);
        }
    }

    private void setGift1SelectedBackgroundOnPage0() {
        mGift1Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected));
    }

    private void setGift2NormalBackgroundOnPage0() {
        mGift2Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal));
    }

    private void setGift3NormalBackgroundOnPage0() {
        mGift3Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal));
    }

    private void setGift1SelectedTextOnPage0() {
        mGift1Text.setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void setGift2DimTextOnPage0() {
        mGift2Text.setTextColor(Color.parseColor("#A6FFFFFF"));
    }

    private void setGift3DimTextOnPage0() {
        mGift3Text.setTextColor(Color.parseColor("#A6FFFFFF"));
    }

    private void setGift1NormalBackgroundOnPage1() {
        mGift1Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal));
    }

    private void setGift2SelectedBackgroundOnPage1() {
        mGift2Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected));
    }

    private void setGift3NormalBackgroundOnPage1() {
        mGift3Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal));
    }

    private void setGift1DimTextOnPage1() {
        mGift1Text.setTextColor(Color.parseColor("#A6FFFFFF"));
    }

    private void setGift2SelectedTextOnPage1() {
        mGift2Text.setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void setGift3DimTextOnPage1() {
        mGift3Text.setTextColor(Color.parseColor("#A6FFFFFF"));
    }

    private void setGift1NormalBackgroundOnPage2() {
        mGift1Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal));
    }

    private void setGift2NormalBackgroundOnPage2() {
        mGift2Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal));
    }

    private void setGift3SelectedBackgroundOnPage2() {
        mGift3Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected));
    }

    private void setGift1DimTextOnPage2() {
        mGift1Text.setTextColor(Color.parseColor("#A6FFFFFF"));
    }

    private void setGift2DimTextOnPage2() {
        mGift2Text.setTextColor(Color.parseColor("#A6FFFFFF"));
    }

    private void setGift3SelectedTextOnPage2() {
        mGift3Text.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Picks the entry for the page, clamping the index into 0 to size-1; for example, with two
     * entries, page 2 reads index 1. With an empty array the clamp yields -1, get finds no such
     * key and returns null, so the bar is cleared as for a null array. Entries are read by key, so
     * the keys are expected to run from 0 upward without gaps.
     */
    private void updateMineInfoForPage(int index) {
        if (mineInfos == null) {
            showMineInfo(null);
        } else {
            if (index < 0) {
                index = 0;
            }
            if (index >= mineInfos.size()) {
                index = mineInfos.size() - 1;
            }
            showMineInfo(mineInfos.get(index));
        }
    }

    @Override
    public void initiate() {
        List<Fragment> fragments = new ArrayList<>();
        // After recreation the child manager already holds the restored pages, and they are reused
        // instead of adding duplicates. getFragments() is checked for null as well as empty. The
        // three page fields point at the new pages or at the restored ones, in page order, so
        // showRankList reaches them either way.
        if (getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().size() == 0) {
            dayFragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            fragments.add(dayFragment);
            weekFragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            fragments.add(weekFragment);
            totalFragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            fragments.add(totalFragment);
        } else {
            fragments = getChildFragmentManager().getFragments();
            dayFragment = (RoomRankWeekStarSubFragment) fragments.get(0);
            weekFragment = (RoomRankWeekStarSubFragment) fragments.get(1);
            totalFragment = (RoomRankWeekStarSubFragment) fragments.get(2);
            // Restored pages have lost the callback that newInstance gave them.
            dayFragment.setCallback(this);
            weekFragment.setCallback(this);
            totalFragment.setCallback(this);
        }
        // The limit of 3 keeps all three pages alive, and the pager opens on page 0 without
        // animation.
        mViewPager.setAdapter(new MemberPagerAdapter(getChildFragmentManager(), fragments));
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0, false);

        // The font asset is loaded again on each call and applied only to the user's value text.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mMineValue.setTypeface(typeface);

        loadRankData();
    }

    private void loadRankData() {
        // Without a connection the error view is shown and the presenter is never asked, so none
        // of the show methods receive data.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        getMvpPresenter().loadWeekStarRank();
    }

    @Override
    public void onClick(View v) {
        // The three top tabs only pass 0, 1 or 2 to the host. The gift buttons switch pages here,
        // and the page listener then restyles the buttons and the bar.
        int id = v.getId();
        if (id == R.id.tv_room_rank_half_hour_tab) {
            notifyTabSelected(0);
        } else if (id == R.id.tv_room_rank_week_star_tab) {
            notifyTabSelected(1);
        } else if (id == R.id.tv_room_rank_in_room_tab) {
            notifyTabSelected(2);
        } else if (id == R.id.layout_room_rank_gift_1) {
            selectGiftTab(0);
        } else if (id == R.id.layout_room_rank_gift_2) {
            selectGiftTab(1);
        } else if (id == R.id.layout_room_rank_gift_3) {
            selectGiftTab(2);
        }
    }

    private void notifyTabSelected(int index) {
        if (tabSelectListener != null) {
            tabSelectListener.onIndexSelected(index);
        }
    }

    private void selectGiftTab(int index) {
        // No animation. Selecting the page already shown does not fire onPageSelected, so nothing
        // is restyled.
        mViewPager.setCurrentItem(index, false);
    }

    @Override
    public void showGiftRank(SparseArray<RoomRankWeekStarGiftInfo> giftRank) {
        // Null is handled as empty. Entries are read by keys 0 to size-1, so each of those keys
        // must be present, and keys from 3 upward are ignored.
        if (giftRank == null) {
            giftRank = new SparseArray<>();
        }
        for (int index = 0; index < giftRank.size(); index++) {
            RoomRankWeekStarGiftInfo info = giftRank.get(index);
            if (index == 0) {
                ImageLoadUtils.loadImage(mContext, info.getPicUrl(), mGift1Image);
                mGift1Text.setText(info.getGiftName());
            }
            if (index == 1) {
                ImageLoadUtils.loadImage(mContext, info.getPicUrl(), mGift2Image);
                mGift2Text.setText(info.getGiftName());
            }
            if (index == 2) {
                ImageLoadUtils.loadImage(mContext, info.getPicUrl(), mGift3Image);
                mGift3Text.setText(info.getGiftName());
            }
        }

        // Blanks the names of the buttons that received no entry; for example, size 1 blanks the
        // second and third names. Their images are not touched, and size 3 or more blanks nothing.
        switch (giftRank.size()) {
            case 0:
                mGift1Text.setText("");
                mGift2Text.setText("");
                mGift3Text.setText("");
                break;
            case 1:
                mGift2Text.setText("");
                mGift3Text.setText("");
                break;
            case 2:
                mGift3Text.setText("");
                break;
        }
    }

    @Override
    public void showRankList(SparseArray<List<RoomRankWeekStarRankInfo>> rankList) {
        // Uses the same key scheme as showGiftRank: keys 0, 1 and 2 go to the day, week and total
        // pages.
        if (rankList == null) {
            rankList = new SparseArray<>();
        }
        for (int index = 0; index < rankList.size(); index++) {
            List<RoomRankWeekStarRankInfo> info = rankList.get(index);
            if (index == 0 && dayFragment != null) {
                dayFragment.setData(info);
            }
            if (index == 1 && weekFragment != null) {
                weekFragment.setData(info);
            }
            if (index == 2 && totalFragment != null) {
                totalFragment.setData(info);
            }
        }

        // Pages beyond the array's size receive a null list in place of their earlier data. For
        // example, size 2 gives null only to the third page, and size 0 gives null to all three.
        switch (rankList.size()) {
            case 0:
                if (dayFragment != null) {
                    dayFragment.setData((List<RoomRankWeekStarRankInfo>) null);
                }
                if (weekFragment != null) {
                    weekFragment.setData((List<RoomRankWeekStarRankInfo>) null);
                }
                if (totalFragment != null) {
                    totalFragment.setData((List<RoomRankWeekStarRankInfo>) null);
                }
                break;
            case 1:
                if (weekFragment != null) {
                    weekFragment.setData((List<RoomRankWeekStarRankInfo>) null);
                }
                if (totalFragment != null) {
                    totalFragment.setData((List<RoomRankWeekStarRankInfo>) null);
                }
                break;
            case 2:
                if (totalFragment != null) {
                    totalFragment.setData((List<RoomRankWeekStarRankInfo>) null);
                }
                break;
        }
    }

    @Override
    public void showMyRank(SparseArray<RoomRankWeekStarMeInfo> myRank) {
        // Keeps the array for later page changes, but fills the bar from key 0 now, whichever page
        // is currently shown.
        mineInfos = myRank;
        updateMineInfoForPage(0);
    }

    /**
     * Null hides all three rank views and blanks the name and value. The avatar keeps its last
     * image.
     */
    private void showMineInfo(RoomRankWeekStarMeInfo myRank) {
        if (myRank == null) {
            mMineRankingNotOnTheList.setVisibility(View.GONE);
            mMineRankingTop.setVisibility(View.GONE);
            mMineRanking.setVisibility(View.GONE);
            mMineTitle.setText("");
            mMineValue.setText("");
        } else {
            // Both rank views receive the number, so whichever one is made visible below shows it.
            mMineRanking.setText(String.valueOf(myRank.getSeqNo()));
            mMineRankingTop.setText(String.valueOf(myRank.getSeqNo()));
            ImageLoadUtils.loadAvatar(mContext, myRank.getAvatar(), mMineAvatar, true);
            mMineTitle.setText(myRank.getNick());
            mMineValue.setText(CountFormatter.formatCount(myRank.getTotalNum()));
            // seqNo 0 shows the not-on-the-list view, 1 to 3 show the styled top badge, and any
            // other number shows the plain rank. For example, seqNo 7 shows the plain text 7.
            if (myRank.getSeqNo() == 0) {
                mMineRankingNotOnTheList.setVisibility(View.VISIBLE);
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.GONE);
            } else if (myRank.getSeqNo() == 1) {
                updateMineRankTop(1);
            } else if (myRank.getSeqNo() == 2) {
                updateMineRankTop(2);
            } else if (myRank.getSeqNo() == 3) {
                updateMineRankTop(3);
            } else {
                mMineRankingNotOnTheList.setVisibility(View.GONE);
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Visibility changes at once, while the rank's background is posted and applied later from the
     * view's message queue. A rank outside 1 to 3 gets no new background but still shows the
     * badge.
     */
    private void updateMineRankTop(int rank) {
        if (rank == 1) {
            mMineRankingTop.post(this::setMineRankTop1Background);
        } else if (rank == 2) {
            mMineRankingTop.post(this::setMineRankTop2Background);
        } else if (rank == 3) {
            mMineRankingTop.post(this::setMineRankTop3Background);
        }
        mMineRankingNotOnTheList.setVisibility(View.GONE);
        mMineRankingTop.setVisibility(View.VISIBLE);
        mMineRanking.setVisibility(View.GONE);
    }

    private void setMineRankTop1Background() {
        mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1));
    }

    private void setMineRankTop2Background() {
        mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2));
    }

    private void setMineRankTop3Background() {
        mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3));
    }

    @Override
    public void hideLoading() {
        // Passing null to each show method resets the screen: the gift names are blanked, every
        // page is given null, and the bar is cleared with mineInfos dropped.
        showGiftRank(null);
        showRankList(null);
        showMyRank(null);
    }

    @Override
    public void onUserClicked() {
        if (callback != null) {
            callback.onUserClicked();
        }
    }
}
