/*
 * Binds the dialog_diamond_box_help layout and exposes its close button and its zoomable rule
 * image as public fields for the owning screen to set up. It declares no variables: setVariable
 * rejects every id, no field is observed, and executeBindings only clears the dirty flags. The
 * flags start all set, drop to 0x2 in the constructor's invalidateAll, and return to 0 once the
 * scheduled rebind runs.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Binding for layout dialog_diamond_box_help: its views and its variables.
 */
public class DialogDiamondBoxHelpBinding extends ViewDataBinding {

    /**
     * Slot numbers for mapBindings: the close button goes to slot 1 and the rule image to slot 2,
     * while the root always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.rule_image, 2);
    }

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final SubsamplingScaleImageView ruleImage;
    private long mDirtyFlags = -1L;

    public DialogDiamondBoxHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 3 matches the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDiamondBoxHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange is never reached with real data.
        super(bindingComponent, root, 0);
        this.closeButton = (TextView) bindings[1];
        this.ruleImage = (SubsamplingScaleImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Marks the root with this binding so bind on the same view returns this instance.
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
            // True from construction until the first executeBindings has run, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected; the false result tells a caller that the layout has no such
        // variable.
        return false;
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

    @NonNull
    public static DialogDiamondBoxHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_diamond_box_help and returns the binding DataBindingUtil creates for it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_box_help, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondBoxHelpBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
