/*
 * Gives screens typed handles to the fifteen views of the dialog_pking layout and one click
 * listener variable. Callers get an instance through inflate or bind, both of which go through
 * DataBindingUtil, and then read the public view fields directly. The constructor only copies the
 * views it is handed into final fields, so DialogPkingBindingImpl decides which inflated view
 * fills which field. The listener is stored in mClick by the subclass's setClick and read back
 * through getClick.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import android.support.v7.widget.CardView;

/**
 * Base of the binding for layout dialog_pking (built as DialogPkingBindingImpl): its views and its variables.
 */
public abstract class DialogPkingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View operatorView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final MagicIndicator progressIndicator;
    @NonNull
    public final TextView tvVoteCount;
    @NonNull
    public final TextView tvScoreTitle;
    @NonNull
    public final TextView tvScoreRule;
    @NonNull
    public final TextView tvScoreUnit;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvScoreDiff;
    @NonNull
    public final LinearLayout advantageLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView cardTeams;
    @NonNull
    public final LinearLayout noResultLayout;
    /**
     * Holds the listener last passed to setClick and is null until then; executeBindings in
     * DialogPkingBindingImpl attaches it to no view, so callers read it through getClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0. Each view argument is stored as given, and the subclass supplies its slots 1 to 15
     * in this order, so swapping two arguments of the same type, such as two TextViews, would
     * compile but wire the wrong view to a field.
     */
    protected DialogPkingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvTime,
            View operatorView,
            SeekBar seekBar,
            LinearLayout progressLayout,
            MagicIndicator progressIndicator,
            TextView tvVoteCount,
            TextView tvScoreTitle,
            TextView tvScoreRule,
            TextView tvScoreUnit,
            TextView tvTopic,
            TextView tvScoreDiff,
            LinearLayout advantageLayout,
            RecyclerView recyclerView,
            CardView cardTeams,
            LinearLayout noResultLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tvTime = tvTime;
        this.operatorView = operatorView;
        this.seekBar = seekBar;
        this.progressLayout = progressLayout;
        this.progressIndicator = progressIndicator;
        this.tvVoteCount = tvVoteCount;
        this.tvScoreTitle = tvScoreTitle;
        this.tvScoreRule = tvScoreRule;
        this.tvScoreUnit = tvScoreUnit;
        this.tvTopic = tvTopic;
        this.tvScoreDiff = tvScoreDiff;
        this.advantageLayout = advantageLayout;
        this.recyclerView = recyclerView;
        this.cardTeams = cardTeams;
        this.noResultLayout = noResultLayout;
    }

    /**
     * The subclass stores the listener, sets dirty bit 0x1, notifies id 20 and requests a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns whatever setClick stored last, or null if it has not been called.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates R.layout.dialog_pking under root, attaching it only when attachToRoot is true, and
     * returns the binding DataBindingUtil creates for that layout.
     */
    @NonNull
    public static DialogPkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pking, root, attachToRoot);
    }

    /**
     * Returns the binding for a view already inflated from dialog_pking.
     */
    @NonNull
    public static DialogPkingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
