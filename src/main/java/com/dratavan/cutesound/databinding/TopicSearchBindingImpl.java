/*
 * Binds a topic-search row. Inflated views are mapped into two slots: the root LinearLayout is
 * kept privately and the topic text view is handed to the base class. setVariable routes variable
 * id 39 to setTopicSearchBean, which stores the bean in the base field. Pending work is tracked in
 * mDirtyFlags, which invalidateAll sets and executeBindings clears. No view content is written by
 * this class.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

public class TopicSearchBindingImpl extends TopicSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 comes from the tv_topic_text id, and slot 0 is the root found by its binding tag.
        sViewsWithIds.put(R.id.tv_topic_text, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0 is held here because the base class only receives the text
     * view.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public TopicSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TopicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is routed; any other id returns false.
        if (39 == variableId) {
            setTopicSearchBean((TopicSearchBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean only. No dirty bit is set and no rebind is requested, so this call leaves
     * hasPendingBindings unchanged.
     */
    public void setTopicSearchBean(@Nullable TopicSearchBean TopicSearchBean) {
        this.topicSearchBean = TopicSearchBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is this method's whole effect; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
