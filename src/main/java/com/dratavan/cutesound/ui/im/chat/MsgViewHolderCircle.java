/*
 * Shows a shared circle post inside a chat bubble. bindContentView picks a thumbnail, sets the
 * post text in a color that matches the message direction, and makes the container open the post's
 * detail screen by id. Any exception during binding drops to the catch block, which blanks the
 * thumbnail, the text and the click.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderCircle extends MsgViewHolderBase {


    private ImageView avatar;
    private TextView content;
    private View container;


    public MsgViewHolderCircle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.iv_avatar);
        content = (TextView) findViewById(R.id.text);
        container = findViewById(R.id.container);
    }

    @Override
    protected void bindContentView() {
        try {
            ShareCircleAttachment attachment = (ShareCircleAttachment) message.getAttachment();
            if (attachment.circleInfo == null) {
                return;
            }
            // The thumbnail falls back in order: first attachment URL, then video cover, then the
            // poster's avatar. For example, a post with no images but with a video cover uses the
            // cover.
            String url;
            if (attachment.circleInfo.getAttachmentsUrl() != null && !ListUtils.isEmpty(attachment.circleInfo.getAttachmentsUrl())) {
                url = attachment.circleInfo.getAttachmentsUrl().get(0);
            } else if (!TextUtils.isEmpty(attachment.circleInfo.getVideoCover())) {
                url = attachment.circleInfo.getVideoCover();
            } else {
                url = attachment.circleInfo.me.getAvatar();
            }
            ImageLoadUtils.loadKtvRoundBackground(context, url, avatar);
            // The color is set on both branches of every bind because the holder is reused for
            // messages of either direction.
            if (isReceivedMessage()) {
                content.setTextColor(Color.parseColor("#333333"));
            } else {
                content.setTextColor(Color.WHITE);
            }
            content.setText(attachment.circleInfo.text);
            // The lambda captures this bind's attachment, so a tap opens the post shown now, not
            // one from an earlier bind.
            container.setOnClickListener(v -> CircleDetailActivity.start(context, attachment.circleInfo.id));
        } catch (Exception e) {
            // a malformed share message is simply not rendered
            avatar.setImageDrawable(null);
            content.setText(null);
            container.setOnClickListener(null);
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_share_circle;
    }
}
