/*
 * Carries a user's labels as a list of LabelBean trees, alongside three id strings for liked,
 * personality and hobby labels. The id strings are kept exactly as received and are not parsed
 * here. The list is stored and returned by reference, with no copy.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class LabelsInfo implements Serializable {

    private List<LabelBean> userLabels;
    private String likesLabelIds;
    private String personLabelIds;
    private String hobbyLabelIds;

    public List<LabelBean> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabelBean> userLabels) {
        this.userLabels = userLabels;
    }

    public String getLikesLabelIds() {
        return likesLabelIds;
    }

    public void setLikesLabelIds(String likesLabelIds) {
        this.likesLabelIds = likesLabelIds;
    }

    public String getPersonLabelIds() {
        return personLabelIds;
    }

    public void setPersonLabelIds(String personLabelIds) {
        this.personLabelIds = personLabelIds;
    }

    public String getHobbyLabelIds() {
        return hobbyLabelIds;
    }

    public void setHobbyLabelIds(String hobbyLabelIds) {
        this.hobbyLabelIds = hobbyLabelIds;
    }
}
