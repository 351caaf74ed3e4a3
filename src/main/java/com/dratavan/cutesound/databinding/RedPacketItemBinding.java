/*
 * Abstract binding for a red packet item layout, holding eleven view references and two bindable
 * values: a click listener and an EFTRedPacketInfo. The subclass resolves each view and passes it
 * to the constructor, which only stores them, so the view fields are fixed once construction ends.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;

public abstract class RedPacketItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout redPacketRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Button openButton;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView desText;
    @NonNull
    public final TextView nickText;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected EFTRedPacketInfo redPacketInfo;

    /**
     * Views are taken in the order redPacketRoot to nickText; several share a type, so a subclass
     * that passes them out of order stores views under the wrong names without any error.
     */
    protected RedPacketItemBinding(final DataBindingComponent bindingComponent, final View root,
                                   final int localFieldCount, final RelativeLayout redPacketRoot, final TextView titleText,
                                   final ImageView avatarImage, final Button openButton, final CircleImageView avatarView,
                                   final LinearLayout tagLayout, final RelativeLayout containerLayout, final ConstraintLayout infoLayout, final TextView amountText,
                                   final TextView desText, final TextView nickText) {
        // The base binding is set up before any field is stored.
        super(bindingComponent, root, localFieldCount);
        this.redPacketRoot = redPacketRoot;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.openButton = openButton;
        this.avatarView = avatarView;
        this.tagLayout = tagLayout;
        this.containerLayout = containerLayout;
        this.infoLayout = infoLayout;
        this.amountText = amountText;
        this.desText = desText;
        this.nickText = nickText;
    }
}
