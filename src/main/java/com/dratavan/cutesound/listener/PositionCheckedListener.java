/*
 * Adapts OnCheckedChangeListener to a callback that also receives a position fixed at
 * construction, so one callback can serve many rows.
 */
package com.dratavan.cutesound.listener;

import android.widget.CompoundButton;

public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PositionCheckedCallback listener;
    final int position;
    /**
     * The position is stored once. If the row later moves, this listener still reports the old
     * value.
     */
    public PositionCheckedListener(PositionCheckedCallback listener, int position){
        this.listener = listener;
        this.position = position;
    }
    public interface PositionCheckedCallback{
        public void onChecked(int position, CompoundButton buttonView, boolean isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onChecked(position, buttonView, isChecked);
    }
}
