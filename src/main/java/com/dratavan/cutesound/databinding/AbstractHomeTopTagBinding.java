/*
 * Base for a binding that shows one HomeTopTag: it keeps the bound tag in topTag and stores the
 * three views a subclass finds in the layout. HomeTopTagBindingImpl fills topTag through its
 * setter and reads it when rebinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.home.HomeTopTag;

public abstract class AbstractHomeTopTagBinding  extends ViewDataBinding {

    /**
     * HomeTopTagBindingImpl writes this in setTopTag and reads it in executeBindings.
     */
    @Bindable
    protected HomeTopTag topTag;
    @NonNull
    public final View selectView;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final TextView tagName;

    protected AbstractHomeTopTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View selectView
        , ImageView tagIcon
        , TextView tagName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
        this.tagIcon = tagIcon;
        this.tagName = tagName;
    }

}
