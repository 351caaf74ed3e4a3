/*
 * Bottom dialog fragment that lists bank cards in a RecyclerView and reports the tapped card to
 * BankSelectListener before dismissing. newInstance serializes the list into the arguments and
 * onAttach reads it back, so the list survives recreation, while the listener, held only in a
 * field, does not. Window sizing and show work like ConfirmPaymentDialog's: full width, 400dp
 * high, at the bottom, and added only when the tag is not already present.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.erban.bank_card.adapter.ConfirmPaymentSelectBankAdapter;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;

import java.util.ArrayList;

/**
 * 选择银行卡类型对话框
 */
public class SelectBankDialog extends DialogFragment implements View.OnClickListener {

    private Context context;
    @BindView(R.id.a72)
    ImageView ivClose;

    @BindView(R.id.b0s)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    private BankSelectListener listener;

    /**
     * Null when no list was passed. In that case the recycler gets no adapter and stays empty.
     */
    private ArrayList<BankCardBean> bankList;

    public static SelectBankDialog newInstance(ArrayList<BankCardBean> bankList, BankSelectListener listener) {
        Bundle args = new Bundle();
        // The key must match the one read in onAttach.
        args.putSerializable("bankList", bankList);
        SelectBankDialog fragment = new SelectBankDialog();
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
            // This is an unchecked cast back to the list type stored by newInstance.
            bankList = (ArrayList<BankCardBean>) getArguments().getSerializable("bankList");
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
        // Sizing is the same as in ConfirmPaymentDialog: the width comes from the activity
        // display's metrics when available, the height is a fixed 400dp, and the gravity is
        // bottom.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.z9)));
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            if (getActivity() != null && getActivity().getWindowManager() != null
                    ) {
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
        View rootView = inflater.inflate(R.layout.k_, container);
        unbinder = ButterKnife.bind(this, rootView);

        // Listeners and the adapter are attached only after binding, because both need the bound
        // fields to be non-null.
        bindListeners();
        setupRecyclerView();

        return rootView;
    }

    private void bindListeners() {
        ivClose.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        // Without a list, no layout manager or adapter is set.
        if (bankList == null) {
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        ConfirmPaymentSelectBankAdapter adapter = new ConfirmPaymentSelectBankAdapter(R.layout.qp, bankList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter quickAdapter, View view, int position) -> onItemSelected(quickAdapter, view, position));
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's data at the tapped position, not from bankList
        // directly.
        BankCardBean bankCardBean = (BankCardBean) adapter.getItem(position);

        // A null item or a missing listener still leads to dismiss, so the choice is dropped
        // without notice.
        if (bankCardBean != null && listener != null) {
            listener.onSelectFinish(bankCardBean);
        }

        // This closes only the selector. When it was opened from ConfirmPaymentDialog, that dialog
        // stays open and refreshes through its setSelectedCard callback.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.a72: // 关闭对话框
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must pair with the bind in onCreateView, because a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The add is skipped when a fragment with this tag exists, so repeated calls show one
        // dialog. commitAllowingStateLoss permits showing after state has been saved.
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    public interface BankSelectListener {
        void onSelectFinish(BankCardBean bankCardBean);
    }

    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }



}
