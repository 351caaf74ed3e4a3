/*
 * Exposes the single RecyclerView of dialog_room_more to screens, and the binding has no
 * variables. inflate and bind go through DataBindingUtil, and DialogRoomMoreBindingImpl supplies
 * the RecyclerView to the constructor.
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

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_room_more (built as DialogRoomMoreBindingImpl): its views and its variables.
 */
public abstract class DialogRoomMoreBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 by the subclass's cast.
     */
    @NonNull
    public final RecyclerView optRecyclerView;

    protected DialogRoomMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView optRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.optRecyclerView = optRecyclerView;
    }

    /**
     * Inflates R.layout.dialog_room_more under root and returns its binding.
     */
    @NonNull
    public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_room_more, root, attachToRoot);
    }

    @NonNull
    public static DialogRoomMoreBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
