/*
 * Builds the dialog around the message given to instance, which is kept in the arguments. Both
 * buttons share one click handler that passes the clicked view and this fragment to the listener,
 * so the listener tells the buttons apart by view id and dismisses the dialog itself. Without a
 * listener, either button simply dismisses it.
 */
package com.dratavan.cutesound.ui.im.actions;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * 余额不足，是否充值: a question with cancel (R.id.btn_cancel) and charge (R.id.btn_ok); the caller's
 * listener decides what each does.
 */
public class ChargeDialogFragment extends DialogFragment {
    private static final String KEY_MESSAGE = "message";

    /**
     * Held only in this field, not in the arguments, so a fragment recreated by the system has no
     * listener and its buttons just dismiss.
     */
    private OnChargeClickListener listener;

    public interface OnChargeClickListener {
        void onClick(View view, ChargeDialogFragment fragment);
    }

    public static ChargeDialogFragment instance(String message, OnChargeClickListener listener) {
        ChargeDialogFragment fragment = new ChargeDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_msg_charge, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(getArguments().getString(KEY_MESSAGE));
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onClick(v, this);
            } else {
                dismiss();
            }
        };
        view.findViewById(R.id.btn_cancel).setOnClickListener(click);
        view.findViewById(R.id.btn_ok).setOnClickListener(click);
        return view;
    }
}
