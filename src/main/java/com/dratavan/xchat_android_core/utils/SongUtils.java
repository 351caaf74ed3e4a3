/*
 * Creates and recognizes third-party song ids, which are a random UUID after the "third_" prefix;
 * a null id is not one.
 */
package com.dratavan.xchat_android_core.utils;

import java.util.UUID;

public class SongUtils {

    public static final String PREFIX = "third_";

    public static String generateThirdPartyId() {
        return PREFIX.concat(UUID.randomUUID().toString());
    }

    public static boolean isThirdPartyId(String songId) {
        return songId != null && songId.startsWith(PREFIX);
    }

}
