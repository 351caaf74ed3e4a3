/*
 * Handles the messages that EngineEventCallback posts, on this handler's looper thread. On a join
 * success, it joins the AV room if not already in one, marks the manager as in room and may start
 * recording audio to a file. On a volume report, it maps each speaker uid to a mic position. Uids
 * with no seat are moved to audience (the current user) or muted (others). The positions are then
 * emitted as room event 13 through the chat room observable.
 */
package com.dratavan.xchat_android_core.manager;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import java.io.File;
import java.lang.ref.WeakReference;

public class HandleEngineCallback extends Handler {

    private static final String TAG = "HandleEngineCallback";
    private WeakReference<RtcEngineManager> mReference;

    HandleEngineCallback(RtcEngineManager engineManager) {
        mReference = new WeakReference<>(engineManager);

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RtcEngineManager engineManager = mReference.get();
        // If the manager has been collected, the message is dropped.
        if (engineManager == null) return;
        if (msg.what == EngineEventCallback.EVENT_JOIN_CHANNEL_SUCCESS) {
            // The room is joined only on the change from not in room to in room. A later join
            // success just sets the flag to true again.
            if (!RtcEngineManager.get().inRoom) {
                IMNetEaseManager.get().joinAvRoom();
            }
            RtcEngineManager.get().inRoom = true;
            // Recording goes to the external storage directory, then the package name, then
            // audio/<current millis>.aac, so each join writes a new file.
            if (engineManager.needRecord && engineManager.mRtcEngine != null) {
                engineManager.mRtcEngine.startAudioRecording(Environment.getExternalStorageDirectory()
                        + File.separator
                        + BasicConfig.INSTANCE.getAppContext().getPackageName()
                        + "/audio/"
                        + System.currentTimeMillis()
                        + ".aac", 0);
            }


        } else if (msg.what == EngineEventCallback.EVENT_VOLUME) {
            IRtcEngineEventHandler.AudioVolumeInfo[] obj = (IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj;
            // Returns before the list is cleared, so the previous positions stay as they were.
            if(AvRoomDataManager.get().mCurrentRoomInfo == null) return;

            if (engineManager.speakQueueMembersPosition.size() > 0) {
                engineManager.speakQueueMembersPosition.clear();
            }

            // An empty report leaves the list cleared, and no event is emitted for it.
            if (obj == null || obj.length == 0) return;
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : obj) {
                int uid;
                // uid 0 stands for the local user
                if (speaker.uid == 0) {
                    // engineManager.uid is parsed as a number here. A non-numeric value throws
                    // NumberFormatException.
                    uid = Integer.parseInt(engineManager.uid);
                } else {
                    uid = speaker.uid;
                }
                // Integer.MIN_VALUE is the value this loop treats as having no mic seat.
                int memberIndex = AvRoomDataManager.get().getMicPosition((long) uid);

                // the owner of a type 5 room without a mic seat counts as position -1
                if(uid == AvRoomDataManager.get().mCurrentRoomInfo.getUid() && AvRoomDataManager.get().mCurrentRoomInfo.getType() == 5
                        && memberIndex == Integer.MIN_VALUE){
                    memberIndex = -1;
                }
                // The current user without a seat is switched to the audience role. Any other
                // unseated uid has its remote audio muted.
                if (memberIndex == Integer.MIN_VALUE && uid == AuthModel.get().getCurrentUid()) {
                    RtcEngineManager.get().setRole(Constants.CLIENT_ROLE_AUDIENCE);
                }else if(memberIndex == Integer.MIN_VALUE && uid != AuthModel.get().getCurrentUid()) {
                    RtcEngineManager.get().setMuteRemoteAudioWithUid(uid,true);
                }
                // Seated positions are added in the order of the report, including the owner's -1.
                // A uid that appears twice is added twice.
                if (memberIndex != Integer.MIN_VALUE) {
                    engineManager.speakQueueMembersPosition.add(memberIndex);
                }
            }

            // The manager's own list object is passed, not a copy, and the next volume message
            // clears and refills it.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                    .setEvent(13)
                    .setMicPositionList(engineManager.speakQueueMembersPosition));
        }
    }
}
