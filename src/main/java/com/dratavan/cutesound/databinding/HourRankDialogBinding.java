/*
 * Holds the views of a dialog made of an EditText and three TextViews, and accepts two variables
 * by id without writing anything to those views. mapBindings fills a five-slot array whose slot 0
 * is the ConstraintLayout root and whose slots 1–4 come from the id table. The private constructor
 * passes these to the parent. mDirtyFlags follows the same cycle as in the other bindings: set
 * under a lock, then taken and cleared in executeBindings.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallatec.live.room.hourRank.HourRankDialogFragment;
import com.dratavan.cutesound.R;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

public class HourRankDialogBinding extends DialogEditPlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // All four child views are found by id; only the root sits at slot 0, which makes the
        // array size 5.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.et_input_content, 2);
        viewIds.put(R.id.tv_cancel, 3);
        viewIds.put(R.id.tv_ok, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HourRankDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private HourRankDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit here, and it keeps hasPendingBindings true until
            // executeBindings runs.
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
        // Variable id 112 takes the fragment and 72 takes the ranking bean. Any other id returns
        // false, so the caller knows this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        switch (variableId) {
            case 112:
                setHourRankInfo((HourRankDialogFragment) variable);
                return true;
            case 72:
                setHourRankingBean((GetHourRankingBean) variable);
                return true;
        }
        return false;
    }

    public void setHourRankInfo(@Nullable HourRankDialogFragment hourRankInfo) {
        // Stores the reference only; no dirty bit is raised and no rebind is requested.
        this.hourRankInfo = hourRankInfo;
    }

    public void setHourRankingBean(@Nullable GetHourRankingBean hourRankingBean) {
        this.hourRankingBean = hourRankingBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
