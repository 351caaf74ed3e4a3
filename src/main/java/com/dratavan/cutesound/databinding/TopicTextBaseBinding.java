/*
 * Base for binding a common-language entry: it holds the bindable CommonLanguageBean and the
 * TextView that shows it, with the view supplied by a subclass such as TopicTextBinding through
 * the protected constructor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;

public abstract class TopicTextBaseBinding extends ViewDataBinding {
    @Bindable
    protected CommonLanguageBean language;
    @NonNull
    public final TextView textView;

    protected TopicTextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
