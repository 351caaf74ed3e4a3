/*
 * Binds one OnlineChatMember to the avatar view. setChatMember stores the member, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later reads the
 * member's avatar string and passes it to the avatar URL adapter. The bits in mDirtyFlags, guarded
 * by synchronizing on this object, are the state shared between the setters and the binding pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;

public class AvatarBindingImpl extends AvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public AvatarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array, with the root
        // ConstraintLayout at index 0 and the avatar at index 1, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the avatar adapter runs even if no member is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets every bit to 0x2, which still lies inside
                // the 0x3 mask tested in executeBindings, so a full rebind follows.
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
        // Only variable id 43 is routed to setChatMember; any other id returns false, so the
        // caller learns that this layout does not accept it.
        if (43 == variableId) {
            setChatMember((OnlineChatMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatMember(@Nullable OnlineChatMember ChatMember) {
        this.mChatMember = ChatMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setChatMember call made during
            // this pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMemberAvatar = null;
        OnlineChatMember chatMember = mChatMember;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null member the avatar string stays null, and the adapter is still called
                // with that null.
                if (chatMember != null) {
                    // read chatMember.avatar
                    chatMemberAvatar = chatMember.avatar;
                }


                com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, chatMemberAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMember
        flag 1 (0x2L): null
    flag mapping end*/
}
