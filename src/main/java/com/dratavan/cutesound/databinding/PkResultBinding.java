/*
 * Concrete binding for the rank result dialog layout, built on the DialogPkRankResultBinding base.
 * A static table gives each of seven view IDs a slot in the array that mapBindings fills from the
 * root, and the private constructor casts those slots into the base's view fields. Setting the
 * click variable marks a dirty bit and asks for a rebind, and executeBindings only clears the
 * bits.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
 * Binds layout dialog_pk_rank_result: its views and its variables.
 */
public class PkResultBinding extends DialogPkRankResultBinding {

    /**
     * Slot numbers must match the casts in the private constructor; slot 0 is the root, which has
     * no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 1);
        sViewsWithIds.put(R.id.rv_devote, 2);
        sViewsWithIds.put(R.id.svga_result, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_win_score, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
        sViewsWithIds.put(R.id.layout_devote, 7);
    }

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll sets it to 0x2; later
     * reads and writes happen inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public PkResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus the seven IDed views; the null argument means the layout has
        // no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PkResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SVGAImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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
        // 20 is the id taken as the click variable; any other id returns false, telling the caller
        // this binding did not take it.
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
            // The listener is only stored in mClick; executeBindings gives it to no view, so the
            // rebind asked for below changes no listener.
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
