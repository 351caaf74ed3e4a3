/*
 * Shows a result string with one character per reel, each reel an equal-width TextView in a
 * horizontal row. showResult rebuilds the reels and fills them at once. start rebuilds them and
 * calls spin, which writes random digits to every reel and posts itself again until the step count
 * runs out, then writes the result and notifies the listener. A null result is treated as empty,
 * which gives no reels.
 */
package com.dratavan.cutesound.ui.widget.SlotMachine;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * The slot machine face of the room: one reel per character of the result. start() spins the
 * reels for a moment and then stops on the result; showResult() shows it at once.
 */
public class SlotMachineView extends LinearLayout {

    /**
     * 15 steps of 80 ms each, so the reels spin for about 1.2 s before the result shows.
     */
    private static final int SPIN_STEPS = 15;
    private static final long STEP_MS = 80;

    public interface ShowResultListener {
        void onShowResult();
    }

    private final Random random = new Random();
    private ShowResultListener showResultListener;

    public SlotMachineView(Context context) {
        this(context, null);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setShowResultListener(ShowResultListener listener) {
        showResultListener = listener;
    }

    /**
     * Removes the previous reels first, so a shorter new result leaves no stale reel behind.
     */
    private void makeReels(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView reel = new TextView(getContext());
            reel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            reel.setTextColor(Color.WHITE);
            reel.setGravity(Gravity.CENTER);
            addView(reel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void setReels(String text) {
        // Bounded by both the reel count and the text length, so the loop never indexes past
        // either one.
        for (int i = 0; i < getChildCount() && i < text.length(); i++) {
            ((TextView) getChildAt(i)).setText(String.valueOf(text.charAt(i)));
        }
    }

    public void showResult(String result) {
        String text = result == null ? "" : result;
        makeReels(text.length());
        setReels(text);
    }

    public void start(String result) {
        String text = result == null ? "" : result;
        makeReels(text.length());
        spin(text, 0);
    }

    private void spin(String result, int step) {
        // On the final step the result is shown and the listener is told once; showResult never
        // calls the listener, only this path does.
        if (step >= SPIN_STEPS) {
            setReels(result);
            if (showResultListener != null) {
                showResultListener.onShowResult();
            }
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(String.valueOf(random.nextInt(10)));
        }
        // Each step is posted to run 80 ms later on the view's thread, so the spin never blocks
        // the UI between frames.
        postDelayed(() -> spin(result, step + 1), STEP_MS);
    }
}
