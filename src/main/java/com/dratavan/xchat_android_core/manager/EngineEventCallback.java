/*
 * Receives Agora RTC engine callbacks and reacts to them. Channel join, rejoin and leave are each
 * sent to the statistics log with their own type code, and network trouble is posted as room
 * events. Local or remote audio is adjusted when a reported uid matches the current user. Join
 * success and loud volume reports are passed as messages to the manager's handleRtcEngineCallback
 * handler, so they are processed on that handler's thread rather than in the engine callback. The
 * manager is held weakly, so these callbacks do not keep it alive.
 */
package com.dratavan.xchat_android_core.manager;

import android.os.Message;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.ktv.event.RemoteVideoEvent;
import com.dratavan.xchat_android_core.statistic.LogFactory;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.statistic.protocol.LogProtocol;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;

public class EngineEventCallback extends IRtcEngineEventHandler {

    /**
     * Message codes for handleRtcEngineCallback, read back by HandleEngineCallback.handleMessage.
     */
    public static final int EVENT_JOIN_CHANNEL_SUCCESS = 0;
    public static final int EVENT_VOLUME = 1;
    private static final String TAG = "EngineEventCallback";
    private WeakReference<RtcEngineManager> mReference;
    /**
     * Starts true, so that only the first join success seen by this instance is forwarded.
     */
    private boolean isEnter;

    EngineEventCallback(RtcEngineManager engineManager) {
        mReference = new WeakReference<>(engineManager);
        isEnter = true;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        LogUtils.i(TAG, ": onJoinChannelSuccess uid=" + uid + ",channel=" + channel);
        StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_VERBOSE, LogProtocol.Topic.TOPIC_AUDIO_LOG, LogProtocol.Event.EVENT_AUDIO_CHANNEL).append("uid",String.valueOf(AuthModel.get().getCurrentUid())).append("type","1").append("room_id",channel));

        // The statistics log above is sent on every join, but the handler message is not sent if
        // the manager is gone or a join was already forwarded.
        if (mReference.get() == null || !isEnter) return;
        // Cleared before sending, so a repeated join success from this instance is only logged.
        // Rejoins arrive in onRejoinChannelSuccess, which never posts a message.
        isEnter = false;
        mReference.get().handleRtcEngineCallback.sendEmptyMessage(EVENT_JOIN_CHANNEL_SUCCESS);

    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        LogUtils.i(TAG, ": onRejoinChannelSuccess uid=" + uid + ",channel=" + channel);

        StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_VERBOSE, LogProtocol.Topic.TOPIC_AUDIO_LOG, LogProtocol.Event.EVENT_AUDIO_CHANNEL).append("uid",String.valueOf(AuthModel.get().getCurrentUid())).append("type","3").append("room_id",channel));
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        LogUtils.i(TAG, ": onLeaveChannel stats=" + stats);

        StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_VERBOSE, LogProtocol.Topic.TOPIC_AUDIO_LOG, LogProtocol.Event.EVENT_AUDIO_CHANNEL).append("uid",String.valueOf(AuthModel.get().getCurrentUid())).append("type","2"));
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        LogUtils.i(TAG, ": onUserJoined uid=" + uid + ",currentUid=" + AuthModel.get().getCurrentUid());
        // Only the current user's own uid triggers the mute. Other joining users change nothing
        // here.
        if (uid == AuthModel.get().getCurrentUid()) {
            RtcEngineManager.get().setMuteLocalAudio(true);
        }

    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        LogUtils.i(TAG, ": onUserJoined uid=" + uid + ",currentUid=" + AuthModel.get().getCurrentUid());

        // Local audio is unmuted only when both hold: the offline uid is the current user and the
        // owner is on the mic.
        if (uid == AuthModel.get().getCurrentUid() && AvRoomDataManager.get().isOwnerOnMic()) {
            LogUtils.w(TAG, ": isOwnerOnMic");
            RtcEngineManager.get().setMuteLocalAudio(false);
        }

    }

    @Override
    public void onActiveSpeaker(int uid) {
        super.onActiveSpeaker(uid);
        LogUtils.i(TAG, ": onActiveSpeaker，uid=" + uid);
    }

    @Override
    public void onLastmileQuality(int quality) {
        super.onLastmileQuality(quality);
        // Agora quality codes grow as the link gets worse, so POOR and every worse grade post the
        // same room event.
        if (quality >= Quality.POOR) {
            IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(26));
        }
    }


    @Override
    public void onConnectionInterrupted() {
        super.onConnectionInterrupted();
        // onConnectionLost posts this same event code, so listeners cannot tell an interruption
        // from a loss.
        IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(27));

    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(27));
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        RtcEngineManager rtcEngineManager = mReference.get();
        if(null == rtcEngineManager) return;
        // Quiet rounds are dropped: a total of 15 sends nothing, while 16 forwards the speakers
        // array as msg.obj.
        if (totalVolume > 15) {
            Message msg = rtcEngineManager.handleRtcEngineCallback.obtainMessage();
            msg.what = EVENT_VOLUME;
            msg.obj = speakers;
            rtcEngineManager.handleRtcEngineCallback.sendMessage(msg);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        super.onClientRoleChanged(oldRole, newRole);
        // When the new role is 1, the manager's stored isMute flag is applied again.
        if(newRole == 1){
            RtcEngineManager.get().setMuteLocalAudio(RtcEngineManager.get().isMute);
        }
    }

    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        // Emitted straight into the chat room observable instead of through postRoomEvent.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(28));
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // Only the uid is passed on, and super is not called here.
        RxBus.getInstance().post(new RemoteVideoEvent(uid));
    }
}
