/*
 * Renders a gift broadcast as a centered chat row with no head image or bubble. bindContentView
 * loads the gift image, builds a three-color line from the attachment's gift info and sets the
 * container click. onClick reads the same attachment again to open the room. The holder keeps no
 * message state of its own, so both paths rely on the base class's current message.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;

public class MsgViewHolderAllGift extends MsgViewHolderBase implements View.OnClickListener {


    private ImageView ivGift;
    private TextView tvContent;
    private LinearLayout container;

    public MsgViewHolderAllGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        ivGift = (ImageView) findViewById(R.id.iv_gift);
        tvContent = (TextView) findViewById(R.id.tv_content);
        container = (LinearLayout) findViewById(R.id.layout_container);
    }

    @Override
    protected void bindContentView() {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        ImageLoadUtils.loadImage(ivGift, attachment.getAllGiftInfo().giftUrl);
        container.setOnClickListener(this);
        // The spans are assembled separately and then set in one call. The line reads the sender
        // nick in white, then " 在<roomTitle>送出 " in 60 percent white, then the gift name in the
        // app color; for example, nick A, room R and gift G give "A 在R送出 G".
        MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(new TextView(tvContent.getContext()));
        builder.appendSpans(attachment.getAllGiftInfo().sendNick, new ForegroundColorSpan(tvContent.getContext().getResources().getColor(R.color.white)))
                .appendSpans(" 在" + attachment.getAllGiftInfo().roomTitle + "送出 ", new ForegroundColorSpan(tvContent.getContext().getResources().getColor(R.color.white_transparent_60)))
                .appendSpans(attachment.getAllGiftInfo().giftName, new ForegroundColorSpan(tvContent.getContext().getResources().getColor(R.color.appColor)));
        tvContent.setText(builder.build());
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_all_new_gift;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
           return false;
    }

    @Override
    public void onClick(View v) {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        long uid = attachment.getAllGiftInfo().roomUid;
        // A room uid of zero or below means there is no room to enter, so the tap does nothing.
        if(uid <= 0){
            return;
        }
        AVRoomActivity.start(v.getContext(), uid, 0,8);
    }
}
