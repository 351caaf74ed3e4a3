/*
 * Binds a family home layout. The views are mapped into 39 slots, then five text views are filled
 * from a MyFamilyInfo, and one shared click listener is set on five views. setFamilyInfo and
 * setClickListener set bits 0x1 and 0x2 in mDirtyFlags and request a rebind, and invalidateAll
 * sets the full-rebind bit 0x8. executeBindings takes and clears the bits under the object lock
 * and updates only the groups whose bits it finds. textUtils is stored by setTextUtils without
 * touching the flags.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class MyFamilyBinding extends FamilyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns views looked up by layout id to slots 10 to 38 of the mapped array; slot 0 holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView21, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.ic_family_logo, 12);
        sViewsWithIds.put(R.id.ic_family_icon, 13);
        sViewsWithIds.put(R.id.my_family_constraint, 14);
        sViewsWithIds.put(R.id.family_icon, 15);
        sViewsWithIds.put(R.id.family_level, 16);
        sViewsWithIds.put(R.id.has_percent_text, 17);
        sViewsWithIds.put(R.id.has_percent_layout, 18);
        sViewsWithIds.put(R.id.center_line, 19);
        sViewsWithIds.put(R.id.avatar_owner, 20);
        sViewsWithIds.put(R.id.avatar_owner_back, 21);
        sViewsWithIds.put(R.id.family_owner, 22);
        sViewsWithIds.put(R.id.iv_wealth_level, 23);
        sViewsWithIds.put(R.id.iv_charm_level, 24);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 25);
        sViewsWithIds.put(R.id.iv_user_nameplate, 26);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 27);
        sViewsWithIds.put(R.id.other_family_constraint, 28);
        sViewsWithIds.put(R.id.other_family_icon, 29);
        sViewsWithIds.put(R.id.other_family_level, 30);
        sViewsWithIds.put(R.id.center_line1, 31);
        sViewsWithIds.put(R.id.other_avatar_owner, 32);
        sViewsWithIds.put(R.id.other_avatar_owner_back, 33);
        sViewsWithIds.put(R.id.other_family_owner, 34);
        sViewsWithIds.put(R.id.mi_person_indicator, 35);
        sViewsWithIds.put(R.id.how_get_dedicate, 36);
        sViewsWithIds.put(R.id.family_content_room_viewpager, 37);
        sViewsWithIds.put(R.id.add_family_tips_more, 38);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;
    // bit 0: familyInfo, bit 1: clickListener, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public MyFamilyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 39 slots, one past the highest index 38 used in sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private MyFamilyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the other 38 slots to the parent in its parameter order, which is not slot order.
        // Each cast must fit the view at that slot, or construction throws ClassCastException. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[38]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[31]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.support.v4.view.ViewPager) bindings[37]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[36]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[6]
                , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[35]
                , (android.support.constraint.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.support.constraint.ConstraintLayout) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[1]
                , (com.dratavan.cutesound.base.TitleBar) bindings[11]
                , (android.widget.TextView) bindings[27]
        );
        // Each view that executeBindings updates has its tag cleared here, once it is held in a
        // field.
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.infoText.setTag(null);
        this.countText.setTag(null);
        this.levelText.setTag(null);
        this.memberText.setTag(null);
        this.ornamentThree.setTag(null);
        this.listLayout.setTag(null);
        // The root stays private and is the only slot not passed to the parent.
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.footerLabel.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone. That bit matches both 0x9 and 0xa in executeBindings,
     * so every bound view is refreshed and any pending per-variable bits no longer matter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags; starting from -1, it is true even before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 102 goes to setFamilyInfo, 20 to setClickListener and 109 to setTextUtils; any other id
     * returns false. An object of the wrong type for its id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setFamilyInfo((com.dratavan.xchat_android_core.family.bean.MyFamilyInfo) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setTextUtils((android.text.TextUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 102 and schedules a rebind; the views change
     * only when executeBindings runs.
     */
    @Override
    public void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Writes the parent's onClickListener field, which is the one executeBindings reads; the
        // bit 0x2 and property 20 follow the setFamilyInfo pattern.
        this.onClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTextUtils(@Nullable android.text.TextUtils textUtils) {
        // Only stores the value: no flag bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.textUtils = textUtils;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets setters that run during this pass leave new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyInfoFamilyIntro = null;
        // localize variables for thread safety
        // familyInfo.getCurrentMemberCount()
        int familyInfoCurrentMemberCount = 0;
        // Read from onClickListener, where setClickListener stores it.
        android.view.View.OnClickListener clickListener = this.onClickListener;
        int familyInfoFamilyId = 0;
        java.lang.String familyInfoFamilyAnnouncement = null;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo = this.familyInfo;
        java.lang.String familyLevelResourcesGetStringText2FamilyInfoFamilyId = null;
        java.lang.String familyInfoFamilyName = null;
        java.lang.String stringValueOfFamilyInfoCurrentMemberCount = null;

        // 0x9 is the familyInfo bit 0x1 plus the full-rebind bit 0x8. If familyInfo is null, the
        // strings stay null and both ints stay 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (familyInfo != null) {
                    // read familyInfo.getCurrentMemberCount()
                    familyInfoCurrentMemberCount = familyInfo.getCurrentMemberCount();
                    // read familyInfo.getFamilyAnnouncement()
                    familyInfoFamilyAnnouncement = familyInfo.getFamilyAnnouncement();
                    // read familyInfo.getFamilyId()
                    familyInfoFamilyId = familyInfo.getFamilyId();
                    // read familyInfo.getFamilyIntro()
                    familyInfoFamilyIntro = familyInfo.getFamilyIntro();
                    // read familyInfo.getFamilyName()
                    familyInfoFamilyName = familyInfo.getFamilyName();
                }


                // A count of 42 becomes "42"; with null info the result is "0", not empty text.
                stringValueOfFamilyInfoCurrentMemberCount = java.lang.String.valueOf(familyInfoCurrentMemberCount);
                // read @string/text2
                familyLevelResourcesGetStringText2FamilyInfoFamilyId = countText.getResources().getString(R.string.text2, familyInfoFamilyId);

            }
        // 0xa is the listener bit 0x2 plus 0x8. After only setFamilyInfo the flags are 0x1, and
        // 0x1 & 0xa is 0, so the listeners stay as they were; a null listener is applied as is.
        if ((dirtyFlags & 0xaL) != 0) {

                this.logoImage.setOnClickListener(clickListener);
                this.contentLayout.setOnClickListener(clickListener);
                this.memberText.setOnClickListener(clickListener);
                this.ornamentThree.setOnClickListener(clickListener);
                this.listLayout.setOnClickListener(clickListener);
        }
        // Uses the same 0x9 mask as the read block, so these views get the values just computed;
        // memberText receives both the announcement here and the listener above.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters.setFamilyIntro(this.infoText, familyInfoFamilyIntro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, familyLevelResourcesGetStringText2FamilyInfoFamilyId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, familyInfoFamilyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, familyInfoFamilyAnnouncement);
            // footerLabel shows the member count string, while countText shows the formatted
            // family id.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, stringValueOfFamilyInfoCurrentMemberCount);
        }
    }
}
