/*
 * Binds activity_team_member_list. A TitleBar, RecyclerView, SmartRefreshLayout and member-count
 * TextView are found by id and passed to the TeamMemberListBinding constructor. The click variable
 * (id 20) is accepted: setClick stores it in mClick, sets dirty bit 0x1, notifies observers and
 * requests a rebind. executeBindings only clears the dirty flags and touches no view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Binds layout activity_team_member_list: its views and its variables.
 */
public class ActivityTeamMemberListBinding extends TeamMemberListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the title bar, list, refresh layout and count text, in the order the
        // constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tv_member_count, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityTeamMemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTeamMemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views are stored, leaving the "all" bit set until the first pass.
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
        // Only id 20 is mapped. Any other id returns false.
        if (20 == variableId) {
            // A value that is not a listener throws ClassCastException on this cast, while null is
            // stored as is.
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept until executeBindings clears
            // both bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with the id that setVariable matched.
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
            // Zeroes the flags so hasPendingBindings returns false until the next setClick or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
