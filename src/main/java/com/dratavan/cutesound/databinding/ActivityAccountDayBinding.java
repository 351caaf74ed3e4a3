/*
 * Holds the views of the account-day screen layout, activity_account_day, together with its
 * FamilyAccountDayViewModel variable. A concrete subclass passes the views into the protected
 * constructor and implements setViewModel, which stores the model in the viewModel field that
 * getViewModel reads back. Instances come from inflate or bind, and both go through
 * DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.model.FamilyAccountDayViewModel;

/**
 * Base of the binding for layout activity_account_day (built as FamilyAccountDayBindingImpl): its views and its variables.
 */
public abstract class ActivityAccountDayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llTimeRange;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTimeCenter;
    /**
     * Stays null until a subclass's setViewModel stores a value, so getViewModel returns null
     * before then.
     */
    @Bindable
    protected FamilyAccountDayViewModel viewModel;

    protected ActivityAccountDayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout llTimeRange,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            TitleBar titleBar,
            TextView tvDate,
            TextView tvEndTime,
            TextView tvStartTime,
            TextView tvTimeCenter) {
        super(bindingComponent, root, localFieldCount);
        this.llTimeRange = llTimeRange;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTimeCenter = tvTimeCenter;
    }

    /**
     * Left to the subclass, which decides how storing a new model marks the bound views for
     * refresh. A null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable FamilyAccountDayViewModel viewModel);

    @Nullable
    public FamilyAccountDayViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityAccountDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root, if given, only supplies layout parameters, and the
        // caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_account_day, root, attachToRoot);
    }

    @NonNull
    public static ActivityAccountDayBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
