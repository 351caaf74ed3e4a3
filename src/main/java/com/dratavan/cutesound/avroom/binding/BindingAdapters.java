/*
 * Android data-binding adapters that turn layout attribute values into text, visibility and icons.
 * Three adapters parse a string of epoch milliseconds and show it with a fixed date pattern,
 * hiding the view when the value is zero or cannot be parsed. The others toggle a welcome line's
 * visibility and pick a gift price unit and icon from the gift type string.
 */
package com.dratavan.cutesound.avroom.binding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BindingAdapters {

    /**
     * <时间>时间转换
     *
     * @param time 时间
     */
    @BindingAdapter(value = "drawTime", requireAll = false)
    public static void setDrawTime(TextView view, String time) {
        // A null or non-numeric time makes parseLong throw, which is printed and leaves rTime at
        // 0, so "abc" ends with the view GONE.
        long rTime = 0;
        try {
            rTime = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rTime == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        // SimpleDateFormat uses the device's default time zone and locale, so the same value can
        // show different hours on different devices.
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(rTime));
        // A bound view can be reused after an earlier zero value set it to GONE, and this resets
        // it to VISIBLE.
        view.setVisibility(View.VISIBLE);
        view.setText(timeStr);
    }

    /**
     * <时间>时间转换
     *
     * @param time 时间
     */
    @BindingAdapter(value = "ymdTime", requireAll = false)
    public static void setYmdTime(TextView view, String time) {
        long rTime = 0;
        try {
            rTime = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rTime == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        // Unlike setDrawTime, this adapter does not set VISIBLE, so the view keeps whatever
        // visibility it already had.
        String timeStr = new SimpleDateFormat("yyyy.MM.dd").format(new Date(rTime));
        view.setText(timeStr);
    }

    /**
     * <时间>时间转换
     *
     * @param time 时间
     */
    @BindingAdapter(value = "hmsTime", requireAll = false)
    public static void setHmsTime(TextView view, String time) {
        long rTime = 0;
        try {
            rTime = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rTime == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        String timeStr = new SimpleDateFormat("HH:mm:ss").format(new Date(rTime));
        view.setText(timeStr);
    }

    /**
     * <欢迎语>
     *
     * @param welcomeText 欢迎语
     */
    @BindingAdapter(value = "welcomeText", requireAll = false)
    public static void setWelcomeText(TextView view, String welcomeText) {
        // Null or empty text returns early and leaves the current visibility unchanged.
        if (TextUtils.isEmpty(welcomeText)) {
            return;
        }
        // Text that still holds the user-name placeholder is made INVISIBLE, so it keeps its
        // layout space.
        if (welcomeText.contains("@用户名称")) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * <礼物金额>
     *
     * @param price 礼物价格
     */
    @BindingAdapter(value = {"giftPrice", "giftType"}, requireAll = false)
    public static void setGiftPrice(TextView view, int price, String giftType) {
        // Only the exact string "5" selects the diamond unit, and null or any other type falls
        // back to coins, so price 10 with type "1" shows "10金币".
        if ("5".equals(giftType)) {
            view.setText(price + "钻石");
        } else {
            view.setText(price + "金币");
        }
    }

    /**
     * Shares the giftType attribute with setGiftPrice, and the same "5" rule chooses the icon on
     * an ImageView.
     */
    @BindingAdapter(value = "giftType", requireAll = false)
    public static void setGiftTypeIcon(ImageView view, String giftType) {
        if ("5".equals(giftType)) {
            view.setImageResource(R.drawable.ic_meme_diamon);
        } else {
            view.setImageResource(R.drawable.ic_money_wanbi);
        }
    }
}
