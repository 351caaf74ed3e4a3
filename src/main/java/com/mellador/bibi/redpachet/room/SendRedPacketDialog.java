/*
 * Lets the user send a red packet from a live room. init binds SendRedPacketViewModel and starts
 * in in-room mode (type 6), unless the current room has room packets closed; then it starts in
 * server-wide mode (type 7) with the checkbox checked and the tip hidden. Each mode writes the
 * view model's maxCount and minAmount and the tip texts. The send control subscribes to
 * sendRedPacket: success closes the dialog, records a statistic and toasts, while errors are
 * toasted unless they are plain Throwables.
 */
package com.mellador.bibi.redpachet.room;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.RedPacketSendBinding;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.bibi.redpachet.viewmodel.SendRedPacketViewModel;

@LayoutId(R.layout.ka)
public class SendRedPacketDialog extends BaseBindingDialog<RedPacketSendBinding> implements android.view.View.OnClickListener {
    /**
     * Kept for hiding the soft keyboard on close.
     */
    private Context context;
    private SendRedPacketViewModel viewModel;

    public SendRedPacketDialog(Context context) {
        super(context);
    this.context = context;
    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_Room_Red", "直播间-发红包页面");
        viewModel = new SendRedPacketViewModel();
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);
        mBinding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the typed number with viewModel.maxCount; e.g. with maxCount 100, 150
                // turns red #FF0F3A and 80 turns white. Empty input keeps the last color, and text
                // Integer.valueOf cannot parse is caught and leaves it unchanged.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        int amount = Integer.valueOf(String.valueOf(s));
                        boolean overOneHundred = amount > viewModel.maxCount;

                        mBinding.amountEdit.setTextColor(overOneHundred ? Color.parseColor("#FF0F3A") : Color.WHITE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (!AvRoomDataManager.get().mCurrentRoomInfo.isRoomRedPacketClose()) {
            mBinding.tipLayout.setVisibility(View.VISIBLE);
            selectRoomPacket();
        } else {
            mBinding.tipLayout.setVisibility(View.GONE);
            mBinding.serverCheckBox.setChecked(true);
            selectServerPacket();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a72:
                InputUtils.hideSoftInput(context, mBinding.amountEdit);
                closeDialog();
                break;
            case R.id.az5:
                StatisticManager.Instance().onEvent("Btn_Room_RedServer", "直播间-点击全服红包");
                selectServerPacket();
                break;
            case R.id.azp:
                StatisticManager.Instance().onEvent("Btn_Room_RedRoom", "直播间-点击厅内红包");
                selectRoomPacket();
                break;
            case R.id.byh:
                StatisticManager.Instance().onEvent("Btn_Room_RedGive", "直播间-点击塞进红包");
                viewModel.sendRedPacket().subscribe(this::onSendSuccess, throwable -> {
                    // The view model has toasted its own input checks (plain Throwables) already.
                    if (throwable.getClass() != Throwable.class) {
                        // Any subclass of Throwable is toasted with its message, or "发送失败" when
                        // the message is empty.
                        ToastUtils.show(TextUtils.isEmpty(throwable.getMessage()) ? "发送失败" : throwable.getMessage());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog before recording which mode succeeded; type 6 counts as in-room, any other
     * type as server-wide.
     */
    private void onSendSuccess(String s) throws Exception {
        closeDialog();

        if (viewModel.type.get() == 6) {
            StatisticManager.Instance().onEvent("Page_Room_RedRoomSuc", "直播间-厅内红包发送成功");
        } else {
            StatisticManager.Instance().onEvent("Page_Room_RedServerSuc", "直播间-全服红包发送成功");
        }

        ToastUtils.show("发送成功");
    }

    /**
     * Licensed rooms allow up to 200 packets in this mode, other rooms 100; the minimum total is
     * 5000 either way.
     */
    private void selectRoomPacket() {
        viewModel.type.set(6);
        if (AvRoomDataManager.get().isLicenseRoom()) {
            mBinding.countTip.setText("红包个数最多200个");
            mBinding.amountTip.setText("红包总金额不低于5000金币，且是100的倍数");
            viewModel.maxCount = 200;
            viewModel.minAmount = 5 * 1000;
        } else {
            mBinding.countTip.setText("红包个数最多100个");
            mBinding.amountTip.setText("红包总金额不低于5000金币，且是100的倍数");
            viewModel.maxCount = 100;
            viewModel.minAmount = 5 * 1000;
        }
    }

    /**
     * Server-wide mode sets maxCount 100 and minAmount 5000 whether or not the room is licensed;
     * both branches are identical.
     */
    private void selectServerPacket() {
        viewModel.type.set(7);
        if (AvRoomDataManager.get().isLicenseRoom()) {
            mBinding.countTip.setText("红包个数最多100个");
            mBinding.amountTip.setText("红包总金额不低于5000金币，且是100的倍数");
            viewModel.maxCount = 100;
            viewModel.minAmount = 5 * 1000;
        } else {
            mBinding.countTip.setText("红包个数最多100个");
            mBinding.amountTip.setText("红包总金额不低于5000金币，且是100的倍数");
            viewModel.maxCount = 100;
            viewModel.minAmount = 5 * 1000;
        }
    }
}
