package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * <p> 房间排行页面 view接口 </p>
 */
public interface RoomRankPageView extends IMvpBaseView {

}
