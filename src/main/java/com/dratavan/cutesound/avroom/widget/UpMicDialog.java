/*
 * Bottom-sheet dialog in which a room manager picks a mic position for a given user. init shows
 * the user's nick and builds a four-column grid with UpMicAdapter. Through the adapter's listener,
 * a picked position goes to inviteToMic. That method checks leave mode and, in blind mode, the
 * user's gender against the position before sending the invitation through IMNetEaseManager. A
 * subscription to chat room events refreshes the grid on selected event codes and is disposed when
 * the window detaches.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.UpMicAdapter;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.AbstractRecyclerBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/***
 *  房管抱他上麦
 *
 */

@LayoutId(value = R.layout.dialog_up_mic)
public class UpMicDialog extends BaseBindingBtsDialog<AbstractRecyclerBinding> {

    /**
     * The user to be placed on a mic; when null, init returns before building anything.
     */
    private final UserInfo user;
    private UpMicAdapter micAdapter;
    /**
     * Subscription to room events; stays null when init returned early, which onDetachedFromWindow
     * allows for.
     */
    private Disposable eventDisposable;

    public UpMicDialog(@NonNull Context context, UserInfo user) {
        super(context);
        this.user = user;
    }

    @Override
    protected void init() {
        if (user == null) return;
        mBinding.nameText.setText(user.getNick());
        mBinding.recyclerList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Whether the target user, not the operator, is admin or owner of the room; the uid is
        // turned into a string for these checks.
        boolean roomManager = AvRoomDataManager.get().isRoomAdmin("" + user.getUid()) || AvRoomDataManager.get().isRoomOwner("" + user.getUid());
        micAdapter = new UpMicAdapter(roomManager);
        //开启 blind 模式时显示图标
        if (AvRoomDataManager.get().isOpenBlind()) {
            mBinding.iconImage.setVisibility(View.VISIBLE);
        }
        mBinding.recyclerList.setAdapter(micAdapter);
        micAdapter.setListener(position -> inviteToMic(position));
        eventDisposable = IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .subscribe(roomEvent -> onRoomEvent(roomEvent));
    }

    private void inviteToMic(int position) {
        // Placing the room owner while leave mode is on is refused with a toast, and the dialog
        // closes.
        if (AvRoomDataManager.get().isLeaveMode() && user.getUid() == AvRoomDataManager.get().getRoomUid()) {
            ToastUtils.show(context.getString(R.string.tips_close_leave_mode_first));
            dismiss();
            return;
        }
        //开启 blind 模式时校验性别对应的位置
        if (AvRoomDataManager.get().isOpenBlind() && !isPositionAllowed(user.getGender(), position) && position != -1) {
            ToastUtils.show("请选择对应的位置");
            return;
        }
        {
            // doOnError shows the failure toast. The empty error consumer on subscribe then ends
            // the error, so it is not thrown as unhandled.
            IMNetEaseManager.get()
                    .inviteMicroPhoneBySdk(NumberUtils.parseLong("" + user.getUid()), position)
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onInviteError(throwable);
                        }

                        public void onInviteError(Throwable error) throws Exception {
                            ToastUtils.show("抱人失败" + error.getMessage());
                        }
                    })
                    .subscribe(new Consumer<ChatRoomMessage>() {
                        @Override
                        public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                            onInviteSuccess(chatRoomMessage);
                        }

                        // In blind mode a successful invitation also signs the user up; the result
                        // and error of that call are ignored.
                        public void onInviteSuccess(ChatRoomMessage acceptData) throws Exception {
                            if (AvRoomDataManager.get().isOpenBlind()) {
                                AvRoomModel.get().signUp(user.getUid()).subscribe(result -> {}, signUpError -> {});
                            }
                        }
                    }, throwable -> {});
        }
        // Runs right after subscribing, so the dialog closes before the invitation result arrives.
        dismiss();
    }

    private void onRoomEvent(RoomEvent roomEvent) throws Exception {
        // Only the listed event codes redraw the whole grid; any other code is ignored.
        switch (roomEvent.getEvent()) {
            case 4:
            case 5:
            case 6:
            case 9:
            case 24:
            case 25:
                if (micAdapter != null) {
                    micAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops room events from calling into a dialog that is no longer attached.
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
    }

    /****************************校验逻辑**************************************************************/

    /**
     * gender 为 1 时可坐 2、3、6、7 号位置，gender 为 2 时可坐 0、1、4、5 号位置
     */
    private boolean isPositionAllowed(int gender, int position) {
        // Example: gender 1 with position 6 returns true; gender 1 with position 0 returns false.
        if ((gender == 1 && isPositionOfTypeOne(position)) || (gender == 2 && isPositionOfTypeTwo(position))) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为 gender 为 1 时可坐的位置
     */
    private boolean isPositionOfTypeOne(int position) {
        return position == 2 || position == 3 || position == 6 || position == 7;
    }

    /**
     * 判断是否为 gender 为 2 时可坐的位置
     */
    private boolean isPositionOfTypeTwo(int position) {
        return position == 0 || position == 1 || position == 4 || position == 5;
    }
}
