/*
 * Presenter for a multi-seat voice room screen: it turns seat taps and admin actions into mic
 * lock, unlock, up, down, jump, invite, open and close requests. It reads shared room state from
 * the AvRoomDataManager singleton and sends work through HomePartyModel, RoomSettingModel and
 * IMNetEaseManager. Results go back to the HomePartyView, which is null-checked in most but not
 * all places. Local chat-room tip messages are added for public-screen changes and a delayed
 * follow prompt. Callers are expected to call checkLeaveMode before onLeaveModeChanged, because
 * the two share the leaveMode snapshot and onLeaveModeChanged only reacts to a change from it.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.orhanobut.logger.Logger;
import com.dratavan.cutesound.avroom.view.HomePartyView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.kick.KickModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.player.PlayerModel;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.HomePartyModel;
import com.dratavan.xchat_android_core.room.model.HomePartyUserListModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.net.BeanObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HomePartyPresenter extends BaseMvpPresenter<HomePartyView> {
    /**
     * Re-entry guard: lockMic sets it false while a lock request is in flight and resets it on
     * success or failure, so repeated taps send one request.
     */
    private boolean canLockMic = true;
    /**
     * Same in-flight guard for unlockMic; it is cleared only from the unlock request's callbacks.
     */
    private boolean canUnlockMic = true;
    private final HomePartyModel homePartyModel;
    private final AvRoomModel avRoomModel;
    /**
     * Created lazily by the leave-mode and settings methods the first time they need it.
     */
    private RoomSettingModel roomSettingModel;
    /**
     * Last leave-mode value seen by checkLeaveMode or onLeaveModeChanged, used to detect a change.
     */
    private boolean leaveMode;
    /**
     * Uuid of the last follow tip added by scheduleRoomTip; it is written when the timer fires.
     */
    public String tipMessageUuid;

    private HomePartyUserListModel homePartyUserListModel;
    /**
     * Snapshot taken when the presenter is built; updateBlindState compares against it and reacts
     * only when the room's blind flag differs.
     */
    private boolean openBlind = AvRoomDataManager.get().isOpenBlind();

    public HomePartyPresenter() {
        homePartyModel = new HomePartyModel();
        avRoomModel = new AvRoomModel();
        homePartyUserListModel = new HomePartyUserListModel();
    }

    /**
     * The menu depends on who taps. The owner or an admin gets the seat manage menu for the
     * occupied seat, and nothing happens if the seat has no queue entry. Anyone else is routed to
     * onUpMicWithAdmin.
     */
    public void showMicMemberMenu(int micPosition, ChatRoomMember chatRoomMember) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        String myUid = String.valueOf(AuthModel.get().getCurrentUid());
        if (AvRoomDataManager.get().isRoomOwner(myUid) || AvRoomDataManager.get().isRoomAdmin()) {
            //房主或管理员
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
            if (roomQueueInfo == null) return;
            if (getMvpView() != null)
                getMvpView().showMicManageMenu(roomQueueInfo.mRoomMicInfo, micPosition, myUid);
        } else {
            //普通用户
            getMvpView().onUpMicWithAdmin(micPosition, myUid, false);
        }
    }

    /**
     * uid is the user the lock is done for. A seat held by the room owner can be locked only when
     * that uid is the owner.
     */
    public void lockMic(int micPosition, long uid) {
        if (!canLockMic) {
            return;
        }

        // Occupant of the seat before the request. It is used in the owner check and as the target
        // of the system notice, with "0" when empty.
        String roomUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (AvRoomDataManager.get().isRoomOwner(roomUid)
                && !AvRoomDataManager.get().isRoomOwner(uid)) {

            ToastUtils.showToast("无法对房主执行锁麦操作");
            return;
        }
        canLockMic = false;
        homePartyModel.lockMicroPhone(micPosition, String.valueOf(uid), AuthModel.get().getTicket(), new NetCallback() {
            @Override
            public void onSuccess(Object data) {
                String response = (String) data;
                // Seat numbers are shown 1-based, so micPosition 0 is announced as seat 1.
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：管理员锁定了" + (micPosition + 1) + "号麦位",
                        NumberUtils.parseLong(roomUid == null ? "0" : roomUid),
                        "当前麦位已被锁定").subscribe();
                ToastUtils.showToast("设置成功");
                Logger.i("用户%1$s锁坑成功: %2$s", String.valueOf(uid), response);
                canLockMic = true;

                // After the lock succeeds, whoever sits on the seat is taken down through the SDK,
                // with no callback.
                IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, null);
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s锁坑失败: %2$s", String.valueOf(uid), error);
                canLockMic = true;
            }
        });
    }


    /**
     * Unlocks a seat for an admin or the room owner. The request is sent with the room owner's
     * uid, not the caller's. The occupant uid is read before the request so the system notice can
     * name the seat holder.
     */
    public void unlockMic(int micPosition) {
        if (!canUnlockMic) {
            return;
        }
        RoomInfo value = AvRoomDataManager.get().mCurrentRoomInfo;
        if (value == null) return;
        canUnlockMic = false;
        String uidNames = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        String uid = String.valueOf(value.getUid());
        if (AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner(uid)) {
            homePartyModel.unLockMicroPhone(micPosition, uid, AuthModel.get().getTicket()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    String response = (String) o;
                    ToastUtils.showToast("解封成功");
                    IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：管理员解封了" + (micPosition + 1) + "号麦位",
                            NumberUtils.parseLong(uidNames == null ? "0" : uidNames),
                            "当前锁麦状态已解封").subscribe();
                    Logger.i("用户%1$s解麦成功: %2$s", String.valueOf(uid), response);
                    canUnlockMic = true;
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    Throwable throwable = (Throwable) o;
                    Logger.i("用户%1$s解麦失败: %2$s", String.valueOf(uid), throwable.getMessage());
                    canUnlockMic = true;
                }
            });
        }
    }

    /**
     * 下麦
     */
    public void downMic(int position, boolean isLeave) {
        // isLeave only controls the view callback: when false, a successful down-mic also calls
        // onKickMic. Failures are only logged.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        String myUid = String.valueOf(AuthModel.get().getCurrentUid());
        homePartyModel.downMicroPhone(position, new NetCallback() {
            @Override
            public void onSuccess(Object data) {
                String response = (String) data;
                Logger.i("用户%1$s下麦成功：%2$s", myUid, response);
                if (!isLeave) {
                    if (getMvpView() != null) {
                        getMvpView().onKickMic();
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s下麦失败：%2$s----", myUid, error);
            }
        });
    }

    /**
     * 上麦
     */
    public void leaveMic(int position, String uid, boolean isLeave, boolean rightNow) {
        // The isLeave flag is the isRequest value from upMic. For a normal request (false) a
        // running owner countdown is stopped first. Then, when gift values are shown and the owner
        // is on a mic, the view decides through onChangeMic instead of going straight up. A true
        // flag clears the dragon celebration state and goes up directly.
        RoomInfo value = AvRoomDataManager.get().mCurrentRoomInfo;
        if (value == null) return;
        if (!isLeave) {
            if (AvRoomDataManager.get().isOwnerOnMic()) {
                if (AvRoomDataManager.get().isStartCountdown()) {
                    AvRoomModel.get().stopCountdown()
                            .subscribe();
                }
            }
            if (AvRoomDataManager.get().isShowGiftValue()
                    && AvRoomDataManager.get().isOwnerOnMic()) {
                if (getMvpView() != null)
                    getMvpView().onChangeMic(position, uid, isLeave, value);
            } else {
                // rightNow picks between a direct server up-mic and one that first goes through
                // the gift value manager; see upMicWithRoom.
                upMicWithRoom(position, uid, isLeave, value, rightNow);
            }
        } else {
            //清空龙珠庆祝状态
            AvRoomDataManager.get().haveStartDragon = false;
            upMicWithRoom(position, uid, isLeave, value, rightNow);
        }
    }

    /**
     * Radio rooms: choosing a specific seat without the request flag asks the view to confirm, and
     * everything else goes through the guardian checks in upMicRadio. Other rooms go to leaveMic.
     */
    public void upMic(int position, String uid, boolean isRequest) {
        if (AvRoomDataManager.get().isRadioChannel()) {
            if (position != -1 && !isRequest) {
                getMvpView().confirmUpMic(position, uid, false);
            } else {
                upMicRadio(position, uid, isRequest);
            }
        } else {
            leaveMic(position, uid, isRequest, false);
        }
    }


    /**
     * Seat -1 is the host seat and skips all radio checks. For any other seat the host must be
     * seated and the caller must not be the host, so a host cannot hop straight to a guardian
     * seat.
     */
    public void upMicRadio(int position, String uid, boolean isRequest) {
        if (position != -1) {
            String uidNames = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
            if (TextUtils.isEmpty(uidNames)) {
                ToastUtils.showToast("电台房主持人不在麦位上，无法上麦");
                return;
            }
            String myUid = String.valueOf(AuthModel.get().getCurrentUid());
            if (myUid.equals(uidNames)) {
                ToastUtils.showToast("不能从电台房主持人直接切换到其他麦位上");
                return;
            }
            //本地缓存 主播的守护勋章信息
            if (RadioRoomModel.get().getMineGuardianMedals().size() > 0) {//本地有直接拿本地判断
                checkGuardianQualification(position, uid, isRequest, uidNames);
            } else {//本地无需从服务器获取然后判断
                RadioRoomModel.get().getGuardianMedalMine().subscribe((Consumer<List<MineGuardianMedal>>) list -> {
                    //先缓存数据
                    RadioRoomModel.get().setMineGuardianMedals(list);
                    checkGuardianQualification(position, uid, isRequest, uidNames);
                }, e -> {
                    // On a fetch error nothing else happens: the user is not put on the mic and no
                    // toast is shown.
                    Log.i("HomePartyPresenter", "enterRoom: -根据房间的类型决定要不要先获取电台房的一些必要数据 我的守护类型报错！！！！！！");
                });
            }
        } else {
            leaveMic(position, uid, isRequest, false);
        }
    }

    /**
     * 比较 此次上麦 是不是守护位  是不是主播理想的
     */
    private void checkGuardianQualification(int position, String uid, boolean isLeave, String uidNames) {
        //查询当前守护模式的 类别 是不是 匹配 此次上麦 守护位置 的 类别
        boolean isValid = RadioRoomModel.get().hasQualificationForUserUid(position, uidNames);

        // uidNames is the host's uid, so the check asks whether the current user may sit in this
        // guardian seat for that host. With the request flag set, the embrace tip is shown right
        // after the asynchronous up-mic is started, without waiting for its result.
        if (isValid) {//资格符合
            //走正常流程
            leaveMic(position, uid, isLeave, false);
            if (isLeave) {
                getMvpView().showEmbraceOnMicTip();
            }
        } else {//资格不符合
            ToastUtils.showToast("守护位资格不符合～");
            getMvpView().showGuardianMedals();
        }
    }

    /**
     * Wraps the model's jump-mic call and hides server details: success always reports the fixed
     * text, failure always reports code -1. The callback may be null; value must not be null
     * because its room id is read.
     */
    public void jumpMic(int position, String uid, boolean b, RoomInfo value, NetCallback<String> netCallback) {
        homePartyModel.jumpMicroPhone(position, uid, String.valueOf(value.getRoomId()), b, new NetCallback() {
            @Override
            public void onSuccess(Object data) {
                if (netCallback != null)
                    netCallback.onSuccess("跳麦成功");
            }

            @Override
            public void onFail(int code, String error) {
                if (netCallback != null)
                    netCallback.onFail(-1, "跳麦失败");
            }
        });
    }

    /**
     * The flag b is passed through to the model unchanged. With rightNow the server request goes
     * out at once and, on success, the gift value manager is told to handle a reconnect. Otherwise
     * the gift value manager must accept requestUpMic first; if it refuses, nothing is sent and
     * nothing is logged.
     */
    public void upMicWithRoom(int position, String uid, boolean b, RoomInfo value, boolean rightNow) {
        if (rightNow) {
            homePartyModel.upMicroPhone(position, uid, String.valueOf(value.getRoomId()), b, new NetCallback() {
                @Override
                public void onSuccess(Object data) {
                    String response = (String) data;
                    Logger.i("用户%1$s上麦成功：%2$s", uid, response);
                    GiftValueMrg.get().handleReconnect(true);
                }

                @Override
                public void onFail(int code, String error) {
                    Logger.i("用户%1$s上麦失败：%2$s----", uid, error);
                }
            });
        } else {

            GiftValueMrg.get().requestUpMic(position, uid, new NetCallback() {
                @Override
                public void onSuccess(Object data) {
                    homePartyModel.upMicroPhone(position, uid, String.valueOf(value.getRoomId()), b, new NetCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            String response = (String) data;
                            Logger.i("用户%1$s上麦成功：%2$s", uid, response);
                        }

                        @Override
                        public void onFail(int code, String error) {
                            Logger.i("用户%1$s上麦失败：%2$s----", uid, error);
                        }
                    });
                }

                @Override
                public void onFail(int code, String error) {
                }
            });
        }
    }

    /**
     * 房主邀请观众上麦
     */
    public void inviteToMic(long uid, int position) {
        // Users already on a mic are ignored. When the target is the owner, the owner is put up
        // directly through upMic with the request flag, instead of being sent an invite.
        if (AvRoomDataManager.get().isOnMic(uid)) {
            return;
        }

        if (AvRoomDataManager.get().isOwner(uid)) {
            upMic(position, String.valueOf(uid), true);
            return;
        }

        AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
        // Only non-radio rooms send an invite message; its result is just logged. In radio rooms
        // embracing someone onto a guardian seat is refused with a toast.
        if (!AvRoomDataManager.get().isRadioChannel()) {
            homePartyModel.inviteMicroPhone(uid, position).subscribe(new BiConsumer() {
                @Override
                public void accept(Object message, Object throwable) throws Exception {
                    onInviteResult((ChatRoomMessage) message, (Throwable) throwable);
                }

                private void onInviteResult(ChatRoomMessage message, Throwable throwable) throws Exception {
                    if (throwable != null) {
                        Logger.i("邀请用户%d上麦失败!!!" + uid);
                    } else {
                        Logger.i("邀请用户%d上麦成功!!!" + uid);
                    }
                }
            });
        } else {
            ToastUtils.showToast("无法抱上守护位");

        }
    }

    public void showMicMemberInfo(int position, String uid, boolean mute) {
        // Fills the user card in order: queue entry by seat, then queue entry by account, then the
        // chat room member cache, then a placeholder with the uid and any cached nick.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return;

        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo == null) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(uid);
        }

        RoomMicInfo roomMicInfo;
        ChatRoomMember member;
        if (roomQueueInfo == null) {
            roomMicInfo = null;
            member = AvRoomDataManager.get().getChatRoomMember(uid);
        } else {
            roomMicInfo = roomQueueInfo.mRoomMicInfo;
            member = roomQueueInfo.mChatRoomMember;
        }

        if (member == null) {
            member = new ChatRoomMember();
            member.setAccount(uid);

            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(NumberUtils.parseLong(uid));
            if (userInfo != null) {
                member.setNick(userInfo.getNick());
            }
        }

        // This override runs last, so in leave mode the owner seat always shows the owner, even
        // when another member was found.
        if (currentRoomInfo.isLeaveMode() && position == -1) {//离开模式下房主位显示房主信息
            member = new ChatRoomMember();
            member.setAccount(String.valueOf(currentRoomInfo.getUid()));
            member.setNick(currentRoomInfo.nick);
        }

        String selfUid = String.valueOf(UserUtils.getCurrentUid());
        // The kick button is hidden when the card shows the current user.
        boolean hideKickBtn = Objects.equals(selfUid, member.getAccount());
        if (getMvpView() != null)
            getMvpView().showUserInfoCard(position, hideKickBtn, member, currentRoomInfo, roomMicInfo);
    }

    /**
     * 打开麦位麦克风
     */
    public void openMic(int position) {
        // Re-enables the microphone on a seat. The request carries the room owner's uid, and the
        // seat's occupant is read before it so the notice targets the person seated when the
        // request was made.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        String uidNames = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(position);
        homePartyModel.openMicroPhone(position, roomInfo.getUid(), new NetCallback() {
            @Override
            public void onSuccess(Object data) {
                String response = (String) data;
                ToastUtils.showToast("解除成功");
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                        "系统：管理员解除了" + (position + 1) + "号麦位闭麦状态",
                        NumberUtils.parseLong(uidNames == null ? "0" : uidNames),
                        "当前麦位已开放麦克风").subscribe();
                Logger.i("用户%1$s开麦成功: %2$s", String.valueOf(roomInfo.getUid()), response);
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s开麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * 关闭麦位麦克风
     */
    public void closeMic(int position) {
        // Mirror of openMic that closes the seat microphone; the notice and its target are built
        // the same way.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        String uidNames = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(position);
        homePartyModel.closeMicroPhone(position, roomInfo.getUid(), new NetCallback() {
            @Override
            public void onSuccess(Object data) {
                String response = (String) data;
                ToastUtils.showToast("设置成功");
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                        "系统：管理员关闭了" + (position + 1) + "号麦位麦克风",
                        NumberUtils.parseLong(uidNames == null ? "0" : uidNames),
                        "当前麦位已关闭麦克风").subscribe();
                Logger.i("用户%1$s闭麦成功: %2$s", String.valueOf(roomInfo.getUid()), response);
            }

            @Override
            public void onFail(int code, String error) {
                Logger.i("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * 发送房间文本信息
     */
    @SuppressLint("CheckResult")
    public void sendRoomText(String content, boolean tipOff, long targetUid) {
        // Whitespace-only text is rejected together with empty text and a missing room. The send
        // result is handled in onSendMessageResult.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || TextUtils.isEmpty(content) || content.trim().length() == 0) {
            ToastUtils.showToast("发送房间信息失败:房间信息为空");
            return;
        }
        IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), content, tipOff, targetUid)
                .subscribe((message, throwable) -> {
                    onSendMessageResult(message, throwable);
                });
    }

    /**
     * An error message containing "13004" gets the muted-account toast; other errors show their
     * message. On success the input is cleared and the sent message is added to the local list
     * straight away. With no view, a failure toast is shown and the message is not added.
     */
    private void onSendMessageResult(ChatRoomMessage message, Throwable throwable) throws Exception {
        if (throwable != null) {
            if (throwable.getMessage() != null && throwable.getMessage().contains("13004")) {
                ToastUtils.showToast("当前账户已被禁言");
            } else {
                ToastUtils.showToast("发送房间信息失败:" + throwable.getMessage());
            }
        } else {
            if (getMvpView() != null) {
                getMvpView().onClearInput();
                IMNetEaseManager.get().addMessagesImmediately(message);
                LogUtils.d("HomePartyPresenter", ":发送房间信息成功 ");
            } else {
                ToastUtils.showToast("信息发送失败getMvpView为空");
            }
        }
    }

    /**
     * 重新获取麦上信息
     */
    @SuppressLint("CheckResult")
    public void refreshMicQueue(RoomQueueInfo roomQueueInfo) {
        // Re-reads seat data from the server, waits 1 second, then handles it on the main thread.
        // roomQueueInfo is the caller's previous seat, may be null, and is used to put the user
        // back on it.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        homePartyModel.queryRoomMicInfo(String.valueOf(roomInfo.getRoomId())).delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        List<Entry<String, String>> list = (List<Entry<String, String>>) o;
                        // An empty result clears all seats. Otherwise only positions already in
                        // mMicQueueMemberMap are updated; unknown positions are skipped.
                        if (!ListUtils.isListEmpty(list)) {
                            JsonParser jsonParser = new JsonParser();
                            for (Entry<String, String> it : list) {
                                RoomQueueInfo queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(it.key));
                                if (queueInfo != null) {
                                    // Each value is a JSON object. A fresh member is built from
                                    // uid, nick and avatar, so missing fields stay unset and are
                                    // not kept from the old member. Gender is stored on the queue
                                    // entry.
                                    JsonObject element = jsonParser.parse(it.value).getAsJsonObject();
                                    if (element != null) {
                                        ChatRoomMember chatRoomMember = new ChatRoomMember();
                                        if (element.has("uid")) {
                                            chatRoomMember.setAccount(String.valueOf(element
                                                    .get("uid").getAsInt()));
                                        }
                                        if (element.has("nick")) {
                                            chatRoomMember.setNick(element
                                                    .get("nick").getAsString());
                                        }
                                        if (element.has("avatar")) {
                                            chatRoomMember.setAvatar(element.get("avatar").getAsString());
                                        }
                                        if (element.has("gender")) {
                                            queueInfo.gender = element.get("gender").getAsInt();
                                        }
                                        queueInfo.mChatRoomMember = chatRoomMember;
                                    }
                                    AvRoomDataManager.get().addRoomQueueInfo(it.key, queueInfo);
                                }
                            }
                        } else {
                            AvRoomDataManager.get().resetMicMembers();
                        }
                        if (getMvpView() != null)
                            getMvpView().onMicListRefresh();
                        // The seat can be taken back only if it is now empty or still shows the
                        // same account. Example: the user was account "100" on seat 3 and seat 3
                        // is empty after the refresh, so the entry is cleared and leaveMic(3,
                        // "100", true, true) sends an immediate up-mic and tells the gift manager
                        // to handle a reconnect.
                        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && roomQueueInfo.mRoomMicInfo != null) {
                            RoomQueueInfo mCurrentInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(roomQueueInfo.mRoomMicInfo.getPosition());
                            String account = roomQueueInfo.mChatRoomMember.getAccount();
                            if (mCurrentInfo != null && (mCurrentInfo.mChatRoomMember == null || Objects.equals(account, mCurrentInfo.mChatRoomMember.getAccount()))) {
                                mCurrentInfo.mChatRoomMember = null;
                                leaveMic(roomQueueInfo.mRoomMicInfo.getPosition(), account, true, true);
                            } else {
                                LogUtils.i("HomePartyPresenter", "原来的坑被占用了" + list);

                            }
                        }
                        LogUtils.i("HomePartyPresenter", "断网重连获取队列信息成功...." + list);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        throwable.printStackTrace();
                        LogUtils.i("HomePartyPresenter", "断网重连获取队列信息失败....");
                    }
                });

    }

    /**
     * Adds a local tip to the public screen saying the chat screen was closed or opened; the two
     * branches differ only in the text.
     */
    public void setPublicScreenClosed(boolean isClose) {
        if (isClose) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已关闭聊天公屏");
            chatRoomMessage.setContent("消息：管理员已关闭聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);

        } else {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已开启聊天公屏");
            chatRoomMessage.setContent("消息：管理员已开启聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
        }
    }

    public void clearPublicScreen() {
        // The text shown is the content set on the next line.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("111");
        chatRoomMessage.setContent("消息：管理员已清空聊天公屏");
        IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
    }

    /**
     * Leaves and rejoins the audio channel after stopping the music player. Audio quality 1
     * rejoins the standard channel and 2 the high-quality one; any other value leaves the channel
     * reset with no rejoin. A current room is required, as it is read without a null check.
     */
    public void reconnectRtc() {
        RtcEngineManager.get().resetChannel();
        PlayerModel.get().stop();
        long uid = AuthModel.get().getCurrentUid();
        if (AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 1) {
            //保持标清
            RtcEngineManager.get().reJoinChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), uid);
        } else if (AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 2) {
            RtcEngineManager.get().reJoinHighQualityChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), uid, true);
        }
    }

    public void checkLeaveMode() {
        // Stores the snapshot that onLeaveModeChanged later compares with.
        leaveMode = AvRoomDataManager.get().isLeaveMode();
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        // If a manager finds someone on the owner seat, leave mode is closed through the owner
        // seat.
        if (AvRoomDataManager.get().isManager()
                && roomQueueInfo != null
                && roomQueueInfo.mChatRoomMember != null) {
            closeLeaveMode(-1, null);
        }
    }

    /**
     * @param micPosition 需要下麦的位置
     * @param uid         下麦的操作人id 点击自己算
     */
    public void closeLeaveMode(int micPosition, String uid) {
        // Acts only while the room is in leave mode and the seat is -1 or the owner's current
        // seat. Managers can always close it. Others only when uid is their own uid, so a null uid
        // from a non-manager does nothing. On success, and only when gift values are shown, the
        // current user is taken off seat -1 in the gift value manager. Errors are ignored.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        int phoneRoomPosition = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        if (roomInfo != null && roomInfo.isLeaveMode()
                && (micPosition == -1 || micPosition == phoneRoomPosition)) {
            if (roomSettingModel == null) roomSettingModel = new RoomSettingModel();

            if (!AvRoomDataManager.get().isManager()) {
                if (!(String.valueOf(AuthModel.get().getCurrentUid())).equals(uid)) {
                    return;
                }
            }
            roomSettingModel.leaveModeClose(roomInfo.getUid()).subscribe(new BeanObserver() {
                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get().getCurrentUid()));
                    }
                }

                @Override
                public void onErrorMsg(String msg) {

                }
            });
        }
    }

    public void updateBlindState() {
        // Runs only when the blind flag has changed since the last call or since construction.
        if (openBlind == AvRoomDataManager.get().isOpenBlind()) return;
        openBlind = AvRoomDataManager.get().isOpenBlind();

        // Looks up keys 0 through size()-1, so the owner seat -1 is never visited.
        for (int i = 0; i < AvRoomDataManager.get().mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(i);
            if (roomQueueInfo == null) continue;

            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember != null) {
                String account = chatRoomMember.getAccount();
                String nick = chatRoomMember.getNick();
                // The seat is looked up again from the account rather than from the loop index.
                // That position is used for both the SDK down-mic and the gift value update.
                int micPosition = AvRoomDataManager.get().getMicPosition(NumberUtils.parseLong(account));
                IMNetEaseManager.get().blindDownMicroPhoneBySdk(micPosition, new NetCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        GiftValueMrg.get().handleDownMic(micPosition, account);
                    }

                    @Override
                    public void onFail(int code, String error) {
                    }
                });

                //直接发送踢人消息
                RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (currentRoomInfo != null) {
                    // Each occupant also gets a kick message built by the SDK and sent through
                    // KickModel; account must be numeric for Long.valueOf.
                    IMNetEaseManager.get().kickMicroPhoneBySdk(Long.valueOf(account), nick, currentRoomInfo.getRoomId()).subscribe((Consumer<ChatRoomMessage>) message -> {
                        KickModel.get().sendMessage(message);
                    }, e -> e.printStackTrace());
                }
            }
        }
    }

    public void onLeaveModeChanged() {
        // The snapshot is updated before the gift value check, so a change seen while gift values
        // are hidden is not handled again later.
        if (leaveMode == AvRoomDataManager.get().isLeaveMode()) return;
        leaveMode = AvRoomDataManager.get().isLeaveMode();

        if (!AvRoomDataManager.get().isShowGiftValue()) return;
        // Entering leave mode refreshes room gift values with false and takes the owner off
        // whichever seat they hold. Integer.MIN_VALUE from getMicPosition skips the down-mic.
        // Leaving leave mode clears the owner seat -1 in the gift value manager.
        if (leaveMode) {
            GiftValueMrg.get().updateRoomGiftValue(false, new NetCallback() {
                @Override
                public void onSuccess(Object response) {

                }

                @Override
                public void onFail(int code, String error) {

                }
            });

            // 判断房主是否在麦上，下麦
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) return;
            int uidPosition = AvRoomDataManager.get().getMicPosition(roomInfo.getUid());
            if (uidPosition != Integer.MIN_VALUE) {
                IMNetEaseManager.get().downMicroPhoneBySdk(uidPosition, new NetCallback() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
        } else {
            GiftValueMrg.get().handleDownMic(-1, String.valueOf(AvRoomDataManager.get().getRoomUid()));
        }
    }

    /**
     * 定时发送房间tip
     */
    public void scheduleRoomTip() {
        // Skipped for the room owner and for rooms already followed. The conditions are checked
        // again after the 40 second timer, because the user may have followed in the meantime.
        if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner()) {
            return;
        }

        // Tied to the presenter lifecycle, so the tip is not added after it ends.
        Single.timer(40, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Long aLong = (Long) o;
                        if (!AvRoomDataManager.get().isAttentionRoom && !AvRoomDataManager.get().isRoomOwner()) {
                            // 非房主且未关注
                            RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 25);
                            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", roomTipAttachment);
                            // The uuid is recorded before the message is added locally, so
                            // tipMessageUuid identifies this tip.
                            tipMessageUuid = chatRoomMessage.getUuid();
                            IMNetEaseManager.get().addMessages(chatRoomMessage);
                        }
                    }
                });
    }


    /**
     * Managers only. The owner and admins use different endpoints with the same arguments. The new
     * value is the inverse of the current close flag: close true sends 0, close false sends 1.
     */
    public void toggleBoxMsg(Context context) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }

        if (!AvRoomDataManager.get().isManager()) {
            return;
        }

        boolean close = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();

        if (AvRoomDataManager.get().isRoomOwner()) {
            roomSettingModel.updateRoomBoxMsg(roomInfo.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), close ? 0 : 1)
                    .subscribe((info, throwable) -> {
                        onBoxMsgUpdated(context, close, info, throwable);
                    });
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            roomSettingModel.updateRoomBoxMsgAdmin(roomInfo.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), close ? 0 : 1)
                    .subscribe((info, throwable) -> {
                        onBoxMsgAdminUpdated(context, close, info, throwable);
                    });
        }
    }

    /**
     * closed is the state before the toggle, so a true value reports the winning-info messages as
     * now on.
     */
    private static void onBoxMsgUpdated(Context context, boolean closed, RoomInfo info, Throwable throwable) throws Exception {
        if (throwable == null) {
            ToastUtils.showToast(context, closed ? "中奖信息已开启" : "中奖信息已关闭");

        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }

    }
    /**
     * Same toast mapping as onBoxMsgUpdated, for the admin endpoint.
     */
    private static void onBoxMsgAdminUpdated(Context context, boolean closed, RoomInfo info, Throwable throwable) throws Exception  {
        if (throwable == null) {
            ToastUtils.showToast(context, closed ? "中奖信息已开启" : "中奖信息已关闭");
        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }


    /**
     * Managers only. The current close flag is inverted and sent, and the toast reports the
     * resulting state.
     */
    public void toggleQuickReply(Context context) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }

        if (!AvRoomDataManager.get().isManager()) {
            return;
        }

        boolean close = AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply();
        roomSettingModel.closeQuicklyReply(roomInfo.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), !close)
                .subscribe((info, throwable) -> {
                    onQuickReplyUpdated(context, close, info, throwable);
                });
    }

    /**
     * closed is the flag before the toggle: true means quick replies were off and are now reported
     * as on.
     */
    private static void onQuickReplyUpdated(Context context, boolean closed, RoomInfo info, Throwable throwable) throws Exception {
        if (throwable == null) {
            ToastUtils.showToast(context, closed ? "快捷回复已开启" : "快捷回复已关闭");
        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }

    /**
     * Works on the given room and flag, not the current room, and has no manager check. close true
     * sends false, and the toast then says the gift record is closed.
     */
    public void toggleGiftRecord(Context context, RoomInfo room, boolean close) {
        if (roomSettingModel == null) roomSettingModel = new RoomSettingModel();
        roomSettingModel.changeGiftRecordSwitch(room.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), !close)
                .subscribe((info, throwable) -> {
                    onGiftRecordUpdated(context, close, info, throwable);
                });
    }

    private static void onGiftRecordUpdated(Context context, boolean closed, RoomInfo info, Throwable throwable) throws Exception {
        if (throwable == null) {
            ToastUtils.showToast(context, closed ? "礼物记录已关闭" : "礼物记录已开启");
        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }

    /**
     * Thin pass-through: the phrase list for the given room theme goes straight to the caller's
     * callback.
     */
    public void loadCommonLanguage(int roomTheme, NetCallback<List<CommonLanguageBean>> netCallback) {

        homePartyModel.getCommonLanguage(roomTheme, netCallback);
    }
}
