/*
 * Holds the radio room's guardian medal state in one process-wide instance and wraps the room
 * service calls that fetch, buy and rank guardian medals. Callers load the full medal catalogue
 * and the current user's medals through the fetch methods, then store them with
 * setAllGuardianMedal and setMineGuardianMedals. hasQualificationForUserUid reads both stored
 * lists: it maps a seat position to a medal level and then looks for an active medal of that level
 * for the given uid. The setters refill the existing lists instead of replacing them, so a list
 * returned by a getter reflects later updates.
 */
package com.dratavan.xchat_android_core.room.model;

import android.util.Log;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台房间-相关model
 */
public class RadioRoomModel extends RoomBaseModel {
    private static final String TAG = "RadioRoomModel";
    /**
     * Created eagerly when the class loads, and nothing shown resets it, so get() returns this
     * object without entering its synchronized block.
     */
    private static volatile RadioRoomModel instance = new RadioRoomModel();
    private List<MineGuardianMedal> mineGuardianMedals = new ArrayList<>();
    private List<GuardianMedal> allGuardianMedal = new ArrayList<>();
    private GuardianMedalRank guardianMedalRank;

    public List<MineGuardianMedal> getMineGuardianMedals() {
        return mineGuardianMedals;
    }

    /**
     * Clears the list and then copies the argument in; a null argument leaves the list empty, so
     * the getter never returns null.
     */
    public void setMineGuardianMedals(List<MineGuardianMedal> mineGuardianMedals) {
        this.mineGuardianMedals.clear();
        if (mineGuardianMedals != null)
            this.mineGuardianMedals.addAll(mineGuardianMedals);
    }

    public List<GuardianMedal> getAllGuardianMedal() {
        return allGuardianMedal;
    }

    public void setGuardianMedalRank(GuardianMedalRank guardianMedalRank) {
        this.guardianMedalRank = guardianMedalRank;
    }

    public GuardianMedalRank getGuardianMedalRank() {
        return guardianMedalRank;
    }


    /**
     * 检测当前是否拥有某个用户的守护资格
     */
    public boolean hasQualificationForUserUid(int position, String uid) {
        // When the catalogue has no medal for the seat's level, this is a new empty GuardianMedal,
        // and its default level is what gets compared.
        GuardianMedal mine = getQualificationIdFromPosition(position);
        boolean hasQualification = false;
        try {
            LogUtils.debug(TAG, mineGuardianMedals.size() + "----------");
            if (mineGuardianMedals.size() > 0) {
                for (int i = 0; i < mineGuardianMedals.size(); i++) {
                    // A medal counts when its guardian uid, compared as text with uid, matches,
                    // its status is 1, and its level equals the seat's level; the loop does not
                    // stop early, so any matching entry gives true. Example: position 0 needs
                    // level 4, so a medal with guardianUid 1001, status 1 and level 4 gives true
                    // for uid "1001".
                    if (String.valueOf(mineGuardianMedals.get(i).getGuardianUid()).equals(uid)
                            && mineGuardianMedals.get(i).getStatus() == 1
                            && mineGuardianMedals.get(i).getGuardianMedalLevel() == mine.getLevel()) {
                        hasQualification = true;
                    }
                }
            }else {
                Log.i(TAG, "hasQualificationForUserUid: ----我的守护勋章 数据为空");
                hasQualification = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasQualification;
    }

    /**
     * Picks the catalogue medal whose level equals getLevel(position); if several share that
     * level, the last one wins, and an empty catalogue yields a new GuardianMedal rather than
     * null.
     */
    private GuardianMedal getQualificationIdFromPosition(int position) {
        int id = getLevel(position);
        GuardianMedal medal=new GuardianMedal();
        if (allGuardianMedal.size() > 0) {
            for (int i = 0; i < allGuardianMedal.size(); i++) {
                if (allGuardianMedal.get(i).getLevel() == id) {
                    medal=allGuardianMedal.get(i);
                }
            }
        } else {
            Log.i(TAG, "RadioRoomModel --getQualificationIdFromPosition--- 没有初始化勋章");
        }
        return medal;
    }

    public void setAllGuardianMedal(List<GuardianMedal> allGuardianMedal) {
        this.allGuardianMedal.clear();
        if (allGuardianMedal != null)
            this.allGuardianMedal.addAll(allGuardianMedal);
    }

    private RadioRoomModel() {
    }

    /**
     * Double-checked locking on the volatile field keeps creation to one instance if the field is
     * ever null.
     */
    public static RadioRoomModel get() {
        if (instance == null) {
            synchronized (RadioRoomModel.class) {
                if (instance == null) {
                    instance = new RadioRoomModel();
                }
            }
        }
        return instance;
    }

    /**
     * 房间内获取守护列表
     */
    public Single<List<MineGuardianMedal>> getGuardianMedalMine() {
        return mRoomService.getGuardianMedalMine(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取所有守护勋章列表
     */
    public Single<List<GuardianMedal>> getAllGuardianMeadl() {
        return mRoomService.getGuardianMedalList()
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 购买守护勋章
     */
    public Single<String> buyGuardianMeal(int id2, int day, String ticket) {
        // Sends the room owner's uid from AvRoomDataManager's current room info, so that info must
        // be set before calling, along with the caller's uid and the stored auth ticket next to
        // the passed ticket.
        return mRoomService.buyGuardianMeal(id2,
                day,
                ticket,
                AuthModel.get().getTicket(),
                AvRoomDataManager.get().mCurrentRoomInfo.getUid(),
                AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 房间内守护团排行榜
     */
    public Single<GuardianMedalRank> getGuardianMedalRankList(String roomUid, String micUid, int page, int pageSize) {
        return mRoomService.getGuardianMedalRankList(roomUid, micUid, page, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Maps a seat position to the medal level it requires: 0 gives 4, 1 gives 3, 2 and 3 give 2,
     * and every other value, negatives included, gives 1.
     */
    private int getLevel(int position) {
        int level = 0;
        switch (position) {
            case 0:
                level = 4;
                break;
            case 1:
                level = 3;
                break;
            case 2:
                level = 2;
                break;
            case 3:
                level = 2;
                break;
            default:
                level = 1;
                break;
        }
        return level;
    }
}
