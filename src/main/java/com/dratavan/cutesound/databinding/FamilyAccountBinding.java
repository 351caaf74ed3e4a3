/*
 * Declares the date range row, its start and end time labels and the record list of the family
 * account page. Its inflate and bind helpers resolve the fragment_family_account layout through
 * DataBindingUtil. FamilyAccountBindingImpl passes the four views, in field order, to the
 * protected constructor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout fragment_family_account (built as FamilyAccountBindingImpl): its views and its variables.
 */
public abstract class FamilyAccountBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout timeRangeLayout;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final RecyclerView recyclerView;

    protected FamilyAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout timeRangeLayout,
            TextView tvStartTime,
            TextView tvEndTime,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.timeRangeLayout = timeRangeLayout;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater;
     * root may be null when not attaching.
     */
    @NonNull
    public static FamilyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_family_account, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from this layout, via DataBindingUtil.bind.
     */
    @NonNull
    public static FamilyAccountBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
