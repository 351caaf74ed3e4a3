/*
 * Maps a two-slot layout, a root LinearLayout and the topic text view, and hands the text view to
 * TopicTextBaseBinding. The public constructor collects the views with mapBindings, and the
 * private one stores them, tags the root and calls invalidateAll, which sets dirtyFlags and
 * requests a rebind. setLanguage is reached through setVariable with id 52, and it only stores the
 * bean: it sets no dirty bit and requests no rebind. executeBindings only snapshots and clears the
 * flags, so no value from the bean is written to the text view here.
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
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;

public class TopicTextBinding extends TopicTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsWithTags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a pass is pending straight after construction; invalidateAll then
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public TopicTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 comes from the id table below, and slot 0, the root, comes from its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsWithTags));
    }

    static {
        includedLayouts = null;
        viewIdsWithTags = new SparseIntArray();
        // The text view's id maps to slot 1, the index the private constructor casts to TextView.
        viewIdsWithTags.put(R.id.tv_topic_text, 1);
    }

    private TopicTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        // The root is kept as a field and its binding tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding as the root's tag before scheduling the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken.
        if (52 == variableId) {
            setLanguage((CommonLanguageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean only; this call leaves the dirty flags and the text view unchanged.
     */
    public void setLanguage(@Nullable CommonLanguageBean language) {
        this.language = language;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
