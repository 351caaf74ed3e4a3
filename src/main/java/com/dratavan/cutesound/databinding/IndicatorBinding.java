/*
 * Binds the indicator page layout for view access only. mapBindings fills an eight-slot array,
 * with the root RelativeLayout in slot 0 and the views listed in VIEW_IDS in slots 1 to 7, and the
 * private constructor casts them into the base class fields. No variables are bound and no fields
 * are observed, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class IndicatorBinding extends IndicatorBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_bar, 1);
        VIEW_IDS.put(R.id.magic_indicator2, 2);
        VIEW_IDS.put(R.id.tv_desc, 3);
        VIEW_IDS.put(R.id.line, 4);
        VIEW_IDS.put(R.id.vPager, 5);
        VIEW_IDS.put(R.id.tv_selector_date, 6);
        VIEW_IDS.put(R.id.iv_today_select, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public IndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 8, is the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 7, the today-select icon, comes first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (View) bindings[4]
            , (MagicIndicator) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (ViewPager) bindings[5]
            );
        // The root is kept in a private field because the base class declares no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
