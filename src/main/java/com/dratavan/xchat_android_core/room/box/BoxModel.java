/*
 * Client-side gateway to the box-draw server endpoints, kept as one lazily built instance per
 * process. The private constructor builds the Retrofit Api and loads four on/off display flags
 * from SharedPreferences. Each flag setter writes the new value back to preferences. Each request
 * method picks an endpoint, often by box type, where 1 selects the plain endpoint and any other
 * value selects the diamond or lucky one. It then composes RxHelper transformers that handle
 * threading and either unwrap the ServiceResult or return it raw to the caller. Draw and
 * key-purchase failures with codes 2103 and 10108 are turned into distinct exception types so
 * callers can react to each one.
 */
package com.dratavan.xchat_android_core.room.box;

import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.BackGroundBean;
import com.dratavan.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.dratavan.xchat_android_core.room.bean.BoxRankingBean;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.box.bean.BoxActInfo;
import com.dratavan.xchat_android_core.room.box.bean.BoxCritActInfo;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_core.wheelsurf.bean.WheelSurfMessageBean;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BoxModel extends BaseModel {

    /**
     * 幸运盒子
     */
    public static int BOX_TYPE_LUCKY = 2;

    /**
     * Request methods compare box type against the literal 1, not against these fields, so
     * changing BOX_TYPE_WISH or BOX_TYPE_LUCKY does not change which endpoint is called.
     */
    public static int BOX_TYPE_WISH = 1;

    /**
     * 是否开启消息飘屏
     */
    private boolean msgOpen = true;
    /**
     * Preference key for msgOpen. Field initializers run before the constructor body, so this and
     * key1 to key3 are already set when the constructor reads them.
     */
    private String key = "box_msg_open";

    /**
     * 是否开启动画
     */
    public String key1 = "box_animal";
    /**
     * key1 backs boxAnimal, key2 backs diamondBoxAnimal and key3 backs diamondMsgOpen. The keys
     * are public and mutable, so reassigning one later redirects where its setter writes, but the
     * value already loaded stays.
     */
    public String key2 = "diamond_box_animal";
    public String key3 = "diamond_box_msg_open";

    /**
     * Kept only in memory and starts at 1 on each launch. Only the box-type-1 path of buyKey sends
     * it, converted to a string.
     */
    private int gameType = 1;

    /**
     * Built once in the constructor and reused by every request method.
     */
    private Api api;
    /**
     * Not persisted, so it starts false in every new process.
     */
    private boolean showNewYearBg;

    public boolean isShowNewYearBg() {
        return showNewYearBg;
    }

    public void setShowNewYearBg(boolean showNewYearBg) {
        this.showNewYearBg = showNewYearBg;
    }

    /**
     * Holder idiom: the JVM creates the instance when BoxModelHelper is first initialized, which
     * happens on the first get() call. Class initialization runs only once, so every caller shares
     * the same instance.
     */
    public static BoxModel get() {
        return BoxModelHelper.instance;
    }

    private static class BoxModelHelper {
        private static BoxModel instance = new BoxModel();
    }

    /**
     * 是否开启动画
     */
    private boolean boxAnimal = true;

    /**
     * 是否开启动画
     */
    private boolean diamondBoxAnimal = true;
    /**
     * 是否开启消息飘屏
     */
    private boolean diamondMsgOpen = true;


    /**
     * Each flag defaults to true when its key is absent. The (boolean) cast requires that anything
     * already stored under these keys is a Boolean.
     */
    private BoxModel() {
        api = ApiServiceFactory.create(Api.class);
        msgOpen = (boolean) SharedPreferenceUtils.get(key, true);
        boxAnimal = (boolean) SharedPreferenceUtils.get(key1, true);
        diamondBoxAnimal = (boolean) SharedPreferenceUtils.get(key2, true);
        diamondMsgOpen = (boolean) SharedPreferenceUtils.get(key3, true);
    }

    public int getGameType() {
        return gameType;
    }

    /**
     * Only changes memory; the next buyKey for box type 1 picks up the new value.
     */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public boolean isMsgOpen() {
        return msgOpen;
    }

    /**
     * Updates the in-memory flag and persists it, so the value survives a restart through the
     * constructor's preference read.
     */
    public void setMsgOpen(boolean msgOpen) {
        this.msgOpen = msgOpen;
        SharedPreferenceUtils.put(key, msgOpen);
    }

    public boolean isBoxAnimal() {
        return boxAnimal;
    }

    /**
     * Same pattern as setMsgOpen: memory first, then preferences under key2.
     */
    public void setDiamondBoxAnimal(boolean diamondBoxAnimal) {
        this.diamondBoxAnimal = diamondBoxAnimal;
        SharedPreferenceUtils.put(key2, diamondBoxAnimal);
    }

    public boolean isDiamondBoxAnimal() {
        return diamondBoxAnimal;
    }


    public boolean isDiamondMsgOpen() {
        return diamondMsgOpen;
    }

    public void setDiamondMsgOpen(boolean msgOpen) {
        this.diamondMsgOpen = msgOpen;
        SharedPreferenceUtils.put(key3, msgOpen);
    }

    /**
     * Persists before assigning the field. Both happen on the calling thread with no read in
     * between, so the order does not change the result.
     */
    public void setBoxAnimal(boolean boxAnimal) {
        SharedPreferenceUtils.put(key1, boxAnimal);
        this.boxAnimal = boxAnimal;
    }


    /**
     * 获取规则信息
     */
    public Single<ConfigImgUrl> getRule() {
        // handleBeanData unwraps the ServiceResult into its data before the scheduler transformer
        // is applied.
        return api.getRule().compose(RxHelper.<ConfigImgUrl>handleBeanData()).compose(RxHelper.<ConfigImgUrl>handleSchedulers());
    }

    /**
     * 开启宝箱
     *
     * @param type 宝箱类型：1 许愿盒 2 幸运盒
     */
    public Single<OpenBoxResult> openBox(int keyNum, boolean sendMessage, int type) {
        // Type 1 posts to box/drawV3 and any other value posts to box/diamond/draw. A current room
        // uid of 0 is sent as null, and Retrofit leaves out a @Field whose value is null, so a
        // draw outside a room carries no roomUid field.
        Single<ServiceResult<OpenBoxResult>> openBox;
        if (type == 1) {
            openBox = api.openBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(),
                    UserUtils.getCurrentRoomUid() != 0 ? UserUtils.getCurrentRoomUid() : null);
        } else {
            openBox = api.openDiamondBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(),
                    UserUtils.getCurrentRoomUid() != 0 ? UserUtils.getCurrentRoomUid() : null);
        }
        // After threading is applied, the flatMap maps the result. Success with non-null data
        // emits the data. Code 2103 emits BalanceNotEnoughExeption and code 10108 emits
        // ServerException carrying 10108. Anything else, including success with null data, emits a
        // plain Throwable with RxHelper's message. For example, a response with code 2103 reaches
        // the subscriber's error path as BalanceNotEnoughExeption.
        return openBox.compose(RxHelper.<ServiceResult<OpenBoxResult>>handleSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        return Single.just(result.getData());
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption("余额不足"));
                    } else if (result.getCode() == 10108) {
                        return Single.error(new ServerException("未实名认证", 10108));
                    } else {
                        return Single.error(new Throwable(RxHelper.getValidMessage(result)));
                    }
                });
    }

    /**
     * 获取宝箱开启状态
     */
    public Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int type) {
        // Threading is applied first, then handleBeanData unwraps BoxOpenStatusInfo, so the
        // subscriber gets the bean or an error.
        return api.getBoxOpenStatusInfo(type)
                .compose(RxHelper.<ServiceResult<BoxOpenStatusInfo>>handleSchedulers())
                .compose(RxHelper.<BoxOpenStatusInfo>handleBeanData());
    }

    /**
     * 获取抽奖记录
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int pageSize, String sortType, long uid, String ticket) {
        // Returns the raw ServiceResult, so the caller must check success. Unlike buyKey, uid and
        // ticket come from the caller, not from AuthModel.
        return api.getPrizeRecord(page, pageSize, sortType, uid, ticket).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
    }

    /**
     * 获取抽奖记录
     */
    public Single<ServiceResult<List<PrizeInfo>>> getDiamondPrizeRecord(int page, int pageSize, String sortType, long uid, String ticket) {
        // Same contract as getPrizeRecord, sent to the diamond draw-record endpoint.
        return api.getDiamondPrizeRecord(page, pageSize, sortType, uid, ticket).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
    }

    /**
     * 获取宝箱排名
     */
    public Single<ServiceResult<List<RoomRankingsInfo>>> getBoxRanking(long roomUId, int dateType, int pageNum, int pageSize, int boxType, int rankType) {
        // The roomUId argument is sent as the "uid" query parameter. This method composes no
        // RxHelper scheduler transformer, so the subscriber's own schedulers decide the threads.
        return api.getBoxRankings(roomUId, dateType, pageNum, pageSize, boxType, rankType).compose(new SingleTransformer<ServiceResult<BoxRankingBean>, ServiceResult<List<RoomRankingsInfo>>>() {
            @Override
            public SingleSource<ServiceResult<List<RoomRankingsInfo>>> apply(Single<ServiceResult<BoxRankingBean>> upstream) {
                return upstream.flatMap(new Function<ServiceResult<BoxRankingBean>, SingleSource<ServiceResult<List<RoomRankingsInfo>>>>() {

                    @Override
                    public SingleSource<ServiceResult<List<RoomRankingsInfo>>> apply(ServiceResult<BoxRankingBean> result) throws Exception {
                        if (result.isSuccess()) {
                            // Builds a new ServiceResult that copies code, message and timestamp,
                            // and whose data is the rankVos list from BoxRankingBean, so callers
                            // see a list rather than the wrapper bean.
                            ServiceResult<List<RoomRankingsInfo>> realResult = new ServiceResult<>();
                            realResult.setCode(result.getCode());
                            realResult.setMessage(result.getMessage());
                            realResult.setTimestamp(result.getTimestamp());
                            // Assumes a successful result has data. If it is null, the exception
                            // thrown here is caught by flatMap and delivered as onError.
                            realResult.setData(result.getData().getRankVos());
                            return Single.just(realResult);
                        } else {
                            // A failed result becomes an error built by RxHelper from that result,
                            // so the subscriber never receives an unsuccessful ServiceResult.
                            return Single.error(RxHelper.<List<RoomRankingsInfo>>createThrowable(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Box type 1 posts to box/buykey and includes gameType; any other type posts to
     * box/diamond/buykey without it. uid and ticket are read from AuthModel, and the room uid is
     * taken from AvRoomDataManager as is, not the UserUtils value used by openBox.
     */
    public Single<KeyInfo> buyKey(int boxType, int keyNum, String headMsg) {
        Single<ServiceResult<KeyInfo>> keyInfo;
        if (boxType == 1) {
            keyInfo = api.buyKey(keyNum, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                    AvRoomDataManager.get().getRoomUid(), headMsg, gameType + "");
        } else {
            keyInfo = api.buyDiamondKey(keyNum, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                    AvRoomDataManager.get().getRoomUid(), headMsg);
        }
        // Same mapping as openBox. Because 10108 and 2103 are different codes, checking them in
        // the opposite order gives the same outcome.
        return keyInfo.compose(RxHelper.<ServiceResult<KeyInfo>>handleSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        return Single.just(result.getData());
                    } else if (result.getCode() == 10108) {
                        return Single.error(new ServerException("未实名认证", 10108));
                    } else if (result.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption("余额不足"));
                    } else {
                        return Single.error(new Throwable(RxHelper.getValidMessage(result)));
                    }
                });
    }

    /**
     * Box type 1 reads box/userkey and any other type reads box/diamond/userkey. singleMainResult
     * turns the ServiceResult into the KeyInfo or an error.
     */
    public Single<KeyInfo> getKeyInfo(int boxType) {
        Single<ServiceResult<KeyInfo>> keyInfo;
        if (boxType == 1) {
            keyInfo = api.getKeyInfo(AuthModel.get().getCurrentUid());
        } else {
            keyInfo = api.getDiamondKeyInfo(AuthModel.get().getCurrentUid());
        }
        return keyInfo
                .compose(RxHelper.<KeyInfo>singleMainResult());
    }

    /**
     * 获取Vip抽奖记录
     */
    public Single<ServiceResult<List<PrizeInfo>>> getVipPrizeRecord(int page, int pageSize) {
        // Returns the raw ServiceResult. Its path starts with "/", which Retrofit resolves from
        // the host root rather than under the base URL's path.
        return api.getVipPrizeRecord(page, pageSize).compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
    }

    public Single<ServiceResult<BackGroundBean>> getBackGroundConfig(){
        // Also a root-relative path, and the result is passed through unwrapped.
        return api.getbackgroundConfig().compose(RxHelper.<ServiceResult<BackGroundBean>>handleSchedulers());
    }


    /**
     * Box type 1 fetches box/prizesV2 and any other type fetches box/diamond/prizes. Both return
     * the raw ServiceResult.
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizes(int boxType) {
        if (boxType == 1) {
            return api.getPrizes().compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
        } else {
            return api.getLuckyPrizes().compose(RxHelper.<ServiceResult<List<PrizeInfo>>>handleSchedulers());
        }
    }

    public Single<BoxCritActInfo> getBoxCritActInfo() {
        // Threading is applied first, then handleBeanData unwraps the BoxCritActInfo.
        return api.getBoxCritActInfo()
                .compose(RxHelper.<ServiceResult<BoxCritActInfo>>handleSchedulers())
                .compose(RxHelper.<BoxCritActInfo>handleBeanData());
    }

    /**
     * 测试宝箱的推送事件
     */
    public Single<Object> testBoxPushMsg(String roomUid, String msgType) {
        // The Api method returns Object instead of ServiceResult, so there is nothing to unwrap
        // and the body reaches the subscriber as parsed.
        return api.testBoxPushMsg(roomUid, msgType)
                .compose(RxHelper.<Object>handleSchedulers());
    }

    public Single<BoxActInfo> getBoxAct(int type) {
        // uid and ticket come from AuthModel and the room uid from AvRoomDataManager;
        // singleMainResult unwraps the BoxActInfo.
        return api.getBoxActivity(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), type, AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.<BoxActInfo>singleMainResult());
    }

    public Single<List<WheelSurfMessageBean>> getDrawNotice(int boxType) {
        // The boxType value is passed through unchanged as a query parameter, with no
        // 1-versus-other switch.
        return api.getDrawNotice(boxType).compose(RxHelper.<List<WheelSurfMessageBean>>singleMainResult());
    }

    private interface Api {
        /**
         * 开启宝箱
         */
        @FormUrlEncoded
        @POST("box/drawV3")
        Single<ServiceResult<OpenBoxResult>> openBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage,
                                                @Field("uid") long uid, @Field("roomUid") Long roomUid);

        /**
         * Same fields as openBox. roomUid is a nullable Long so openBox can send null to omit it.
         */
        @FormUrlEncoded
        @POST("box/diamond/draw")
        Single<ServiceResult<OpenBoxResult>> openDiamondBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage,
                                                       @Field("uid") long uid, @Field("roomUid") Long roomUid);

        /**
         * @see BoxOpenStatusInfo
         * 获取宝箱开启状态
         */
        @GET("box/open/status")
        Single<ServiceResult<BoxOpenStatusInfo>> getBoxOpenStatusInfo(@Query("type") int type);

        /**
         * 获取配置图信息
         */
        @GET("box/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getRule();

        /**
         * 获取抽奖记录
         *
         * @param sortType 顺序类型
         */
        @GET("box/drawrecord")
        Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(@Query("page") int pageNum, @Query("pageSize") int pageSize,
                                                         @Query("sortType") String sortType, @Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 获取抽奖记录
         *
         * @param sortType 顺序类型
         */
        @GET("box/diamond/drawrecord")
        Single<ServiceResult<List<PrizeInfo>>> getDiamondPrizeRecord(@Query("page") int pageNum, @Query("pageSize") int pageSize,
                                                                @Query("sortType") String sortType, @Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 获取抽奖记录
         */
        @GET("/box/platformDrawRank")
        Single<ServiceResult<List<PrizeInfo>>> getVipPrizeRecord(@Query("page") int pageNum, @Query("pageSize") int pageSize);

        /**
         * 获取榜单
         */
        @GET("box/rankings")
        Single<ServiceResult<BoxRankingBean>> getBoxRankings(@Query("uid") long uid,
                                                        @Query("datetype") int dateType,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("boxType") int boxType,
                                                        @Query("rankType") int rankType);


        /**
         * Fetches box draw notice records as WheelSurfMessageBean items for the given boxType.
         */
        @GET("box/queryBoxNoticeRecord")
        Single<ServiceResult<List<WheelSurfMessageBean>>> getDrawNotice(@Query("boxType") int boxType);

        /**
         * 购买钥匙
         */
        @FormUrlEncoded
        @POST("box/buykey")
        Single<ServiceResult<KeyInfo>> buyKey(@Field("keyNum") int keyNum, @Field("uid") long uid,
                                         @Field("ticket") String ticket,
                                         @Field("roomUid") long roomUid, @Field("headMsg") String headMsg,
                                         @Field("gameType") String gameType);

        /**
         * 购买钥匙
         */
        @FormUrlEncoded
        @POST("box/diamond/buykey")
        Single<ServiceResult<KeyInfo>> buyDiamondKey(@Field("keyNum") int keyNum, @Field("uid") long uid,
                                                @Field("ticket") String ticket,
                                                @Field("roomUid") long roomUid, @Field("headMsg") String headMsg);

        /**
         * 获取用户剩余钥匙
         */
        @GET("box/userkey")
        Single<ServiceResult<KeyInfo>> getKeyInfo(@Query("uid") long uid);

        /**
         * Diamond counterpart of getKeyInfo, taking only the uid.
         */
        @GET("box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getDiamondKeyInfo(@Query("uid") long uid);

        /**
         * 获取许愿盒子的配置数据
         */
        @GET("box/prizesV2")
        Single<ServiceResult<List<PrizeInfo>>> getPrizes();

        /**
         * 获取幸运盒子的配置数据
         */
        @GET("box/diamond/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getLuckyPrizes();

        /**
         * 获取盒子的背景数据
         */
        @GET("/box/backgroundConfig")
        Single<ServiceResult<BackGroundBean>> getbackgroundConfig();


        /**
         * GET with no parameters; the result is unwrapped by getBoxCritActInfo.
         */
        @GET("box/crit/act")
        Single<ServiceResult<BoxCritActInfo>> getBoxCritActInfo();

        /**
         * api内部测试接口
         */
        @FormUrlEncoded
        @POST("box/crit/act/pushmsg")
        Single<Object> testBoxPushMsg(@Field("roomUid") String roomUid, @Field("msgType") String msgType);

        /**
         * Sent as a form POST even though the caller only reads activity info back.
         */
        @FormUrlEncoded
        @POST("box/act")
        Single<ServiceResult<BoxActInfo>> getBoxActivity(@Field("uid") long uid, @Field("ticket") String ticket,
                                                    @Field("type") int type, @Field("roomUid") long roomUid);
    }
}
