package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class LabelsInfo implements Serializable {

    private List<Object> userLabels;
    private List<Object> likesLabelIds;
    private List<Object> personLabelIds;
    private List<Object> hobbyLabelIds;

    public List<Object> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<Object> userLabels) {
        this.userLabels = userLabels;
    }

    public List<Object> getLikesLabelIds() {
        return likesLabelIds;
    }

    public void setLikesLabelIds(List<Object> likesLabelIds) {
        this.likesLabelIds = likesLabelIds;
    }

    public List<Object> getPersonLabelIds() {
        return personLabelIds;
    }

    public void setPersonLabelIds(List<Object> personLabelIds) {
        this.personLabelIds = personLabelIds;
    }

    public List<Object> getHobbyLabelIds() {
        return hobbyLabelIds;
    }

    public void setHobbyLabelIds(List<Object> hobbyLabelIds) {
        this.hobbyLabelIds = hobbyLabelIds;
    }
}
