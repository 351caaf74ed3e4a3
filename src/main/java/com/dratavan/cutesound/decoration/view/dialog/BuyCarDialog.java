/*
 * Shows a confirmation dialog for buying or renewing a car decoration, depending on the buy flag
 * passed to the constructor. onCreate inflates and binds the layout, styles the confirm button and
 * the price for that mode, and stretches the window over the screen with a transparent background.
 * It then fills in the validity days and wires the two buttons. A confirm tap hands the same
 * CarInfo back to the caller's OnBuyClickListener; only the close icon dismisses the dialog in
 * this code.
 */
package com.dratavan.cutesound.decoration.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.DialogBuyCarBinding;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

public class BuyCarDialog extends AppCompatDialog {
    private DialogBuyCarBinding binding;

    private CarInfo carInfo;

    private OnBuyClickListener listener;

    private boolean buy;

    public BuyCarDialog(Context context, boolean buy, CarInfo carInfo, OnBuyClickListener listener) {
        super(context);
        this.carInfo = carInfo;
        this.listener = listener;
        this.buy = buy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so getRootView on the next line returns that same
        // view, and the binding attaches to it.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_buy_car, null);
        setContentView(rootView.getRootView());
        binding = DataBindingUtil.bind(rootView);

        if (buy) {
            binding.btnConfirm.setBackgroundResource(R.color.pink_ff4362);
            binding.btnConfirm.setText("确认购买");
            if (carInfo != null) {
                // Appending an empty string makes the argument a String, so the text overload of
                // setText is used rather than the resource-id one.
                binding.tvPrice.setText(carInfo.getPrice() + "");
            }
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_car_dialog_renew);
            binding.btnConfirm.setText("确定续费");
            if (carInfo != null) {
                binding.tvPrice.setText(carInfo.getRenewPrice() + "");
            }
        }

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        if (carInfo != null) {
            binding.setCarInfo(carInfo);
            binding.tvDays.setText("有效期:" + carInfo.getDays() + "天");
            // A status of 1 removes the confirm button entirely, leaving only the close icon.
            if (carInfo.getStatus() == 1) {
                binding.btnConfirm.setVisibility(View.GONE);
            }
        }

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no CarInfo the tap is ignored, so the listener never receives null.
                if (listener != null && carInfo != null) {
                    listener.onClick(carInfo);
                }
            }
        });
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public interface OnBuyClickListener {

        void onClick(CarInfo info);
    }
}
