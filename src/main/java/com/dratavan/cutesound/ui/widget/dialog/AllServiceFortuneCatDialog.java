/*
 * Shows a full-screen, transparent overlay that plays a looping SVGA animation, loaded from the
 * notice's URL, over the bound notice data. onCreate replaces the parent's setup entirely: it
 * never calls super.onCreate, so only this class's layout and binding exist. A fixed 8-second
 * RxJava timer closes the dialog. The dismiss listener disposes that timer, so a dialog already
 * closed by the close button is not closed a second time.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.GiftBaseBinding;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.URL;
import java.util.concurrent.TimeUnit;

public class AllServiceFortuneCatDialog extends AllServiceGiftDialog {
    /**
     * Binding for the fortune-cat layout; the parent's private binding is never set in this class.
     */
    private GiftBaseBinding mBinding;
    private SVGAParser mSVGAParser;

    public AllServiceFortuneCatDialog(Context context, AllServiceGiftProtocol.DataBean data) {
        super(context, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_all_service_fortune_cat, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(view);

        Window window = getWindow();
        if (window != null) {
            // A transparent background and zero dim leave whatever is under the overlay fully
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            // Not focusable and not touch-modal: key input stays with the activity underneath, and
            // touches outside the window's bounds go to the windows behind it.
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        // Created on every onCreate, even when dataBean is null and nothing is decoded.
        mSVGAParser = new SVGAParser(getContext());

        if(dataBean != null){
            mBinding.setData(dataBean);

            try {
                // If the address is malformed, new URL throws; the catch below only logs it, and
                // the overlay stays up without an animation.
                mSVGAParser.decodeFromURL(new URL(dataBean.getSvgaImgUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        // -1 makes the animation loop until stopped; clearsAfterStop then removes
                        // the last frame instead of leaving it on screen.
                        mBinding.giftSvga.setLoops(-1);
                        mBinding.giftSvga.setImageDrawable(drawable);
                        mBinding.giftSvga.startAnimation();
                        mBinding.giftSvga.setClearsAfterStop(true);
                    }

                    @Override
                    public void onError() {
                        // A failed decode only shows a toast; the dialog still waits for the timer
                        // or the close button.
                        ToastUtils.showToast("网络异常");
                    }
                });
            } catch(Exception e) {
                e.printStackTrace();
            }


        }

        // close automatically after 8 seconds
        Disposable timerDisposable = Observable.timer(8, TimeUnit.SECONDS).subscribe(l -> {
            dismisDialog();
        });

        // Disposing here covers every way the dialog can close, so the timer cannot call
        // dismisDialog on a dialog that is already gone.
        setOnDismissListener(v->{
            if(timerDisposable != null){
                timerDisposable.dispose();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(v-> dismisDialog());
    }
}
