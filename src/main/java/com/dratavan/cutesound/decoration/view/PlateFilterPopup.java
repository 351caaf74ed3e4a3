/*
 * A small popup that lists four filter choices, indexed 0 to 3, highlights the current one and
 * reports the tapped index to a FilterSelectListener before closing. The constructor inflates the
 * layout, wires each option to selectAndDismiss with its index, and sizes the window in dp. It
 * also installs a touch handler that closes the popup when a finger is lifted above the option
 * list.
 */
package com.dratavan.cutesound.decoration.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;

public class PlateFilterPopup extends PopupWindow {

    private View contentView;
    private FilterSelectListener listener;

    public PlateFilterPopup(Context context, int currentPosition, FilterSelectListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_window_edit_plate_filter, null);
        contentView.findViewById(R.id.tv_all).setOnClickListener(v -> onAllClick(v));
        contentView.findViewById(R.id.tv_verify_pass).setOnClickListener(v -> onVerifyPassClick(v));
        contentView.findViewById(R.id.tv_verify_no_pass).setOnClickListener(v -> onVerifyNoPassClick(v));
        contentView.findViewById(R.id.tv_verifing).setOnClickListener(v -> onVerifyingClick(v));
        // currentPosition picks which option gets the highlight colour; any value outside 0 to 3
        // leaves all four options in their default colour.
        switch (currentPosition) {
            case 0:
                ((TextView) contentView.findViewById(R.id.tv_all)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
            case 1:
                ((TextView) contentView.findViewById(R.id.tv_verify_pass)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
            case 2:
                ((TextView) contentView.findViewById(R.id.tv_verify_no_pass)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
            case 3:
                ((TextView) contentView.findViewById(R.id.tv_verifing)).setTextColor(Color.parseColor("#3FD5DC"));
                break;
        }
        setContentView(contentView);
        // 设置宽度
        this.setWidth(UIUtil.dip2px(context, 102));
        // 设置高度
        this.setHeight(UIUtil.dip2px(context, 146));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background keeps the window frame invisible, so only the inflated layout
        // is seen.
        this.setBackgroundDrawable(dw);

        // Every touch on the content view is consumed. A release whose y lies above the top of
        // ll_root dismisses the popup. For example, with ll_root starting at 20 px, lifting a
        // finger at y = 10 closes it, while y = 40 does not.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = contentView.findViewById(R.id.ll_root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    private void onAllClick(View v) {
        selectAndDismiss(0);
    }

    private void onVerifyPassClick(View v) {
        selectAndDismiss(1);
    }

    private void onVerifyNoPassClick(View v) {
        selectAndDismiss(2);
    }

    private void onVerifyingClick(View v) {
        selectAndDismiss(3);
    }

    /**
     * The listener runs first if one was given; the popup closes either way.
     */
    private void selectAndDismiss(int pos) {
        if (listener != null)
            listener.itemClick(pos);
        dismiss();
    }

    public interface FilterSelectListener {
        void itemClick(int filterPos);
    }
}
