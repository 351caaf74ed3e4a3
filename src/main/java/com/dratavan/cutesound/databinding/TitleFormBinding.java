/*
 * Abstract holder for the ten views of layout activity_addinfo2 and one bindable click listener. A
 * subclass supplies the views once through the constructor, where they become final fields, and
 * implements setClickListener. getClickListener reads the protected field that this setter writes.
 * inflate and bind go through DataBindingUtil, which builds the binding the library's mapper
 * registers for this layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_addinfo2 (built as ActivityAddinfo2Binding): its views and its variables.
 */
public abstract class TitleFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText extraInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText signatureInput;
    @NonNull
    public final TextView tipText;
    /**
     * Declared as a plain View, so the view in this slot may be of any class.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView saveButton;
    /**
     * This is a TextView, not an EditText like extraInput and signatureInput, so this field
     * exposes no EditText-specific methods.
     */
    @NonNull
    public final TextView nicknameInput;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The views arrive in the order of the subclass's super call; swapping two of the TextViews
     * there would still compile but would bind the wrong widgets.
     */
    protected TitleFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView titleText,
            EditText extraInput,
            TextView submitButton,
            EditText signatureInput,
            TextView tipText,
            View backgroundView,
            ImageView avatarView,
            TextView cancelButton,
            TextView saveButton,
            TextView nicknameInput) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.extraInput = extraInput;
        this.submitButton = submitButton;
        this.signatureInput = signatureInput;
        this.tipText = tipText;
        this.backgroundView = backgroundView;
        this.avatarView = avatarView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nicknameInput = nicknameInput;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TitleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_addinfo2, root, attachToRoot);
    }

    @NonNull
    public static TitleFormBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
