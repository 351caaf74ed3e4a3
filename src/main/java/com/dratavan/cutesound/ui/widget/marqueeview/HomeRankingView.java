/*
 * Shows three ranking boards as a carousel that pages without end and advances one page every five
 * seconds. setHomeNoticeInfoList, called directly or through startWithLists, rebuilds one page
 * view per board from a RankingInfo. It binds up to three avatars with rank badges on each page,
 * installs an adapter that maps any position onto those pages, and restarts the RxJava interval
 * timer. The timer is disposed on detach and recreated on reattach. dispatchTouchEvent tracks each
 * gesture to decide whether the parent may intercept it, and clicks on a page report the page
 * index and its ranking list through NoticeClickListener.
 */
package com.dratavan.cutesound.ui.widget.marqueeview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.AnimRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.LayoutHomeNoticeBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.RankingInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description: 总榜
 */
public class HomeRankingView extends ViewPager {

    /**
     * Holds one inflated page view per board, in board order; it is cleared before each rebuild,
     * so it never keeps pages from an earlier RankingInfo.
     */
    private List<View> list = new ArrayList<>(3);//取三条总榜数据
    /**
     * True from the first dispatched event of a gesture until ACTION_UP or ACTION_CANCEL.
     */
    private boolean isTouch;
    private NoticeClickListener noticeClickListener;
    /**
     * Keys 0, 1 and 2 map page index to the star, noble and room lists; a null list still takes
     * its key, so the map always has three entries after initData.
     */
    private SparseArray<List<RankingInfo.Ranking>> mListMap;
    private Disposable subscribe;
    /**
     * Binding of the most recently inflated page; the bind helpers read their badge views from it,
     * so createView must set it before calling them.
     */
    private LayoutHomeNoticeBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public HomeRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRankingView(Context context) {
        this(context, null);
    }

    /**
     * A null RankingInfo is ignored and keeps the current pages and timer.
     */
    public void setHomeNoticeInfoList(RankingInfo rankingInfo) {
        if (rankingInfo == null) {
            return;
        }
        list.clear();
        initData(rankingInfo);

    }

    /**
     * Per-gesture accumulators: total horizontal and vertical travel, the last touch point, and
     * the x coordinate where the gesture began.
     */
    private float yDistance, xDistance, xLast, yLast, mLeft;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        isTouch = true;
        // Every dispatched event disables the refresh layout, so a swipe on the carousel does not
        // start a pull-to-refresh.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(false);
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDistance = 0;
                xDistance = 0;
                xLast = ev.getX();
                yLast = ev.getY();
                mLeft = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // The parent may take over when the gesture began within 100 px of the left edge
                // or when it has moved more vertically than horizontally. Example: starting at
                // x=300 with 30 px horizontal and 50 px vertical travel, the parent may intercept;
                // with 80 px horizontal and 20 px vertical, the pager keeps the gesture.
                if (mLeft < 100 || xDistance < yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (yDistance > 100) {
                    if (xDistance < 100) {
                    } else if (xDistance == 100) {
                    } else {
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouch() {
        return isTouch;
    }

    private void initData(RankingInfo rankingInfo) {
        if (mListMap == null) {
            mListMap = new SparseArray<>();
        }
        mListMap.put(0, rankingInfo.starList);
        mListMap.put(1, rankingInfo.nobleList);
        mListMap.put(2, rankingInfo.roomList);
        // Iterates over keys 0 to 2 in order, so view i in list is the page for board i.
        for (int i = 0; i < mListMap.size(); i++) {
            list.add(createView(mListMap.get(i), i));
        }
        // A new adapter is installed on every rebuild.
        setAdapter(new MyViewPagerAdapter(list));
        //循环滚动
        if (subscribe != null) {
            subscribe.dispose();
        }

        // Each tick moves one page forward on the main thread; errors are swallowed so the
        // subscription does not throw.
        subscribe = Observable.interval(5000L, TimeUnit.MILLISECONDS)//5秒循环一次
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> setCurrentItem(getCurrentItem() + 1),
                        throwable -> {
                        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a timer disposed by a detach is recreated; before any data has arrived subscribe is
        // null and no timer starts.
        if (subscribe != null && subscribe.isDisposed()) {
            subscribe = Observable.interval(5000L, TimeUnit.MILLISECONDS)//5秒循环一次
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> setCurrentItem(getCurrentItem() + 1),
                            throwable -> {
                            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null)
            subscribe.dispose();
    }

    public void startWithLists(RankingInfo rankingInfo) {
        startWithLists(rankingInfo, 0, 0);
    }

    /**
     * Both overloads end in setHomeNoticeInfoList.
     */
    public void startWithLists(RankingInfo rankingInfos, @AnimRes int anim, @AnimRes int leaveAnim) {
        setHomeNoticeInfoList(rankingInfos);
    }

    /**
     * 动态创建view
     */
    private View createView(final List<RankingInfo.Ranking> rankingList, final int position) {
        // Each page is inflated without a parent; the adapter adds it to the pager later.
        View roomView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_notice, null);
        binding = DataBindingUtil.bind(roomView);
        TextView current = (TextView) roomView.findViewById(R.id.tv_notice_title);
        // Pages 0 and 1 show person avatars and page 2 shows room avatars, with the title text and
        // the isPersonRank flag chosen to match.
        if (position == 0) {
            current.setText("元气榜");
            binding.setIsPersonRank(true);
            bindAvater(rankingList, binding.ivPersonAvatar1, binding.ivPersonAvatar2, binding.ivPersonAvatar3);
        } else if (position == 1) {
            current.setText("氪金榜");
            binding.setIsPersonRank(true);
            bindAvater(rankingList, binding.ivPersonAvatar1, binding.ivPersonAvatar2, binding.ivPersonAvatar3);
        } else if (position == 2) {
            current.setText("御宅榜");
            binding.setIsPersonRank(false);
            bindRoomAvater(rankingList, binding.ivRoomAvatar1, binding.ivRoomAvatar2, binding.ivRoomAvatar3);
        }

        roomView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is read at click time, so a listener set after the pages are built
                // still receives clicks.
                if (noticeClickListener != null)
                    noticeClickListener.onNoticeClick(position, rankingList);
            }
        });
        return roomView;
    }

    /**
     * Fills the slots from the right, so the rank-one badge always sits on the leftmost filled
     * slot. Example: with two entries, slots j and k get entries 0 and 1 with the rank-one and
     * rank-two badges, and slot i is left unset. A null or empty list binds nothing.
     */
    private void bindAvater(List<RankingInfo.Ranking> list, ImageView i, ImageView j, ImageView k) {
        if (list != null) {
            int size = list.size();
            if (size > 2) {
                binding.ivPersonRankBadge1.setImageResource(R.drawable.ic_person_rank_one);
                binding.ivPersonRankBadge2.setImageResource(R.drawable.ic_person_rank_two);
                binding.ivPersonRankBadge3.setImageResource(R.drawable.ic_person_rank_three);
                bindAvater(i, list.get(0));
                bindAvater(j, list.get(1));
                bindAvater(k, list.get(2));
            } else if (size > 1) {
                binding.ivPersonRankBadge2.setImageResource(R.drawable.ic_person_rank_one);
                binding.ivPersonRankBadge3.setImageResource(R.drawable.ic_person_rank_two);
                bindAvater(j, list.get(0));
                bindAvater(k, list.get(1));
            } else if (size > 0) {
                binding.ivPersonRankBadge3.setImageResource(R.drawable.ic_person_rank_one);
                bindAvater(k, list.get(0));
            }
        }
    }

    /**
     * A null entry shows the default head image instead of loading a URL.
     */
    private void bindAvater(ImageView i, RankingInfo.Ranking ranking) {
        if (ranking != null)
            ImageLoadUtils.loadAvatar(i.getContext(), ranking.getAvatar(), i);
        else
            i.setImageResource(R.drawable.default_user_head);
    }

    /**
     * Same right-aligned filling as bindAvater, but with the room badge views and room badge
     * drawables.
     */
    private void bindRoomAvater(List<RankingInfo.Ranking> list, ImageView i, ImageView j, ImageView k) {
        if (list != null) {
            int size = list.size();
            if (size > 2) {
                binding.ivRoomRankBadge1.setImageResource(R.drawable.ic_room_rank_one);
                binding.ivRoomRankBadge2.setImageResource(R.drawable.ic_room_rank_two);
                binding.ivRoomRankBadge3.setImageResource(R.drawable.ic_room_rank_three);
                bindRoomAvater(i, list.get(0));
                bindRoomAvater(j, list.get(1));
                bindRoomAvater(k, list.get(2));
            } else if (size > 1) {
                binding.ivRoomRankBadge2.setImageResource(R.drawable.ic_room_rank_one);
                binding.ivRoomRankBadge3.setImageResource(R.drawable.ic_room_rank_two);
                bindRoomAvater(j, list.get(0));
                bindRoomAvater(k, list.get(1));
            } else if (size > 0) {
                binding.ivRoomRankBadge3.setImageResource(R.drawable.ic_room_rank_one);
                bindRoomAvater(k, list.get(0));
            }
        }
    }

    /**
     * Room avatars load through the small round-background loader, falling back to the default
     * head image for a null entry.
     */
    private void bindRoomAvater(ImageView i, RankingInfo.Ranking ranking) {
        if (ranking != null)
            ImageLoadUtils.loadSmallRoundBackground(i.getContext(), ranking.getAvatar(), i);
        else
            i.setImageResource(R.drawable.default_user_head);
    }


    public void setNoticeClickListener(NoticeClickListener noticeClickListener) {
        this.noticeClickListener = noticeClickListener;
    }

    public interface NoticeClickListener {
        void onNoticeClick(int position, List<RankingInfo.Ranking> rankingList);
    }

    /**
     * Pages from a fixed set of views: the reported count is Integer.MAX_VALUE and each position
     * is reduced modulo the number of pages, so the timer can keep adding one to the current item.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private List<View> mLists;

        MyViewPagerAdapter(List<View> lists) {
            super();
            mLists = lists;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Example: with three pages, position 7 gives 7 % 3 = 1, the noble page. The modulus
            // is taken from the outer list, which is the same list the adapter was built with.
            int p = position % list.size();
            ViewGroup parent = (ViewGroup) mLists.get(p).getParent();
            // A view can be asked for again while it is still attached from an earlier position,
            // so it is detached from its current parent before being added.
            if (parent != null) {
                parent.removeView(mLists.get(p));
            }
            container.addView(mLists.get(p));
            return mLists.get(p);
        }

        /**
         * Views are left in the container here; instantiateItem moves them when the same view is
         * needed again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
        }

    }

}
