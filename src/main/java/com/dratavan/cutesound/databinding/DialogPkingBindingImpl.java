/*
 * Builds the dialog_pking binding by mapping the layout's views into numbered slots, handing them
 * to DialogPkingBinding, and tracking pending work in a dirty bit mask. The public constructor
 * runs mapBindings over the root with 16 slots. The private one casts slots 1 to 15 into the base
 * fields, tags the root and calls invalidateAll. setClick and invalidateAll set bits and request a
 * rebind, and executeBindings later clears all bits without touching any view, so
 * hasPendingBindings turns false again.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import android.support.v7.widget.CardView;

/**
 * Binds layout dialog_pking: its views and its variables.
 */
public class DialogPkingBindingImpl extends DialogPkingBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * these numbers run from 1 to 15 and must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.operator_view, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.progress_layout, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
        sViewsWithIds.put(R.id.tv_vote_count, 6);
        sViewsWithIds.put(R.id.tv_score_title, 7);
        sViewsWithIds.put(R.id.tv_score_rule, 8);
        sViewsWithIds.put(R.id.tv_score_unit, 9);
        sViewsWithIds.put(R.id.tv_topic, 10);
        sViewsWithIds.put(R.id.tv_score_diff, 11);
        sViewsWithIds.put(R.id.advantage_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.card_teams, 14);
        sViewsWithIds.put(R.id.no_result_layout, 15);
    }

    /**
     * Bit 0x1 means the listener changed and 0x2 means invalidateAll ran. The starting value of -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus one for each of the 15 ids in sViewsWithIds, so the
        // highest slot, 15, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogPkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the view with id tv_time, so it becomes tvTime. Each cast type must match
        // the view in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (SeekBar) bindings[3]
            , (LinearLayout) bindings[4]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (CardView) bindings[14]
            , (LinearLayout) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag, which the line above cleared, so a later bind on
        // the same view returns this object.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings treats all
            // bits alike because it only clears them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and true again after each
        // setClick or invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 20 is accepted, and any other id returns false so the caller knows this layout
        // has no such variable. A value that is not a View.OnClickListener makes the cast throw.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // Flag changes share this object's lock with hasPendingBindings and executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear of id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to react to, so it always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings false after a pass.
            mDirtyFlags = 0;
        }
    }
}
