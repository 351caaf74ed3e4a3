/*
 * Builds a modal birthday dialog on the wheelpicker library's ModalDialog, dropping the top line,
 * inflating its own header and using a CustomBirthdayWheelLayout as body. The base dialog's
 * creation hooks assign wheelLayout, which initData then configures and onOk reads, so both depend
 * on createBodyView having run first. Confirming passes the selected year, month and day to the
 * listener given through setOnDatePickedListener.
 */
package com.dratavan.cutesound.ui.user;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.vallatec.live.svga.DisplayUtils;
import com.github.gzuliyujiang.basepicker.ModalDialog;
import com.dratavan.cutesound.R;

public class CustomBirthdayPicker extends ModalDialog {

    private CustomBirthdayWheelLayout wheelLayout;
    private com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener onDatePickedListener;

    public CustomBirthdayPicker(Activity activity) {
        super(activity);
    }

    public CustomBirthdayPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected View createTopLineView(Activity activity) {
        // Returning null leaves the dialog without a top line.
        return null;
    }

    @Override
    protected View createBodyView(Activity activity) {
        wheelLayout = new CustomBirthdayWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected View createHeaderView(Activity activity) {
        return View.inflate(activity, R.layout.view_birthday_picker_header, null);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        // The cast holds only if the header's parent is a LinearLayout; 25 dp is converted to
        // pixels and used as both start and end margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        int padding = (int) DisplayUtils.getInstance().dipToPxFloat(25);
        layoutParams.setMarginStart(padding);
        layoutParams.setMarginEnd(padding);
    }

    @Override
    protected void initData() {
        super.initData();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter());
    }

    @Override
    protected void onOk() {
        // With no listener set, confirming reads no selection and notifies no one.
        if (onDatePickedListener != null) {
            int year = wheelLayout.getSelectedYear();
            int month = wheelLayout.getSelectedMonth();
            int day = wheelLayout.getSelectedDay();
            onDatePickedListener.onDatePicked(year, month, day);
        }
    }

    @Override
    protected void onCancel() {

    }

    /**
     * 设置日期选中的监听
     *
     * @param listener 监听者
     */
    public void setOnDatePickedListener(com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    /**
     * Returns null until createBodyView has built the layout.
     */
    public CustomBirthdayWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
