/*
 * Gives code using dialog_share_home typed, final references to five text views of that layout
 * plus a click-listener variable. A subclass finds the views, passes them to the protected
 * constructor and implements setClick. inflate and bind create or find the binding through
 * DataBindingUtil.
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
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_share_home (built as DialogShareHomeBinding): its views and its variables.
 */
public abstract class ShareHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView optionText1;
    @NonNull
    public final TextView optionText2;
    @NonNull
    public final TextView optionText3;
    @NonNull
    public final TextView contentEdit;
    @NonNull
    public final TextView publishText;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views are stored in parameter order, so a subclass must pass optionText1, optionText2,
     * optionText3, contentEdit and then publishText.
     */
    protected ShareHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView optionText1,
            TextView optionText2,
            TextView optionText3,
            TextView contentEdit,
            TextView publishText) {
        super(bindingComponent, root, localFieldCount);
        this.optionText1 = optionText1;
        this.optionText2 = optionText2;
        this.optionText3 = optionText3;
        this.contentEdit = contentEdit;
        this.publishText = publishText;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Works only when the binding built for dialog_share_home is a ShareHomeBinding; otherwise the
     * implicit cast on return throws ClassCastException.
     */
    @NonNull
    public static ShareHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_share_home, root, attachToRoot);
    }

    @NonNull
    public static ShareHomeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
