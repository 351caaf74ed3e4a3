/*
 * setVariable stores the view model and marks bit 0x1. executeBindings then takes and clears the
 * flags under the lock, writes each field's text into its EditText and installs a watcher that
 * copies edits back. onFieldChange returns false and no slot is registered, so a value set on the
 * view model from code reaches the screen only on a later pass with bit 0x1 set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dratavan.cutesound.BR;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.setting.viewmodel.ForgetTeenagerPwdVm;

/**
 * Binds layout activity_forger_teenager_pwd: its views and its variables; the four fields are two-way bound to the
 * view model's phone, code, name and idCard.
 */
public class ForgetPwdBindingImpl extends ForgetPwdBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.et_id_card, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is root, and slots 1 to 7 are the views that sViewsWithIds maps by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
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
        if (BR.viewModel != variableId) {
            return false;
        }
        viewModel = (ForgetTeenagerPwdVm) variable;
        synchronized (this) {
            // The OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setVariable made during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetTeenagerPwdVm vm = viewModel;
        // Only bit 0x1 leads to writes; a null view model writes nothing and leaves the fields as
        // they were.
        if ((dirtyFlags & 0x1L) != 0 && vm != null) {
            bind(etPhone, vm.phone);
            bind(etCode, vm.code);
            bind(etName, vm.name);
            bind(etIdCard, vm.idCard);
        }
    }

    /** The field shows the value, and what is typed in it sets the value. */
    private static void bind(EditText field, ObservableField<String> value) {
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the field
        // and its cursor are left alone.
        TextViewBindingAdapter.setText(field, value.get());
        // setTextWatcher removes the watcher an earlier pass installed before adding this one, so
        // repeated binds don't stack watchers; only afterTextChanged is supplied.
        TextViewBindingAdapter.setTextWatcher(field, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                () -> value.set(TextViewBindingAdapter.getTextString(field)));
    }
}
