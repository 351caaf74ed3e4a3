/*
 * Concrete binding for a layout with a ConstraintLayout root and one rounded avatar view, built on
 * the family-info base class. The public constructor maps the tree into two slots. The private
 * constructor casts slot 0 to the root and slot 1 to the avatar, then schedules a first bind.
 * Variable id 102 reaches setFamilyInfo, which only stores the value. The bind pass updates no
 * view and only clears the flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class FamilyInfoAvatarBinding extends FamilyInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The avatar is located by its id and placed at slot 1; slot 0 is the root.
        sViewIds.put(R.id.avatar, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public FamilyInfoAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewIds));
    }
    private FamilyInfoAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; no bit is reserved for the family info variable.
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
        // Any id other than 102 returns false, so the caller knows the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (102 == variableId) {
            setFamilyInfo((com.dratavan.xchat_android_core.family.bean.MyFamilyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit, notification or rebind follows the assignment.
     */
    public void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.MyFamilyInfo FamilyInfo) {
        this.mFamilyInfo = FamilyInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
