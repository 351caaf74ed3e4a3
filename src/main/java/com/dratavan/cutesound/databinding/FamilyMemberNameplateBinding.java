package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyMemberNameplateBinding extends FamilyMemberBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView positionText;
    private long dirtyFlags = -1;
    static {
        viewsIds.put(R.id.cl_user_nameplate_container, 7);
        viewsIds.put(R.id.iv_user_nameplate, 8);
        viewsIds.put(R.id.tv_iv_user_nameplate_nick, 9);
        viewsIds.put(R.id.icon, 10);
    }

    public FamilyMemberNameplateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsIds));
    }

    private FamilyMemberNameplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is avatar, charmBadge, nameplateContainer, dedicationText, icon,
        // nameplateImage, nickText, nameplateNick, wealthBadge. So slot 5 becomes charmBadge and
        // slot 4 becomes wealthBadge, and reordering casts of the same type silently swaps views.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (FrameLayout) bindings[7],
                (TextView) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (ImageView) bindings[4]);

        this.avatar.setTag(null);
        this.charmBadge.setTag(null);
        this.dedicationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The position text lives here rather than in FamilyMemberBaseBinding, so only this class
        // writes it.
        this.positionText = (TextView) bindings[3];
        this.positionText.setTag(null);
        this.nickText.setTag(null);
        this.wealthBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; other ids return false.
        if (59 == variableId) {
            setMember((MyFamilyInfo.FamilyMemberVosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable MyFamilyInfo.FamilyMemberVosBean member) {
        this.member = member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a concurrent setMember is picked up by a later
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String avatarAvatar = null;
        int memberUsedDedication = 0;
        String memberNick = null;
        String memberCharmLarge = null;
        String memberUsedDedicationJavaLangString = null;
        int memberFamilyPosition = 0;
        String memberWealthLarge = null;

        MyFamilyInfo.FamilyMemberVosBean member = this.member;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null member the nick and image URLs stay null, dedication shows "0" and
            // position 0 is passed to setFamilyPosition.
            if (member != null) {
                avatarAvatar = member.getAvatar();
                memberNick = member.getNick();
                memberWealthLarge = member.getWealthLarge();
                memberUsedDedication = member.getUsedDedication();
                memberFamilyPosition = member.getFamilyPosition();
                memberCharmLarge = member.getCharmLarge();
            }

            memberUsedDedicationJavaLangString = String.valueOf(memberUsedDedication);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatar, avatarAvatar);
            ViewAdapter.setNomalUrl(this.charmBadge, memberCharmLarge);
            TextViewBindingAdapter.setText(this.dedicationText, memberUsedDedicationJavaLangString);
            // The nameplate container, nameplate image, nameplate nick and icon are never written
            // here and keep whatever the layout gives them.
            FamilyBindingAdapters.setFamilyPosition(this.positionText, memberFamilyPosition);
            TextViewBindingAdapter.setText(this.nickText, memberNick);
            ViewAdapter.setNomalUrl(this.wealthBadge, memberWealthLarge);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
