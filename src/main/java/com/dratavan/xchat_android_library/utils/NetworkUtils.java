/*
 * Answers connectivity questions from the active NetworkInfo, found through one private helper
 * that tolerates a null context or service, and finds an IPv4 address by walking the network
 * interfaces.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /**
     * Returns null for a null context or a missing service, so every caller treats null as no
     * network.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // Requires isConnected, not just an active network, so a link still connecting reports
        // false.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** "WIFI", "MOBILE", ... or "" without a network */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = activeInfo(context);
        // Unlike the checks above, a present but not yet connected network still yields its type
        // name.
        return info == null ? "" : info.getTypeName();
    }

    /** the device's IPv4 address, or "" */
    public static String getIpAddress(Context context) {
        try {
            // The first non-loopback IPv4 address in the system's interface order is returned;
            // with several interfaces up, which one wins follows that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
