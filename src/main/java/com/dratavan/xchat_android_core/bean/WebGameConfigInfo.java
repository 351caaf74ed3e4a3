package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class WebGameConfigInfo implements Serializable {

    public String h5Url;
    public String miniLogo;
    public int playCollection;
}
