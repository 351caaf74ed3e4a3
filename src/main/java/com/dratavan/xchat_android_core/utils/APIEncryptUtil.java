package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_library.utils.codec.CodecUtil;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sealed parameters of the protected requests: the parameters as JSON encoded like the passwords
 * (CodecUtil), and a signature, the MD5 of the parameters sorted by name ("k1=v1&k2=v2").
 */
public class APIEncryptUtil {

    public static String encryptParams(Map<String, String> params) throws Exception {
        return CodecUtil.encrypt(new Gson().toJson(new TreeMap<>(params)));
    }

    public static String paramsToSign(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
