/*
 * Declares the Retrofit endpoints the live-room features call, covering banners, room admins, mute
 * and blacklist, in-room and cross-room PK, the turntable with its super stars, treasure boxes and
 * rankings, hourly rank, user relations and remarks, bills, push feedback, approved media and
 * account log-off. Each method only describes an HTTP request, and LiveApiProvider gets the
 * working implementation from ApiServiceFactory. Every method except getChannel returns an RxJava
 * Single of ServiceResult. That ServiceResult is typed with its payload bean, or left raw where no
 * payload is declared. getChannel returns a bare String.
 */
package com.vallatec.live.api;

import com.vallatec.live.bean.LogOffConditionBean;
import com.vallatec.live.bean.LogOffResultBean;
import com.vallatec.live.bean.PackageBean;
import com.vallatec.live.bean.RoomAdminBean;
import com.vallatec.live.room.hourRank.GetHourRankingTipsBean;
import com.vallatec.live.room.pk.spanroom.bean.InviteSpanRoomBean;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomListBean;
import com.vallatec.live.room.turntable.bean.SuperStarBean;
import com.vallatec.live.room.turntable.bean.TtBoxBean;
import com.vallatec.live.room.turntable.bean.TtRankingBean;
import com.vallatec.live.room.turntable.bean.TtSkillBean;
import com.vallatec.live.room.turntable.bean.TtTodayRecordBean;
import com.vallatec.live.room.turntable.bean.TurnTableOpenState;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntableBoxStatusBean;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.im.bean.MsgAttentionBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableDrawNotice;
import com.dratavan.xchat_android_core.im.friend.FriendRelation;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveApi {
    /**
     * 获取指定类型的 banner 列表
     */
    @GET("/banner/{bannerType}")
    Single<ServiceResult<List<BannerBean>>> getBanners(@Path("bannerType") int bannerType);
    /**
     * 拉回用户
     */
    @POST("/user/v2/pullBack")
    Single<ServiceResult> pullBackUser(@Query("uid") int uid,
                                         @Query("targetUid") int targetUid,
                                         @Query("switchKey") int switchKey
    );
    /**
     * 获取{房间管理员}列表
     *
     * @param pageNum  当前页
     * @param pageSize 页大小
     */
    @GET("/room/admin")
    Single<ServiceResult<List<RoomAdminBean>>> getRoomAdmins(@Query("roomUid") long roomUid,
                                                                      @Query("pageNum") long pageNum,
                                                                      @Query("pageSize") long pageSize);

    /**
     * 解除房间管理员
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     */
    @POST("/room/admin/release")
    Single<ServiceResult> releaseRoomAdmin(@Query("roomUid") long roomUid,
                                               @Query("targetUid") String uids,
                                               @Query("uid") long uid);

    /**
     * 设置房间管理员
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     * @param role    角色
     */
    @POST("/room/admin/set")
    Single<ServiceResult> setRoomAdmin(@Query("roomUid") long roomUid,
                                           @Query("targetUid") String uids,
                                           @Query("uid") long uid,
                                           @Query("role") long role);

    /**
     * 设置禁言
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     * @param isMute  true : 禁言  false : 解除禁言
     */
    @POST("/room/admin/setMute")
    Single<ServiceResult> setRoomAdminMute(@Query("roomUid") long roomUid,
                                      @Query("targetUid") String uids,
                                      @Query("uid") long uid,
                                      @Query("mute") boolean isMute);

    /**
     * 黑名单
     *
     * @param roomUid 房间uid
     * @param uids    目标用户
     * @param uid     操作人uid
     * @param isMute  true 加入黑名单 ， false 移出黑名单
     */

    @POST("/room/admin/setBlacklist")
    Single<ServiceResult> setRoomAdminBlacklist(@Query("roomUid") long roomUid,
                                           @Query("targetUid") String uids,
                                           @Query("uid") long uid,
                                           @Query("blacklist") boolean isMute);





    /**
     * 房间上次PK结果
     * @param roomUid 房间uid
     */
    @GET("/room/pk/v3/lastPKRecord")
    Single<ServiceResult<PkDataBean>> getLastPkRecord(@Query("roomUid") long roomUid);


    /***
     * 发起跨房PK邀请
     * @return 返回邀请ID
     */
    @POST("/roomPKInvitation/publish")
    Single<ServiceResult<String>> publishRoomPkInvitation(@Query("duration") String roomId,
                                                       @Query("topic") String topic,
                                                       @Query("pwd") String pwd,
                                                       @Query("roomUid") long uid,
                                                       @Query("targetRoomUid") String targetRoomUid,
                                                       @Query("uid") long pkId);

    /**
     * 发起房间PK
     */
    @Headers("Content-Type:application/json")
    @POST("/room/pk/v3/beginInRoom")
    Single<ServiceResult> beginRoomPk(@Query("duration") String duration,
                                                        @Query("pkId") String pkId,
                                                        @Query("pkTopic") String pkTopic,
                                                        @Query("roomUid") long roomUid,
                                                        @Query("pkType") String pkType,
                                                        @Query("teamParamList") String teamParamList,
                                                        @Query("uid") long uid);

    @POST("/room/pk/v3/settle")
    Single<ServiceResult> settleRoomPk(@Query("pkId") String pkId,
                                    @Query("uid") long pkId1);

    /**
     * 获取单个用户信息
     *
     * @param uid 用户uid
     */
    @GET("/user/get")
    Single<ServiceResult<UserInfo>> getUserInfo(@Query("uid") String uid);

    /**
     * 获取邀请跨房PK 房间数据列表
     * @param roomNo 房间号
     * @param uid    房间uid
     */
    @GET("/roomPKInvitation/display")
    Single<ServiceResult<SpanRoomListBean>> getSpanRoomList(@Query("roomNo") String roomNo,
                                                              @Query("roomUid") long uid);

    /**
     * 正在邀请的跨房PK
     * @param roomUid 房间uid
     */
    @GET("/roomPKInvitation/invitationIng")
    Single<ServiceResult<InviteSpanRoomBean>> getInvitingSpanRoom(@Query("roomUid") long roomUid);


    /**
     * 转盘开启状态
     * @param uid 用户uid
     */
    @GET("/turntable/switch")
    Single<ServiceResult<TurnTableOpenState>> getTurntableOpenState(@Query("uid") long uid);

    /**
     * 获取转盘宝箱状态
     */
    @GET("/turntable/treasureBox/status")
    Single<ServiceResult<TurntableBoxStatusBean>> getTreasureBoxStatus(@Query("uid") long roomUid);

    /**
     * 拉取转盘奖品轮播清单
     */
    @GET("/turntable/drawNotice")
    Single<ServiceResult<TurnTableDrawNotice>> getTurntableDrawNotice();

    /**
     * 获取转盘奖品列表
     */
    @GET("/turntable/prizeList")
    Single<ServiceResult<List<TurntablePrize>>> getTurntablePrizeList();

    /**
     * 购买超级星
     * @param uid uid
     * @param num 数量
     * @param roomUid pub_ticket
     */
    @POST("/turntable/buySuperStar")
    Single<ServiceResult<SuperStarBean>> buySuperStar(@Query("uid") long uid, @Query("keyNum") int num, @Query("pub_ticket") String roomUid);

    /**
     * 获取超级星礼包
     * @param uid uid
     */
    @GET("/turntable/superStarPackage")
    Single<ServiceResult<PackageBean>> getSuperStarPackage(@Query("uid") long uid);


    /**
     * 转动转盘
     */
    @FormUrlEncoded
    @POST("/turntable/turn")
    Single<ServiceResult<TurnTableTurnResult>> spinTurntable(@Field("keyNum") int num, @Field("roomUid") long roomUid, @Field("uid") long uid);

    /**
     * 获取今日转盘奖品记录
     */
    @GET("/turntable/todayPrizeRecord")
    Single<ServiceResult<List<TtTodayRecordBean>>> getTodayPrizeRecords(@Query("page") int page, @Query("pageSize") int pageSize, @Query("sortType") String sortType, @Query("uid") long uid);

    /**
     * 获取周排行榜
     */
    @GET("/turntable/weekRank")
    Single<ServiceResult<TtRankingBean>> getTurntableWeekRank(@Query("uid") long uid);

    /**
     * 获取转盘技能列表
     */
    @GET("/turntable/skillList")
    Single<ServiceResult<List<TtSkillBean>>> getTurntableSkills(@Query("uid") long uid);
    /**
     * 转盘剩余次数
     */
    @GET("/turntable/remainTimes")
    Single<ServiceResult<String>> getTurntableRemainTimes(@Query("uid") long uid);


    /**
     * 获取宝箱信息
     */
    @GET("/userTreasureBox/info")
    Single<ServiceResult<TtBoxBean>> getTreasureBoxInfo(@Query("uid") long uid);

    /**
     * 获取用户的宝箱钥匙
     * @param uid uid
     */
    @GET("/box/userkey")
    Single<ServiceResult<PackageBean>> getUserBoxKeys(@Query("uid") long uid);

    /**
     * 兑换宝箱奖品
     * @param uid 用户ID
     * @param num 兑换数量
     * @param prizeId 奖品ID
     * @param roomUid 房间ID
     */
    @POST("/userTreasureBox/exchangePrize")
    Single<ServiceResult> exchangeTreasurePrize(@Query("uid") long uid, @Query("exchangeNum") String num, @Query("prizeId") String prizeId, @Query("roomUid") String roomUid);

    /**
     * 最近十五天获得的奖品
     */
    @GET("/turntable/lastFifteenDaysPrize")
    Single<ServiceResult<List<TurntablePrize>>> getLastFifteenDaysPrizes(@Query("uid") long uid);

    /**
     * 每小时排行榜
     * @param uid 房间uid
     */
    @GET("/room/hourRank")
    Single<ServiceResult<GetHourRankingBean>> getHourRanking(@Query("roomUid") String uid);

    /**
     * 获取用户关系
     */
    @GET("/user/relation")
    Single<ServiceResult<FriendRelation>> getFriendRelation(@Query("uid") long uid, @Query("targetUid") String userId);

    /**
     * 每小时排行榜提示语
     */
    @GET("/room/hourRankImg")
    Single<ServiceResult<GetHourRankingTipsBean>> getHourRankingTips();

    /**
     * 设置备注名
     * @param targetUid 用户id
     */
    @POST("user/v2/remark")
    Single<ServiceResult> setUserRemark(@Query("constant") String name,
                                                @Query("targetUid") int targetUid,
                                                @Query("uid") int uid);

    /**
     * 正关注的人
     */
    @GET("user/focus/doing")
    Single<ServiceResult<List<MsgAttentionBean>>> getFocusingAttentions(@Query("uid") String uid,
                                                                                 @Query("sortType") int sortType,
                                                                                 @Query("pageNum") int pageNum,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 处理房间PK邀请
     * @param invitationId 邀请ID
     * @param remindUid 房间uid
     * @param requestType 处理类型
     * @param uid uid
     */
    @PUT("/roomPKInvitation/handle")
    Single<ServiceResult> handleRoomPkInvitation(@Query("invitationId") String invitationId,
                                            @Query("roomUid") long remindUid,
                                            @Query("type") int requestType,
                                            @Query("uid") long uid);

    /**
     * 获取账单
     */
    @GET("billrecord/v2/get")
    Single<ServiceResult<List<BillV2Bean>>> getBillRecords(@Query("uid") String uid
            , @Query("pub_ticket") String v2PayTicket
            , @Query("billType") int type
            , @Query("currency") int currencyType
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);
    /**
     * 发送推送反馈
     * @param uid uid
     * @param recordId 推送id
     */
    @POST("user/push/feedback")
    Single<ServiceResult> sendPushFeedback(@Query("uid") long uid, @Query("recordId") long recordId);


    /**
     * 激活推送
     * @param uid uid
     */
    @POST("user/push/activate")
    Single<ServiceResult> activatePush(@Query("uid") long uid);

    /**
     * 获取审核通过的图片和视频信息
     * @param uid 用户ID
     */
    @GET("user/v2/passedPhotoAndVideo")
    Single<ServiceResult<List<passedPhotoAndVideoBean>>> getPassedPhotosAndVideos(@Query("uid") String uid);

    /**
     * 设置特别关注
     */
    @POST("/user/v2/specialLike")
    Single<ServiceResult> setSpecialLike(@Query("switchKey") int switchKey,
                                    @Query("targetUid") int targetUid,
                                    @Query("uid") int uid);

    /**
     * 获取特别喜欢的人
     */
    @GET("user/v2/specialLikeList")
    Single<ServiceResult<List<Long>>> getSpecialLikeList(@Query("uid") String uid);


    /**
     * 获取渠道信息
     */
    @GET("user/v2/getChannel")
    Single<String> getChannel();

    /**
     * 用户的签名 (the info page fills its signature field with it when not blank)
     */
    @GET("user/v2/getSignature")
    Single<ServiceResult<String>> getSignature(@Query("uid") long uid, @Query("ticket") String ticket);


    /**
     * 获取用户展示信息数据
     */
    @GET("/user/v2/userDisplayVos")
    Single<ServiceResult<Map<String, Object>>> getUserDisplayInfos(@Query("uid") long uid, @Query("targetUids") String targetUid);

    /**
     * 获取用户禁言状态
     */
    @GET("/user/isMute")
    Single<ServiceResult<Boolean>> isUserMuted(@Query("uid") long uid);

    /**
     * 注销账号
     * @param uid 用户uid
     * @param verifyCode 验证码
     */
    @POST("/user/logOff")
    Single<ServiceResult<LogOffResultBean>> logOff(@Query("uid") long uid, @Query("verifyCode") String verifyCode);

    /**
     * 获取注销账号的条件
     * @param uid 用户uid
     */
    @GET("/user/logOffCondition")
    Single<ServiceResult<LogOffConditionBean>> getLogOffCondition(@Query("uid") long uid);

    /**
     * 聊天页: 对方的特别关心、标签和生日, by target account
     */
    @GET("/user/chat/targetInfo")
    Single<ServiceResult<Map<String, Object>>> getSpecialCareInfo(@Query("uid") long uid, @Query("targetUid") String targetUid);

    /**
     * 聊天设置: 与对方的关系(特别关心、标签、昵称头像), by target account
     */
    @GET("/user/chat/relationInfo")
    Single<ServiceResult<Map<String, Object>>> getUserRelationInfo(@Query("uid") long uid, @Query("targetUid") String targetUid);

    /**
     * 拉黑 (type 1) / 移出黑名单 (type 0)
     */
    @POST("/user/blacklist/update")
    Single<ServiceResult> updateBlackList(@Query("uid") int uid, @Query("targetUid") int targetUid, @Query("type") int type);

    /**
     * 特别关心: state 1 开, 0 关
     */
    @POST("/user/specialLike/update")
    Single<ServiceResult> updateSpecialLike(@Query("state") int state, @Query("targetUid") int targetUid, @Query("uid") int uid);

    /**
     * 对方的备注名, by target account
     */
    @GET("/user/chat/remark")
    Single<ServiceResult<Map<String, Object>>> getFriendRemarks(@Query("uid") long uid, @Query("targetUid") String targetUid);

    /**
     * 通过审核的照片和视频
     */
    @GET("/user/v2/passedPhotoAndVideo")
    Single<ServiceResult<List<passedPhotoAndVideoBean>>> getPassedPhotoAndVideo(@Query("uid") String uid);
}
