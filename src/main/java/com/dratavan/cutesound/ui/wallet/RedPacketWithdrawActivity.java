/*
 * Runs the red-packet withdrawal screen. On start it loads three things in parallel: the user's
 * Alipay binding, the red-packet balance and the list of withdrawable packets. Each result is
 * stored in a field. Picking a list item marks it as the only selected one and calls
 * redPackWithdraw, which uses isWithdraw to choose which withdraw button shows. When allowed, it
 * attaches the confirm-dialog flow to the active button. commit then sends the selected packet id
 * with a password, and a RefreshInfo event on EventBus reloads the Alipay binding.
 */
package com.dratavan.cutesound.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.wallet.adapter.WithdrawRedListAdapter;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.cutesound.ui.withdraw.BinderAlipayActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.redPacket.RedPacketModel;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_core.withdraw.bean.RefreshInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：红包提现页面
 */
public class RedPacketWithdrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * mRedListAdapter holds the packet list, and mSelectRedInfo is the item last tapped; commit
     * reads its packet id.
     */
    private WithdrawRedListAdapter mRedListAdapter;
    /**
     * redPacketInfos is the latest balance, which isWithdraw compares against the selected packet.
     */
    private RedPacketInfo redPacketInfos;
    private WithdrawRedListInfo mSelectRedInfo;
    private Intent intent;
    private Bundle mBundle;
    /**
     * mWithdrawInfo is the latest withdraw-account info. It stays null until loadAlipayInfo
     * succeeds, and it is passed to BinderAlipayActivity as it stands.
     */
    private WithdrawInfo mWithdrawInfo;
    private TextView redNum;//提现的红包数量
    private TextView alipayAccount;    //支付宝账号
    private TextView alipayName;       //支付宝昵称
    private RecyclerView recyclerView;

    private RelativeLayout binder;
    private RelativeLayout binderSucceed;

    private SuperTextView btnWithdraw;
    private SuperTextView unBtnWithdraw;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_withdraw);
        initTitleBar(getString(R.string.red_packet_withdraw));

        initView();
        initData();
        setListener();
        // Registration happens only after the views and loads are set up, and onDestroy undoes it,
        // so refreshEvent only reaches a live screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void initView() {
        redNum = (TextView) findViewById(R.id.tv_red_num);
        binder = (RelativeLayout) findViewById(R.id.rly_binder);
        binderSucceed = (RelativeLayout) findViewById(R.id.rly_binder_succeed);
        alipayAccount = (TextView) findViewById(R.id.tv_user_zhifubao);
        alipayName = (TextView) findViewById(R.id.tv_user_zhifubao_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        btnWithdraw = (SuperTextView) findViewById(R.id.btn_withdraw);
        unBtnWithdraw = (SuperTextView) findViewById(R.id.btn_withdraw_un);

    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRedListAdapter = new WithdrawRedListAdapter();
        recyclerView.setAdapter(mRedListAdapter);
        mRedListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter,  View view, int position) {
                List<WithdrawRedListInfo> dataList = mRedListAdapter.getData();
                // An empty adapter has nothing to select, so the tap is ignored.
                if (ListUtils.isListEmpty(dataList)) {
                    return;
                }
                mSelectRedInfo = dataList.get(position);
                // Clears every other item's flag so that exactly one item is selected. For
                // example, tapping position 2 of 4 leaves only index 2 true.
                for (int i = 0, size = dataList.size(); i < size; i++) {
                    dataList.get(i).isSelected = position == i;
                }
                mRedListAdapter.notifyDataSetChanged();
                // Re-evaluates the buttons for the new selection; before any tap, this code gives
                // btnWithdraw no click listener.
                redPackWithdraw();

            }
        });
        // The three requests are independent, so their results can arrive in any order.
        loadAlipayInfo();
        loadingData();//数据信息
        loadingListData();//列表信息
    }

    /**
     * 提现信息
     */
    private void loadAlipayInfo() {
        // bindToLifecycle ties the request to this activity's lifecycle.
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((withdrawInfo, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawUserInfo(withdrawInfo);
                    } else {
                        toast(throwable.getMessage());
                    }
                });
    }

    public void onGetWithdrawUserInfo(WithdrawInfo withdrawInfo) {
        if (withdrawInfo != null) {
            mWithdrawInfo = withdrawInfo;
            // An empty account or the literal text "null" both count as unbound, so the "bind" row
            // shows instead of the account details.
            if (TextUtils.isEmpty(withdrawInfo.alipayAccount) || withdrawInfo.alipayAccount.equals("null")) {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            } else {
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(withdrawInfo.alipayAccount);
                alipayName.setText(withdrawInfo.alipayAccountName);
            }
        }
    }

    /**
     * list
     */
    private void loadingListData() {
        RedPacketModel.get().getRedList()
                .compose(bindToLifecycle())
                .doOnError(throwable -> toast(throwable.getMessage()))
                .subscribe(list -> onGetRedList(list), throwable -> {});
    }

    public void onGetRedList(List<WithdrawRedListInfo> list) {
        // An empty result keeps whatever data the adapter already has.
        if (!list.isEmpty()) {
            mRedListAdapter.setNewData(list);
        }
    }

    /**
     * 红包数量等信息
     */
    private void loadingData() {
        RedPacketModel.get().getRedPacketInfo()
                .compose(bindToLifecycle())
                .subscribe((redPacketInfo, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else {
                        onGetRedInfo(redPacketInfo);
                    }
                });
    }

    public void onGetRedInfo(RedPacketInfo redPacketInfo) {
        if (redPacketInfo != null) {
            redPacketInfos = redPacketInfo;
            // Only the count is displayed, but the whole info is kept for the balance check in
            // isWithdraw.
            redNum.setText(String.valueOf(NumberUtils.format(redPacketInfo.getPacketNum())));
        }
    }

    private void setListener() {
        binder.setOnClickListener(this);
        binderSucceed.setOnClickListener(this);
    }

    /**
     * Both rows open the same binding screen, passing mWithdrawInfo under the key "withdrawInfo".
     */
    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.rly_binder:
                intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                mBundle = new Bundle();
                mBundle.putSerializable("withdrawInfo", mWithdrawInfo);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case R.id.rly_binder_succeed:
                intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                mBundle = new Bundle();
                mBundle.putSerializable("withdrawInfo", mWithdrawInfo);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the view updates in onGetWithdrawUserInfo can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent( RefreshInfo info) {
        loadAlipayInfo();
    }

    /**
     * 提现
     */
    private void redPackWithdraw() {

        // Reached from the item click, so a null selection only occurs if the tapped data was
        // missing.
        if (mSelectRedInfo == null) {
            toast("兑换失败");
            return;
        }
        // The listener is attached only when isWithdraw returns true. It is replaced on every
        // selection, so its dialog always uses the current mSelectRedInfo.
        if (isWithdraw()) {

            btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v) {
                    // The button is shown regardless of binding, so the Alipay check is repeated
                    // here at tap time.
                    if (!isAlipayValid()) {
                        toast(R.string.bind_your_alipay);
                        return;
                    }

                    // The selected packet's number fills both placeholders of the notice text.
                    getDialogManager().showDefaultConfirmDialog(getString(R.string.withdraw_dialog_notice, mSelectRedInfo.getPacketNum(), mSelectRedInfo.getPacketNum()), true, new DialogManager.DialogCallback() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            getDialogManager().dismissDialog();
                            // Withdrawal is not sent here; confirming only opens the password
                            // dialog, and the request goes out when commit receives the password.
                            PassWordFragment.newInstace(0L).show(getSupportFragmentManager(), "PassWordFragment");
                        }
                    });


                }
            });
        }
    }

    public void commit(String password){
        // Sends the current user's uid, the selected packet id and the password, and reports
        // failures by toasting the throwable's message.
        RedPacketModel.get().getRedWithdraw(AuthModel.get().getCurrentUid(), mSelectRedInfo.getPacketId(), password)
                .compose(this.<WithdrawRedSucceedInfo>bindToLifecycle())
                .subscribe((withdrawRedSucceedInfo, throwable) -> {
                    if (throwable == null) {
                        onGetWithdraw(withdrawRedSucceedInfo);
                    } else {
                        toast(throwable.getMessage());
                    }
                });

    }


    /**
     * 根据红包余额切换提现按钮
     *
     * @return 未绑定手机或未选择红包时返回 false
     */
    public boolean isWithdraw() {
        //未绑定
        if (mWithdrawInfo != null && mWithdrawInfo.isNotBoundPhone) {
            return false;
        }
        if (mSelectRedInfo != null) {
            // Example: with a balance of 10 and a selected packet of 5, the active btnWithdraw
            // shows. With a balance of 3, the disabled-looking unBtnWithdraw shows instead. Both
            // branches return true, so a listener is still attached to btnWithdraw.
            if (redPacketInfos != null && redPacketInfos.getPacketNum() >= mSelectRedInfo.getPacketNum()) {
                unBtnWithdraw.setVisibility(View.GONE);
                btnWithdraw.setVisibility(View.VISIBLE);
                return true;
            } else {
                unBtnWithdraw.setVisibility(View.VISIBLE);
                btnWithdraw.setVisibility(View.GONE);
                return true;
            }

        }
        return false;
    }

    /**
     * 检验支付宝的有效性
     *
     * @return true 支付宝合法有效
     */
    private boolean isAlipayValid() {
        // Mirrors the bound-account test in onGetWithdrawUserInfo: the account must be loaded,
        // non-empty and not the text "null".
        return mWithdrawInfo != null && !TextUtils.isEmpty(mWithdrawInfo.alipayAccount)
                && !mWithdrawInfo.alipayAccount.equals("null");
    }


    /**
     * The success toast shows even when the response is null; only the count update needs a
     * non-null value.
     */
    public void onGetWithdraw(WithdrawRedSucceedInfo withdrawRedSucceedInfo) {
        toast("兑换成功");
        if (withdrawRedSucceedInfo != null) {
            // Only the displayed count changes here. redPacketInfos, which isWithdraw compares
            // against, keeps the value from the last loadingData.
            redNum.setText(String.valueOf(NumberUtils.format(withdrawRedSucceedInfo.getPacketNum())));
        }
    }


}
