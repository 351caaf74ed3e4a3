/*
 * Data-binding implementation for a room ranking row whose avatar is a RectRoundImageView. It
 * resolves the row's views once, passes them to the ItemRankingPkRoomLayoutBinding superclass, and
 * keeps one dirty-flag word. No variables are stored, and executeBindings only resets the flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class RankItemRectBindingImpl extends ItemRankingPkRoomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so these eleven ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg_item_rank, 1);
        sViewsWithIds.put(R.id.tv_room_rank_num, 2);
        sViewsWithIds.put(R.id.img_avatar_bg, 3);
        sViewsWithIds.put(R.id.avatar_view, 4);
        sViewsWithIds.put(R.id.tags_view_name, 5);
        sViewsWithIds.put(R.id.tags_view_level, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.tv_a, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_mine_ranking, 10);
        sViewsWithIds.put(R.id.tags_view_name_new, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The value -1 sets every bit, so a rebind is pending as soon as the object exists.
     */
    private long mDirtyFlags = -1L;

    public RankItemRectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, the root plus the eleven mapped ids. The number must cover the highest
        // slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RankItemRectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the view type found at each slot. This row has fewer text views
        // than the circle variant, so the slot order differs from it.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.RectRoundImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[6]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to zero under the lock keeps a concurrent invalidateAll from
            // being dropped. There are no views to refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever requests a rebind.
        return false;
    }
}
