/*
 * Custom view that animates prize icons. setPrizes queues prizes, and a 200 ms RxJava timer
 * started at construction takes one queued prize per tick, loads its image with Glide at 50dp and
 * adds a PrizeView for it. draw paints each PrizeView in place for its first two seconds, toward
 * the centre of the view given to setEndView for the next two, then drops it. It then calls
 * invalidate so drawing repeats every frame. Detaching disposes the timer, and nothing shown
 * restarts it.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：展示抽奖奖品的View。
 */

public class PrizeCover extends View {

    private Context context;
    /**
     * Icons currently animating; filled from Glide callbacks and read in draw, both on the main
     * thread.
     */
    private ArrayList<PrizeView> prizeViews;
    /**
     * Queue of prizes waiting to be shown, consumed from the front one per timer tick.
     */
    private ArrayList<PrizeInfo> prizes;
    private Disposable disposable;
    private int viewWidth;
    private int viewHeight;
    private boolean running = true;
    /**
     * Window coordinates of the end view's centre; they stay 0 until the post in setEndView has
     * run.
     */
    private int endX;
    private int endY;
    private int imageSize = ScreenUtil.dip2px(50);

    public PrizeCover(Context context) {
        this(context, null);
    }

    public PrizeCover(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.prizeViews = new ArrayList<>();
        this.prizes = new ArrayList<>();
        startTimer();
    }

    private void startTimer() {
        // Observing on the main thread means the queue and prizeViews are only changed on the UI
        // thread, together with draw.
        disposable = Observable
                .interval(0, 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::hasPendingPrizes)
                .subscribe(this::showNextPrize, this::onTimerError);
    }

    /**
     * Ticks are skipped while the queue is empty, so showNextPrize always finds at least one
     * entry.
     */
    private boolean hasPendingPrizes(Long aLong) throws Exception {
        return prizes.size() > 0;
    }

    private void showNextPrize(Long aLong) throws Exception {
        PrizeInfo prizeInfo = prizes.get(0);
        String imgUrl = prizeInfo.getPrizeImgUrl();
        // The prize is dequeued before the URL check, so a prize without an image is dropped
        // rather than retried.
        if (prizes.size() > 0) {
            prizes.remove(0);
        }
        if (TextUtils.isEmpty(imgUrl))
            return;
        GlideApp.with(context).asBitmap()
                .override(imageSize)
                .load(imgUrl)
                .error(R.drawable.icon_gold)
                .placeholder(R.drawable.icon_gold)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        addPrizeView(resource, transition);
                    }

                    private void addPrizeView(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The view's size at load time is passed in; it is 0 by 0 if the image
                        // arrives before onSizeChanged has run.
                        prizeViews.add(new PrizeView(resource, viewWidth, viewHeight));
                    }
                });
    }

    /**
     * On a timer error a new interval is started and replaces disposable, so the queue keeps being
     * drained from the next tick.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        startTimer();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setPrizes(List<PrizeInfo> prizes) {
        // A null or empty list leaves the queue unchanged.
        if (ListUtils.isListEmpty(prizes)) {
            return;
        }
        Iterator<PrizeInfo> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            PrizeInfo prize = iterator.next();
            if (prize.getPrizeTypeDesc().contains("")) {
                iterator.remove();
            }
        }
        this.prizes.addAll(prizes);
    }

    public void setEndView(final View endView) {
        // Posting defers the measurement until endView has been laid out, so its location and size
        // are real.
        endView.post(() -> updateEndPosition(endView));
    }

    private void updateEndPosition(View endView) {
        int[] locationInWindow = new int[2];
        endView.getLocationInWindow(locationInWindow);
        int x = locationInWindow[0];
        int y = locationInWindow[1];
        // Example: an end view at (100, 300) that is 40 wide and 60 tall gives an end point of
        // (120, 330).
        endX = x + endView.getWidth() / 2;
        endY = y + endView.getHeight() / 2;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!running) {
            return;
        }
        Iterator<PrizeView> iterator = prizeViews.iterator();
        while (iterator.hasNext()) {
            PrizeView prizeView = iterator.next();
            // Age decides the phase. For example, an icon created 1500 ms ago draws in place, one
            // created 3000 ms ago draws toward the end point, and one created 4500 ms ago is
            // removed.
            if (System.currentTimeMillis() - prizeView.getCreateTime() < 2000) {
                prizeView.draw(canvas);
            } else if (System.currentTimeMillis() - prizeView.getCreateTime() < 4000) {
                prizeView.draw(canvas, endX, endY);
            } else {
                iterator.remove();
            }
        }
        // Invalidating on every draw keeps frames coming, even while prizeViews is empty.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing the timer stops new icons from loading after the view leaves the window.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
