package com.dratavan.xchat_android_core.noble;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * Display resources of one noble level.
 */
@Data
public class NobleConfig implements Serializable {
    private int id;
    private List<String> banner;
    private List<String> openEffect;
}
