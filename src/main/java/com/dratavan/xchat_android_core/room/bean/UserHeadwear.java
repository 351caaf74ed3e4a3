package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

/**
 * The head wear a user wears, as user details, visits and guardian medals carry it: a
 * HeadWearInfo.
 */
public class UserHeadwear extends HeadWearInfo {
}
