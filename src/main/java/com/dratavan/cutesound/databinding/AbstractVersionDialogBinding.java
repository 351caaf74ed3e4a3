/*
 * Gives typed access to the eight views of the activity_buglyupgrade upgrade dialog layout and
 * creates bindings for it. A concrete subclass receives the views from the binding framework and
 * passes them to the protected constructor. Callers get an instance through inflate, for a new
 * view tree, or bind, for one that already exists, and then reach the buttons, progress bar and
 * text views through the public final fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_buglyupgrade (built as VersionDialogBinding): its views and its variables.
 */
public abstract class AbstractVersionDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDowload;
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalLength;
    @NonNull
    public final TextView tvVersion;

    /**
     * The views are assigned once here and the fields are final, so a binding points at the same
     * view objects for its whole life.
     */
    protected AbstractVersionDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnCancel,
            Button btnDowload,
            ImageView ivCloseDialog,
            ProgressBar progressBar,
            TextView tvDes,
            TextView tvTime,
            TextView tvTotalLength,
            TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDowload = btnDowload;
        this.ivCloseDialog = ivCloseDialog;
        this.progressBar = progressBar;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
        this.tvTotalLength = tvTotalLength;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static AbstractVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil so that the layout's binding class is built for
        // the new views, and the result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_buglyupgrade, root, attachToRoot);
    }

    @NonNull
    public static AbstractVersionDialogBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from this layout.
        return DataBindingUtil.bind(view);
    }
}
