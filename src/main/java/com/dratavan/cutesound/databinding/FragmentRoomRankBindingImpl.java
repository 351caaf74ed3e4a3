/*
 * Binds a room ranking layout through RoomRankBaseBinding: two clickable LinearLayouts, a
 * SlidingTabLayout and a ViewPager. Its one variable is a click listener. Setting it raises dirty
 * bit 0x1, and the next executeBindings installs the listener on both layouts. Bit 0x2 is the full
 * invalidation the constructor requests, so the first pass also installs the current listener,
 * which may be null.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.R;

public class FragmentRoomRankBindingImpl extends RoomRankBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager fill slots 2 and 3 of the four-slot array by id; slots 0 and 1
        // hold the two LinearLayouts, which are not in the id map.
        sViewsWithIds.put(R.id.stl_room_rank, 2);
        sViewsWithIds.put(R.id.vp_room_rank, 3);
    }

    public FragmentRoomRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRoomRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // These tags only served mapBindings in locating the layouts, so they are cleared once the
        // views are held in fields.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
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
        // Id 20 is the only variable this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Marking 0x1 before requestRebind lets the queued pass reach the 0x3 check in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
    
        // 0x3 matches either a new listener (0x1) or a full invalidation (0x2). Both layouts get
        // the same listener, and a null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
