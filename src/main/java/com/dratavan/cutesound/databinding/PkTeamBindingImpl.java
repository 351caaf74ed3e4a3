/*
 * Gives typed access to the views of a layout, passing them to PkSmallNewBinding without binding
 * any data. The public constructor runs mapBindings over the root into a 27-slot array, with the
 * root at slot 0 and each id in sViewsWithIds at its listed slot. The private constructor casts
 * each slot to the type the superclass constructor expects. No variables or observables are bound,
 * so executeBindings only clears the flags set by invalidateAll.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public class PkTeamBindingImpl extends PkSmallNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content_pk_join, 1);
        sViewsWithIds.put(R.id.pk_tv_samll_join, 2);
        sViewsWithIds.put(R.id.ll_content_pk_result, 3);
        sViewsWithIds.put(R.id.pk_tv_samll_result, 4);
        sViewsWithIds.put(R.id.ll_content_team_pking, 5);
        sViewsWithIds.put(R.id.pk_small_red_avatar1, 6);
        sViewsWithIds.put(R.id.pk_small_red_avatar2, 7);
        sViewsWithIds.put(R.id.pk_small_red_avatar3, 8);
        sViewsWithIds.put(R.id.pk_small_red_avatar4, 9);
        sViewsWithIds.put(R.id.pk_small_blue_avatar1, 10);
        sViewsWithIds.put(R.id.pk_small_blue_avatar2, 11);
        sViewsWithIds.put(R.id.pk_small_blue_avatar3, 12);
        sViewsWithIds.put(R.id.pk_small_blue_avatar4, 13);
        sViewsWithIds.put(R.id.fl_seek_team, 14);
        sViewsWithIds.put(R.id.sb_team, 15);
        sViewsWithIds.put(R.id.iv_anim_team, 16);
        sViewsWithIds.put(R.id.v_bg, 17);
        sViewsWithIds.put(R.id.pk_tv_samll_look_team, 18);
        sViewsWithIds.put(R.id.ll_content_two_pking, 19);
        sViewsWithIds.put(R.id.iv_two_red_avatar, 20);
        sViewsWithIds.put(R.id.iv_two_blue_avatar, 21);
        sViewsWithIds.put(R.id.fl_seek_two, 22);
        sViewsWithIds.put(R.id.sb_two_pk, 23);
        sViewsWithIds.put(R.id.iv_anim, 24);
        sViewsWithIds.put(R.id.v_bg2, 25);
        sViewsWithIds.put(R.id.pk_tv_samll_look, 26);
    }

    private long mDirtyFlags = -1L;

    public PkTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PkTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type at that slot. For example, slot 14 is the FrameLayout registered for
        // fl_seek_team and slot 0 is the root container. The 0 means no observable slots.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (SeekBar) bindings[15]
            , (SeekBar) bindings[23]
            , (View) bindings[17]
            , (View) bindings[25]
            );
        // Clears the plain tag on the root before setRootTag attaches this binding to it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings
                // stays true only until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. Nothing else here depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }
}
