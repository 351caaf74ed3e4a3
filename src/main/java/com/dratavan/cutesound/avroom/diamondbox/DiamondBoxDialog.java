/*
 * Shows the diamond box screen as a full-screen dialog. It plays an SVGA animation, shows the key
 * count, and sends taps to the settings, record, jackpot, rule and key-purchase dialogs. The key
 * label is fed two ways: by the one-off getKeyInfo request, which also sets keyPrice, and by
 * KeyInfo events posted on RxBus. Opening a box calls BoxModel.openBox with a count of 3, the
 * current message setting and boxType. The result dialog can call openBox again through its
 * callback. The RxBus subscription is held in disposables, which is disposed when the window
 * detaches.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogDiamondBoxBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * <pre>
 *     desc   : 钻石宝箱
 * </pre>
 */
@LayoutId(R.layout.dialog_diamond_box)
public class DiamondBoxDialog extends BaseBindingDialog<DialogDiamondBoxBinding> implements View.OnClickListener {

    /**
     * boxType 2 goes to getKeyInfo, openBox and the jackpot dialog, so all three requests name the
     * same box type.
     */
    private int boxType = 2;
    private SVGAParser svgaPlayer;
    private CompositeDisposable disposables;
    /**
     * Default price used until onKeyInfoLoaded replaces it with the server value; every
     * BuyKeyDialog opened here receives the current value.
     */
    private int keyPrice = 20;

    public DiamondBoxDialog(Context context) {
        super(context);
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void init() {
        // disposables must exist before observeKeyInfo adds its subscription to it.
        disposables = new CompositeDisposable();
        mBinding.setHandler(this);
        // The event subscription is set up before the first load request, so the label is updated
        // by whichever of the two delivers.
        observeKeyInfo();
        loadKeyInfo();
        svgaPlayer = new SVGAParser(getContext());
        svgaPlayer.decodeFromAssets("", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.svgaImage.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.svgaImage.setLoops(0);
                mBinding.svgaImage.startAnimation();

            }

            @Override
            public void onError() {

            }
        });
    }

    @SuppressLint("CheckResult")
    private void observeKeyInfo() {
        // Events are moved to the main thread because handleKeyInfo writes to a view.
        disposables.add(RxBus.getDefault().toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyInfo ->
                        handleKeyInfo(keyInfo)));
    }

    private void handleKeyInfo(KeyInfo keyInfo) throws Exception {
        setKeyNum(keyInfo.getKeyNum());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                new DiamondBoxSettingDialog(context).show();
                break;
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_record:
                new DiamondBoxRecordDialog(context).show();
                break;
            case R.id.iv_prize:
                new DiamondBoxJackpotDialog(context, boxType).show();
                break;
            case R.id.tv_box_key_get:
                new BuyKeyDialog(context, keyPrice).openDialog();
                break;
            case R.id.iv_rule:
                new DiamondBoxRuleDialog(context).show();
                break;
            case R.id.iv_box_open:
                // Opens with a count of 3, the same count that both open-again callbacks use.
                openBox(3);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void openBox(final int count) {
        // The message-visibility flag is read from BoxModel on each call, so a change made in
        // DiamondBoxSettingDialog applies to the next open.
        BoxModel.get().openBox(count, BoxModel.get().isDiamondMsgOpen(),
                boxType)
                .subscribe(result -> onOpenBoxResult(result), error -> handleOpenError(error));
    }

    private void handleOpenError(Throwable error) throws Exception {
        // A ServerException shows a prompt whose OK action opens the real-name page. A
        // BalanceNotEnoughExeption opens the key purchase dialog at the current keyPrice.
        if (error instanceof ServerException) {
            ((BaseActivity) context).getDialogManager().showOkCancelDialog("你还没实名认证哦", "", "", () -> openRealNameAuth());
        } else if (error instanceof BalanceNotEnoughExeption) {
            new BuyKeyDialog(context, keyPrice).openDialog();
        } else if (error.getMessage().contains("")) {
            ToastUtils.show(error.getMessage());
            new BuyKeyDialog(context, keyPrice).openDialog();
        } else {
            ToastUtils.show(error.getMessage());
        }
    }

    private void openRealNameAuth() {
        CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
    }

    /**
     * isDiamondBoxAnimal, toggled in DiamondBoxSettingDialog, picks which result dialog is shown.
     * Both dialogs get a callback that opens 3 more. The key label and gold balance are then
     * updated from the same result.
     */
    private void onOpenBoxResult(OpenBoxResult result) throws Exception {
        if (BoxModel.get().isDiamondBoxAnimal()) {
            new DiamondBoxOpenDialog(getContext(), result, () -> openAgainAnimal()).openDialog();
        } else {
            new DiamondBoxResultDialog(getContext(), result, () -> openAgain()).openDialog();
        }
        setKeyNum(result.getRemainKeyNum());
        // The gold amount from the result is passed to PayModel as a float.
        PayModel.get().changeGold((float) result.getGoldNum());
    }

    private void openAgainAnimal() {
        openBox(3);
    }

    private void openAgain() {
        openBox(3);
    }

    private void loadKeyInfo() {
        BoxModel.get().getKeyInfo(boxType)
                .subscribe(keyInfo -> onKeyInfoLoaded(keyInfo), new ErrorConsumer());
    }

    private void onKeyInfoLoaded(KeyInfo keyInfo) throws Exception {
        // The server price replaces the default, so later purchase dialogs use it.
        keyPrice = keyInfo.getKeyPrice();
        setKeyNum(keyInfo.getKeyNum());
    }

    /**
     * The label shows keyNum / 3 with integer division, so 7 shows "2" and 2 shows "0". Zero or
     * negative counts show "0".
     */
    private void setKeyNum(int keyNum) {
        if (keyNum > 0) {
            String countStr = keyNum / 3 + "";
            mBinding.keyNumText.setText(countStr);
        } else {
            mBinding.keyNumText.setText("0");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // disposables is assigned only in init, so the null check covers a detach that happens
        // without init.
        if (disposables != null) {
            disposables.dispose();
        }
        svgaPlayer = null;
    }
}
