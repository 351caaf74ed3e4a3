package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_library.utils.z;

public class SongUtils {

    public static final String PREFIX = "third_";

    /**
     * IDs made here carry PREFIX so isThirdPartyId recognises them. A null ID never matches.
     */
    public static String generateThirdPartyId() {
        return PREFIX.concat(z.a());
    }

    public static boolean isThirdPartyId(String songId) {
        return songId != null && songId.startsWith(PREFIX);
    }

}
