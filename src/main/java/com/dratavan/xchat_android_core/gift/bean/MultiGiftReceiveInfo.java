package com.dratavan.xchat_android_core.gift.bean;

/**
 * A gift sent to several receivers at once: a GiftReceiveInfo whose targetUids and receivers
 * name all of them.
 */
public class MultiGiftReceiveInfo extends GiftReceiveInfo {
}
