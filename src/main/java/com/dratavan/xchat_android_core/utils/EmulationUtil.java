package com.dratavan.xchat_android_core.utils;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator (an x86 build or a generic device), which the backend notes at login.
 */
public class EmulationUtil {

    public static boolean isEmulatorByX86(Context context) {
        String abi = Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        return abi.startsWith("x86") || String.valueOf(Build.FINGERPRINT).startsWith("generic")
                || String.valueOf(Build.MODEL).contains("Emulator") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }
}
