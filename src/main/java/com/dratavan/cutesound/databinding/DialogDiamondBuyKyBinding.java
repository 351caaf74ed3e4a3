/*
 * Concrete binding for dialog_diamond_buy_ky that passes the list and the two count texts to its
 * base and attaches one click listener to a group of views. setClick, or setVariable with id 20,
 * stores the listener, marks bit 0x1 dirty and schedules a rebind. executeBindings then clears the
 * flags and sets that listener on every view in clickViews, including the gold-count text. A null
 * listener clears the listeners of all those views.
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

/**
 * Binds layout dialog_diamond_buy_ky: its views and its variables.
 */
public class DialogDiamondBuyKyBinding extends DialogDiamondBuyKeyBinding {

    /**
     * Slots 1 to 3 are the views handed to the base; slots 4 to 7 are the clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_gold_num, 2);
        sViewsWithIds.put(R.id.tv_key_num, 3);
        // the buttons BuyKeyDialog's onClick handles (click is their listener)
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_buy_key, 5);
        sViewsWithIds.put(R.id.iv_gold, 6);
        sViewsWithIds.put(R.id.iv_gold_right, 7);
    }

    private long mDirtyFlags = -1L;
    /**
     * Slots 4 to 7 plus the gold-count text from slot 2, so a tap on the gold number reaches the
     * same listener.
     */
    private final View[] clickViews;

    public DialogDiamondBuyKyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogDiamondBuyKyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the first three mapped views become the base class's fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.clickViews = new View[]{(View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7],
                (View) bindings[2]};
        ((View) bindings[0]).setTag(null);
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
        // 20 is the id for click; any other id returns false.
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
            // ORed in so that an outstanding full rebind bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that click changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        for (View v : clickViews) {
            // Every view receives the same listener object, which tells them apart by the View
            // passed to onClick.
            v.setOnClickListener(mClick);
        }
    }
}
