/*
 * Binds room admin rows with avatar, name and a role-specific remove button. The button is shown
 * only when the current user may remove that admin: never for the user's own row, always for the
 * room owner, and otherwise only when the current member type is 1 and the listed role is 2. The
 * single shared onClick reads the admin from the button's tag and passes it to the registered
 * listener.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.bean.RoomAdminBean;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

/**
 * 处理房间管理员逻辑以及成员逻辑
 */
public class RoomNormalListAdapter extends BaseQuickAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Optional; a remove tap does nothing while it is null.
     */
    private OnRemoveListener removeListener;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAdmin(helper, (RoomAdminBean) item);
    }

    public RoomNormalListAdapter(Context context) {
        super(R.layout.list_item_room_normal);
        this.context = context;
    }

    public void setOnRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    protected void bindAdmin(BaseViewHolder helper, RoomAdminBean item) {
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getNick(), context.getResources().getColor(R.color.color_white));

        TextView remove = helper.getView(R.id.tv_remove);
        if (item.getRole() == 1) {//超级管理员
            remove.setBackgroundResource(R.mipmap.ic_remove_super_manager);
        } else {//管理员
            remove.setBackgroundResource(R.mipmap.ic_remove_manager);
        }
        long uid = item.getUid();
        long myUid = AuthModel.get().getCurrentUid();
        if (uid == myUid) {//自己都不能移除自己
            remove.setVisibility(View.GONE);
            // Returns before the tag and listener are set; the button is GONE, so it cannot be
            // tapped.
            return;
        } else {
            boolean roomOwner = AvRoomDataManager.get().isRoomOwner();
            // Reads the current user's member type from AvRoomDataManager on every bind, so
            // permissions follow the room state at bind time.
            if (roomOwner || (AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 1 && item.getRole() == 2)) {
                remove.setVisibility(View.VISIBLE);
            } else {
                remove.setVisibility(View.GONE);
            }
        }
        // The tag carries the row's item, so one shared onClick can tell which admin was tapped.
        remove.setTag(item);
        remove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored.
        if (v.getTag() != null) {
            RoomAdminBean roomAdminBean = (RoomAdminBean) v.getTag();
            if (removeListener != null) {
                removeListener.onRemove(roomAdminBean);
            }
        }
    }

    public interface OnRemoveListener {
        void onRemove(RoomAdminBean item);
    }
}
