/*
 * Binds a dialog's views to a click listener and a UserInfo, and hosts the included
 * layout_head_red binding, whose state it follows. Setters and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits under the lock, fills the
 * avatar, badges, nickname and gender icon from the user, sets one listener on four views, and
 * then runs the head binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the head binding. A change the included binding reports sets only bit 0x1, which
 * reapplies none of this layout's own views.
 */
package com.dratavan.cutesound.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class RedPacketDialogBinding extends RedPacketBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 entries match the bindings array size; the view in slot 1 includes
        // layout_head_red, and its binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_head_red"},
            new int[] {10},
            new int[] {R.layout.layout_head_red});
        // Ids needed by reference without an expression, placed in slots 11 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.check_red_packet, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.wanzhan_tip, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.open_red_packet, 16);
        sViewsWithIds.put(R.id.ll_tag, 17);
        sViewsWithIds.put(R.id.text, 18);
        sViewsWithIds.put(R.id.tv_no_packet, 19);
        sViewsWithIds.put(R.id.svga_imageview, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivWealthBadge;
    @NonNull
    private final android.widget.ImageView ivCharmBadge;

    public RedPacketDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 is the root, 10 holds the included binding created from the include entry
        // above, and 11 to 20 hold the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RedPacketDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is the head binding, which is why onFieldChange handles only
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dratavan.cutesound.databinding.HeadRedBinding) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.checkRedPacket.setTag(null);
        this.container.setTag(null);
        this.openRedPacket.setTag(null);
        this.avatarView.setTag(null);
        this.tagLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivWealthBadge = (android.widget.ImageView) bindings[6];
        this.ivWealthBadge.setTag(null);
        this.ivCharmBadge = (android.widget.ImageView) bindings[7];
        this.ivCharmBadge.setTag(null);
        this.nickText.setTag(null);
        this.openButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x8; both the 0xc and 0xa checks contain it, so
                // user views and listeners are all reapplied. The head binding keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        headRedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here too, because
        // executeBindings runs it.
        if (headRedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 2 are the ids that setClickListener and setUserInfo pass to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is caught only by the listener check (mask 0xa), so changing the listener does not
     * reload the avatar or badges.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is caught only by the user check (mask 0xc), which leaves the listeners as they are.
     */
    @Override
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle as this one.
        headRedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildStateChanged((com.dratavan.cutesound.databinding.HeadRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildStateChanged(com.dratavan.cutesound.databinding.HeadRedBinding childBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
                    // Sets 0x1 and returns true so a rebind is requested; any other field id
                    // returns false and is ignored.
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setter running meanwhile raises a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        android.graphics.drawable.Drawable genderDrawable = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        boolean userInfoGenderInt1 = false;
        int userInfoGender = 0;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null user leaves gender 0, no level info, and a null avatar and nickname.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                    // read userInfo.gender == 1
                    userInfoGenderInt1 = (userInfoGender) == (1);
                // Worked example: gender 1 picks ic_male; gender 2, gender 0 or a null user picks
                // ic_female.
                if((dirtyFlags & 0xcL) != 0) {
                    if(userInfoGenderInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A user without level info leaves both badge URLs null.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                }


                // read userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                genderDrawable = ((userInfoGenderInt1) ? (getDrawableFromResource(nickText, R.drawable.ic_male)) : (getDrawableFromResource(nickText, R.drawable.ic_female)));
        }
        // 0xa is the listener bit 0x2 plus the invalidate bit 0x8; the same listener instance is
        // set on all four views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkRedPacket.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.openRedPacket.setOnClickListener(clickListener);
            this.openButton.setOnClickListener(clickListener);
        }
        // 0xc is the user bit 0x4 plus the invalidate bit 0x8, so the user's views refresh only on
        // a new user or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivWealthBadge, userInfoUserLevelVoWealthUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.ivCharmBadge, userInfoUserLevelVoCharmUrl);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nickText, genderDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userInfoNick);
        }
        // Runs on every pass, whatever bits were set, so a change in the head layout alone (bit
        // 0x1) is still applied here.
        executeBindingsOn(headRedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headRedBinding
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
        flag 5 (0x20L): userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
    flag mapping end*/
}
