/*
 * Concrete binding that builds a PKRoomRankBinding from an inflated view tree. mapBindings fills
 * an array in which slot 0 is the root and slots 1 to 19 are the views listed in sViewsWithIds.
 * The private constructor casts each slot to the type the base expects, then clears the root's
 * tag, stores itself as the root's binding and calls invalidateAll. mDirtyFlags is the only
 * mutable state, and it is guarded by synchronizing on this.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Binds layout nl: its views and its variables.
 */
public class PKRoomRankBindingImpl extends PKRoomRankBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the position of the matching cast in the private
        // constructor; a mismatch causes a ClassCastException during construction, or a field that
        // holds the wrong view when the types agree.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.avatar_first, 2);
        sViewsWithIds.put(R.id.avatar_second, 3);
        sViewsWithIds.put(R.id.avatar_third, 4);
        sViewsWithIds.put(R.id.name_first, 5);
        sViewsWithIds.put(R.id.name_second, 6);
        sViewsWithIds.put(R.id.name_third, 7);
        sViewsWithIds.put(R.id.tags_first, 8);
        sViewsWithIds.put(R.id.tags_second, 9);
        sViewsWithIds.put(R.id.tags_third, 10);
        sViewsWithIds.put(R.id.gap_text_first, 11);
        sViewsWithIds.put(R.id.gap_text_second, 12);
        sViewsWithIds.put(R.id.gap_text_third, 13);
        sViewsWithIds.put(R.id.score_text_first, 14);
        sViewsWithIds.put(R.id.score_text_second, 15);
        sViewsWithIds.put(R.id.score_text_third, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.my_rank_layout, 18);
        sViewsWithIds.put(R.id.empty_layout, 19);
    }

    private long mDirtyFlags = -1L;

    public PKRoomRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one more than the highest slot, 19, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PKRoomRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RectRoundImageView) bindings[2]
            , (RectRoundImageView) bindings[3]
            , (RectRoundImageView) bindings[4]
            , (TagsView) bindings[5]
            , (TagsView) bindings[6]
            , (TagsView) bindings[7]
            , (TagsView) bindings[8]
            , (TagsView) bindings[9]
            , (TagsView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (SwipeRefreshLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so that DataBindingUtil.getBinding and bind can return
        // it later instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it now; the flag
        // is written inside the lock first, so a concurrent hasPendingBindings call sees it.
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
        // No variable IDs are recognised, so every call returns false, which tells callers the
        // variable was not set.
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
}
