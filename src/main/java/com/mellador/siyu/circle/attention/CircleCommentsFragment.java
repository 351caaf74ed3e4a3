/*
 * Shows the comments of one circle post in a pull-to-refresh list and handles taps inside each
 * comment. The post id comes from the arguments, and initiate builds the empty view and the
 * adapter before loading the first page through CommentViewModel. Tapping a comment can open the
 * reply bar, open the author's profile, fetch more child replies, or like the comment. EventBus
 * events from the input side reload the list (after a new comment or a sort change) or append a
 * locally sent reply under its parent comment. The view model is shared, so each request writes
 * all of its query fields before loading.
 */
package com.mellador.siyu.circle.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RefreshListBinding3;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.adapter.CircleCommentsAdapter;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CircleRefreshEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.event.CommentSortEvent;
import com.mellador.siyu.circle.input.InputBar;
import com.mellador.siyu.circle.viewmodel.CommentViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(value = R.layout.m2)
public class CircleCommentsFragment extends BaseVmFragment<RefreshListBinding3,CommentViewModel> {

    /**
     * Inflated once in initEmptyView and handed to the adapter when a load returns no comments.
     */
    private View emptyView;
    private CircleCommentsAdapter adapter;
    /**
     * Must be set before initiate, because initAdapter only passes it to the adapter if it is
     * non-null at that moment.
     */
    private InputBar actionCallback;
    private String circleId;
    /**
     * page is sent as the rootFlag argument of loadComments. All three fields are reset to 1 when
     * a new comment is sent, and the sort fields take the values of a sort event.
     */
    private int page = 1;
    private int sortType = 1;
    private int sortOrder = 1;


    @Override
    protected CommentViewModel creatModel() {
        return createViewModel();
    }

    /**
     * The id is stored under "circleId", the same key onInitArguments reads back.
     */
    public static CircleCommentsFragment newInstance(String id) {
        CircleCommentsFragment attentionFragment = new CircleCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("circleId", id);
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    public void setActionCallback(InputBar actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // A missing key gives an empty id. A null bundle leaves circleId null.
            circleId = bundle.getString("circleId", "");
        }
    }

    protected CommentViewModel createViewModel() {
        return new CommentViewModel();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initiate() {
        // The empty view and adapter must exist before loading, since onCommentsLoaded and the
        // event handlers use both.
        initEmptyView();
        initAdapter();
        loadComments(circleId,page,sortType,sortOrder);
    }

    private void initAdapter() {
        adapter = new CircleCommentsAdapter(R.layout.ql, 84);
        if (actionCallback != null) {
            adapter.setReplyListener(actionCallback);
        }
        adapter.setLoadMoreView(new CircleLoadMoreView());
        adapter.setCircleId(circleId);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onChildClick(adapter1,view,position));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads with the current page and sort values.
        mBinding.refreshLayout.setOnRefreshListener(() -> reload());
    }

    // 评论item的子控件点击事件
    private void onChildClick(BaseQuickAdapter adapter1, View view, int position) {
        CommentsBean comment = (CommentsBean) adapter.getItem(position);
        if (comment == null) {
            return;
        }
        switch (view.getId()) {
            // Opens the reply bar aimed at this comment and its author. The position and layout
            // type 1 travel back in ChildCommentSendEvent.
            case R.id.akf:
                if (actionCallback != null) {
                    actionCallback.showWithTarget(circleId,comment.getId(),comment.getMe(),position,1);
                }
                break;
            case R.id.bd2:
                UserInfo userInfo = comment.getMe();
                Navigator.openPersonalHome(getActivity(),userInfo.getUid());
                break;
            case R.id.bkt:
                // Reconfigures the shared view model for a child-reply page: the comment id
                // becomes the query id, rootFlag is 0, sortType is 2, sort is 1, and the page is
                // one past the last one fetched. For example, childPage 1 requests page 2.
                getViewModel().setMomentId(comment.getId());
                getViewModel().setRootFlag(0);
                getViewModel().setSortType(2);
                getViewModel().setSort(1);
                getViewModel().setPageNum(comment.getChildPage() + 1);
                getViewModel().fetchComments().subscribe(list -> onChildLoaded(comment, position, list),
                        throwable -> onError(throwable));
                break;
            case R.id.bkz:
                // Rapid repeat taps are ignored, so one like is not sent twice.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                // doOnError already shows the toast. The empty error consumer keeps the error from
                // reaching RxJava's global handler as an unhandled error.
                getViewModel().crazyThumbsUpComment(comment)
                        .doOnError(throwable -> onError(throwable))
                        .subscribe(serviceResult -> onLikeSuccess(comment,position,serviceResult),
                                throwable -> { });
                break;
            default:
                break;
        }
    }

    /**
     * Shows the throwable's message, which may be null.
     */
    private static void onError(Throwable throwable) throws Exception {
        ToastUtils.show(throwable.getMessage());
    }

    /**
     * Updates the counts locally instead of refetching, e.g. a count of 4 becomes 5 and the row is
     * redrawn. A response with code 206 still counts the like but also shows the server's message.
     */
    private void onLikeSuccess(CommentsBean comment,int position, ServiceResult serviceResult) throws Exception {
        comment.setIsThumbsup(1);
        comment.setThumbsup(comment.getThumbsup() + 1);
        adapter.notifyItemChanged(position);
        if (serviceResult.getCode() == 206) {
            ToastUtils.show(serviceResult.getMessage());
        }
    }

    /**
     * An empty or null page leaves the comment unchanged, including its childPage.
     */
    private void onChildLoaded(CommentsBean comment, int position, List list) throws Exception {
        if (list == null || list.isEmpty()) {
            return;
        }
        // 子评论id集合删除重复value
        List<String> childIdList = comment.getChildIdList();
        if (childIdList != null) {
            for (String id : childIdList) {
                for (Iterator<CommentsBean> iterator = list.iterator(); iterator.hasNext(); ) {
                    CommentsBean listBean = iterator.next();
                    if (id.equals(listBean.getId())) {
                        iterator.remove();
                    }
                }
            }
        }

        // Assumes getChildrenVo is non-null. The new replies are appended, and childPage advances
        // so the next tap fetches the following page.
        List childrenVo = comment.getChildrenVo();
        childrenVo.addAll(list);
        comment.setChildrenVo(childrenVo);
        comment.setChildLoadMore(1);
        comment.setChildPage(comment.getChildPage() + 1);
        adapter.notifyItemChanged(position);
    }

    /**
     * Besides reloading the list, it posts a CircleRefreshEvent so other subscribers can refresh
     * the same circle.
     */
    private void reload() {
        loadComments(circleId,page,sortType,sortOrder);
        EventBus.getDefault().post(new CircleRefreshEvent().setCircleId(circleId));
    }

    /**
     * Sets all four query fields each time, overwriting what a child-reply fetch left in the
     * shared view model.
     */
    private void loadComments(String momentId, int rootFlag,int sortType,int sort ) {
        getViewModel().setMomentId(momentId);
        getViewModel().setRootFlag(rootFlag);
        getViewModel().setSortType(sortType);
        getViewModel().setSort(sort);
        getViewModel().loadData(false).subscribe(this::onCommentsLoaded, throwable -> onError(throwable));
    }

    /**
     * Only the empty case is handled here; a non-empty list needs no action in this method.
     */
    private void onCommentsLoaded(List comments) throws Exception {
        if (comments == null||comments.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void initEmptyView() {
        // Inflated without a parent, since the adapter places it.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.wk,null,false);
        TextView tvCommentEmpty = emptyView.findViewById(R.id.bkx);
        tvCommentEmpty.setText("来都来了，说句话再走呗");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(CommentSendEvent commentSendEvent) {
        // A new top-level comment returns to the first page in the default sort before reloading.
        page = 1;
        sortType = 1;
        sortOrder = 1;
        loadComments(circleId,page,sortType,sortOrder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildCommentSendEvent(ChildCommentSendEvent childCommentSendEvent) {
        UserInfo bean = childCommentSendEvent.getTarget();
        int position = childCommentSendEvent.getPosition();
        String newSend = childCommentSendEvent.getContent();
        String id = childCommentSendEvent.getCommentId();
        int layoutType = childCommentSendEvent.getLayoutType();
        List list = new ArrayList();
        CommentsBean cb = new CommentsBean();
        cb.setText(newSend);
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        cb.setMe(userInfo);
        if (layoutType == 2) {
            cb.setTarget(bean);
        }
        list.add(cb);
        // Uses the position carried by the event, which is the one passed when the reply bar was
        // opened.
        CommentsBean comment = (CommentsBean) adapter.getItem(position);
        List childrenVo = comment.getChildrenVo();
        childrenVo.addAll(list);
        List<String> childIdList = comment.getChildIdList();
        if (childIdList == null) {
            childIdList = new ArrayList<>();
            childIdList.add(id);
        }else {
            childIdList.add(id);
        }
        comment.setChildIdList(childIdList);
        comment.setChildrenVo(childrenVo);
        comment.setChildLoadMore(2);
        adapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSortEvent(CommentSortEvent commentSortEvent) {
        // Jumps back to the first page with the sort type and order from the event.
        page = 1;
        sortType = commentSortEvent.getSortType();
        sortOrder = commentSortEvent.getSortOrder();
        loadComments(circleId,page,sortType,sortOrder);
    }

}
