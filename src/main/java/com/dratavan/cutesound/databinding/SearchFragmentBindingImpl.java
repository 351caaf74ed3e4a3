/*
 * Fills the search layout's binding from a 9-slot array built by mapBindings and routes a single
 * click listener to the back button and the title text. Setting the listener sets dirty bit 0x1
 * and schedules a rebind, and construction sets 0x2. executeBindings applies the listener when
 * either bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {


    /**
     * This is the included-layout argument to mapBindings and is null here; the id-to-slot map is
     * sViewsWithIds2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds2 = new android.util.SparseIntArray();

    static {
        // Ids fill slots 3 to 8. Slots 1 and 2, the back button and the title, come from binding
        // tags, and slot 0 is the root.
        sViewsWithIds2.put(R.id.search_icon, 3);
        sViewsWithIds2.put(R.id.search_edit, 4);
        sViewsWithIds2.put(R.id.labelLayout, 5);
        sViewsWithIds2.put(R.id.ll_content, 6);
        sViewsWithIds2.put(R.id.tab_layout, 7);
        sViewsWithIds2.put(R.id.viewpager, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds, sViewsWithIds2));
    }

    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.dratavan.cutesound.ui.widget.SearchLabelLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[8]
        );
        // Only the tagged views, the back button, the root and the title, have their tags cleared;
        // views found by id keep their own tags.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 matches the id setVariable accepts, so property observers hear of the new listener.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a bit set by a concurrent setter lands in this
            // pass or the next.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views
        // get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
