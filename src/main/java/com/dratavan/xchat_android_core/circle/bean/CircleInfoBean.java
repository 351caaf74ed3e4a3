/*
 * Realm model for a circle entry holding content, topic text, video and audio references, an image
 * list, a time and a status. Every public getter and setter goes through a realmGet$ or realmSet$
 * method of the proxy interface; on a plain instance these read and write the Java fields, while a
 * Realm-managed proxy subclass overrides them to reach the database. CircleInfoDbModel saves,
 * queries and deletes these objects.
 */
package com.dratavan.xchat_android_core.circle.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The proxy interface declares the realmGet$/realmSet$ pairs implemented at the bottom of the
 * class.
 */
public class CircleInfoBean  extends RealmObject implements com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface, Serializable {
    /**
     * A boxed Long, so it is null until set; queryById and delById match on this field by its name
     * "id".
     */
    private Long id;
    private String content;
    //视频
    private String videoFileStr;
    private String videoCoverStr;
    //    话题
    private String topicText;
    //   录音
    private String audioFileUrl;
    //录音时长
    private int audioLength;
    /**
     * Held in a RealmList so Realm can store it as a list column; setImages replaces the whole
     * list reference.
     */
    private RealmList<String> images;
    private long time;
    /**
     * Public, unlike the other fields, yet getStatus and setStatus still route through the
     * accessors; on a managed object only those accessors reach the stored value.
     */
    public int status;

    /**
     * A Realm proxy subclass gets its object context injected on construction; a plain new
     * CircleInfoBean() skips the call.
     */
    public CircleInfoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        this.realmSet$status(status);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        this.realmSet$id(id);
    }

    public String getVideoFileStr() {
        return realmGet$videoFileStr();
    }

    public void setVideoFileStr(String videoFileStr) {
        this.realmSet$videoFileStr(videoFileStr);
    }

    public String getVideoCoverStr() {
        return realmGet$videoCoverStr();
    }

    public void setVideoCoverStr(String videoCoverStr) {
        this.realmSet$videoCoverStr(videoCoverStr);
    }

    public String getTopicText() {
        return realmGet$topicText();
    }

    public void setTopicText(String topicText) {
        this.realmSet$topicText(topicText);
    }

    public String getAudioFileUrl() {
        return realmGet$audioFileUrl();
    }

    public void setAudioFileUrl(String audioFileUrl) {
        this.realmSet$audioFileUrl(audioFileUrl);
    }

    public int getAudioLength() {
        return realmGet$audioLength();
    }

    public void setAudioLength(int audioLength) {
        this.realmSet$audioLength(audioLength);
    }

    public RealmList<String> getImages() {
        return realmGet$images();
    }

    public void setImages(RealmList<String> images) {
        this.realmSet$images(images);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        this.realmSet$content(content);
    }

    /**
     * Built from the realmGet$ accessors so a managed instance prints its stored values; status is
     * not included.
     */
    @Override
    public String toString() {
        return "CircleInfoBean{" +
                "id=" + realmGet$id() +
                ", content='" + realmGet$content() + '\'' +
                ", videoFileStr='" + realmGet$videoFileStr() + '\'' +
                ", videoCoverStr='" + realmGet$videoCoverStr() + '\'' +
                ", topicText='" + realmGet$topicText() + '\'' +
                ", audioFileUrl='" + realmGet$audioFileUrl() + '\'' +
                ", audioLength=" + realmGet$audioLength() +
                ", time=" + realmGet$time() +
                ", images=" + realmGet$images() +
                '}';
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        this.realmSet$time(time);
    }

    /**
     * These realmGet$ and realmSet$ bodies only touch the Java fields; a managed proxy's overrides
     * replace this behaviour.
     */
    @Override
    public String realmGet$audioFileUrl() {
        return this.audioFileUrl;
    }

    @Override
    public int realmGet$audioLength() {
        return this.audioLength;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public Long realmGet$id() {
        return this.id;
    }

    /**
     * Returns the raw RealmList type declared by the proxy interface, which getImages hands back
     * as RealmList<String> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$images() {
        return this.images;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public long realmGet$time() {
        return this.time;
    }

    @Override
    public String realmGet$topicText() {
        return this.topicText;
    }

    @Override
    public String realmGet$videoCoverStr() {
        return this.videoCoverStr;
    }

    @Override
    public String realmGet$videoFileStr() {
        return this.videoFileStr;
    }

    @Override
    public void realmSet$audioFileUrl(String audioFileUrl) {
        this.audioFileUrl = audioFileUrl;
    }

    @Override
    public void realmSet$audioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    @Override
    public void realmSet$images(RealmList images) {
        this.images=images;
    }

    @Override
    public void realmSet$status(int status) {
        this.status=status;
    }

    @Override
    public void realmSet$time(long time) {
        this.time=time;
    }

    @Override
    public void realmSet$topicText(String topicText) {
        this.topicText=topicText;
    }

    @Override
    public void realmSet$videoCoverStr(String videoCoverStr) {
        this.videoCoverStr=videoCoverStr;
    }

    @Override
    public void realmSet$videoFileStr(String videoFileStr) {
        this.videoFileStr=videoFileStr;
    }

}
