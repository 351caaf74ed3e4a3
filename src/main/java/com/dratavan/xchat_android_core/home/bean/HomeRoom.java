/*
 * Home-list room entry that extends RoomInfo with ranking, banner, badge, level and noble data,
 * and tells a multi-type list adapter which layout to use. getItemType derives the type from
 * bannerInfos alone, so a non-empty banner list turns the entry into a BANNER item. itemStarType,
 * bannerType and displayType are separate values kept only for callers to read. Several fields are
 * public as well as having accessors, so callers may write them either way.
 */
package com.dratavan.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeRoom extends RoomInfo implements MultiItemEntity, Serializable {

    private int defUser;
    private boolean flowTop; // 流动置顶

    private double score;
    /**
     * BANNER and NORMAL are the two values getItemType returns; TYPE_GIRD, TYPE_GIRD_EMPTY and
     * TYPE_LINEAR are values for itemStarType, which getItemType ignores.
     */
    public static final int BANNER = 1;
    public static final int NORMAL = 2;
    public static final int TYPE_GIRD = 4;
    public static final int TYPE_GIRD_EMPTY = 5;
    public static final int TYPE_LINEAR = 6;
    /**
     * Starts as TYPE_LINEAR until setItemStarType changes it.
     */
    private int itemStarType = TYPE_LINEAR;
    private int bannerType;
    private int displayType;
    private int seqNo;
    private int skipType;
    private String skipUri;
    public String badge;
    public UserLevelVo userLevelVo;
    private List<BannerInfo> topBannerList;
    private int bannerId;
    private String bannerName;
    private String bannerPic;
    public NobleInfo nobleUsers;
    private ArrayList<BannerInfo> bannerInfos;
    private List<RoomRecommendInfoPanelListBean> panelList;
    public boolean newUser;
    public boolean hasPrettyErbanNo;

    /**
     * Overrides RoomInfo's accessors but reads and writes the inherited gender field, so the value
     * is the same one RoomInfo code sees.
     */
    @Override
    public int getGender() {
        return this.gender;
    }

    @Override
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getItemStarType() {
        return itemStarType;
    }

    public void setItemStarType(int itemStarType) {
        this.itemStarType = itemStarType;
    }

    /**
     * As with gender, these accessors use the inherited nick field.
     */
    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    /**
     * Overrides RoomInfo's accessors but uses the private erbanNo declared below in this class, so
     * the value lives in HomeRoom's own field.
     */
    @Override
    public long getErbanNo() {
        return erbanNo;
    }

    @Override
    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    private long erbanNo;

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing elements changes what
     * getItemType returns.
     */
    public ArrayList<BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(ArrayList<BannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    /**
     * Returns NORMAL when ListUtils.isEmpty reports bannerInfos empty and BANNER otherwise; for
     * example an empty list gives 2 and a one-element list gives 1. topBannerList and bannerType
     * are not consulted.
     */
    @Override
    public int getItemType() {
        return ListUtils.isEmpty(bannerInfos) ? NORMAL : BANNER;
    }

    /**
     * Stored as given; this class neither sorts nor compares entries by it.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<BannerInfo> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<BannerInfo> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public List<RoomRecommendInfoPanelListBean> getPanelList() {
        return panelList;
    }

    public void setPanelList(List<RoomRecommendInfoPanelListBean> panelList) {
        this.panelList = panelList;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * flowTop is only stored here; nothing in this class reads it.
     */
    public boolean isFlowTop() {
        return flowTop;
    }

    public void setFlowTop(boolean flowTop) {
        this.flowTop = flowTop;
    }
}
