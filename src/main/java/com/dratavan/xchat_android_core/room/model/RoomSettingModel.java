/*
 * Wraps the room-settings HTTP endpoints in RxJava streams for the rest of the app. The nested
 * Retrofit interface declares the requests, ApiServiceFactory builds one implementation of it in
 * the constructor, and every request method calls that implementation. Most methods follow the
 * same chain: the request runs on the io scheduler, request errors go through BaseMvpModel's
 * common exception function, the ServiceResult is unwrapped by its single function, and the result
 * is delivered on the Android main thread; others use RxHelper transformers or a NetCallback
 * instead. Several methods read the current room and account from AvRoomDataManager and AuthModel,
 * either to choose between the owner endpoint room/update and the admin endpoint
 * room/updateByAdmin or to fill in uid, roomUid and ticket.
 */
package com.dratavan.xchat_android_core.room.model;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.support.annotation.NonNull;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.BaseMvpModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomSettingModel extends BaseMvpModel {

    /**
     * Shared instance handed out by get(); it is assigned when the class loads, and volatile makes
     * any later assignment inside get() visible to other threads.
     */
    private static volatile RoomSettingModel instance = new RoomSettingModel();

    /**
     * Retrofit implementation of RoomSettingService, created once per model instance and used by
     * every request method below.
     */
    private final RoomSettingService mRoomSettingService;

    public interface RoomSettingService {

        /**
         * The only GET here, with the viewer's uid and the roomUid as query strings; it is
         * returned as an Observable, the type requestRoomInfoFromService hands to execute.
         */
        @GET("room/get")
        Observable<ServiceResult<RoomInfo>> requestRoomInfoFromService(@Query("uid") String uid, @Query("roomUid") String roomUid);

        /**
         * Full room profile update for the owner; the roomPwd field carries whatever string the
         * caller supplies, which updateRoomInfo first passes through DESAndBase64.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("title") String title, @Field("roomDesc") String roomDesc,
                                                  @Field("introduction") String introduction,
                                                  @Field("roomPwd") String roomPwd, @Field("roomTag") String roomTag,
                                                  @Field("tagId") int tagId,
                                                  @Field("uid") long uid, @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                  @Field("audioQuality") int audioQuality);

        /**
         * Same room/update path carrying only the PK invitation switch and uid, so no other room
         * field is posted.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("notAcceptPkInvitationSwitch") boolean notAcceptPkInvitationSwitch, @Field("uid") long uid);

        /**
         * Admin variant of the box message switch; boxMsgClose travels as an int, and
         * updateRoomBoxMsg sends the same field to room/update.
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsgAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                         @Field("ticket") String ticket, @Field("boxMsgClose") int boxMsgClose);


        /**
         * Quick reply switch for the owner; closeQuicklyReply is a boolean, and the admin version
         * at room/updateByAdmin takes the same four fields.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> openQuicklyReply(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                    @Field("ticket") String ticket, @Field("closeQuicklyReply") boolean closeQuicklyReply);

        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> openQuicklyReplyByAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                           @Field("ticket") String ticket, @Field("closeQuicklyReply") boolean closeQuicklyReply);


        /**
         * Gift record switch; it is paired with changeGiftRecordSwitchByAdmin, and
         * changeGiftRecordSwitch below picks one by whether the current user owns the room.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> changeGiftRecordSwitch(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                          @Field("ticket") String ticket, @Field("giftRecordSwitch") boolean giftRecordSwitch);

        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> changeGiftRecordSwitchByAdmin(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                                 @Field("ticket") String ticket, @Field("giftRecordSwitch") boolean giftRecordSwitch);

        /**
         * Takes no parameters, so the POST carries no form body.
         */
        @POST("room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> requestTagAll();

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatar(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid, @Field("ticket") String ticket,
                                                    @Field("avatar") String avatar);

        /**
         * Red packet switch, sent as the int field roomRedPacketClose; this owner version posts to
         * room/update, and the next one posts identical fields to room/updateByAdmin.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageOwner(@Field("roomUid") long roomUid,
                                                             @Field("uid") long uid, @Field("ticket") String ticket,
                                                             @Field("roomRedPacketClose") int hasRed);

        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageAdmin(@Field("roomUid") long roomUid,
                                                             @Field("uid") long uid, @Field("ticket") String ticket,
                                                             @Field("roomRedPacketClose") int hasRed);

        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsg(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid, @Field("ticket") String ticket,
                                                    @Field("boxMsgClose") int boxMsgClose);

        /**
         * Admin copy of the full profile update, adding roomUid to name the room being edited.
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomUid, @Field("title") String title,
                                                 @Field("roomDesc") String roomDesc,
                                                 @Field("introduction") String introduction,
                                                 @Field("roomPwd") String roomPwd, @Field("roomTag") String roomTag,
                                                 @Field("tagId") int tagId,
                                                 @Field("uid") long uid, @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                 @Field("audioQuality") int audioQuality);

        /**
         * Admin copy of the PK invitation switch, with roomUid supplied by the caller.
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("notAcceptPkInvitationSwitch") boolean notAcceptPkInvitationSwitch, @Field("uid") long uid, @Field("roomUid") long roomUid);

        /**
         * 离开模式
         *
         * @param uid uid
         */
        @POST("room/leave/mode/open")
        Single<ServiceResult<String>> leaveModeOpen(@Query("roomUid") long roomUid, @Query("uid") String uid);

        /**
         * Closes leave mode and sends only roomUid, unlike leaveModeOpen, which also sends a uid.
         */
        @POST("room/leave/mode/close")
        Single<ServiceResult<String>> leaveModeClose(@Query("roomUid") long roomUid);

        /**
         * 盲盒接口
         */
        @FormUrlEncoded
        @POST("room/dating/enable")
        Single<ServiceResult<String>> openOrCloseBlindMode(@Field("roomUid") long roomUid,
                                                      @Field("flag") int flag,
                                                      @Field("ticket") String ticket);


    }

    /**
     * Returns the shared model. Because the field is set at class load, the null branch only runs
     * if the field is null; then the second check under the class lock lets just one thread create
     * the replacement.
     */
    public static RoomSettingModel get() {
        // 此处是单例模式的double-check
        if (instance == null) {
            synchronized (RoomSettingModel.class) {
                if (instance == null) {
                    instance = new RoomSettingModel();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the Retrofit service once; callers normally reach the model through get(), though the
     * public constructor allows separate instances, each with its own service.
     */
    public RoomSettingModel() {
        mRoomSettingService = ApiServiceFactory.create(RoomSettingService.class);
    }

    /**
     * Fetches all room tags. The request runs on io, and onErrorResumeNext sits before flatMap, so
     * BaseMvpModel's common exception function sees only errors from the request itself; any error
     * produced while unwrapping the ServiceResult goes straight to the subscriber on the main
     * thread.
     */
    public Single<List<RoomSettingTabInfo>> requestTagAll(String notificationType) {
        return mRoomSettingService.requestTagAll()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the new avatar to room/update through the same io, error, unwrap and main-thread chain
     * as requestTagAll, so subscribers receive the RoomInfo that getSingleFunction yields.
     */
    public Single<RoomInfo> updateRoomAvatar(long uid, long roomUid, @NonNull String ticket, @NonNull String avatar) {
        return mRoomSettingService.updateRoomAvatar(uid, roomUid, ticket, avatar)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Owner version of the red packet switch; hasRed is posted as roomRedPacketClose. No role
     * check is made here, so the caller picks this method or updateRoomRedPackageAdmin.
     */
    public Single<RoomInfo> updateRoomRedPackageOwner(long uid, long roomUid, @NonNull String ticket, @NonNull int hasRed) {
        return mRoomSettingService.updateRoomRedPackageOwner(uid, roomUid, ticket, hasRed)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Admin counterpart, posting the same fields to room/updateByAdmin.
     */
    public Single<RoomInfo> updateRoomRedPackageAdmin(long uid, long roomUid, @NonNull String ticket, @NonNull int hasRed) {
        return mRoomSettingService.updateRoomRedPackageAdmin(uid, roomUid, ticket, hasRed)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** 普通用户修改房间信息 */
    public Single<RoomInfo> updateRoomInfo(String title, String roomDesc,
                                      String introduction, String roomPwd,
                                      String roomTag, int tagId,
                                      long uid, String ticket,
                                      boolean haveCp, int quality) {
        // The password goes through DESAndBase64 before it enters the form, so the server receives
        // the encoded value; haveCp fills hasAnimationEffect and quality fills audioQuality.
        return mRoomSettingService.updateRoomInfo(title, roomDesc, introduction, DESAndBase64(roomPwd),
                roomTag, tagId, uid, haveCp, quality)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** 普通用户是否接收pk邀请 */
    public Single<RoomInfo> updateRoomInfo(boolean notAcceptPkInvitationSwitch, long uid) {
        // The uid is turned into a string for isRoomAdmin; when that returns false, the request
        // goes to room/update with only the switch and uid.
        if (!AvRoomDataManager.get().isRoomAdmin(uid+"")) {
            return mRoomSettingService.updateRoomInfo(notAcceptPkInvitationSwitch, uid)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Admins reach this point and post to room/updateByAdmin, adding the roomUid that
        // AvRoomDataManager currently holds.
        return mRoomSettingService.updateByAdmin(notAcceptPkInvitationSwitch, uid, AvRoomDataManager.get().getRoomUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** 管理员使用的修改信息的方法 */
    public Single<RoomInfo> updateByAdmin(long roomUid, String title, String roomDesc,
                                     String introduction, String roomPwd,
                                     String roomTag, int tagId,
                                     long uid, String ticket,
                                     boolean hasAnimationEffect, int auqualityType) {
        // Encodes roomPwd the same way as updateRoomInfo; auqualityType fills audioQuality, and
        // roomUid selects the room being edited.
        return mRoomSettingService.updateByAdmin(roomUid, title, roomDesc, introduction, DESAndBase64(roomPwd),
                roomTag, tagId, uid, hasAnimationEffect, auqualityType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the Single methods, this reports through a NetCallback. The current account id from
     * AuthModel, turned into a string, is the uid query, and only scheduling is applied here, with
     * no error mapping or unwrapping.
     */
    public void requestRoomInfoFromService(String roomUid, NetCallback<RoomInfo> callback) {
        Observable<ServiceResult<RoomInfo>> roomInfoObservable = mRoomSettingService.requestRoomInfoFromService(AuthModel.get().getCurrentUid() + "", roomUid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The stream and callback go to BaseMvpModel.execute; a Retrofit Observable is cold, so
        // the request is only sent once something subscribes.
        execute(roomInfoObservable, callback);
    }



    /**
     * The argument fills the roomUid query, while the uid query is the signed-in account taken
     * from AuthModel.
     */
    public Single<String> leaveModeOpen(long uid) {
        return mRoomSettingService.leaveModeOpen(uid, String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        // A successful ServiceResult becomes the fixed text 开启成功 for the caller to
                        // show; a failed one becomes an error whose message is the server's
                        // message.
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("开启成功");
                        } else {
                            return Single.error(new Throwable(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> leaveModeClose(long uid) {
        // Mirrors leaveModeOpen: the argument fills roomUid, success yields the fixed text 关闭成功,
        // and a failure yields a plain Throwable carrying the server message.
        return mRoomSettingService.leaveModeClose(uid)
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("关闭成功");
                        } else {
                            return Single.error(new Throwable(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * 开启或者关闭 礼物特效
     */
    public Single<RoomInfo> openOrCloseGiftEffect(RoomInfo roomInfo) {
        // Owners post to room/update, and everyone else posts to room/updateByAdmin with
        // roomInfo.getUid() as roomUid. Every other field is copied from roomInfo and only the
        // animation flag is inverted; for example, a room with effects on is sent false.
        // RxHelper.singleMainResult then turns the reply into the returned Single.
        if (AvRoomDataManager.get().isRoomOwner()) {
            //房主开启
            return mRoomSettingService.updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(),
                    roomInfo.roomPwd, roomInfo.getRoomTag(), roomInfo.tagId,
                    AuthModel.get().getCurrentUid(),
                    !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                    .compose(RxHelper.singleMainResult());
        } else {
            //管理员开启
            return mRoomSettingService.updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(),
                    roomInfo.roomPwd, roomInfo.getRoomTag(), roomInfo.tagId,
                    AuthModel.get().getCurrentUid(),
                    !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                    .compose(RxHelper.singleMainResult());
        }
    }

    /**
     * 是否开启关闭盲盒模式
     *
     * @param isOpen true/false
     */
    public Single<String> openOrCloseBlindMode(boolean isOpen) {
        // isOpen maps to flag 1 or 0, while the room id and the ticket are read from
        // AvRoomDataManager and AuthModel at the moment of the call.
        return mRoomSettingService.openOrCloseBlindMode(AvRoomDataManager.get().getRoomUid(), isOpen ? 1 : 0, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Owner version of the box message switch; updateRoomBoxMsgAdmin posts the same int to
     * room/updateByAdmin, and the caller chooses between the two.
     */
    public Single<RoomInfo> updateRoomBoxMsg(long uid, long roomUid, @NonNull String ticket, @NonNull int boxMsgClose) {
        return mRoomSettingService.updateRoomBoxMsg(uid, roomUid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<RoomInfo> closeQuicklyReply(long uid, long roomUid, @NonNull String ticket, @NonNull boolean boxMsgClose) {
        // Unlike the box message and red packet pairs, the role check happens here: the owner
        // posts to room/update and anyone else to room/updateByAdmin, with the boolean sent as
        // closeQuicklyReply.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.openQuicklyReply(uid, roomUid, ticket, boxMsgClose)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return mRoomSettingService.openQuicklyReplyByAdmin(uid, roomUid, ticket, boxMsgClose)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }


    public Single<RoomInfo> changeGiftRecordSwitch(long uid, long roomUid, @NonNull String ticket, @NonNull boolean giftRecordSwitch) {
        // Same owner-or-admin routing as closeQuicklyReply, with the boolean posted as
        // giftRecordSwitch.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.changeGiftRecordSwitch(uid, roomUid, ticket, giftRecordSwitch)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return mRoomSettingService.changeGiftRecordSwitchByAdmin(uid, roomUid, ticket, giftRecordSwitch)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Admin counterpart of updateRoomBoxMsg, posting boxMsgClose to room/updateByAdmin through the
     * same io, error, unwrap and main-thread chain.
     */
    public Single<RoomInfo> updateRoomBoxMsgAdmin(long uid, long roomUid, @NonNull String ticket, @NonNull int boxMsgClose) {
        return mRoomSettingService.updateRoomBoxMsgAdmin(uid, roomUid, ticket, boxMsgClose)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
