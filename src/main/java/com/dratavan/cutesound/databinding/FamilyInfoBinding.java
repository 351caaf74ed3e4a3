/*
 * Binds a family-info screen from one MyFamilyInfo bean and one click listener. Each reaches the
 * binding through setFamilyInfo or setClickListener, which records a dirty bit, notifies observers
 * and schedules a rebind. When the rebind runs, executeBindings takes and clears the dirty bits
 * under the object lock and refreshes only the affected views. Family and member fields are copied
 * into local defaults, formatted and handed to binding adapters, while the listener is attached to
 * five buttons. The state shared between the setters and the rebind is the dirty-bit word and the
 * two variable fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters;

public class FamilyInfoBinding extends AbstractFamilyInfoBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout view ids to fixed slots in the bindings array, here slots 18 to 39. The lower
     * slots come from the root and the views tagged for binding in the layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cl_today_sign_in, 18);
        viewsWithIds.put(R.id.constraintLayout4, 19);
        viewsWithIds.put(R.id.imag1, 20);
        viewsWithIds.put(R.id.imag2, 21);
        viewsWithIds.put(R.id.imag3, 22);
        viewsWithIds.put(R.id.imag4, 23);
        viewsWithIds.put(R.id.imag5, 24);
        viewsWithIds.put(R.id.cl_today_dedicate, 25);
        viewsWithIds.put(R.id.constraintLayout5, 26);
        viewsWithIds.put(R.id.imag11, 27);
        viewsWithIds.put(R.id.imag22, 28);
        viewsWithIds.put(R.id.imag33, 29);
        viewsWithIds.put(R.id.imag44, 30);
        viewsWithIds.put(R.id.imag55, 31);
        viewsWithIds.put(R.id.my_family_info_title, 32);
        viewsWithIds.put(R.id.cl_user_nameplate_container, 33);
        viewsWithIds.put(R.id.iv_user_nameplate, 34);
        viewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 35);
        viewsWithIds.put(R.id.icon, 36);
        viewsWithIds.put(R.id.my_family_person_list_title, 37);
        viewsWithIds.put(R.id.family_member_list, 38);
        viewsWithIds.put(R.id.my_family_im_room, 39);
    }

    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;

    @NonNull
    private final android.widget.TextView positionText;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the word with the full-refresh bit 4.
     */
    private long mDirtyFlags = -1L;

    public FamilyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 40 slots, one more than the highest index (39) used in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them in the order the superclass constructor
     * declares. A slot index out of step with the layout fails here with a ClassCastException.
     */
    private FamilyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[10], (android.support.constraint.ConstraintLayout) bindings[14], (android.support.constraint.ConstraintLayout) bindings[5], (android.support.constraint.ConstraintLayout) bindings[25], (android.support.constraint.ConstraintLayout) bindings[18], (android.widget.FrameLayout) bindings[33], (android.support.constraint.ConstraintLayout) bindings[19], (android.support.constraint.ConstraintLayout) bindings[26], (android.widget.TextView) bindings[11], (android.support.v7.widget.RecyclerView) bindings[38], (android.widget.ImageView) bindings[36], (com.makeramen.roundedimageview.RoundedImageView) bindings[20], (com.makeramen.roundedimageview.RoundedImageView) bindings[27], (com.makeramen.roundedimageview.RoundedImageView) bindings[21], (com.makeramen.roundedimageview.RoundedImageView) bindings[28], (com.makeramen.roundedimageview.RoundedImageView) bindings[22], (com.makeramen.roundedimageview.RoundedImageView) bindings[29], (com.makeramen.roundedimageview.RoundedImageView) bindings[23], (com.makeramen.roundedimageview.RoundedImageView) bindings[30], (com.makeramen.roundedimageview.RoundedImageView) bindings[24], (com.makeramen.roundedimageview.RoundedImageView) bindings[31], (android.widget.ImageView) bindings[34], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7], (com.makeramen.roundedimageview.RoundedImageView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[35], (android.widget.ImageView) bindings[9]);
        // Clears the binding tags left on the bound views once mapping has found them.
        this.avatarView.setTag(null);
        this.dedicateButton.setTag(null);
        this.signInButton.setTag(null);
        this.charmImage.setTag(null);
        this.nameplateButton.setTag(null);
        this.memberButton.setTag(null);
        this.usedDedicationText.setTag(null);
        // The scroll view and position text are not passed to the superclass, so this class keeps
        // its own private references to them.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.positionText = (TextView) bindings[8];
        this.positionText.setTag(null);
        this.imRoomButton.setTag(null);
        this.dedicationText.setTag(null);
        this.memberCountText.setTag(null);
        this.nickText.setTag(null);
        this.iconImage.setTag(null);
        this.familyNameText.setTag(null);
        this.memberTotalText.setTag(null);
        this.signInCountText.setTag(null);
        this.wealthImage.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 requests a full refresh. executeBindings tests masks 5 and 6, and 4 & 5 = 4
            // and 4 & 6 = 4, so both the data block and the listener block run.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this layout has no such variable. A value
        // of the wrong type for ids 102 or 20 throws ClassCastException.
        if (102 == variableId) {
            setFamilyInfo((com.dratavan.xchat_android_core.family.bean.MyFamilyInfo) variable);
        } else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.MyFamilyInfo FamilyInfo) {
        // The field is written before the dirty bit is set, so the rebind triggered by that bit
        // reads the new bean.
        this.mFamilyInfo = FamilyInfo;
        synchronized (this) {
            // OR-ing keeps bits already set by earlier calls, so a listener change made before the
            // next rebind is not lost.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    /**
     * Mirrors setFamilyInfo with bit 2 and property id 20. A null listener is stored too and
     * detaches the listener from all five buttons on the next rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: setters called while this pass runs set new bits for the
        // next pass, and those bits are not erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when familyInfo or its mine bean is null. Numbers stay 0 and
        // strings stay null, so text views show 0 or no text rather than earlier values.
        int familyInfoCurrentMember = 0;
        int familyInfoDedication = 0;
        int mineUsedDedication = 0;
        java.lang.String mineWealthLarge = null;
        java.lang.String mineCharmLarge = null;
        java.lang.String familyInfoFamilyName = null;
        java.lang.String stringValueOfFamilyInfoSignInCount = null;
        java.lang.String mineAvatar = null;
        java.lang.String mineNick = null;
        java.lang.String familyInfoIcon = null;
        java.lang.String stringValueOfMineUsedDedication = null;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo = mFamilyInfo;
        int mineFamilyPosition = 0;
        java.lang.String FamilyInfoCurrentMemberMemberTotalTextAndroidStringText4CurrentMember = null;
        int familyInfoSignInCount = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String FamilyInfoCurrentMemberMemberCountTextAndroidStringText3CurrentMember = null;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.MineBean mineMine = null;
        java.lang.String stringValueOfFamilyInfoDedication = null;

        // Runs when familyInfo changed (bit 1) or a full refresh was requested (bit 4). For
        // example, after only setClickListener the flags are 2, and 2 & 5 = 0, so no data is
        // reread.
        if ((dirtyFlags & 5) != 0) {

            // The formatting after this check runs even when familyInfo is null, using the 0
            // defaults; for example, both member strings are formatted with a count of 0.
            if (familyInfo != null) {
                // read familyInfo.currentMember
                familyInfoCurrentMember = familyInfo.getCurrentMemberCount();
                // read familyInfo.dedication
                familyInfoDedication = familyInfo.getDedicationAmount();
                // read familyInfo.icon
                familyInfoIcon = familyInfo.getIcon();
                // read familyInfo.mine
                mineMine = familyInfo.getMine();
                // read familyInfo.signInCount
                familyInfoSignInCount = familyInfo.getSignInCount();
                // read familyInfo.familyName
                familyInfoFamilyName = familyInfo.getFamilyName();
            }


            // read FamilyInfo.currentMember.MemberTotalText.getResources().getString(R.string.text4, FamilyInfo.currentMember)
            FamilyInfoCurrentMemberMemberTotalTextAndroidStringText4CurrentMember = memberTotalText.getResources().getString(R.string.text4, familyInfoCurrentMember);
            // read FamilyInfo.currentMember.MemberCountText.getResources().getString(R.string.text3, FamilyInfo.currentMember)
            FamilyInfoCurrentMemberMemberCountTextAndroidStringText3CurrentMember = memberCountText.getResources().getString(R.string.text3, familyInfoCurrentMember);
            // read String.valueOf(familyInfo.dedication)
            stringValueOfFamilyInfoDedication = java.lang.String.valueOf(familyInfoDedication);
            // read String.valueOf(familyInfo.signInCount)
            stringValueOfFamilyInfoSignInCount = java.lang.String.valueOf(familyInfoSignInCount);
            // mine is only read from a non-null familyInfo, so a null familyInfo also leaves every
            // mine value at its default. The used dedication is still converted, giving "0".
            if (mineMine != null) {
                // read familyInfo.mine.usedDedication
                mineUsedDedication = mineMine.getUsedDedication();
                // read familyInfo.mine.familyPosition
                mineFamilyPosition = mineMine.getFamilyPosition();
                // read familyInfo.mine.wealthLarge
                mineWealthLarge = mineMine.getWealthLarge();
                // read familyInfo.mine.charmLarge
                mineCharmLarge = mineMine.getCharmLarge();
                // read familyInfo.mine.avatar
                mineAvatar = mineMine.getAvatar();
                // read familyInfo.mine.nick
                mineNick = mineMine.getNick();
            }


            // read String.valueOf(familyInfo.mine.usedDedication)
            stringValueOfMineUsedDedication = java.lang.String.valueOf(mineUsedDedication);
        }
        // Uses the same mask as the compute block, so views are written only in passes where their
        // values were just recomputed.
        if ((dirtyFlags & 5) != 0) {

            // Image URLs go through ViewAdapter, the position integer through
            // FamilyBindingAdapters, and plain strings through the platform
            // TextViewBindingAdapter.
            ViewAdapter.setAvatarUrl(this.avatarView, mineAvatar);
            ViewAdapter.setNomalUrl(this.charmImage, mineCharmLarge);
            TextViewBindingAdapter.setText(this.usedDedicationText, stringValueOfMineUsedDedication);
            FamilyBindingAdapters.setFamilyPosition(this.positionText, mineFamilyPosition);
            TextViewBindingAdapter.setText(this.dedicationText, stringValueOfFamilyInfoDedication);
            // memberCountText and memberTotalText both show currentMember, formatted with two
            // different string resources, text3 and text4.
            TextViewBindingAdapter.setText(this.memberCountText, FamilyInfoCurrentMemberMemberCountTextAndroidStringText3CurrentMember);
            TextViewBindingAdapter.setText(this.nickText, mineNick);
            ViewAdapter.setNomalUrl(this.iconImage, familyInfoIcon);
            TextViewBindingAdapter.setText(this.familyNameText, familyInfoFamilyName);
            TextViewBindingAdapter.setText(this.memberTotalText, FamilyInfoCurrentMemberMemberTotalTextAndroidStringText4CurrentMember);
            TextViewBindingAdapter.setText(this.signInCountText, stringValueOfFamilyInfoSignInCount);
            ViewAdapter.setNomalUrl(this.wealthImage, mineWealthLarge);
        }
        // Runs for a listener change (bit 2) or a full refresh (bit 4). A familyInfo-only change
        // gives 1 & 6 = 0 and leaves the listeners as they are.
        if ((dirtyFlags & 6) != 0) {

            // One listener instance handles clicks on all five buttons, so any per-button
            // behaviour has to come from the view passed to onClick.
            this.dedicateButton.setOnClickListener(clickListener);
            this.signInButton.setOnClickListener(clickListener);
            this.nameplateButton.setOnClickListener(clickListener);
            this.memberButton.setOnClickListener(clickListener);
            this.imRoomButton.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): familyInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
