/*
 * Shows a bottom-sheet list of the comments on one circle post, loading the top-level comments and
 * the comment count through one CommentViewModel when the dialog initialises. Tapping the bottom
 * bar or a comment's reply control opens a ReplyInputDialog, which calls back into onCommentSent.
 * A successful post is broadcast on EventBus, and this dialog, subscribed in init, either reloads
 * the list for a top-level comment or appends the reply locally to its parent row. Child replies
 * can also be paged in and liked in place, and the adapter row is refreshed after each change. The
 * view model's query fields (moment id, root flag, sort type, sort, page) are shared by every
 * fetch, so each fetch sets them right before it runs.
 */
package com.drarotra.dkplayer.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.ResultCallback;
import com.vallatec.live.svga.PermissionChecker;
import com.vallatec.wanpi.R;
import com.drarotra.dkplayer.adapter.TkCircleCommentsAdapter;
import com.drarotra.dkplayer.callback.ReplyCallback;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.BaseListBinding;
import com.dratavan.cutesound.ui.widget.NoDataView;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.text.CountFormatter;
import com.mellador.siyu.circle.viewmodel.CommentViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.a69)
public class CommentListDialog extends BaseBindingBtsDialog<BaseListBinding> implements ReplyCallback {

    /**
     * Holds the constructor's context as given; it is used to build views and the layout manager,
     * to navigate and to show toasts.
     */
    private final Context appContext;
    private CommentViewModel viewModel;
    /**
     * These three values are passed positionally to loadComments as rootFlag, sortType and sort.
     */
    private int pageNum = 1;
    private int sortMode = 1;
    /**
     * Starts at -1. onCommentSendEvent sets it to 1, so reloads after a new top-level comment use
     * a different sort value from the first load.
     */
    private int replyFilter = -1;
    private final MeCircleBean circle;
    private TkCircleCommentsAdapter commentsAdapter;
    private NoDataView emptyView;

    private boolean ownCircle = false;

    public CommentListDialog(Context context, final MeCircleBean circle, boolean ownCircle) {
        super(context);
        this.appContext = context;
        this.circle = circle;
        this.ownCircle = ownCircle;
    }

    @Override
    protected void init() {
        // With no circle there is nothing to load, and the early return also skips EventBus
        // registration and view-model creation.
        if (circle == null) {
            dismiss();
            return;
        }
        viewModel = new CommentViewModel();
        // Registration is what delivers CommentSendEvent and ChildCommentSendEvent to the
        // @Subscribe methods below; it is undone in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        mBinding.setVariable(88, viewModel);
        bindClickListeners();
        initEmptyView();
        // The order matters: viewModel must exist before initAdapter hands it over as the like
        // API, and the adapter must exist before loadComments, whose callbacks set its empty view.
        initAdapter();
        loadComments(circle.getId(), pageNum, sortMode, replyFilter);
        loadCommentCount(circle.getId());
    }

    private void bindClickListeners() {
        mBinding.ivBack.setOnClickListener(this::onCloseClick);
        mBinding.clBottom.setOnClickListener(this::onReplyClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onReplyClick(View v) {
        if (circle != null) {
            // A true result means the account is muted, so a toast is shown and no input dialog
            // opens.
            PermissionChecker.getInstance().checkPermission(new ResultCallback<Boolean>() {
                @Override
                public void onResult(int state, Boolean responseValue, Throwable throwable) {
                    if (responseValue) {
                        ToastUtils.show("当前账户已被禁言");
                        return;
                    }
                    ReplyInputDialog inputDialog = new ReplyInputDialog(getContext(), CommentListDialog.this);
                    inputDialog.show();
                    // Targets the post itself: the empty parentId, reply type 0 and flag 0 make
                    // onSendResult treat the result as a top-level comment.
                    inputDialog.setTarget(circle.getId(), "", circle.getMe(), 0, 0);//回复动态不需要uid
                }
            });

        }
    }

    private void initEmptyView() {
        emptyView = new NoDataView(appContext);
        emptyView.setIcon(R.drawable.aqc);
        emptyView.setText("",
                Color.parseColor("")
        );
    }

    private void initAdapter() {
        commentsAdapter = new TkCircleCommentsAdapter(R.layout.a6c, 84);
        commentsAdapter.setCurrentUserId(Long.valueOf(circle.getMe().getUid()));
        commentsAdapter.setReplyCallback(this);
        commentsAdapter.setLoadMoreView(new CircleLoadMoreView());
        commentsAdapter.setSource(circle.getId());
        commentsAdapter.setLikeApi(viewModel);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        mBinding.recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.setOnItemChildClickListener(this::onChildClick);
    }

    /**
     * Resolves the row's bean from the position first and ignores clicks on rows with no item,
     * then dispatches on the clicked child view's id.
     */
    private void onChildClick(BaseQuickAdapter adapter, View v, int position) {
        CommentsBean commentsBean = (CommentsBean) commentsAdapter.getItem(position);
        if (commentsBean == null) return;
        switch (v.getId()) {
            case R.id.a5q://用户信息
            case R.id.bd2:
                Navigator.openPersonalHome(appContext, commentsBean.getMe().getUid());
                break;
            case R.id.akf://回复评论
                {
                    PermissionChecker.getInstance().checkPermission(new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(int state, Boolean responseValue, Throwable throwable) {
                            if (responseValue) {
                                ToastUtils.show("当前账户已被禁言");
                                return;
                            }
                            if (circle != null) {
                                ReplyInputDialog inputDialog = new ReplyInputDialog(getContext(), CommentListDialog.this);
                                inputDialog.show();
                                // The row position is passed as the reply type and flag 1 is set.
                                // onSendResult sends this position back as the event position, so
                                // the new reply is attached to the same row.
                                inputDialog.setTarget(circle.getId(), commentsBean.getId(), commentsBean.getMe(), position, 1);
                            }
                        }
                    });


                }
                break;
            case R.id.jz://点赞
                {
                    // Rapid repeat taps are dropped so that one like is not toggled twice.
                    if (PreventDoubleClickUtil.isFastClick()) return;
                    int thumbsUp = 1;//1:点赞 -1:取消点赞
                    // Any nonzero isThumbsup counts as liked, so the request becomes -1 (unlike).
                    if (commentsBean.getIsThumbsup() != 0) {
                        //说明之前点赞了，现在继续点属于取消点赞
                        thumbsUp = -1;
                    }
                    viewModel.thumbsUpComment(commentsBean, thumbsUp)
                            .doOnError(CommentListDialog::onThumbsUpError)
                            .subscribe(serviceResult -> onThumbsUpResult(commentsBean, position, serviceResult), throwable -> { });
                }
                break;
            case R.id.ak8://查看更多评论
            case R.id.bkt:
                {
                    // Reuses the shared view model for child replies: the moment id becomes the
                    // comment id, the root flag is 0, and the page is one past the row's child
                    // page. For example, childPage 0 requests page 1, and on success childPage
                    // becomes 1.
                    viewModel.setMomentId(commentsBean.getId());
                    viewModel.setRootFlag(0);
                    viewModel.setSortType(2);
                    viewModel.setSort(1);
                    viewModel.setPageNum(commentsBean.getChildPage() + 1);
                    viewModel.fetchComments().subscribe(comments -> onChildCommentsLoaded(commentsBean, position, comments),
                            throwable -> ToastUtils.show(throwable.getMessage()));
                }
                break;
            default:
                break;
        }
    }

    private static void onThumbsUpError(Throwable throwable) throws Exception {
        ToastUtils.show(throwable.getMessage());
    }

    private void onThumbsUpResult(CommentsBean commentsBean, int position, ServiceResult serviceResult) throws Exception {
        // Flips the local state only after the server answers. For example, isThumbsup 0 and
        // thumbsup 5 become 1 and 6, and isThumbsup 1 with thumbsup 6 becomes 0 and 5.
        commentsBean.setIsThumbsup(commentsBean.getIsThumbsup() == 0 ? 1 : 0);
        commentsBean.setThumbsup(commentsBean.getIsThumbsup() == 0 ? commentsBean.getThumbsup() - 1 : commentsBean.getThumbsup() + 1);
        commentsAdapter.notifyItemChanged(position);
        // Code 206 still counts as applied, but the server's message is shown.
        if (serviceResult.getCode() == 206) {
            ToastUtils.show(serviceResult.getMessage());
        }
    }


    /**
     * 设置子评论的数据
     */
    private void onChildCommentsLoaded(CommentsBean commentsBean, int position, List<CommentsBean> comments) throws Exception {
        // An empty page leaves childPage and the load-more flag unchanged, so the next tap asks
        // for the same page again.
        if (comments == null || comments.isEmpty()) {
            return;
        }
        // Drops fetched replies whose ids were recorded by onChildCommentSendEvent, so a reply
        // posted from this dialog is not listed twice. For example, with childIdList [c9] and a
        // fetched page [c8, c9], only c8 is appended.
        List<String> childIdList = commentsBean.getChildIdList();
        if (childIdList != null) {
            for (String childId : childIdList) {
                Iterator<CommentsBean> iterator = comments.iterator();
                while (iterator.hasNext()) {
                    if (childId.equals(iterator.next().getId())) {
                        iterator.remove();
                    }
                }
            }
        }
        List<CommentsBean> childrenList = commentsBean.getChildrenVo();
        childrenList.addAll(comments);
        commentsBean.setChildrenVo(childrenList);

        //如果拉下来的个数小于子评论数量，则需要加载更多，否则不需要加载更多
        if (comments.size() < commentsBean.getChildrenCount()) {
            commentsBean.setChildLoadMore(1);
        } else {
            commentsBean.setChildLoadMore(0);
        }
        commentsBean.setChildPage(commentsBean.getChildPage() + 1);
        commentsAdapter.notifyItemChanged(position);
    }

    @SuppressLint("CheckResult")
    private void loadCommentCount(String source) {
        viewModel.fetchCommentCount(source).subscribe(s -> showCommentCount(s));
    }

    private void showCommentCount(String count) throws Exception {
        // An empty or zero count hides the label; otherwise the string is parsed as a long and
        // shown formatted.
        if (!TextUtils.isEmpty(count) && Long.parseLong(count) > 0) {
            mBinding.totalNumText.setVisibility(View.VISIBLE);
            String commentCount = CountFormatter.formatCount(Long.parseLong(count), 1) + "";
            mBinding.totalNumText.setText(commentCount);
        } else {
            mBinding.totalNumText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void loadComments(String momentId, int rootFlag, int sortType, int sort) {
        viewModel.setMomentId(momentId);
        viewModel.setRootFlag(rootFlag);
        viewModel.setSortType(sortType);
        viewModel.setSort(sort);
        // On error the empty view is shown, and the empty consumer keeps the error from reaching
        // RxJava's global handler.
        viewModel.loadData(false).doOnError(this::onLoadError).subscribe(this::onCommentsLoaded, throwable -> { });
    }

    private void onLoadError(Throwable t) throws Exception {
        commentsAdapter.setEmptyView(emptyView);
    }

    private void onCommentsLoaded(List<CommentsBean> commentsBeans) throws Exception {
        // A null or empty result shows the NoDataView built in initEmptyView.
        if (commentsBeans == null || commentsBeans.size() == 0) {
            commentsAdapter.setEmptyView(emptyView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(CommentSendEvent event) {
        // Posted by onSendResult after a top-level comment succeeds; the list reloads with all
        // three query values set to 1.
        pageNum = 1;
        sortMode = 1;
        replyFilter = 1;
        this.loadComments(circle.getId(), pageNum, sortMode, replyFilter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildCommentSendEvent(ChildCommentSendEvent event) {
        UserInfo userInfo = event.getTargetUser();
        int position = event.getPosition();
        String content = event.getContent();
        String commentId = event.getCommentId();
        int replyType = event.getReplyType();
        List<CommentsBean> childrenVo = new ArrayList<>();
        // Builds a local placeholder for the new reply from the event text and the cached current
        // user, so the row updates without a refetch. A target user is attached only when the
        // event's reply type is 2.
        CommentsBean bean = new CommentsBean();
        bean.setText(content);
        bean.setMe(UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid()));
        if (replyType == 2) {
            bean.setTarget(userInfo);
        }

        childrenVo.add(bean);
        CommentsBean commentsBean = (CommentsBean) commentsAdapter.getItem(position);
        List<CommentsBean> childrenList = commentsBean.getChildrenVo();
        childrenList.addAll(childrenVo);

        // Records the new comment id so that onChildCommentsLoaded can filter it out of later
        // pages.
        List<String> childIdList = commentsBean.getChildIdList();
        if (childIdList == null) {
            childIdList = new ArrayList<>();
            childIdList.add(commentId);
        } else {
            childIdList.add(commentId);
        }
        commentsBean.setChildIdList(childIdList);

        commentsBean.setChildrenVo(childrenList);
        // Sets load-more state 2, a value separate from the 1 and 0 that onChildCommentsLoaded
        // sets.
        commentsBean.setChildLoadMore(2);
        commentsAdapter.notifyItemChanged(position);
    }


    @Override
    @SuppressLint("CheckResult")
    public void onCommentSent(String currentMessage, String sourceId, String parentId, UserInfo target, int isChildComment, int replyFlag) {
        // Empty text is rejected with a toast, and nothing is posted.
        if (TextUtils.isEmpty(currentMessage)) {
            Toast.makeText(appContext, "无法回复空内容", Toast.LENGTH_SHORT).show();
            return;
        }
        //需要先绑定手机号
        if (UserUtils.checkBindPhoneWithDialog(appContext)) {
            return;
        }
        // The comment is attached to parentId when one is given, otherwise to sourceId. The target
        // uid is sent only for a nonzero replyFlag. For example, a reply to the post (parentId "",
        // flag 0) posts to sourceId with target "" and last argument 0.
        viewModel.postComment(currentMessage, TextUtils.isEmpty(parentId) ? sourceId : parentId, replyFlag == 0 ? "" : String.valueOf(target.getUid()), null, sourceId, replyFlag == 1 ? 1 : 0)
                .doOnError(CommentListDialog::onSendError)
                .subscribe(serviceResult -> onSendResult(parentId, target, sourceId, currentMessage, isChildComment, replyFlag, serviceResult), throwable -> { });
    }

    private static void onSendError(Throwable throwable) throws Exception {
        ToastUtils.show(throwable.getMessage());
    }

    private void onSendResult(String parentId, UserInfo target, String sourceId, String currentMessage, int isChildComment, int replyFlag, ServiceResult serviceResult) throws Exception {
        // Success and code 206 both count as posted. Any other result does nothing here beyond
        // what the error path already showed.
        if (serviceResult.isSuccess() || serviceResult.getCode() == 206) {
            // An empty parentId means the post itself was answered, so the list reloads via
            // CommentSendEvent and the count is refetched. Otherwise a ChildCommentSendEvent
            // carries the row position that arrived as isChildComment.
            if (TextUtils.isEmpty(parentId)) {
                if (serviceResult.getCode() == 206) {
                    showToast(serviceResult.getMessage());
                } else {
                    showToast("");
                }
                EventBus.getDefault().post(new CommentSendEvent().withTargetUser(target));
                loadCommentCount(sourceId);
            } else {
                if (serviceResult.getCode() == 206) {
                    showToast(serviceResult.getMessage());
                } else {
                    showToast("");
                }
                EventBus.getDefault().post(new ChildCommentSendEvent().withTargetUser(target).withContent(currentMessage).withPosition(isChildComment).withParentId(parentId).withReplyFlag(replyFlag));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in init, so a closed dialog stops receiving comment events.
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String msg) {
        // Delegates with isError 0.
        showToast(msg, 0);
    }

    public void showToast(String msg, int isError) {
        ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), msg, isError);
    }

}
