/*
 * Callback interface that hands a PkInfoBean to its implementer in one call.
 */
package com.dratavan.cutesound.avroom.pk_new.listener;

import com.dratavan.xchat_android_core.room.bean.PkInfoBean;

public interface PkMiniListener {

    public void onMiniListener(PkInfoBean pkBean);
}
