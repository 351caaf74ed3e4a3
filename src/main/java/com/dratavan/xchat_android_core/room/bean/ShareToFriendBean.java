/*
 * List row model for a share-to-friend picker; each instance is either a header row (HEAD) or a
 * content row (CONTENT) holding a UserInfo, a type name and a flag.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class ShareToFriendBean implements MultiItemEntity {
    /**
     * HEAD and CONTENT are the two values expected in itemType; the multi-item adapter maps each
     * value to its own row layout.
     */
    public static final int HEAD = 1;
    public static final int CONTENT = 2;

    private int itemType;

    private UserInfo userInfo;

    private String typeName;

    private boolean isNimUserData;

    /**
     * The adapter library calls this through MultiItemEntity to pick the view type, so itemType
     * must be set before the list is bound.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isNimUserData() {
        return isNimUserData;
    }

    /**
     * The setter name drops the "is" prefix while the field keeps it, so bean-style tools see a
     * property named nimUserData.
     */
    public void setNimUserData(boolean nimUserData) {
        isNimUserData = nimUserData;
    }
}
