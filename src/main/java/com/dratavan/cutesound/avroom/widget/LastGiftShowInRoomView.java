/*
 * Shows inside a room the most recent gift sent, as either a normal-gift row or a lucky-bag row,
 * driven by GiftShowInRoomEvent posts received through EventBus on the main thread. dealWithData
 * chooses the row type from whichever attachment the event carries and passes a GiftReceiveInfo to
 * setDataNormalGiftLayout or setDataLuckyGiftLayout. Each of those notifies the CallBack, shows
 * its own layout and hides the other, so at most one row is visible. Clicks on either row or on a
 * lucky-bag item all go to the same ClickListener. Bus registration follows the view's window
 * attach and detach.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.LastShowGiftAdapter;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.SmallGiftForIMBean;
import com.dratavan.xchat_android_core.gift.event.GiftShowInRoomEvent;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  房间内展示最近一次送礼（普通礼物或福袋）
 */
public class LastGiftShowInRoomView  extends LinearLayout {

    /**
     * Views of the lucky-bag row; giftAdapter holds the individual gifts that came out of the bag.
     */
    ConstraintLayout rootLayout;
    ConstraintLayout luckyGiftLayout;
    TextView sendPersonNameView;
    TextView receiverPersonNameView;
    ImageView bgGiftImage;
    ImageView luckyGiftImage;
    TextView luckyGiftNumberView;
    LastShowGiftAdapter giftAdapter;

    /**
     * Views of the normal-gift row, the single-gift counterpart of the fields above.
     */
    ConstraintLayout normalGiftLayout;
    TextView sendNameView;
    TextView receiverNameView;
    ImageView normalGiftImage;
    TextView giftNumberView;
    /**
     * Invoked at the start of every display update, before either layout's visibility is changed.
     */
    CallBack callBack;

    public void setCallBackListener(CallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Lets the host react each time a new gift is about to be shown, for example to reveal this
     * view.
     */
    public interface CallBack{
        void call();
    }

    public interface ClickListener{
        void onClick();
    }

    ClickListener clickListener;

    /**
     * One listener serves the normal row, the lucky row and the adapter items; while it is null,
     * clicks do nothing.
     */
    public void setOnclickListener(ClickListener clikLis){
        this.clickListener = clikLis;
    }


    public LastGiftShowInRoomView(Context context) {
        super(context);
        initView();
    }

    public LastGiftShowInRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the layout with this LinearLayout as parent, binds both rows' views, then hides
     * both so nothing shows until the first event arrives.
     */
    private void initView() {
        View rootView = inflate(getContext(), R.layout.layout_last_gift_show_in_room, this);
        rootLayout = (ConstraintLayout) rootView.findViewById(R.id.bg_root);
        initNormalGiftViews();
        initLuckyGiftViews();
        luckyGiftLayout.setVisibility(GONE);
        normalGiftLayout.setVisibility(GONE);

        // Registered at construction and again on each attach; unregistered when detached from the window.
        EventBus.getDefault().register(this);
    }

    private void initLuckyGiftViews() {
        luckyGiftLayout = (ConstraintLayout) findViewById(R.id.cl_lucky_gift);
        sendPersonNameView = (TextView) findViewById(R.id.send_person_name);
        receiverPersonNameView = (TextView) findViewById(R.id.receiver_person_name);
        bgGiftImage = (ImageView) findViewById(R.id.bg_gift);
        luckyGiftImage = (ImageView) findViewById(R.id.lucky_gift);
        luckyGiftNumberView = (TextView) findViewById(R.id.lucky_gift_number);



        // 设置adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adapter item clicks are routed to the same outer listener rather than being handled per
        // item.
        giftAdapter = new LastShowGiftAdapter(R.layout.item_last_gift_room_show,1);
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(clickListener!=null){
                clickListener.onClick();
            }
        });

        luckyGiftLayout.setOnClickListener((view) -> {
            if(clickListener!=null){
                clickListener.onClick();
            }
        });
    }

    private void initNormalGiftViews() {
        normalGiftLayout = (ConstraintLayout) findViewById(R.id.cl_normal_gift);
        sendNameView = (TextView) findViewById(R.id.send_name);
        receiverNameView = (TextView) findViewById(R.id.receiver_name);
        normalGiftImage = (ImageView) findViewById(R.id.iv_normal_gift);
        giftNumberView = (TextView) findViewById(R.id.gift_number);

        normalGiftLayout.setOnClickListener((view) -> {
        if(clickListener!=null){
            clickListener.onClick();
        }
        });
    }


    /**
     * Fills the lucky-bag row: sender and receiver nicks are shortened, the count label is the sum
     * of every bag entry's num, the bag image is picked by gift name, and the adapter receives one
     * GiftInfo per bag entry.
     */
    private void setDataLuckyGiftLayout(GiftReceiveInfo giftReceiveInfo) {
        if(callBack!=null) {
            callBack.call();
        }
        luckyGiftLayout.setVisibility(VISIBLE);
        normalGiftLayout.setVisibility(GONE);
        if (null != giftReceiveInfo) {
            sendPersonNameView.setText(abbreviateName(giftReceiveInfo.getNick()));
            receiverPersonNameView.setText(abbreviateName(giftReceiveInfo.getTargetNick()));
            // Worked example: bag entries with nums 2 and 3 give giftNum 5, shown as "x5".
            int giftNum = 0;
            for (int i = 0, size = giftReceiveInfo.getLuckyBagGifts().size(); i < size; i++) {
                SmallGiftForIMBean giftBean = giftReceiveInfo.getLuckyBagGifts().get(i);
                giftNum += giftBean.getNum();
            }
            luckyGiftNumberView.setText("x" + giftNum);

        }

        if (null == giftReceiveInfo) {
            return;
        }
        // Names other than the three matched below keep this first bag image as the default.
        int res = R.drawable.home_gift_luck_1;
        if (giftReceiveInfo.getSendGiftName().equals("幸运福袋")) {
            res = R.drawable.home_gift_luck_1;
        } else if (giftReceiveInfo.getSendGiftName().equals("中级福袋")) {
            res = R.drawable.home_gift_luck_2;
        } else if (giftReceiveInfo.getSendGiftName().equals("高级福袋")) {
            res = R.drawable.home_gift_luck_3;
        }
        GlideApp.with(getContext()).load(res).into(luckyGiftImage);

        List<GiftInfo> giftList = new ArrayList<GiftInfo>();
        // Each entry is looked up in GiftModel by id; when it is not found, a bare GiftInfo
        // carrying only the id and count is built, so the adapter still gets one item per entry in
        // the same order.
        for (SmallGiftForIMBean giftBeanChild : giftReceiveInfo.getLuckyBagGifts()) {
            GiftInfo layoutGiftInfo = GiftModel.get().findLuckyGiftInfoById(giftBeanChild.getGiftId());
            if (null == layoutGiftInfo) {
                layoutGiftInfo = new GiftInfo();
                layoutGiftInfo.setGiftId(giftBeanChild.getGiftId());
                layoutGiftInfo.setGiftNum(giftBeanChild.getNum());
                giftList.add(layoutGiftInfo);
            } else {
                // The looked-up GiftInfo has its gift number set to this bag entry's count before
                // it is listed.
                layoutGiftInfo.setGiftNum(giftBeanChild.getNum());
                giftList.add(layoutGiftInfo);
            }
        }
        // Replaces the adapter's whole list, so items from the previous bag are dropped.
        giftAdapter.setNewData(giftList);
    }

    /**
     * Fills the normal-gift row with the sender nick, gift image URL and count, then resolves the
     * receiver name.
     */
    private void setDataNormalGiftLayout(GiftReceiveInfo giftReceiveInfo) {
        if(callBack!=null) {
            callBack.call();
        }
        luckyGiftLayout.setVisibility(GONE);
        normalGiftLayout.setVisibility(VISIBLE);
        if (null != giftReceiveInfo) {
            sendNameView.setText(abbreviateName(giftReceiveInfo.getNick()));
            ImageLoadUtils.loadImage(normalGiftImage, giftReceiveInfo.getGift().getGiftUrl());
            giftNumberView.setText("x" + giftReceiveInfo.getGiftNum());

            if (TextUtils.isEmpty(giftReceiveInfo.getTargetAvatar())) {
                int size = giftReceiveInfo.getTargetUids().size();
                int position = size - 1;
                long multiUid = giftReceiveInfo.getTargetUids().get(position);
                AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(multiUid + "");
            }
            // The target nick is used when present; otherwise the last uid in getTargetUids is
            // resolved through the room queue, e.g. uids [101, 205] use member 205's chat-room
            // nick.
            if (!TextUtils.isEmpty(giftReceiveInfo.getTargetNick())) {
                receiverNameView.setText(abbreviateName(giftReceiveInfo.getTargetNick()));
            } else {
                int size = giftReceiveInfo.getTargetUids().size();
                int position = size - 1;
                long multiUid = giftReceiveInfo.getTargetUids().get(position);
                RoomQueueInfo mRoomQueueInfo1 = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(multiUid + "");
                receiverNameView.setText(abbreviateName(mRoomQueueInfo1.mChatRoomMember.getNick()));
            }
        }
    }


    /**
     * Checks the event's single attachment first, then the multi lucky-bag one, then the
     * multi-gift one; only the first non-null attachment is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealWithData(GiftShowInRoomEvent event) {
        GiftAttachment bean = event.mGiftAttachment;
        MultiLuckyGiftAttachment multiAttachment = event.multiLuckyGiftAttachment;
        MultiGiftAttachment multiLuckGifi = event.multiGiftAttachment;
        if (bean != null) {
            // A single attachment whose second value is neither 31 nor 33 leaves the display
            // unchanged.
            if (bean.getSecond() == 31) {//普通礼物
                setDataNormalGiftLayout(bean.getGiftReceiveInfo());
            } else if (bean.getSecond() == 33) {//幸运福袋
                setDataLuckyGiftLayout(bean.getGiftReceiveInfo());
            }
        } else if (multiAttachment != null) {
            // For this multi lucky-bag type only the last receive info in the list is displayed.
            if (multiAttachment.getSecond() == 122) {
                int size = multiAttachment.getMultiLuckyGiftReceiveInfos().size();
                int position = size - 1;
                GiftReceiveInfo giftReceiveInfo = multiAttachment.getMultiLuckyGiftReceiveInfos().get(position);
                setDataLuckyGiftLayout(giftReceiveInfo);
            }
        } else if (multiLuckGifi != null) {
            // Multi-gift attachments are displayed without checking their second value.
            setDataNormalGiftLayout(multiLuckGifi.getMultiGiftReceiveInfo());
        }
    }


    /**
     * Registers again when the view is re-attached after a detach; the isRegistered check stops a
     * second registration of the same subscriber.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering on detach stops the bus from delivering events to a view that is no longer on
     * screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Names longer than four characters are cut to the first four plus "...", e.g. "Alexander"
     * becomes "Alex..." while "Anna" is returned unchanged; the length counts UTF-16 units.
     */
    private String abbreviateName(String name) {
        if(name.length()>4){
            return name.substring(0,4)+"...";
        }
        return name;
    }
}
