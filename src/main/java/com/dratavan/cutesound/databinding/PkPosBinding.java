/*
 * Binds a PK position slot to a PkChatRoomMember and shows only the member's avatar URL in
 * avatarView, through ViewAdapter.setAvatarUrl. mapBindings fills four slots: the root (0), the
 * tagged avatar (1), and two views found by id (2, 3). The base class receives the position text,
 * avatar and close icon, while this class keeps the root. setMember, or setVariable with id 86,
 * stores the member and sets bit 0x1; executeBindings reads and clears the bits under the lock,
 * then writes the avatar.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;

public class PkPosBinding extends PkPosBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is absent because the avatar is found by its binding tag, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.dtv_pos, 2);
        sViewsWithIds.put(R.id.iv_join_team_close, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public PkPosBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PkPosBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides the field: dtv_pos (2) becomes posView, the tagged avatar (1)
        // avatarView, and iv_join_team_close (3) closeView.
        super(bindingComponent, root, 0
            , (com.common.widget.DrawableTextView) bindings[2]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes the first pass take the 0x3 branch even without a member; a null avatar
                // URL is then written.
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
        // Only id 86 is accepted, matching what setMember reports; other ids return false.
        if (86 == variableId) {
            setMember((PkChatRoomMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable PkChatRoomMember member) {
        this.member = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember member = this.member;
        java.lang.String memberAvatar = null;
        // A null member, or a pass with neither bit set, leaves memberAvatar null; only the first
        // case still reaches the adapter below.
        if ((dirtyFlags & 0x3L) != 0 && member != null) {
                memberAvatar = member.getAvatar();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setAvatarUrl(this.avatarView, memberAvatar, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
