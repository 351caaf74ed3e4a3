/*
 * Abstract base of a binding for a screen with paged tabs: it holds a ViewPager with its
 * SlidingTabLayout, the text views that show totals and counts, a layout for the receive stats,
 * and one user-info variable. The constructor only keeps the views a subclass passes in.
 * setUserInfo is left to the subclass, and getUserInfo returns what is stored in mUserInfo.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base of the RedRecordBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class RedRecordBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvReceiveCount;
    @NonNull
    public final TextView tvLuckiestCount;
    @NonNull
    public final LinearLayout receiveStatsLayout;
    @NonNull
    public final TextView tvSendCount;
    /**
     * Typed as Object to match setUserInfo's parameter, so no particular user type is required
     * here.
     */
    @Bindable
    protected Object mUserInfo;

    protected RedRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            SlidingTabLayout tabLayout,
            TextView tvUnit,
            TextView tvTotalAmount,
            TextView tvReceiveCount,
            TextView tvLuckiestCount,
            LinearLayout receiveStatsLayout,
            TextView tvSendCount) {
        // localFieldCount comes from the subclass and sizes ViewDataBinding's observed-field
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.tvUnit = tvUnit;
        this.tvTotalAmount = tvTotalAmount;
        this.tvReceiveCount = tvReceiveCount;
        this.tvLuckiestCount = tvLuckiestCount;
        this.receiveStatsLayout = receiveStatsLayout;
        this.tvSendCount = tvSendCount;
    }

    /**
     * getUserInfo returns mUserInfo, so it reflects this setter only if the subclass writes that
     * field.
     */
    public abstract void setUserInfo(@Nullable Object userInfo);

    @Nullable
    public Object getUserInfo() {
        return mUserInfo;
    }
}
