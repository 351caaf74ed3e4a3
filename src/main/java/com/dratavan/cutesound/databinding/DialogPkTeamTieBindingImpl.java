/*
 * Binds the team tie layout from an inflated root. mapBindings fills a nine-slot array whose slots
 * 1 to 8 follow sViewsWithIds, and the private constructor casts them into the base fields. The
 * click variable, set directly or through setVariable with id 20, goes at once onto tvClose and
 * the view with id aan, while invalidateAll and executeBindings only move the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout jx: its views and its variables.
 */
public class DialogPkTeamTieBindingImpl extends DialogPkTeamTieBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_left, 1);
        sViewsWithIds.put(R.id.rv_right, 2);
        sViewsWithIds.put(R.id.progress_left, 3);
        sViewsWithIds.put(R.id.progress_right, 4);
        // Slot 5, the view with id bum, becomes tvClose, so it must be a TextView for the cast to
        // succeed.
        sViewsWithIds.put(R.id.bum, 5);
        sViewsWithIds.put(R.id.tv_left_score, 6);
        sViewsWithIds.put(R.id.tv_right_score, 7);
        sViewsWithIds.put(R.id.svga_image, 8);
    }

    private long mDirtyFlags = -1L;

    public DialogPkTeamTieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogPkTeamTieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SVGAImageView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, then invalidateAll queues the first pass.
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
        // Any id other than 20 returns false and changes nothing.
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
        // Set on the views directly, so it works before any rebind; passing null removes the
        // listener from both.
        tvClose.setOnClickListener(click);
        // Found by searching under the root each time; without a view with id aan the lookup gives
        // null and this line throws NullPointerException.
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
