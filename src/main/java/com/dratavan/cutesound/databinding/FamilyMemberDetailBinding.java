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

public class FamilyMemberDetailBinding extends FamilyMemberDetailBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView erbanNoText;
    /**
     * Bit 0x1 is set by setMember and 0x2 by invalidateAll; the mask 0x3 in executeBindings
     * accepts either.
     */
    private long dirtyFlags = -1;
    static {
        viewsIds.put(R.id.cl_user_nameplate_container, 8);
        viewsIds.put(R.id.iv_user_nameplate, 9);
        viewsIds.put(R.id.tv_iv_user_nameplate_nick, 10);
        viewsIds.put(R.id.textView29, 11);
        viewsIds.put(R.id.icon, 12);
    }

    public FamilyMemberDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsIds));
    }

    private FamilyMemberDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views from slots 8 to 12 go to the superclass untouched; only views from tagged slots
        // have their tags cleared below.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (FrameLayout) bindings[8],
                (TextView) bindings[7],
                (ImageView) bindings[12],
                (ImageView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (ImageView) bindings[4]);

        this.avatar.setTag(null);
        this.charmBadge.setTag(null);
        this.dedicationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The member number text is held only by this class, not the superclass, so only this
        // class's executeBindings writes it.
        this.erbanNoText = (TextView) bindings[6];
        this.erbanNoText.setTag(null);
        this.nickText.setTag(null);
        this.positionText.setTag(null);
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
        // The flags are snapshotted and cleared under the lock, so a setMember arriving mid-pass
        // sets its bit again and schedules another pass.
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
        String memberErbanNoJavaLangString = null;
        int memberErbanNo = 0;

        MyFamilyInfo.FamilyMemberVosBean member = this.member;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null member the strings stay null and both counts stay 0, so dedication and
            // member number show "0". A member with used dedication 120 and number 8848 shows
            // "120" and "8848".
            if (member != null) {
                avatarAvatar = member.getAvatar();
                memberUsedDedication = member.getUsedDedication();
                memberNick = member.getNick();
                memberFamilyPosition = member.getFamilyPosition();
                memberCharmLarge = member.getCharmLarge();
                memberWealthLarge = member.getWealthLarge();
                memberErbanNo = member.getErbanNo();
            }

            memberUsedDedicationJavaLangString = String.valueOf(memberUsedDedication);
            memberErbanNoJavaLangString = String.valueOf(memberErbanNo);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatar, avatarAvatar);
            // Charm and wealth badges load through setNomalUrl while the avatar uses setAvatarUrl,
            // so the two image kinds go through different ViewAdapter paths.
            ViewAdapter.setNomalUrl(this.charmBadge, memberCharmLarge);
            TextViewBindingAdapter.setText(this.dedicationText, memberUsedDedicationJavaLangString);
            TextViewBindingAdapter.setText(this.erbanNoText, memberErbanNoJavaLangString);
            TextViewBindingAdapter.setText(this.nickText, memberNick);
            FamilyBindingAdapters.setFamilyPosition(this.positionText, memberFamilyPosition);
            ViewAdapter.setNomalUrl(this.wealthBadge, memberWealthLarge);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
