// Stand-in for the NIM UI kit (com.netease.nim.uikit.api): warms Glide up for the avatars shown after login.
package com.netease.nim.uikit.api;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class ImageLoaderKit {
    public void buildImageCache() {
        if (NimUIKitImpl.getContext() != null) Glide.get(NimUIKitImpl.getContext());
    }

    public void clear() {
        if (NimUIKitImpl.getContext() != null) Glide.get(NimUIKitImpl.getContext()).clearMemory();
    }
}
