/*
 * Holds the close icon and help icon of the layout as final public fields that a subclass
 * constructor sets once. It declares no bindable variables, so the views are never bound to any
 * data.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * 帮助弹窗
 */

public abstract class AbstractHelpDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView helpIcon;

    protected AbstractHelpDialogBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     ImageView closeIcon,
                                     ImageView helpIcon) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
    }

}
