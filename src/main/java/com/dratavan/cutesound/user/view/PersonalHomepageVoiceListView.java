package com.dratavan.cutesound.user.view;

import com.dratavan.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

/**
 * What PersonalHomepageVoiceListPresenter shows: a page of voice works, or that the page failed.
 */
public interface PersonalHomepageVoiceListView extends IMvpBaseView {

    void setWorksData(List<PersonalHomepageWorksListInfo> data, boolean refresh);

    void setLoadError(boolean refresh);
}
