/*
 * Dialog for one lucky-money message. It picks its layout from the claim status of the
 * LuckyMoneyInfo it was built with, and for status 1 it sends a claim request when the open button
 * is tapped. A claim result updates that same LuckyMoneyInfo, redraws the dialog, writes the info
 * back to the chat message identified by messageUuid and posts a TeamEvent on RxBus. Some error
 * codes change the layout or move to the detail activity instead. Any claim still in flight is
 * disposed when the dialog stops.
 */
package com.dratavan.cutesound.luckymoney.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.luckymoney.view.LuckyMoneyDetailActivity;
import com.dratavan.cutesound.team.model.TeamListLoader;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.team.bean.TeamEvent;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class LuckyMoneyDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Created in onCreate, so onClick relies on onCreate having run before it issues a claim.
     */
    private TeamListLoader luckyMoneyApi;
    /**
     * Read once in onCreate; the drawn layout dereferences it to show the money name, so it must
     * be non-null for status 2.
     */
    private FamilyInfo family;
    private Disposable disposable;
    private LuckyMoneyInfo luckyMoney;
    /**
     * Key for the chat message that updateLuckyMoneyMessage rewrites and that the posted TeamEvent
     * names.
     */
    private String messageUuid;

    public LuckyMoneyDialog(@NonNull Context context, LuckyMoneyInfo luckyMoneyAttachment, String messageUuid) {
        super(context);
        this.luckyMoney = luckyMoneyAttachment;
        this.messageUuid = messageUuid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metric);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);
        super.onCreate(savedInstanceState);
        this.luckyMoneyApi = new TeamListLoader();
        this.family = FamilyModel.Instance().getMyFamily();
        setCancelable(true);
        // The first layout comes from the status passed to the constructor, before any request is
        // made.
        showStatus(this.luckyMoney);
    }

    // Claim status 2: drawn, 3: expired, 4: run out; anything else shows the unopened envelope.
    private void showStatus(LuckyMoneyInfo data) {
        // Null data sets no content view, which leaves the dialog empty.
        if (data != null) {
            switch (data.getClaimStatus()) {
                case 2:
                    // setContentView replaces the whole view tree, so each branch looks up its
                    // views and sets its listeners again for the layout it just installed.
                    setContentView(R.layout.dialog_lucky_money_draw);
                    findViewById(R.id.tv_other_operation).setOnClickListener(this);
                    findViewById(R.id.iv_close).setOnClickListener(this);
                    bindUserInfo(data);
                    TextView tvAmount = (TextView) findViewById(R.id.tv_amount);
                    TextView tvCoinName = (TextView) findViewById(R.id.tv_coin_name);
                    tvAmount.setText("" + data.getAmount());
                    tvCoinName.setText("(" + this.family.getMoneyName() + ")");
                    return;
                case 3:
                    setContentView(R.layout.dialog_lucky_money_out_date);
                    findViewById(R.id.iv_close).setOnClickListener(this);
                    bindUserInfo(data);
                    return;
                case 4:
                    setContentView(R.layout.dialog_lucky_money_out_bonus);
                    findViewById(R.id.iv_close).setOnClickListener(this);
                    findViewById(R.id.tv_other_operation).setOnClickListener(this);
                    bindUserInfo(data);
                    return;
                // Status 1 and any unlisted status both show the unopened envelope, but only
                // status 1 sends a claim from iv_open.
                default:
                    setContentView(R.layout.dialog_lucky_money);
                    findViewById(R.id.iv_close).setOnClickListener(this);
                    findViewById(R.id.iv_open).setOnClickListener(this);
                    return;
            }
        }
    }

    private void bindUserInfo(LuckyMoneyInfo data) {
        // Only the layouts for statuses 2, 3 and 4 call this, and each of them must contain
        // iv_avatar and tv_user_name.
        ImageLoadUtils.loadAvatar(getContext(), data.getAvatar(), (ImageView) findViewById(R.id.iv_avatar), true);
        ((TextView) findViewById(R.id.tv_user_name)).setText(data.getNick());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing drops the pending claim callback, so onReceiveResult cannot redraw or dismiss
        // a dialog that has stopped.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                return;
            case R.id.iv_open:
                if (this.luckyMoney.getClaimStatus() == 1) {
                    // The BiConsumer receives either a response or a throwable; onReceiveResult
                    // checks the throwable first.
                    this.disposable = this.luckyMoneyApi.claimLuckyMoney(String.valueOf(this.luckyMoney.getId())).subscribe((response, throwable) -> onReceiveResult(response, throwable));
                    return;
                }
                return;
            case R.id.tv_other_operation:
                openDetail();
                return;
            default:
                return;
        }
    }

    private void onReceiveResult(ServiceResult<LuckyMoneyInfo> response, Throwable throwable) throws Exception {
        // A request failure is only printed; the status and layout stay as they were.
        if (throwable != null) {
            throwable.printStackTrace();
            return;
        }
        int curClaimStatus;
        if (response.isSuccess()) {
            LuckyMoneyInfo responseBody = response.getData();
            this.luckyMoney.setClaimStatus(responseBody.getClaimStatus());
            if (responseBody.getClaimStatus() == 2) {
                // A draw with an amount of 0 skips the drawn layout and goes straight to the
                // detail screen.
                if (responseBody.getAmount() == 0.0d) {
                    dismiss();
                    openDetail();
                    return;
                }
                String uid = String.valueOf(AuthModel.get().getCurrentUid());
                // If no cached login user exists, the receiver nick is sent as an empty string.
                String userName = "";
                UserInfo currentUserInfo = UserModel.get().getCacheLoginUserInfo();
                if (currentUserInfo != null) {
                    userName = currentUserInfo.getNick();
                }
                this.luckyMoney.setAmount(responseBody.getAmount());
                this.luckyMoney.setClaimStatus(2);
                // The response is filled with receiver fields from the current user and sender
                // fields from the original info before it is passed on as the received-message
                // payload for the current team.
                responseBody.setReceiveNick(userName);
                responseBody.setReceiveUid(uid);
                responseBody.setUid(Integer.parseInt(uid));
                responseBody.setSenderUid(this.luckyMoney.getSenderUid());
                responseBody.setNick(this.luckyMoney.getNick());
                responseBody.setClaimStatus(2);
                responseBody.setAvatar(this.luckyMoney.getAvatar());
                responseBody.setTId(this.luckyMoney.getTId());
                IMNetEaseManager.get().receiveLuckyMoneyMessage(2, TeamModel.get().getCurrentTeamInfo().getTid(), uid, responseBody);
                showStatus(this.luckyMoney);
            }
            // Every success, whatever its status, stores that status and redraws the dialog; a
            // response status of 4, for example, shows the out-of-bonus layout.
            curClaimStatus = responseBody.getClaimStatus();
            updateClaimStatus(curClaimStatus);
            IMNetEaseManager.get().updateLuckyMoneyMessage(this.messageUuid, this.luckyMoney);
            // Listeners receive operation 3 with this message's uuid so they can match the message
            // that was just updated.
            RxBus.get().post(new TeamEvent().setOperation(3).setMsgUuid(this.messageUuid));
            return;
        }
        // Unsuccessful codes are handled as follows: 7016 does nothing, 7018 opens the detail
        // screen, 7019 and 7022 switch to the status 4 and status 3 layouts, and any other code
        // shows the server message as a toast.
        switch (response.getCode()) {
            case 7016:
                return;
            case 7018:
                openDetail();
                return;
            case 7019:
                updateClaimStatus(4);
                return;
            case 7022:
                updateClaimStatus(3);
                return;
            default:
                ToastUtils.show(response.getMessage());
                return;
        }
    }

    /**
     * Status and layout always change together, so the dialog stays in step with the stored info
     * that later gets written back to the message.
     */
    private void updateClaimStatus(int curClaimStatus) {
        this.luckyMoney.setClaimStatus(curClaimStatus);
        showStatus(this.luckyMoney);
    }

    private void openDetail() {
        // The dialog closes before the detail activity starts, which receives the lucky money id.
        dismiss();
        LuckyMoneyDetailActivity.start(getContext(), this.luckyMoney.getId());
    }
}
