package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.BottomViewListener;
import com.dratavan.cutesound.ui.im.UnreadCountChangeEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom action bar of the room. Every tap is forwarded to the BottomViewListener. The
 * unread-message icon follows UnreadCountChangeEvent only while the view is attached.
 */
public class BottomView extends RelativeLayout implements View.OnClickListener{

    private BottomViewListener listener;
    private View moreButton;
    private ImageView micButton, giftButton, faceButton,
        remoteMicButton,messageButton;
    private LinearLayout faceLayout, micLayout,sendMsgButton;

    public BottomView(Context context,  AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BottomView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_view, this, true);
        micButton = findViewById(R.id.icon_room_open_mic);
        sendMsgButton = findViewById(R.id.icon_room_send_msg);
        faceButton = findViewById(R.id.icon_room_face);
        // giftButton is assigned before the user-info request below because the request's callback
        // sets its icon.
        giftButton = findViewById(R.id.icon_room_send_gift);
        //判断是否有首充
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    // A value pack flag of exactly 1 shows the first-charge gift icon. Any other
                    // value shows the plain gift icon.
                    if (userInfo.getHasValuePack() == 1) {
                        giftButton.setImageResource(R.drawable.ic_room_gift_first_charge);
                    } else {
                        giftButton.setImageResource(R.drawable.ic_room_gift);
                    }
                });
        moreButton = findViewById(R.id.icon_more);
        remoteMicButton = findViewById(R.id.icon_room_open_remote_mic);
        faceLayout = findViewById(R.id.room_face_layout);
        micLayout = findViewById(R.id.room_mic_layout);
        messageButton = findViewById(R.id.iv_room_message);

        micButton.setOnClickListener(this);
        sendMsgButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        remoteMicButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        // This clears the listener set above, so the mic button ignores taps until
        // setMicBtnEnable(true) is called. It also starts with the closed-mic icon.
        setMicBtnEnable(false);
        setMicBtnOpen(false);
    }

    public LinearLayout getSendMsg(){
        return sendMsgButton;
    }
    public ImageView getSendGift(){
        return giftButton;
    }

    public void setBottomViewListener(BottomViewListener listener) {
        this.listener = listener;
    }

    public void onReset() {

    }

    /**
     * Clickability and the listener are toggled together. When disabled, taps reach neither
     * onClick nor the BottomViewListener.
     */
    public void setMicBtnEnable(boolean enable) {
        if (enable) {
            micButton.setClickable(true);
            micButton.setOnClickListener(this);
        } else {
            micButton.setClickable(false);
            micButton.setOnClickListener(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is paired with unregister in onDetachedFromWindow. EventBus throws if the same
        // subscriber registers twice, so it must not be registered anywhere else.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setMicBtnOpen(boolean open) {
        if (open) {
            micButton.setImageResource(R.drawable.icon_room_open_mic);
        } else {
            micButton.setImageResource(R.drawable.icon_room_close_mic);
        }
    }

    /**
     * Delivered on the main thread because the handler changes an ImageView.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        setRoomMessageUnread(event.getUnreadCount());
    }

    /**
     * Any count above zero shows the has-message icon. Zero or a negative count shows the plain
     * icon.
     */
    public void setRoomMessageUnread(int unReadSize) {
        if (unReadSize > 0) {
            messageButton.setImageResource(R.drawable.ic_room_has_message);
        } else {
            messageButton.setImageResource(R.drawable.ic_room_message);
        }
    }

    public void setRemoteMuteOpen(boolean open) {
        if (open) {
            remoteMicButton.setImageResource(R.drawable.icon_remote_mute_close);
        } else {
            remoteMicButton.setImageResource(R.drawable.icon_remote_mute_open);
        }
    }

    public void showMicLayouts() {
        faceLayout.setVisibility(VISIBLE);
        micLayout.setVisibility(VISIBLE);
    }

    public void hideMicLayouts() {
        faceLayout.setVisibility(GONE);
        micLayout.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Every branch checks the listener for null, so taps before setBottomViewListener are
        // dropped.
        switch (v.getId()) {
            case R.id.icon_room_send_msg:
                if (listener != null) {
                    listener.onSendMsgBtnClick();
                }
                break;
            case R.id.icon_more:
                if (listener != null) {
                    listener.onMoreBtnClick();
                }
                break;
            case R.id.icon_room_face:
                if (listener != null) {
                    listener.onSendFaceBtnClick();
                }
                break;
            case R.id.icon_room_open_mic:
                if (listener != null) {
                    listener.onOpenMicBtnClick();
                }
                break;
            case R.id.icon_room_open_remote_mic:
                if (listener != null) {
                    listener.onRemoteMuteBtnClick();
                }
                break;
            case R.id.icon_room_send_gift:
                if (listener != null) {
                    listener.onSendGiftBtnClick();
                }
                break;
            case R.id.iv_room_message:
                if (listener != null) {
                    // The unread icon is reset only when a listener is set, just before the
                    // message screen is opened.
                    messageButton.setImageResource(R.drawable.ic_room_message);
                    listener.onMessageBtnClick();
                }
                break;
            default:
                break;
        }
    }
}
