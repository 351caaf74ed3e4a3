/*
 * Lists the current user's fans ten per page, with pull-to-refresh and load-more paging.
 * onRefreshing requests the page held in mPage and passes the result to onGetMyFansList or
 * onGetMyFansListFail. Those replace the list on page 1 and append on later pages. The refresh
 * listener, the load-more listener, initiate and onReloadData all enter this path after setting
 * mPage. A row tap either hands the fan to a hosting SelectFriendActivity or opens a chat or a
 * profile chosen by the type argument. The follow button follows the fan back after the user
 * confirms a dialog.
 */
package com.dratavan.cutesound.ui.relation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.relation.adapter.FansViewAdapter;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class FansListFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * The page last requested or answered, starting at 1. Load-more raises it, refresh and reload
     * reset it to 1, and a failed later page steps it back.
     */
    private int mPage = 1;
    private List<UserInfo> mFansInfoList = new ArrayList<UserInfo>();
    /**
     * Read from page_type and passed along with each result. A result is applied only when its
     * type matches this value.
     */
    private int mPageType;
    /**
     * Decides what a row tap opens (5 opens a room chat, 6 a chat, anything else the profile) and
     * whether the follow-back event is logged.
     */
    private int type;

    public static final String TYPE = "type";
    private SelectFriendActivity friendActivity;

    /**
     * Stores isSend and type but not page_type.
     */
    public static FansListFragment newInstance(boolean isSend, int type) {
        FansListFragment fansListFragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt(TYPE, type);
        fansListFragment.setArguments(bundle);
        return fansListFragment;
    }

    /**
     * Stores only page_type, so type reads as 0 and rows open the profile page.
     */
    public static FansListFragment newInstance(int tab) {
        FansListFragment fansFragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", tab);
        fansFragment.setArguments(bundle);
        return fansFragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // A key that is missing reads as 0, so each factory leaves the other field at 0.
        if (bundle != null) {
            mPageType = bundle.getInt("page_type");
            type = bundle.getInt(TYPE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is kept only when it is a SelectFriendActivity, and that puts row taps into
        // pick mode.
        if (activity instanceof SelectFriendActivity) {
            friendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipe_refresh);

        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setFocusable(false);
        mView.findViewById(R.id.layout_item_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_item_search) {
            SearchActivity.start(mContext);
        }
    }

    FansViewAdapter adapter;

    @Override
    public void onSetListener() {
        adapter = new FansViewAdapter(mFansInfoList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            UserInfo item = adapter.getItem(position);
            if (item == null) {
                return;
            }

            // Pick mode comes before every other case: the uid, avatar and nick go to the host's
            // confirm dialog and nothing is opened.
            if (friendActivity != null) {
                friendActivity.showConfirmDialog(String.valueOf(item.getUid()),
                        item.getAvatar(),item.getNick());
                return;
            }

            // Outside pick mode, uid 90000000 opens nothing. Every other fan opens a room chat for
            // type 5, a chat for type 6, or the profile page.
            if (90000000L == item.getUid()) {
                return;
            }

            if (type == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else if (type == 6) {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else {
                Navigator.openPersonalHome(getActivity(), item.getUid());
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            UserInfo item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            int id = view.getId();
            // The follow button is the only child view handled here.
            if (id == R.id.tv_attention) {
                if (type == 5) {
                    StatisticManager.Instance().onEvent("Btn_Room_News_ReFans",
                            "直播间-消息-粉丝-回粉");
                }

                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认回粉关注该玩家？",
                        "回粉后该用户信息将在互关列表中出现哦",
                        "确定",
                        "取消",
                        new DialogManager.OkCallbackAdapter() {
                            @Override
                            @SuppressLint("CheckResult")
                            public void onOk() {
                                // Runs after the dialog's OK and follows the fan as the current
                                // user. position is the value captured at click time, so the row
                                // refreshed on success is the row that was tapped.
                                AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                        .subscribe(new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onSuccess(String value) {
                                                // Marks the row as followed (status 2) locally and
                                                // redraws only that row instead of reloading the
                                                // list.
                                                item.setFocusStatus(2);
                                                FansListFragment.this.adapter.notifyItemChanged(position);
                                                onAddPraise();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                toast(e.getMessage());
                                            }
                                        });
                            }
                        });
            }
        });

        // Pull-to-refresh restarts at page 1. Load-more asks for the next page, for example page 2
        // after the first load.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPage = 1;
            onRefreshing();
        });
        adapter.setOnLoadMoreListener(() -> {
            mPage++;
            onRefreshing();
        }, mRecyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initiate() {
        // Shows the loading state once; the page 1 result handlers later replace it.
        showLoading();
        onRefreshing();
    }

    @SuppressLint("CheckResult")
    private void onRefreshing() {
        // The page is copied so the callback knows which request it answers even after mPage
        // changes. For example, if page 3 is in flight and the user refreshes, mPage becomes 1;
        // when page 3 arrives, 3 > 1, so it is dropped.
        final int page = mPage;
        AttentionModel.get().getFansList(AuthModel.get().getCurrentUid(), page, 10)
                .compose(bindToLifecycle()).subscribe((list, throwable) -> {
            if (page > mPage) return; // a later page that a refresh has overtaken
            if (throwable != null) {
                onGetMyFansListFail(throwable.getMessage(), mPageType, page);
            } else {
                onGetMyFansList(list, mPageType, page);
            }
        });
    }

    public void onGetMyFansList(List<UserInfo> list, int type, int page) {
        // The answered page becomes current before any other check.
        mPage = page;
        if (type != mPageType) return;
        if (!ListUtils.isListEmpty(list)) {
            // Page 1 replaces the data and stops the refresh spinner. A short first page, for
            // example 7 of 10, means there are no more pages, so load-more is switched off.
            if (mPage == 1) {
                hideStatus();
                mSwipeRefreshLayout.setRefreshing(false);
                mFansInfoList.clear();
                adapter.setNewData(list);
                if (list.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                // A later page is appended, and load-more is reopened for the next request.
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        } else {
            // An empty page 1 shows the no-fans view over an empty list. An empty later page ends
            // paging through loadMoreEnd.
            if (mPage == 1) {
                List<UserInfo> data = new ArrayList<UserInfo>();
                adapter.setNewData(data);
                hideStatus();
                mSwipeRefreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_fan_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetMyFansListFail(String error, int type, int page) {
        mPage = page;
        if (type != mPageType) return;
        // A failed first page shows the network error view only when offline. Otherwise the
        // spinner stops and the status view is hidden. A failed later page steps the page back,
        // marks load-more as failed and shows the message.
        if (mPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                showNetworkErr();
            } else {
                hideStatus();
            }
        } else {
            // Example: if page 3 fails, mPage goes back to 2, so the next load-more asks for page
            // 3 again.
            mPage--;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    final void onAddPraise() {
        // Toast shown after a successful follow-back.
        toast(getString(R.string.fan_success));
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Reloading from the error or empty view starts again at page 1.
        mPage = 1;
        onRefreshing();
    }

}
