/*
 * Binds a family notification layout: the views are mapped once into fields, then a MyFamilyInfo's
 * name, announcement, icon and member count are copied into four views, and one shared click
 * listener is set on five views. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the groups whose bits are set. invalidateAll sets the full-rebind bit, which
 * refreshes both groups.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class FamilyNotifyBinding extends FamilyNotifyBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns views looked up by layout id to slots 8 to 18 of the array that mapBindings fills;
     * slot 0 holds the root and slot 1 the icon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ic_family_icon, 9);
        sViewsWithIds.put(R.id.tv_family_notify, 10);
        sViewsWithIds.put(R.id.v_one, 11);
        sViewsWithIds.put(R.id.my_family_person_list_title, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.v_two, 14);
        sViewsWithIds.put(R.id.ll_message_notify, 15);
        sViewsWithIds.put(R.id.cb_message_notify, 16);
        sViewsWithIds.put(R.id.ll_message_top, 17);
        sViewsWithIds.put(R.id.cb_message_top, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Held privately from slot 1; executeBindings hands it the family icon URL.
     */
    @NonNull
    private final android.widget.ImageView icon;
    // bit 0: familyInfo, bit 1: clickListener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public FamilyNotifyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Maps 19 slots, one past the highest index 18 used in sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FamilyNotifyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must fit the view at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Switch) bindings[16]
                , (android.widget.Switch) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[13]
                , (com.dratavan.cutesound.base.TitleBar) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
        );
        // Each view that executeBindings updates has its tag cleared here, once it is held in a
        // field.
        this.nameText.setTag(null);
        this.familyAnnouncement.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.memberCountText.setTag(null);
        this.messageNotifyLayout.setTag(null);
        this.messageTopLayout.setTag(null);
        this.notifyTitleText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending per-variable bits are dropped; 0x4 alone matches both
     * the 0x5 and 0x6 masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Starts true because the flags begin at -1, and turns false after each pass zeroes them.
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
     * Id 102 goes to setFamilyInfo and id 20 to setClickListener; any other id returns false and
     * stores nothing. An object of the wrong type for its id throws ClassCastException.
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
    /**
     * Same steps as setFamilyInfo, with bit 0x2 and property 20.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass leave fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyInfoFamilyAnnouncement = null;
        // localize variables for thread safety
        // familyInfo.getCurrentMemberCount()
        int familyInfoCurrentMemberCount = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String familyInfoFamilyName = null;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo = this.familyInfo;
        java.lang.String familyInfoIcon = null;
        java.lang.String memberCountTextResourcesGetStringText12FamilyInfoCurrentMemberCount = null;

        // 0x5 is the familyInfo bit 0x1 plus the full-rebind bit 0x4. With familyInfo null, the
        // strings stay null and the count stays 0, so the member count text is still formatted as
        // text12 with 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (familyInfo != null) {
                    // read familyInfo.getCurrentMemberCount()
                    familyInfoCurrentMemberCount = familyInfo.getCurrentMemberCount();
                    // read familyInfo.getFamilyAnnouncement()
                    familyInfoFamilyAnnouncement = familyInfo.getFamilyAnnouncement();
                    // read familyInfo.getIcon()
                    familyInfoIcon = familyInfo.getIcon();
                    // read familyInfo.getFamilyName()
                    familyInfoFamilyName = familyInfo.getFamilyName();
                }


                // read @string/text12
                memberCountTextResourcesGetStringText12FamilyInfoCurrentMemberCount = memberCountText.getResources().getString(R.string.text12, familyInfoCurrentMemberCount);
        }

        // 0x6 is the listener bit 0x2 plus 0x4. After only setFamilyInfo the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the listeners are left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.familyAnnouncement.setOnClickListener(clickListener);
            this.memberCountText.setOnClickListener(clickListener);
            this.messageNotifyLayout.setOnClickListener(clickListener);
            this.messageTopLayout.setOnClickListener(clickListener);
            this.notifyTitleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, familyInfoFamilyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.familyAnnouncement, familyInfoFamilyAnnouncement);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.icon, familyInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, memberCountTextResourcesGetStringText12FamilyInfoCurrentMemberCount);
        }
    }
}
