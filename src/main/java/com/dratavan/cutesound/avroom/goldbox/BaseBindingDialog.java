/*
 * Base dialog that inflates the layout named by the subclass's LayoutId annotation, binds it with
 * DataBinding into mBinding and then calls the subclass's init(). Because onCreate binds before
 * calling init(), init can use mBinding right away. Later, onStart gives the window a transparent
 * background, a half dim and centred gravity, and sizes it from the width and height fields, which
 * a subclass can change before the dialog starts.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * 类描述：提供DataBinding的基本对话框类
 */

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends AppCompatDialog {

    protected T mBinding;
    protected Context context;
    public int width;
    public int height;

    public BaseBindingDialog(Context context) {
        this(context, 0);
    }

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Width defaults to ScreenUtil's dialog width and height to wrap content. Neither takes
        // effect until onStart copies them into the window attributes.
        width = ScreenUtil.getDialogWidth();
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Any exception from show() is printed and swallowed, so a failed show leaves the dialog
     * hidden without crashing the caller.
     */
    public void openDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with openDialog, a failing dismiss() is printed rather than thrown.
     */
    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = width;
            params.height = height;
            params.dimAmount = 0.5f;
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
            dialogWindow.setAttributes(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The concrete subclass must carry a LayoutId annotation; if it has none, layoutRes is
        // null and the inflate call throws.
        LayoutId layoutRes = this.getClass().getAnnotation(LayoutId.class);

        View view = LayoutInflater.from(getContext()).inflate(layoutRes.value(), null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // mBinding is assigned before init() runs, so subclasses can rely on it being non-null
        // inside init().
        mBinding = DataBindingUtil.bind(view);

        init();
    }

    protected abstract void init();
}
