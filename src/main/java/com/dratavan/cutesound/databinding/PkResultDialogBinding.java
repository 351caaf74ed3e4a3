/*
 * Holds the view references for the end-result dialog layout as the base that a concrete binding
 * subclass fills in. Sixteen views come in through the protected constructor, and four more are
 * looked up by ID under the root in the same constructor, so those four carry no @NonNull and are
 * null when the layout lacks the ID. Two listener variables are kept: clickListener, whose setter
 * the subclass must supply, and mClick, whose setter here stores it and calls
 * notifyPropertyChanged with id 20. inflate and bind return the concrete subclass that
 * DataBindingUtil picks for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_end_result (built as PkResultTeamBinding): its views and its variables.
 */
public abstract class PkResultDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clickArea;
    @NonNull
    public final ImageView ivResultTitle;
    @NonNull
    public final LinearLayout llPkResultLoseScore;
    @NonNull
    public final LinearLayout llPkResultWinScore;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView pkResultLoseRecyclerView;
    @NonNull
    public final ProgressBar pbRight;
    @NonNull
    public final ProgressBar pbLeft;
    @NonNull
    public final RecyclerView pkResultWinRecyclerView;
    @NonNull
    public final TextView tvRightScore;
    @NonNull
    public final TextView tvMini;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView tvLeftScore;
    @NonNull
    public final TextView tvRightTeamName;
    /**
     * This and the next three fields are set by findViewById in the constructor, not by the
     * subclass, and may be null.
     */
    public final TextView tvResultTitle;
    public final RecyclerView rvLeftTeam;
    public final RecyclerView rvRightTeam;
    public final TextView tvPunishment;
    /**
     * Read through getClickListener; only the subclass's setClickListener writes it.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected View.OnClickListener mClick;

    protected PkResultDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout clickArea,
            ImageView ivResultTitle,
            LinearLayout llPkResultLoseScore,
            LinearLayout llPkResultWinScore,
            FrameLayout frameLayout,
            RecyclerView pkResultLoseRecyclerView,
            ProgressBar pbRight,
            ProgressBar pbLeft,
            RecyclerView pkResultWinRecyclerView,
            TextView tvRightScore,
            TextView tvMini,
            TextView tvClose,
            TextView textViewSecond,
            TextView textViewFirst,
            TextView tvLeftScore,
            TextView tvRightTeamName) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.ivResultTitle = ivResultTitle;
        this.llPkResultLoseScore = llPkResultLoseScore;
        this.llPkResultWinScore = llPkResultWinScore;
        this.frameLayout = frameLayout;
        this.pkResultLoseRecyclerView = pkResultLoseRecyclerView;
        this.pbRight = pbRight;
        this.pbLeft = pbLeft;
        this.pkResultWinRecyclerView = pkResultWinRecyclerView;
        this.tvRightScore = tvRightScore;
        this.tvMini = tvMini;
        this.tvClose = tvClose;
        this.textViewSecond = textViewSecond;
        this.textViewFirst = textViewFirst;
        this.tvLeftScore = tvLeftScore;
        this.tvRightTeamName = tvRightTeamName;
        // views the screens reach that the Impl does not hand over
        this.tvResultTitle = root.findViewById(R.id.tv_result_title);
        this.rvLeftTeam = root.findViewById(R.id.rv_left_team);
        this.rvRightTeam = root.findViewById(R.id.rv_right_team);
        this.tvPunishment = root.findViewById(R.id.tv_punishment);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Unlike the abstract setClickListener this is concrete: it sets no dirty bit and requests no
     * rebind, so only observers registered for property 20 hear of the change.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        notifyPropertyChanged(20);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The returned binding is the concrete class registered for dialog_end_result, cast to this
     * base.
     */
    @NonNull
    public static PkResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_end_result, root, attachToRoot);
    }

    /**
     * Reuses a binding already attached to view before creating a new one.
     */
    @NonNull
    public static PkResultDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
