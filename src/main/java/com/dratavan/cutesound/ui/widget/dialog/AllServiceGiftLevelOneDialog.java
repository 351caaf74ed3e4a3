/*
 * Shows a top banner that slides in from the right, slides out to the left, and then closes after
 * the notice's stay time. The stay time in seconds drives all three steps. Half of it, rounded
 * down, is the entry duration; the exit starts when the entry ends and lasts just as long; an
 * RxJava timer calls dismiss at the full stay time. The text and the visible parts depend on the
 * trigger type, and dismiss disposes the timer.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.GiftAllServiceLevelOneBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 *
 * <p> 全服礼物通知 横向飞过</p>
 */
public class AllServiceGiftLevelOneDialog extends AllServiceGiftDialog {
    private GiftAllServiceLevelOneBinding binding;
    private Disposable disposable;

    /**
     * Stores the given level over the inherited default of 1.
     */
    public AllServiceGiftLevelOneDialog(Context context, AllServiceGiftProtocol.DataBean data, int giftLevel) {
        super(context, data);
        this.giftLevel = giftLevel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context context = getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_all_service_level_one, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);

        Window window = getWindow();
        // No width or height is set here, so the window keeps the size given by its existing
        // layout params.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        // Tapping the root closes the notice; the content layout has its own listener below, which
        // opens the room instead.
        findViewById(R.id.root).setOnClickListener(v-> dismisDialog());
        if (dataBean != null) {
            long showTime = dataBean.getNotifyStaySecond();

            //加载动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.contentLayout, "translationX",
                    UIUtil.getScreenWidth(getContext()), 0);
            // Integer division: a stay of 5 s gives 5 / 2 = 2, so 2000 ms in, 2000 ms out, and the
            // timer closes at 5000 ms. A stay of 1 s gives 0 ms, so both moves are instant.
            long showDuration = (showTime / 2) * 1000;
            animator.setDuration(showDuration).start();
            //退出动画
            binding.contentLayout.postDelayed(()->{
                ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "translationX",
                        0, -UIUtil.getScreenWidth(getContext()));
                exitAnimator.setDuration((showTime / 2) * 1000).start();
            }, showDuration);

            binding.contentLayout.setOnClickListener(v -> {
                long curRoomId = dataBean.getRoomUid();
                AVRoomActivity.start(context, curRoomId);
            });
            // The full stay time, so the dialog closes after both slides, plus any remainder lost
            // to rounding.
            disposable = Observable.timer(showTime, TimeUnit.SECONDS).subscribe(aLong -> dismiss());

            binding.setData(dataBean);

            // Type 1 uses a fixed title and gift text and hides the room, receiver and sender
            // prefix and suffix views, leaving the other bound fields.
            if (dataBean.getTriggerType() == 1) {
                binding.titleText.setText("号外！号外!");
                binding.giftText.setText("壕刷百万金币礼物，老板真壕气，牛气冲冲！");
                binding.roomPrefixView.setVisibility(View.GONE);
                binding.roomTitleText.setVisibility(View.GONE);
                binding.receiverPrefixView.setVisibility(View.GONE);
                binding.roomSuffixView.setVisibility(View.GONE);
                binding.senderSuffixView.setVisibility(View.GONE);
            } else if (dataBean.getTriggerType() == 2) {
                binding.titleText.setText("劲爆！");
                binding.roomTitleText.setText(dataBean.getRoomTitle() + "【" + dataBean.getRoomErbanNo() + "】");
                // 全麦判定
                if (dataBean.isWholeMicro()) {
                    binding.receiverNickText.setText("全麦");
                    binding.receiverIconView.setVisibility(View.GONE);
                } else {
                    binding.receiverNickText.setText(dataBean.getRecvUserNick());
                }
                binding.giftText.setText(dataBean.getKiMeGift());
            }
            // When roomUid is 0 the go-room button is GONE, so the layout closes up around it.
            if(dataBean.getRoomUid() == 0){
                binding.goRoomView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
