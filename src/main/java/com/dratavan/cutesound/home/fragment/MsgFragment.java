package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.ui.im.avtivity.FriendListActivity;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.event.CommentCleanEvent;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.RecordActivity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 消息 </p>
 */
@Deprecated
public class MsgFragment extends BaseFragment {

    @BindView(R.id.stv_like_msg_count)
    SuperTextView stvLikeMsgCount;
    @BindView(R.id.stv_at_msg_count)
    SuperTextView stvAtMsgCount;

    Unbinder unbinder;


    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        RecentListFragment recentListFragment = new RecentListFragment();
        // commitAllowingStateLoss lets the swap go through even after state is saved, at the risk
        // of the change being lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, recentListFragment).commitAllowingStateLoss();

        // Bound to DESTROY_VIEW because the handler writes to the badge views, which unbind()
        // nulls in onDestroyView.
        RxBus.get().toObservable(RedPointInfo.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Consumer<RedPointInfo>() {
            @Override
            public void accept(RedPointInfo redPointInfo) throws Exception {
                refreshBadges(redPointInfo);
            }
        });

        StatisticManager.Instance().onEvent("Page_Message", "消息页面");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_msg, container, false);
        // The returned Unbinder must be kept; onDestroyView needs it to clear the badge fields and
        // click listeners.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the EventBus call in onDestroy, so the @Subscribe method below spans the
        // fragment's whole life, not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_like, R.id.tv_friends, R.id.tv_visit, R.id.tv_at_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_like:
                // Unread type 1 pairs with record tab 0 (likes) and type 2 with tab 1 (@ me). The
                // badge is zeroed locally at once instead of waiting for new counts.
                EventBus.getDefault().post(new CommentUnReadCountEvent().setUnReadType(1));
                RecordActivity.start(mContext, 0);//点赞消息
                setBadgeCount(stvLikeMsgCount, 0);
                break;
            case R.id.tv_friends://好友
                startActivity(new Intent(mContext, FriendListActivity.class));
                break;
            case R.id.tv_visit://访客
                startActivity(new Intent(mContext, VisitorListActivity.class));
                break;
            case R.id.tv_at_me://@我
                EventBus.getDefault().post(new CommentUnReadCountEvent().setUnReadType(2));
                RecordActivity.start(mContext, 1);
                setBadgeCount(stvAtMsgCount, 0);
                break;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Counts are fetched again only when the fragment is shown; hiding it does nothing.
            CircleRepository.getInstance().getRedPointInfo().subscribe(this::onRedPointChanged);
        }
    }

    private void onRedPointChanged(RedPointInfo redPointInfo) throws Exception {
        refreshBadges(redPointInfo);
    }

    private void refreshBadges(RedPointInfo redPointInfo) {
        setBadgeCount(stvAtMsgCount, redPointInfo.getCommentATCount());
        setBadgeCount(stvLikeMsgCount, redPointInfo.getThumbsCount());
    }

    private void setBadgeCount(TextView badgeView, int count) {
        // Counts above 99 show as 99, and zero or negative hides the badge. E.g. 150 shows "99", 0
        // shows nothing.
        if (count > 99) count = 99;
        if (count > 0) {
            badgeView.setText(String.valueOf(count));
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCleanEvent(CommentCleanEvent event) {
        // Both badges are reset whichever list was cleared, and records for both tabs 0 and 1 are
        // requested.
        setBadgeCount(stvLikeMsgCount, 0);
        setBadgeCount(stvAtMsgCount, 0);
        CircleRepository.getInstance().getRecords(0).subscribe();
        CircleRepository.getInstance().getRecords(1).subscribe();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_msg;
    }
}
