/*
 * Binds a plate-info object and a click listener onto views held by PlateEditBinding. Each setter
 * stores its value, sets a dirty bit (0x1 plate info, 0x2 listener, 0x4 invalidate-all), publishes
 * the change and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed. The preview image is loaded from the nameplate
 * picture, and the listener goes on the action button and the label.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class PlateInfoBinding extends PlateEditBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only et_plate is found by ID, in slot 4; slots 0 to 3 come from binding tags, hence the
        // array size of 5.
        sViewsWithIds.put(R.id.et_plate, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PlateInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlateInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: slot 1 is the action button, slot 4 the edit
        // text, slot 2 the preview image and slot 3 the label.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.ivPreview.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x4, which both the 0x5 and 0x6 masks include,
                // so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 91 selects plateInfo and 20 selects the click listener; other ids return false without
        // side effects.
        if (91 == variableId) {
            setPlateInfo((com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlateInfo(@Nullable com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo plateInfo) {
        this.plateInfo = plateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing in one locked step means a setter called during this pass sets a
        // fresh bit and its own rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plateInfoNameplatePic = null;
        com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo plateInfo = this.plateInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after only setPlateInfo the flags are 0x1, so 0x1 & 0x5 reloads the preview
        // while 0x1 & 0x6 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null plate leaves the picture string null, and that null still reaches
                // setNomalUrl below.
                if (plateInfo != null) {
                    // read plateInfo.nameplatePic
                    plateInfoNameplatePic = plateInfo.getNameplatePic();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener, possibly null, goes to both views, so the handler must tell them
            // apart by view.
            this.btnAction.setOnClickListener(clickListener);
            this.tvLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivPreview, plateInfoNameplatePic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
