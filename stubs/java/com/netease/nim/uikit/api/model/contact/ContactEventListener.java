// Stand-in for the NIM UI kit (com.netease.nim.uikit): clicks on a contact in the kit's lists.
package com.netease.nim.uikit.api.model.contact;

import android.content.Context;

public interface ContactEventListener {
    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}
