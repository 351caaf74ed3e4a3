/*
 * Shows level-up and achievement notices. bindContentView picks the icon, text and click target
 * from the LevelUpAttachment's second type. Types 243 and 242 use a fixed drawable, show a message
 * ending in Lv. plus levelSeq, and open UriProvider.getLevelUrl() with the current uid. Type 245
 * loads levelNotice as the image and opens PersonalMedalActivity.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.PersonalMedalActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;

public class MsgViewHolderLevel extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView giftName;
    private LinearLayout container;

    public MsgViewHolderLevel(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        container = (LinearLayout) findViewById(R.id.layout_container);
        giftName = (TextView) findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {
        LevelUpAttachment attachment = (LevelUpAttachment) message.getAttachment();
        // Any other second type sets nothing, so the views and the click keep what the previous
        // bind left.
        if (attachment.getSecond() == 243) {//财富等级
            avatar.setImageResource(R.drawable.ic_chat_level);
            giftName.setText("恭喜您的财富等级已到达Lv." + attachment.levelSeq);
            // The page address is the level URL with ?uid= and the current user's uid appended;
            // for example, uid 1001 gives <levelUrl>?uid=1001.
            container.setOnClickListener(v -> CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
        } else if (attachment.getSecond() == 242) {//魅力等级
            avatar.setImageResource(R.drawable.ic_chat_charm_level);
            giftName.setText("恭喜您的魅力等级已到达Lv." + attachment.levelSeq);
            container.setOnClickListener(v -> CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
        } else if (attachment.getSecond() == 245) {//勋章
            ImageLoadUtils.loadImage(avatar, attachment.levelNotice);
            giftName.setText("恭喜获得成就");
            // The current uid is passed as both of the activity's uid arguments.
            container.setOnClickListener(v -> PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid()));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_level;
    }
}
