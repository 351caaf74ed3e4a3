/*
 * Declares the views and five variables of the family operation screen for its subclass, plus
 * inflate and bind helpers for activity_family_operation. The constructor stores the views it is
 * given, with two exceptions. It fills familyLayout, rankLayout, memberLayout and detailLayout
 * from the view15, view11, view13 and view14 rows rather than from their own arguments. It also
 * looks up ivHeadWear and contentLayout by id itself. Four variables have abstract setters left to
 * the subclass; the operation info is stored and read here directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;

/**
 * Base of the binding for layout activity_family_operation (built as FamilyDetailBinding): its views and its variables.
 */
public abstract class FamilyDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final View familyLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView inviteLayout;
    @NonNull
    public final LinearLayout view15;
    @NonNull
    public final ImageView view17;
    @NonNull
    public final View rankLayout;
    @NonNull
    public final View memberLayout;
    @NonNull
    public final View detailLayout;
    @NonNull
    public final LinearLayout view23;
    @NonNull
    public final LinearLayout view11;
    @NonNull
    public final LinearLayout ruleLayout;
    @NonNull
    public final LinearLayout view14;
    @NonNull
    public final ConstraintLayout view18;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView lastMonthText;
    @NonNull
    public final TextView thisMonthText;
    @NonNull
    public final TitleBar view16;
    @NonNull
    public final TextView todayText;
    @NonNull
    public final LinearLayout view13;
    @NonNull
    public final TextView yesterdayText;
    /**
     * Not a constructor argument: the constructor finds it under root by id, so it is null if the
     * layout has no such view.
     */
    public final ImageView ivHeadWear;
    public final LinearLayout contentLayout;
    @Bindable
    protected SimpleFamilyInfo familyInfo;
    @Bindable
    protected FamilyOperationBean operationBean;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected TextUtils textUtils;
    /**
     * Written only through setOperationInfo below.
     */
    @Bindable
    protected FamilyOperationBean mOperationInfo;

    /**
     * Arguments arrive in declaration order. The rankLayout, memberLayout and detailLayout
     * arguments are accepted but not stored; those fields take the row layouts view11, view13 and
     * view14 instead.
     */
    protected FamilyDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View familyLayout,
            ImageView backgroundImage,
            TextView memberCountText,
            TextView nameText,
            TextView inviteLayout,
            LinearLayout view15,
            ImageView view17,
            ImageView rankLayout,
            ImageView memberLayout,
            TextView detailLayout,
            LinearLayout view23,
            LinearLayout view11,
            LinearLayout ruleLayout,
            LinearLayout view14,
            ConstraintLayout view18,
            TextView introText,
            TextView lastMonthText,
            TextView thisMonthText,
            TitleBar view16,
            TextView todayText,
            LinearLayout view13,
            TextView yesterdayText) {
        super(bindingComponent, root, localFieldCount);
        // familyLayout is the same LinearLayout as view15, so a listener set through either name
        // lands on one view.
        this.familyLayout = view15; // the click rows are the tagged rows (family rule, this month, vip manager, money detail)
        this.backgroundImage = backgroundImage;
        this.memberCountText = memberCountText;
        this.nameText = nameText;
        this.inviteLayout = inviteLayout;
        this.view15 = view15;
        this.view17 = view17;
        // These three fields alias view11, view13 and view14 in the same way.
        this.rankLayout = view11;
        this.memberLayout = view13;
        this.detailLayout = view14;
        this.view23 = view23;
        this.view11 = view11;
        this.ruleLayout = ruleLayout;
        this.view14 = view14;
        this.view18 = view18;
        this.introText = introText;
        this.lastMonthText = lastMonthText;
        this.thisMonthText = thisMonthText;
        this.view16 = view16;
        this.todayText = todayText;
        this.view13 = view13;
        this.yesterdayText = yesterdayText;
        // views the screens reach that the Impl does not hand over
        this.ivHeadWear = root.findViewById(R.id.iv_head_wear);
        this.contentLayout = root.findViewById(R.id.content_layout);
    }

    public abstract void setFamilyInfo(@Nullable SimpleFamilyInfo familyInfo);

    @Nullable
    public SimpleFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public abstract void setOperationBean(@Nullable FamilyOperationBean operationBean);

    @Nullable
    public FamilyOperationBean getOperationBean() {
        return operationBean;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setTextUtils(@Nullable TextUtils textUtils);

    @Nullable
    public TextUtils getTextUtils() {
        return textUtils;
    }

    /**
     * Unlike the other setters this one is concrete: it only stores the value and does not request
     * a rebind.
     */
    public void setOperationInfo(@Nullable FamilyOperationBean operationInfo) {
        this.mOperationInfo = operationInfo;
    }

    @Nullable
    public FamilyOperationBean getOperationInfo() {
        return mOperationInfo;
    }

    /**
     * Returns the binding for activity_family_operation typed as this base; attachToRoot has the
     * same meaning as in LayoutInflater.
     */
    @NonNull
    public static FamilyDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_family_operation, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from activity_family_operation, through DataBindingUtil.bind.
     */
    @NonNull
    public static FamilyDetailBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
