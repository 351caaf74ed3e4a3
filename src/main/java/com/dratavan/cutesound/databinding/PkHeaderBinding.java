/*
 * Holds a header's left and right images, its title text and a view pager, plus a bindable click
 * listener. Four views arrive through the constructor, and a fifth, secondImage, is looked up by
 * id in the root view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PkHeaderBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener  mClickListener;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView secondImage;
    protected PkHeaderBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
            ImageView leftImage, ImageView rightImage, TextView titleText, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.viewPager = viewPager;
        // findViewById returns null when no view in the tree has that id. Unlike the other four
        // fields, secondImage can therefore be null.
        this.secondImage = view.findViewById(com.dratavan.cutesound.R.id.ac5); // the save (download) button
    }
}
