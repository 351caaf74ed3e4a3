/*
 * Presenter for the room settings screen: it sends edits through RoomSettingModel with the current
 * uid and ticket from AuthModel and reports results to RoomGiftView. Every callback first checks
 * that a view is still attached and drops the result otherwise. A successful leave-mode open also
 * refreshes the current room: it sends a leave-mode chat message with the owner's profile and,
 * when gift values are shown, calls upMic. notifyGiftEffect and notifyAudioQuality send a room
 * update and, under a condition, re-post the returned message as RoomEvent 3 on the chat room
 * event stream.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.cutesound.avroom.view.RoomGiftView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.BeanObserver;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

public class RoomSettingPresenter extends BaseMvpPresenter<RoomGiftView> {

    /**
     * One model instance per presenter, shared by all requests.
     */
    private final RoomSettingModel settingModel = new RoomSettingModel();

    public void loadRoomTags() {
        settingModel.requestTagAll(AuthModel.get().getTicket())
                .subscribe((data, error) -> {
                    RoomGiftView mvpView = getMvpView();
                    // The view may detach before the response arrives; the result is then dropped.
                    if (mvpView == null) {
                        return;
                    }
                    if (error != null) {
                        mvpView.onRequestTagAllFail(error.getMessage());
                    } else {
                        mvpView.onRequestTagAllSuccess(data);
                    }
                });
    }

    /**
     * The returned subscription is discarded, so the request runs to completion even if the view
     * goes away; the null check below covers that case.
     */
    @SuppressLint("CheckResult")
    public void updateRoomAvatar(long roomUid, @NonNull String cover) {
        settingModel.updateRoomAvatar(roomUid, AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), cover)
                .subscribe((roomInfo, error) -> {

                    RoomGiftView mvpView = getMvpView();
                    if (mvpView == null) {
                        return;
                    }
                    if (error != null) {
                        mvpView.onUpdateRoomInfoFail(error.getMessage());
                    } else {
                        mvpView.onUpdateRoomInfoSuccess(roomInfo);
                    }
                });
    }

    public void updateRoomInfo(String roomName, String notice, String password, String gameType, String coverUrl,
                               int roomDesc, boolean isPermitRoom, int roomTag) {
        String finalRoomName = roomName;
        long currentUid = AuthModel.get().getCurrentUid();
        // Only an exact empty string is replaced, with the cached nick plus "的房间"; for nick "Momo"
        // that gives "Momo的房间". null is sent unchanged, and an empty name is sent when no user
        // info is cached.
        if ("".equals(roomName)) {
            UserInfo userInfo= UserModel.get().getCacheUserInfoByUid(currentUid);
            if (userInfo != null) {
                finalRoomName = userInfo.getNick() + "的房间";
            }
        }
        settingModel.updateRoomInfo(
                finalRoomName,
                notice,
                password,
                gameType,
                coverUrl,
                roomDesc,
                currentUid,
                AuthModel.get().getTicket(),
                isPermitRoom,
                roomTag)
                .subscribe((roomInfo, error) -> {
                    RoomGiftView mvpView = getMvpView();
                    if (mvpView == null) {
                        return;
                    }
                    if (error != null) {
                        mvpView.onUpdateRoomInfoFail(error.getMessage());
                    } else {
                        mvpView.onUpdateRoomInfoSuccess(roomInfo);
                    }
                });
    }

    public void updateRoomInfoByAdmin(long roomUid, String roomName, String notice, String password, String gameType,
                                      String coverUrl, int roomDesc, boolean isPermitRoom, int roomTag) {
        String finalRoomName = roomName;
        long currentUid = AuthModel.get().getCurrentUid();
        // The default name is built from the acting user's nick (currentUid), not from roomUid's
        // owner.
        if ("".equals(roomName)) {
            UserInfo userInfo= UserModel.get().getCacheUserInfoByUid(currentUid);
            if (userInfo != null) {
                finalRoomName = userInfo.getNick() + "的房间";
            }
        }
        settingModel.updateByAdmin(
                roomUid,
                finalRoomName,
                notice,
                password,
                gameType,
                coverUrl,
                roomDesc,
                currentUid,
                AuthModel.get().getTicket(),
                isPermitRoom,
                roomTag)
                .subscribe((roomInfo, error) -> {
                    RoomGiftView mvpView = getMvpView();
                    if (mvpView == null) {
                        return;
                    }
                    if (error != null) {
                        mvpView.onUpdateRoomInfoFail(error.getMessage());
                    } else {
                        mvpView.onUpdateRoomInfoSuccess(roomInfo);
                    }
                });
    }

    /**
     * 请求用户房间信息
     */
    public void requestRoomInfo(long uid) {
        // The uid is sent as a string; onFail is empty, so the view hears nothing on failure.
        settingModel.requestRoomInfoFromService("" + uid, new NetCallback<RoomInfo>() {

            @Override
            public void onSuccess(RoomInfo data) {
                showRoomInfo(data);
            }

            @Override
            public void onFail(int code, String error) {
            }

            void showRoomInfo(RoomInfo roomInfo) {
                if (getMvpView() != null) {
                    getMvpView().onRequestRoomInfoSuccess(roomInfo);
                }
            }
        });
    }

    /**
     * Unlike closeLeaveMode, a successful open also calls refreshCurrentRoom after telling the
     * view.
     */
    public void openLeaveMode(long roomUid) {
        settingModel.leaveModeOpen(roomUid).subscribe(new BeanObserver<String>() {
            @Override
            public void onSuccess(String s) {
                handleOpenSuccess(s);
            }

            @Override
            public void onErrorMsg(String errorMsg) {
                // Uses the base class field directly; the null check plays the same role as
                // getMvpView elsewhere.
                if (mMvpView != null) mMvpView.onLeaveModeOpenFail(errorMsg);
            }

            private void handleOpenSuccess(String s) {
                if (mMvpView != null) {
                    mMvpView.onLeaveModeOpenSuccess();
                }
                refreshCurrentRoom();
            }
        });
    }

    public void closeLeaveMode(long roomUid) {
        settingModel.leaveModeClose(roomUid).subscribe(new BeanObserver<String>() {
            @Override
            public void onSuccess(String s) {
                handleCloseSuccess(s);
            }

            @Override
            public void onErrorMsg(String errorMsg) {
                if (mMvpView != null) mMvpView.onLeaveModeCloseFail(errorMsg);
            }

            // Closing only tells the view; no room refresh or chat message follows.
            private void handleCloseSuccess(String s) {
                if (mMvpView != null) {
                    mMvpView.onLeaveModeCloseSuccess();
                }
            }
        });
    }

    /**
     * Does nothing outside a room. The owner lookup and the gift-value call are both started
     * without waiting for each other, and their results are not kept.
     */
    private void refreshCurrentRoom() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        UserModel
                .get()
                .getUserInfo(roomInfo.getUid(), false)
                .subscribe((data, throwable) -> sendLeaveModeMessage(roomInfo, data, throwable));

        // upMic is called for the current user with -1 only when the room shows gift values; its
        // result is ignored.
        boolean showGift = roomInfo.isShowGiftValue();
        if (showGift) {
            GiftValueModel.get().upMic(AuthModel.get().getCurrentUid(), -1)
                    .subscribe();
        }
    }

    /**
     * A failed profile lookup is ignored; the leave-mode message is sent only when a profile
     * arrived, with its nick, gender and avatar.
     */
    private static void sendLeaveModeMessage(RoomInfo roomInfo, UserInfo userInfo, Throwable throwable) throws Exception {
        if (userInfo != null) {
            IMNetEaseManager.get().leaveModeMessage(roomInfo.getRoomId(),
                    userInfo.getNick(), userInfo.getGender(), userInfo.getAvatar())
                    .subscribe();
        }
    }

    /**
     * roomInfo must be non-null, since its room id is read right away.
     */
    public void notifyGiftEffect(RoomInfo roomInfo) {
        IMNetEaseManager.get().updateGiftEffect(roomInfo.getRoomId())
                .subscribe((data, throwable) -> postRoomEvent(data, throwable));
    }

    private static void postRoomEvent(ChatRoomMessage data, Throwable throwable) throws Exception {
        // The event is posted only when haveSelfChange is false; errors are not checked, so data
        // may be null here.
        if (!AvRoomDataManager.get().haveSelfChange) {
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                    .setEvent(3).setChatRoomMessage(data));
        }
    }

    public void notifyAudioQuality(RoomInfo roomInfo) {
        IMNetEaseManager.get().updateAudiouality(roomInfo.getRoomId())
                .subscribe((data, throwable) -> postAudioQualityEvent(roomInfo, data, throwable));
    }

    private static void postAudioQualityEvent(RoomInfo roomInfo, ChatRoomMessage data, Throwable throwable) throws Exception {
        // The update is always sent, but event 3 is posted only when the room's audio quality
        // equals 2.
        if (roomInfo.getAudioQuality() == 2) {
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                    .setEvent(3)
                    .setChatRoomMessage(data));
        }
    }
}
