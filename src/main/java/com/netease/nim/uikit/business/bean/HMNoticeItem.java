/*
 * Holds one notice record as plain fields filled through setters, with every time kept as a string
 * and routing given as an int type plus a string value. The only logic is toString, which picks
 * the first non-empty text among the title and body fields so the object can stand as a single
 * label. The class is Serializable, so it can pass whole through Java serialization. It declares
 * no serialVersionUID, so Java derives one from the class shape, and adding or renaming fields
 * stops older serialized copies from being read.
 */
package com.netease.nim.uikit.business.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HMNoticeItem implements Serializable {

    private String id;
    //路由类型
    private int routerType;
    //路由跳转固定字段
    private String routerValue;
    //封面图
    private String coverImg;
    //发布时间
    private String publishTime;
    //通知栏内容
    private String noticeBoardContent;
    //通知栏是否显示
    private boolean noticeBoardDisplay;
    //通知栏标题
    private String noticeBoardTitle;
    //标题
    private String title;
    //内容
    private String content;
    //推送类型
    private int pushType;
    //发送者uid
    private int senderUid;
    //创建时间
    private String createTime;

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getNoticeBoardContent() {
        return noticeBoardContent;
    }

    public void setNoticeBoardContent(String noticeBoardContent) {
        this.noticeBoardContent = noticeBoardContent;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNoticeBoardDisplay() {
        return noticeBoardDisplay;
    }

    public void setNoticeBoardDisplay(boolean noticeBoardDisplay) {
        this.noticeBoardDisplay = noticeBoardDisplay;
    }

    public String getNoticeBoardTitle() {
        return noticeBoardTitle;
    }

    public void setNoticeBoardTitle(String noticeBoardTitle) {
        this.noticeBoardTitle = noticeBoardTitle;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(String routerValue) {
        this.routerValue = routerValue;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(int senderUid) {
        this.senderUid = senderUid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty counts both null and zero-length text as empty, so the checks fall
        // through title, content and noticeBoardTitle in that order. For example, title "" and
        // content "Meeting at 3" give "Meeting at 3". A null title and content with a set
        // noticeBoardTitle give that board title.
        if (!TextUtils.isEmpty(title)) {
            return title;
        } else if (!TextUtils.isEmpty(content)) {
            return content;
        } else if (!TextUtils.isEmpty(noticeBoardTitle)) {
            return noticeBoardTitle;
        } else {
            // Returned without any check, so when all four texts are unset this yields null or an
            // empty string, and callers that print the result must allow for both.
            return noticeBoardContent;
        }
    }
}
