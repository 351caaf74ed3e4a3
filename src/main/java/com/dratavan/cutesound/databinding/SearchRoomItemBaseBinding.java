/*
 * Holds the nine views of layout item_search_room and one bindable SearchRoomInfo whose setter is
 * left abstract. The protected constructor receives each view once and stores it in a final field.
 * A subclass implements setSearchRoomInfo, and getSearchRoomInfo reads back whatever is stored in
 * the protected field. inflate and bind are the two ways to obtain an instance.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;

/**
 * Base of the binding for layout item_search_room (built as SearchRoomItemBinding): its views and its variables.
 */
public abstract class SearchRoomItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView livingView;
    @NonNull
    public final TextView onlineCountText;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView roomIdText;
    @NonNull
    public final TextView tvRoomMaster;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView roomTitleText;
    @Bindable
    protected SearchRoomInfo searchRoomInfo;

    /**
     * Six of the nine parameters are TextView, so the subclass must keep this order exactly;
     * swapping two of them still compiles but binds a field to the wrong view.
     */
    protected SearchRoomItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatarView,
            ConstraintLayout constraintLayout,
            ImageView livingView,
            TextView onlineCountText,
            TextView tvRoomId,
            TextView roomIdText,
            TextView tvRoomMaster,
            TextView nickText,
            TextView roomTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.constraintLayout = constraintLayout;
        this.livingView = livingView;
        this.onlineCountText = onlineCountText;
        this.tvRoomId = tvRoomId;
        this.roomIdText = roomIdText;
        this.tvRoomMaster = tvRoomMaster;
        this.nickText = nickText;
        this.roomTitleText = roomTitleText;
    }

    /**
     * Nullable, so callers may clear the item; the base class itself never calls this setter.
     */
    public abstract void setSearchRoomInfo(@Nullable SearchRoomInfo searchRoomInfo);

    @Nullable
    public SearchRoomInfo getSearchRoomInfo() {
        return searchRoomInfo;
    }

    @NonNull
    public static SearchRoomItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result from DataBindingUtil is cast to SearchRoomItemBaseBinding on return,
        // so another binding class for this layout would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_room, root, attachToRoot);
    }

    @NonNull
    public static SearchRoomItemBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
