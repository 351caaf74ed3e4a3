/*
 * Shows the current user's followed users as a paged list, ten per request, for the public chat
 * hall. Each UserInfo is wrapped in a PublicChatHallAttentionInfo whose selected flag starts as
 * false. initiate creates the adapter once and starts the first load. The adapter's load-more
 * callback advances the shared page counter and reuses the same loader. Success and failure arrive
 * in onAttentionLoaded and onAttentionLoadFailed, which pick first-page status views or load-more
 * states from the current page.
 */
package com.dratavan.cutesound.public_chat_hall.relations;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.public_chat_hall.adapter.PublicChatHallAttentionListAdapter;
import com.dratavan.cutesound.public_chat_hall.bean.PublicChatHallAttentionInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 公聊大厅-关注列表
 */
public class AttentionListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PublicChatHallAttentionListAdapter adapter;
    private List<PublicChatHallAttentionInfo> attentionInfos = new ArrayList<>();


    /**
     * 1-based page index shared by the loader and both callbacks. loadMore raises it before
     * requesting, and a failed later page lowers it again.
     */
    private int page = 1;

    public static AttentionListFragment newInstance() {
        return new AttentionListFragment();
    }

    @Override
    public void onFindViews() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onSetListener() {
        swipeRefreshLayout.setEnabled(false); // 不支持下拉刷新
    }

    @Override
    public void initiate() {
        // The adapter is built only on the first call, so a rebuilt view keeps its loaded rows
        // without a new first-page request. Listeners and setAdapter still run on every call so
        // the current RecyclerView gets bound.
        if (adapter == null) {
            adapter = new PublicChatHallAttentionListAdapter(attentionInfos);
            showLoading();
            loadAttentionList();
        }

        adapter.setOnItemChildClickListener((adapter1, view, position) -> toggleCheckBox(adapter1, view, position));

        adapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Flips the checked state of the cb_friend view inside the clicked row.
     */
    private static void toggleCheckBox(BaseQuickAdapter adapter1, View view, int position) {
        CheckBox checkBox = view.findViewById(R.id.cb_friend);
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // For example, page 1 becomes 2 before the request. If that request fails,
        // onAttentionLoadFailed sets it back to 1.
        page++;
        loadAttentionList();
    }

    /**
     * 加载关注列表
     */
    private void loadAttentionList() {
        // Asks for the given page with size 10. The subscription goes into mCompositeDisposable so
        // it can be disposed together with the fragment's other work.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), page, 10)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        onAttentionLoaded(userInfos, page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onAttentionLoadFailed(e.getMessage(), page);
                    }
                });

    }

    public void onAttentionLoaded(List<UserInfo> userInfos, int page) {
        this.page = page;
        if (!ListUtils.isListEmpty(userInfos)) {
            //关注的人列表, 比介面多一個屬性: 是否被选中. 默认都是false
            List<PublicChatHallAttentionInfo> chatHallAttentionInfos = new ArrayList<>();
            for (UserInfo userInfo : userInfos) {
                PublicChatHallAttentionInfo chatHallAttentionInfo = new PublicChatHallAttentionInfo();
                chatHallAttentionInfo.setAttentionInfo(userInfo);
                chatHallAttentionInfo.setSelected(false);

                chatHallAttentionInfos.add(chatHallAttentionInfo);
            }
            // The first page replaces all adapter data. Fewer than 10 results, such as 7, means no
            // later page exists, so load-more is switched off.
            if (this.page == 1) {
                hideStatus();

                swipeRefreshLayout.setRefreshing(false);
                attentionInfos.clear();
                adapter.setNewData(chatHallAttentionInfos);

                if (userInfos.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                // Later pages end the loading indicator and append their rows to the existing
                // list.
                adapter.loadMoreComplete();
                adapter.addData(chatHallAttentionInfos);
            }
        } else {
            // An empty first page shows the no-data view. An empty later page ends load-more
            // instead.
            if (this.page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_attention_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onAttentionLoadFailed(String error, int page) {
        this.page = page;
        if (this.page == 1) {
            swipeRefreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            // Rolls the page back so a retry asks for the same page again. For example, a failed
            // page 3 leaves 2, and the retry's increment requests 3.
            this.page = page - 1;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();

        // A reload always restarts from the first page, which makes onAttentionLoaded replace the
        // list.
        page = 1;
        showLoading();
        loadAttentionList();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_attention;
    }
}
