/*
 * Defines the MVP view contract for a user detail screen. It covers loading, empty, toast and
 * message states, along with one callback for each section of the profile. Those sections are
 * labels, gift wall, family, anchor room and its state, follow status, level, location, nickname,
 * medals and photos. A presenter drives the screen only through these calls.
 */
package com.dratavan.cutesound.user.view;

import android.support.annotation.Nullable;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.AnchorRoom;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import io.realm.RealmList;

import java.util.List;

public interface UserDetailView extends IMvpBaseView {

    void showLoading();

    void showToast(String msg);

    void showEmpty();

    void showMessage(String msg);

    void hideLoading();

    void showLabels(List<UserDetail.PersonLabelListBean> personLabelList,List<UserDetail.HobbyLabelListBean> hobbyLabelList);

    /**
     * The list may be null, and implementations must handle that case, as the gift page fragment
     * does by treating null as empty.
     */
    void showGiftWall(@Nullable List<GiftWallInfo> giftWallInfoList);

    void showFamilyInfo(MyFamilyInfo myFamilyInfo);

    void showAnchorRoom(AnchorRoom anchorRoom);

    void showAnchorState(AnchorRoom anchorRoom);

    /**
     * Receives the follow status as a plain int code, not as a typed value.
     */
    void showAttentionState(int followStatus);

    void showUserLevel(UserLevelVo userLevelVo);

    void showLocation(String city, String userLatitudeLatitude);

    void showNickname(String nick);

    /**
     * The medal list may be null. The first argument is passed along as given.
     */
    void showMedals(int with, @Nullable List<UserDetailMedalInfo> userMedals);

    /**
     * Photos arrive as a RealmList, the same collection type that PhotoBannerHolder's UserPhoto
     * items come in.
     */
    void showPhotos(RealmList<UserPhoto> userPhoto);
}
