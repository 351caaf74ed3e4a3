/*
 * Runs a full-screen screen for sending a red packet to the chat session whose id arrives in the
 * "sid" extra. init wires the views, then fetches wallet balances and the service-fee ratio
 * through TransferViewModel, and watches the amount field so a fee-inclusive preview is recomputed
 * on each edit. The send button checks the amount, stores amount and remark in fields, and opens
 * either PassWordFragment or the password-setup screen. sendRedPacket later reads those fields,
 * with the chosen currency, to start the transfer. Paste and text selection are blocked on the
 * amount field.
 */
package com.mellador.bibi.redpachet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.RedPacketSendBase;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.cutesound.utils.TextEllipsizer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.bibi.redpachet.viewmodel.TransferViewModel;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.math.BigDecimal;

@LayoutId(R.layout.hr)
public class SendEFTRedPacketDialog extends BaseVmActivity implements View.OnClickListener{
    /**
     * The session id that sendRedPacket uses for this instance.
     */
    private String sessionId;
    /**
     * Index into currencyNames: 0 for diamonds, 1 for gold. The currency click handlers set it,
     * and sendRedPacket sends it plus one.
     */
    private int currencyIndex = 0;
    /**
     * Labels shown in the amount preview, picked by currencyIndex.
     */
    private String currencyNames[] = {"钻石", "金币"};
    /**
     * Filled by validateAndSend and read by sendRedPacket, so sendRedPacket relies on
     * validateAndSend having run first.
     */
    private String amount;
    private String remark;
    /**
     * 服务费比例
     */
    private static double feeRate = 0d;
    /**
     * 服务费百分比
     */
    private static double feeRatePercent = 0d;

    /**
     * 启动方法
     */
    public static void start(Context context, String sid) {
        // FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an
        // Activity; onCreate reads the sid extra back.
        Intent intent = new Intent(context, SendEFTRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        // Views are set up before the loaders run, so the zero preview and zero fee hint show
        // until the ratio and balances arrive.
        initViews();

        loadWalletInfo();
        loadExchangeRate();
        addAmountWatcher();

        ((RedPacketSendBase) mBinding).etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        ((RedPacketSendBase) mBinding).etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        // Only the amount field blocks paste and selection; the remark field keeps its normal
        // menus.
        disablePasteMenu(((RedPacketSendBase) mBinding).etAmount);
    }

    /**
     * 初始化
     */
    private void initViews() {
        ((RedPacketSendBase) mBinding).etAmount.setText("");

        //显示默认的金额
        updateAmountPreview("0");
        // The fee hint starts at 0; loadExchangeRate replaces it once the ratio arrives.
        String feeHintText = String.format(getResources().getString(R.string.ga), "0");
        ((RedPacketSendBase) mBinding).tvFeeHint.setText(feeHintText);

        ((RedPacketSendBase) mBinding).closeView.setOnClickListener(this);
        ((RedPacketSendBase) mBinding).backView.setOnClickListener(this);
    }

    /**
     * 更新金额数量提示
     * @param amountText 输入的金额
     */
    private void updateAmountPreview(String amountText) {
        // Empty text leaves the current preview unchanged rather than resetting it.
        if (TextUtils.isEmpty(amountText)) {
            return;
        }
        // The watcher keeps the text at 8 characters or fewer. Text that is not a number shows 0.
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            amount = 0d;
        }
        String amountPreviewText;
        // Only positive whole amounts get a fee-inclusive total. For example, 12.5 or -3 shows 0
        // in the selected currency.
        if (amount > 0 && TextEllipsizer.isWholeNumber(amount)) {
            double payAmount;
            if (feeRate >= 0) {
                // Example: amount 10 with feeRate 0.5 gives 15.0, which BigDecimal prints as "15".
                payAmount = amount * (1+feeRate);
            } else {
                // A negative ratio makes the preview show a total of 0.
                payAmount = 0d;
            }
            String payAmountText = new BigDecimal(payAmount).toString();

            amountPreviewText = String.format(getResources().getString(R.string.g_), payAmountText + "", currencyNames[currencyIndex]);
            ((RedPacketSendBase) mBinding).tvAmountPreview.setText(amountPreviewText);
        } else {
            amountPreviewText = String.format(getResources().getString(R.string.g_), "0", currencyNames[currencyIndex]);
            ((RedPacketSendBase) mBinding).tvAmountPreview.setText(amountPreviewText);
        }
    }

    /**
     * 监听金额输入框
     */
    private void addAmountWatcher() {

        ((RedPacketSendBase) mBinding).etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

                // Edits made in afterTextChanged fire this listener again, so the preview settles
                // on the trimmed text.
                updateAmountPreview(sequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field is refilled with "0" and the cursor is moved to the end, so the
                // field never stays blank.
                if(editable == null || editable.length() == 0){
                    ((RedPacketSendBase) mBinding).etAmount.setText("0");
                    ((RedPacketSendBase) mBinding).etAmount.setSelection(((RedPacketSendBase) mBinding).etAmount.length());
                }
                // Drops a leading zero unless a decimal point follows it: "05" becomes "5", while
                // "0.5" stays.
                if ( editable.toString().length() > 1 && String.valueOf(editable.toString().charAt(0)).equals("0") && !String.valueOf(editable.toString().charAt(1)).equals(".")) {
                    editable.delete(0, 1);
                }

                // Caps the text at 8 characters even though the input filter allows 12, so
                // "123456789" becomes "12345678".
                if (editable.toString().length() > 8) {
                    editable.delete(8, editable.toString().length());
                }

            }
        });
    }

    /**
     * 加载用户钱包信息
     */
    @SuppressLint("CheckResult")
    private void loadWalletInfo() {
        ((TransferViewModel)getViewModel()).getWalletInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showWalletInfo, e -> toast("获取余额失败，稍后重试"));
    }

    /**
     * Both balances use the same format string. A null info gets the same failure toast as a
     * failed request.
     */
    private void showWalletInfo(WalletInfo info) throws Exception {
        if (info != null) {
            String diamondText = String.format(getResources().getString(R.string.g9), info.diamondNum);
            String goldText = String.format(getResources().getString(R.string.g9), info.goldNum);
            ((RedPacketSendBase) mBinding).tvDiamondBalance.setText(diamondText);
            ((RedPacketSendBase) mBinding).tvGoldBalance.setText(goldText);
        } else {
            toast("获取余额失败，稍后重试");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is removed and full-screen is set before super.onCreate, because a window
        // feature must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra("sid");
        // Without a session id nothing can be sent, so the screen closes at once.
        if (TextUtils.isEmpty(sessionId)) {
            toast("获取资料失败，请退出聊天界面重试");
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // Each action is bound to two view ids, so either view gives the same result.
        switch (view.getId()) {
            case R.id.a3m: // 关闭页面
            case R.id.b55:
                onBackPressed();
                break;
            case R.id.an_:   // 切换到钻石
            case R.id.c4h:
                // Switching currency only relabels the preview, checks the chosen option, and dims
                // the other one; the amount and fee stay as they are.
                currencyIndex = 0;
                updateAmountPreview(((RedPacketSendBase) mBinding).etAmount.getText().toString());
                ((RedPacketSendBase) mBinding).cbDiamond.setChecked(true);
                ((RedPacketSendBase) mBinding).cbGold.setChecked(false);

                ((RedPacketSendBase) mBinding).cbDiamond.setTextColor(Color.parseColor("#FFFFFF"));
                ((RedPacketSendBase) mBinding).tvDiamondBalance.setTextColor(Color.parseColor("#FFFFFF"));
                ((RedPacketSendBase) mBinding).cbGold.setTextColor(Color.parseColor("#A6FFFFFE"));
                ((RedPacketSendBase) mBinding).tvGoldBalance.setTextColor(Color.parseColor("#A6FFFFFE"));

                break;
            case R.id.an9:  // 切换到金币
            case R.id.c4f:
                currencyIndex = 1;
                updateAmountPreview(((RedPacketSendBase) mBinding).etAmount.getText().toString());
                ((RedPacketSendBase) mBinding).cbGold.setChecked(true);
                ((RedPacketSendBase) mBinding).cbDiamond.setChecked(false);

                ((RedPacketSendBase) mBinding).cbGold.setTextColor(Color.parseColor("#FFFFFF"));
                ((RedPacketSendBase) mBinding).tvGoldBalance.setTextColor(Color.parseColor("#FFFFFF"));
                ((RedPacketSendBase) mBinding).cbDiamond.setTextColor(Color.parseColor("#A6FFFFFE"));
                ((RedPacketSendBase) mBinding).tvDiamondBalance.setTextColor(Color.parseColor("#A6FFFFFE"));

                break;


            // Send only validates and asks for the password; the transfer itself starts in
            // sendRedPacket.
            case R.id.g4: // 发送
                validateAndSend();
                break;

            default: break;
        }
    }

    /**
     * 加载服务费比例
     */
    @SuppressLint({"CheckResult", "StringFormatInvalid"})
    private void loadExchangeRate() {
        ((TransferViewModel)getViewModel()).getPayRatio()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Double>() {
            @Override
            public void accept(Double ratio) throws Exception{
                // feeRate is static, so a ratio loaded here is kept for later instances of this
                // screen and used by updateAmountPreview.
                feeRate = ratio;
                // A ratio of 0.05 shows as "5.0" in the hint, because the double is joined to a
                // string.
                feeRatePercent = ratio.doubleValue() * 100d;
                String feeText = String.format(getResources().getString(R.string.ga), feeRatePercent+"");
                ((RedPacketSendBase) mBinding).tvFeeHint.setText(feeText);
            }
        }, e -> e.printStackTrace());
    }

    /**
     * 校验输入并请求支付密码
     */
    private void validateAndSend() {

        amount = ((RedPacketSendBase) mBinding).etAmount.getText().toString();
        remark = ((RedPacketSendBase) mBinding).etRemark.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ((RedPacketSendBase) mBinding).tvError.setText("金额不能为空");
            return;
        }
        // Checks run in order: empty text, then a value below 1, then a fraction. So "0.5" fails
        // the minimum check and "1.5" fails the whole-number check.
        Double money = Double.parseDouble(amount);
        if (money < 1.0d) {
            ((RedPacketSendBase) mBinding).tvError.setText("金额不能小于1金币");
            return;
        }
        if (!TextEllipsizer.isWholeNumber(money)) {
            ((RedPacketSendBase) mBinding).tvError.setText("金额不能有小数");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            // A blank remark is replaced by a default greeting before sending.
            remark = "大吉大利，恭喜发财";
        }

        //---- 判断是否设置支付密码
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached user the password state can't be checked, so the screen closes.
        if(userInfo == null) {
            toast("用户信息过期，请重新登录");
            finish();
            return ;
        }
        // With a payment password bound, the password dialog opens. Otherwise the password-setup
        // screen starts with argument 3, and nothing is sent on this click.
        if(userInfo.isBindPaymentPwd()) {
            PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
        } else {
            ModifyPwdActivity.start(this, 3);
        }
    }


    /**
     * Sends the stored amount and remark, the currency code currencyIndex + 1 (1 for the diamond
     * option, 2 for gold) and the given password. Success closes the screen; failure shows the
     * error message in the form's error label.
     */
    @SuppressLint("CheckResult")
    public void sendRedPacket(String payPassword) {
        ((TransferViewModel) getViewModel()).startTransfer(sessionId,
                amount,
                (currencyIndex + 1),
                remark,
                payPassword)
                .subscribe(s -> onSendSuccess(s), e -> onSendError(e));
    }
    private void onSendSuccess(String s) throws Exception {
        onBackPressed();
    }
    private void onSendError(Throwable e) throws Exception{
        ((RedPacketSendBase) mBinding).tvError.setText(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建 ViewModel
     */
    @Override
    protected TransferViewModel creatModel() {
        return new TransferViewModel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Blocks copy and paste in three ways: long click is consumed and disabled, each touch-down
     * switches off the editor's cursor and selection handles, and the action-mode callback refuses
     * to create the selection menu.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void disablePasteMenu(EditText editText) {
        if (editText == null) return;
        try {
            editText.setOnLongClickListener((View v) -> { return consumeLongClick(v); });
            editText.setLongClickable(false);
            editText.setOnTouchListener((v, event) -> {return  onEditTouch(editText, v, event); });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                    // Returning false here stops the cut/copy/paste action mode from starting.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode actionMode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private boolean onEditTouch(EditText editText, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideEditorControllers(editText);
        }
        // Returning false lets normal touch handling, such as focus and cursor placement, carry
        // on.
        return false;
    }

    private void hideEditorControllers(EditText  editText) {
        try {
            // Reaches TextView's private Editor by reflection and clears its insertion and
            // selection controller flags. If a field is missing, the exception is printed and the
            // handles stay enabled.
            Field mField = TextView.class.getDeclaredField("mEditor");
            mField.setAccessible(true);
            Object mObject = mField.get(editText);
            Class<?> clazz = Class.forName("android.widget.Editor");
            Field mInserting = clazz.getDeclaredField("mInsertionControllerEnabled");
            mInserting.setAccessible(true);
            mInserting.set(mObject,false);
            Field mSelecting = clazz.getDeclaredField("mSelectionControllerEnabled");
            mSelecting.setAccessible(true);
            mSelecting.set(mObject,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean consumeLongClick(View v) {
        // Returning true consumes the long click, so no selection starts.
        return true;
    }
}
