package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.IMvpBaseView;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * View of the black-list screen: the blocked users, or why they could not be read.
 */
public interface IBlackListManageView extends IMvpBaseView {
    void onGetBlackListInfoSuccess(List<NimUserInfo> nimUserInfoList);

    void onGetBlackListInfoFail(Throwable throwable);
}
