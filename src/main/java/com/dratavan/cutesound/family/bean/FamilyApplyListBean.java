/*
 * Gson model of one family request, read through getters only. It is Serializable, so it can be
 * put into an Intent or a Bundle.
 */
package com.dratavan.cutesound.family.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One join or quit request of a family, with the applicant's card.
 */
public class FamilyApplyListBean implements Serializable {
    /**
     * Gson fills id from either the id key or the recordId key. If both appear, the one read last
     * wins.
     */
    @SerializedName(value = "id", alternate = {"recordId"})
    private int id;
    private long uid;
    private String nick;
    private String avatar;
    private long erbanNo;
    private long createTime;
    private String content;

    public int getId() {
        return id;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
