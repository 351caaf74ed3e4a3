package com.dratavan.xchat_android_library.utils.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The password encoding of the backend protocol: DES (ECB, PKCS5 padding) with the protocol key,
 * then Base64. Login, register, pay and room passwords are sent so; decode reverses it.
 */
public class CodecUtil {

    /** the key shared with the backend */
    static final String KEY = "xchat1pw";

    private static Cipher cipher(int mode) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }

    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return text; // no password stays no password
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String encoded) throws Exception {
        if (encoded == null || encoded.isEmpty()) {
            return encoded;
        }
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(encoded));
        return new String(out, StandardCharsets.UTF_8);
    }

    /** the text encoded as by encrypt (the callers import it statically) */
    public static String DESAndBase64(CharSequence text) {
        return text == null ? null : encrypt(text.toString());
    }
}
