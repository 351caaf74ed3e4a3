package com.dratavan.xchat_android_core;

import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

import java.util.List;

/**
 * Lists kept for the app's run once loaded: the home banners and the recommended rooms of the
 * "more rooms" dialog.
 */
public class Constants {

    public static List<BannerBean> main_bannerList;
    public static List<FunRoomInfo> moreRoomRec_datas;
}
