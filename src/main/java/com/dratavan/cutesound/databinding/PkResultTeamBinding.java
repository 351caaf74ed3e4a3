/*
 * Binds a dialog with two RecyclerViews, two ProgressBars and several labels, and wires a shared
 * click listener onto two text views. mapBindings fills a 16-slot array. Slot 0 is the FrameLayout
 * root, slots 1–2 are the two tagged text views, and the id table supplies slots 3–15. Setting the
 * listener raises dirty bit 0x1 and full invalidation sets 0x2. executeBindings applies the
 * listener to both text views whenever its snapshot has either bit.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public class PkResultTeamBinding extends PkResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The thirteen ids occupy slots 3 through 15, so the array needs 16 entries.
        viewIds.put(R.id.cl_team_pk_result, 3);
        viewIds.put(R.id.tv_pk_punish, 4);
        viewIds.put(R.id.tv_pk_win_team, 5);
        viewIds.put(R.id.pk_result_win_recyclerView, 6);
        viewIds.put(R.id.ll_pk_result_win_score, 7);
        viewIds.put(R.id.pk_result_pb_score_win, 8);
        viewIds.put(R.id.tv_pk_win_score, 9);
        viewIds.put(R.id.tv_pk_lose_team, 10);
        viewIds.put(R.id.pk_result_lose_recyclerView, 11);
        viewIds.put(R.id.ll_pk_result_lose_score, 12);
        viewIds.put(R.id.pk_result_pb_score_lose, 13);
        viewIds.put(R.id.tv_pk_lose_score, 14);
        viewIds.put(R.id.iv_pk_result_team_title, 15);
    }

    public PkResultTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private PkResultTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. The two RecyclerView slots and the two
        // ProgressBar slots share types, so mixing them up would still compile.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[11]
                , (ProgressBar) bindings[13]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // The root and the two tagged text views drop their binding tags once they are captured.
        this.frameLayout.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit keeps hasPendingBindings true until executeBindings clears it.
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
        // Unknown variable ids return false. Id 20 must carry a View.OnClickListener, or the cast
        // throws.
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 20 matches the id setVariable accepts, so property observers and setVariable
        // callers share one id.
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
        // Taking and zeroing the flags under the same lock as the setters means a bit set mid-pass
        // is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: a listener set after the first pass makes the flags 0x1, and 0x1 & 0x3 = 1, so
        // both text views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textViewSecond.setOnClickListener(clickListener);
            this.textViewFirst.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
