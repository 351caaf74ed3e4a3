/*
 * Builds the concrete binding for dialog_fluent_mode. The static id table tells mapBindings which
 * slot of a 19-entry array each view lands in, and the private constructor passes slots 1 to 17 to
 * the base fields. Slot 0, the tagged root, and slot 18 are kept in clickViews. setClick stores
 * the listener, sets a dirty bit and asks for a rebind; the later executeBindings clears the flags
 * and puts the current listener on both click views. The dirty flags are touched only under the
 * instance lock, because the setters and the rebind may run on different threads.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout dialog_fluent_mode: its views and its variables.
 */
public class DialogFluentModeBindingImpl extends DialogFluentModeBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_text, 1);
        sViewsWithIds.put(R.id.banner_text, 2);
        sViewsWithIds.put(R.id.quality_text, 3);
        sViewsWithIds.put(R.id.other_text, 4);
        sViewsWithIds.put(R.id.flow_text, 5);
        sViewsWithIds.put(R.id.restart_tip, 6);
        sViewsWithIds.put(R.id.action_text, 7);
        sViewsWithIds.put(R.id.head_icon, 8);
        sViewsWithIds.put(R.id.banner_icon, 9);
        sViewsWithIds.put(R.id.quality_icon, 10);
        sViewsWithIds.put(R.id.other_icon, 11);
        sViewsWithIds.put(R.id.countdown_text, 12);
        sViewsWithIds.put(R.id.restart_done_icon, 13);
        sViewsWithIds.put(R.id.restart_icon, 14);
        sViewsWithIds.put(R.id.restart_layout, 15);
        sViewsWithIds.put(R.id.loading_hint, 16);
        sViewsWithIds.put(R.id.root_view, 17);
        sViewsWithIds.put(R.id.fluent_tv_action, 18); // it and the root (fl_fluent_dialog) take the click listener
    }

    /**
     * Bit 0x1 marks a changed listener and 0x2 a full invalidation. The value is -1 only until the
     * constructor calls invalidateAll; any nonzero value makes hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the views from slot 0 and slot 18, the two that take the listener.
     */
    private final View[] clickViews;

    public DialogFluentModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 through 18 of the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogFluentModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (SVGAImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        // Built after super returns, because the base constructor takes only the views from slots
        // 1 to 17.
        this.clickViews = new View[]{(View) bindings[0], (View) bindings[18]};
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.bind and getBinding find it
        // again instead of building a second one.
        setRootTag(root);
        // Schedules the first executeBindings, so the listener is applied once even if setClick is
        // never called; it is null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, since a full rebind covers any
            // pending listener change.
            mDirtyFlags = 0x2L;
        }
        // Posts the rebind instead of running it now, so several setters in a row cost one
        // executeBindings.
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
        // Any other id returns false, which tells the caller the layout has no such variable. A
        // value that is not an OnClickListener throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 20, the id that setVariable routes here, hear of the change
        // before the rebind runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the loop, so a setClick that arrives during the loop sets its bit
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        for (View v : clickViews) {
            // A null listener removes any listener set by an earlier pass.
            v.setOnClickListener(mClick);
        }
    }
}
