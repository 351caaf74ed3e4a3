/*
 * Fills one visitor row from a VisitBean: the avatar with headwear and an in-room and gender
 * state, a gender tag, the visit time and the nickname. setVisitBean or invalidateAll raises a bit
 * and requests a rebind. executeBindings takes the bits under the lock and reapplies every view
 * from the current bean. Nothing inside the bean is observed, so edits to a bean that is already
 * set show only after it is set again.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.visit.VisitBean;

public class VisitItemBinding extends BaseVisitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids without expressions go in slots 5 and 6; slots 1 to 4 are tagged views with
        // expressions, and 0 is the root.
        sViewsWithIds.put(R.id.tv_visit_ty, 5);
        sViewsWithIds.put(R.id.follow_btn, 6);
    }

    public VisitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 to 6, matching the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes visitorStateButton and slot 5 becomes typeText; the constructor does not
        // clear their tags, because they carry no expression here.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.dratavan.cutesound.ui.widget.VisitorStateButtonView) bindings[6]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.tagsView.setTag(null);
        this.visitTimeText.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 check, so a full invalidate rebinds the row just as
                // a new bean does.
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
        // 67 is the id setVisitBean passes to notifyPropertyChanged; other ids return false.
        if (67 == variableId) {
            setVisitBean((VisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1 under the lock, notifies id 67 and requests a rebind; the next
     * pass reads the bean stored last.
     */
    public void setVisitBean(@Nullable VisitBean visitBean) {
        this.mVisitBean = visitBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitBeanAvatar = null;
        long visitBeanVisitedTime = 0L;
        long visitBeanUserInRoomUserInRoomUid = 0L;
        com.dratavan.xchat_android_core.user.bean.UserInRoomInfo visitBeanUserInRoom = null;
        boolean genderBoolean2 = false;
        com.dratavan.xchat_android_core.im.visit.VisitBean visitBean = this.mVisitBean;
        int visitBeanGender2 = 0;
        java.lang.String visitBeanNick = null;
        int visitBeanGender = 0;
        boolean visitBeanUserInRoomUserInRoomUidLong0 = false;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo visitBeanUserHeadwear = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null, the time and gender 0, and no headwear or
                // room info.
                if (visitBean != null) {
                    // read visitBean.userHeadwear
                    visitBeanUserHeadwear = visitBean.getUserHeadwear();
                    // read visitBean.nick
                    visitBeanNick = visitBean.getNick();
                    // read visitBean.avatar
                    visitBeanAvatar = visitBean.getAvatar();
                    // read visitBean.userInRoom
                    visitBeanUserInRoom = visitBean.getUserInRoom();
                    // read visitBean.gender
                    visitBeanGender2 = visitBean.getGender();
                    // read visitBean.visitedTime
                    visitBeanVisitedTime = visitBean.getVisitedTime();
                    // read visitBean.gender
                    visitBeanGender = visitBean.getGender();
                }


                    // read visitBean.gender == 2
                    genderBoolean2 = (visitBeanGender) == (2);
                    // read visitBean.userInRoom.uid
                    visitBeanUserInRoomUserInRoomUid = (visitBeanUserInRoom != null) ? (visitBeanUserInRoom.getUid()) : 0L;
                    // read (visitBean.userInRoom.uid > 0L)
                    visitBeanUserInRoomUserInRoomUidLong0 = (visitBeanUserInRoomUserInRoomUid) > (0L);
        }
        // Worked example: a userInRoom with uid 42 and gender 2 passes (true, true, false) to
        // setOnRoomOrLine. No userInRoom, or a uid of 0, makes the first flag false, and gender 1
        // makes the second flag false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setOnRoomOrLine(this.avatarView, visitBeanUserInRoomUserInRoomUidLong0, genderBoolean2, false);
            // The headwear is the only argument here that depends on the bean; the numeric
            // arguments are fixed at zero.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, visitBeanUserHeadwear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, visitBeanAvatar, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.tagsView, visitBeanGender2);
            // visitedTime is passed as a raw long, and bindTime decides how it is shown.
            com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.visitTimeText, visitBeanVisitedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, visitBeanNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout has no observable slots (count 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitBean
        flag 1 (0x2L): null
    flag mapping end*/
}
