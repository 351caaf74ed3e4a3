/*
 * Exposes the title bar, ViewPager and MagicIndicator of layout activity_select_friend as final
 * fields. A subclass fills them once through the protected constructor, and inflate and bind are
 * the two ways to get an instance. No variables or binding logic live here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_select_friend (built as ActivitySelectFriendBinding): its views and its variables.
 */
public abstract class SelectFriendBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * The three view types all differ, so passing them out of order fails to compile rather than
     * binding the wrong view.
     */
    protected SelectFriendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TitleBar titleBar,
            ViewPager viewPager,
            MagicIndicator magicIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

    @NonNull
    public static SelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_select_friend, root, attachToRoot);
    }

    @NonNull
    public static SelectFriendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
