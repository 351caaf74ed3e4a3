/*
 * Connects the gold-box layout to its binding. The static id table and mapBindings turn the
 * inflated tree into a 31-slot array; the private constructor hands slots to the parent in its
 * parameter order, then clears the binding tags and marks everything dirty. Setters record a
 * variable and a dirty bit and ask for a rebind, and executeBindings later takes the bits under
 * the lock and reapplies the click listener to the fifteen clickable views. Bit 0x2 means the
 * click listener changed and 0x4 means a full invalidation.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class GoldBoxBindingImpl extends GoldBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each plain id to its slot in the bindings array. Slots 15 to 30 come from here, while
     * slots 0 to 14 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_view, 15);
        sViewsWithIds.put(R.id.iv_box, 16);
        sViewsWithIds.put(R.id.iv_bang, 17);
        sViewsWithIds.put(R.id.random_layout, 18);
        sViewsWithIds.put(R.id.cb_not_show, 19);
        sViewsWithIds.put(R.id.linearLayout6, 20);
        sViewsWithIds.put(R.id.et_num, 21);
        sViewsWithIds.put(R.id.linearLayout5, 22);
        sViewsWithIds.put(R.id.tv_gold, 23);
        sViewsWithIds.put(R.id.tv_key_text, 24);
        sViewsWithIds.put(R.id.tv_key_num, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.wish_bg, 27);
        sViewsWithIds.put(R.id.wish_indicate, 28);
        sViewsWithIds.put(R.id.lucky_bg, 29);
        sViewsWithIds.put(R.id.lucky_indicate, 30);
    }

    public GoldBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: indexes 0 to 30, covering the tagged views and the sixteen ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, sViewsWithIds));
    }

    private GoldBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are checked at runtime, so a view of another class under a mapped id throws
        // ClassCastException here. localFieldCount is 0 because no observable field is tracked,
        // and onFieldChange accordingly returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.Switch) bindings[19]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.EditText) bindings[21]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[10]
                , (com.dratavan.cutesound.avroom.goldbox.PrizeCover) bindings[18]
                , (android.support.constraint.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
        );
        // Clears the tags that mapBindings used to locate these views, leaving them free for
        // ordinary tag use.
        this.container.setTag(null);
        this.radioButton.setTag(null);
        this.luckyLayout.setTag(null);
        this.closeButton.setTag(null);
        this.bangImage.setTag(null);
        this.boxImage.setTag(null);
        this.leftCornerImage.setTag(null);
        this.rightCornerImage.setTag(null);
        this.keyIcon.setTag(null);
        this.wishLayout.setTag(null);
        this.luckLayout.setTag(null);
        this.goldIcon.setTag(null);
        this.keyTipView.setTag(null);
        this.keyContainer.setTag(null);
        this.keyNumText.setTag(null);

        // setRootTag stores this binding on the root so it can be found from the view later.
        // invalidateAll then replaces the initial -1 flags with 0x4 and schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the single 0x4 bit passes the 0x6 mask in
            // executeBindings, so the listener is reapplied.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (8 == variableId) {
            setKeyCount((Integer) variable);
        } else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyCount(@Nullable Integer KeyCount) {
        // Only the field changes here: no dirty bit is set, no rebind is requested, and
        // executeBindings reads no key count.
        this.mKeyCount = KeyCount;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the same lock executeBindings uses to read and clear flags, so a
        // change racing with a rebind is applied either in that pass or in the next one.
        synchronized (this) {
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
        synchronized (this) {
            // Takes and resets the flags in one locked step; bits set during the rest of this
            // method wait for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setClickListener alone leaves 0x2, and 0x2 & 0x6 = 0x2, so all fifteen views
        // get the listener. A null listener removes the handler from each of them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
            this.radioButton.setOnClickListener(clickListener);
            this.luckyLayout.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.bangImage.setOnClickListener(clickListener);
            this.boxImage.setOnClickListener(clickListener);
            this.leftCornerImage.setOnClickListener(clickListener);
            this.rightCornerImage.setOnClickListener(clickListener);
            this.keyIcon.setOnClickListener(clickListener);
            this.wishLayout.setOnClickListener(clickListener);
            this.luckLayout.setOnClickListener(clickListener);
            this.goldIcon.setOnClickListener(clickListener);
            this.keyTipView.setOnClickListener(clickListener);
            this.keyContainer.setOnClickListener(clickListener);
            this.keyNumText.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
