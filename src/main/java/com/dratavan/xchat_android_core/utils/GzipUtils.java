/*
 * Decompresses a gzip byte array fully in memory and decodes the result as UTF-8 text.
 */
package com.dratavan.xchat_android_core.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the gzip-compressed payloads of some IM messages (PK data).
 */
public class GzipUtils {

    /** the gzip data unpacked, as UTF-8 text */
    public static String uncompress(byte[] data) throws IOException {
        // Null or empty input gives null rather than an empty string, so callers must check for
        // null.
        if (data == null || data.length == 0) {
            return null;
        }
        // Input that is not gzip makes the GZIPInputStream constructor throw an IOException to the
        // caller; both streams are closed either way.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // With a non-empty buffer, read returns at least one byte or -1 at the end of the
            // stream, so stopping at zero or below ends only at the end of the data.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
