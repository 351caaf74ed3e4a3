/*
 * Wires one click listener onto six views of a selection screen. setClickListener or setVariable
 * stores the listener, sets a dirty bit and requests a rebind; executeBindings then hands the same
 * listener to each clickable view. mDirtyFlags, guarded by the lock on this, is the only state
 * shared between them, and the constructor's invalidateAll forces a first pass that attaches the
 * stored listener, which is null until one is set.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class ChooseBindingImpl extends BaseChooseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views without binding tags are located by id and placed at indices 7 to 15, after the
        // seven tagged slots 0 to 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_bar, 7);
        viewIds.put(R.id.bg_content, 8);
        viewIds.put(R.id.rv_choose, 9);
        viewIds.put(R.id.tv_num, 10);
        viewIds.put(R.id.tv_buy_money, 11);
        viewIds.put(R.id.tv_key_tips, 12);
        viewIds.put(R.id.tv_key_tips_num, 13);
        viewIds.put(R.id.tv_key_tips_02, 14);
        viewIds.put(R.id.bg_money, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the seven tagged views plus the nine id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }
    private ChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in the order of its constructor parameters, not in slot
        // order, e.g. slot 8 comes first and slot 0 is kept here as the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.dratavan.cutesound.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Only tagged views have their tags cleared; the id-mapped ones are found by id and carry
        // no binding tag.
        this.inputEdit.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondActionText.setTag(null);
        this.firstActionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the initial all-ones flags, so the first pass still runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; other ids return false, and an object that is not an
        // OnClickListener fails the cast.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Set under the lock shared with executeBindings so a concurrent clear cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step; later sets cause another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either flag bit reassigns the listener to all six views, so a null listener is passed on
        // to every one of them too.
        if ((dirtyFlags & 0x3L) != 0) {

            this.inputEdit.setOnClickListener(clickListener);
            this.firstImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.inputLayout.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
            this.firstActionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
