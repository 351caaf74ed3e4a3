/*
 * Marker view interface that adds nothing to IMvpBaseView. The gift page fragment implements it.
 */
package com.dratavan.cutesound.user.view;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface UserViewBase extends IMvpBaseView{}
