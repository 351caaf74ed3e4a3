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

import io.reactivex.y;

import java.util.List;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

/**
 * Comment list for one moment. The query fields stay 0 or null until their setters are called.
 */
public class CommentViewModel extends BaseListViewModel<CommentsBean> {

    private CommentApi api = ApiServiceFactory.create(CommentApi.class);

    private String momentId;
    private int rootFlag;
    private int sortType;
    private int sort;
    /**
     * Separate from the base class's page. getSingle pages with page, and fetchComments pages with
     * this value.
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
    public y<ServiceResult<List<CommentsBean>>> getSingle() {
        // Replies (rootFlag other than 1) always request 3 items, whatever pageSize holds.
        return api.fetchComments(momentId, rootFlag, String.valueOf(AuthModel.get().getCurrentUid()), page, rootFlag == 1 ? pageSize : 3, sortType, sort,
                                 AuthModel.get().getTicket());
    }


    /**
     * Same query as getSingle, but uses pageNum and returns the unwrapped list instead of the full
     * result.
     */
    public y<List<CommentsBean>> fetchComments() {
        return api.fetchComments(momentId, rootFlag, String.valueOf(AuthModel.get().getCurrentUid()), pageNum, rootFlag == 1 ? pageSize : 3, sortType, sort,
                                 AuthModel.get().getTicket()).a(RxHelper.handleBeanData()).a(RxHelper.handleSchedulers());
    }


    public y<ServiceResult<CommentResponseBean>> postComment(String text, String id, String targetUid, String atUsers, String belongTo, int isRoot) {
        // The attachments field is always sent as an empty string.
        return api.postComment(String.valueOf(AuthModel.get().getCurrentUid()), text, id, "", targetUid, atUsers, belongTo, isRoot,
                               AuthModel.get().getTicket()).a(RxHelper.singleMainResultFullData(true));
    }

    public y<ServiceResult<ThumbsupReponseBean>> crazyThumbsUpComment(CommentsBean commentsBean) {
        // Sends the ticket, unlike thumbsUpComment. targetUid is the comment author's uid as a
        // string.
        return api.crazyThumbsUp(String.valueOf(AuthModel.get().getCurrentUid()), commentsBean.getId(), String.valueOf(commentsBean.getMe().getUid()),
                                 AuthModel.get().getTicket()).a(RxHelper.singleMainResultFullData(false));
    }

    public y<ServiceResult<ThumbsupReponseBean>> thumbsUpComment(CommentsBean commentsBean, int flag) {
        // No ticket is sent. flag is passed through as given.
        return api.thumbsUp(flag, String.valueOf(AuthModel.get().getCurrentUid()), commentsBean.getId(), String.valueOf(commentsBean.getMe().getUid()))
                .a(RxHelper.singleMainResultFullData(false));
    }

    public y<ServiceResult<ThumbsupReponseBean>> crazyThumbsUpMoment(MeCircleBean meCircleBean) {
        // Targets the moment itself. parent is the moment id and targetUid is its author's uid.
        return api.crazyThumbsUpMoment(String.valueOf(AuthModel.get().getCurrentUid()), meCircleBean.getId(), String.valueOf(meCircleBean.getMe().getUid()),
                                       AuthModel.get().getTicket()).a(RxHelper.singleMainResultFullData(false));

    }

    public y<String> fetchCommentCount(String id) {
        return api.fetchCommentCount(id, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket()).a(RxHelper.singleMainResult());
    }

    public y<String> setPrivacy(String id, int targetPrivacy) {
        return api.setPrivacy(String.valueOf(AuthModel.get().getCurrentUid()), id, targetPrivacy, AuthModel.get().getTicket()).a(bindToLifecycle()).a
        (RxHelper.singleMainResult(true));
    }


    public y<String> deleteComment(String id) {
        // Posts the given id to the moments/del endpoint, the same one used to delete a moment.
        return api.deleteMoment(String.valueOf(AuthModel.get().getCurrentUid()), id).a(bindToLifecycle()).a(RxHelper.singleMainResult(true));
    }

    public y<MeCircleBean> fetchMomentById(String id) {
        // The result is unwrapped to the MeCircleBean data.
        return api.fetchMomentById(String.valueOf(AuthModel.get().getCurrentUid()), id, AuthModel.get().getTicket()).a(RxHelper.handleBeanData())
                .a(RxHelper.handleSchedulers());
    }


    /**
     * Every uid here is sent as a decimal string, unlike the long uid in the moment list API.
     */
    interface CommentApi {
        @e
        @o(a = "comment/thumbsup")
        y<ServiceResult<ThumbsupReponseBean>> thumbsUp(@c(a = "flag") int flag, @c(a = "uid") String uid,
                                                       @c(a = "parent") String parent, @c(a = "targetUid") String targetUid
        );

        @f(a = "moments/list/id")
        y<ServiceResult<MeCircleBean>> fetchMomentById(@t(a = "uid") String uid, @t(a = "id") String id, @t(a = "ticket") String ticket);

        @e
        @o(a = "moments/del")
        y<ServiceResult<String>> deleteMoment(@c(a = "uid") String uid, @c(a = "id") String id);

        @e
        @o(a = "moments/privacy")
        y<ServiceResult<String>> setPrivacy(@c(a = "uid") String uid, @c(a = "id") String id, @c(a = "privacy") int privacy,
                                            @c(a = "ticket") String ticket);


        @f(a = "comment/list")
        y<ServiceResult<List<CommentsBean>>> fetchComments(@t(a = "id") String id, @t(a = "isRoot") int isRoot, @t(a = "uid") String
                uid, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "sortType") int sortType, @t(a = "sort") int sort,
                                                           @t(a = "ticket") String ticket);

        @e
        @o(a = "moments/comment")
        y<ServiceResult<CommentResponseBean>> postComment(@c(a = "uid") String uid, @c(a = "text") String text,
                                                          @c(a = "id") String id, @c(a = "attachments") String attachments,
                                                          @c(a = "targetUid") String targetUid, @c(a = "atUsers") String atUsers,
                                                          @c(a = "belongTo") String belongTo, @c(a = "isRoot") int
                                                                  isRoot, @c(a = "ticket") String ticket);


        @f(a = "moments/comment/count")
        y<ServiceResult<String>> fetchCommentCount(@t(a = "id") String id, @t(a = "uid") String uid, @t(a = "ticket") String ticket);

        @e
        @o(a = "comment/crazy/thumbsup")
        y<ServiceResult<ThumbsupReponseBean>> crazyThumbsUp(@c(a = "uid") String uid, @c(a = "parent") String parent, @c(a = "targetUid") String
                targetUid, @c(a = "ticket") String ticket);

        @e
        @o(a = "moments/crazy/thumbsup")
        y<ServiceResult<ThumbsupReponseBean>> crazyThumbsUpMoment(@c(a = "uid") String uid, @c(a = "parent") String parent, @c(a = "targetUid") String
                targetUid, @c(a = "ticket") String ticket);


    }


}
