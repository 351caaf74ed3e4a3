/*
 * Binds UserInfo rows of a followed-users list into UserInfoBinding views. Both convert entry
 * points cast and forward to bindUserInfo, which runs the base binding, shortens the nickname,
 * sets the avatar's online indicators and picks its decoration from the user's room.
 */
package com.dratavan.cutesound.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.databinding.UserInfoBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.LogUtils;

public class PersonFollowingListAdapter extends BaseAdapter {
    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindUserInfo(helper, (UserInfo) o);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // The holder must really be a BindingViewHolder, or this cast throws ClassCastException.
        bindUserInfo((BindingViewHolder) helper, (UserInfo) o);
    }

    public PersonFollowingListAdapter(int layoutResId, int headViewRes) {
        super(layoutResId, headViewRes);
    }

    protected void bindUserInfo(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        UserInfoBinding binding = (UserInfoBinding) helper.getBinding();
        String userNick = item.getNick();
        // Nicknames over four characters are cut to four plus an ellipsis, so "Starlight" becomes
        // "Star..." while "Moon" is kept; getNick() must be non-null here.
        if (userNick.length() > 4) {
            userNick = userNick.substring(0, 4) + "...";
        }

        LogUtils.log(TAG, ": item.getOnlineType()===" + item.getOnlineType());
        binding.avatar.
                setOnline(item.getOnlineType() == 3, false, item.getOnlineType() == 2);
        binding.nickName.setText(userNick);
        // The room decoration is used only when the user is in a room and getIsFollowInRoom() is
        // 1; otherwise the avatar's animation is cleared and zeros are passed, so a recycled view
        // drops the previous user's decoration.
        if (item.getUserInRoom() != null && item.getIsFollowInRoom() == 1) {
            binding.avatar.setAvatarDecoration(null, item.getUserInRoom().getUid(), item.getUserInRoom().getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline());
        } else {
            binding.avatar.clearAnimation();
            binding.avatar.setAvatarDecoration(null, 0, 0, 0, 0, item.getOnline());
        }

    }
}
