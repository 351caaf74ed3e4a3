/*
 * Gives screens five views of dialog_robot_welcome, namely three TextViews, a SwitchCompat and an
 * EditText, plus a RobotWelcomeViewModel variable. Instances come from inflate or bind through
 * DataBindingUtil. The constructor copies the views supplied by DialogRobotWelcomeBindingImpl into
 * final fields, and the view model is stored by the subclass's setViewModel and read back through
 * getViewModel.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.viewmodel.RobotWelcomeViewModel;

/**
 * Base of the binding for layout dialog_robot_welcome (built as DialogRobotWelcomeBindingImpl): its views and its variables.
 */
public abstract class DialogRobotWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView addNameButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final SwitchCompat robotSwitch;
    @NonNull
    public final EditText welcomeInput;
    /**
     * Last value passed to setViewModel, and null before that; the subclass's executeBindings
     * reads nothing from it.
     */
    @Bindable
    protected RobotWelcomeViewModel mViewModel;

    /**
     * The three TextView parameters share one type and are told apart only by position, so their
     * order must match the subclass's slots 1 to 3, or the fields would silently hold the wrong
     * views.
     */
    protected DialogRobotWelcomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView closeButton,
            TextView addNameButton,
            TextView saveButton,
            SwitchCompat robotSwitch,
            EditText welcomeInput) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.addNameButton = addNameButton;
        this.saveButton = saveButton;
        this.robotSwitch = robotSwitch;
        this.welcomeInput = welcomeInput;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x1, notifies id 88 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable RobotWelcomeViewModel viewModel);

    /**
     * Returns the stored model, or null if setViewModel has not been called.
     */
    @Nullable
    public RobotWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.dialog_robot_welcome under root and returns its binding from
     * DataBindingUtil.
     */
    @NonNull
    public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_robot_welcome, root, attachToRoot);
    }

    @NonNull
    public static DialogRobotWelcomeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
