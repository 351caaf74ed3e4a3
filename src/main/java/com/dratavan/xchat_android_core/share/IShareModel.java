/*
 * Declares how content is shared to a ShareSDK Platform: web pages, rooms, families, family teams
 * and voice works, each returning a Single<String>. The web page and room forms also come with an
 * https flag, which is their only difference from the shorter forms. reportShareVoiceData returns
 * nothing.
 */
package com.dratavan.xchat_android_core.share;

import cn.sharesdk.framework.Platform;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import io.reactivex.Single;

/**
 * Shares to outside platforms.
 */
public interface IShareModel {

    Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform);

    Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean https);

    Single<String> shareRoom(Platform platform, long roomUid, String roomTag);

    Single<String> shareRoom(Platform platform, long roomUid, String roomTag, boolean https);

    Single<String> shareFamily(Platform platform, String familyId, String familyIcon, String familyName);

    Single<String> shareFamilyTeam(Platform platform, String teamId, String teamIcon, String teamName);

    Single<String> shareVoice(Platform platform, String worksId, String imageUrl, String title);

    void reportShareVoiceData(boolean isShareInner, String worksId, Platform platform);
}
