/*
 * Opens an AlertDialog around a NumberPicker whose range, start value and title depend on the
 * type. The picked number goes to the listener when the confirm button is pressed, and cancelling
 * sends nothing. Each openDialog() builds a new picker, so it starts from the default every time.
 */
package com.mellador.siyu.circle.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

/**
 * Picks a whole number for an order: type 1 the price in gold coins (1-999), otherwise the length
 * in minutes (1-120).
 */
public class NumberPickerDialog {

    private final Context context;
    private final int type;
    private OnSelectListener onSelectListener;

    public NumberPickerDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void openDialog() {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        picker.setMaxValue(type == 1 ? 999 : 120);
        // Starts at 10 coins or 20 minutes. Wrapping is off, so scrolling stops at 1 and at the
        // maximum instead of jumping from 999 back to 1.
        picker.setValue(type == 1 ? 10 : 20);
        picker.setWrapSelectorWheel(false);
        new AlertDialog.Builder(context)
                .setTitle(type == 1 ? "价格(金币)" : "时长(分钟)")
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The listener is read at click time, so setting it after openDialog() still
                    // takes effect.
                    if (onSelectListener != null) {
                        onSelectListener.onClick(picker.getValue());
                    }
                })
                .show();
    }

    public interface OnSelectListener {
        void onClick(int num);
    }
}
