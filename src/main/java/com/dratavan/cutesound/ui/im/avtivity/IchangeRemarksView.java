/*
 * MVP view contract notified, without arguments, through ChangeRemark.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface IchangeRemarksView extends IMvpBaseView {

    void ChangeRemark();
}
