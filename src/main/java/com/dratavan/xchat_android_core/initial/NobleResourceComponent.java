/*
 * Holds the noble resource data of a backend answer: a version number, a resource config string
 * and a zip URL. Its getters and setters are named as in the JSON.
 */
package com.dratavan.xchat_android_core.initial;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class NobleResourceComponent implements Serializable {

    /**
     * The version is 0 when the answer leaves it out.
     */
    private int version;
    private String resourceConfig;
    private String zipUrl;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getResourceConfig() {
        return resourceConfig;
    }

    public void setResourceConfig(String resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
