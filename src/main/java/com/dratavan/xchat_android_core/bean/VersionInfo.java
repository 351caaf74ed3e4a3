/*
 * A plain bean of the update-check answer, filled by field name. status is a bare int with no
 * constants here, and the download link, version and its description are kept as the strings the
 * backend sends. Renaming a field leaves it unset when the JSON is parsed.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class VersionInfo implements Serializable {

    private int status;
    private String updateDownloadLink;
    private String updateVersion;
    private String updateVersionDesc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDownloadLink() {
        return updateDownloadLink;
    }

    public void setUpdateDownloadLink(String updateDownloadLink) {
        this.updateDownloadLink = updateDownloadLink;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUpdateVersionDesc() {
        return updateVersionDesc;
    }

    public void setUpdateVersionDesc(String updateVersionDesc) {
        this.updateVersionDesc = updateVersionDesc;
    }
}
