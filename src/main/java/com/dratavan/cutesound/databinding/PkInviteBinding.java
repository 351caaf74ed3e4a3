/*
 * Binds a PK invite row to a PkChatRoomMember. The member's avatar URL goes to avatarView through
 * ViewAdapter.setAvatarUrl, and the nick of its ChatRoomMember goes to nameView. mapBindings fills
 * six slots: the root and two tagged views (indices 0 to 2) and three views found by id (3 to 5).
 * The constructor hands all six to PkMemberBindingBase, which also owns the root here. setMember,
 * or setVariable with id 86, stores the member and sets bit 0x1; executeBindings reads and clears
 * the bits under the lock, then derives both strings and writes them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;

public class PkInviteBinding extends PkMemberBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are not listed: mapBindings finds the avatar and name views by their
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.dtv_refuse, 3);
        sViewsWithIds.put(R.id.iv_tips_01, 4);
        sViewsWithIds.put(R.id.dtv_invite, 5);
    }

    public PkInviteBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PkInviteBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] goes to the base as rootLayout instead of a private field.
        // dtv_invite (5) becomes inviteView, dtv_refuse (3) refuseView, iv_tips_01 (4) tipsView,
        // and the tagged view at 2 nameView.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.common.widget.DrawableTextView) bindings[5]
            , (com.common.widget.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the three views that were found by tag.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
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
        // 86 is the id setMember reports through notifyPropertyChanged; any other id returns
        // false.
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
            // Clearing under the lock means a setMember that arrives during this pass sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember member = this.member;
        java.lang.String memberNick = null;
        java.lang.String memberAvatar = null;
        // Example: a member whose avatar is "a.png" but whose getChatRoomMember() is null yields
        // memberAvatar "a.png" and memberNick null. A null member leaves both strings null, and
        // they are still written below.
        if ((dirtyFlags & 0x3L) != 0) {
                ChatRoomMember chatRoomMember = null;
                if (member != null) {
                    chatRoomMember = member.getChatRoomMember();
                    memberAvatar = member.getAvatar();
                }
                if (chatRoomMember != null) {
                    memberNick = chatRoomMember.getNick();
                }
        }
        // Uses the same mask as above, so the adapters run whenever the strings were recomputed,
        // including the first pass after invalidateAll (0x2 & 0x3 = 2).
        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setAvatarUrl(this.avatarView, memberAvatar, 0);
                TextViewBindingAdapter.setText(this.nameView, memberNick);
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
