/*
 * Binds layout item_span_room_invite_list and exposes its three text views as fields. The
 * constructor maps the views by id into an array, keeps slots 1 to 3 in the fields, clears the
 * root's tag and schedules a pass that only resets the dirty flags. No variable is accepted.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binding for layout item_span_room_invite_list: its views and its variables.
 */
public class ItemRoomInviteBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is the array index the constructor reads back: tv_topic goes to slot 1,
        // tv_topic_title to 2, and tv_room_title to 3.
        sViewsWithIds.put(R.id.tv_topic, 1);
        sViewsWithIds.put(R.id.tv_topic_title, 2);
        sViewsWithIds.put(R.id.tv_room_title, 3);
    }

    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvTopicTitle;
    @NonNull
    public final TextView tvRoomTitle;
    private long mDirtyFlags = -1L;

    public ItemRoomInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 for the root plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRoomInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast needs a TextView at that id in the layout, and another type throws
        // ClassCastException here.
        this.tvTopic = (TextView) bindings[1];
        this.tvTopicTitle = (TextView) bindings[2];
        this.tvRoomTitle = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.bind on the root return this object instead of mapping the layout
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag this binding uses, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRoomInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_span_room_invite_list, root, attachToRoot);
    }

    @NonNull
    public static ItemRoomInviteBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
