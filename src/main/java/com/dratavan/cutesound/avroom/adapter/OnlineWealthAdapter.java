/*
 * Binds online members as avatar-only rows. Each row's avatar image is registered for child
 * clicks, and the member's avatar is loaded into the circular image view.
 */
package com.dratavan.cutesound.avroom.adapter;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;

public class OnlineWealthAdapter extends BaseAdapter<OnlineChatMember> {
    /**
     * The constructor is protected, so instances come only from subclasses or classes in the same
     * package.
     */
    protected OnlineWealthAdapter() {
        super(0, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, OnlineChatMember item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.image_person);
        CircleImageView imageView = helper.getView(R.id.image_person);
        // A null item skips only the image load; the click registration above still happens.
        if (item != null) {
            ImageLoadUtils.loadAvatar(mContext, item.chatRoomMember.getAvatar(), imageView);
        }
    }

}
