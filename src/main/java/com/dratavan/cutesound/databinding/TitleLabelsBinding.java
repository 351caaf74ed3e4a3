/*
 * Abstract base for a layout with four clickable frames, a LabelsView, a TitleBar and three text
 * views. It exposes them as public final fields, together with two bindable variables: a click
 * listener and a CirclePublishViewModel. A subclass such as TitleLabelsLayoutBinding maps the
 * inflated views, passes them here and implements the actual bindings.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TitleLabelsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameLeft;
    @NonNull
    public final FrameLayout frameRight;
    @NonNull
    public final com.donkingliang.labels.LabelsView labelsView;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;

    // variables
    @Bindable
    protected android.view.View.OnClickListener clickHandler;
    /**
     * Normally set through the subclass's setViewModel, which also sets a dirty bit. Assigning the
     * field directly does not schedule a rebind.
     */
    @Bindable
    protected com.mellador.siyu.circle.viewmodel.CirclePublishViewModel viewModel;

    /**
     * Only stores the views. localFieldCount goes to ViewDataBinding as the number of observer
     * slots.
     */
    protected TitleLabelsBinding(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        int localFieldCount,
        FrameLayout frameTop,
        FrameLayout frameBottom,
        FrameLayout frameLeft,
        FrameLayout frameRight,
        com.donkingliang.labels.LabelsView labelsView,
        com.dratavan.cutesound.base.TitleBar titleBar,
        TextView titleText,
        TextView subtitleText,
        TextView countText
        ) {
            super(bindingComponent, root, localFieldCount);
            this.frameTop = frameTop;
            this.frameBottom = frameBottom;
            this.frameLeft = frameLeft;
            this.frameRight = frameRight;
            this.labelsView = labelsView;
            this.titleBar = titleBar;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.countText = countText;
    }

}
