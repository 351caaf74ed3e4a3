package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;

public abstract class FamilyRoomItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout shadowLayout;
    @NonNull
    public final RoundedImageView gameTag;
    @NonNull
    public final ImageView hotIcon;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final RoundedImageView cover;
    @NonNull
    public final LinearLayout roomTypeTagLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView heatText;
    @Bindable
    protected FamilyRoomsBean room;

    /**
     * Views arrive in the subclass's mapped order. gameTag and cover are both RoundedImageView,
     * and hotIcon and liveIcon are both ImageView, so a swapped argument still compiles but binds
     * the wrong view.
     */
    protected FamilyRoomItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout shadowLayout, RoundedImageView gameTag, ImageView hotIcon, ImageView liveIcon,
            RoundedImageView cover, LinearLayout roomTypeTagLayout, TextView titleText, TextView heatText) {

        super(bindingComponent, root, localFieldCount);

        this.shadowLayout = shadowLayout;
        this.gameTag = gameTag;
        this.hotIcon = hotIcon;
        this.liveIcon = liveIcon;
        this.cover = cover;
        this.roomTypeTagLayout = roomTypeTagLayout;
        this.titleText = titleText;
        this.heatText = heatText;
    }

}
