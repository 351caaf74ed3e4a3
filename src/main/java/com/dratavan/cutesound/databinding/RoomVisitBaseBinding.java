/*
 * Declares the view references and the roomVisit model for a room-visit list row, and leaves all
 * binding logic to subclasses. A subclass maps its layout's views into the constructor arguments
 * and copies RoomVisitBean values into them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;

public abstract class RoomVisitBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TagsView tagsView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nickText;
    // variables
    @Bindable
    protected RoomVisitBean roomVisit;

    protected RoomVisitBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AvatarView avatarView
        , TagsView tagsView
        , TextView timeText
        , TextView nickText
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.tagsView = tagsView;
        this.timeText = timeText;
        this.nickText = nickText;
    }
}
