/*
 * Sends three kinds of requests through one Retrofit Api: lockpos locks or unlocks a seat, lockmic
 * mutes or unmutes a seat's microphone, and commonLanguage reads quick phrases by room theme. The
 * seat calls send the logged-in uid from AuthModel. Each call unwraps the ServiceResult through
 * RxHelper and switches schedulers. The callback methods report every error as code -1 with the
 * exception message, while unLockMicroPhone returns its Single for the caller to subscribe.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The party room's mic seats beyond what RoomBaseModel does: locking a seat (nobody may sit
 * there), closing a seat's microphone, and the room's quick phrases.
 */
public class HomePartyModel extends RoomBaseModel {

    /** state values of the lock and mic calls */
    private static final int STATE_LOCK = 1;
    /**
     * A state of 0 both unlocks a seat and reopens its microphone, because the same constant
     * drives both endpoints; 1 locks or mutes.
     */
    private static final int STATE_UNLOCK = 0;

    /**
     * Retrofit builds this interface; lockpos takes roomUid as a String while lockmic takes it as
     * a long, matching the public method signatures below.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/room/mic/lockpos")
        Single<ServiceResult<String>> lockMicPosition(@Field("position") int position, @Field("state") int state,
                                                      @Field("roomUid") String roomUid, @Field("uid") long uid,
                                                      @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/room/mic/lockmic")
        Single<ServiceResult<String>> lockMic(@Field("position") int position, @Field("state") int state,
                                              @Field("roomUid") long roomUid, @Field("uid") long uid,
                                              @Field("ticket") String ticket);

        /**
         * This is a plain GET with a query parameter and carries no uid or ticket, unlike the two
         * seat calls.
         */
        @GET("/room/commonLanguage")
        Single<ServiceResult<List<CommonLanguageBean>>> getCommonLanguage(@Query("roomTheme") int roomTheme);
    }

    /**
     * Created once per model instance from ApiServiceFactory and shared by all calls.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Locks a seat of the room roomUid.
     */
    public void lockMicroPhone(int micPosition, String roomUid, String ticket, NetCallback<String> callBack) {
        // The ticket comes from the caller here, whereas setMic reads it from AuthModel itself.
        api.lockMicPosition(micPosition, STATE_LOCK, roomUid, AuthModel.get().getCurrentUid(), ticket)
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers())
                .subscribe(callBack::onSuccess, e -> callBack.onFail(-1, e.getMessage()));
    }

    /**
     * Unlocks a seat of the room roomUid.
     */
    public Single<String> unLockMicroPhone(int micPosition, String roomUid, String ticket) {
        // Nothing is sent until the returned Single is subscribed, and errors reach that
        // subscriber rather than a callback.
        return api.lockMicPosition(micPosition, STATE_UNLOCK, roomUid, AuthModel.get().getCurrentUid(), ticket)
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Opens the microphone of a seat.
     */
    public void openMicroPhone(int micPosition, long roomUid, NetCallback<String> callBack) {
        // Opening and closing share setMic and differ only in state: 0 opens, 1 closes.
        setMic(micPosition, roomUid, STATE_UNLOCK, callBack);
    }

    /**
     * Closes the microphone of a seat; whoever sits there is muted.
     */
    public void closeMicroPhone(int micPosition, long roomUid, NetCallback<String> callBack) {
        setMic(micPosition, roomUid, STATE_LOCK, callBack);
    }

    private void setMic(int micPosition, long roomUid, int state, NetCallback<String> callBack) {
        // handleStringData unwraps the String payload; the error lambda passes -1 and only the
        // exception message to onFail.
        api.lockMic(micPosition, state, roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers())
                .subscribe(callBack::onSuccess, e -> callBack.onFail(-1, e.getMessage()));
    }

    public void getCommonLanguage(int roomTheme, NetCallback<List<CommonLanguageBean>> callBack) {
        // handleBeanData unwraps the list payload here, since the result is a list of
        // CommonLanguageBean rather than a String.
        api.getCommonLanguage(roomTheme)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .subscribe(callBack::onSuccess, e -> callBack.onFail(-1, e.getMessage()));
    }
}
