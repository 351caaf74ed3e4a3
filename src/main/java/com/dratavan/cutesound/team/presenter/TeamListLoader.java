/*
 * Wraps the family team's member endpoints: paged member lists and search, the family members who
 * can still be added, and add, remove, manager and mute actions. Every request carries the current
 * uid and ticket, read when the call is made. Reads go through RxHelper.singleMainResult() and
 * emit the unwrapped body of the ServiceResult. Actions go through handleStringData() and
 * handleSchedulers() and emit a String.
 */
package com.dratavan.cutesound.team.presenter;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;
import com.dratavan.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The members of a family team (id = the family's id) page by page, and what its owner and
 * managers do to them: add (from the family's members), remove, make or unmake
 * managers, mute. Either the family's id or the team's id names the team.
 */
public class TeamListLoader {
    /**
     * Page size for both listing and search, so a search returns at most 20 matches.
     */
    private static final int PAGE_SIZE = 20;
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * page is sent as text, e.g. "2" asks for members 21 to 40; key is null, which Retrofit leaves
     * out of the query, so the list is unfiltered.
     */
    public Single<RespTeamMemberInfo> loadMembers(String id, String page) {
        return api.members(id, page, PAGE_SIZE, null, uid(), ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<RespTeamMemberInfo> searchMembers(String id, String key) {
        // Always requests page 1 with the search key, so matches past the first 20 are never
        // fetched.
        return api.members(id, "1", PAGE_SIZE, key, uid(), ticket()).compose(RxHelper.singleMainResult());
    }

    /** The family's members who are not in the team (tid) yet. */
    public Single<List<FamilyMemberInfo>> loadCandidates(String tid) {
        return api.candidates(tid, uid(), ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<String> addMembers(String id, String[] uids) {
        // The uids go as one comma-joined parameter, e.g. {"11","22"} becomes uids=11,22; an empty
        // array sends an empty string.
        return api.addMembers(id, String.join(",", Arrays.asList(uids)), uid(), ticket()).compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    public Single<String> removeMember(String id, String targetUid) {
        return api.removeMember(id, targetUid, uid(), ticket()).compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    public Single<String> setManager(String id, String targetUid, boolean isManager) {
        return api.setManager(id, targetUid, isManager, uid(), ticket()).compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * mute is boxed, and Retrofit leaves a null value out of the query.
     */
    public Single<String> setMute(String id, String targetUid, Boolean mute) {
        return api.setMute(id, targetUid, mute, uid(), ticket()).compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * The current user's uid, read from AuthModel on each call.
     */
    private static long uid() {
        return AuthModel.get().getCurrentUid();
    }

    private static String ticket() {
        return AuthModel.get().getTicket();
    }

    /**
     * Every parameter, including those of the POST calls, is sent as a URL query parameter rather
     * than in a request body.
     */
    interface Api {
        @GET("/team/member/list")
        Single<ServiceResult<RespTeamMemberInfo>> members(@Query("id") String id, @Query("page") String page,
                                                          @Query("pageSize") int pageSize, @Query("key") String key,
                                                          @Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/team/member/candidates")
        Single<ServiceResult<List<FamilyMemberInfo>>> candidates(@Query("id") String id,
                                                                 @Query("uid") long uid, @Query("ticket") String ticket);

        @POST("/team/member/add")
        Single<ServiceResult<String>> addMembers(@Query("id") String id, @Query("uids") String uids,
                                                 @Query("uid") long uid, @Query("ticket") String ticket);

        @POST("/team/member/remove")
        Single<ServiceResult<String>> removeMember(@Query("id") String id, @Query("targetUid") String targetUid,
                                                   @Query("uid") long uid, @Query("ticket") String ticket);

        @POST("/team/member/manager")
        Single<ServiceResult<String>> setManager(@Query("id") String id, @Query("targetUid") String targetUid,
                                                 @Query("isManager") boolean isManager,
                                                 @Query("uid") long uid, @Query("ticket") String ticket);

        @POST("/team/member/mute")
        Single<ServiceResult<String>> setMute(@Query("id") String id, @Query("targetUid") String targetUid,
                                              @Query("mute") Boolean mute,
                                              @Query("uid") long uid, @Query("ticket") String ticket);
    }
}
