/*
 * Abstract base for a topic search binding that keeps a TopicSearchBean for subclasses to bind and
 * exposes one TextView supplied through the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

public abstract class TopicSearchBinding extends ViewDataBinding {
    @Bindable
    protected TopicSearchBean topicSearchBean;
    @NonNull
    public final TextView topicText;

    protected TopicSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView topicText
    ) {
        super(bindingComponent, root, localFieldCount);
        // The text view comes from the subclass, which finds it in the layout before calling this
        // constructor.
        this.topicText = topicText;
    }

}
