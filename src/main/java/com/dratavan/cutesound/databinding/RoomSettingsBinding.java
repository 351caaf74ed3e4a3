/*
 * Holds typed references to the twenty-two views of layout activity_room_setting and offers two
 * static entry points, inflate and bind, that go through DataBindingUtil. The class is abstract
 * and declares no variables or binding logic. A subclass fills it by passing every view into the
 * protected constructor, and since the fields are final they never change after that. Callers
 * reach the views directly through the public fields once inflate or bind has returned.
 */
package com.dratavan.cutesound.databinding;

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
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of the binding for layout activity_room_setting (built as RoomSettingsBindingImpl): its views and its variables.
 */
public abstract class RoomSettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout blackLayout;
    @NonNull
    public final ConstraintLayout clRoomPassword;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final TextView labelsText;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LinearLayout leaveModeLayout;
    @NonNull
    public final LinearLayout llRoomHeader;
    @NonNull
    public final LinearLayout llRoomName;
    @NonNull
    public final LinearLayout llRoomTheme;
    @NonNull
    public final LinearLayout llRoomUnspeech;
    @NonNull
    public final LinearLayout managerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RoundedImageView roomHeader;
    @NonNull
    public final Switch switchLeaveMode;
    @NonNull
    public final Switch switchRoomLock;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLeaveMode;
    @NonNull
    public final TextView tvPwdText;
    @NonNull
    public final TextView tvTipsLeaveMode;

    /**
     * The subclass must pass views in exactly this parameter order. Eight parameters are
     * LinearLayout and six are TextView, so swapping two of the same type still compiles but
     * leaves a field pointing at the wrong view.
     */
    protected RoomSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout blackLayout,
            ConstraintLayout clRoomPassword,
            ImageView imageView2,
            ImageView imageView3,
            LinearLayout labelLayout,
            TextView labelsText,
            LabelsView labelsView,
            LinearLayout leaveModeLayout,
            LinearLayout llRoomHeader,
            LinearLayout llRoomName,
            LinearLayout llRoomTheme,
            LinearLayout llRoomUnspeech,
            LinearLayout managerLayout,
            TextView nameText,
            RoundedImageView roomHeader,
            Switch switchLeaveMode,
            Switch switchRoomLock,
            TextView textView2,
            TitleBar titleBar,
            TextView tvLeaveMode,
            TextView tvPwdText,
            TextView tvTipsLeaveMode) {
        // localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
        // views are assigned only after the base is set up.
        super(bindingComponent, root, localFieldCount);
        this.blackLayout = blackLayout;
        this.clRoomPassword = clRoomPassword;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.labelLayout = labelLayout;
        this.labelsText = labelsText;
        this.labelsView = labelsView;
        this.leaveModeLayout = leaveModeLayout;
        this.llRoomHeader = llRoomHeader;
        this.llRoomName = llRoomName;
        this.llRoomTheme = llRoomTheme;
        this.llRoomUnspeech = llRoomUnspeech;
        this.managerLayout = managerLayout;
        this.nameText = nameText;
        this.roomHeader = roomHeader;
        this.switchLeaveMode = switchLeaveMode;
        this.switchRoomLock = switchRoomLock;
        this.textView2 = textView2;
        this.titleBar = titleBar;
        this.tvLeaveMode = tvLeaveMode;
        this.tvPwdText = tvPwdText;
        this.tvTipsLeaveMode = tvTipsLeaveMode;
    }

    /**
     * DataBindingUtil inflates activity_room_setting under root and returns the binding made for
     * it. The generic result is cast to RoomSettingsBinding on return, so a binding of another
     * class for this layout throws ClassCastException here. When attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static RoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_room_setting, root, attachToRoot);
    }

    /**
     * Returns the binding already attached to a view inflated from this layout, or creates one;
     * the same cast on return applies.
     */
    @NonNull
    public static RoomSettingsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
