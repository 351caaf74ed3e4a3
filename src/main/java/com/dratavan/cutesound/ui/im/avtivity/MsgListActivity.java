/*
 * Shows a paged list of interaction messages of one type, taken from the "msg_list_type" extra.
 * The type picks the title and the empty-list text and goes with every request.
 * MsgListPresenter.getMsgList is called with true for the first page, on each start and on
 * pull-to-refresh, and with false for load-more. The presenter answers through showListData,
 * loadFail or showNoData. An RVDelegate with page size 20 wires the adapter, refresh layout and
 * recycler together. Tapping an avatar opens that user's personal page.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.ui.im.adapter.MsgListAdapter;
import com.dratavan.cutesound.ui.im.adapter.MsgListInfoVM;
import com.dratavan.cutesound.ui.im.presenter.MsgListPresenter;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(MsgListPresenter.class)
public class MsgListActivity extends BaseMvpActivity<IMsgListView, MsgListPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, IMsgListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private RVDelegate<MsgListInfoVM> rvDelegate;
    /**
     * Stays 1 when the extra is missing.
     */
    private int msgListType = 1;  //消息列表 1：点赞消息 ，2：@我的， 3：评论消息

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msg_list_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_msg_list);
            ButterKnife.bind(this);
            if(getIntent()!=null){
                // A type other than 1, 2 or 3 leaves the title unset and makes showNoData show
                // nothing.
                msgListType=getIntent().getIntExtra("msg_list_type",1);
            }

            if (msgListType==1){
                initTitleBar("赞");
            }else if (msgListType==2){
                initTitleBar("@我的");
            }else if (msgListType==3){
                initTitleBar("评论");
            }
            initRecyclerView();
            // A pull-to-refresh always asks for the first page of the same type.
            refreshLayout.setOnRefreshListener(() -> getMvpPresenter().getMsgList(true,msgListType));
            getMvpPresenter().attachMvpView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the list reloads from the first page,
        // with the loading view, each time.
        showLoading();
        getMvpPresenter().getMsgList(true,msgListType);
    }

    private void initRecyclerView() {
        // The adapter starts with no data; the type is passed to it as well as to the presenter.
        MsgListAdapter adapter = new MsgListAdapter(null,msgListType);
        rvDelegate = new RVDelegate.Builder<MsgListInfoVM>()
                .setAdapter(adapter)
                .setRecyclerView(mRecyclerView)
                .setDataStatus(this)
                .setPageSize(20)
                .setRefreshLayout(refreshLayout)
                .setLayoutManager(new LinearLayoutManager(context))
                .build();

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Load-more asks for the following page by passing false.
        adapter.setOnLoadMoreListener(() -> getMvpPresenter().getMsgList(false,msgListType), mRecyclerView);
    }

    @Override
    public void showListData(boolean initLoad, List<MsgListInfoVM> roomBalanceInfoVMList) {
        // Both the success and failure callbacks stop the pull-to-refresh spinner before handing
        // off to the delegate.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        rvDelegate.loadData(roomBalanceInfoVMList, initLoad);
    }

    @Override
    public void loadFail(boolean loadMore) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        rvDelegate.loadErr(loadMore);
    }

    @Override
    public void showNoData() {
        if (msgListType==1){
            super.showNoData("暂时没有收到赞哦");
        }else if (msgListType==2){
            super.showNoData("暂时没有被@哦");
        }else if (msgListType==3){
            super.showNoData("暂时没有收到评论");
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM item = (MsgListInfoVM)adapter.getItem(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM item = (MsgListInfoVM)adapter.getItem(position);
        // A null item is ignored.
        if (item==null){
            return;
        }
        switch (view.getId()){
            case R.id.iv_user_avatar:
                // Only the avatar is handled; clicks on other child views fall through to default.
                Navigator.openPersonalHome(this,item.getSourceUid());
                break;
                default:break;
        }
    }

}
