/*
 * Lets the user exchange shards for gifts. The screen shows a three-column grid of gifts with
 * pull-to-refresh, the user's shard and wish-ticket balances, a rules dialog, and links to the
 * exchange and room-game records. init wires the views and starts three independent loads: the
 * gift list, the balances and the rule URL. The adapter reports a chosen gift through
 * DialogListener.startExGift, which runs the exchange and, on success, re-reads the balances.
 * Pull-to-refresh reloads only the gift list.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ExchangeGiftsBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.CommonDialog;
import com.dratavan.cutesound.ui.user.adapter.ExChangeGiftsAdapter;
import com.dratavan.cutesound.ui.user.bean.ShardGiftsInfo;
import com.dratavan.cutesound.ui.user.viewModel.ExchangeGiftsVm;
import com.dratavan.cutesound.Navigator;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_me_exchange_gifts)
public class ExShard2GiftsActivity extends BaseVmActivity<ExchangeGiftsBinding, ExchangeGiftsVm> implements SwipeRefreshLayout.OnRefreshListener, ExChangeGiftsAdapter.DialogListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, ExShard2GiftsActivity.class);
        context.startActivity(intent);
    }


    private ExChangeGiftsAdapter adapter;

    private List<ShardGiftsInfo> dataList = new ArrayList<>();

    @Override
    protected ExchangeGiftsVm creatModel() {
        return new ExchangeGiftsVm();
    }

    /**
     * Static, so it is shared by every instance and keeps the last value getRuleImg stored. A tap
     * on the rule text before the load finishes passes whatever value it holds at that moment.
     */
    private static String ruleUrl;
    @Override
    protected void init() {

        mBinding.ivBack.setOnClickListener(view -> finish());

        // Three gifts per row.
        GridLayoutManager manager = new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);

        adapter = new ExChangeGiftsAdapter();
        // Routes the adapter's exchange requests back to startExGift on this activity.
        adapter.setDialogListener(this);
        mBinding.recyclerView.setAdapter(adapter);

        // A swipe calls onRefresh, which reloads only the gift list.
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.tvExchangeRecord.setOnClickListener(view -> Navigator.openExchangeRecord(this));
        mBinding.tvRoomRecord.setOnClickListener(view -> Navigator.openRoomRecord(this));

        mBinding.tvRule.setOnClickListener(view -> { //点击规则文字
            CommonDialog dialog = new CommonDialog(this);
            dialog.setCancelable(false);
            dialog.show("规则说明", "关闭", ruleUrl);
        });


        refreshData();
        getMyShardNum();
        getRuleImg();
    }


    @SuppressLint("CheckResult")
    private void getRuleImg(){
        // Stores the rule URL that the rule dialog opens. A failed load only prints the stack
        // trace, so ruleUrl keeps its previous value.
        getViewModel().getConfigimgurl().doOnError(throwable -> {
            throwable.printStackTrace();
        }).subscribe(urlInfo -> {
            ruleUrl = urlInfo.getRuleUrl();
        });
    }

    /**
     * 刷新兑换礼物列表
     */
    @SuppressLint("CheckResult")
    public void refreshData() {

        // Both the error path and the success path stop the refresh spinner. On success the
        // returned list itself becomes dataList and the adapter's data.
        getViewModel().getShardGiftsList().doOnError(throwable -> {
            mBinding.swipeRefresh.setRefreshing(false);
        }).subscribe((List<ShardGiftsInfo>  shardGiftsInfos) -> {
            mBinding.swipeRefresh.setRefreshing(false);
            dataList = shardGiftsInfos;
            adapter.setNewData(dataList);
        });
    }


    @SuppressLint("CheckResult")
    private void exchangeToGifts(String id){
        // Exchanges the gift with the given id. A failure toasts the error message.
        getViewModel().startExchange(id).doOnError(throwable -> {
            Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }).subscribe(exchangeGiftsInfo -> {
            Log.e("ExShard2GiftsActivity", "碎片兑换：" + exchangeGiftsInfo);
            // Reloads the balances so the shard count reflects the exchange. The gift list is not
            // reloaded.
            getMyShardNum();
            Toast.makeText(context, "兑换成功", Toast.LENGTH_SHORT).show();
        });
    }


    @SuppressLint("CheckResult")
    private void getMyShardNum() {
        // Reads the current user's purse from the mine page, bound to this activity's lifecycle.
        // shardNum and ticketNum are shown through NumberUtils.formatDouble. If the page or purse
        // is null, the views stay as they were.
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(bindToLifecycle()).subscribe(minePageInfo -> {
            if (minePageInfo != null && minePageInfo.getUserPurse() != null) {
                double balance = minePageInfo.getUserPurse().shardNum;
                mBinding.tvShardNum.setText(NumberUtils.formatDouble(balance));

                double dreamTicketNum = minePageInfo.getUserPurse().ticketNum;
                mBinding.tvTicketNum.setText(NumberUtils.formatDouble(dreamTicketNum));

            }
        });
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void startExGift(String id) {
        exchangeToGifts(id);
    }
}
