/*
 * Non-cancelable dialog fragment that checks a room password. newInstance stores the title, button
 * labels, a result code and a resume flag as arguments, onCreate reads them back into fields, and
 * onViewCreated puts them on the views. Confirm encrypts non-empty input and sends it with the
 * result code to AvRoomModel.checkRoomPwd. A successful ServiceResult calls listener.onConfirm,
 * while empty input, a failed result or an error shows the failure text. Neither button dismisses
 * the dialog, so the listener must do it, and show goes through showDialog, which does nothing
 * while the dialog is already visible.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.utils.codec.CodecUtil;

public class PicLoginDialog extends DialogFragment implements View.OnClickListener {

    private TextView titleView, cancelView, confirmView, failMsgView;
    private View rootView;
    private EditText inputView;
    private String title, okLabel, cancelLabel;
    /**
     * Passed unchanged as the second argument of checkRoomPwd.
     */
    private long resultCode;
    /**
     * Chooses which path show() takes inside showDialog.
     */
    private boolean resumeOnShow;
    private PicLoginListener listener;

    public interface PicLoginListener {
        void onCancel();

        void onConfirm(View view);
    }

    /**
     * The keys written here must match the ones onCreate reads. Arguments are kept by the fragment
     * manager, so the values survive re-creation of the fragment.
     */
    public static PicLoginDialog newInstance(String title, String okLabel, String cancelLabel, long resultCode, boolean resume) {
        PicLoginDialog dialog = new PicLoginDialog();
        //设置参数
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("okLabel", okLabel);
        args.putString("cancelLabel", cancelLabel);
        args.putLong("resultCode", resultCode);
        args.putBoolean("isResume", resume);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style only applies if set before the dialog is built, so it is set here rather than
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Without arguments the fields keep null, 0 and false: labels show empty and show() takes
        // the non-resume path.
        if (args != null) {
            title = args.getString("title");
            okLabel = args.getString("okLabel");
            cancelLabel = args.getString("cancelLabel");
            resultCode = args.getLong("resultCode");
            resumeOnShow = args.getBoolean("isResume");
        }
        // The back key and outside taps do not close it, so only the listener's code or a dismiss
        // call ends it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_pic_login_dialog, container);
        titleView = (TextView) rootView.findViewById(R.id.pic_login_title);
        inputView = (EditText) rootView.findViewById(R.id.pic_login_input);
        failMsgView = (TextView) rootView.findViewById(R.id.pic_login_fail_msg);
        confirmView = (TextView) rootView.findViewById(R.id.btn_confirm);
        cancelView = (TextView) rootView.findViewById(R.id.btn_cancel);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus on the input, together with SOFT_INPUT_ADJUST_RESIZE below, lets the keyboard
        // resize the dialog instead of covering it.
        inputView.requestFocus();
        Window window = getDialog().getWindow();
        if (window != null) {
            // getAttributes is edited in place, and the three changes only take effect once
            // setAttributes is called.
            window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.getAttributes().gravity = Gravity.CENTER;
            window.setAttributes(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        titleView.setText(title);
        cancelView.setText(cancelLabel);
        confirmView.setText(okLabel);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The version checks in the two onAttach overloads let only one of them call onAttachCompat at
     * a given SDK level.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= 23) {
            onAttachCompat(context);
        }
    }

    /**
     * Empty hook for subclasses, run once per attach.
     */
    protected void onAttachCompat(Context context) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachCompat(activity);
        }
    }

    /**
     * False before the dialog exists and after it has been dismissed.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        showDialog(manager, tag, resumeOnShow);
    }

    /**
     * The early return keeps repeated calls from adding or showing the fragment twice.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, boolean resume) {
        if (isShowing()) {
            return;
        }
        // With resume, the first show uses DialogFragment.show with a plain commit; later calls
        // only unhide the already-added fragment.
        if (resume) {
            if (!isAdded()) {
                super.show(fragmentManager, tag);
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(this);
                transaction.commit();
            }
        } else {
            // Without resume, the fragment is added or unhidden in one transaction.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!isAdded()) {
                transaction.add(this, tag);
            } else {
                transaction.show(this);
            }
            // Unlike the resume path, this commit is allowed after the host has saved its state.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Calling dismiss while nothing is showing is a no-op instead of a fragment transaction.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public void setListener(PicLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Empty input shows the failure text without any request.
                if (!TextUtils.isEmpty(inputView.getText().toString())) {
                    // The encrypted text and resultCode go to the server. A thrown error only
                    // reveals the failure text, and the input is left for another try.
                    AvRoomModel.get().checkRoomPwd(encryptPassword(inputView.getText().toString()), resultCode).subscribe(result -> handleResult(result),
                            throwable -> failMsgView.setVisibility(View.VISIBLE));
                } else {
                    failMsgView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    /**
     * On success the listener gets the EditText itself, so it can read the entered text. The
     * failure text is not hidden again here.
     */
    private void handleResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            if (listener != null) {
                listener.onConfirm(inputView);
            }
        } else {
            failMsgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If CodecUtil.encrypt throws, the trace is printed and the initial empty value is returned.
     */
    private String encryptPassword(String password) {
        String newPassword = "";
        try {
            newPassword = CodecUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newPassword;
    }


}
