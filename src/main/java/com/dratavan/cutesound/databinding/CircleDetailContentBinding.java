/*
 * Declares an EditText and a @Bindable MeCircleBean for the comment bar. The circle is stored by
 * the subclass through the abstract setter and read back by the getter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

/**
 * Included comment input bar of the moment detail (contentBinding of FragmentCircleDetailBinding).
 */
public abstract class CircleDetailContentBinding extends ViewDataBinding {

    /**
     * Set once, from the subclass's mapped views.
     */
    @NonNull
    public final EditText inputText;
    /**
     * Protected so that subclasses can assign it in setCircle.
     */
    @Bindable
    protected MeCircleBean mCircle;

    protected CircleDetailContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText inputText) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
    }

    /**
     * The implementation decides whether setting the circle triggers a rebind.
     */
    public abstract void setCircle(@Nullable MeCircleBean circle);

    @Nullable
    public MeCircleBean getCircle() {
        // Null until setCircle stores a value.
        return mCircle;
    }
}
