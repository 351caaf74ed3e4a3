/*
 * Binds UserInfo search results into list rows. The base adapter does the data binding first, then
 * convert shortens the nickname and sets the nameplate, official tag and online markers from the
 * user's fields.
 */
package com.dratavan.cutesound.ui.search.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * <p> 用户 列表</p>
 *
 */
public class SearchUserAdapter extends BaseAdapter<UserInfo> {
    public SearchUserAdapter(int entryLayoutId, int BR_id) {
        super(entryLayoutId, BR_id);
    }

    private AnimationDrawable drawable;

    @Override
    protected void convert(BindingViewHolder holder, UserInfo userInfo) {
        super.convert(holder, userInfo);

        //昵称截取为5个字符
        String nick = userInfo.getNick();
        // Names longer than five characters keep their first five plus an ellipsis, so "abcdefg"
        // shows as "abcde..."; shorter names are shown as they are.
        if (nick.length() > 5) {
            nick = nick.substring(0, 5) + "...";
        }
        holder.setText(R.id.tv_name, nick);

        AvatarView avatarView = holder.getView(R.id.avatar_view);
        TagsView tagsView = holder.getView(R.id.tags_view);
        tagsView.setUserNameplate(userInfo.getNameplateUrl(),userInfo.getNameplateText());
        // Rows are reused, so the avatar online state and iv_on_line are both reset with false
        // before the online type decides: type 3 sets the avatar with the gender == 2 check, type
        // 2 sets iv_on_line with true.
        avatarView.setOnline(false, false, false);
        holder.setGone(R.id.iv_on_line, false);
        tagsView.setOfficial(userInfo.getDefUser() == 2);
        if (userInfo.getOnlineType() == 3) {
            avatarView.setOnline(true, userInfo.getGender() == 2, false);
        } else if (userInfo.getOnlineType() == 2) {
            holder.setGone(R.id.iv_on_line, true);
        }


    }

}
