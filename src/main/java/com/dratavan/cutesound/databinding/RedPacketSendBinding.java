/*
 * Binds a form with two EditTexts, a pair of RadioButtons, several labels and layout groups, a
 * Button and an ImageView, and wires one click listener onto its clickable views. mapBindings
 * fills a 25-slot array. Slots 0–4 are tagged views (the ConstraintLayout root, two RadioButtons,
 * the Button and the ImageView), and slots 5–24 come from the id table. The private constructor
 * casts the slots into the parent's parameter order. setClickListener raises bit 0x1 and
 * invalidateAll sets 0x2. executeBindings applies the listener to the four tagged controls and
 * then to each non-null entry of roomClickViews.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public class RedPacketSendBinding extends RedPacketSendBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 5–24 come from this table. Slots 0–4 are left for views carrying binding tags,
        // which is why the array holds 25.
        viewIds.put(R.id.root, 5);
        viewIds.put(R.id.open_red_packet, 6);
        viewIds.put(R.id.aa, 7);
        viewIds.put(R.id.ll_give_amount, 8);
        viewIds.put(R.id.textView15, 9);
        viewIds.put(R.id.ed_give_amount, 10);
        viewIds.put(R.id.textView16, 11);
        viewIds.put(R.id.ll_give_des, 12);
        viewIds.put(R.id.textView_des, 13);
        viewIds.put(R.id.ed_give_content, 14);
        viewIds.put(R.id.ll_tag, 15);
        viewIds.put(R.id.tv_des, 16);
        viewIds.put(R.id.rg_tab, 17);
        viewIds.put(R.id.ll_rg_wanzuan, 18);
        viewIds.put(R.id.tv_wanzuan_num, 19);
        viewIds.put(R.id.ll_rg_wanbi, 20);
        viewIds.put(R.id.tv_wanbi_num, 21);
        viewIds.put(R.id.tv_needpay_num, 22);
        viewIds.put(R.id.text_warning, 23);
        viewIds.put(R.id.tv_eft_note, 24);
    }

    public RedPacketSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    private RedPacketSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the second argument is the Button at slot 3 and
        // the last is a RadioButton at slot 1. Each cast must follow the parent's parameter list.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (Button) bindings[3]
                , (EditText) bindings[10]
                , (EditText) bindings[14]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[23]
                , (TextView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (RadioButton) bindings[2]
                , (TextView) bindings[19]
                , (RadioButton) bindings[1]
        );
        // The five tagged views drop their binding tags once they are stored in fields.
        this.sendButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x2 set, the first pass applies whatever listener is current, null included, to
            // every listed view.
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
        // Only id 20 is recognised; anything else returns false.
        switch (variableId) {
            case 20:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 alone is enough: 0x1 & 0x3 is 1, so the next pass rewires every view.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // After this the flags are 0. A listener set during the pass raises 0x1 again and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.sendButton.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.radioButtonFirst.setOnClickListener(clickListener);
            this.radioButtonSecond.setOnClickListener(clickListener);
            // roomClickViews comes from the parent. Null entries are skipped rather than
            // dereferenced, and the other entries get the same listener after the four fixed
            // controls.
            for (View v : roomClickViews) {
                if (v != null) {
                    v.setOnClickListener(clickListener);
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
