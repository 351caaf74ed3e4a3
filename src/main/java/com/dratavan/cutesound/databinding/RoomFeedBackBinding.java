/*
 * Holds titleBar, etFeedback and tvCount from layout activity_room_feed_back, with static inflate
 * and bind that obtain the binding through DataBindingUtil.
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
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_room_feed_back (built as ActivityRoomFeedBackBinding): its views and its variables.
 */
public abstract class RoomFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final TextView tvCount;

    protected RoomFeedBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TitleBar titleBar,
            EditText etFeedback,
            TextView tvCount) {
        // Sets up the base binding first; the three views are then kept in final fields for
        // screens to use directly.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.etFeedback = etFeedback;
        this.tvCount = tvCount;
    }

    @NonNull
    public static RoomFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_room_feed_back; root may be null, and in that case attachToRoot has no
        // effect.
        return DataBindingUtil.inflate(inflater, R.layout.activity_room_feed_back, root, attachToRoot);
    }

    @NonNull
    public static RoomFeedBackBinding bind(@NonNull View view) {
        // Returns the binding stored on the view, building one if the view has none yet.
        return DataBindingUtil.bind(view);
    }
}
