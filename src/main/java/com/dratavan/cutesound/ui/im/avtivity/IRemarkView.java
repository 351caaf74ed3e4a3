/*
 * MVP view contract receiving a single boolean result through IRemark.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface IRemarkView extends IMvpBaseView{
    void IRemark(boolean isRemark);
}
