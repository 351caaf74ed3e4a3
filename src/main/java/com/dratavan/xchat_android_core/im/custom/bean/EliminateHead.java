/*
 * Pairs a recent contact with an int position; Lombok @Data supplies the accessors, and the
 * explicit constructor takes the contact first and the position second.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import lombok.Data;

/**
 *  Des: 修改最近联系人数据
 */
@Data
public class EliminateHead {
    private int position;
    private RecentContact recent;

    public EliminateHead(RecentContact recent, int position) {
        this.position = position;
        this.recent = recent;
    }
}
