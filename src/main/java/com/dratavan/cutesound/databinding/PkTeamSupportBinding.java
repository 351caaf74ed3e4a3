/*
 * Concrete binding for the live team dialog layout: it finds nine views by id, among them a
 * PkLiveView score bar and two RecyclerView team lists, and passes them up to its superclass. A
 * click listener given by setVariable or setClick is kept in mClick and marks bit 0x1 dirty;
 * requestRebind then leads to executeBindings, which resets the flags without writing to any view.
 * Flag updates are synchronized on the binding, since setters and the rebind may run on different
 * threads.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.PkLiveView;

/**
 * Binds layout dialog_pk_live_team: its views and its variables.
 */
public class PkTeamSupportBinding extends PkLiveTeamBinding {

    /**
     * Keys are view ids, values are array slots; slots 1 to 9 follow the superclass constructor's
     * parameter order and slot 0 holds the root, so mapBindings gets a size of 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manager_button, 1);
        sViewsWithIds.put(R.id.score_bar, 2);
        sViewsWithIds.put(R.id.refresh_button, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
        sViewsWithIds.put(R.id.punishment_text, 5);
        sViewsWithIds.put(R.id.left_score_text, 6);
        sViewsWithIds.put(R.id.right_score_text, 7);
        sViewsWithIds.put(R.id.left_team_list, 8);
        sViewsWithIds.put(R.id.right_team_list, 9);
    }

    private long mDirtyFlags = -1L;

    public PkTeamSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PkTeamSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (PkLiveView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag was cleared just above, so
        // DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true only for id 20; for any other id the value is ignored and false tells the
        // caller this layout has no such variable.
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
        notifyPropertyChanged(20);
        super.requestRebind();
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
}
