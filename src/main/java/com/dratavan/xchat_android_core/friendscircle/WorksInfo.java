package com.dratavan.xchat_android_core.friendscircle;

import lombok.Data;
import java.io.Serializable;

/**
 * A voice work of a user's home page.
 */
@Data
public class WorksInfo implements Serializable {
    private String id;
    private long uid;
    private String title;
    private String cover;
    private String content;
}
