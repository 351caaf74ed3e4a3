/*
 * Shows a user's cars in a list that shrinks to six rows when there are more than six cars, with a
 * drop-arrow row that toggles expansion. getItemCount and convertCar both read the expanded flag;
 * a click on the arrow flips it and rebinds every row. The first row carries a send or buy button
 * instead of a car image, and its clicks reach the SendClickListener.
 */
package com.dratavan.cutesound.user.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

/**
 * 个人主页我的座驾列表adapter
 */

public class PersonalHomepageCarListAdapter extends BaseQuickAdapter {

    private boolean buyNow;
    /**
     * Starts collapsed; only toggleExpanded changes it.
     */
    private boolean expanded;
    private SendClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, Object itemData) {
        convertCar(helper, (CarInfo) itemData);
    }

    protected void convertCar(BaseViewHolder helper, CarInfo car) {
        FrameLayout carLayout = helper.getView(R.id.fl_car_layout);
        FrameLayout carImageLayout = helper.getView(R.id.fl_car_image);
        TextView carSend = helper.getView(R.id.tv_car_send);
        ImageView carImage = helper.getView(R.id.iv_car_image);
        TextView carStatus = helper.getView(R.id.tv_car_status);
        ImageView iconDrop = helper.getView(R.id.iv_drop);

        int layoutPosition = helper.getLayoutPosition();
        boolean isFirstLayout = layoutPosition == 0;

        // With a collapsed list of more than 6 cars, row 5 never shows a car; it turns into the expand arrow. Given
        // 10 cars, getItemCount returns 6, so 5 cars are shown and the arrow sits in the sixth
        // row.
        if (!expanded && layoutPosition == 5 && mData.size() > 6) {
            carLayout.setVisibility(View.GONE);
            iconDrop.setVisibility(View.VISIBLE);
            // expanded is always false in this branch, so the arrow keeps rotation 0.
            iconDrop.setRotation(expanded ? 180 : 0);
            iconDrop.setEnabled(true);
        } else if (car.getCarId() == -9998) {
            carLayout.setVisibility(View.GONE);
            iconDrop.setVisibility(View.GONE);
            iconDrop.setEnabled(false);
        } else if (car.getCarId() == -9997) {
            carLayout.setVisibility(View.GONE);
            iconDrop.setVisibility(View.VISIBLE);
            iconDrop.setRotation(expanded ? 180 : 0);
            iconDrop.setEnabled(true);
        } else {
            carLayout.setVisibility(View.VISIBLE);
            iconDrop.setVisibility(View.GONE);
            iconDrop.setEnabled(false);
        }
        // Row 0 hides the car image and shows an enabled send button; every other row shows its
        // image and a hidden, disabled button.
        carImageLayout.setVisibility(isFirstLayout ? View.GONE : View.VISIBLE);
        carSend.setVisibility(isFirstLayout ? View.VISIBLE : View.GONE);
        carSend.setEnabled(isFirstLayout);
        // buyNow picks both the button text and its background drawable.
        if (buyNow) {
            carSend.setText(mContext.getString(R.string.buy_now));
            carSend.setBackgroundResource(R.drawable.bg_car_item_send);
        } else {
            carSend.setText(mContext.getString(R.string.send_him));
            carSend.setBackgroundResource(R.drawable.bg_car_item_send_normal);
        }
        ImageLoadUtils.loadImage(mContext, car.getPic(), carImage);
        // Status 3 hides the status label; status 1 shows the off-shelf text, and any other status
        // shows the expired text.
        carStatus.setVisibility(car.getStatus() == 3 ? View.GONE : View.VISIBLE);
        carStatus.setText(car.getStatus() == 1 ? "已下架" : "已过期");
        carSend.setOnClickListener(v -> onSendClicked(v));
        iconDrop.setOnClickListener(v -> toggleExpanded(v));
    }

    private void onSendClicked(View v) {
        if (listener != null) {
            listener.onSendClick();
        }
    }

    private void toggleExpanded(View v) {
        expanded = !expanded;
        // A full refresh is needed because both the item count and the arrow state change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 10 cars give 6 rows collapsed and 10 expanded; 4 cars give 4 rows either way.
        return mData.size() > 6 ? (expanded ? mData.size() : 6) : mData.size();
    }

    protected PersonalHomepageCarListAdapter() {
        super(0);
    }

    public void setSendClickListener(SendClickListener listener) {
        this.listener = listener;
    }


    public interface SendClickListener {
        public void onSendClick();
    }

}
