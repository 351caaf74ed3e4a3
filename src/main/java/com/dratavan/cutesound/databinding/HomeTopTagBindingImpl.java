/*
 * Binds one HomeTopTag to a tag view, and only its name reaches the layout, written into tagName.
 * setTopTag stores the tag in the inherited topTag field, marks bit 0 dirty and requests a rebind;
 * invalidateAll marks bit 1, and either bit makes executeBindings read the name and set the text.
 * selectView and tagIcon are only found by id and are never bound here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.home.HomeTopTag;

public class HomeTopTagBindingImpl extends AbstractHomeTopTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are views found only by id; slots 0 and 1, the root and tagName, are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public HomeTopTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }

    private HomeTopTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]);
        this.rootLayout = (android.support.constraint.ConstraintLayout)bindings[ 0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find the root and tagName.
        this.tagName.setTag(null);

        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 14 is the id that setTopTag announces; any other id returns false, and a value that is
        // not a HomeTopTag throws ClassCastException at the cast.
        if (14 == variableId) {
            setTopTag((HomeTopTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    public void setTopTag(@Nullable HomeTopTag topTag) {
        this.topTag = topTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        java.lang.String tagNameText = null;
        HomeTopTag topTag = this.topTag;
        // A null topTag leaves tagNameText null, so the text view is cleared rather than keeping
        // an earlier name.
        if ((dirtyFlags & 0x3L) != 0) {

            if (topTag != null) {
                tagNameText = topTag.getName();
            }
        }
        // Example: setTopTag with a tag named Music sets 0x1, and 0x1 & 0x3 is nonzero, so tagName
        // shows Music.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tagName, tagNameText);
        }
    }

}
