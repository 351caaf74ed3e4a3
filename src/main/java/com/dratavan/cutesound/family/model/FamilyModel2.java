/*
 * Provides one process-wide access point for family-related server calls. A lazily created
 * singleton holds a Retrofit service built from the nested FamilyApi interface. Public wrapper
 * methods mostly fill in the logged-in ticket and uid from AuthModel, then pass the request
 * through RxHelper.handleSchedulers. Callers subscribe to the returned Singles to get a
 * ServiceResult. The singleton also caches a SimpleFamilyInfo, written only by setCurrentFamily
 * and read by getCurrentFamily; none of the request wrappers update it. The api field is
 * package-visible, so view models in this package can call endpoints directly.
 */
package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.cutesound.family.bean.FamilyCheckInBean;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;
import com.dratavan.cutesound.family.bean.FamilyUnchekedInfo;
import com.dratavan.cutesound.family.bean.ToDedicateBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class FamilyModel2 extends BaseModel {

    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees the fully
     * built object, including its api field. Without it, double-checked locking can publish a
     * half-constructed instance.
     */
    private volatile static FamilyModel2 instance;
    /**
     * Cached summary of the user's family. It is null until setCurrentFamily receives a non-null
     * info, and becomes null again when it receives null.
     */
    private SimpleFamilyInfo currentFamily;

    /**
     * Double-checked locking: the unlocked check keeps later calls lock-free, and the second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static FamilyModel2 getInstance() {
        if (null == instance) {
            synchronized (FamilyModel2.class) {
                if (null == instance) {
                    instance = new FamilyModel2();
                }
            }
        }
        return instance;
    }

    /**
     * Created once per FamilyModel2, so all wrappers share one service. Package-private, which
     * lets FamilyInfoViewModel reach endpoints without going through the wrappers.
     */
    FamilyApi api = ApiServiceFactory.create(FamilyApi.class);

    interface FamilyApi {

        //--------------家族接口--------------
        //创建家族
        @POST("/family/applyRecord/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyFamilyRecord(@Field("icon") String logoUrl,
                                                   @Field("name") String name,
                                                   @Field("peopleNum") int surMember,
                                                   @Field("reason") String reason,
                                                   @Field("screenshots") String url,
                                                   @Field("uid") long uid);

        //申请加入家族
        @POST("/familyMemberManage/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyMember(@Field("content") String content,
                                             @Field("familyId") int familyId,
                                             @Field("ticket") String ticket,
                                             @Field("uid") long uid);

        //搜索家族
        @GET("/family/list")
        Single<ServiceResult<List<MyFamilyInfo>>> searchFamilies(@Query("content") String familyId);

        //我的家族
        @GET("/family/my")
        Single<ServiceResult<MyFamilyInfo>> getMyFamily(@Query("ticket") String ticket,
                                                   @Query("uid") long uid);

        //家族捐赠
        @POST("/family/dedicate")
        @FormUrlEncoded
        Single<ServiceResult<ToDedicateBean>> dedicate(@Field("amount") int amount,
                                                  @Field("pub_ticket") String ticket,
                                                  @Field("uid") long uid);

        //家族打卡
        @GET("family/checkin")
        Single<ServiceResult<FamilyCheckInBean>> checkIn(@Query("ticket") String ticket,
                                                    @Query("uid") long uid);

        //退出家族
        @PUT("familyMemberManage/quit")
        Single<ServiceResult<String>> quitFamily(@Query("ticket") String ticket,
                                            @Query("uid") long uid);

        //获取家族房间
        @GET("/family/rooms")
        Single<ServiceResult<List<FamilyRoomsBean>>> getRooms(@Query("familyId") int familyId,
                                                         @Query("pub_ticket") String ticket);

        //家族成员
        @GET("family/allMembers")
        Single<ServiceResult<List<MyFamilyInfo.FamilyMemberVosBean>>> listAllMembers(@Query("familyId") int familyId,
                                                                                @Query("ticket") String ticket,
                                                                                @Query("key") String key);

        //家族运营
        @GET("family/serial/getFamilySerialVo")
        Single<ServiceResult<FamilyOperationBean>> getFamilyOperation(@Query("ticket") String ticket,
                                                                 @Query("uid") long uid);

        //家族公告
        @POST("familyManage/publishNotice")
        @FormUrlEncoded
        Single<ServiceResult<String>> publishNotice(@Field("content") String content,
                                               @Field("familyId") long familyId,
                                               @Field("ticket") String ticket,
                                               @Field("uid") long uid);

        //开关设置 - 加入授权开关
        @PUT("familyManage/verifyJoin")
        Single<ServiceResult<String>> verifyJoin(@Query("familyId") long familyId,
                                            @Query("ticket") String ticket,
                                            @Query("uid") long uid,
                                            @Query("verifyType") int verifyType);

        //踢出族员
        @PUT("familyMemberManage/kick")
        Single<ServiceResult<String>> kickMember(@Query("targetUid") long targetUid,
                                            @Query("ticket") String ticket,
                                            @Query("uid") long uid);

        //家族成员设置管理员
        @PUT("familyMemberManage/manager")
        Single<ServiceResult<String>> setManager(@Query("familyMemberId") long familyMemberId,
                                            @Query("ticket") String ticket,
                                            @Query("type") int type,
                                            @Query("uid") long uid);

        //成员申请审批
        @POST("familyMemberManage/approve")
        @FormUrlEncoded
        Single<ServiceResult<String>> approveMember(@Field("uid") long uid,
                                               @Field("recordId") long recordId,
                                               @Field("type") int type,
                                               @Field("applyType") int applyType);

        //申请列表
        @GET("familyMemberManage/applyList")
        Single<ServiceResult<List<FamilyApplyListBean>>> getApplyList(@Query("familyId") long familyId,
                                             @Query("ticket") String ticket,
                                             @Query("uid") long uid,
                                             @Query("applyType") int applyType);

        //日结流水
        @GET("family/serial/getEverydayFamilySerial")
        Single<ServiceResult<FamilyAccountBean>> getDailyAccount(@Query("endTime") String endDate,
                                                            @Query("startTime") String startDate,
                                                            @Query("familyId") long familyId,
                                                            @Query("ticket") String ticket);

        //房间日流水
        @GET("family/serial/getEveryRoomSerial")
        Single<ServiceResult<List<FamilyAccountDayBean>>> getRoomAccountDays(@Query("endTime") String endDate,
                                                                        @Query("startTime") String startDate,
                                                                        @Query("familyId") long familyId,
                                                                        @Query("ticket") String ticket,
                                                                        @Query("pageNumber") int pageNumber,
                                                                        @Query("pageSize") int pageSize);

        //房间日流水详情
        @GET("family/serial/getRoomSerial")
        Single<ServiceResult<FamilyAccountDetailBean>> getRoomAccountDetail(@Query("endTime") String endDate,
                                                                       @Query("startTime") String startDate,
                                                                       @Query("familyId") long familyId,
                                                                       @Query("ticket") String ticket,
                                                                       @Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("roomUid") long roomUid,
                                                                       @Query("uid") long uid,
                                                                       @Query("serialType") int serialType);

        //待审核信息
        @GET("/family/unchecked/auditInfo")
        Single<ServiceResult<FamilyUnchekedInfo>> getAuditInfo(@Query("familyId") long familyId);

        //申请修改家族信息
        @POST("/family/unchecked/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyInfoChange(@Field("content") String content,
                                                 @Field("familyId") int familyId,
                                                 @Field("infoType") int infoType,
                                                 @Field("oldContent") String oldContent);

        //捐赠自己金额 family/getDedication
        @GET("family/getDedication")
        Single<ServiceResult<String>> dedicateAmount(@Query("behaviorId") int behaviorId,
                                                @Query("uid") long uid);

        //获取申请状态
        @GET("family/apply/status")
        Single<ServiceResult<String>> getApplyStatus(@Query("uid") long uid);

        //获取是否有申请权限
        @GET("family/applyRecord/permission")
        Single<ServiceResult<Boolean>> getApplyPermission(@Query("uid") long uid);

    }

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private FamilyModel2(){}


    // = = = = = = = = = = = = = 接口方法 = = = = = = = = = = = = = =

    public Single<ServiceResult<String>> applyFamilyRecord(String logoUrl,String name,int surMember,String reason,String url) {
        // Like the other wrappers, reads the uid when the method is called, not when the Single is
        // subscribed. A Single built before a login change therefore still carries the earlier
        // uid. This endpoint takes no ticket.
        return api.applyFamilyRecord(logoUrl,name,surMember,reason,url,AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> applyToFamily(String content, int familyId) {
        // The ticket and uid come from the current session, and content and familyId are forwarded
        // unchanged.
        return api.applyMember(content, familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<MyFamilyInfo>>> searchFamilies(String familyId) {
        // The argument goes out as the "content" search query, so any search text can be passed
        // through it.
        return api.searchFamilies(familyId).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<MyFamilyInfo>> getMyFamily() {
        // Returns the request without RxHelper.handleSchedulers, unlike the other wrappers, so any
        // scheduling has to be added by the caller.
        return api.getMyFamily(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid());
    }

    public Single<ServiceResult<ToDedicateBean>> dedicate(int amount) {
        // The amount is sent unchanged, and the session ticket goes under the pub_ticket field
        // name rather than ticket.
        return api.dedicate(amount, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> quitFamily() {
        // Acts for whoever is logged in and carries no family id. It leaves currentFamily as it
        // is.
        return api.quitFamily(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<FamilyRoomsBean>>> getFamilyRooms(int familyId) {
        // Sends the ticket as pub_ticket and no uid. FamilyRoomsViewModel gets its room list
        // through this method.
        return api.getRooms(familyId, AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<MyFamilyInfo.FamilyMemberVosBean>>> getAllMembers(int familyId,String key) {
        // The key is forwarded unchanged as the key query, together with the session ticket; no
        // uid is sent.
        return api.listAllMembers(familyId,AuthModel.get().getTicket(),key).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> publishNotice(long familyId, String content) {
        // Reorders the arguments to FamilyApi.publishNotice's order, which takes content before
        // familyId.
        return api.publishNotice(content, familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyOperationBean>> getFamilyOperation() {
        // No family id is sent, only the session ticket and uid.
        return api.getFamilyOperation(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> verifyJoin(long familyId, int verifyType) {
        // The verifyType is forwarded unchanged alongside familyId and the session credentials.
        return api.verifyJoin(familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), verifyType).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> kickMember(int targetUid) {
        // The int id widens to long without loss, for example 123456 becomes 123456L, to match the
        // targetUid parameter.
        return api.kickMember((long) targetUid, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> setManager(long familyMemberId, int type) {
        // Reorders the arguments to the api's order: familyMemberId, ticket, type, uid.
        return api.setManager(familyMemberId, AuthModel.get().getTicket(), type, AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<FamilyApplyListBean>>> getApplyList(long familyId,int applyType) {
        // The applyType is forwarded as a query value next to the session ticket and uid.
        return api.getApplyList(familyId,AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(),applyType).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> approveApply(long uid, int recordId, int type,int applyType) {
        // Unlike most wrappers, uses the uid argument rather than the logged-in uid and sends no
        // ticket. The recordId widens from int to long.
        return api.approveMember(uid, recordId, type,applyType).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyAccountBean>> getDailyAccount(String start, String current, long familyId, String ticket,int num,int size) {
        // Uses the ticket passed in by the caller, not the session ticket.
        return api.getDailyAccount(start, current, familyId, ticket).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<FamilyAccountDayBean>>> getRoomAccountDays(String d1, String d2, long familyId, String ticket,int num,int size) {
        // The caller supplies the ticket and the paging values; num and size go out as pageNumber
        // and pageSize.
        return api.getRoomAccountDays(d1, d2, familyId, ticket,num,size).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyAccountDetailBean>> getRoomAccountDetail(String d1, String d2, long familyId, String ticket, int pageNumber, int pageSize, long romUid, long uid, int type) {
        // All nine values, including uid and ticket, come from the caller. The type goes out as
        // serialType and romUid as roomUid.
        return api.getRoomAccountDetail(d1, d2, familyId, ticket, pageNumber, pageSize, romUid, uid, type).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyUnchekedInfo>> getUncheckedInfo(long familyId) {
        // Sends only familyId, with no ticket or uid.
        return api.getAuditInfo(familyId).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> applyInfoChange(String content, int familyId, int infoType, String oldContent) {
        // Sends the new and previous content together with infoType and familyId, with no ticket
        // or uid attached.
        return api.applyInfoChange(content, familyId, infoType, oldContent).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> getDedication(int behaviorId) {
        // Sends behaviorId with the logged-in uid and no ticket.
        return api.dedicateAmount(behaviorId,AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> getApplyStatus() {
        // Only the uid is sent, and the status comes back as a String inside the ServiceResult.
        return api.getApplyStatus(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<Boolean>> getApplyPermission() {
        // Only the uid is sent, and the answer arrives as a Boolean inside the ServiceResult.
        return api.getApplyPermission(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }


    /**
     * May return null. It returns the same object on each call until setCurrentFamily replaces it.
     */
    public SimpleFamilyInfo getCurrentFamily() {
        return currentFamily;
    }

    /**
     * Copies nineteen fields from info into a new SimpleFamilyInfo, so the cached value is a
     * separate object from info rather than info itself.
     */
    public void setCurrentFamily(MyFamilyInfo info){
        // A null info clears the cache instead of storing an empty summary, so getCurrentFamily
        // then returns null.
        if (null == info){
            currentFamily = null;
            return;
        }
        SimpleFamilyInfo simpleInfo = new SimpleFamilyInfo();
        simpleInfo.setFamilyId(info.getFamilyId());
        simpleInfo.setFamilyName(info.getFamilyName());
        simpleInfo.setTid(info.getTid());
        simpleInfo.setLeaderUid(info.getLeaderUid());
        simpleInfo.setIcon(info.getIcon());
        simpleInfo.setFamilyExperience(info.getFamilyExperience());
        simpleInfo.setVerifyType(info.getVerifyType());
        simpleInfo.setFamilyStatus(info.getFamilyStatus());
        simpleInfo.setCreateTime(info.getCreateTime());
        simpleInfo.setCurrentMemberCount(info.getCurrentMemberCount());
        simpleInfo.setSignInCount(info.getSignInCount());
        simpleInfo.setDedicationAmount(info.getDedicationAmount());
        simpleInfo.setTodayNewMemberCount(info.getTodayNewMemberCount());
        simpleInfo.setMine(info.getMine());
        simpleInfo.setCheckin(info.isCheckin());
        simpleInfo.setCheckinAmount(info.getCheckinAmount());
        simpleInfo.setFamilyIntro(info.getFamilyIntro());
        simpleInfo.setFamilyLevel(info.getFamilyLevel());
        simpleInfo.setFamilyAnnouncement(info.getFamilyAnnouncement());

        // Assigned after every field is copied, so the previous summary stays in place while the
        // new one is built.
        currentFamily = simpleInfo;
    }

}
