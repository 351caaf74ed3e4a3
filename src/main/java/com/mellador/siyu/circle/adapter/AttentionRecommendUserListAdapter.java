/*
 * Binds one recommended UserInfo per row. Each view lookup is null-checked, so a layout without an
 * avatar, nick or follow view still binds. The follow view wu is registered as a child click, so
 * the follow action belongs to whoever listens for child clicks on this adapter.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.vallatec.wanpi.R;

/** Users recommended to follow on the empty following feed: avatar, nick and the follow button. */
public class AttentionRecommendUserListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public AttentionRecommendUserListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        ImageView avatar = holder.getView(R.id.avatar);
        if (avatar != null) {
            ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), avatar, true);
        }
        if (holder.getView(R.id.nick_name) != null) {
            holder.setText(R.id.nick_name, item.getNick());
        }
        VisitorStateButtonView follow = holder.getView(R.id.wu);
        if (follow != null) {
            // The button shows whatever getIsLike holds when the row binds. A tap changes nothing
            // here until the item is updated and the row is bound again.
            follow.setState(item.getIsLike());
        }
        holder.addOnClickListener(R.id.wu);
    }
}
