/*
 * Shows the current user's fans, ten per page, in a list whose rows can be ticked. initiate
 * creates the adapter once and starts the first load. The adapter's load-more callback increments
 * page and calls loadFansList, and the result lands in onFansLoaded or onFansLoadFailed. Both
 * handlers treat page 1 as a full load that drives the status views, and later pages as appends
 * that drive the adapter's load-more footer. All of them share the page field, so a failed later
 * page steps it back and the next load-more retries that page.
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
import com.dratavan.cutesound.public_chat_hall.adapter.PublicChatHallFansViewAdapter;
import com.dratavan.cutesound.public_chat_hall.bean.PublicChatHallFansInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 关系 之粉丝列表
 */
public class PublicChatHallFansListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private PublicChatHallFansViewAdapter adapter;
    /**
     * Page of the last request, counted from 1; loadMore increments it before requesting, and
     * onFansLoadFailed decrements it after a failed later page.
     */
    private int page = 1;

    /**
     * List given to the adapter when it is created; the first page's setNewData hands the adapter
     * a new list in its place.
     */
    private List<PublicChatHallFansInfo> fansInfos = new ArrayList<>();

    public static PublicChatHallFansListFragment newInstance() {
        return new PublicChatHallFansListFragment();
    }

    @Override
    public void onFindViews() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onSetListener() {
        swipeRefreshLayout.setEnabled(false); // 不支持下拉刷新
    }

    private void loadFansList() {
        // Requests page `page` of the current user's fans with a page size of 10; the subscription
        // is collected in mCompositeDisposable.
        AttentionModel.get().getFansList(AuthModel.get().getCurrentUid(), page, 10)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        // Passes the page field as it is when the result arrives, not a copy taken
                        // when the request was sent.
                        onFansLoaded(userInfos, page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFansLoadFailed(e.getMessage(), page);
                    }
                });
    }

    @Override
    public void initiate() {
        // The adapter survives view recreation, so the loading view and first request happen once;
        // the listeners and adapter are attached to the new RecyclerView on every call.
        if (adapter == null) {
            adapter = new PublicChatHallFansViewAdapter(fansInfos);
            showLoading();
            loadFansList();
        }

        // A tap on a row's child view flips that row's cb_friend checkbox; position is not used.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> toggleCheckBox(adapter1, view, position));

        adapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private static void toggleCheckBox(BaseQuickAdapter adapter1, View view, int position) {
        CheckBox checkBox = view.findViewById(R.id.cb_friend);
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        page++;
        loadFansList();
    }

    public void onFansLoaded(List<UserInfo> userInfos, int page) {
        this.page = page;
        if (!ListUtils.isListEmpty(userInfos)) {
            List<PublicChatHallFansInfo> chatHallFansInfos = new ArrayList<>();
            for (UserInfo userInfo : userInfos) {
                PublicChatHallFansInfo chatHallFansInfo = new PublicChatHallFansInfo();
                chatHallFansInfo.setFansInfo(userInfo);
                chatHallFansInfos.add(chatHallFansInfo);
            }
            // Page 1 replaces the whole list; fewer than 10 rows (e.g. 7) means there is no next
            // page, so load-more is turned off.
            if (this.page == 1) {
                hideStatus();

                swipeRefreshLayout.setRefreshing(false);
                fansInfos.clear();
                adapter.setNewData(chatHallFansInfos);

                if (chatHallFansInfos.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(chatHallFansInfos);
            }
        } else {
            // On page 1 an empty result means the user has no fans and the empty view shows; on a
            // later page the footer shows the end of the list.
            if (this.page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_fan_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onFansLoadFailed(String error, int page) {
        this.page = page;
        if (this.page == 1) {
            swipeRefreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            // Steps the page back so the next load-more asks for the same page: e.g. page 3 fails
            // → 2, and the retry increments it to 3 again.
            this.page--;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();

        // A retry from the error or empty view starts over from page 1.
        page = 1;
        showLoading();
        loadFansList();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }
}
