/*
 * Renders a family notice as a centered row with no bubble. bindContentView sizes the container,
 * fills the avatar and text from the FamilyAttachment's FamilyItem, and sets a click that picks a
 * family screen by the attachment's second type. The receipt and nick overrides and
 * onItemLongClick return false. The interface onClick is empty because the container uses its own
 * lambda.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatec.live.svga.DisplayUtils;
import com.netease.nim.uikit.business.bean.FamilyItem;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.activity.FamilyApplyActivity;
import com.dratavan.cutesound.family.activity.FamilyMemberManagerListActivity;
import com.dratavan.cutesound.family.activity.FamilyQuitActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.FamilyAttachment;
import com.dratavan.xchat_android_library.utils.LogUtils;

public class MsgViewHolderFamilyMsg extends MsgViewHolderBase implements View.OnClickListener {

    private LinearLayout root;
    private TextView content;
    private ImageView ivAvatar;

    public MsgViewHolderFamilyMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        root = (LinearLayout) findViewById(R.id.layout_container);
        content = (TextView) findViewById(R.id.tv_family_content);
        ivAvatar = (ImageView) findViewById(R.id.iv_family_avatar);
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

        if (message.getAttachment() instanceof FamilyAttachment) {
            // The row width is the screen width minus 40 dp and the height is 55 dp. For example,
            // on a 1080 px screen at density 3, 1080 - 120 gives 960 px by 165 px.
            int pixels_left_and_right = (int) DisplayUtils.getInstance().dipToPxFloat(40);
            int pixels_height = (int) DisplayUtils.getInstance().dipToPxFloat(55);
            int screenWidth = ScreenUtil.screenWidth;
            int realWidth = screenWidth - pixels_left_and_right;
            setLayoutParams(realWidth, pixels_height, root);
            FamilyAttachment attachment = (FamilyAttachment) message.getAttachment();
            FamilyItem familyItem = attachment.getFamilyItem();
            LogUtils.log("bindContentView", ": " + familyItem);
            // Three cases are checked in order. An item with an avatar shows the avatar and an
            // HTML line of nick, ID and message. An item with only a message shows the tip icon
            // and plain text. Anything else clears both views, so a reused row keeps no old
            // content.
            if (familyItem != null && !TextUtils.isEmpty(familyItem.getAvatar())) {
                ImageLoadUtils.loadAvatar(ivAvatar.getContext(), familyItem.getAvatar(), ivAvatar);
                // The nick gets one font color and the ID-plus-message part gets another; the item
                // values are inserted into the HTML as they are.
                content.setText(Html.fromHtml("<font color='#3DFFF2'>  " + familyItem.getNick() + "</font>" +
                        " <font color='#50FFFFFF'> (ID:" + familyItem.getErbanNo() + ")" + familyItem.getMsg() + " </font> "));

            } else if (familyItem != null && !TextUtils.isEmpty(familyItem.getMsg())) {
                ivAvatar.setImageResource(R.mipmap.ic_family_msg_tip);
                content.setText(familyItem.getMsg());
            } else {
                ivAvatar.setImageDrawable(null);
                content.setText("");
            }

            // The listener reads the attachment captured in this bind. Second types 587, 588, 589
            // and 590 open the apply, quit, my-family and member-manager screens; any other value
            // makes the tap do nothing.
            root.setOnClickListener(v -> {
                if (attachment.getSecond() == 587) {//申请加入家族
                    FamilyApplyActivity.start(v.getContext());
                } else if (attachment.getSecond() == 589) {
                    MyFamilyActivity.launch(v.getContext(), true, null);
                } else if (attachment.getSecond() == 588) {//退出家族
                    FamilyQuitActivity.start(v.getContext());
                } else if (attachment.getSecond() == 590) {//任命管理员
                    FamilyMemberManagerListActivity.start(v.getContext());
                }
            });

        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_family_notice_msg;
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
