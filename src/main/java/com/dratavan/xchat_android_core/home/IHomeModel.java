/*
 * Contract for home-screen data, implemented by HomeModel: one synchronous accessor for the cached
 * tab list and eleven methods that each return an RxJava Single for one request.
 */
package com.dratavan.xchat_android_core.home;

import com.dratavan.xchat_android_core.base.IModel;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.HomeItem;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;
import com.dratavan.xchat_android_core.home.bean.NewHomeInfo;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.home.bean.TabInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface IHomeModel extends IModel {
    /**
     * In HomeModel this is null until getMainTabData has succeeded, so callers should subscribe to
     * that request first.
     */
    ArrayList<TabInfo> getTabInfoList();

    Single<ArrayList<TabInfo>> getMainTabData();

    Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize);

    Single<HomeItem> getRoomHomeInfo();

    Single<List<FunRoomInfo>> getHotRoomInfo();

    Single<List<FunRoomInfo>> getRecommeHomeInfo();

    Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize);

    Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender);

    Single<List<FunHeadlinesInfo>> getHeadlines(int type);

    Single<List<HomeMoreList>> getMoreList();

    Single<PersonalViewBean> getActivityCenter();

    /**
     * In HomeModel a rejected submission arrives as an error holding the server's message, not as
     * a returned string.
     */
    Single<String> commitFeedback(String feedbackDesc, String contact);
}
