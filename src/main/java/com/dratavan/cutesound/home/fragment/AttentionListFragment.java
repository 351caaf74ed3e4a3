/*
 * Shows the signed-in user's followed users as a pull-to-refresh list, loaded ten per page.
 * initiate, onRefresh, loadMore and onReloadData set the shared page counter and call
 * loadAttentionList. Its success and error callbacks pass that page to showAttentionList or
 * showLoadError, which decide whether to replace, append, end or fail the list. A row tap either
 * passes the user to a hosting SelectFriendActivity or, depending on the type argument, opens a
 * room chat, a plain chat or the user's profile. Tapping the followed icon asks for confirmation
 * and removes the row only after the server call succeeds.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.relation.adapter.AttentionListAdapter;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 关注列表 </p>
 *
 */
public class AttentionListFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private AttentionListAdapter adapter;
    private List<UserInfo> attentionList = new ArrayList<>();
    /**
     * Page last requested, starting at 1; refresh and reload reset it, load-more increments it,
     * and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Non-null only when the host activity is a SelectFriendActivity, which switches row taps from
     * navigation to selection.
     */
    private SelectFriendActivity selectFriendActivity;
    /**
     * 5：在房间
     * 6：不在房间
     */
    private int type;


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_attention;
    }

    /**
     * The type stored here is read back in onInitArguments and decides what a row tap opens.
     */
    public static AttentionListFragment newInstance(boolean isSend, int type) {
        AttentionListFragment attentionListFragment = new AttentionListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt("type", type);

        attentionListFragment.setArguments(bundle);
        return attentionListFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof SelectFriendActivity) {
            selectFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);

        // With no bundle, type stays 0, so row taps fall through to the personal home page.
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Override
    public void onFindViews() {
        refreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView = mView.findViewById(R.id.recycler_view);

        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);

        mView.findViewById(R.id.layout_item_search).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.layout_item_search) {
            SearchActivity.start(mContext);
        }
    }

    @Override
    public void onSetListener() {
        // The adapter is created here, so showAttentionList and removeAttentionRow, which both use
        // it, must not run before this method.
        adapter = new AttentionListAdapter(attentionList);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Each load-more trigger on recyclerView calls loadMore, which advances page before
        // fetching.
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfo item = this.adapter.getItem(position);
        if (item == null) return;
        // Selection mode takes priority: the uid, avatar and nick go to the host's confirm dialog
        // and no navigation happens.
        if (selectFriendActivity != null) {
            selectFriendActivity.showConfirmDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
        } else {
            // uid 为 90000000 的条目点击不做处理
            if (90000000 == item.getUid()) {
                return;
            }
            // Any type other than 5 or 6, including the default 0, opens the user's personal home.
            if (type == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else if (type == 6) {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else {
                Navigator.openPersonalHome(getActivity(), item.getUid());
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfo user = this.adapter.getItem(position);
        if (user == null) return;
        switch (view.getId()) {
            case R.id.iv_followed:
                ((BaseActivity) mContext).getDialogManager().showOkCancelWithTitleDialog("确认取消关注该玩家？", "取消后该用户信息无法在关注列表中出现哦", "确定", "取消", new DialogManager.OkDialogListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onOk() {
                        // The row is removed only on success; on failure the error message is
                        // toasted and the list is left as is.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), user.getUid()).subscribe(s -> onRemoveResult(user, s), e -> toast(e.getMessage()));
                    }

                    private void onRemoveResult(UserInfo user, String s) throws Exception {
                        removeAttentionRow(user);
                    }
                });
                break;
        }
    }

    private void onRefresh() {
        // Refresh always restarts from the first page, so showAttentionList replaces the data
        // rather than appending to it.
        page = 1;
        loadAttentionList();
    }

    private void loadMore() {
        page++;
        loadAttentionList();
    }

    @Override
    public void initiate() {
        showLoading();
        loadAttentionList();
    }

    @SuppressLint("CheckResult")
    private void loadAttentionList() {
        // Errors are handled in doOnError; the empty error consumer in subscribe keeps RxJava from
        // treating the error as unhandled. Both callbacks read page when they run, not when the
        // request was made.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), page, 10)
                .doOnError(e -> onLoadError(e))
                .subscribe(list -> onLoadSuccess(list), e -> {});
    }

    private void onLoadError(Throwable e) throws Exception {
        showLoadError(e.getMessage(), page);
    }

    private void onLoadSuccess(List list) throws Exception {
        showAttentionList((List<UserInfo>) list, page);
    }


    /**
     * Branches on page and emptiness. Page 1 with 10 users replaces the data and keeps load-more
     * on. Page 1 with 7 users replaces the data and turns load-more off. An empty page 1 shows the
     * no-data view. A later non-empty page appends and completes, and a later empty page ends
     * load-more.
     */
    public void showAttentionList(List<UserInfo> list, int page) {
        this.page = page;
        if (!ListUtils.isListEmpty(list)) {
            if (this.page == 1) {
                hideStatus();
                refreshLayout.setRefreshing(false);
                attentionList.clear();
                adapter.setNewData(list);
                // Each request asks for 10 rows, so a shorter first page means there is nothing
                // more to load.
                if (list.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        } else {
            if (this.page == 1) {
                List<UserInfo> data = new ArrayList<>();
                adapter.setNewData(data);
                hideStatus();
                refreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_attention_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * A page 1 error shows the network view only when offline; otherwise the spinner stops and the
     * status view is hidden. A later-page error steps the page back, marks load-more failed and
     * toasts the message.
     */
    public void showLoadError(String error, int page) {
        this.page = page;
        if (this.page == 1) {
            refreshLayout.setRefreshing(false);
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                showNetworkErr();
            } else {
                hideStatus();
            }
        } else {
            // Stepping back lets the next load-more retry the same page: if page 3 fails, page
            // becomes 2, and loadMore requests 3 again.
            this.page--;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    //删除关注
    private void removeAttentionRow(UserInfo userInfo) {
        // List.remove(Object) matches by equals on UserInfo, and the whole list is redrawn
        // afterwards rather than a single row.
        LogUtils.d("jdoe removed == " + adapter.getData().remove(userInfo));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        page = 1;
        loadAttentionList();
    }

}
