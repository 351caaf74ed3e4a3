/*
 * Wraps one process-wide RTC engine for voice rooms. The join methods choose an audio profile and
 * scenario and pass them to enterChannel, which creates and configures the engine on first use and
 * then joins the channel named by the room id. Mute requests are kept in isMute and isRemoteMute.
 * The three screen flags can force the engine muted without changing those saved requests, so
 * every flag change reapplies both mutes. leaveRoomChannel leaves the channel but keeps the
 * engine, while resetChannel and leaveChannel destroy it.
 */
package com.dratavan.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.agora.rtc.RtcEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RtcEngineManager {

    private static final String TAG = "RtcEngineManager";

    /**
     * Null until the first enterChannel and again after resetChannel or leaveChannel. Every method
     * checks it, so calls made outside a session are ignored or return -1.
     */
    @Nullable
    public RtcEngine mRtcEngine;

    public Handler handleRtcEngineCallback = new HandleEngineCallback(this);

    public boolean inRoom;

    // 是否需要录屏
    public boolean needRecord;

    /**
     * Holds the mute the caller asked for, not what the engine applies. The screen flags may mute
     * the engine while this stays false.
     */
    public boolean isMute;
    public boolean isRemoteMute;

    // 是否收听个人天团界面
    private boolean isShowFC;
    // 是否在聊天室界面
    private boolean isOpenAVRoomActivity;

    public boolean isAudienceRole;

    private EngineEventCallback mEngineEventCallback;

    public List<Integer> speakQueueMembersPosition = new ArrayList<>();

    public String uid;

    private boolean isLeaveChannel;

    // 是否收听个人作品界面
    private boolean isOpenFCWorksActivity;

    private RtcEngineManager() {
    }

    public static RtcEngineManager get() {
        return Instance.INSTANCE;
    }

    /**
     * AvRoomDataManager must already hold the current room info. setRole runs after the join
     * because only then does an engine exist; called earlier it would do nothing.
     */
    public void startRtcEngine(long uid) {
        joinChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), uid);
        setRole(2);
    }

    public void joinChannel(long roomId, long uid) {
        initRtcEngine(roomId, uid, 3, 3);
    }

    /**
     * Profile 4 and scenario 1 take effect only if this call creates the engine. With an existing
     * engine, only the join happens.
     */
    public void joinHighQualityChannel(long roomId, long uid, boolean needRecord) {
        this.needRecord = needRecord;
        initRtcEngine(roomId, uid, 4, 1);
    }

    /**
     * Unlike joinChannel, it keeps the saved mute flags and reapplies them after joining. Profile
     * 2 and scenario 3 matter only if the engine must be created again.
     */
    public void reJoinChannel(long roomId, long uid) {
        isLeaveChannel = false;
        enterChannel(roomId, (int) uid, 2, 3);
        // 重新设置禁麦
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    public void reJoinHighQualityChannel(long roomId, long uid, boolean needRecord) {
        this.needRecord = needRecord;
        enterChannel(roomId, (int) uid, 4, 1);
        // 重新设置禁麦
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    /**
     * Clears both mute flags before joining, so a new room never inherits mutes from the previous
     * session.
     */
    private void initRtcEngine(long roomId, long uid, int profile, int scenario) {
        this.uid = uid + "";
        // 初始化成员变量
        isMute = false;
        isRemoteMute = false;
        enterChannel(roomId, (int) uid, profile, scenario);
    }

    /**
     * The uid is narrowed to int, so values beyond the int range wrap around. The setup block runs
     * only when the engine is created; later calls just join with the existing configuration.
     */
    private void enterChannel(long roomId, int uid, int profile, int scenario) {
        if (mRtcEngine == null) {
            try {
                mEngineEventCallback = new EngineEventCallback(this);
                //下面使用appId
                mRtcEngine = RtcEngine.create(BasicConfig.INSTANCE.getAppContext(), "YOUR_AGORA_APP_ID", mEngineEventCallback);
            } catch (Exception e) {
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
            mRtcEngine.setChannelProfile(1);
            mRtcEngine.setAudioProfile(profile, scenario);
            mRtcEngine.enableAudioVolumeIndication(1000, 3, false);

            //配置消噪：音频可能会受到环境噪声、设备噪声的影响。消噪器可对原始音频进行采样处理，识别出音频频谱中的噪声成分，然后从原始音频中删除这部分噪声，从而获取更加干净的音频数据。
            mRtcEngine.setParameters("{\"che.audio.enable.ns\":true}");
            //自动增益：处在不同环境中的主讲人的声音有时会非常小，或有时会非常大。AGC（自动增益控制）作为一种常见的音频信号处理技术，可以让麦克风采集到的信号保持一个稳定的音量。
            mRtcEngine.setParameters("{\"che.audio.enable.agc\":true}");
            mRtcEngine.adjustPlaybackSignalVolume(100);
            mRtcEngine.setLogFile(Environment.getExternalStorageDirectory()
                    + File.separator
                    + BasicConfig.INSTANCE.getAppContext().getPackageName()
                    + "/log/agora-rtc.log");
        }
        mRtcEngine.joinChannel(null, String.valueOf(roomId), null, uid);
    }


    /**
     * Returns the SDK result, or -1 without an engine; pauseAudioMixing and resumeAudioMixing
     * follow the same rule.
     */
    public int stopAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.stopAudioMixing();
        }
        return -1;
    }

    /**
     * Destroys the engine like leaveChannel but leaves the mute, record and room flags as they
     * were.
     */
    public void resetChannel() {
        if (mRtcEngine != null) {
            stopAudioMixing();
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (handleRtcEngineCallback != null) {
            handleRtcEngineCallback.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Keeps the engine alive for reJoinChannel and sets both mute flags true, so a later rejoin
     * reapplies full muting.
     */
    public void leaveRoomChannel() {
        if (mRtcEngine != null) {
            stopAudioMixing();
            mRtcEngine.leaveChannel();
        }
        isMute = true;
        isRemoteMute = true;
        needRecord = false;
        inRoom = true;
        isLeaveChannel = true;
    }

    public void leaveChannel() {
        if (mRtcEngine != null) {
            stopAudioMixing();
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (handleRtcEngineCallback != null) {
            handleRtcEngineCallback.removeCallbacksAndMessages(null);
        }
        isMute = false;
        isRemoteMute = false;
        needRecord = false;
        inRoom = false;
        isLeaveChannel = true;
    }

    /**
     * Example: with mute false, isOpenFCWorksActivity true and isOpenAVRoomActivity false, bFlag
     * is true, but isRemoteMute stays false. setOpenFCWorksActivity(false) later recomputes bFlag
     * as false and unmutes. The flag is stored only on a 0 result.
     */
    public void setMuteAllRemoteAudio(boolean mute) {
        if (mRtcEngine != null) {
            boolean bFlag = (mute || isShowFC || (isOpenFCWorksActivity && !isOpenAVRoomActivity));
            int result = mRtcEngine.muteAllRemoteAudioStreams(bFlag);
            LogUtils.d(TAG, "setMuteAllRemoteAudio: result=" + result);
            if (result == 0) {
                isRemoteMute = mute;
            }
        }
    }

    public void setMuteRemoteAudioWithUid(int uid, boolean isMute) {
        if (mRtcEngine != null) {
            int result = mRtcEngine.muteRemoteAudioStream(uid, isMute);
            LogUtils.d(TAG, "setMuteRemoteAudioWithUid: result=" + result);
        }
    }

    /**
     * Each screen-flag setter recomputes both mutes from the saved requests, because the effective
     * mute depends on all three flags.
     */
    public void setShowFC(boolean isShowFC) {
        this.isShowFC = isShowFC;
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    public void setOpenAVRoomActivity(boolean isOpenAVRoomActivity) {
        this.isOpenAVRoomActivity = isOpenAVRoomActivity;
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    public void setOpenFCWorksActivity(boolean isOpenFCWorksActivity) {
        this.isOpenFCWorksActivity = isOpenFCWorksActivity;
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    /**
     * The account text is parsed as an int uid. Non-numeric text throws NumberFormatException, and
     * uid 0 is skipped.
     */
    public void setMuteRemoteAudioWithUid(ChatRoomMember item, boolean isMute) {
        if (item == null || TextUtils.isEmpty(item.getAccount())) {
            return;
        }

        int id = Integer.parseInt(item.getAccount());
        if (id != 0) {
            RtcEngineManager.get().setMuteRemoteAudioWithUid(id, isMute);
        }
    }

    public void setRole(int role) {
        if (mRtcEngine != null) {
            mRtcEngine.setClientRole(role);
        }
    }

    @SuppressLint("CheckResult")
    public void setMuteLocalAudio(boolean isMute) {
        if (mRtcEngine != null) {
            boolean bFlag = (isMute || isShowFC || (isOpenFCWorksActivity && !isOpenAVRoomActivity));
            int result = mRtcEngine.muteLocalAudioStream(bFlag);
            LogUtils.d(TAG, "setMuteLocalAudio: result=" + result);
            if (result == 0) {
                RtcEngineManager.this.isMute = isMute;
            }
        }
    }

    /**
     * 0 ~ 100
     */
    public void adjustAudioMixingVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }
    }

    public int resumeAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.resumeAudioMixing();
        }
        return -1;
    }

    public int pauseAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.pauseAudioMixing();
        }
        return -1;
    }


    /**
     * Stops any current mixing first, so only one track plays. An SDK exception becomes -1, the
     * same value returned when there is no engine.
     */
    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
            try {
                return mRtcEngine.startAudioMixing(filePath, loopback, false, cycle);
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    private static final class Instance {
        private static final RtcEngineManager INSTANCE = new RtcEngineManager();
    }
}
