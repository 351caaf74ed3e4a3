/*
 * Event that passes a FaceInfo to listeners so they can play a face message animation.
 */
package com.dratavan.xchat_android_core.im.event;

import com.dratavan.xchat_android_core.room.face.FaceInfo;

/**
 * <p> 表情消息播放动画的事件传送对象 </p>
 */

public class FaceEvent {


    public FaceEvent(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public FaceInfo faceInfo;

}
