/*
 * Abstract base that holds typed references to a family screen's views plus three bindable
 * variables. A concrete subclass maps the layout, passes each view to the constructor in the
 * declared order, and implements setFamilyInfo to store and apply the family data. Every view
 * except footerSubText arrives as a constructor argument and is kept in a public final field that
 * screens read directly. footerSubText is instead looked up by id on the root view, so it is null
 * when the layout has no view with that id.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class FamilyBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.widget.TextView footerSubText;


    // views
    @NonNull
    public final TextView titleText;
    /**
     * Like every view field here, this is assigned once in the constructor from whatever the
     * subclass passes; no null or type check is made here.
     */
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout containerFrame;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final android.widget.TextView memberText;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final android.view.View dividerMiddle;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.ImageView ornamentOne;
    @NonNull
    public final android.widget.ImageView ornamentTwo;
    @NonNull
    public final android.widget.ImageView ornamentThree;
    @NonNull
    public final android.widget.ImageView ornamentFour;
    @NonNull
    public final android.widget.ImageView ornamentFive;
    @NonNull
    public final android.widget.ImageView ornamentSix;
    @NonNull
    public final android.widget.ImageView ornamentSeven;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final android.support.constraint.ConstraintLayout stripLayout;
    @NonNull
    public final android.widget.ImageView stripIconOne;
    @NonNull
    public final android.widget.ImageView stripIconTwo;
    @NonNull
    public final android.support.constraint.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.ImageView footerIcon;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final TextView textMsgInputBt;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView noteText;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo;
    @Bindable
    protected TextUtils textUtils;
    /**
     * Unlike the other two variables, no abstract setter is declared for this listener here, so
     * how it is set is up to each subclass.
     */
    @Bindable
    protected android.view.View.OnClickListener onClickListener;

    /**
     * Subclasses must pass the views in exactly this order, and each maps to the same-named field.
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected FamilyBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , TextView titleText
            , ImageView logoImage
            , android.widget.ImageView badgeImage
            , android.widget.ImageView arrowImage
            , android.view.View dividerTop
            , android.view.View dividerBottom
            , android.support.constraint.ConstraintLayout contentLayout
            , android.widget.FrameLayout containerFrame
            , TextView infoText
            , android.support.v4.view.ViewPager pager
            , android.widget.ImageView iconImage
            , TextView countText
            , android.widget.TextView rankText
            , TextView levelText
            , android.widget.TextView memberText
            , TextView titleLabel
            , android.view.View dividerMiddle
            , android.widget.TextView subtitleText
            , android.widget.TextView descText
            , android.widget.ImageView ornamentOne
            , android.widget.ImageView ornamentTwo
            , android.widget.ImageView ornamentThree
            , android.widget.ImageView ornamentFour
            , android.widget.ImageView ornamentFive
            , android.widget.ImageView ornamentSix
            , android.widget.ImageView ornamentSeven
            , android.widget.LinearLayout listLayout
            , MagicIndicator tabIndicator
            , android.support.constraint.ConstraintLayout stripLayout
            , android.widget.ImageView stripIconOne
            , android.widget.ImageView stripIconTwo
            , android.support.constraint.ConstraintLayout footerLayout
            , android.widget.ImageView footerIcon
            , android.widget.TextView footerText
            , TextView textMsgInputBt
            , TextView footerLabel
            , TitleBar titleBar
            , TextView noteText
    ) {
        // ViewDataBinding is set up first, as Java requires, before _root is searched below.
        super(_bindingComponent, _root, _localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.footerSubText = _root.findViewById(com.dratavan.cutesound.R.id.footer_sub_text);
        // Each view field is final, so this is the only place it is set.
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentLayout = contentLayout;
        this.containerFrame = containerFrame;
        this.infoText = infoText;
        this.pager = pager;
        this.iconImage = iconImage;
        this.countText = countText;
        this.rankText = rankText;
        this.levelText = levelText;
        this.memberText = memberText;
        this.titleLabel = titleLabel;
        this.dividerMiddle = dividerMiddle;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.ornamentOne = ornamentOne;
        this.ornamentTwo = ornamentTwo;
        this.ornamentThree = ornamentThree;
        this.ornamentFour = ornamentFour;
        this.ornamentFive = ornamentFive;
        this.ornamentSix = ornamentSix;
        this.ornamentSeven = ornamentSeven;
        this.listLayout = listLayout;
        this.tabIndicator = tabIndicator;
        this.stripLayout = stripLayout;
        this.stripIconOne = stripIconOne;
        this.stripIconTwo = stripIconTwo;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.textMsgInputBt = textMsgInputBt;
        this.footerLabel = footerLabel;
        this.titleBar = titleBar;
        this.noteText = noteText;
    }

    /**
     * The base class keeps no dirty flags, so the subclass's implementation decides whether
     * changing familyInfo triggers a rebind.
     */
    public abstract void setFamilyInfo(@Nullable com.dratavan.xchat_android_core.family.bean.MyFamilyInfo familyInfo);

}
