/*
 * Shows a paged list of the online members of the current chat room, backed by a presenter that
 * does the actual fetching. Pull-to-refresh and resume restart from page 1 with time 0. Load-more
 * passes the enter time of the last shown member as a cursor, together with the current page. The
 * presenter answers through onUsersLoaded or onLoadError, which update the shared page counter and
 * close the refresh or load-more animation. Member events reported by the adapter are forwarded to
 * the presenter with the current page.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.OnlineUserAdapter;
import com.dratavan.cutesound.avroom.presenter.HomePartyUserListPresenter;
import com.dratavan.cutesound.avroom.view.HomePartyUserListView;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

@RequiresPresenter(HomePartyUserListPresenter.class)
public class OnlineUserFragment extends BaseMvpFragment<HomePartyUserListView, HomePartyUserListPresenter>
        implements BaseQuickAdapter.OnItemClickListener, OnlineUserAdapter.OnlineMemberListener, HomePartyUserListView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initiate; may still be null in onDestroy and requestUsers, so those calls check
     * it.
     */
    private OnlineUserAdapter adapter;
    /**
     * Next page to request. It is overwritten by the page the presenter reports back, and is
     * bumped by one after each non-empty result.
     */
    private int page = 1;

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // Releases the adapter's subscriptions before the fragment is torn down.
            adapter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onSetListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This check does not hide the refresh layout, unlike checkNetworkError, so the
                // rows already loaded stay visible.
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    mRefreshLayout.finishLoadMore();
                    showNetworkErr();
                    return;
                }
                List<OnlineChatMember> list = adapter.getData();
                // With no rows there is no last enter time to page from, so load-more ends here
                // instead of issuing a request.
                if (ListUtils.isListEmpty(list)) {
                    mRefreshLayout.finishLoadMore();
                    showNoData();
                    return;
                }
                // The last row's enter time is the cursor for the next page. For example, if the
                // last member entered at time T, the request is (page, T, current rows).
                long lastTime = (list.get(list.size() - 1)).chatRoomMember.getEnterTime();
                requestUsers(lastTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (checkNetworkError()) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                loadFromStart();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list does not keep a stale page after the user
        // returns.
        reload();
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void initiate() {
        // Disabled so that the next page loads only on an explicit pull-up, not as soon as the
        // list end scrolls into view.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OnlineUserAdapter(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);

        StatisticManager.Instance().onEvent("Page_Room_RankOnline","直播间-房内排行榜-在线用户");
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_online_user;
    }

    public void reload() {
        // When offline, this returns before showLoading, so only the network error shows.
        if (checkNetworkError()) return;
        showLoading();
        loadFromStart();
    }

    /**
     * 检测网络错误
     *
     * @return 是或否
     */
    private boolean checkNetworkError() {
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            // Hides the list together with the error. showContent is what makes it visible again.
            mRefreshLayout.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    private void loadFromStart() {
        // Resetting page before the request means a refresh started after load-more asks for page
        // 1 again, not the next page.
        page = 1;
        requestUsers(0);
    }

    private void requestUsers(long time) {
        // The current rows are handed to the presenter along with page and time. They are null
        // only if the adapter is not created yet.
        getMvpPresenter().loadPageMembers(page, time, adapter == null ? null : adapter.getData());
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        showLoading();
        reload();
    }

    @Override
    public void onUsersLoaded(List<OnlineChatMember> members, int page) {
        // The page reported with the result wins over the local counter, so stale or out-of-order
        // responses still set page consistently.
        this.page = page;
        if (!ListUtils.isListEmpty(members)) {
            showContent();
            // setNewData replaces the adapter's whole list with members, on page 1 and on later
            // pages alike.
            adapter.setNewData(members);
            if (this.page == 1)
                mRefreshLayout.finishRefresh();
            else mRefreshLayout.finishLoadMore(0);
            // Example: page 1 loads with members, so page becomes 2, and the next load-more asks
            // for page 2.
            this.page++;
        } else {
            // An empty page 1 means the room has no one to list. An empty later page only ends
            // paging with a "no more" toast.
            if (this.page == 1) {
                mRefreshLayout.finishRefresh();
                showNoData();
            } else {
                mRefreshLayout.finishLoadMore(0);
                toast(R.string.state_not_more);
            }
        }
    }

    private void showContent() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        hideStatus();
    }

    @Override
    public void onLoadError(String error, int page) {
        this.page = page;
        // Only a failed first page swaps in the reload view. A failed later page leaves the rows
        // already shown.
        if (this.page == 1) {
            mRefreshLayout.finishRefresh();
            showReload();
        } else {
            mRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks do nothing when there is no current room.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        List<OnlineChatMember> rankings = this.adapter.getData();
        if (ListUtils.isListEmpty(rankings))
            return;
        ChatRoomMember chatRoomMember = rankings.get(position).chatRoomMember;
        if (chatRoomMember != null) {
            // The member's account is posted on the RxBus as a ShowUserInfoDialog event with -2.
            // Whatever subscribes to that event opens the dialog.
            RxBus.get().post(new ShowUserInfoDialog(chatRoomMember.getAccount(), -2));
        }
    }

    @Override
    public void onMembersReset(String roomId, List<OnlineChatMember> members) {
        // Passes the current page along so the presenter can rebuild the list up to the depth
        // already loaded.
        getMvpPresenter().throttleRefresh(roomId, members, page);
    }

    @Override
    public void onMemberUpdated(String eventType, boolean isManager, List<OnlineChatMember> members) {
        getMvpPresenter().notifyMemberMicChanged(eventType, isManager, members, page);
    }

    @Override
    public void onMicStateChanged(String personType, boolean isMute, List<OnlineChatMember> members) {
        getMvpPresenter().notifyManagerChanged(personType, members, isMute, page);
    }

    @Override
    public void onRoomClosed() {

    }
}
