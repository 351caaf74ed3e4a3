/*
 * Renders a MyPlateInfo into one list row. The plate's picture URL, name and remaining time fill
 * the icon and the two text views, while its id, comeFrom and used values set the visibility of
 * the icon, content block, badge and divider. setPlate records the plate, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits and, when the plate bit or the
 * full-invalidate bit 0x2 is set, recomputes every value and applies all seven view updates
 * together. A null plate yields null texts and the defaults id 0, comeFrom 0 and used false.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMyPlateBindingImpl extends ItemMyPlateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMyPlateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven collected views land at indices 0 to 6, with the RelativeLayout root at 0; the
        // constructor below reads each view by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyPlateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.ivPlateIcon.setTag(null);
        this.ivPlateBadge.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvPlateName.setTag(null);
        this.tvPlateDesc.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the row is filled from the defaults even before a
        // plate is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all bits to 0x2, which lies inside the 0x3 mask, so the next pass
                // refreshes every view.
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
        // Variable id 25 is routed to setPlate; any other id leaves variableSet false.
        if (25 == variableId) {
            setPlate((com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlate(@Nullable com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo Plate) {
        this.plateInfo = Plate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 25 changed, before the rebind is
        // queued.
        notifyPropertyChanged(25);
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
            // Snapshotting and clearing under the lock lets a setPlate call made during the pass
            // mark a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plateRemainTime = null;
        java.lang.String tvPlateDescJavaLangStringValueOfPlatePicUrl = null;
        int ivPlateIconAndroidVisibilityTestTestTestFlagString = 0;
        java.lang.String plateName = null;
        java.lang.String platePicUrl = null;
        boolean isUsed = false;
        int platePlatForm = 0;
        int platePic = 0;
        com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo plate = plateInfo;
        int androidVisibilityTestInt = 0;
        boolean platePlatFormInt2 = false;
        int isVisible3 = 0;
        int tvPlateDescAndroidVisibilityTestTestTestFlag3Int = 0;
        boolean platePlatFormInt = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the plate is null, every local keeps its default: the id test (0 == 0)
                // shows the content block and hides the icon, comeFrom 0 hides the badge, used
                // false hides the divider, and both texts are null.
                if (plate != null) {
                    // read plate.remainTime
                    plateRemainTime = plate.getRemainTime();
                    // read plate.comeFrom
                    platePlatForm = plate.getComeFrom();
                    // read plate.nameplateName
                    plateName = plate.getNameplateName();
                    // read plate.nameplatePic
                    platePicUrl = plate.getNameplatePic();
                    // read plate.id
                    platePic = plate.getId();
                    // read plate.used
                    isUsed = plate.isUsed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUsed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read String.valueOf(plate.remainTime)
                tvPlateDescJavaLangStringValueOfPlatePicUrl = plateRemainTime == null ? null : java.lang.String.valueOf(plateRemainTime);
                // read plate.comeFrom == 2
                platePlatFormInt2 = (platePlatForm) == (2);
                // read plate.id == 0
                platePlatFormInt = (platePic) == (0);
                // read plate.used ? View.VISIBLE : View.GONE
                androidVisibilityTestInt = isUsed ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(platePlatFormInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The single id == 0 test drives two opposite visibilities, so exactly one of the icon
            // and the content block is VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(platePlatFormInt) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read plate.comeFrom == 2 ? View.VISIBLE : View.GONE
                isVisible3 = platePlatFormInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read plate.id == 0 ? View.VISIBLE : View.GONE
                tvPlateDescAndroidVisibilityTestTestTestFlag3Int = platePlatFormInt ? android.view.View.VISIBLE : android.view.View.GONE;
                // read plate.id == 0 ? View.GONE : View.VISIBLE
                ivPlateIconAndroidVisibilityTestTestTestFlagString = platePlatFormInt ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Worked example: id 7, comeFrom 2, used true gives icon VISIBLE, badge VISIBLE, content
        // GONE, divider VISIBLE; id 0, comeFrom 1, used false gives icon GONE, content VISIBLE,
        // badge GONE, divider GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture URL goes to setNomalUrl even when the icon is about to be set GONE.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivPlateIcon, platePicUrl);
            this.ivPlateIcon.setVisibility(ivPlateIconAndroidVisibilityTestTestTestFlagString);
            // The badge is VISIBLE only when comeFrom equals exactly 2.
            this.ivPlateBadge.setVisibility(isVisible3);
            this.layoutContent.setVisibility(tvPlateDescAndroidVisibilityTestTestTestFlag3Int);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateName, plateName);
            // remainTime is already a String, so String.valueOf returns the same text; the
            // explicit null check keeps a missing value null, where String.valueOf would give the
            // literal text "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateDesc, tvPlateDescJavaLangStringValueOfPlatePicUrl);
            // The divider is VISIBLE only for a plate whose used flag is true.
            this.viewDivider.setVisibility(androidVisibilityTestInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plate
        flag 1 (0x2L): null
        flag 2 (0x4L): plate.id != 0
        flag 3 (0x8L): plate.id == 0
        flag 4 (0x10L): plate.id != 0
        flag 5 (0x20L): plate.id == 0
        flag 6 (0x40L): plate.comeFrom != 2
        flag 7 (0x80L): plate.comeFrom == 2
        flag 8 (0x100L): !plate.used
        flag 9 (0x200L): plate.used
    flag mapping end*/
}
