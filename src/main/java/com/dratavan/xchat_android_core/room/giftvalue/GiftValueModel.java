/*
 * Client side of a room gift-value leaderboard: a Retrofit Api interface plus methods that fill in
 * request parameters and return RxJava Singles. Each method reads the room uid from
 * AvRoomDataManager when it is called. The read calls also send the current uid and ticket from
 * AuthModel. Mic up, down and jump calls, along with open and close, discard the server's
 * JsonElement body through handleIgnoreData. Reads unwrap a RoomGiftValue through
 * singleMainResult. The shared instance comes from get(), but the constructor is public, so other
 * instances with their own currentTimeVersion can exist.
 */
package com.dratavan.xchat_android_core.room.giftvalue;

import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 礼物排行榜Model
 */

public class GiftValueModel extends BaseModel implements IGiftValueModel {

    private final Api api;

    /**
     * Only stored and returned through the interface accessors; nothing in this class reads it
     * otherwise.
     */
    private long currentTimeVersion;

    public GiftValueModel() {
        api = ApiServiceFactory.create(Api.class);
    }

    public static GiftValueModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<String> openGiftValue(boolean open) {
        long currentRoomUid = AvRoomDataManager.get().getRoomUid();

        // One method serves both endpoints: true calls open and false calls close, for the room in
        // AvRoomDataManager.
        return (open ? api.open(currentRoomUid) : api.close(currentRoomUid)).compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> upMic(long uid, int position) {
        return api.upMic(AvRoomDataManager.get().getRoomUid(), uid, position).compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> downMic(int position, String oldUid) {
        // The old uid arrives as a String and is converted with NumberUtils.toLong. The public
        // parameter order (position, uid) is rearranged into the Api's order (uid, position).
        return api.downMic(
                AvRoomDataManager.get().getRoomUid(),
                NumberUtils.toLong(oldUid),
                position
        ).compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<String> jumpMic(long uid, int newPosition, int oldPosition) {
        // The public signature takes newPosition before oldPosition, but the Api takes oldPosition
        // first. The swap happens here, so callers must pass the new seat first.
        return api.jumpMic(
                AvRoomDataManager.get().getRoomUid(),
                uid,
                oldPosition,
                newPosition
        ).compose(RxHelper.handleIgnoreData());
    }

    @Override
    public Single<RoomGiftValue> getAll() {
        // Goes through the mic-set query rather than the Api's getAll endpoint.
        return getGiftValueForUserId();
    }

    @Override
    public Single<RoomGiftValue> getGiftValueForUserId() {

        // targetUids is whatever string AvRoomDataManager.getMicUidList builds; this method passes
        // it through unchanged.
        return api.getAllForMicSet(
                AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(),
                AvRoomDataManager.get().getMicUidList(),
                AuthModel.get().getTicket()
        ).compose(RxHelper.<RoomGiftValue>singleMainResult());
    }

    public Single<RoomGiftValue> getGiftValueForRoomId() {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        // targetUids holds just the room uid with a trailing comma. For example, room uid 12345
        // sends "12345,".
        String s = roomUid + ",";
        return api.getAllForMicSet(AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(), s, AuthModel.get().getTicket())
                .compose(RxHelper.<RoomGiftValue>singleMainResult());
    }

    /**
     * 获取当前所有麦上的人的id（包括房主）
     */
    public ArrayList<Long> getMicGiftValue() {
        // SparseArray keys are seat positions and need not be contiguous, so entries are visited
        // by index through keyAt. Each value is assumed non-null.
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        ArrayList<Long> longs = new ArrayList<Long>();
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i));
            // Seats with no chat room member are skipped, so empty seats add nothing.
            if (roomQueueInfo.mChatRoomMember != null) {
                long uid = NumberUtils.toLong(roomQueueInfo.mChatRoomMember.getAccount());
                longs.add(uid);
            }
        }
        // The room owner's uid is appended unless a seat already holds it. With members 11 and 22
        // and owner 99 the result is [11, 22, 99]; with owner 22 it stays [11, 22]. Duplicate mic
        // members are not removed.
        long uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        if (!longs.contains(uid)) {
            longs.add(uid);
        }
        return longs;
    }

    @Override
    public Single<RoomGiftValue> clearSingleMicValue(long uid) {
        // Sent as a DELETE with roomUid and micUid as query parameters; the response is unwrapped
        // to the updated RoomGiftValue.
        return api.clearSingleMicValue(AvRoomDataManager.get().getRoomUid(), uid)
                .compose(RxHelper.<RoomGiftValue>singleMainResult());
    }

    interface Api {
        /**
         * 开始礼物值排行榜
         */
        @FormUrlEncoded
        @POST("/room/gift/value/open")
        Single<ServiceResult<JsonElement>> open(@Field("roomUid") long roomUid);

        /**
         * 关闭礼物值排行榜
         */
        @FormUrlEncoded
        @POST("/room/gift/value/close")
        Single<ServiceResult<JsonElement>> close(@Field("roomUid") long roomUid);

        /**
         * 上麦
         */
        @FormUrlEncoded
        @POST("/room/gift/value/up/mic")
        Single<ServiceResult<JsonElement>> upMic(@Field("roomUid") long roomUid, @Field("micUid") long uid, @Field("position") int position);
        /**
         * 下麦
         */
        @FormUrlEncoded
        @POST("/room/gift/value/down/mic")
        Single<ServiceResult<JsonElement>> downMic(@Field("roomUid") long roomUid, @Field("micUid") long uid, @Field("position") int position);

        /**
         * 换麦
         */
        @FormUrlEncoded
        @POST("/room/gift/value/jump/mic")
        Single<ServiceResult<JsonElement>> jumpMic(@Field("roomUid") long roomUid, @Field("micUid") long uid, @Field("oldPosition") int oldPosition, @Field("newPosition") int newPosition);

        /**
         * 获取排行榜
         */
        @GET("/room/gift/value/get")
        Single<ServiceResult<RoomGiftValue>> getAll(@Query("roomUid") long roomUid);

        /**
         * Per-target lookup: uid and ticket identify the caller, and targetUids lists the users
         * whose values are wanted.
         */
        @GET("/room/gift/value/mic/get")
        Single<ServiceResult<RoomGiftValue>> getAllForMicSet(@Query("uid") long uid,
                                                        @Query("roomUid") long roomId,
                                                        @Query("targetUids") String targetUids,
                                                        @Query("ticket") String ticket);




        @DELETE("/room/gift/value/clean") //清除单人麦上的值
        Single<ServiceResult<RoomGiftValue>> clearSingleMicValue(@Query("roomUid") long roomUid
                , @Query("micUid") long uid);
    }

    private static final class Helper {
        public static final GiftValueModel INSTANCE = new GiftValueModel();
    }


    @Override
    public long getCurrentTimeVersion() {
        return currentTimeVersion;
    }

    @Override
    public void setCurrentTimeVersion(long currentTimeVersion) {
        this.currentTimeVersion = currentTimeVersion;
    }
}
