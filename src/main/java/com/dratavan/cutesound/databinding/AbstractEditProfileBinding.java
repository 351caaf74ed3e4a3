/*
 * Declares final references to a layout's circular avatar, badge image, title, two radio buttons,
 * action text and input field, plus a bindable click listener. A subclass finds the views and
 * passes them to the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class AbstractEditProfileBinding extends android.databinding.ViewDataBinding {

   /**
    * No setter is declared here, so writing it and requesting a rebind are left to a subclass.
    */
   @Bindable
    protected View.OnClickListener mClickListener;
    @android.support.annotation.NonNull
    public final CircleImageView avatarImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView badgeImage;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton maleRadio;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton femaleRadio;
    @android.support.annotation.NonNull
    public final TextView actionText;
    @android.support.annotation.NonNull
    public final android.widget.EditText inputEdit;
    /**
     * Same-typed arguments, such as the two radio buttons or the two text views, are matched only
     * by position; swapping them still compiles but binds the wrong view.
     */
    protected AbstractEditProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView avatarImage
        , android.widget.ImageView badgeImage
        , TextView titleText
        , android.widget.RadioButton maleRadio
        , android.widget.RadioButton femaleRadio
        , TextView actionText
        , android.widget.EditText inputEdit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.actionText = actionText;
        this.inputEdit = inputEdit;
    }

}
