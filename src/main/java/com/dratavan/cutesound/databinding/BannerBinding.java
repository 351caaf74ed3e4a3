/*
 * Binds the banner layout. mapBindings walks the inflated view tree once and fills a six-slot
 * array: slot 0 is the root, and slots 1 to 5 come from the VIEW_IDS table. The private
 * constructor then casts those slots into the base class fields. The only bound value is the click
 * listener: setClickListener or setVariable records it and sets a dirty bit, requestRebind
 * schedules executeBindings, and executeBindings applies the listener to the root layout. Every
 * later read and write of mDirtyFlags holds this object's lock.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.zhpan.bannerview.BannerViewPager;

public class BannerBinding extends BannerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array, and slot 0 is kept for the root, so
        // numbering starts at 1.
        VIEW_IDS.put(R.id.root_view, 1);
        VIEW_IDS.put(R.id.imageView17, 2);
        VIEW_IDS.put(R.id.textView18, 3);
        VIEW_IDS.put(R.id.banner_view, 4);
        VIEW_IDS.put(R.id.rv_person_hot_room, 5);
    }

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root itself; its tag is cleared before setRootTag stores this binding
        // there.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2, and
        // setClickListener makes them 0x3. This branch then sets the listener on the root, and the
        // flags stay 0 until the next change.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // 0x1: click listener changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
