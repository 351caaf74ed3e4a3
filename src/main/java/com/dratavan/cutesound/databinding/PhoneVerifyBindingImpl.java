/*
 * Drives a layout with a phone text and three tappable texts through two variables, a phone string
 * and a click listener. mapBindings fills a 9-slot array; slot 0, the root scroll frame, is kept
 * here and the rest go to the parent. Setters set bit 0x1 for the text or 0x2 for the listener and
 * schedule a rebind. executeBindings applies each one only when its own bit or the 0x4
 * invalidation bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class PhoneVerifyBindingImpl extends InputCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 5 to 8 come from these ids, and slots 1 to 4 from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_phone_hint, 7);
        sViewsWithIds.put(R.id.gpv_code, 8);
    }

    // views
    @NonNull
    private final com.dratavan.cutesound.ui.login.SrcScrollFrameLayout mboundView0;

    public PhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are checked at runtime, and the slot order must follow the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.PinEntryEditText) bindings[8]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (com.dratavan.cutesound.base.TitleBar) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (com.dratavan.cutesound.ui.login.SrcScrollFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTextView.setTag(null);
        this.firstActionText.setTag(null);
        this.thirdActionText.setTag(null);
        this.secondActionText.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x4, so the first pass writes the text and attaches the listener,
        // either of which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 26 and 20 select the phone text and the click listener; they match the ids each
        // setter passes to notifyPropertyChanged.
        if (26 == variableId) {
            setPhoneText((String) variable);
        } else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneText(@Nullable String phoneText) {
        this.mPhoneText = phoneText;
        synchronized (this) {
            // Bit 0x1 alone reaches only the text branch, so changing the phone text leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneText = mPhoneText;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: flags of 0x1 give 0x1 & 0x5 = 0x1, so the text is set, and 0x1 & 0x6 = 0, so
        // the listeners are skipped. Flags of 0x4 pass both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, phoneText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstActionText.setOnClickListener(clickListener);
            this.thirdActionText.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
