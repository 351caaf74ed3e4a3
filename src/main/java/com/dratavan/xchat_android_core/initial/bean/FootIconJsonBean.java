/*
 * Holds an icon configuration as plain mutable data, with Lombok generating getters and setters
 * for every field. The outer bean carries a default selection and five fixed item slots, and each
 * item nests one state object for selected and one for unselected.
 */
package com.dratavan.xchat_android_core.initial.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FootIconJsonBean {

    private boolean useInfo;
    private String defaultSelectName;
    private int defaultSelectIndex;
    /**
     * Items are separate fields rather than a list, so there are exactly five slots, and a sixth
     * would need a new field.
     */
    private ItemBean item0;
    private ItemBean item1;
    private ItemBean item2;
    private ItemBean item3;
    private ItemBean item4;


    @Getter
    @Setter
    public static class ItemBean {

        private boolean impact;
        private int index;
        private boolean tagShow;
        /**
         * SelectBean and UnSelectBean declare identical fields but are distinct types, so any
         * change to one shape must be repeated in the other.
         */
        private SelectBean select;
        private UnSelectBean unSelect;

        @Getter
        @Setter
        public static class SelectBean {

            private String tagName;
            private String tagColor;

            private boolean animation;
            /**
             * No code here bounds this index against the size of images.
             */
            private int defaultImageIndex;
            private List<String> images;
        }

        @Getter
        @Setter
        public static class UnSelectBean {

            private String tagName;
            private String tagColor;

            private boolean animation;
            private int defaultImageIndex;
            private List<String> images;
        }
    }
}
