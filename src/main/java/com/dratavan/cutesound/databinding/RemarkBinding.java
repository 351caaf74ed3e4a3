/*
 * Holds the three views of layout activity_room_manager's sibling activity_remark, namely tvNick,
 * etRemark and titleBar, as final fields, with static inflate and bind that go through
 * DataBindingUtil.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_remark (built as ActivityRemarkBinding): its views and its variables.
 */
public abstract class RemarkBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNick;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final TitleBar titleBar;

    protected RemarkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvNick,
            EditText etRemark,
            TitleBar titleBar) {
        // The subclass passes in views it has already found; the fields are final, so they are set
        // once here and never replaced.
        super(bindingComponent, root, localFieldCount);
        this.tvNick = tvNick;
        this.etRemark = etRemark;
        this.titleBar = titleBar;
    }

    @NonNull
    public static RemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_remark and returns the binding DataBindingUtil builds for it; type
        // inference casts the result to RemarkBinding at this return.
        return DataBindingUtil.inflate(inflater, R.layout.activity_remark, root, attachToRoot);
    }

    @NonNull
    public static RemarkBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view, or builds one from the view's layout.
        return DataBindingUtil.bind(view);
    }
}
