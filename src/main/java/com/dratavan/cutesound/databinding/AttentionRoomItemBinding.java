/*
 * Binds one AttentionRoomInfo onto a room list item: avatar, cover image, room id, online count,
 * title and owner hint. The public constructor collects the layout's views into an array, passes
 * most of them to the base binding, and schedules a full first bind. Setters store a value, raise
 * a dirty bit under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the room fields once and writes every bound view. Bit 0x1 marks a new room
 * info and bit 0x4 a full invalidation, and executeBindings treats either one the same way.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;

public class AttentionRoomItemBinding extends AttentionRoomBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression, by resource id, to their slot in the
     * bindings array: slots 7 to 9 here, while slots 0 to 6 hold the root and the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_left, 7);
        sViewsWithIds.put(R.id.live, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
    // views
    @NonNull
    private final com.dratavan.cutesound.avroom.widget.SliddingView sliddingView;
    @NonNull
    private final com.dratavan.cutesound.common.widget.RectRoundImageView rectRoundImage;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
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
        if (63 == variableId) {
            setAttentionRoomInfo((AttentionRoomInfo) variable);
        }
        else if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1 under the lock before notifying and requesting a rebind, so a pass that runs
     * afterwards sees the new value; null is accepted and bound through the defaults in
     * executeBindings.
     */
    public void setAttentionRoomInfo(@Nullable AttentionRoomInfo AttentionRoomInfo) {
        this.attentionRoomInfo = AttentionRoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Stores the listener without raising a dirty bit or requesting a rebind.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mapBindings fills 10 slots from the inflated root, tagged views by their tag index and
     * id-only views through the table above, before the private constructor casts them.
     */
    public AttentionRoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttentionRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read; setRootTag then registers this binding on the
        // root.
        this.avatarView.setTag(null);
        this.sliddingView = (com.dratavan.cutesound.avroom.widget.SliddingView) bindings[0];
        this.sliddingView.setTag(null);
        this.rectRoundImage = (com.dratavan.cutesound.common.widget.RectRoundImageView) bindings[1];
        this.rectRoundImage.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvOwnerHint.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so its all-ones value is replaced by
        // 0x4 here, before any bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass raises fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null room produces: strings null, numbers 0, flag false.
        java.lang.String javaLangStringValueOfAttentionRoomInfoOnlineNum = null;
        java.lang.String attentionRoomInfoTitle = null;
        int erbanNo = 0;
        java.lang.String javaLangStringAttentionRoomInfoErbanNo = null;
        java.lang.String javaLangStringTvOwnerHintGetStringRStringRoomOwnerHintAttentionRoomInfoNick = null;
        boolean attentionRoomInfoVipExp = false;
        java.lang.String attentionRoomInfoAvatar = null;
        int attentionRoomInfoOnlineNum = 0;
        com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo attentionRoomInfo = this.attentionRoomInfo;
        java.lang.String attentionRoomInfoNick = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null room every read is skipped, so the room id text becomes the resource
                // string followed by "0" and the owner hint the hint string followed by "null",
                // since Java concatenation renders a null reference that way; erbanNo 12345 and
                // onlineNum 8 give the resource string followed by "12345", and "8".
                if (attentionRoomInfo != null) {
                    // read attentionRoomInfo.erbanNo
                    erbanNo = attentionRoomInfo.getErbanNo();
                    // read attentionRoomInfo.avatar
                    attentionRoomInfoAvatar = attentionRoomInfo.getAvatar();
                    // read attentionRoomInfo.title
                    attentionRoomInfoTitle = attentionRoomInfo.getTitle();
                    // read attentionRoomInfo.valid
                    attentionRoomInfoVipExp = attentionRoomInfo.isValid();
                    // read attentionRoomInfo.onlineNum
                    attentionRoomInfoOnlineNum = attentionRoomInfo.getOnlineNum();
                    // read attentionRoomInfo.nick
                    attentionRoomInfoNick = attentionRoomInfo.getNick();
                }


                // read tvRoomId.getResources().getString(R.string.me_user_id_null) + attentionRoomInfoErbanNo
                javaLangStringAttentionRoomInfoErbanNo = tvRoomId.getResources().getString(R.string.me_user_id_null) + erbanNo;
                // read String.valueOf(attentionRoomInfoOnlineNum)
                javaLangStringValueOfAttentionRoomInfoOnlineNum = String.valueOf(attentionRoomInfoOnlineNum);
                // read tvOwnerHint.getResources().getString(R.string.room_owner_hint) + attentionRoomInfoNick
                javaLangStringTvOwnerHintGetStringRStringRoomOwnerHintAttentionRoomInfoNick = tvOwnerHint.getResources().getString(R.string.room_owner_hint) + attentionRoomInfoNick;
        }
        // Views are written only when the room changed or everything was invalidated; a rebind
        // request with neither bit set leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar view receives the room's valid flag, while the rectangular image receives
            // the room's avatar address.
            ViewAdapter.setAvatarUrl(this.avatarView, attentionRoomInfoVipExp);
            ViewAdapter.setNomalUrl(this.rectRoundImage, attentionRoomInfoAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, javaLangStringAttentionRoomInfoErbanNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNum, javaLangStringValueOfAttentionRoomInfoOnlineNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, attentionRoomInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerHint, javaLangStringTvOwnerHintGetStringRStringRoomOwnerHintAttentionRoomInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
