/*
 * Concrete binding for the PK span result screen. A static table gives fifteen view IDs slots 1 to
 * 15 in the array that mapBindings fills from the root, and the private constructor casts each
 * slot into the base's matching view field. Setting the click variable puts the listener straight
 * onto tvClose; the dirty flags only track invalidateAll, and executeBindings just clears them.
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
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout jw: its views and its variables.
 */
public class PkSpanResultBindingImpl extends PkSpanResultBinding {

    /**
     * Slot numbers must match the casts in the private constructor; the view with ID bum fills
     * slot 15 and becomes tvClose.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_left_score, 1);
        sViewsWithIds.put(R.id.tv_right_score, 2);
        sViewsWithIds.put(R.id.tv_left_nick, 3);
        sViewsWithIds.put(R.id.tv_right_nick, 4);
        sViewsWithIds.put(R.id.pk_live_view, 5);
        sViewsWithIds.put(R.id.iv_left_avatar, 6);
        sViewsWithIds.put(R.id.iv_right_avatar, 7);
        sViewsWithIds.put(R.id.iv_left_result, 8);
        sViewsWithIds.put(R.id.iv_right_result, 9);
        sViewsWithIds.put(R.id.svga_result, 10);
        sViewsWithIds.put(R.id.rv_senders, 11);
        sViewsWithIds.put(R.id.senders_title, 12);
        sViewsWithIds.put(R.id.senders_left_label, 13);
        sViewsWithIds.put(R.id.senders_right_label, 14);
        sViewsWithIds.put(R.id.bum, 15);
    }

    private long mDirtyFlags = -1L;

    public PkSpanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus fifteen IDed views; a view missing from the layout leaves its
        // slot null, so the matching field is null too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PkSpanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (PkLiveView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (SVGAImageView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // 20 is the id taken as the click variable; any other id returns false so the caller knows
        // it was not handled.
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
        // Applied at once instead of on rebind, so no dirty bit is set; passing null clears
        // tvClose's listener, and if the layout has no view with ID bum, tvClose is null and this
        // call throws NullPointerException.
        tvClose.setOnClickListener(click);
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
