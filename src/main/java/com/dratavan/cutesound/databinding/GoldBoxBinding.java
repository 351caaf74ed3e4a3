/*
 * Exposes the views of the gold-box layout as public final fields, plus two bindable variables, a
 * key count and a click listener, whose setters are left abstract for the implementing subclass.
 * The subclass maps the inflated layout into an array and calls the constructor with the views in
 * parameter order; the constructor stores each one and also looks up ten more views by id under
 * the root. Callers then read fields such as closeButton or tvGold directly, and call
 * setClickListener to wire taps across the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.goldbox.PrizeCover;

public abstract class GoldBoxBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final SVGAImageView bangAnimation;
    public final SVGAImageView boxAnimation;
    public final android.widget.TextView goldText;
    public final android.widget.TextView keyCountText;
    public final android.widget.ImageView lightImage;
    public final com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator luckyIndicator;
    public final android.support.v7.widget.SwitchCompat notShowSwitch;
    public final EditText numberEdit;
    public final PrizeCover prizeCover;
    public final com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator wishIndicator;


    /**
     * The fields from here on are non-null views handed in by the subclass constructor. Their
     * position in the parameter list, not their names, decides which mapped view each receives, so
     * reordering parameters silently swaps views.
     */
    @NonNull
    public final View container;

    @NonNull
    public final Switch cbNotShow;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final RelativeLayout luckyLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView bangImage;

    @NonNull
    public final ImageView boxImage;

    @NonNull
    public final SVGAImageView ivBang;

    @NonNull
    public final SVGAImageView ivBox;

    @NonNull
    public final ImageView leftCornerImage;

    @NonNull
    public final ImageView rightCornerImage;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final ImageView luckyBg;

    @NonNull
    public final ImageView luckyIndicate;

    @NonNull
    public final ImageView keyIcon;

    /**
     * Boxed Integer, so it may hold null before or instead of a count.
     */
    @Bindable
    protected Integer mKeyCount;

    /**
     * One listener shared by every view it is applied to, so the handler must tell taps apart by
     * the view it receives.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Same PrizeCover type as prizeCover, but taken from the mapped array rather than by id
     * lookup, so the two fields may point at different views.
     */
    @NonNull
    public final PrizeCover randomLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout wishLayout;

    @NonNull
    public final LinearLayout luckLayout;

    @NonNull
    public final ImageView goldIcon;

    @NonNull
    public final SuperTextView keyTipView;

    @NonNull
    public final TextView textView6;

    protected GoldBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                          View container, Switch cbNotShow, RadioButton radioButton,
                          EditText etNum, RelativeLayout luckyLayout, ImageButton closeButton,
                          ImageView bangImage, ImageView boxImage, SVGAImageView ivBang, SVGAImageView ivBox,
                          ImageView leftCornerImage, ImageView rightCornerImage, LinearLayout linearLayout5,
                          LinearLayout linearLayout6,
                          ImageView luckyBg, ImageView luckyIndicate, ImageView keyIcon, PrizeCover randomLayout,
                          ConstraintLayout rootView, LinearLayout wishLayout, LinearLayout luckLayout,
                          ImageView goldIcon, SuperTextView keyTipView,
                          TextView textView6, LinearLayout keyContainer, TextView tvGold, TextView tvKeyNum,
                          TextView tvKeyText, TextView keyNumText,
                          ImageView wishBg, ImageView wishIndicate) {
        // super must come first; it records the root and the local field count before any field
        // here is set.
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.bangAnimation = root.findViewById(com.dratavan.cutesound.R.id.bang_animation);
        this.boxAnimation = root.findViewById(com.dratavan.cutesound.R.id.box_animation);
        this.goldText = root.findViewById(com.dratavan.cutesound.R.id.gold_text);
        this.keyCountText = root.findViewById(com.dratavan.cutesound.R.id.key_count_text);
        this.lightImage = root.findViewById(com.dratavan.cutesound.R.id.light_image);
        this.luckyIndicator = root.findViewById(com.dratavan.cutesound.R.id.lucky_indicator);
        this.notShowSwitch = root.findViewById(com.dratavan.cutesound.R.id.not_show_switch);
        this.numberEdit = root.findViewById(com.dratavan.cutesound.R.id.number_edit);
        this.prizeCover = root.findViewById(com.dratavan.cutesound.R.id.prize_cover);
        this.wishIndicator = root.findViewById(com.dratavan.cutesound.R.id.wish_indicator);
        this.container = container;
        this.cbNotShow = cbNotShow;
        this.radioButton = radioButton;
        this.etNum = etNum;
        this.luckyLayout = luckyLayout;
        this.closeButton = closeButton;
        this.bangImage = bangImage;
        this.boxImage = boxImage;
        this.ivBang = ivBang;
        this.ivBox = ivBox;
        this.leftCornerImage = leftCornerImage;
        this.rightCornerImage = rightCornerImage;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.luckyBg = luckyBg;
        this.luckyIndicate = luckyIndicate;
        this.keyIcon = keyIcon;
        this.randomLayout = randomLayout;
        this.rootView = rootView;
        this.wishLayout = wishLayout;
        this.luckLayout = luckLayout;
        this.goldIcon = goldIcon;
        this.keyTipView = keyTipView;
        this.textView6 = textView6;
        // These seven fields are declared below the constructor, but because they are final, Java
        // still requires each to be assigned exactly once here.
        this.keyContainer = keyContainer;
        this.tvGold = tvGold;
        this.tvKeyNum = tvKeyNum;
        this.tvKeyText = tvKeyText;
        this.keyNumText = keyNumText;
        this.wishBg = wishBg;
        this.wishIndicate = wishIndicate;
    }

    /**
     * Implemented by the subclass, which decides which views get the listener and when it is
     * applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * Null is accepted, matching the boxed mKeyCount field.
     */
    public abstract void setKeyCount(@Nullable Integer keyCount);

    @NonNull
    public final LinearLayout keyContainer;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvKeyNum;

    @NonNull
    public final TextView tvKeyText;

    @NonNull
    public final TextView keyNumText;

    @NonNull
    public final ImageView wishBg;

    @NonNull
    public final ImageView wishIndicate;
}
