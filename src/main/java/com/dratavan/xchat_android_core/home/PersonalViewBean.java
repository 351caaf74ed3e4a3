package com.dratavan.xchat_android_core.home;

import com.dratavan.cutesound.ui.widget.Banner;
import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class PersonalViewBean implements Serializable {

    private Banner banner;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
