/*
 * Gives code using dialog_start_app a typed reference to its BannerViewPager plus a click-listener
 * variable. A subclass supplies the view and implements setClick.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base of the binding for layout dialog_start_app (built as DialogStartAppBinding): its views and its variables.
 */
public abstract class StartAppBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager banner;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The banner is stored as given, and no check rejects null.
     */
    protected StartAppBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            BannerViewPager banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The binding DataBindingUtil builds for dialog_start_app must be a StartAppBinding, or the
     * implicit cast on return throws ClassCastException.
     */
    @NonNull
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_start_app, root, attachToRoot);
    }

    @NonNull
    public static StartAppBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
