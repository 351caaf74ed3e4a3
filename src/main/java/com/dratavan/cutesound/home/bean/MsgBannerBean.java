/*
 * Serializable banner record whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data; it holds the picture, jump target, status and time window of one banner.
 */
package com.dratavan.cutesound.home.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MsgBannerBean implements Serializable{
    private String pullIcon;
    private String bannerPic;
    private String bannerName;
    private int skipType;
    private String skipUri;
    private int bannerId;
    private int bannerStatus;
    private int bannerType;
    private int displayType;
    private String createTime;//banner创建时间
    private String endTime;//banner失效时间
    private String startTime;//banner生效时间
    private int seqNo;
}
