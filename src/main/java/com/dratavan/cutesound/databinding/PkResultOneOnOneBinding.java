/*
 * Binds a dialog with three groups of panels, each holding avatar images, name and score text
 * views and an SVGA animation view, and wires one click listener to three text views. mapBindings
 * fills a 29-slot array. Slots 0–3 come from binding tags (the FrameLayout root and three
 * TextViews) and slots 4–28 from the id table. The private constructor casts each slot into the
 * parent's parameter order. setClickListener raises bit 0x1 and invalidateAll sets 0x2. After a
 * locked snapshot-and-clear, executeBindings applies the listener whenever either bit is present.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

public class PkResultOneOnOneBinding extends PkResultOneDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids start at slot 4 because slots 0–3 are taken by tagged views; the array size 29 is
        // one past the last slot, 28.
        viewIds.put(R.id.iv_pk_result_light, 4);
        viewIds.put(R.id.fl_one_lose_content, 5);
        viewIds.put(R.id.svga_one_lose_pk_result, 6);
        viewIds.put(R.id.ll_one_lose_pk_result, 7);
        viewIds.put(R.id.cl_pk_lose_content, 8);
        viewIds.put(R.id.iv_win_avatar, 9);
        viewIds.put(R.id.tv_pk_lose_one_name, 10);
        viewIds.put(R.id.tv_pk_one_result_lose_score, 11);
        viewIds.put(R.id.fl_one_win_content, 12);
        viewIds.put(R.id.svga_one_win_pk_result, 13);
        viewIds.put(R.id.cl_one_win_pk_result, 14);
        viewIds.put(R.id.one_pk_result_win_avatar, 15);
        viewIds.put(R.id.tv_pk_win_one_name, 16);
        viewIds.put(R.id.tv_pk_win_one_score, 17);
        viewIds.put(R.id.tv_pk_one_result_win_score, 18);
        viewIds.put(R.id.ll_one_drew_content, 19);
        viewIds.put(R.id.cl_one_pk_result_drew, 20);
        viewIds.put(R.id.iv_one_pk_result_drew, 21);
        viewIds.put(R.id.svga_one_pk_result_drew, 22);
        viewIds.put(R.id.iv_pk_one_red_avatar, 23);
        viewIds.put(R.id.tv_pk_red_name, 24);
        viewIds.put(R.id.iv_pk_one_blue_avatar, 25);
        viewIds.put(R.id.tv_pk_blue_name, 26);
        viewIds.put(R.id.tv_pk_lose_score, 27);
        viewIds.put(R.id.tv_pk_one_result_score, 28);
    }

    public PkResultOneOnOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIds));
    }

    private PkResultOneOnOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter list, not slot order. For example, the
        // first argument is slot 20 and the fifth is the root at slot 0. Swapping two slots of the
        // same type would still compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[23]
                , (ImageView) bindings[4]
                , (CircleImageView) bindings[9]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (SVGAImageView) bindings[6]
                , (SVGAImageView) bindings[22]
                , (SVGAImageView) bindings[13]
                , (TextView) bindings[26]
                , (TextView) bindings[10]
                , (TextView) bindings[27]
                , (TextView) bindings[11]
                , (TextView) bindings[28]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
        );
        // Clears the binding tags on the root and the three tagged text views now that they are
        // held in fields.
        this.frameLayout.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops the all-ones initializer value. Since 0x2 & 0x3 is 2, the first
            // pass sets the listener on all three text views.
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
        // Only id 20 is known here; other ids return false and leave the binding unchanged.
        switch (variableId) {
            case 20:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Raising 0x1 under the lock means a concurrent executeBindings either sees it in its
        // snapshot or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind only schedules a pass; the listener reaches the views when executeBindings
        // runs, not at this call.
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
            // After this the flags are 0, so an immediate second pass finds 0 & 0x3 == 0 and
            // touches no views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener is applied as well, which clears any listener these views had.
            this.textViewThree.setOnClickListener(clickListener);
            this.textViewOne.setOnClickListener(clickListener);
            this.textViewTwo.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
