/*
 * Holds one label's text, selected flag, width, height and a no-argument click callback.
 */
package com.dratavan.xchat_android_library.widget;

    //标签类
    public class LabelItem {
        public String label;
        public boolean selected;
        public ClickCallback listener;
        public int width;
        public int height;

        public interface ClickCallback {
            void onClick();
        }
    }
