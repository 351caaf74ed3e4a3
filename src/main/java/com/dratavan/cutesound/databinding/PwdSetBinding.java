/*
 * Binds the password-setting layout and routes one click listener to both the submit button and
 * the hint text. The constructor maps 7 slots and queues a first rebind. setClickListener stores
 * the listener, sets bit 0x1, reports id 20 and requests a rebind. executeBindings copies and
 * clears the flags under the lock and, if bit 0x1 or the rebind-all bit 0x2 is set, attaches the
 * listener to both views.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.SuperEditText;

public class PwdSetBinding extends PwdFormBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 (button) and 2 (hint) have no id entry here. They are the two views whose tags
        // are cleared and whose click listeners are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ed_current_pwd, 4);
        sViewsWithIds.put(R.id.ed_pwd, 5);
        sViewsWithIds.put(R.id.ed_sure_pwd, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // pending rebind flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public PwdSetBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PwdSetBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three edit fields, slots 4 to 6, are passed in current, new and confirm order, which
        // matches the superclass parameters.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (SuperEditText) bindings[4]
                , (SuperEditText) bindings[5]
                , (SuperEditText) bindings[6]
                , (TitleBar) bindings[3]
        );
        this.submitButton.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the listener to be reattached on the next pass even if it never
            // changed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is clickListener, the same id used for clickListener in ContentTitleBarBinding;
        // any other id returns false.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed; OR-ing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 is 0x1 | 0x2. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the listener (null if never set) is attached. After setClickListener the flags are
        // 0x1 and the new listener is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
