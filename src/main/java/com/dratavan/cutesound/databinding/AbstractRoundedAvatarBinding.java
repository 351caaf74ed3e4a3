/*
 * Exposes the rounded avatar image and name label of an avatar item layout and declares the
 * bindable FamilyTip viewModel. UserAvatarItemBinding subclasses it, reads viewModel's title and
 * subtitle observables into these two views and calls viewModel.refresh() on click.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractRoundedAvatarBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected com.dratavan.cutesound.home.model.FamilyTip viewModel;

    protected AbstractRoundedAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root,int localFieldCount,
        com.makeramen.roundedimageview.RoundedImageView avatarImage
        ,android.widget.TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
