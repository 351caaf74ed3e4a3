/*
 * Plays a queue of lucky-gift results as floating badges, one per second, each showing the gift
 * image and an "X" count that grows, rises and then fades out. setGiftInfos hands over the list
 * and restarts the timer. Each main-thread tick builds and animates a badge for the first entry,
 * then removes that entry. The timer ends itself once the list is empty and is disposed when the
 * view leaves the window.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LuckGiftFloatView extends FrameLayout {

    /**
     * The single running tick stream; it is disposed before a new one starts and on detach.
     */
    private io.reactivex.disposables.Disposable timerDisposable;
    private Context context;
    /**
     * Holds the caller's own list, not a copy: each tick removes its first element, so the caller
     * sees the list drain.
     */
    private List<GiftInfo> giftInfos;

    public LuckGiftFloatView(@NonNull Context context) {
        this(context, null);
    }

    public LuckGiftFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
    }

    public void setGiftInfos(List<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
        startTimer();
    }

    private void startTimer() {
        // Disposing first keeps a second setGiftInfos from leaving two timers draining the same
        // list; a null or empty list then just stops the old timer.
        if (timerDisposable != null) timerDisposable.dispose();
        if (giftInfos == null || giftInfos.size() <= 0) return;
        timerDisposable = Observable.interval(0l, 1000l, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .takeWhile(l -> {
                    // takeWhile runs before each tick. After the last entry is removed, the next
                    // check fails and the stream completes, so entries added to the list later
                    // wait for another setGiftInfos call.
                    return giftInfos.size() > 0;
                })
                .subscribe(l -> {
                    String url = giftInfos.get(0).getGiftUrl();
                    // Inflated without a parent, so addView gives the badge the container's
                    // default layout params.
                    LinearLayout item = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_luck_gift_item, null);
                    ImageView iv_gift = item.findViewById(R.id.iv_gift);
                    ImageLoadUtils.loadImage(iv_gift, url);
                    TextView tv_gift = item.findViewById(R.id.tv_gift);
                    tv_gift.setText("X" + giftInfos.get(0).getGiftNum());
                    ObjectAnimator animator = ObjectAnimator.ofFloat(item, "scaleX", 0.2f, 1f);
                    animator.setDuration(1200);

                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(item, "scaleY", 0.2f, 1f);
                    animator2.setDuration(1200);

                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(item, "alpha", 1f, 0f);
                    animator4.setDuration(1000);

                    ObjectAnimator animator6 = ObjectAnimator.ofFloat(item, "translationY", 30f, -60f);
                    animator6.setDuration(1200);

                    AnimatorSet set = new AnimatorSet();
                    // Scale 0.2→1 and a 30→-60 px rise run together for 1200 ms, then the 1000 ms
                    // fade follows. Each badge lives about 2200 ms, so with one added every 1000
                    // ms up to three overlap.
                    set.play(animator).with(animator2).with(animator6).before(animator4);
                    set.start();

                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Removing the finished badge stops invisible views piling up in the
                            // container.
                            removeView(item);
                        }
                    });
                    addView(item);
                    // The first entry is dropped only after its badge has been added.
                    if (giftInfos.size() > 0) {
                        giftInfos.remove(0);
                    }
                }, e -> {
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null) timerDisposable.dispose();
    }
}
