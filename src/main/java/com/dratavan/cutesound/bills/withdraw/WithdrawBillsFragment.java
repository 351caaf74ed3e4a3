/*
 * Shows the user's withdrawal bill records from a chosen start time onward, 50 per page, in a
 * pull-to-refresh list with sticky day headers. A first load, a refresh, a retry or a date-change
 * event resets `pageNum` to 1, and scrolling to the end raises it. Each path calls `requestBills`,
 * whose reply goes through `onBillsLoaded` to either `showBills` or `showLoadError`. The `bills`
 * list is shared by the adapter and the header decoration, so header lookups by position read the
 * same rows the adapter shows. Date-change events arrive over EventBus only between `onStart` and
 * `onStop`.
 */
package com.dratavan.cutesound.bills.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RefreshRecyclerTextBinding;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.bills.adapter.WithdrawBillsAdapter;
import com.dratavan.cutesound.bills.event.DateInfoEvent;
import com.dratavan.cutesound.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerGroupListener;
import com.dratavan.cutesound.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bills.BillModel;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_core.bills.bean.IncomeListInfo;
import com.dratavan.xchat_android_core.bills.result.IncomedResult;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(value = R.layout.fragment_xrexylerview)
public class WithdrawBillsFragment extends BaseBindingFragment<RefreshRecyclerTextBinding> {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView billsRecyclerView;
    private TextView dateText;
    private Context context;

    /**
     * The same list object is handed to the adapter and read by the group listener, so it must
     * stay in step with the adapter's rows.
     */
    private List<BillItemEntity> bills = new ArrayList<>();
    private WithdrawBillsAdapter adapter;

    /**
     * Page currently being shown or fetched; `loadNextPage` raises it before requesting, and a
     * failed later page lowers it again.
     */
    protected int pageNum = 1;
    /**
     * Counts requests; only the reply to the newest request is applied, so a slow older reply
     * cannot overwrite newer data.
     */
    private int requestSeq;
    protected long startTime = System.currentTimeMillis();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onFindViews() {
        billsRecyclerView = mBinding.recyclerView;
        refreshLayout = mBinding.swipeRefresh;
        dateText = mBinding.emptyText;
    }

    @Override
    public void onSetListener() {
        refreshLayout.setOnRefreshListener(() -> refreshBills());
    }

    private void refreshBills() {
        pageNum = 1;
        requestBills();
    }

    @Override
    public void initiate() {
        // The date label starts with the current day, because `startTime` defaults to now.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = format.format(new Date(startTime));
        dateText.setText(dateString);

        adapter = new WithdrawBillsAdapter(bills);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), billsRecyclerView);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        billsRecyclerView.setLayoutManager(linearLayoutManager);
        billsRecyclerView.setAdapter(adapter);

        // Rows that sit next to each other with the same `time` string share one sticky header,
        // 50dp high, showing that value as a day.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (bills.size() > position && position >= 0) {
                            return bills.get(position).time;
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (bills.size() > position && position >= 0) {
                            View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                            ((TextView) view.findViewById(R.id.tv)).setText(TimeUtils.format(NumberUtils.parseLong(bills.get(position).time), "yyyy-MM-dd"));
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(UIUtil.dip2px(getActivity(), 50))
                .isAlignLeft(true)
                .setGroupBackground(getResources().getColor(R.color.colorPrimaryDark))
                .build();
        billsRecyclerView.addItemDecoration(decoration);
        showLoading();
        requestBills();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        pageNum++;
        requestBills();
    }

    @SuppressLint("CheckResult")
    private void requestBills() {
        // Example: a refresh sends request 3 while page 2 (request 2) is still loading; when reply
        // 2 arrives, 2 != 3 and it is dropped.
        final int requestId = ++requestSeq;
        BillModel.get().getWithdrawBills(pageNum, 50, startTime)
                .compose(bindToLifecycle())
                .subscribe((result, e) -> {
                    if (requestId == requestSeq) onBillsLoaded(result, e);
                });
    }

    /**
     * If there is no error but the result is null, none of the branches runs and the screen is
     * left as it was.
     */
    private void onBillsLoaded(IncomedResult result, Throwable e) throws Exception {
        if (e != null) {
            // 加载异常
            showLoadError();
        } else if (result != null && result.isSuccess()) {
            // 加载成功
            showBills(result.getData());

        } else if (result != null) {
            // 后台异常
            showLoadError();
        }
    }

    public void showBills(IncomeListInfo incomeListInfo) {
        // 关闭刷新进度条
        refreshLayout.setRefreshing(false);
        if (incomeListInfo == null)
            return;
        // On the first page the old rows are cleared and the now-empty shared list is set on the
        // adapter again; on later pages the pending load-more is ended.
        if(pageNum == 1) {
            hideStatus();
            bills.clear();
            adapter.setNewData(bills);
        }else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<IncomeInfo>>> billsMap = incomeListInfo.getBillList();
        // With no records, the first page shows the empty-state text and a later page marks the
        // list as fully loaded.
        if(billsMap.isEmpty()) {
            // 账单数据为空
            if (pageNum == 1) {
                showNoData(getResources().getString(R.string.bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);// true为显示已经加载到底部
            }
            return;
        }

        dateText.setVisibility(View.GONE);
        // 添加新的加载项
        int start = bills.size();
        List<BillItemEntity> entityList = new ArrayList<>();
        // Each list element maps a date key to that day's records. Every record becomes a type-2
        // row tagged with its key, so the header decoration can group rows by it. Empty or null
        // day lists are skipped.
        for(int index = 0; index < billsMap.size(); index ++) {
            Map<String, List<IncomeInfo>> billInfoMap = billsMap.get(index);
            Set<String> dateSet = billInfoMap.keySet();
            for(String key : dateSet) {
                // 日期
                List<IncomeInfo> incomeInfoList = billInfoMap.get(key);
                if(ListUtils.isEmpty(incomeInfoList)) {
                    continue;
                }
                for(IncomeInfo incomeInfo : incomeInfoList) {
                    BillItemEntity billItemEntity = new BillItemEntity(2);
                    billItemEntity.mWithdrawInfo = incomeInfo;
                    billItemEntity.time = key;
                    entityList.add(billItemEntity);
                }
            }
        }
        // The first page having fewer than 50 rows means nothing more exists, so load-more is
        // turned off. Example: 30 rows on page 1 turns it off, but 30 rows on page 3 leaves it on,
        // and the next empty page ends it instead.
        if (entityList.size() < 50) {
            if(pageNum == 1) {
                //数据加载完毕，不显示
                adapter.setEnableLoadMore(false);
            }
        }
        adapter.addData(entityList);
    }

    /***
     * 展示账单错误
     */
    public void showLoadError() {
        // 关闭刷新进度条
        refreshLayout.setRefreshing(false);
        // A first-page failure shows the network-error screen. A later-page failure moves
        // `pageNum` back, so the retry asks for the same page: page 3 fails, 3 becomes 2, and the
        // next load-more asks for 3 again.
        if (pageNum == 1) {
            refreshLayout.setRefreshing(false);
            showNetworkErr();
        } else {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in `onStop` means date changes made while the
        // fragment is stopped are not received.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接收时间改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateInfoEvent(DateInfoEvent dateInfoEvent) {
        if(dateInfoEvent == null) {
            return;
        }
        // Only type 0 reloads this list; it restarts from page 1 with the new start time and shows
        // the loading state.
        if(dateInfoEvent.type == 0) {// 提现的时间变化
            startTime = dateInfoEvent.startTime;
            pageNum = 1;
            showLoading();
            requestBills();
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // The retry listener handed to the base fragment restarts from page 1 with the loading
        // state.
        return v -> reload(v);
    }

    private void reload(View v) {
        pageNum = 1;
        showLoading();
        requestBills();
    }
}
