/*
 * Binds one search-result row by copying a SearchRoomInfo's avatar, title, nick, numeric id and
 * online count into the row's views. The static viewsWithIds table gives views found by id slots 6
 * to 9 in a 10-element binding array; mapBindings fills slot 0 with the root and the lower slots
 * with the bound views. setSearchRoomInfo marks the data dirty and requests a rebind.
 * executeBindings later reads each field once, turns the numbers into strings and pushes
 * everything through binding adapters.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class SearchRoomItemBinding extends SearchRoomItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The views in slots 6 to 9 go to the base class but are never bound here, so their tags
        // are not cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout, 6);
        viewsWithIds.put(R.id.tv_room_master, 7);
        viewsWithIds.put(R.id.living_view, 8);
        viewsWithIds.put(R.id.tv_room_id, 9);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // 1.SearchRoomInfo 搜索房间信息
    private long dirtyFlags = -1;
    public SearchRoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 is the highest slot index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private SearchRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. Swapping
        // two TextView slots would still compile but would put text in the wrong view.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineCountText.setTag(null);
        this.roomIdText.setTag(null);
        this.nickText.setTag(null);
        this.roomTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which executeBindings' 0x3 test treats the same as
                // a changed searchRoomInfo.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 80 is the generated id for searchRoomInfo; other ids are rejected with false.
        if (80 == variableId) {
            setSearchRoomInfo((com.dratavan.xchat_android_core.room.bean.SearchRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchRoomInfo(@Nullable com.dratavan.xchat_android_core.room.bean.SearchRoomInfo searchRoomInfo) {
        this.searchRoomInfo = searchRoomInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dratavan.xchat_android_core.room.bean.SearchRoomInfo searchRoomInfo = this.searchRoomInfo;
        // These defaults stand when searchRoomInfo is null: the count and id stay 0 and the
        // strings stay null.
        int searchRoomInfoOlineNum = 0;
        java.lang.String valueOfSearchRoomInfoErbanNo = null;
        java.lang.String nickText = null;
        java.lang.String roomTitleText = null;
        long searchRoomInfoErbanNo = 0;
        java.lang.String valueOfSearchRoomInfoOlineNum = null;
        java.lang.String roomAvatarText = null;

        // With a null info, String.valueOf still runs on the zero defaults. Both number views then
        // show "0" rather than blank, while the avatar, nick and title receive null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (searchRoomInfo != null) {
                // read searchRoomInfo.olineNum
                searchRoomInfoOlineNum = searchRoomInfo.getOlineNum();
                // read searchRoomInfo.roomAvatar
                roomAvatarText = searchRoomInfo.getRoomAvatar();
                // read searchRoomInfo.nick
                nickText = searchRoomInfo.getNick();
                // read searchRoomInfo.erbanNo
                searchRoomInfoErbanNo = searchRoomInfo.getErbanNo();
                // read searchRoomInfo.roomTitle
                roomTitleText = searchRoomInfo.getRoomTitle();
            }


            // read String.valueOf(searchRoomInfo.olineNum)
            valueOfSearchRoomInfoOlineNum = java.lang.String.valueOf(searchRoomInfoOlineNum);
            // read String.valueOf(searchRoomInfo.erbanNo)
            valueOfSearchRoomInfoErbanNo = java.lang.String.valueOf(searchRoomInfoErbanNo);
        }
        // The setters sit outside the null check, so clearing searchRoomInfo also pushes the
        // defaults into every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, roomAvatarText, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountText, valueOfSearchRoomInfoOlineNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomIdText, valueOfSearchRoomInfoErbanNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, nickText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomTitleText, roomTitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
