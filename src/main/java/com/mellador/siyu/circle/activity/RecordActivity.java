/*
 * Lists received likes (type 0) or received comments and mentions (any other type), chosen by the
 * type extra that start sets. init sets the title, logs a page statistic event and passes the type
 * to RecordViewModel and RecordAdapter. It then subscribes to loadData(false), and when the result
 * is null or empty the adapter shows a type-specific view built by initEmptyView. Tapping a row
 * opens its moment's detail unless the record's status marks it deleted. Tapping either of two
 * child views opens the sender's personal page.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.RecordBinding;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.adapter.RecordAdapter;
import com.mellador.siyu.circle.viewmodel.RecordViewModel;

import java.util.List;

/**
 * 文件描述：记录界面
 */
@LayoutId(R.layout.dq)
public class RecordActivity extends BaseVmActivity {
    private View emptyView;
    /**
     * 0 selects likes and any other value comments and @; defaults to 0 when the extra is missing.
     */
    private int type;

    @Override
    protected BaseViewModel creatModel() {
        return createRecordViewModel();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected RecordViewModel createRecordViewModel() {
        return new RecordViewModel();
    }

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            initTitleBar("赞");
            StatisticManager.Instance().onEvent("Page_Message_Like",
                    "消息-赞");
        } else {
            initTitleBar("评论和@");
            StatisticManager.Instance().onEvent("Page_Message_More",
                    "消息-评论和@");
        }
        ((RecordViewModel) getViewModel()).recordType = type;
        // Must run after type is read, since initEmptyView picks its text from type.
        initEmptyView();
        RecordAdapter adapter = new RecordAdapter(R.layout.u0, 36);
        adapter.setMode(type);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        RecyclerView recyclerView = ((RecordBinding) mBinding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((RecordViewModel) getViewModel()).loadData(false).subscribe(datas -> onDataLoaded(adapter, datas), Throwable::printStackTrace);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordAdapter bravoAdapter = (RecordAdapter) adapter;
        RecordBean data = (RecordBean) bravoAdapter.getItem(position);
        int status = data.getStatus();
        // Status 1 stops with the comment-deleted toast and 2 with the moment-deleted toast. Other
        // statuses go on to the detail page only when the record carries a moment.
        if (status == 1) {
            toast("该评论已被删除，无法跳转");
            return;
        } else if (status == 2){
            toast("该动态已被删除，无法跳转");
            return;
        }
        MeCircleBean momentEntity = data.getMomentEntity();
        if (momentEntity != null) {
            CircleDetailActivity.start(this, momentEntity.id);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecordBean recordBean = (RecordBean) ((RecordAdapter) adapter).getItem(position);
        // Rows with no item at this position are ignored.
        if (recordBean == null)
            return;
        switch (view.getId()) {
            // Both child ids lead to the same place: the personal home of the record's sender uid.
            case R.id.a5q:
            case R.id.c3n:
                Navigator.openPersonalHome(this, recordBean.getSendUser().getUid());
                break;
            default:
                break;
        }
    }

    private void onDataLoaded(RecordAdapter adapter, List datas) throws Exception {
        // When the load yields null or no items, the adapter is given the empty view prepared in
        // init.
        if (datas == null || datas.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void initEmptyView() {
        // Inflated without a parent, so the adapter that receives it in onDataLoaded decides its
        // placement.
        emptyView = LayoutInflater.from(this).inflate(R.layout.wl, null, false);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.bky);
        if (type == 0) {
            emptyText.setText("还没有收到赞哦");
        } else {
            emptyText.setText("还没有收到评论和@哦");
        }
    }
}
