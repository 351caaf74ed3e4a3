/*
 * Binds dialog_start_app as a StartAppBinding, passing the BannerViewPager found in slot 1 to the
 * base class. A click listener set through setClick or setVariable is stored and a rebind is
 * requested. executeBindings then sets that listener on the view with id tv_close. mDirtyFlags
 * records pending work between those calls and is cleared at the start of each pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds layout dialog_start_app: its views and its variables.
 */
public class DialogStartAppBinding extends StartAppBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The banner takes slot 1, the only slot after the root.
        sViewsWithIds.put(R.id.banner, 1);
    }

    private long mDirtyFlags = -1L;

    public DialogStartAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogStartAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a BannerViewPager, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, replacing the initial -1 and any pending 0x1.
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
        // Only id 20 reaches setClick, and every other id returns false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // Stores the listener in the field that executeBindings reads.
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 20 are notified before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout's buttons take the click variable (android:onClick="@{click}")
        synchronized (this) {
            // Cleared before the listener is applied, so a later setClick marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // A one-element list: the listener goes only to tv_close, which is looked up by id on
        // every pass, and a null listener removes the previous one.
        for (int id : new int[]{R.id.tv_close}) {
            getRoot().findViewById(id).setOnClickListener(mClick);
        }
    }
}
