/*
 * Holds the view references for the small PK panel layout as the base that a concrete binding
 * subclass fills in. The protected constructor takes twenty-seven views, including two SeekBars
 * and the eight ImageViews ivLeftMember1 to 4 and ivRightMember1 to 4, and then looks up two more
 * by ID under the root. No bindable variables are declared, so the class has no setters and
 * screens work on the views through the public fields. inflate and bind go through
 * DataBindingUtil, which returns the subclass registered for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout layout_pk_small_new (built as PkTeamBindingImpl): its views and its variables.
 */
public abstract class PkSmallNewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSeekTeam;
    @NonNull
    public final FrameLayout flSeekTwo;
    @NonNull
    public final ImageView ivAnim;
    @NonNull
    public final ImageView ivAnimTeam;
    @NonNull
    public final ImageView ivTwoRightAvatar;
    @NonNull
    public final ImageView ivTwoLeftAvatar;
    @NonNull
    public final LinearLayout layoutPkEnded;
    @NonNull
    public final LinearLayout leftTouchArea;
    @NonNull
    public final LinearLayout layoutTeamPking;
    @NonNull
    public final LinearLayout layoutTwoPking;
    /**
     * The four right and four left member views are separate fields, so code that walks them by
     * index has to map positions 1 to 4 onto the fields itself.
     */
    @NonNull
    public final ImageView ivRightMember1;
    @NonNull
    public final ImageView ivRightMember2;
    @NonNull
    public final ImageView ivRightMember3;
    @NonNull
    public final ImageView ivRightMember4;
    @NonNull
    public final ImageView ivLeftMember1;
    @NonNull
    public final ImageView ivLeftMember2;
    @NonNull
    public final ImageView ivLeftMember3;
    @NonNull
    public final ImageView ivLeftMember4;
    @NonNull
    public final TextView layoutPkWaiting;
    @NonNull
    public final TextView pkTvSamllLook;
    @NonNull
    public final TextView teamPkIndicator;
    @NonNull
    public final TextView pkTvSamllResult;
    @NonNull
    public final FrameLayout rootContainer;
    /**
     * SeekBar extends ProgressBar, so progress and max are set here the same way as on pbTwoScore.
     */
    @NonNull
    public final SeekBar pbTeamScore;
    @NonNull
    public final SeekBar twoPkIndicator;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vBg2;
    /**
     * Set by findViewById in the constructor rather than by the subclass, as is pbTwoScore; both
     * are null when root has no view with that ID. Typed only as View, unlike leftTouchArea, which
     * is a LinearLayout.
     */
    public final View rightTouchArea;
    public final ProgressBar pbTwoScore;

    /**
     * Arguments are stored in the same-named fields by position; swapping two of one type, such as
     * the eight member ImageViews, still compiles but binds the wrong views.
     */
    protected PkSmallNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout flSeekTeam,
            FrameLayout flSeekTwo,
            ImageView ivAnim,
            ImageView ivAnimTeam,
            ImageView ivTwoRightAvatar,
            ImageView ivTwoLeftAvatar,
            LinearLayout layoutPkEnded,
            LinearLayout leftTouchArea,
            LinearLayout layoutTeamPking,
            LinearLayout layoutTwoPking,
            ImageView ivRightMember1,
            ImageView ivRightMember2,
            ImageView ivRightMember3,
            ImageView ivRightMember4,
            ImageView ivLeftMember1,
            ImageView ivLeftMember2,
            ImageView ivLeftMember3,
            ImageView ivLeftMember4,
            TextView layoutPkWaiting,
            TextView pkTvSamllLook,
            TextView teamPkIndicator,
            TextView pkTvSamllResult,
            FrameLayout rootContainer,
            SeekBar pbTeamScore,
            SeekBar twoPkIndicator,
            View vBg,
            View vBg2) {
        super(bindingComponent, root, localFieldCount);
        this.flSeekTeam = flSeekTeam;
        this.flSeekTwo = flSeekTwo;
        this.ivAnim = ivAnim;
        this.ivAnimTeam = ivAnimTeam;
        this.ivTwoRightAvatar = ivTwoRightAvatar;
        this.ivTwoLeftAvatar = ivTwoLeftAvatar;
        this.layoutPkEnded = layoutPkEnded;
        this.leftTouchArea = leftTouchArea;
        this.layoutTeamPking = layoutTeamPking;
        this.layoutTwoPking = layoutTwoPking;
        this.ivRightMember1 = ivRightMember1;
        this.ivRightMember2 = ivRightMember2;
        this.ivRightMember3 = ivRightMember3;
        this.ivRightMember4 = ivRightMember4;
        this.ivLeftMember1 = ivLeftMember1;
        this.ivLeftMember2 = ivLeftMember2;
        this.ivLeftMember3 = ivLeftMember3;
        this.ivLeftMember4 = ivLeftMember4;
        this.layoutPkWaiting = layoutPkWaiting;
        this.pkTvSamllLook = pkTvSamllLook;
        this.teamPkIndicator = teamPkIndicator;
        this.pkTvSamllResult = pkTvSamllResult;
        this.rootContainer = rootContainer;
        this.pbTeamScore = pbTeamScore;
        this.twoPkIndicator = twoPkIndicator;
        this.vBg = vBg;
        this.vBg2 = vBg2;
        // views the screens reach that the Impl does not hand over
        this.rightTouchArea = root.findViewById(R.id.right_touch_area);
        this.pbTwoScore = root.findViewById(R.id.pb_two_score);
    }

    /**
     * The result is cast to this base on return, so the layout must map to a subclass of it.
     */
    @NonNull
    public static PkSmallNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_pk_small_new, root, attachToRoot);
    }

    /**
     * Reuses a binding already attached to view before creating one.
     */
    @NonNull
    public static PkSmallNewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
