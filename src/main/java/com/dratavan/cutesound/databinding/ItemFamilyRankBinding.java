/*
 * Abstract binding for a family rank row. It holds the intro and name texts, the level and family
 * icons and the count layout, plus a bindable MyFamilyInfo for a concrete subclass to display.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class ItemFamilyRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView familyIcon;
    @NonNull
    public final LinearLayout countLayout;
    @Bindable
    protected MyFamilyInfo family;

    /**
     * Arguments are stored by position. introText and nameText share a type, as do levelIcon and
     * familyIcon, so a swapped pair compiles but binds the wrong view.
     */
    protected ItemFamilyRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView introText, TextView nameText, ImageView levelIcon, ImageView familyIcon,
            LinearLayout countLayout) {

        super(bindingComponent, root, localFieldCount);

        this.introText = introText;
        this.nameText = nameText;
        this.levelIcon = levelIcon;
        this.familyIcon = familyIcon;
        this.countLayout = countLayout;
    }

}
