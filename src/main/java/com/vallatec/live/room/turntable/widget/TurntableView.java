/*
 * Draws a wheel of equal slices, one per gift given to setData, and spins it. onDraw rotates the
 * canvas by the shared angle and paints each slice with its name. setLuckyPositionId runs a
 * ValueAnimator that writes angle on every frame and redraws, turning the wheel four full rounds
 * plus the offset that brings the chosen slice to the top. When the animation ends, angle is
 * reduced below 360 and the turn-end listener is called.
 */
package com.vallatec.live.room.turntable.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.vallatec.live.room.turntable.bean.TurntableGiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The turntable wheel: one slot per prize, drawn as pie slices with the prize names. Given the
 * winning prize's id it turns a few rounds, stops with that slot under the pointer (top) and tells
 * the listener.
 */
public class TurntableView extends View {

    public interface OnTurnEndListener {
        void onTurnEnd();
    }

    /**
     * Slice colors alternate by index. With an odd count such as 5, slices 0 and 4 both get the
     * first color and sit side by side.
     */
    private static final int[] COLORS = {Color.parseColor("#FF7E5C"), Color.parseColor("#FFC15C")};

    /**
     * A private copy: changes to the caller's list show only after setData is called again.
     */
    private final List<TurntableGiftBean> gifts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnTurnEndListener onTurnEndListener;
    /**
     * Clockwise rotation of the whole wheel in degrees, written by the animator and read by
     * onDraw.
     */
    private float angle;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTurnEndListener(OnTurnEndListener onTurnEndListener) {
        this.onTurnEndListener = onTurnEndListener;
    }

    public void setData(List<TurntableGiftBean> data) {
        gifts.clear();
        if (data != null) {
            gifts.addAll(data);
        }
        invalidate();
    }

    /**
     * Turns to the slot of the prize with this id; an unknown id stops where the wheel stands.
     */
    public void setLuckyPositionId(long prizeId) {
        int index = -1;
        // The loop does not stop at the first match, so with duplicate ids the last matching slot
        // wins.
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getId() == prizeId) {
                index = i;
            }
        }
        float sweep = gifts.isEmpty() ? 360f : 360f / gifts.size();
        // slot i spans [i*sweep, (i+1)*sweep) clockwise from the top; its middle must end at the top
        float target = index < 0 ? angle % 360f : 360f - (index + 0.5f) * sweep;
        // Example with 8 slots and index 2: sweep is 45, target is 360 - 2.5 * 45 = 247.5, and the
        // wheel runs from angle % 360 to 1440 + 247.5 = 1687.5 degrees. Slot 2's middle at 112.5
        // then ends at 112.5 + 247.5 = 360, the top. An unknown id also makes four full rounds and
        // stops at its starting angle.
        ValueAnimator animator = ValueAnimator.ofFloat(angle % 360f, 360f * 4 + target);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reducing the angle to 0..360 keeps the next spin's start value small, so its
                // four rounds count from there.
                angle = angle % 360f;
                if (onTurnEndListener != null) {
                    onTurnEndListener.onTurnEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size == 0 || gifts.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / gifts.size();
        paint.setTextSize(r / 8);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < gifts.size(); i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            // Canvas arcs start at three o'clock, so the -90 offset puts slice 0's start at the
            // top, where the target formula assumes it.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            canvas.save();
            // Rotating to the slice middle lets the name drawn straight above the center land
            // inside its slice; the inner save/restore keeps these rotations from adding up across
            // slices.
            canvas.rotate((i + 0.5f) * sweep, cx, cy);
            paint.setColor(Color.WHITE);
            String name = gifts.get(i).getGiftName();
            canvas.drawText(name == null ? "" : name, cx, cy - r * 0.7f, paint);
            canvas.restore();
        }
        canvas.restore();
    }
}
