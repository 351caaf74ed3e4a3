/*
 * Declares a dialog binding with two team sides, red and blue, each shown by a RecyclerView and a
 * count label. It also holds start, cancel, refresh and several setting labels, plus one click
 * listener variable. The static inflate and bind go through DataBindingUtil, which creates the
 * subclass registered for the layout and returns it as this type. Callers then fill the views
 * through the public fields and pass their handler to setClick.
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
 * Base of the binding for layout dialog_pk_join_team (built as PkTeamBinding): its views and its variables.
 */
public abstract class DialogPkJoinTeamBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvPunishment;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvParticipationLimit;
    @NonNull
    public final TextView tvJoinRed;
    @NonNull
    public final TextView tvJoinBlue;
    @NonNull
    public final TextView tvRedCount;
    @NonNull
    public final TextView tvBlueCount;
    @NonNull
    public final RecyclerView rvRedTeam;
    @NonNull
    public final RecyclerView rvBlueTeam;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Keeps each view the subclass looked up in its final field, so the fields are set once per
     * binding and stay fixed for its lifetime.
     */
    protected DialogPkJoinTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvStart,
            TextView tvCancel,
            TextView tvRefresh,
            TextView tvPunishment,
            TextView tvDuration,
            TextView tvParticipationLimit,
            TextView tvJoinRed,
            TextView tvJoinBlue,
            TextView tvRedCount,
            TextView tvBlueCount,
            RecyclerView rvRedTeam,
            RecyclerView rvBlueTeam) {
        super(bindingComponent, root, localFieldCount);
        this.tvStart = tvStart;
        this.tvCancel = tvCancel;
        this.tvRefresh = tvRefresh;
        this.tvPunishment = tvPunishment;
        this.tvDuration = tvDuration;
        this.tvParticipationLimit = tvParticipationLimit;
        this.tvJoinRed = tvJoinRed;
        this.tvJoinBlue = tvJoinBlue;
        this.tvRedCount = tvRedCount;
        this.tvBlueCount = tvBlueCount;
        this.rvRedTeam = rvRedTeam;
        this.rvBlueTeam = rvBlueTeam;
    }

    /**
     * Left to the subclass, which decides which views receive the listener; getClick reports
     * whatever mClick holds.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogPkJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters, and the caller adds the
        // returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pk_join_team, root, attachToRoot);
    }

    @NonNull
    public static DialogPkJoinTeamBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view if there is one, otherwise builds one;
        // the view has to be the root of this layout.
        return DataBindingUtil.bind(view);
    }
}
