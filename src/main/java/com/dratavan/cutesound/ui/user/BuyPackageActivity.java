/*
 * Shows the purchasable wish packages, lets the user pick one and buy it with gold coins, and
 * shows the account's gold and wish-ticket balances. init wires the views, then refreshData loads
 * the packages from BuyPackageVm, preselects the first one and updates the buy button's text and
 * enabled state and the star and ticket labels. getAccoutMoney fills the balances from the user's
 * mine page. mSelectChargeBean is the shared selection: the list click listener and refreshData
 * write it, and initButton, itemSelectNum and buyTheDreampackage read it. After a successful
 * purchase only the balances are reloaded, not the package list.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.databinding.BuyPackageBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.user.adapter.BuyPackageAdapter;
import com.dratavan.cutesound.ui.user.bean.DreamPackageInfo;
import com.dratavan.cutesound.ui.user.viewModel.BuyPackageVm;
import com.dratavan.cutesound.Navigator;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_me_buy_package)
public class BuyPackageActivity extends BaseVmActivity<BuyPackageBinding, BuyPackageVm> {

    /**
     * 打开购买套餐页
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BuyPackageActivity.class);
        context.startActivity(intent);
    }

    private BuyPackageAdapter adapter;

    /**
     * Holds the list from the last successful refreshData. initItemStatus reads it, so the buy
     * button stays disabled until a non-empty list has loaded.
     */
    private List<DreamPackageInfo> dataList = new ArrayList<>();// 套餐列表

    /**
     * Null until refreshData preselects the first package or the user taps one. Buying is refused
     * while it is null.
     */
    DreamPackageInfo mSelectChargeBean;//当前选择的套餐

    @Override
    protected BuyPackageVm creatModel() {
        return new BuyPackageVm();
    }

    @Override
    protected void init() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvTicketRecord.setOnClickListener(view -> Navigator.openDreamTicketRecord(this));

        //适配器，17 为条目的数据绑定变量 id
        adapter = new BuyPackageAdapter(R.layout.item_xinyuan_package, 17);
        // Marks only the tapped row as selected and clears the flag on every other row. For
        // example, tapping index 2 of 4 rows sets isSelected true on row 2 and false on rows 0, 1
        // and 3. It then refreshes the button and labels from the new selection.
        adapter.setOnItemClickListener((adapte, view, i) -> {
            List<DreamPackageInfo> datas = adapter.getData();
            // Guards the datas.get(i) below when the adapter has no rows.
            if (ListUtils.isListEmpty(datas))
                return;

            // 设置选中状态
            mSelectChargeBean = datas.get(i);
            int size = datas.size();
            for (int idx = 0; idx < size; idx++) {
                DreamPackageInfo bean = datas.get(idx);
                bean.isSelected = idx == i;
            }
            // A full refresh is used because both the newly selected row and the previously
            // selected row change.
            adapter.notifyDataSetChanged();
            initButton();

            itemSelectNum();
        });
        //开启Adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // The package list and the balances load independently and update separate views.
        refreshData();
        getAccoutMoney();

        //点击购买、充值
        mBinding.btnBuy.setOnClickListener(view -> buyTheDreampackage());
        mBinding.btnCharge.setOnClickListener(view -> chargeNow());

        // Runs before any data arrives, so dataList is still the initial empty list and the button
        // starts disabled. refreshData runs this check again once the list loads.
        initItemStatus();

        // Placeholder ticket count until getAccoutMoney replaces it with the purse's ticketNum.
        initMyTikcet("0");//默认显示0张心愿券


    }

    /**
     * Shows the quantities of the current selection. For example, giftNum 3 and ticketNum 5 give
     * "心愿之星X3" and "心愿券X5". Without a selection the bare labels are shown.
     */
    private void itemSelectNum(){
        if(mSelectChargeBean == null){
            mBinding.tvStarNum.setText("心愿之星");
            mBinding.tvTicketNum.setText("心愿券");
        }else{
            mBinding.tvStarNum.setText("心愿之星X" + mSelectChargeBean.getGiftNum());
            mBinding.tvTicketNum.setText("心愿券X" + mSelectChargeBean.getTicketNum());
        }

    }

    /**
     * Builds the button label from styled segments. An amount of 100 reads "购买心愿套餐 (100金币)": the
     * first part is in white, the price part in a second colour, and "金币" is set at 12dp. With no
     * selection the button's existing text is left unchanged.
     */
    private void initButton() {
        if (mSelectChargeBean == null) {
            return;
        }
        MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(mBinding.btnBuy)
                .appendSpans("购买心愿套餐 ", new Object[]{new ForegroundColorSpan(Color.WHITE)})
                .appendSpans("(" + mSelectChargeBean.getAmount(),
                        new Object[]{new ForegroundColorSpan(0xffffff00)})
                .appendSpans("金币",
                        new Object[]{new ForegroundColorSpan(0xffffff00),
                        new AbsoluteSizeSpan(12, true)})
                .appendSpans(")", new Object[]{new ForegroundColorSpan(0xffffff00)});
        mBinding.btnBuy.setText(builder.build());
    }

    /**
     * Renders "心愿券：" in the white_transparent_60 colour, followed by tickNum in white.
     */
    private void initMyTikcet(String tickNum) {
        MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(mBinding.tvMyTicket)
                .appendSpans("心愿券", new Object[]{new ForegroundColorSpan(getApplication().getResources().getColor(R.color.white_transparent_60))})
                .appendSpans("：", new Object[]{new ForegroundColorSpan(getApplication().getResources().getColor(R.color.white_transparent_60))})
                .appendSpans(tickNum, new Object[]{new ForegroundColorSpan(getApplication().getResources().getColor(R.color.white))});
        mBinding.tvMyTicket.setText(builder.build());
    }

    /**
     * 根据套餐列表设置购买按钮是否可用
     */
    private void initItemStatus() {
        // The button is enabled only when at least one package has loaded.
        if (dataList == null || dataList.isEmpty()) {
            mBinding.btnBuy.setEnabled(false);
        } else {
            mBinding.btnBuy.setEnabled(true);
        }
    }

    /**
     * 充值
     */
    private void chargeNow() {
        Navigator.openRecharge(this);
    }

    /**
     * 购买
     */
    @SuppressLint("CheckResult")
    private void buyTheDreampackage() {
        // Stops with a toast before any request when no package is selected.
        if (mSelectChargeBean == null) {
            Toast.makeText(context, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }

        // Buys the selected package by its id. A failure toasts the error message. A success
        // reloads the balances so the gold and ticket counts reflect the purchase.
        getViewModel().buyPackageByProdId(mSelectChargeBean.getId())
                .doOnError(throwable -> Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show())
                .subscribe(chargeResult -> {
                    Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
                    getAccoutMoney();
                });
    }


    @SuppressLint("CheckResult")
    private void getAccoutMoney(){
        // Requests the current user's mine page with the current uid and ticket. bindToLifecycle
        // ties the request to this activity's lifecycle. If the page or its purse is null, the
        // views are left unchanged. Gold and ticket counts are formatted with
        // NumberUtils.formatDouble.
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(bindToLifecycle()).subscribe(minePageInfo -> {
            if (minePageInfo != null && minePageInfo.getUserPurse() != null) {
                double balance = minePageInfo.getUserPurse().goldNum;
                mBinding.tvGoldNum.setText(NumberUtils.formatDouble(balance));

                initMyTikcet(NumberUtils.formatDouble(minePageInfo.getUserPurse().ticketNum));

            }
        });
    }

    @SuppressLint("CheckResult")
    public void refreshData() {
        // Copies the returned packages into a new list, marks the first as selected and makes it
        // the current selection. It then hands the list to the adapter and updates the button
        // state, button text and labels. On an empty result nothing is preselected and the button
        // is disabled. On an error only the button state is re-checked.
        getViewModel().getPackageChargeProdList()
                .subscribe(dreamPackageInfos -> {

                    dataList = new ArrayList<>();
                    for (int idx = 0; idx < dreamPackageInfos.size(); idx++) {
                        if (idx == 0) {// 默认第一个选中
                            DreamPackageInfo bean = dreamPackageInfos.get(0);
                            bean.isSelected = true;
                            mSelectChargeBean = bean;
                            dataList.add(bean);
                        } else {
                            dataList.add(dreamPackageInfos.get(idx));
                        }
                    }

                    adapter.setNewData(dataList);
                    initItemStatus();
                    initButton();
                    itemSelectNum();
                }, throwable -> {
                    initItemStatus();
                });
    }

}
