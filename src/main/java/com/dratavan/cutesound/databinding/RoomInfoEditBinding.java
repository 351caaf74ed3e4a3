/*
 * Holds etInput and tvCount from layout activity_room_info_edit, with static inflate and bind that
 * go through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_room_info_edit (built as ActivityRoomInfoEditBinding): its views and its variables.
 */
public abstract class RoomInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvCount;

    protected RoomInfoEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etInput,
            TextView tvCount) {
        // Base setup runs before the two final view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.tvCount = tvCount;
    }

    @NonNull
    public static RoomInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_room_info_edit into a new binding; with a null root, the view is
        // returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_room_info_edit, root, attachToRoot);
    }

    @NonNull
    public static RoomInfoEditBinding bind(@NonNull View view) {
        // Gives back the view's existing binding, or creates one for it.
        return DataBindingUtil.bind(view);
    }
}
