/*
 * Bottom dialog fragment that shows a payment amount and a bank card chosen from UnionPayModel's
 * current order, and reports that card through PaymentSelectListener when pay is pressed.
 * newInstance stores the amount in the arguments, onAttach reads it back, and onCreateView binds
 * the views, shows the amount and picks the default card. Tapping the select-way row opens
 * SelectBankDialog as a child fragment, whose choice replaces selectedCard and refreshes the
 * display. The pay button is enabled only while the amount is positive and a card is selected.
 */
package com.dratavan.erban.bank_card;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式对话框
 */
public class ConfirmPaymentDialog extends DialogFragment implements View.OnClickListener{

    private Context context;

    /**
     * The listener is set only through newInstance or setListener and is not stored in the
     * arguments, so it is absent after the system recreates the fragment.
     */
    private PaymentSelectListener listener;

    /**
     * Taken from the order's card list in loadDefaultCard. It stays null when the order has no
     * cards, and it is handed to SelectBankDialog as is.
     */
    private List<BankCardBean> cardList;

    @BindView(R.id.a72) ImageView ivClose;
    @BindView(R.id.biw) TextView tvAmount;
    @BindView(R.id.ace) ImageView ivSelectedBankImg;
    @BindView(R.id.bye) TextView tvSelectedBankName;
    @BindView(R.id.ac8) ImageView ivSelect;
    @BindView(R.id.ai9) LinearLayout layoutSelectWay;
    @BindView(R.id.hb) Button btnPay;

    private Unbinder unbinder;

    private BankCardBean selectedCard;

    /**
     * Read from the arguments in onAttach. It is 0 when the value is missing, which keeps the pay
     * button disabled.
     */
    private double amount;

    public static ConfirmPaymentDialog newInstance(double amount, PaymentSelectListener listener) {
        Bundle args = new Bundle();
        args.putDouble("confirm_payment_amount", amount);
        ConfirmPaymentDialog fragment = new ConfirmPaymentDialog();
        fragment.setArguments(args);
        if (listener != null) {
            fragment.setListener(listener);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (getArguments() != null) {
            amount = getArguments().getDouble("confirm_payment_amount");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ek);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to the full display width and a fixed 400dp height, anchored at the
        // bottom of the screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.z9)));
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            if (getActivity() != null && getActivity().getWindowManager() != null
                    ) {
                // This overwrites the real metrics with the activity display's metrics, which may
                // exclude system decorations. Whenever an activity is attached, the width used
                // comes from the activity display.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            }

            params.width = dm.widthPixels;
            params.height = ScreenUtil.dip2px(400);
            params.gravity = Gravity.BOTTOM;

            window.setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.h_, container);
        unbinder = ButterKnife.bind(this, rootView);

        // Listeners and initial content need the views that ButterKnife has just bound.
        bindListeners();
        showAmount();
        loadDefaultCard();

        return rootView;
    }

    private void bindListeners() {
        ivClose.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        layoutSelectWay.setOnClickListener(this);
    }

    private void showAmount() {
        tvAmount.setText(String.format("", amount));
        updateConfirmButton();
    }

    private void loadDefaultCard() {
        if (UnionPayModel.getInstance().getUnionPayOrder() != null
                && !ListUtils.isEmpty(UnionPayModel.getInstance().getUnionPayOrder().getCardInfos())) {
            cardList = UnionPayModel.getInstance().getUnionPayOrder().getCardInfos();

            // The loop does not break, so if several cards are flagged as default, the last one
            // wins.
            for (BankCardBean bankCard : cardList) {
                if (bankCard != null && bankCard.isDefaultPaymentCard()) {
                    selectedCard = bankCard;
                }
            }

            // Falls back to the first card. A null first entry leaves no selection, which keeps
            // the pay button disabled.
            if (selectedCard == null) {
                BankCardBean bankCard = cardList.get(0);
                if (bankCard != null) {
                    selectedCard = bankCard;
                }
            }

            showSelectedCard();
        }
    }

    private void showSelectedCard() {
        if (selectedCard == null) {
            return;
        }

        String fourNum = selectedCard.getBankCardNo();
        // Keeps the last four characters, so a number ending in 12345678 gives 5678. Numbers
        // shorter than four characters become empty.
        fourNum = TextUtils.isEmpty(fourNum) || fourNum.length() < 4 ? "" : fourNum.substring(fourNum.length() - 4);
        String bankName = TextUtils.isEmpty(selectedCard.getBankName()) ? "" : selectedCard.getBankName();
        tvSelectedBankName.setText(String.format("", bankName, fourNum));

        ImageLoadUtils.loadImage(context, selectedCard.getBankLogo(), ivSelectedBankImg);

        updateConfirmButton();
    }

    private void updateConfirmButton() {
        // For example, an amount of 0.01 with a card enables the button, while an amount of 0 or
        // no card disables it.
        if (amount > 0 && selectedCard != null) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.a72: // 关闭对话框
                dismiss();
                break;

            case R.id.hb:
                // The dialog is dismissed even when there is no listener or no card, so it then
                // closes without reporting anything.
                if (listener != null) {
                    if (selectedCard != null) {
                        listener.onSelectFinish(selectedCard);
                    }
                }
                dismiss();
                break;

            case R.id.ai9: // 切换银行卡
                openBankSelector();
                break;
        }

    }

    private void openBankSelector() {
        // 更改银行卡
        SelectBankDialog selectBankDialog = SelectBankDialog.newInstance((ArrayList) cardList, bankCardBean -> {
            this.setSelectedCard(bankCardBean);
        });
        // The overridden show skips the add when a fragment with this tag already exists, so
        // repeated taps open only one selector.
        selectBankDialog.show(getChildFragmentManager(), SelectBankDialog.class.getName());
    }

    private void setSelectedCard(BankCardBean bankCardBean) {
        this.selectedCard = bankCardBean;
        showSelectedCard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind must run only once for each onCreateView, because a second call throws.
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment is added only when no fragment has this tag, which avoids duplicates.
        // commitAllowingStateLoss lets the dialog show even after state is saved, but the
        // transaction may then be lost on restore.
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    public void setListener(PaymentSelectListener listener) {
        this.listener = listener;
    }

    public interface PaymentSelectListener {
        void onSelectFinish(BankCardBean bankCardBean);
    }

}
