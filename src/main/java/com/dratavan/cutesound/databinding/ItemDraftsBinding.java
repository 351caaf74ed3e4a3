package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;

/**
 * Base for circle rows: a card, a delete icon, a picture and a time text, plus a bindable
 * CircleInfoBean.
 */
public abstract class ItemDraftsBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.widget.ImageView coverImage;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected CircleInfoBean circleInfo;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in parameter
     * order.
     */
    protected ItemDraftsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ImageView deleteImage
            , ImageView picImage
            , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.coverImage = root.findViewById(com.dratavan.cutesound.R.id.cover_image);
        this.cardView = cardView;
        this.deleteImage = deleteImage;
        this.picImage = picImage;
        this.timeText = timeText;
    }

}
