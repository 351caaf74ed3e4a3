/*
 * Builds the binding for dialog_buy_car. A static table gives four view ids their slots in the
 * array that mapBindings fills from the inflated tree, and the constructor hands those slots to
 * the base class fields. setCarInfo, or setVariable with id 38, stores the car, raises a dirty bit
 * and schedules a rebind. executeBindings then only clears the bits, so hasPendingBindings turns
 * false once the scheduled pass has run.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

/**
 * Binds layout dialog_buy_car: its views and its variables.
 */
public class DialogBuyCarBindingImpl extends DialogBuyCarBinding {

    /**
     * Slot 0 is kept for the root and the ids take slots 1 to 4, which is why mapBindings is asked
     * for 5 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_days, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 marks a changed car, so calling setCarInfo right after construction leaves 0x2 | 0x1 =
     * 0x3 until executeBindings sets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogBuyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogBuyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; 0 observable fields are tracked, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so any earlier bits give way to the single
            // full-rebind bit.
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
        // Any other id returns false because this layout has no such variable; a value that is not
        // a CarInfo makes the cast throw ClassCastException.
        if (38 == variableId) {
            setCarInfo((CarInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCarInfo(@Nullable CarInfo carInfo) {
        this.mCarInfo = carInfo;
        synchronized (this) {
            // The flag is changed under the same lock that hasPendingBindings and executeBindings
            // use to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that property 38 changed before the rebind is
        // queued.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
