/*
 * Holds the view references for the team PK live layout and a click-listener variable, as the
 * shared base that a concrete binding subclass fills in. The subclass finds the nine views and
 * hands them to the protected constructor, which stores them in final fields, and the subclass
 * must also supply setClick. inflate and bind go through DataBindingUtil, which chooses the
 * concrete subclass registered for the layout and returns it typed as this base.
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
import com.dratavan.cutesound.avroom.widget.PkLiveView;

/**
 * Base of the binding for layout dialog_pk_live_team (built as PkTeamSupportBinding): its views and its variables.
 */
public abstract class PkLiveTeamBinding extends ViewDataBinding {

    @NonNull
    public final TextView managerButton;
    @NonNull
    public final PkLiveView scoreBar;
    @NonNull
    public final TextView refreshButton;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView punishmentText;
    @NonNull
    public final TextView leftScoreText;
    @NonNull
    public final TextView rightScoreText;
    @NonNull
    public final RecyclerView leftTeamList;
    @NonNull
    public final RecyclerView rightTeamList;
    /**
     * Only getClick reads it here; writing it is left to the subclass's setClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed fields the binding
     * will track.
     */
    protected PkLiveTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView managerButton,
            PkLiveView scoreBar,
            TextView refreshButton,
            TextView countdownText,
            TextView punishmentText,
            TextView leftScoreText,
            TextView rightScoreText,
            RecyclerView leftTeamList,
            RecyclerView rightTeamList) {
        super(bindingComponent, root, localFieldCount);
        this.managerButton = managerButton;
        this.scoreBar = scoreBar;
        this.refreshButton = refreshButton;
        this.countdownText = countdownText;
        this.punishmentText = punishmentText;
        this.leftScoreText = leftScoreText;
        this.rightScoreText = rightScoreText;
        this.leftTeamList = leftTeamList;
        this.rightTeamList = rightTeamList;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The generic result is cast to this type on return, so a layout mapped to an unrelated
     * binding class fails with ClassCastException.
     */
    @NonNull
    public static PkLiveTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pk_live_team, root, attachToRoot);
    }

    /**
     * Reuses the binding already attached to view when there is one, before creating a new one.
     */
    @NonNull
    public static PkLiveTeamBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
