/*
 * Renders each treasure-box row in the grid as one of three states read from the box status, and
 * lets the user claim a box that is ready. A box that is still locked shows a countdown only if
 * its sequence number matches the model's current one. The model pushes ticks through a listener
 * and formatCountDown turns them into mm:ss text. A claim goes to TreasureBoxModel; on success the
 * row switches to its opened look, the model's unclaimed count and box status are updated, and the
 * ClaimListener is told so the host can refresh.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;

public class TreasureBoxAdapter extends BaseQuickAdapter {

    /**
     * Package-private and optional; a successful claim notifies it only when it is non-null.
     */
    ClaimListener listener;

    public TreasureBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setListener(ClaimListener listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Rows are bound with a raw Object, so every item in the adapter's data must be a
        // BoxesBean or this cast throws.
        TreasureBoxBean.BoxesBean boxesBean = (TreasureBoxBean.BoxesBean) item;
        convertBox(helper, boxesBean);
    }

    protected void convertBox(BaseViewHolder helper, TreasureBoxBean.BoxesBean box) {
        helper.addOnClickListener(R.id.btn_open_box);
        final ImageView image = helper.getView(R.id.image_box);
        final ConstraintLayout constraintLayout = helper.getView(R.id.cl_opened);
        final TextView textView = helper.getView(R.id.box_money);
        final Button openBox = helper.getView(R.id.btn_open_box);
        final TextView countDown = helper.getView(R.id.tx_count_down);
        final TextView unopenBox = helper.getView(R.id.tv_un_open_box);

        // Rows are recycled, so every optional view is hidden first and each branch below shows
        // only its own views; a null box ends with all of them hidden and the image left as it
        // was.
        constraintLayout.setVisibility(View.GONE);
        openBox.setVisibility(View.GONE);
        countDown.setVisibility(View.GONE);
        unopenBox.setVisibility(View.GONE);
        if (box != null) {
            if (box.getStatus() == 0) { // 0:未解锁 1：未领取 2：已领取
                // Only the box the model is currently counting down for gets the live timer; other
                // locked boxes get the static waiting image and the "not open" label.
                if (TreasureBoxModel.get().getSeqNo() == box.getSeqNo()) {
                    countDown.setVisibility(View.VISIBLE);
                    // The model calls this listener on each tick, and each tick's remaining
                    // milliseconds are written into this row's countdown view as mm:ss.
                    TreasureBoxModel.get().setAdapterListener(new TreasureBoxModel.CountDownListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String timeFormat = formatCountDown(millisUntilFinished);
                            countDown.setText(timeFormat);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                    AnimationDrawable drawable_hb = (AnimationDrawable) mContext.getResources()
                            .getDrawable(R.drawable.anim_cd_treasure_box);
                    image.setImageDrawable(drawable_hb);
                    // Loops forever while the countdown runs, unlike the one-shot opening
                    // animation below.
                    drawable_hb.setOneShot(false);
                    drawable_hb.start();
                } else {
                    image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dengdai_19));
                    unopenBox.setVisibility(View.VISIBLE);
                }
            } else if (box.getStatus() == 1) {
                openBox.setVisibility(View.VISIBLE);
                openBox.setOnClickListener(v -> {
                    // The box is sent to the model by its sequence number, and the server result
                    // decides everything below; when it is not a success the row is left
                    // unchanged.
                    TreasureBoxModel.get().claim(box.getSeqNo())
                            .subscribe(serviceResult -> {
                                if (serviceResult.isSuccess()) {
                                    // 开宝箱
                                    AnimationDrawable drawable_hb = (AnimationDrawable) mContext.getResources()
                                            .getDrawable(R.drawable.anim_opening_treasure_box);
                                    image.setImageDrawable(drawable_hb);
                                    drawable_hb.setOneShot(true);
                                    drawable_hb.start();
                                    // After 1500 ms the one-shot opening animation is replaced by
                                    // the static opened-box image.
                                    image.postDelayed(() -> image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.kbx_19)), 1500);
                                    // 数量减一
                                    int unClaimedNum = TreasureBoxModel.get().getmTreasureBoxBean().getUnclaimedNum();
                                    // The shared bean's unclaimed count is lowered by one in
                                    // place, and that new count is passed on, so anything reading
                                    // the model sees the claim without a reload.
                                    TreasureBoxModel.get().getmTreasureBoxBean().setUnclaimedNum(unClaimedNum - 1);
                                    TreasureBoxModel.get().updateCanOpenTreasureBox(TreasureBoxModel.get().getmTreasureBoxBean().getUnclaimedNum());
                                    // 状态变为领取
                                    TreasureBoxModel.get().updateTreasureBoxBeanStatus(box.getSeqNo());
                                    // This row is updated directly to the opened layout with the
                                    // box's amount instead of waiting for a rebind.
                                    openBox.setVisibility(View.GONE);
                                    constraintLayout.setVisibility(View.VISIBLE);
                                    textView.setText(String.valueOf(box.getRealNum()));
                                    if (listener != null) {
                                        listener.callback();
                                    }
                                }
                            });
                });
                AnimationDrawable drawable_hb = (AnimationDrawable) mContext.getResources()
                        .getDrawable(R.drawable.anim_unopen_treasure_box);
                image.setImageDrawable(drawable_hb);
                drawable_hb.setOneShot(false);
                drawable_hb.start();
            } else {
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.kbx_19));
                constraintLayout.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(box.getRealNum()));
            }
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Casts to BaseViewHolder and delegates, so every holder this adapter creates must be a
        // BaseViewHolder.
        detachHolder((BaseViewHolder) holder);
    }

    /**
     * Public entry that runs the base adapter's detach handling for a holder.
     */
    public void detachHolder(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public String formatCountDown(long time) {
        String timeFormat;
        // Milliseconds are truncated to whole seconds, then split into minutes and seconds; for
        // example 125000 gives 125 s, 2 min 5 s, "02:05", and 665000 gives 11 min 5 s, "11:05".
        long sTime = time / 1000;
        int minute = (int) (sTime / 60);
        int second = (int) (sTime % 60);

        // Values under 10 get a leading zero; minutes are not capped, so 100 minutes or more
        // prints three or more digits.
        if (minute < 10) {
            if (second < 10) {
                timeFormat = "0" + minute + ":0" + second;
            } else {
                timeFormat = "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                timeFormat = minute + ":0" + second;
            } else {
                timeFormat = minute + ":" + second;
            }
        }
        return timeFormat;
    }

    /**
     * Implemented by the host to react after a box has been claimed successfully.
     */
    public interface ClaimListener {
        void callback();
    }

}
