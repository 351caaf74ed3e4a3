/*
 * Hashes text with MD5 and writes the 16 digest bytes as 32 lower-case hex digits; null input or
 * any failure gives "".
 */
package com.dratavan.xchat_android_library.utils.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * One-way encoding of device ids before they are sent: MD5, lower-case hex.
 */
public class StringCodec {

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns a negative byte into 0 to 255, and %02x pads small values, so
                // 10 becomes "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
