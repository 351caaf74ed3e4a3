/*
 * Bottom-anchored dialog listing the room-management actions the viewer may apply to a tapped
 * user. The constructor records the viewer's role flags and the target's role, mic and mute state.
 * init creates every candidate UserManageItem with a numeric id, picks the visible ones by role,
 * and hands them to a UserManageAdapter. Tapping an item passes it to the listener set via
 * setUserManageItemManageClick and closes the dialog; onStart pins the window to the bottom at
 * full width.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.AbstractCardListBinding;
import com.dratavan.cutesound.home.adapter.UserManageAdapter;
import com.dratavan.cutesound.home.bean.UserManageItem;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(value = R.layout.dialog_user_manage)
public class UserManageDialog extends BaseBindingDialog<AbstractCardListBinding> implements View.OnClickListener{

    /**
     * Mic info for the target's seat; it only sets the labels of the mute and lock items and may
     * be null.
     */
    private RoomMicInfo mRoomMicInfo;
    /**
     * Viewer roles; init checks them in the order owner, super admin, admin, and the first match
     * decides the list.
     */
    private boolean isRoomOwner = false;
    private boolean isAdmin = false;
    private boolean isSuperAdmin = false;
    /**
     * These describe the tapped user rather than the viewer.
     */
    private boolean clickTargetIsRoomAdmin = false;
    private boolean clickTargetIsSuperAdmin = false;
    private boolean clickTargetIsRoomOwner = false;
    private boolean clickTargetIsOnMic = false;
    /**
     * Selects the mute item's id: 8 with the lift label when already muted, 5 with the
     * permanent-mute label otherwise.
     */
    private boolean isTempMuted;
    private UserManageItemManageClick userManageItemManageClick;

    public UserManageDialog(Context context, RoomMicInfo roomMicInfo,
                            boolean isRoomOwner, boolean isAdmin,
                            boolean clickTargetIsRoomAdmin,
                            boolean clickTargetIsRoomOwner,
                            boolean clickTargetIsOnMic,
                            boolean isTempMuted,
                            boolean isSuperAdmin,
                            boolean clickTargetIsSuperAdmin){
        super(context);
        this.mRoomMicInfo=roomMicInfo;
        this.isRoomOwner=isRoomOwner;
        this.isAdmin=isAdmin;
        this.clickTargetIsRoomAdmin=clickTargetIsRoomAdmin;
        this.clickTargetIsRoomOwner=clickTargetIsRoomOwner;
        this.clickTargetIsOnMic=clickTargetIsOnMic;
        this.isTempMuted=isTempMuted;
        this.isSuperAdmin=isSuperAdmin;
        this.clickTargetIsSuperAdmin=clickTargetIsSuperAdmin;
    }


    /**
     * Optional; without a listener, taps still close the dialog.
     */
    public void setUserManageItemManageClick(UserManageItemManageClick userManageItemManageClick) {
        this.userManageItemManageClick = userManageItemManageClick;
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        UserManageAdapter adapter = new UserManageAdapter();

        // All items are created up front and added conditionally; the id is what the listener uses
        // to tell the actions apart.
        List<UserManageItem> userManageItems=new ArrayList<>();
        final UserManageItem itemGiftValue = new UserManageItem();
        itemGiftValue.setIdAndName(0, "清礼物值");
        final UserManageItem itemMicMute = new UserManageItem();
        // The mute and lock items get an id and name only when the target is on mic and mic info
        // exists.
        if(clickTargetIsOnMic && mRoomMicInfo != null){
            itemMicMute.setIdAndName(1, mRoomMicInfo.isMicMute() ? "解除闭麦" : "设闭麦位");
        }
        final UserManageItem itemMicLock = new UserManageItem();
        if(clickTargetIsOnMic && mRoomMicInfo != null){
            itemMicLock.setIdAndName(2, mRoomMicInfo.isMicLock() ? "解除锁麦" : "锁定麦位");
        }
        final UserManageItem itemUpMicManage = new UserManageItem();
        // Both the up-mic and down-mic actions use id 3; only the label differs.
        itemUpMicManage.setIdAndName(3, clickTargetIsOnMic ? "抱Ta下麦" : "抱Ta上麦");
        final UserManageItem itemRoomAdminManage = new UserManageItem();
        // Owner gets id 10 (remove super admin) or 9 (admin settings); a super admin who is not
        // owner gets id 4 with a set or unset admin label; for a plain admin this item stays blank
        // and is never added.
        if(isRoomOwner){
            itemRoomAdminManage.setIdAndName(clickTargetIsSuperAdmin?10:9, clickTargetIsSuperAdmin ? "移除超管" : "管理设置");
        }else if(isSuperAdmin){
            itemRoomAdminManage.setIdAndName(4, clickTargetIsRoomAdmin ? "解除管理" : "设为管理");
        }
        final UserManageItem itemTempMute = new UserManageItem();
        itemTempMute.setIdAndName(isTempMuted?8:5, isTempMuted ? "解除禁言" : "永久禁言");
        final UserManageItem itemKickOut = new UserManageItem();
        itemKickOut.setIdAndName(6,  "踢出房间");
        final UserManageItem itemAddBlack = new UserManageItem();
        itemAddBlack.setIdAndName(7,  "拉黑名单");

        // Clearing gift value needs any management role, a target on mic, and the room's
        // show-gift-value flag.
        if((isRoomOwner || isSuperAdmin || isAdmin) && clickTargetIsOnMic && AvRoomDataManager.get().isShowGiftValue()) {//显示清礼物值
            userManageItems.add(itemGiftValue);
        }
        // The owner branch ignores the target's role; e.g. an owner tapping an off-mic user sees
        // exactly four items: admin, mute, kick and blacklist.
        if(isRoomOwner) {//房主
            if(clickTargetIsOnMic){
                userManageItems.add(itemMicMute);
                userManageItems.add(itemMicLock);
                userManageItems.add(itemUpMicManage);
            }
                userManageItems.add(itemRoomAdminManage);
                userManageItems.add(itemTempMute);
                userManageItems.add(itemKickOut);
                userManageItems.add(itemAddBlack);
        }else if(isSuperAdmin && !clickTargetIsRoomOwner) {
            if(clickTargetIsOnMic){
                userManageItems.add(itemMicMute);
                userManageItems.add(itemMicLock);
                userManageItems.add(itemUpMicManage);
            }
            if(!clickTargetIsSuperAdmin) {
                userManageItems.add(itemRoomAdminManage);
                userManageItems.add(itemTempMute);
                userManageItems.add(itemKickOut);
                userManageItems.add(itemAddBlack);
            }
        }else if(isAdmin && !clickTargetIsRoomOwner && !clickTargetIsSuperAdmin){//房管

            // Reached only for an admin whose target is neither owner nor super admin; against a
            // fellow admin, only the mic items appear.
            if(clickTargetIsOnMic){
                userManageItems.add(itemMicMute);
                userManageItems.add(itemMicLock);
                userManageItems.add(itemUpMicManage);
            }
            if(!clickTargetIsRoomAdmin) {//房管只能清Ta的礼物值 禁麦 锁麦 抱 永久禁言 踢出 拉黑
                userManageItems.add(itemTempMute);
                userManageItems.add(itemKickOut);
                userManageItems.add(itemAddBlack);
            }
        }

        // Adds a placeholder with id -1 so the list is never empty; tapping it still reaches the
        // listener and closes the dialog.
        if(userManageItems.size()==0) {//一项都没有的情况
            final UserManageItem itemEmpty = new UserManageItem();
            itemEmpty.setIdAndName(-1, "暂无可操作项");
            userManageItems.add(itemEmpty);
        }


        adapter.setNewData(userManageItems);
        mBinding.recyclerList.setAdapter(adapter);
        // The tapped item is passed as-is, and the dialog closes after every tap.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(userManageItemManageClick!=null){
                userManageItemManageClick.onUserManageItemManageClick((UserManageItem) adapter1.getItem(position));
            }
            closeDialog();
        });


    }



    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on each start: transparent background, full width, content height, anchored to
        // the bottom edge.
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置window背景
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
            lp.gravity = Gravity.BOTTOM;

            lp.x = 0;//设置x坐标
            lp.y = 0;//设置y坐标
            window.setAttributes(lp);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is handled; other views bound to this listener do nothing.
        if (v.getId() == R.id.cv_cancel) {
            closeDialog();
        }
    }


    /**
     * Callback receiving the chosen item; its id identifies the action.
     */
    public interface UserManageItemManageClick{
        void onUserManageItemManageClick(UserManageItem userManageItem);
    }



}
