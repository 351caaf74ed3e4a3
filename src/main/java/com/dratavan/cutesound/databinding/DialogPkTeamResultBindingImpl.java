/*
 * Binds the team result layout from an inflated root. mapBindings fills an eleven-slot array,
 * slots 1 to 10 follow sViewsWithIds, and the private constructor casts them into the base fields.
 * setClick, called directly or through setVariable with id 20, stores the listener and attaches it
 * at once to tvClose and to the view with id aan, so clicks work without waiting for
 * executeBindings.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout jy: its views and its variables.
 */
public class DialogPkTeamResultBindingImpl extends DialogPkTeamResultBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 1);
        sViewsWithIds.put(R.id.rv_devote, 2);
        sViewsWithIds.put(R.id.tv_winner, 3);
        sViewsWithIds.put(R.id.tv_score_label, 4);
        sViewsWithIds.put(R.id.iv_result, 5);
        sViewsWithIds.put(R.id.pb_score, 6);
        sViewsWithIds.put(R.id.svga_result, 7);
        // The view with id bum lands in slot 8, which the constructor passes on as tvClose, so it
        // has to be a TextView or the cast fails.
        sViewsWithIds.put(R.id.bum, 8);
        sViewsWithIds.put(R.id.tv_win_score, 9);
        sViewsWithIds.put(R.id.layout_devote, 10);
    }

    private long mDirtyFlags = -1L;

    public DialogPkTeamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogPkTeamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (SVGAImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and queues executeBindings, which clears them.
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
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // Applied straight to the view, so the listener is live once setClick returns; a null
        // argument removes it.
        tvClose.setOnClickListener(click);
        // The view with id aan is not among the mapped slots, so it is searched under the root on
        // every call. The layout must contain it, or findViewById returns null and this call
        // throws NullPointerException.
        getRoot().findViewById(R.id.aan).setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions but the click of its two close buttons (set by setClick); the other views are set by the screen
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
