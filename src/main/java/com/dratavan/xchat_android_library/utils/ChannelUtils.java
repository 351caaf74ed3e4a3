package com.dratavan.xchat_android_library.utils;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.mcxiaoke.packer.helper.PackerNg;

/**
 * The distribution channel the package was built for ("official" when none is written in it).
 */
public class ChannelUtils {

    public static String getChannel() {
        String channel = null;
        try {
            channel = PackerNg.getChannel(BasicConfig.INSTANCE.getAppContext());
        } catch (Exception ignored) {
        }
        return channel == null || channel.isEmpty() ? "official" : channel;
    }
}
