/*
 * Binds one family member row: an avatar image and a nick text. Both views are private and found
 * by binding tag, because the id table is empty. setVariable accepts only the familyMemberVosBean
 * id; it stores the member, sets dirty bit 0x1 and requests a rebind. executeBindings then clears
 * the flags and copies the member's avatar value and nick into the views. inflate and bind create
 * or look up the binding for the item_family_setting_item layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Binding for layout item_family_setting_item: its views and its variables.
 */
public class ItemFamilySettingItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, since no view in this layout is found by id.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;
    private final android.widget.ImageView avatar;
    private final android.widget.TextView nick;
    private MyFamilyInfo.FamilyMemberVosBean mFamilyMemberVosBean;

    public ItemFamilySettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the avatar image and the nick text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFamilySettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        avatar = (android.widget.ImageView) bindings[1];
        avatar.setTag(null);
        nick = (android.widget.TextView) bindings[2];
        nick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false without touching the stored member. A value of another type
        // throws ClassCastException.
        if (variableId != com.dratavan.cutesound.BR.familyMemberVosBean) {
            return false;
        }
        mFamilyMemberVosBean = (MyFamilyInfo.FamilyMemberVosBean) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // a member of the family: avatar and nick
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null member leaves the avatar and nick as they were rather than clearing them.
        if (mFamilyMemberVosBean != null) {
            // Hands the avatar view and the member's avatar value to ViewAdapter.setAvatarUrl.
            ViewAdapter.setAvatarUrl(avatar, mFamilyMemberVosBean.getAvatar());
            nick.setText(mFamilyMemberVosBean.getNick());
        }
    }

    @NonNull
    public static ItemFamilySettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_family_setting_item; attachToRoot decides whether the new view is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.item_family_setting_item, root, attachToRoot);
    }

    @NonNull
    public static ItemFamilySettingItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
