/*
 * Holds the view references for the one-on-one end-result dialog layout as the base that a
 * concrete binding subclass fills in. The protected constructor takes twenty-nine views, among
 * them three SVGAImageViews and a CircleImageView, and then looks up two more by ID under the
 * root; those two carry no @NonNull and are null when the layout lacks the ID. Two listener
 * variables are kept: clickListener, whose setter the subclass must supply, and mClick, whose
 * setter here stores it and calls notifyPropertyChanged with id 20 without a rebind. inflate and
 * bind go through DataBindingUtil, which returns the subclass registered for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout dialog_end_result_one (built as PkResultOneOnOneBinding): its views and its variables.
 */
public abstract class PkResultOneDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clOnePkResultDrew;
    @NonNull
    public final ConstraintLayout layoutWin;
    @NonNull
    public final ConstraintLayout clPkLoseContent;
    /**
     * Typed as LinearLayout, as is ivWinBackground, so only ViewGroup and View methods apply to
     * them.
     */
    @NonNull
    public final LinearLayout ivLoseBackground;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout ivWinBackground;
    @NonNull
    public final ImageView ivOnePkResultDrew;
    @NonNull
    public final ImageView ivDrawBlueAvatar;
    @NonNull
    public final ImageView ivDrawRedAvatar;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final CircleImageView ivWinAvatar;
    @NonNull
    public final LinearLayout layoutDraw;
    /**
     * Typed as ImageView, so unlike layoutDraw and layoutWin it can hold no child views.
     */
    @NonNull
    public final ImageView layoutLose;
    @NonNull
    public final ImageView ivLoseAvatar;
    @NonNull
    public final SVGAImageView svgaLose;
    @NonNull
    public final SVGAImageView svgaDraw;
    @NonNull
    public final SVGAImageView svgaWin;
    @NonNull
    public final TextView tvDrawBlueNick;
    @NonNull
    public final TextView tvLoseClose;
    @NonNull
    public final TextView tvLoseNick;
    @NonNull
    public final TextView tvLoseScore;
    @NonNull
    public final TextView tvDrawClose;
    @NonNull
    public final TextView tvDrawScore;
    @NonNull
    public final TextView tvDrawRedNick;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView tvWinClose;
    @NonNull
    public final TextView tvWinScore;
    /**
     * Set by findViewById in the constructor rather than by the subclass, as is ivLight; each is
     * null when root has no view with that ID.
     */
    public final TextView tvWinNick;
    public final ImageView ivLight;
    /**
     * Only the subclass's setClickListener writes this; getClickListener reads it.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Each argument lands in the field of the same name by position; since many share a type, such
     * as the twelve TextView parameters at the end, swapping two of them still compiles but binds
     * the wrong views.
     */
    protected PkResultOneDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout clOnePkResultDrew,
            ConstraintLayout layoutWin,
            ConstraintLayout clPkLoseContent,
            LinearLayout ivLoseBackground,
            FrameLayout frameLayout,
            LinearLayout ivWinBackground,
            ImageView ivOnePkResultDrew,
            ImageView ivDrawBlueAvatar,
            ImageView ivDrawRedAvatar,
            ImageView ivBackground,
            CircleImageView ivWinAvatar,
            LinearLayout layoutDraw,
            ImageView layoutLose,
            ImageView ivLoseAvatar,
            SVGAImageView svgaLose,
            SVGAImageView svgaDraw,
            SVGAImageView svgaWin,
            TextView tvDrawBlueNick,
            TextView tvLoseClose,
            TextView tvLoseNick,
            TextView tvLoseScore,
            TextView tvDrawClose,
            TextView tvDrawScore,
            TextView tvDrawRedNick,
            TextView textViewThree,
            TextView textViewOne,
            TextView textViewTwo,
            TextView tvWinClose,
            TextView tvWinScore) {
        super(bindingComponent, root, localFieldCount);
        this.clOnePkResultDrew = clOnePkResultDrew;
        this.layoutWin = layoutWin;
        this.clPkLoseContent = clPkLoseContent;
        this.ivLoseBackground = ivLoseBackground;
        this.frameLayout = frameLayout;
        this.ivWinBackground = ivWinBackground;
        this.ivOnePkResultDrew = ivOnePkResultDrew;
        this.ivDrawBlueAvatar = ivDrawBlueAvatar;
        this.ivDrawRedAvatar = ivDrawRedAvatar;
        this.ivBackground = ivBackground;
        this.ivWinAvatar = ivWinAvatar;
        this.layoutDraw = layoutDraw;
        this.layoutLose = layoutLose;
        this.ivLoseAvatar = ivLoseAvatar;
        this.svgaLose = svgaLose;
        this.svgaDraw = svgaDraw;
        this.svgaWin = svgaWin;
        this.tvDrawBlueNick = tvDrawBlueNick;
        this.tvLoseClose = tvLoseClose;
        this.tvLoseNick = tvLoseNick;
        this.tvLoseScore = tvLoseScore;
        this.tvDrawClose = tvDrawClose;
        this.tvDrawScore = tvDrawScore;
        this.tvDrawRedNick = tvDrawRedNick;
        this.textViewThree = textViewThree;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.tvWinClose = tvWinClose;
        this.tvWinScore = tvWinScore;
        // views the screens reach that the Impl does not hand over
        this.tvWinNick = root.findViewById(R.id.tv_win_nick);
        this.ivLight = root.findViewById(R.id.iv_light);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Stores the listener and notifies observers of property 20; it sets no dirty bit and calls no
     * requestRebind.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        notifyPropertyChanged(20);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The result is cast to this base on return, so a layout mapped to an unrelated binding throws
     * ClassCastException here.
     */
    @NonNull
    public static PkResultOneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_end_result_one, root, attachToRoot);
    }

    /**
     * Reuses a binding already attached to view before creating one.
     */
    @NonNull
    public static PkResultOneDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
