/*
 * Concrete binding for activity_setpassword. It finds eight views by id and routes the single
 * click variable to four of them. setVariable or setClick stores the listener, sets dirty bit 0x1,
 * notifies observers and requests a rebind. executeBindings then clears all flags and sets the
 * listener on the get-code text, both eye icons and the finish button. It does not test which bits
 * were set, so every pending rebind reapplies the current listener, null included.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout activity_setpassword: its views and its variables.
 */
public class ActivitySetpasswordBindingImpl extends ActivitySetpasswordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the four EditTexts, slot 5 the get-code text, slots 6 and 7 the eye
        // icons and slot 8 the finish button. The constructor casts in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.tv_getCode, 5);
        sViewsWithIds.put(R.id.iv_eyes, 6);
        sViewsWithIds.put(R.id.iv_eyes2, 7);
        sViewsWithIds.put(R.id.btn_finish, 8);
    }

    private long mDirtyFlags = -1L;

    public ActivitySetpasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySetpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the "all" bit, so the first pass applies mClick even before setClick has been
        // called.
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
        // 20 is the only id this binding maps. Any other id returns false, telling the caller the
        // variable was not set.
        if (20 == variableId) {
            // The cast throws ClassCastException for a value that is not a listener. A null passes
            // through and clears the listeners on the next rebind.
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new listener.
        this.mClick = click;
        synchronized (this) {
            // ORs in bit 0x1 instead of replacing the flags, so a pending 0x2 from invalidateAll
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with the same id 20 that setVariable matches.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the views are touched. A setClick that lands
            // during this pass raises 0x1 again and gets a rebind of its own.
            mDirtyFlags = 0;
        }
        // the views whose taps ForgetPassWordActivity.onClick handles share the click variable
        tvGetCode.setOnClickListener(mClick);
        ivEyes.setOnClickListener(mClick);
        ivEyes2.setOnClickListener(mClick);
        btnFinish.setOnClickListener(mClick);
    }
}
