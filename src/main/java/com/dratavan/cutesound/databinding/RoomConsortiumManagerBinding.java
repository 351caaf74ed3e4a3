/*
 * Holds rvSelected, rvCandidates, refreshLayout and tvSelectedCount from layout
 * activity_room_consortium_manager as final fields, with static inflate and bind that obtain the
 * binding through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_room_consortium_manager (built as ActivityRoomConsortiumManagerBinding): its views and its variables.
 */
public abstract class RoomConsortiumManagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSelected;
    @NonNull
    public final RecyclerView rvCandidates;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvSelectedCount;

    protected RoomConsortiumManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvSelected,
            RecyclerView rvCandidates,
            SwipeRefreshLayout refreshLayout,
            TextView tvSelectedCount) {
        // Base setup happens first with localFieldCount; then each view found by the subclass is
        // stored once in its final field.
        super(bindingComponent, root, localFieldCount);
        this.rvSelected = rvSelected;
        this.rvCandidates = rvCandidates;
        this.refreshLayout = refreshLayout;
        this.tvSelectedCount = tvSelectedCount;
    }

    @NonNull
    public static RoomConsortiumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_room_consortium_manager under root, attaching it only when
        // attachToRoot is true, and returns the binding cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_room_consortium_manager, root, attachToRoot);
    }

    @NonNull
    public static RoomConsortiumManagerBinding bind(@NonNull View view) {
        // Looks up or builds the binding for a view that was inflated from a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
