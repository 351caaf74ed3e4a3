/*
 * Renders a red-packet chat message in one of three states: already claimed (read from the
 * message's local extension), still claimable within thirty minutes of the message time, or
 * expired. bindContentView picks the state, sets the card's look and texts, and sets roomuid and
 * redInfo. onClick opens the claim dialog only when roomuid is nonzero, so the state chosen at
 * bind time decides whether a tap does anything.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;

import java.util.Map;

public class MsgViewHolderRedPacket extends MsgViewHolderBase implements View.OnClickListener{

    private RelativeLayout root;
    private TextView text;
    private TextView tvGo;
    private TextView tvGuoqi;
    private RelativeLayout container;
    /**
     * Acts as the claimable flag. It is nonzero only after the claimable branch has run, and
     * onClick checks it before opening the dialog.
     */
    private long roomuid;

    private RedPacketInfoV3 redInfo;

    private TextView tip;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        text = (TextView) findViewById(R.id.tv_nick);
        container = (RelativeLayout) findViewById(R.id.layout_container);
        tvGuoqi = (TextView) findViewById(R.id.tv_guoqi);
        root = (RelativeLayout) findViewById(R.id.root);
        tvGo = (TextView) findViewById(R.id.tv_go);
        tip = (TextView) findViewById(R.id.tip_text);

    }

    @Override
    protected void bindContentView() {
        RedPacket3Attachment attachment = (RedPacket3Attachment) message.getAttachment();

        Map<String, Object> map = message.getLocalExtension();
        // When the map is non-null it must hold a Boolean under "isGet", because the cast unboxes
        // it directly.
        if (map != null && (boolean) map.get("isGet")) {
            roomuid = 0;
            root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
            // A fully transparent ColorDrawable, so only the card drawable set on root is
            // visible behind the content.
            contentContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));
            tvGuoqi.setVisibility(View.VISIBLE);
            tvGuoqi.setText("红包已领取");

            // "gold" must likewise be an Integer. A value of zero or less shows the missed-it text
            // instead of the amount won.
            int gold = (int) map.get("gold");
            if (gold > 0) {
                tvGo.setText("恭喜您抢到" + gold + "钻石");
            } else {
                tvGo.setText("哎呀手慢了，下次快点哦");
            }

            text.setVisibility(View.INVISIBLE);
            // Hiding the nick and tip hides the sender details on a claimed card; INVISIBLE rather
            // than GONE keeps their space in the layout.
            tip.setVisibility(View.INVISIBLE);
        }
        else
        {
            //半个小时过期

            if (
                    Math.abs(System.currentTimeMillis() - message.getTime()) < 30 * 60 * 1000
            )
            {
                //去聊天的红包
                tvGuoqi.setVisibility(View.GONE);
                // Reached when the message is under 30*60*1000 = 1,800,000 ms old. Math.abs also
                // accepts timestamps ahead of the device clock. For example, a message sent 10
                // minutes ago gives 600,000 and is still claimable.
                tvGo.setText("点击进房领取红包");

                text.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);

                root.setBackgroundResource(R.drawable.im_bg_redpachet);
                text.setText(attachment.getRedPacketInfo().getSender().getNick());
                // The listener is attached only here, so a recycled holder keeps it for later
                // claimed or expired binds; that is why onClick tests roomuid.
                container.setOnClickListener(this);
                roomuid = attachment.getRedPacketInfo().getRoomUid();
                contentContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));
                // redInfo is what onClick passes to the dialog, and it is set only in this branch.
                redInfo=attachment.getRedPacketInfo();
            }
            else
            {
                root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
                contentContainer.setBackground(new ColorDrawable(Color.TRANSPARENT));
                tvGuoqi.setVisibility(View.VISIBLE);
                tvGuoqi.setText("红包已过期");
                // Zeroing roomuid turns a tap on an expired card into a no-op, even if a listener
                // remains from an earlier bind.
                roomuid = 0;
                tvGo.setText("下次记得早点来哦");
                text.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only a card bound in the claimable state gets here with a nonzero roomuid.
        if (roomuid != 0)
            AllRedPacketDialog.launchFromInfo(context, redInfo);
    }

    @Override
    protected int getContentResId() {

        return R.layout.layout_msg_view_holder_red_packet;
    }
}
