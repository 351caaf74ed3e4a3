/* Stand-in for AndroidPicker (com.github.gzuliyujiang): year / month / day wheels (NumberPickers) kept
 * inside a start..end range; date mode 0 shows all three, 1 year and month, 2 month and day. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(DateEntity.today().getYear() - 100, 1, 1);
    private DateEntity endValue = DateEntity.yearOnFuture(30);
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        for (NumberPicker p : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            p.setWrapSelectorWheel(false);
            p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refresh(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            });
            addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        DateEntity today = DateEntity.today();
        refresh(today.getYear(), today.getMonth(), today.getDay());
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 2 ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.formatter = dateFormatter;
        refresh(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity d = defaultValue != null ? defaultValue : startValue;
        refresh(d.getYear(), d.getMonth(), d.getDay());
    }

    public void setDefaultValue(DateEntity defaultValue) {
        refresh(defaultValue.getYear(), defaultValue.getMonth(), defaultValue.getDay());
    }

    private static long key(int y, int m, int d) {
        return y * 10000L + m * 100L + d;
    }

    private void refresh(int year, int month, int day) {
        long v = key(year, month, day);
        long lo = key(startValue.getYear(), startValue.getMonth(), startValue.getDay());
        long hi = key(endValue.getYear(), endValue.getMonth(), endValue.getDay());
        if (v < lo) { year = startValue.getYear(); month = startValue.getMonth(); day = startValue.getDay(); }
        if (v > hi) { year = endValue.getYear(); month = endValue.getMonth(); day = endValue.getDay(); }
        set(yearWheel, startValue.getYear(), endValue.getYear(), year, 0);
        int minMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        month = Math.max(minMonth, Math.min(maxMonth, month));
        set(monthWheel, minMonth, maxMonth, month, 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int maxDay = year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(dayWheel, minDay, maxDay, Math.max(minDay, Math.min(maxDay, day)), 2);
    }

    private void set(NumberPicker p, int min, int max, int value, int kind) {
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        if (formatter != null) {
            String[] shown = new String[max - min + 1];
            for (int i = min; i <= max; i++) {
                shown[i - min] = kind == 0 ? formatter.formatYear(i) : kind == 1 ? formatter.formatMonth(i) : formatter.formatDay(i);
            }
            p.setDisplayedValues(shown);
        }
        p.setValue(value);
    }

    public final int getSelectedYear() {
        return yearWheel.getValue();
    }

    public final int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public final int getSelectedDay() {
        return dayWheel.getValue();
    }

    /**
     * Each wheel here is a platform android.widget.NumberPicker, unlike AndroidPicker, whose
     * DateWheelLayout hands out its own NumberWheelView.
     */
    public final NumberPicker getYearWheelView() {
        return yearWheel;
    }

    public final NumberPicker getMonthWheelView() {
        return monthWheel;
    }

    public final NumberPicker getDayWheelView() {
        return dayWheel;
    }
}
