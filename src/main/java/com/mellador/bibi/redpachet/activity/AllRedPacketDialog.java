/*
 * Shows a red packet in a full-screen activity, started either with packet info to open or with an
 * already loaded detail. With info, it plays a rain animation once. Tapping the open control spins
 * the button, grabs the packet through RedPacketGrabViewModel and posts a RedPacketEvent on RxBus,
 * then loads the detail and either moves to the packet's room or shows the detail here. With a
 * detail, it finds the current user's share, announces a positive share in the chat room, and
 * shows the detail without the jump button. receivedAmount and alreadyReceived carry the grab
 * outcome into showPacketInfo.
 */
package com.mellador.bibi.redpachet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.vallatec.wanpi.R;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.RedPacketBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.RedPacketEvent;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketGrabViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

@LayoutId(R.layout.fe)
public class AllRedPacketDialog extends BaseVmActivity implements View.OnClickListener {
    /**
     * Null when launched with a detail; the grab path in onClick and onOpenResult reads it, so
     * that path belongs to the info launch.
     */
    private RedPacketInfoV3 redPacketInfo;
    private RedPacketDetail redPacketDetail;
    private RelativeLayout progressLayout;
    private SVGAParser svgaParser;
    /**
     * Non-null only from startRotation until stopRotation clears it.
     */
    private ObjectAnimator rotateAnimator;
    private RedPacketDetailListAdapter recordAdapter;
    /**
     * Set when the grab fails with a ServerException whose code is 7018; showPacketInfo then swaps
     * the prompt text.
     */
    boolean alreadyReceived = false;
    /**
     * The current user's share, from a successful grab or from the detail's records;
     * showPacketInfo treats zero as not received and shows the prompt instead of an amount.
     */
    private int receivedAmount;

    @Override
    protected BaseViewModel creatModel() {
        return buildViewModel();
    }

    /**
     * The new-task flag lets a non-activity Context start it; init reads the info back with
     * getSerializableExtra under the same key.
     */
    public static void launchFromInfo(Context context, RedPacketInfoV3 info) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", info);
        context.startActivity(intent);
    }

    /**
     * Same as launchFromInfo but puts a detail under "redPacketDetail", which selects the detail
     * path in init.
     */
    public static void launchFromDetail(Context context, RedPacketDetail detail) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketDetail", detail);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Picks the path by which extra is present, info first if both are; with neither, only the
     * progress layout shows and nothing loads.
     */
    @Override
    protected void init() {
        svgaParser = new SVGAParser(this);
        redPacketInfo = (RedPacketInfoV3) getIntent().getSerializableExtra("redPacketInfo");
        redPacketDetail = (RedPacketDetail) getIntent().getSerializableExtra("redPacketDetail");
        // The progress layout stays up until a detail is shown or the detail request fails.
        progressLayout = ((RedPacketBaseBinding) mBinding).progressLayout;
        progressLayout.setVisibility(View.VISIBLE);
        ((RedPacketBaseBinding) mBinding).setClickListener(this);
        ((RedPacketBaseBinding) mBinding).recordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RedPacketDetailListAdapter(R.layout.u7, 2);
        ((RedPacketBaseBinding) mBinding).recordList.setAdapter(recordAdapter);
        setSwipeBackEnable(false);
        if (redPacketInfo != null) {
            ((RedPacketBaseBinding) mBinding).setSender(redPacketInfo.getSender());
            ((RedPacketBaseBinding) mBinding).messageText.setText(redPacketInfo.getText());
            // Type 6, the value SendRedPacketDialog sets for an in-room packet, picks the in-room
            // rain asset; any other type uses the all-server one.
            String path = redPacketInfo.getType() == 6 ? "SVGA/roomInRedPachetRain.svga" : "SVGA/allRedPachetRain.svga";
            // Decoding is asynchronous; on completion the animation plays once, and a decode error
            // is ignored, leaving no animation.
            svgaParser.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    ((RedPacketBaseBinding) mBinding).svgaView.setImageDrawable(drawable);
                    ((RedPacketBaseBinding) mBinding).svgaView.setLoops(1);
                    ((RedPacketBaseBinding) mBinding).svgaView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } else if (redPacketDetail != null) {
            // Scans every record; if the current uid appears more than once, the last match sets
            // receivedAmount.
            for (RedPacketDetail.RedPacketRecordItem item : redPacketDetail.getRecordItemList()) {
                if (item.getReceiver().getUid() == AuthModel.get().getCurrentUid()) {
                    receivedAmount = (int) item.getReceiveAmount();
                }
            }
            // Only a positive share is announced; zero or no matching record skips the chat room
            // message.
            if (receivedAmount > 0) {
                OpenRedPacketAttachment attachment = new OpenRedPacketAttachment();
                attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                attachment.goldNum = receivedAmount;
                // The room id becomes a string by concatenation, e.g. 8812 becomes "8812".
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(""+ AvRoomDataManager.get().getRoomId(), attachment);
                // On success the callback adds the message object built above to the local list,
                // not the param it receives; failures are ignored.
                IMNetEaseManager.get().sendChatRoomMessage(message, new NetCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        addLocalMessage((ChatRoomMessage)param);
                    }

                    public void addLocalMessage(ChatRoomMessage sentMessage) {
                        IMNetEaseManager.get().addMessages(message);
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
            // canJump false keeps the jump button hidden on this path.
            progressLayout.setVisibility(View.GONE);
            ((RedPacketBaseBinding) mBinding).contentLayout.setVisibility(View.VISIBLE);
            showDetail(redPacketDetail, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so both window settings come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // a3m, a3n and b55 all just close; a3y opens the packet; bvy opens the record list.
        switch (v.getId()) {
            case R.id.a3m:
            case R.id.a3n:
            case R.id.b55:
                onBackPressed();
                break;
            case R.id.a3y:
                // Removing the listener stops a second grab while one is pending; stopRotation
                // puts a listener back on openButton.
                v.setOnClickListener(null);
                startRotation(((RedPacketBaseBinding) mBinding).openButton);
                ((RedPacketGrabViewModel)getViewModel()).grabRedPacket(redPacketInfo.getRedPacketId()).subscribe(this::onOpenResult);
                break;
            case R.id.bvy:
                RedRecordActivity.start(this);
                break;
        }
    }

    /**
     * Success needs no error and an amount above zero. Either way it posts the event and then
     * loads the detail, so the record list shows even after a failed grab. E.g. amount 300 stores
     * receivedAmount 300 and posts 300; a ServerException with code 7018 sets alreadyReceived and
     * posts 0.
     */
    private void onOpenResult(Integer amount, Throwable throwable) throws Exception {
        boolean hasMakeSuccess = true;
        if (throwable != null) {
            hasMakeSuccess = false;
            if (throwable instanceof ServerException) {
                if (((ServerException) throwable).code == 7018) {
                    alreadyReceived = true;
                }
            }
        } else {
            if (amount > 0) {
                receivedAmount = amount;
            } else
                hasMakeSuccess = false;
        }
        // The null check on throwable comes first, so a null amount after an error is never
        // unboxed.
        RxBus.get().post(new RedPacketEvent(redPacketInfo.getRedPacketId(), throwable == null && amount > 0 ? amount : 0));
        // Copied into an effectively final local so the lambda can capture it.
        boolean finalHasMakeSuccess = hasMakeSuccess;
        ((RedPacketGrabViewModel)getViewModel()).getRedPacketDetail(redPacketInfo.getRedPacketId()).subscribe(detail -> onDetailLoaded(finalHasMakeSuccess, detail), error -> {
            progressLayout.setVisibility(View.GONE);
            stopRotation();
        });
    }

    /**
     * Leaves for the packet's room only after a successful grab when the current room uid differs
     * from the packet's; e.g. in room 100, opening a packet from room 200 starts that room with
     * the detail and finishes this one. A failed grab, or one in the same room, shows the detail
     * here with the jump button.
     */
    private void onDetailLoaded(boolean success, RedPacketDetail detail) throws Exception {
        if (success && AvRoomDataManager.get().getRoomUid() != redPacketInfo.getRoomUid()) {
            AVRoomActivity.startWithRedPacket(this, redPacketInfo.getRoomUid(), detail);
            finish();
        } else {
            progressLayout.setVisibility(View.GONE);
            ((RedPacketBaseBinding) mBinding).contentLayout.setVisibility(View.VISIBLE);
            stopRotation();
            showDetail(detail, true);
        }
    }

    /**
     * Turns the view about its Y axis from 0 to 360 degrees in 1000 ms, repeated 5 times for 6
     * passes, about 6 seconds, unless stopRotation ends it first.
     */
    private void startRotation(View view) {
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY",
                0, 360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(5);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        rotateAnimator.start();
    }

    /**
     * end() jumps the animation to its final angle rather than freezing mid-turn; the open
     * button's listener is restored even when no animation exists.
     */
    private void stopRotation() {
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning())
                rotateAnimator.end();
            rotateAnimator = null;
        }
        ((RedPacketBaseBinding) mBinding).openButton.setOnClickListener(this);
    }

    /**
     * The jump listener is attached even when the button is hidden.
     */
    private void showDetail(RedPacketDetail detail, boolean canJump) {
        showPacketInfo(detail.getRedPacket());
        recordAdapter.setNewData(detail.getRecordItemList());
        ((RedPacketBaseBinding) mBinding).jumpButton.setVisibility(canJump ? View.VISIBLE : View.GONE);
        ((RedPacketBaseBinding) mBinding).jumpButton.setOnClickListener(v -> jumpToRoom(detail, v));
    }

    /**
     * Finishes first, then starts the room activity with the room uid parsed from its string form.
     */
    private void jumpToRoom(RedPacketDetail detail, View v) {
        finish();
        AVRoomActivity.start(this, NumberUtils.parseLong(detail.getRedPacket().getRoomuid()));
    }

    /**
     * Sender info loads asynchronously on the main thread with errors ignored, so the rest of the
     * card fills in first. A nonzero receivedAmount shows it in nickText along with the amount
     * views; zero shows the prompt instead, switched to the already-received text when
     * alreadyReceived is set. The count line reads e.g. "领取3/10个" for 3 of 10 received.
     */
    private void showPacketInfo(RedPacketDetail.RedPacket info) {
        // Empty text leaves whatever the view already shows.
        if (!TextUtils.isEmpty(info.getText())) {
            ((RedPacketBaseBinding) mBinding).packetItem.redPacketInfo.setText(info.getText());
        }

        UserModel.get().getUserInfo(info.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSender, throwable -> { });

        if (receivedAmount != 0) {
            ((RedPacketBaseBinding) mBinding).packetItem.nickText.setText(String.valueOf(receivedAmount));
            ((RedPacketBaseBinding) mBinding).packetItem.infoLayout.setVisibility(View.VISIBLE);

            ((RedPacketBaseBinding) mBinding).packetItem.amountText.setVisibility(View.VISIBLE);
            ((RedPacketBaseBinding) mBinding).packetItem.nickText.setVisibility(View.VISIBLE);
            ((RedPacketBaseBinding) mBinding).packetItem.clickListener.setVisibility(View.GONE);
        } else {
            ((RedPacketBaseBinding) mBinding).packetItem.clickListener.setVisibility(View.VISIBLE);
            ((RedPacketBaseBinding) mBinding).packetItem.nickText.setVisibility(View.INVISIBLE);
            ((RedPacketBaseBinding) mBinding).packetItem.infoLayout.setVisibility(View.INVISIBLE);
            ((RedPacketBaseBinding) mBinding).packetItem.amountText.setVisibility(View.INVISIBLE);
            if (alreadyReceived) {
                ((RedPacketBaseBinding) mBinding).packetItem.clickListener.setText("该红包已领取");
            }
        }
        ((RedPacketBaseBinding) mBinding).countText.setText(String.format("领取%s/%s个", info.getReceiveCount(), info.getCount()));
    }

    /**
     * A null user leaves the sender area untouched; level images load only when a level object is
     * present.
     */
    private void showSender(UserInfo user) throws Exception {
        if (user != null) {
            ImageLoadUtils.loadAvatar(((RedPacketBaseBinding) mBinding).packetItem.redPacketRoot, user.getAvatar());
            ((RedPacketBaseBinding) mBinding).packetItem.nameText.setText(user.getNick());
            ((RedPacketBaseBinding) mBinding).packetItem.openButton.setVisibility(View.GONE);
            if (user.getUserLevelVo() != null) {
                ImageLoadUtils.loadImage(((RedPacketBaseBinding) mBinding).packetItem.avatarImage, user.getUserLevelVo().getWeathLarge());
                ImageLoadUtils.loadImage(((RedPacketBaseBinding) mBinding).packetItem.titleText, user.getUserLevelVo().getCharmLarge());
            }

            // Gender 1 selects drawable bd5, any other value b8t.
            if (user.getGender() == 1) {
                ((RedPacketBaseBinding) mBinding).packetItem.avatarView.setImageResource(R.drawable.bd5);
            } else {
                ((RedPacketBaseBinding) mBinding).packetItem.avatarView.setImageResource(R.drawable.b8t);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * creatModel returns this, and the casts in onClick and onOpenResult depend on it being a
     * RedPacketGrabViewModel.
     */
    protected RedPacketGrabViewModel buildViewModel() {
        return new RedPacketGrabViewModel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
