/*
 * Displays a coin red-packet message. bindContentView sets the container background by message
 * direction and fills the amount and description from the EFTAttachment's info. onClick opens
 * EFTRedPacketDialog with that info. The info field is the state the two share, so a tap acts on
 * the info stored by the latest bind that reached it.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.EFTAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.mellador.bibi.redpachet.activity.EFTRedPacketDialog;

public class MsgViewHolderEFT extends MsgViewHolderBase implements View.OnClickListener {

    private RelativeLayout container;
    private TextView tv_amount;
    private TextView tip_text;
    private EFTRedPacketInfo info;
    private Drawable defaultBackground;

    public MsgViewHolderEFT(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

    }

    @Override
    protected void inflateContentView() {
        container = (RelativeLayout) findViewById(R.id.root);
        // The layout's own background is captured once here and restored for sent messages,
        // because the received case overwrites it with a resource.
        defaultBackground = container.getBackground();
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tip_text = (TextView) findViewById(R.id.tip_text);
    }

    @Override
    protected void bindContentView() {
        if (isReceivedMessage()) {
            container.setBackgroundResource(R.drawable.im_bg_eft_redpacket_left);
        } else {
            container.setBackground(defaultBackground);
        }
        // The background is set before this type check, so even a non-EFT attachment gets the
        // styling for its direction.
        if (!(message.getAttachment() instanceof EFTAttachment)) return;
        EFTAttachment attachment = (EFTAttachment) message.getAttachment();
        if (null != attachment) {
            info = attachment.getInfo();
            String amount = info.getAmount();
            String describeName = info.getDescribeName();
            // The amount is shown as text with 金币 appended; for example, amount "100" gives
            // "100金币".
            tv_amount.setText(amount + "金币");
            tip_text.setText(describeName);
        }

        container.setOnClickListener(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_eft_redpacket;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (info != null) {
            EFTRedPacketDialog.launch(context, info);
        }
    }


}
