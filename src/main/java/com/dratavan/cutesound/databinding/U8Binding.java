/*
 * Fills a two-text list row from a ReceiveRecordListBean. setItem, or setVariable with id 95,
 * stores the bean, sets dirty bit 0x1 and requests a rebind; executeBindings then clears the flags
 * and writes the bean's sender nick into text1 and its receive amount into text2. A null bean
 * blanks both texts. The flag word is changed only under the instance lock, while the views are
 * written outside it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

/**
 * Binds layout u8, a list row: its text views show the row's ReceiveRecordListBean (variable 95).
 */
public class U8Binding extends ViewDataBinding {

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @Nullable
    private ReceiveRecordListBean mItem;
    /**
     * Bit 0x1 marks a new item, 0x2 a full invalidation; -1 marks everything pending before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public U8Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 and 2 the text views; with no id map, mapBindings finds
        // these views by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private U8Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.text1 = (TextView) bindings[1];
        // The tag used for mapping is cleared once the view is held, leaving it free for other
        // use.
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 95 is taken; any other id returns false so the caller knows nothing was set.
        if (95 == variableId) {
            // A value of another type throws ClassCastException here.
            setItem((ReceiveRecordListBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ReceiveRecordListBean item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public ReceiveRecordListBean getItem() {
        // Returns the stored reference; it is null until an item is set.
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before mItem is read means a setItem arriving during the pass sets the bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        ReceiveRecordListBean item = mItem;
        // The item is read once into a local so both texts come from the same bean; a null nick
        // object becomes the text "null".
        text1.setText(item == null ? null : String.valueOf(item.getSenderNick()));
        // String.valueOf renders the amount as text, so an amount of 12 shows as "12".
        text2.setText(item == null ? null : String.valueOf(item.getReceiveAmount()));
    }

    @NonNull
    public static U8Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
