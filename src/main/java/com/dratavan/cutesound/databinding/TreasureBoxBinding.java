/*
 * Abstract holder for dialog_treasure_box: a subclass finds the RecyclerView and the red-diamond
 * TextView and passes them to this constructor, which keeps them as public final fields. The click
 * listener lives in a protected field that only the subclass's setClickListener writes and
 * getClickListener reads back. inflate and bind go through DataBindingUtil, which creates the
 * concrete subclass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_treasure_box (built as DialogTreasureBoxBinding): its views and its variables.
 */
public abstract class TreasureBoxBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvRedDiamond;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected TreasureBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            TextView tvRedDiamond) {
        // localFieldCount comes from the subclass and tells the base how many observable fields it
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvRedDiamond = tvRedDiamond;
    }

    /**
     * Left abstract, so the concrete binding decides what storing a listener also triggers.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the stored field directly, so it is null whenever no listener was set.
        return mClickListener;
    }

    @NonNull
    public static TreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Declared as the abstract type; the object returned is whatever class DataBindingUtil
        // registers for dialog_treasure_box.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_treasure_box, root, attachToRoot);
    }

    @NonNull
    public static TreasureBoxBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
