package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * View of the chat settings' black-list switch: told whether adding or removing the peer worked.
 */
public interface IAddBlackListView extends IMvpBaseView {
    void addToBlackListSuccessOrNot(boolean booleanResult);

    void removeFromBlackListSuccessOrNot(boolean booleanResult);
}
