/*
 * Binds a layout of 29 views to DialogWheelGift222Binding and spreads one click listener over its
 * tab controls. The constructor collects the views, passes them to the superclass, clears their
 * binding tags and requests a first bind. setClickListener, also reached through setVariable,
 * stores the listener and marks bit 0x1. When bit 0x1 or 0x2 was set, executeBindings clears the
 * flags under the lock and assigns the listener to the four tab radios, three tab texts and
 * numberLayout.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class GiftDialogBinding extends DialogWheelGift222Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 9 through 28 of the bindings array; slots 0 through 8 have no id entry and
     * are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_image, 9);
        sViewsWithIds.put(R.id.canvas, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.rv_merber, 12);
        sViewsWithIds.put(R.id.the_circle_gift_bg, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
        sViewsWithIds.put(R.id.send_gift_blow_img, 15);
        sViewsWithIds.put(R.id.gp_rg_tab, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
        sViewsWithIds.put(R.id.ic_jb_right, 18);
        sViewsWithIds.put(R.id.ic_zs_right, 19);
        sViewsWithIds.put(R.id.gp_cl_num, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.imageView15, 22);
        sViewsWithIds.put(R.id.gp_tv_send_gift, 23);
        sViewsWithIds.put(R.id.banner_top_layout, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.ll_gift_empty, 26);
        sViewsWithIds.put(R.id.gift_empty, 27);
        sViewsWithIds.put(R.id.close_view, 28);
    }

    public GiftDialogBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 29 is the array size, one past slot 28, which R.id.close_view fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GiftDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the superclass by position, so the slot numbers here must follow its
        // parameter order; a mix-up between same-typed views, such as two RadioButtons, still
        // compiles.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.Banner) bindings[25]
            , (com.dratavan.cutesound.ui.widget.RectLayout) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (com.dratavan.cutesound.avroom.gift.CanvasView) bindings[10]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dratavan.cutesound.avroom.gift.ArcRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            );
        // Nine views have their binding tags cleared after lookup; setRootTag then ties the root
        // view to this binding.
        this.firstTabRadio.setTag(null);
        this.fourthTabRadio.setTag(null);
        this.secondTabText.setTag(null);
        this.secondTabRadio.setTag(null);
        this.thirdTabRadio.setTag(null);
        this.fourthTabText.setTag(null);
        this.thirdTabText.setTag(null);
        this.numberLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2, so the first pass installs the
        // listener even when none has been set.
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
        // True between any setter or invalidateAll call and the next executeBindings.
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
        // Only id 20, the one passed to notifyPropertyChanged below, is accepted; other ids return
        // false without storing anything.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change that races a pass is either seen by that pass or leaves a bit for the
        // next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered with the superclass.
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

        // Example: after setClickListener(l) the flags are 0x1, and 0x1 & 0x3 is non-zero, so all
        // eight views get l; a pass with flags 0 leaves them untouched. contentLayout gets no
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstTabRadio.setOnClickListener(clickListener);
            this.fourthTabRadio.setOnClickListener(clickListener);
            this.fourthTabText.setOnClickListener(clickListener);
            this.numberLayout.setOnClickListener(clickListener);
            this.secondTabRadio.setOnClickListener(clickListener);
            this.secondTabText.setOnClickListener(clickListener);
            this.thirdTabRadio.setOnClickListener(clickListener);
            this.thirdTabText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
