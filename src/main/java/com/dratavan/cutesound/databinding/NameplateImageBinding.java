/*
 * Shows a nameplate's picture in a single image view. setNameplate sets a bit in the shared
 * dirtyFlags mask and requests a rebind. executeBindings later takes and clears that mask under
 * the object lock and, if any relevant bit is set, reads the picture and passes it to an
 * image-loading adapter. The constructor calls invalidateAll, so the first rebind runs even before
 * any nameplate is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class NameplateImageBinding extends NameplateBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // 1.NameplateBean 房间牌匾
    private long dirtyFlags = -1;
    public NameplateImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the inflated tree: index 0 becomes the root layout
        // and index 1 the image view, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private NameplateImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Both views have their tags cleared after mapping, and setRootTag then links the root
        // view to this binding.
        this.nameplateImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and executeBindings tests mask 0x3, so this
                // alone makes the picture rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, for example from construction until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the generated id for the nameplate variable; any other id returns false to report
        // that it was not accepted.
        if (54 == variableId) {
            setNameplate((com.dratavan.xchat_android_core.room.bean.NameplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameplate(@Nullable com.dratavan.xchat_android_core.room.bean.NameplateBean nameplate) {
        this.nameplate = nameplate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dratavan.xchat_android_core.room.bean.NameplateBean nameplate = this.nameplate;
        java.lang.String nameplatePic = null;

        // 0x3 covers the variable bit 0x1 and the invalidate bit 0x2. After setNameplate the mask
        // is 0x1, and 0x1 & 0x3 = 1, so the bind runs. A null nameplate leaves nameplatePic null,
        // and that null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {


            if (nameplate != null) {
                // read nameplate.pic
                nameplatePic = nameplate.getPic();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.nameplateImage, nameplatePic);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every field-change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
