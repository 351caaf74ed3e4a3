package com.dratavan.xchat_android_core.initial;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class NobleResourceComponent implements Serializable {

    private String version;
    private Object resourceConfig;
    private String zipUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getResourceConfig() {
        return resourceConfig;
    }

    public void setResourceConfig(Object resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
