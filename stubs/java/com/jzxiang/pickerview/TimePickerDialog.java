/* Stand-in for TimePickerDialog (com.jzxiang.pickerview): a bottom dialog with number wheels for the
 * date/time parts of its Type, a title, cancel and sure; sure reports the picked time in milliseconds. */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder mBuilder;
    private NumberPicker year, month, day, hour, minute;

    private static TimePickerDialog newInstance(Builder builder) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mBuilder = builder;
        return dialog;
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value, boolean shown) {
        NumberPicker p = new NumberPicker(getActivity());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setWrapSelectorWheel(mBuilder.cyclic);
        if (shown) row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mBuilder.currentMillseconds);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        bar.setBackgroundColor(mBuilder.themeColor);
        TextView cancel = new TextView(getActivity());
        cancel.setText(mBuilder.cancelString);
        TextView title = new TextView(getActivity());
        title.setText(mBuilder.titleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = new TextView(getActivity());
        sure.setText(mBuilder.sureString);
        for (TextView t : new TextView[]{cancel, title, sure}) {
            t.setTextColor(mBuilder.toolBarTextColor);
            t.setPadding(30, 30, 30, 30);
        }
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout row = new LinearLayout(getActivity());
        Type t = mBuilder.type;
        boolean y = t == Type.ALL || t == Type.YEAR_MONTH_DAY || t == Type.YEAR_MONTH || t == Type.YEAR;
        boolean mo = t != Type.HOURS_MINS && t != Type.YEAR;
        boolean d = t == Type.ALL || t == Type.YEAR_MONTH_DAY || t == Type.MONTH_DAY_HOUR_MIN;
        boolean hm = t == Type.ALL || t == Type.HOURS_MINS || t == Type.MONTH_DAY_HOUR_MIN;
        // The year wheel spans a fixed 100 years either side of the starting time, not the
        // builder's min and max as in the library. A pick outside those bounds is only clamped
        // when sure is pressed.
        year = wheel(row, c.get(Calendar.YEAR) - 100, c.get(Calendar.YEAR) + 100, c.get(Calendar.YEAR), y);
        month = wheel(row, 1, 12, c.get(Calendar.MONTH) + 1, mo);
        // The day wheel always runs 1 to 31 whatever the month, where the library's day wheel
        // follows the month. sureClicked cuts a day past the month's end, so 31 in April gives 30
        // April.
        day = wheel(row, 1, 31, c.get(Calendar.DAY_OF_MONTH), d);
        hour = wheel(row, 0, 23, c.get(Calendar.HOUR_OF_DAY), hm);
        minute = wheel(row, 0, 59, c.get(Calendar.MINUTE), hm);
        root.addView(row);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClicked();
            }
        });
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private void sureClicked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year.getValue());
        c.set(Calendar.MONTH, month.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue());
        long millis = c.getTimeInMillis();
        if (mBuilder.minMillseconds > 0) millis = Math.max(millis, mBuilder.minMillseconds);
        if (mBuilder.maxMillseconds > 0) millis = Math.min(millis, mBuilder.maxMillseconds);
        if (mBuilder.callBack != null) mBuilder.callBack.onDateSet(this, millis);
        dismiss();
    }

    public long getCurrentMillSeconds() {
        // This returns the starting time given to the builder, not the wheels' current selection
        // as the library's method does.
        return mBuilder.currentMillseconds;
    }

    public static class Builder {
        Type type = Type.ALL;
        String cancelString = "取消";
        String sureString = "确定";
        String titleString = "";
        int toolBarTextColor = Color.WHITE;
        int themeColor = 0xFFE60012;
        /**
         * Both wheel colours are kept but never applied: the wheels keep the platform NumberPicker
         * look, unlike the library, which colours its wheel items with them.
         */
        int wheelItemTextNormalColor = 0xFF999999;
        int wheelItemTextSelectorColor = 0xFF404040;
        boolean cyclic = true;
        long minMillseconds;
        long maxMillseconds;
        long currentMillseconds = System.currentTimeMillis();
        OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelStringId(String left) {
            this.cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            this.sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.titleString = title;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            this.toolBarTextColor = color;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            this.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return newInstance(this);
        }
    }
}
