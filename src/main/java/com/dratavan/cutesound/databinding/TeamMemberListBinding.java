/*
 * Gives code using activity_team_member_list typed, final references to a TitleBar, a
 * RecyclerView, a SmartRefreshLayout and a TextView, plus a click-listener variable. A subclass
 * finds the views, passes them to the protected constructor and implements setClick. inflate and
 * bind go through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_team_member_list (built as ActivityTeamMemberListBinding): its views and its variables.
 */
public abstract class TeamMemberListBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvMemberCount;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views are stored in parameter order: titleBar, recyclerView, refreshLayout, then
     * tvMemberCount. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected TeamMemberListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TitleBar titleBar,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView tvMemberCount) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvMemberCount = tvMemberCount;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static TeamMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding DataBindingUtil builds for this layout must be a TeamMemberListBinding, or
        // the implicit cast on return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_team_member_list, root, attachToRoot);
    }

    @NonNull
    public static TeamMemberListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
