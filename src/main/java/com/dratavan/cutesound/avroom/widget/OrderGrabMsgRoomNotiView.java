/*
 * Shows queued order-grab notices one at a time as animated banners inside this frame. addMessage
 * appends each notice to pendingMessages and starts a banner only when the list has just gone from
 * empty to one entry. Later notices wait until the running banner's animation ends; then the head
 * entry is dropped and the next head is shown. Tapping a banner either sends a stored reply text
 * to the notice's uid or opens a chat with it, then marks the notice read and posts an
 * unread-count event.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderGrabMsgRoomNotiView extends FrameLayout {

    /**
     * Queue of notices in arrival order; index 0 is the banner currently on screen, so the
     * remove(0) in onAnimationEnd must stay in step with showMessage. Equal beans are queued as
     * separate entries.
     */
    List<OrderGrabMsgBean> pendingMessages = new ArrayList<>();

    public OrderGrabMsgRoomNotiView(Context context) {
        super(context);
        initView();
    }

    public OrderGrabMsgRoomNotiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderGrabMsgRoomNotiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_order_grab_view, this, true);
    }

    public void addMessage(OrderGrabMsgBean bean) {
        pendingMessages.add(bean);
        // A size of 1 means nothing was showing, so the banner starts now; with more entries the
        // end-of-animation callback chains to the next one.
        if (pendingMessages.size() == 1) showMessage(bean);

    }

    private void showMessage(OrderGrabMsgBean bean) {

        // Each banner is a fresh layout inflated without a parent, so it can be added to and
        // removed from this frame on its own.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_order_grab_msg, null);

        ImageView ivImg = layout.findViewById(R.id.iv_grab_msg_img);

        // 创建属性动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(layout, "translationX", 500, 0);
        // Three values give evenly spaced keyframes: the banner stays opaque for about the first
        // half of its 5000 ms and fades out over the rest.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layout, "alpha", 1, 1, 0);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(ivImg, "scaleY", 1, 1.2f, 1);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(ivImg, "scaleX", 1, 1.2f, 1);
        scaleYAnim.setDuration(1000);
        // Four repeats give five 1000 ms pulses, which together last as long as the 5000 ms fade.
        scaleYAnim.setRepeatCount(4);

        scaleXAnim.setDuration(1000);
        scaleXAnim.setRepeatCount(4);

        AnimatorSet animatorSet = new AnimatorSet();
        // The builder is anchored on alphaAnim: the 1000 ms slide in from 500 px to the right runs
        // first, then the fade and both scale pulses start together, so one banner lasts about
        // 6000 ms before onAnimationEnd fires.
        animatorSet.play(alphaAnim).after(translationAnim).with(scaleXAnim).with(scaleYAnim);
        translationAnim.setDuration(1000);
        alphaAnim.setDuration(5000);
        animatorSet.start();

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean orderGrabReply = (boolean) SharedPreferenceUtils.get("order_grab_reply", false);
                if (orderGrabReply) {

                    // The uid becomes the string account of a one-to-one text message; the text is
                    // the stored reply content, defaulting to an empty string.
                    IMMessage msg = MessageBuilder.createTextMessage("" + bean.getUid(), SessionTypeEnum.P2P, (String) SharedPreferenceUtils.get("order_grab_reply_content", ""));
                    NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            showSendSuccess(param);
                        }

                        private void showSendSuccess(Void param) {
                            ToastUtils.show("抢单成功，已回复");
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtils.show("发送失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                } else {
                    NimUIKit.startP2PSession(getContext(), bean.getUid() + "");
                }

                // This read bookkeeping runs on every tap, whichever branch ran and before any
                // send result arrives, so each tap on the same banner calls the decrement again.
                bean.setUnRead(false);
                OrderGrabMsgListUtil.getInstance().lessUnReadMsgCount();
                EventBus.getDefault().post(new CommentUnReadCountEvent());


            }
        });
        addView(layout);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Drops the finished head entry and detaches its banner, then shows the next
                // queued notice; an empty queue leaves the frame idle until the next addMessage.
                pendingMessages.remove(0);
                layout.clearAnimation();
                layout.removeAllViews();
                removeView(layout);
                if (pendingMessages.size() > 0) {
                    showMessage(pendingMessages.get(0));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }


}
