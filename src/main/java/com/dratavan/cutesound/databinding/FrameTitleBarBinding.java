/*
 * Abstract base for layouts with a title bar over a frame. It stores the two views passed by a
 * subclass and declares the index and clickListener variables that the subclass sets.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class FrameTitleBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final TitleBar titleBar;
    // variables
    @Bindable
    protected Integer index;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected FrameTitleBarBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , FrameLayout frameContent
            , TitleBar titleBar
    ) {
        // The local field count is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.titleBar = titleBar;
    }

}
