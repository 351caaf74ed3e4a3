/*
 * Renders a home notice as a centered row with no bubble. bindContentView shows or hides the
 * title, content and cover according to which HMNoticeItem fields are filled, then sets a root
 * click that routes by the item's router type and value. The receipt and nick overrides and
 * onItemLongClick return false. The interface onClick is empty because the root uses a lambda.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.bean.HMNoticeItem;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.custom.bean.HomeNotifyMsgAttachment;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;

public class MsgViewHolderHomeNotifyMsg extends MsgViewHolderBase implements View.OnClickListener {

    private ConstraintLayout root;
    private TextView create_time;
    private RelativeLayout title_container;

    private TextView title;
    private TextView content;
    private ImageView coverImg;
    private RelativeLayout review_failed;
    private TextView del_smg;

    public MsgViewHolderHomeNotifyMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        root = (ConstraintLayout) findViewById(R.id.root);
        create_time = (TextView) findViewById(R.id.create_time);
        title_container = (RelativeLayout) findViewById(R.id.title_container);

        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        coverImg = (ImageView) findViewById(R.id.coverImg);
        review_failed = (RelativeLayout) findViewById(R.id.review_failed);
        del_smg = (TextView) findViewById(R.id.del_smg);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return false;
    }

    @Override
    protected void bindContentView() {

        // The cast requires this holder to be bound only to HomeNotifyMsgAttachment messages. A
        // null item stops binding before any view is touched.
        HMNoticeItem item = ((HomeNotifyMsgAttachment) message.getAttachment()).getItem();

        if (item == null) {
            return;
        }

        // Each section sets its visibility on both branches because the holder is reused. An empty
        // title hides the whole title container, not just the text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            title_container.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
        } else {
            title_container.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            // router type 5 carries HTML content
            if (item.getRouterType() == 5) {
                content.setText(Html.fromHtml(item.getContent()));
            } else {
                content.setText(item.getContent());
            }
        }

        if (TextUtils.isEmpty(item.getCoverImg())) {
            coverImg.setVisibility(View.GONE);
        } else {
            coverImg.setVisibility(View.VISIBLE);
            // The cover is loaded with default_cover and with 5 dp converted to pixels for this
            // context.
            ImageLoadUtils.loadRectImage(context, item.getCoverImg(), coverImg, R.drawable.default_cover, DimenUtils.dpToPx(context, 5));
        }

        root.setOnClickListener(v -> {
            // Types 2, 3 and 4 need a non-empty router value. Type 2 parses it as a long uid for
            // AVRoomActivity, type 3 passes it to CommonWebViewActivity, and type 4 passes it to
            // DynamicTopicDetailActivity.
            if (!TextUtils.isEmpty(item.getRouterValue())) {
                if (item.getRouterType() == 2) {
                    // For example, a value of "12345" opens the room with uid 12345.
                    long uid = Long.parseLong(item.getRouterValue());
                    AVRoomActivity.start(context, uid);
                } else if (item.getRouterType() == 3) {
                    CommonWebViewActivity.start(context, item.getRouterValue());
                } else if (item.getRouterType() == 4) {
                    DynamicTopicDetailActivity.start(context, item.getRouterValue());
                }
            }
            // This switch runs after the checks above whatever the value is, so types 25 and 26
            // reach RouterHandler even with an empty router value. Every other type does nothing
            // here.
            switch (item.getRouterType()) {
                case 25:
                case 26:
                    RouterHandler.handle(context, item.getRouterType(), item.getRouterValue());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_home_msg_notice_sys_rec;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
