/*
 * Loads the comments of one moment for a list screen and sends comment and moment actions:
 * posting, thumbs-up, crazy thumbs-up, comment count, privacy, delete and loading a moment by id.
 * The setters store request parameters that both comment fetches read when they build a request,
 * so they are set before loading. getSingle pages with the inherited page counter for the base
 * list, while fetchComments pages with its own pageNum field and returns the unwrapped list. Every
 * request goes through one Retrofit interface created with the instance, and the current uid is
 * always sent as a string.
 */
package com.mellador.siyu.circle.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.mellador.siyu.circle.bean.CommentResponseBean;
import com.mellador.siyu.circle.bean.ThumbsupReponseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentViewModel extends BaseListViewModel<CommentsBean> {

    private CommentApi api = ApiServiceFactory.create(CommentApi.class);

    /**
     * Sent as the comment list id, so it needs to be set before either fetch.
     */
    private String momentId;
    /**
     * Sent as isRoot; it also picks the page size: 1 uses the inherited pageSize, any other value
     * uses 3.
     */
    private int rootFlag;
    private int sortType;
    private int sort;
    /**
     * Separate from the inherited page; only fetchComments reads it, so that caller advances it
     * itself.
     */
    private int pageNum;

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    // root comments page normally; replies are limited to three
    @Override
    public Single<ServiceResult<List<CommentsBean>>> getSingle() {
        // Example: with rootFlag 0 and a base pageSize of 20, the request still asks for 3
        // comments. The raw result is returned with no scheduler or lifecycle transformer.
        return api.fetchComments(momentId, rootFlag, String.valueOf(AuthModel.get().getCurrentUid()), page, rootFlag == 1 ? pageSize : 3, sortType, sort,
                                 AuthModel.get().getTicket());
    }


    public Single<List<CommentsBean>> fetchComments() {
        // Same query as getSingle but with pageNum, unwrapped to the list and given schedulers; it
        // is not bound to the lifecycle.
        return api.fetchComments(momentId, rootFlag, String.valueOf(AuthModel.get().getCurrentUid()), pageNum, rootFlag == 1 ? pageSize : 3, sortType, sort,
                                 AuthModel.get().getTicket()).compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }


    public Single<ServiceResult<CommentResponseBean>> postComment(String text, String id, String targetUid, String atUsers, String belongTo, int isRoot) {
        // attachments is always sent as an empty string; isRoot is forwarded unchanged rather than
        // taken from rootFlag.
        return api.postComment(String.valueOf(AuthModel.get().getCurrentUid()), text, id, "", targetUid, atUsers, belongTo, isRoot,
                               AuthModel.get().getTicket()).compose(RxHelper.singleMainResultFullData(true));
    }

    public Single<ServiceResult<ThumbsupReponseBean>> crazyThumbsUpComment(CommentsBean commentsBean) {
        // The comment id goes as parent and its author's uid as targetUid; unlike thumbsUpComment,
        // the ticket is sent as well.
        return api.crazyThumbsUp(String.valueOf(AuthModel.get().getCurrentUid()), commentsBean.getId(), String.valueOf(commentsBean.getMe().getUid()),
                                 AuthModel.get().getTicket()).compose(RxHelper.singleMainResultFullData(false));
    }

    public Single<ServiceResult<ThumbsupReponseBean>> thumbsUpComment(CommentsBean commentsBean, int flag) {
        // flag is forwarded unchanged and no ticket is sent.
        return api.thumbsUp(flag, String.valueOf(AuthModel.get().getCurrentUid()), commentsBean.getId(), String.valueOf(commentsBean.getMe().getUid()))
                .compose(RxHelper.singleMainResultFullData(false));
    }

    public Single<ServiceResult<ThumbsupReponseBean>> crazyThumbsUpMoment(MeCircleBean meCircleBean) {
        // Same request shape as crazyThumbsUpComment but on the moment endpoint, with the moment
        // id and the moment author's uid.
        return api.crazyThumbsUpMoment(String.valueOf(AuthModel.get().getCurrentUid()), meCircleBean.getId(), String.valueOf(meCircleBean.getMe().getUid()),
                                       AuthModel.get().getTicket()).compose(RxHelper.singleMainResultFullData(false));

    }

    public Single<String> fetchCommentCount(String id) {
        // Returns the count as the string the server sends, unparsed.
        return api.fetchCommentCount(id, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    public Single<String> setPrivacy(String id, int targetPrivacy) {
        return api.setPrivacy(String.valueOf(AuthModel.get().getCurrentUid()), id, targetPrivacy, AuthModel.get().getTicket()).compose(bindToLifecycle()).compose
        (RxHelper.singleMainResult(true));
    }


    public Single<String> deleteComment(String id) {
        // Sends the id through the interface's deleteMoment request.
        return api.deleteMoment(String.valueOf(AuthModel.get().getCurrentUid()), id).compose(bindToLifecycle()).compose(RxHelper.singleMainResult(true));
    }

    public Single<MeCircleBean> fetchMomentById(String id) {
        // Unwraps the single moment and applies schedulers; not bound to the lifecycle.
        return api.fetchMomentById(String.valueOf(AuthModel.get().getCurrentUid()), id, AuthModel.get().getTicket()).compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }


    interface CommentApi {
        @FormUrlEncoded
        @POST("comment/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> thumbsUp(@Field("flag") int flag, @Field("uid") String uid,
                                                       @Field("parent") String parent, @Field("targetUid") String targetUid
        );

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> fetchMomentById(@Query("uid") String uid, @Query("id") String id, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteMoment(@Field("uid") String uid, @Field("id") String id);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setPrivacy(@Field("uid") String uid, @Field("id") String id, @Field("privacy") int privacy,
                                            @Field("ticket") String ticket);


        /**
         * isRoot and pageSize come from rootFlag as chosen in the two fetch methods.
         */
        @GET("comment/list")
        Single<ServiceResult<List<CommentsBean>>> fetchComments(@Query("id") String id, @Query("isRoot") int isRoot, @Query("uid") String
                uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sortType") int sortType, @Query("sort") int sort,
                                                           @Query("ticket") String ticket);

        /**
         * Form-encoded post carrying the comment text, mentioned users and the comment it belongs
         * to.
         */
        @FormUrlEncoded
        @POST("moments/comment")
        Single<ServiceResult<CommentResponseBean>> postComment(@Field("uid") String uid, @Field("text") String text,
                                                          @Field("id") String id, @Field("attachments") String attachments,
                                                          @Field("targetUid") String targetUid, @Field("atUsers") String atUsers,
                                                          @Field("belongTo") String belongTo, @Field("isRoot") int
                                                                  isRoot, @Field("ticket") String ticket);


        @GET("moments/comment/count")
        Single<ServiceResult<String>> fetchCommentCount(@Query("id") String id, @Query("uid") String uid, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("comment/crazy/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> crazyThumbsUp(@Field("uid") String uid, @Field("parent") String parent, @Field("targetUid") String
                targetUid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> crazyThumbsUpMoment(@Field("uid") String uid, @Field("parent") String parent, @Field("targetUid") String
                targetUid, @Field("ticket") String ticket);


    }


}
