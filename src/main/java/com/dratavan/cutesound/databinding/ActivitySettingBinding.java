/*
 * Binds activity_setting. mapBindings finds 26 views by id: the first ten go to the
 * SettingActivityBinding constructor, and the other sixteen plus tv_logged_out are kept in rows.
 * Setting the click variable stores the listener, marks bit 0x1 and requests a rebind.
 * executeBindings hands that listener to all 17 row views whenever bit 0x1 or 0x2 was set. The
 * switch and the text fields receive no values here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout activity_setting: its views and its variables.
 */
public class ActivitySettingBinding extends SettingActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 go to the superclass, and slots 11 to 26 (rly_binder through
        // btn_login_out) are copied into rows. Slot 4, tv_logged_out, is both a superclass view
        // and the last row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_fluent_mode, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_certify_state, 3);
        sViewsWithIds.put(R.id.tv_logged_out, 4);
        sViewsWithIds.put(R.id.tv_alipay_account, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.layout_hidden, 7);
        sViewsWithIds.put(R.id.tv_third_platform, 8);
        sViewsWithIds.put(R.id.tv_third_name, 9);
        sViewsWithIds.put(R.id.rly_third_account, 10);
        sViewsWithIds.put(R.id.rly_binder, 11);
        sViewsWithIds.put(R.id.rly_login_pwd, 12);
        sViewsWithIds.put(R.id.rly_pay_pwd, 13);
        sViewsWithIds.put(R.id.rly_contact_us, 14);
        sViewsWithIds.put(R.id.rly_help, 15);
        sViewsWithIds.put(R.id.rly_check, 16);
        sViewsWithIds.put(R.id.rly_update, 17);
        sViewsWithIds.put(R.id.rly_unio_binder, 18);
        sViewsWithIds.put(R.id.rly_alipay_binder, 19);
        sViewsWithIds.put(R.id.rly_content, 20);
        sViewsWithIds.put(R.id.rly_lab, 21);
        sViewsWithIds.put(R.id.rly_community_norms, 22);
        sViewsWithIds.put(R.id.tv_teenager_model, 23);
        sViewsWithIds.put(R.id.tv_black_manager, 24);
        sViewsWithIds.put(R.id.tv_auth, 25);
        sViewsWithIds.put(R.id.btn_login_out, 26);
    }

    /**
     * Bit 0x1 means the click variable changed and 0x2 means everything changed. The initial -1L
     * has both bits set.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sized 17: sixteen copied slots plus tv_logged_out.
     */
    private final View[] rows = new View[17];

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the root in slot 0 plus slots 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // the rows take the click listener (android:onClick="@{click}"), the deletion row too
        System.arraycopy(bindings, 11, rows, 0, rows.length - 1);
        // rows.length - 1 = 16 entries come from slots 11 to 26 and fill indexes 0 to 15. Index 16
        // takes tv_logged_out, so the copy count must leave this last index free.
        rows[rows.length - 1] = (View) bindings[4];
        setRootTag(root);
        // The rows are filled before this call, so the first executeBindings iterates over views
        // rather than empty entries.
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
        // Only id 20 is handled. Other ids return false and leave mClick unchanged.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // OR keeps a pending 0x2, so a setClick right after construction still yields a full
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about id 20 before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the rows call the click listener; the other views are set by the screen
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. The test below then works on a
            // stable snapshot, while a concurrent setClick can queue a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener (null until set) is applied. A later setClick alone gives 0x1 & 0x3 = 1 and
        // reapplies it.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View row : rows) {
                // The same listener instance goes to every row, and a null mClick clears each
                // row's handler.
                row.setOnClickListener(mClick);
            }
        }
    }
}
