/*
 * Home screen fragment that hosts a ViewPager of child pages and toolbar buttons for search,
 * ranking and the user avatar. Tapping the avatar starts the path into the user's own room. A
 * certification dialog may appear first; otherwise a loading dialog is shown and
 * RoomPresenter.checkCurrentRoom runs. The presenter answers through showLoading, dismissLoading
 * and enterRoom. Tabs are built in onFindViews.
 */
package com.dratavan.cutesound.room.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.home.fragment.HomeMoreFragment;
import com.dratavan.cutesound.home.fragment.PersonHomeFragment;
import com.dratavan.cutesound.room.adapter.WhiteTitleNavigatorAdapter;
import com.dratavan.cutesound.room.presenter.RoomPresenter;
import com.dratavan.cutesound.ui.ranking.RankingListActivity;
import com.dratavan.cutesound.ui.search.HomeSearchActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.certification.CertificationModel;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RoomPresenter.class)
public class RoomFragment extends BaseMvpFragment<RoomView, RoomPresenter> implements View.OnClickListener, WhiteTitleNavigatorAdapter.OnTitleClickListener, RoomView {

    @BindView(R.id.iv_toolbar_room_pager_search)
    LinearLayout searchIcon;
    @BindView(R.id.vp_room)
    ViewPager mViewPager;

    @BindView(R.id.iv_user_info)
    ImageView user_avatar;
    @BindView(R.id.ic_ranking)
    ImageView ic_ranking;

    /**
     * Holds either the fragments the child FragmentManager restored or fresh instances built from
     * the tab list.
     */
    private List<Fragment> fragments;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initiate() {
    }

    @Override
    public void onFindViews() {
        initTabs();
    }

    private void initTabs() {
        List<TabInfo> tabs = new ArrayList<>();
        // Only one tab is added, so the loop creates a single PersonHomeFragment. The "更多" case
        // runs only if a tab with that name is added.
        tabs.add(new TabInfo(-1, "首页"));

        fragments = new ArrayList<>();

        // When the child FragmentManager already holds fragments, for example after the fragment
        // is recreated, those are reused instead of new instances being created next to them.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() != 0) {
            fragments = getChildFragmentManager().getFragments();
        } else {
            for (TabInfo tab : tabs) {
                switch (tab.getName()) {
                    case "首页":
                        fragments.add(new PersonHomeFragment());
                        break;

                    case "更多":
                        fragments.add(new HomeMoreFragment());
                        break;
                }
            }
        }
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles(tabs)));
        // The offscreen limit equals the page count so every page stays alive; with one page the
        // limit is 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // The avatar and ranking listeners are set here, while the search listener is set in
        // onSetListener; all three are dispatched by onClick.
        user_avatar.setOnClickListener(this);
        ic_ranking.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private String[] tabTitles(List<TabInfo> tabInfos) {
        List<String> nameList = new ArrayList<>();
        for (TabInfo tabInfo : tabInfos) {
            nameList.add(tabInfo.getName());
        }
        // Titles come out in tab order, matching the order of fragments when they are freshly
        // built.
        return nameList.toArray(new String[nameList.size()]);
    }

    @Override
    public void onSetListener() {
        searchIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids with no matching case do nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_toolbar_room_pager_search://搜索
                HomeSearchActivity.start(mContext);
                break;
            case R.id.iv_user_info:
                showCertificationDialog();
                break;
            case R.id.ic_ranking:
                RankingListActivity.start(mContext);
                break;
        }
    }

    /**
     * A missing cached user or a certified user goes straight to the room check. Otherwise the
     * certification type decides. Type 2 shows a dialog whose cancel still continues to the room.
     * Type 1 shows a dialog where only OK does anything, opening the real-name page. Any other
     * type continues to the room.
     */
    private void showCertificationDialog() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // A null cached user is treated like a certified one.
        if (userInfo == null || userInfo.isCertified()) {
            showLoading("请稍后...");
            getMvpPresenter().checkCurrentRoom();
            return;
        }
        int certificationType = CertificationModel.get().getCertificationType();
        switch (certificationType) {
            default:
                showLoading("请稍后...");
                getMvpPresenter().checkCurrentRoom();
                break;
            case 2:
                getDialogManager().showOkCancelDialog(buildCertificationTip(), getString(R.string.go_to_certification), new DialogManager.DialogCallback() {
                    @Override
                    public void onCancel() {
                        showLoading("请稍后...");
                        getMvpPresenter().checkCurrentRoom();
                    }

                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                    }
                });
                break;
            case 1:
                // Only onOk is overridden here, so unlike type 2, cancelling does not start the
                // room check.
                getDialogManager().showOkCancelDialog(buildCertificationTip(), getString(R.string.go_to_certification), new DialogManager.OkCallbackAdapter() {
                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                    }
                });
                break;
        }
    }

    @NonNull
    private SpannableStringBuilder buildCertificationTip() {
        String tip = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder sb = new SpannableStringBuilder(tip);
        // Colours the last four characters of the tip, so the string must have at least four
        // characters or setSpan receives a negative start. Example: a tip of length 20 spans 16 to
        // 20.
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)), tip.length() - 4, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    public void onItemClick(int position) {
        // Called by the title navigator; switches the pager to the tapped tab.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void showLoading(String message) {
        // Kept open until RoomPresenter calls dismissLoading when the room lookup answers.
        getDialogManager().showProgressDialog(getActivity(), message);
    }

    @Override
    public void dismissLoading() {
        // Closes whichever dialog the manager currently has open.
        getDialogManager().dismissDialog();
    }

    @Override
    public void enterRoom(long roomId) {
        // The id passed in is the uid taken from RoomInfo or RoomResult by RoomPresenter.
        AVRoomActivity.start(getActivity(), roomId);
    }
}
