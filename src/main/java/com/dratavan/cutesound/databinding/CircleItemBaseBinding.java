/*
 * Holds seven views (expandableText with its tvExpandCollapse toggle, tvText, a
 * CanClickRecyclerView, the rlCircleTime row, tvViewNum and tvTime) plus protected bindable
 * listener and MeCircleBean fields. The constructor stores the views a subclass supplies after
 * passing the binding component, root and local field count to ViewDataBinding. No abstract
 * setters are declared here, so code holding only this type must set the variables through
 * setVariable.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

public abstract class CircleItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableTextView expandableText;
    @NonNull
    public final TextView tvExpandCollapse;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final CanClickRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlCircleTime;
    @NonNull
    public final TextView tvViewNum;
    @NonNull
    public final TextView tvTime;
    /**
     * Read by the subclass when it rebinds; a null value leaves expandableText with no click
     * handler.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected MeCircleBean mMeCircleBean;

    protected CircleItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ExpandableTextView expandableText
        , TextView tvExpandCollapse
        , TextView tvText
        , CanClickRecyclerView recyclerView
        , RelativeLayout rlCircleTime
        , TextView tvViewNum
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.expandableText = expandableText;
        this.tvExpandCollapse = tvExpandCollapse;
        this.tvText = tvText;
        this.recyclerView = recyclerView;
        this.rlCircleTime = rlCircleTime;
        this.tvViewNum = tvViewNum;
        this.tvTime = tvTime;
    }
}
