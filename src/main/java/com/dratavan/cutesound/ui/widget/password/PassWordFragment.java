/*
 * Builds a small password dialog in code, with a title, a numeric password field capped at six
 * digits and a cancel text, and reacts the moment the sixth digit is typed. The digits then go to
 * whichever listed host activity opened the dialog, through that host's own method, and only the
 * gold exchange screen also gets the stored amount. Any other host gets a PasswordEvent on the
 * default EventBus. The dialog closes after either path.
 */
package com.dratavan.cutesound.ui.widget.password;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.dratavan.cutesound.ui.wallet.ProxyChargeActivity;
import com.dratavan.cutesound.ui.wallet.RedPacketWithdrawActivity;
import com.dratavan.cutesound.ui.withdraw.WithdrawActivity;
import com.dratavan.erban.bank_card.activity.BankCardListActivity;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.mellador.bibi.redpachet.activity.SendEFTRedPacketDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the 6-digit pay password. Once it is typed the password goes to the screen that
 * opened the dialog (its commit / send), or, for the wallet and charge screens, out as a
 * PasswordEvent.
 */
public class PassWordFragment extends DialogFragment {

    /**
     * Serves both as the field's length cap and as the length that triggers submission, so the two
     * stay in step.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String KEY_VALUE = "value";

    /**
     * Same as newInstace(0L): no amount attached.
     */
    public static PassWordFragment newInstace() {
        return newInstace(0L);
    }

    /**
     * @param value the amount the password confirms (gold exchange), 0 when there is none
     */
    public static PassWordFragment newInstace(long value) {
        PassWordFragment fragment = new PassWordFragment();
        Bundle args = new Bundle();
        // Kept in the fragment's arguments, which Android restores when it recreates the fragment.
        args.putLong(KEY_VALUE, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 20dp converted to pixels for the current screen, used for all four sides and for the gap
        // above the cancel text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        layout.addView(title);
        EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length filter stops input at six, so this fires as the sixth digit lands;
                // deleting a digit and typing it again fires it once more.
                if (s.length() == PASSWORD_LENGTH) {
                    onPasswordEntered(s.toString());
                }
            }
        });
        layout.addView(input);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, padding, 0, 0);
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(cancel);
        return layout;
    }

    private void onPasswordEntered(String password) {
        Activity activity = getActivity();
        // Missing arguments count as amount 0.
        long value = getArguments() == null ? 0 : getArguments().getLong(KEY_VALUE);
        // Checks run in order and the first matching host type wins; only ExchangeGoldActivity
        // receives the amount.
        if (activity instanceof ExchangeGoldActivity) {
            ((ExchangeGoldActivity) activity).commit(value, password);
        } else if (activity instanceof ProxyChargeActivity) {
            ((ProxyChargeActivity) activity).commit(password);
        } else if (activity instanceof RedPacketWithdrawActivity) {
            ((RedPacketWithdrawActivity) activity).commit(password);
        } else if (activity instanceof WithdrawActivity) {
            ((WithdrawActivity) activity).commit(password);
        } else if (activity instanceof BankCardListActivity) {
            ((BankCardListActivity) activity).unbind(password);
        } else if (activity instanceof SendEFTRedPacketDialog) {
            ((SendEFTRedPacketDialog) activity).sendRedPacket(password);
        } else {
            // Reached by any host not matched above; every subscriber to PasswordEvent on the
            // default bus receives it.
            PasswordEvent event = new PasswordEvent();
            event.setPassword(password);
            EventBus.getDefault().post(event);
        }
        // Closes the dialog whichever path handled the password.
        dismiss();
    }
}
