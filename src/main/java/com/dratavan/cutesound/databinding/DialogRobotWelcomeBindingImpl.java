/*
 * Builds the dialog_robot_welcome binding. mapBindings places the root in slot 0 and the five
 * id-tagged views in slots 1 to 5, which the private constructor casts into the base fields.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * only clears those bits, so the view model is held but never pushed into the views here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.viewmodel.RobotWelcomeViewModel;

/**
 * Binds layout dialog_robot_welcome: its views and its variables.
 */
public class DialogRobotWelcomeBindingImpl extends DialogRobotWelcomeBinding {

    /**
     * Slot numbers 1 to 5, which must line up with the cast order in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.add_name_button, 2);
        sViewsWithIds.put(R.id.save_button, 3);
        sViewsWithIds.put(R.id.robot_switch, 4);
        sViewsWithIds.put(R.id.welcome_input, 5);
    }

    /**
     * 0x1 marks a new view model and 0x2 a full invalidation. The starting value of -1 keeps every
     * bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogRobotWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogRobotWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4, the view with id robot_switch, must be a SwitchCompat, or the cast
        // throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SwitchCompat) bindings[4]
            , (EditText) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit, which is harmless because executeBindings clears
            // both bits alike.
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
        // Only id 88 is accepted, and other ids return false. The cast throws ClassCastException
        // if the object is not a RobotWelcomeViewModel.
        if (88 == variableId) {
            setViewModel((RobotWelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RobotWelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks listening for id 88 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            // Ends the pending state without reading the view model.
            mDirtyFlags = 0;
        }
    }
}
