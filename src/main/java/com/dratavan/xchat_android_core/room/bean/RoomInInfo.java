/*
 * Bundles a room's data: uid, title, room id, permit flag, favorite state, two mini rank string
 * lists, red packets, a UserInfo rank entry and the game state. The game configuration has no
 * field of its own; it lives inside the RoomPlayingInfo held in gameInfo, so getGameConfig,
 * setGameConfig and isGameStarted all go through that object and handle it being null.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.bean.RoomPlayingInfo;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomInInfo {
    private int uid;
    private String title;
    private int roomId;
    private int isPermitRoom;
    private UserInfo kryptonRankVo;
    private boolean isFavor;
    private List<String> miniRank;
    int gender;
    private ArrayList<RedPacketInfoV3> redPacketList;
    private List<String> miniWealthRank;
    private RoomPlayingInfo gameInfo;


    public List<String> getMiniWealthRank() {
        return miniWealthRank;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public RoomPlayingInfo getGameInfo() {
        return gameInfo;
    }

    /**
     * Unlike the other setters it returns this, so calls can be chained; passing null also drops
     * the game config, since that config is stored inside gameInfo.
     */
    public RoomInInfo setGameInfo(RoomPlayingInfo gameInfo) {
        this.gameInfo = gameInfo;
        return this;
    }

    public void setMiniWealthRank(List<String> miniWealthRank) {
        this.miniWealthRank = miniWealthRank;
    }


    public List<String> getMiniRank() {
        return miniRank;
    }

    public void setMiniRank(List<String> miniRank) {
        this.miniRank = miniRank;
    }


    public boolean isFavor() {
        return isFavor;
    }

    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<RedPacketInfoV3> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(ArrayList<RedPacketInfoV3> redPacketList) {
        this.redPacketList = redPacketList;
    }

    /**
     * Reads the config through gameInfo and returns null instead of throwing when no game info is
     * set.
     */
    public WebGameConfigInfo getGameConfig() {
        return gameInfo == null ? null : gameInfo.gameConfig;
    }

    /**
     * False when gameInfo is null; otherwise the answer is whatever RoomPlayingInfo.isGameStarted
     * reports.
     */
    public boolean isGameStarted() {
        return gameInfo != null && gameInfo.isGameStarted();
    }

    /**
     * Creates an empty RoomPlayingInfo on first use so the config has somewhere to live; an
     * existing gameInfo keeps its other state and only its gameConfig is replaced. Passing null
     * clears the config but leaves gameInfo non-null.
     */
    public void setGameConfig(WebGameConfigInfo gameConfig) {
        if (gameInfo == null) {
            gameInfo = new RoomPlayingInfo();
        }
        gameInfo.gameConfig = gameConfig;
    }

    public UserInfo getKryptonRankVo() {
        return kryptonRankVo;
    }

    public void setKryptonRankVo(UserInfo kryptonRankVo) {
        this.kryptonRankVo = kryptonRankVo;
    }
}
