/*
 * Gives bottom sheet dialogs a data binding built in onCreate rather than in the constructor. The
 * subclass's annotation picks the layout, the inflated view becomes the content, and only then is
 * init() called. So mBinding is null until the dialog is first shown.
 */
package com.dratavan.cutesound.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * Bottom sheet dialog bound to the layout named by its @LayoutId (mBinding); init() runs once the
 * binding is set.
 */
public abstract class BaseBindingBtsDialog<T extends ViewDataBinding> extends BottomSheetDialog {

    protected T mBinding;
    protected Context context;

    public BaseBindingBtsDialog(Context context) {
        // Theme 0 leaves BottomSheetDialog to choose its theme from the context.
        this(context, 0);
    }

    public BaseBindingBtsDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: every subclass carries @LayoutId, otherwise layoutRes is null and the next
        // line throws.
        LayoutId layoutRes = getClass().getAnnotation(LayoutId.class);
        View view = LayoutInflater.from(getContext()).inflate(layoutRes.value(), null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        init();
    }

    public void openDialog() {
        try {
            // Any exception from show() is printed and swallowed, so the caller gets no sign that
            // the dialog failed to open.
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void init();
}
