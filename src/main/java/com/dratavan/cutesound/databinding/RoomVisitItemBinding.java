/*
 * Fills a room-visit row from a RoomVisitBean, writing its avatar into the AvatarView and its nick
 * into the nickname text. setRoomVisitBean and invalidateAll set bits in mDirtyFlags under the
 * lock and then request a rebind. executeBindings takes and clears those bits, and it rebinds when
 * either bit is set. The tags view and the time text are only looked up and exposed; nothing in
 * this class writes to them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;

public class RoomVisitItemBinding extends RoomVisitBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tags and time views have no binding expression, so they are located by id and placed
        // at indexes 3 and 4 of the five-slot array.
        sViewsWithIds.put(R.id.tags_view, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    // flag 0 (0x1L): roomVisitBean, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;

    public RoomVisitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomVisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AvatarView) bindings[1]
            , (TagsView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the three bound views carry binding tags to reset; tagsView and timeText were found
        // by id.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nickText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 31 is the only one accepted. Other ids return false, and a value that is
            // not a RoomVisitBean fails the cast.
            if (31 == variableId) {
                setRoomVisitBean((RoomVisitBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRoomVisitBean(@Nullable RoomVisitBean RoomVisitBean) {
        // Stores into the superclass's roomVisit field, which executeBindings reads.
        this.roomVisit = RoomVisitBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        String RoomVisitBeanAvatar = null;
        RoomVisitBean RoomVisitBean = this.roomVisit;
        String RoomVisitBeanNick = null;

            // A null bean leaves avatar and nick null. Both are still passed to the views, because
            // the next block checks only the flags.
            if ((dirtyFlags & 0x3L) != 0 && RoomVisitBean != null) {
                // read roomVisitBean.avatar
                RoomVisitBeanAvatar = RoomVisitBean.getAvatar();
                // read roomVisitBean.nick
                RoomVisitBeanNick = RoomVisitBean.getNick();
            }

        // Either a new bean (0x1) or invalidateAll (0x2) refreshes both views. After the
        // constructor's invalidateAll the flags are 0x2, so the first pass uses a null bean unless
        // one has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setAvatarUrl(this.avatarView, RoomVisitBeanAvatar, 0);
            TextViewBindingAdapter.setText(this.nickText, RoomVisitBeanNick);
        }
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
