package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class GuestCardAttachment extends CustomAttachment {


    public GuestCardAttachment() {
        super(53, 535);
    }

    public GuestCardAttachment(int first, int second) {
        super(first, second);
    }
}
