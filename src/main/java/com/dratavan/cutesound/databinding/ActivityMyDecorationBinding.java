/*
 * Abstract base that keeps typed references to the decoration screen's views plus a bindable
 * UserInfo. A subclass supplies the views through the protected constructor and implements
 * setUserInfo. The constructor copies each view argument into its final field, then looks up the
 * view pager under root by id. Screens get an instance through inflate or bind, which let the data
 * binding library pick the concrete class for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Base of the binding for layout activity_my_decoration (built as CarDetailBinding): its views and its variables.
 */
public abstract class ActivityMyDecorationBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final FrameLayout flAvatarView;
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final FrameLayout flPlateView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivPlate;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ViewStubProxy carStub;
    @NonNull
    public final LinearLayout plateLayout;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvPlateDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager topLayout;
    @NonNull
    public final ViewStubProxy viewStubProxy;
    public final ViewPager viewPager;
    @Bindable
    protected UserInfo userInfo;

    /**
     * Arguments arrive in the order the subclass passes its mapped views. localFieldCount tells
     * the parent how many observable objects to track.
     */
    protected ActivityMyDecorationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatarView,
            FrameLayout flAvatarView,
            ConstraintLayout previewLayout,
            FrameLayout flPlateView,
            ImageView image,
            ImageView ivPlate,
            LinearLayout priceLayout,
            TitleBar titleBar,
            LinearLayout plateLayout,
            TextView tvBuy,
            TextView tvDays,
            TextView tvPlateDesc,
            TextView tvPrice,
            MagicIndicator magicIndicator,
            ViewPager topLayout,
            ViewStubProxy viewStubProxy) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.flAvatarView = flAvatarView;
        this.previewLayout = previewLayout;
        this.flPlateView = flPlateView;
        this.image = image;
        this.ivPlate = ivPlate;
        this.priceLayout = priceLayout;
        this.carStub = viewStubProxy;
        this.plateLayout = plateLayout;
        this.tvBuy = tvBuy;
        this.tvDays = tvDays;
        this.tvPlateDesc = tvPlateDesc;
        this.tvPrice = tvPrice;
        this.magicIndicator = magicIndicator;
        this.topLayout = topLayout;
        this.viewStubProxy = viewStubProxy;
        // views the screens reach that the Impl does not hand over
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    /**
     * Left to the subclass, whose implementation decides how the value reaches userInfo and when
     * the views refresh.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        // Returns whatever userInfo currently holds, or null if nothing has been stored.
        return userInfo;
    }

    @NonNull
    public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_my_decoration and returns the binding class the library registers for
        // it, typed as this base.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_decoration, root, attachToRoot);
    }

    @NonNull
    public static ActivityMyDecorationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout. If the view already carries a binding,
        // the library returns that one instead of building a new one.
        return DataBindingUtil.bind(view);
    }
}
