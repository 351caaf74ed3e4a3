/*
 * Adapts View.OnClickListener to a callback that also receives a position fixed at construction.
 */
package com.dratavan.cutesound.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionClickCallback listener;
    final int position;
    /**
     * The position is captured once and is reported unchanged on every click.
     */
    public PositionClickListener(PositionClickCallback listener, int position){
        this.listener = listener;
        this.position = position;
    }
    public interface PositionClickCallback{
        public void _internalCallbackOnClick(int position, View v);
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(position, v);
    }
}
