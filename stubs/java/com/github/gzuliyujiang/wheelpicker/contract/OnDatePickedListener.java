/* Stand-in for AndroidPicker (com.github.gzuliyujiang): receives the picked date (month 1-based). */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
