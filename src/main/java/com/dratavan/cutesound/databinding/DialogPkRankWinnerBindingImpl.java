/*
 * Builds the winner dialog binding from an inflated root. mapBindings walks the tree into a
 * ten-slot array, with the root at index 0 and each id of sViewsWithIds at its mapped slot, and
 * the private constructor casts slots 1 to 9 into the base fields. Dirty flags follow the cycle of
 * invalidateAll, requestRebind and executeBindings. The click variable is only stored and reaches
 * no view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout dialog_pk_rank_winner: its views and its variables.
 */
public class DialogPkRankWinnerBindingImpl extends DialogPkRankWinnerBinding {

    /**
     * For example, R.id.tv_win_score maps to slot 5, which the constructor casts to TextView and
     * passes as tvWinScore.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_devote, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_defeat_count, 4);
        sViewsWithIds.put(R.id.tv_win_score, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
        sViewsWithIds.put(R.id.svga_result, 8);
        sViewsWithIds.put(R.id.layout_devote, 9);
    }

    /**
     * Starts with every bit set, so a binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public DialogPkRankWinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus nine mapped views; an id absent from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogPkRankWinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (SVGAImageView) bindings[8]
            , (View) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass; requestRebind queues executeBindings, which sets the flags
            // back to 0.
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
        // Only id 20 is handled; any other id returns false, so the caller learns this layout has
        // no such variable.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // Only stored, so getClick returns it, but no view gets it here.
        this.mClick = click;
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
