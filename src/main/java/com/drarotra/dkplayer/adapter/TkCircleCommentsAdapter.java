/*
 * Binds comment rows and their nested reply lists. Both convert overloads route into bindComments.
 * It registers child click ids, shows the author tag when the comment's uid matches currentUserId,
 * and fills the reply list. A tap on a reply opens a ReplyInputDialog through showReplyDialog. A
 * thumbs-up tap on a reply calls likeApi and patches the reply bean when the call succeeds. The
 * setters should run before rows are bound, because source and replyCallback go into the dialog
 * and a null likeApi turns thumbs-up taps into no-ops.
 */
package com.drarotra.dkplayer.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.drarotra.dkplayer.callback.ReplyCallback;
import com.drarotra.dkplayer.comment.ReplyInputDialog;
import com.drarotra.dkplayer.widget.TkCommentListView;
import com.dratavan.cutesound.databinding.CommentItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.viewmodel.CommentViewModel;

import java.util.List;

public class TkCircleCommentsAdapter  extends BaseAdapter {

    private ReplyCallback replyCallback;
    private String source;
    private CommentViewModel likeApi;
    /**
     * Stays 0 until setCurrentUserId is called, and is compared with each comment's author uid to
     * decide whether the author tag shows.
     */
    private Long currentUserId = 0L;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Casts the holder to BindingViewHolder, so this adapter only works with holders created
        // as binding holders.
        bindComments((BindingViewHolder) helper, (CommentsBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindComments(holder, (CommentsBean) item);
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public TkCircleCommentsAdapter(int layoutResId, int headerLayoutCount) {
        super(layoutResId, headerLayoutCount);
    }
    public void setReplyCallback(ReplyCallback replyCallback) {
        this.replyCallback = replyCallback;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public void setLikeApi(CommentViewModel likeApi){
        this.likeApi = likeApi;
    }
    protected void bindComments(BindingViewHolder helper, CommentsBean item) {
        // Runs the base adapter's binding first, then the extra setup below on the same holder.
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        // These ids are only registered here, so taps on them reach the adapter's child-click
        // listener, which is set up elsewhere.
        helper.addOnClickListener(R.id.akf)
                .addOnClickListener(R.id.jz)
                .addOnClickListener(R.id.bkt)
                .addOnClickListener(R.id.ak8)
                .addOnClickListener(R.id.b8z)
                .addOnClickListener(R.id.a5q)
                .addOnClickListener(R.id.bd2);
        CommentItemBinding binding = (CommentItemBinding) helper.getBinding();
        if( item.getMe().getUid() == currentUserId){
            binding.authorTag.setVisibility(View.VISIBLE);
        }else{
            binding.authorTag.setVisibility(View.GONE);
        }
        List<CommentsBean> childrenVo = item.getChildrenVo();
        // With no replies the reply block is hidden and the method returns before attaching the
        // reply listeners.
        if (childrenVo==null||childrenVo.isEmpty())
        {
            binding.replyLayout.setVisibility(View.GONE);
            return;
        }
        binding.replyLayout.setVisibility(View.VISIBLE);
        binding.replyListView.setData(childrenVo);
        binding.replyHint.setVisibility(View.GONE);
        binding.replyListView.setOnItemClickListener(pos->showReplyDialog(binding, item, helper, pos));
        binding.replyListView.setOnItemNameClickListener(new TkCommentListView.ItemNameClickListener() {
            @Override
            public void onNameClick(UserInfo userInfo) {
            }

            @SuppressLint("CheckResult")
            @Override
            public void onReplyClick(int pos, CommentsBean CommentsBean) {
                if(PreventDoubleClickUtil.isFastClick()){
                    return;
                }
                if(likeApi == null){
                    return;
                }
                // The current flag picks the request: 0 sends 1 and anything else sends -1.
                // doOnError shows the failure as a toast, and the empty error consumer keeps the
                // error from reaching RxJava's default handler.
                likeApi.thumbsUpComment(CommentsBean, CommentsBean.getIsThumbsup() == 0 ? 1 : -1)
                        .doOnError(e->showError(e))
                        .subscribe(r->updateThumbsUp(CommentsBean,pos,r), e->{});
            }

            private void updateThumbsUp(CommentsBean CommentsBean,int pos, ServiceResult r) throws Exception {
                // The flag is flipped first and the count follows the new value. For example, flag
                // 0 and count 5 become flag 1 and count 6. The whole parent row is then redrawn,
                // and a 206 result code also shows the server message.
                CommentsBean.setIsThumbsup(CommentsBean.getIsThumbsup() == 0 ? 1 : 0);
                CommentsBean.setThumbsup(CommentsBean.getIsThumbsup() == 0 ? CommentsBean.getThumbsup() - 1 : CommentsBean.getThumbsup() + 1);
                notifyItemChanged(helper.getAdapterPosition());
                if(r.getCode()== 206){
                    ToastUtils.show(r.getMessage());
                }
            }
            private void showError(Throwable e) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });
    }
    private void showReplyDialog(CommentItemBinding bindCmt, CommentsBean parentBean, BindingViewHolder baseViewHolder, int pos) {
        //回复评论
        List<CommentsBean> childrenVo = bindCmt.replyListView.getData();
        // Uids are compared as strings, so tapping one of your own replies opens nothing.
        if (!String.valueOf(AuthModel.get().getCurrentUid()).equals(String.valueOf(childrenVo.get(pos).getMe().getUid()))) {
            // The dialog is shown before setTarget. It targets the parent comment id, the reply's
            // author and the parent row position, with the constant 2 as the last argument.
            ReplyInputDialog dialog = new ReplyInputDialog(mContext, replyCallback);
            dialog.show();
            dialog.setTarget(source, parentBean.getId(), childrenVo.get(pos).getMe(), baseViewHolder.getAdapterPosition(), 2);
        }
    }
}
