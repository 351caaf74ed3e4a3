/*
 * Holds the tab strip and pager of the prize record layout, plus one click listener variable. The
 * listener lives in the protected field mClick and is read through getClick. Writes go through the
 * abstract setClick, which the subclass implements. inflate and bind obtain the concrete binding
 * through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Base of the binding for layout fragment_diamond_box_prize_record (built as FragmentDiamondBoxPrizeRecordBindingImpl): its views and its variables.
 */
public abstract class FragmentDiamondBoxPrizeRecordBinding extends ViewDataBinding {

    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass's setClick, which reports the change with notifyPropertyChanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected FragmentDiamondBoxPrizeRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SegmentTabLayout tabLayout,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can pair the write with its dirty-flag and rebind steps.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns whatever setClick last stored, or null until then.
        return mClick;
    }

    @NonNull
    public static FragmentDiamondBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_box_prize_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentDiamondBoxPrizeRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
