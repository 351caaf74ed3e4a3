/*
 * Lists the callbacks a home-page presenter uses: profile info and detail, an error message,
 * choosing the self or other-user layout with its follow state, toggling voice playback and the
 * result of a follow.
 */
package com.dratavan.cutesound.user.view;

import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * What PersonalHomepagePresenter shows on a user's home page.
 */
public interface PersonalHomepageView extends IMvpBaseView {

    void showUserInfo(UserInfo userInfo);

    void showUserDetail(UserDetail result);

    void showError(String msg);

    void showSelfPage();

    void showOtherPage(Boolean isFollow);

    void toggleVoicePlay(String voiceUrl);

    void onFollowResult(boolean followSuccess);
}
