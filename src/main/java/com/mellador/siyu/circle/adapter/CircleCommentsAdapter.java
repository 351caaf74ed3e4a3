/*
 * Binds a comment (CommentsBean) with its nested replies, and turns a tap on a reply or on a reply
 * author's name into a targeted reply through the InputBar. convert casts the item and calls
 * bindCommentItem, which lets the base adapter bind first, registers the child click views, fills
 * the nested list and decides whether the expand text shows. setReplyListener and setCircleId
 * should be called before users can tap, since both values are read at click time; without a reply
 * listener the taps do nothing.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CommentItemBaseBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.input.InputBar;

import java.util.List;

public class CircleCommentsAdapter extends BaseAdapter {

    /**
     * Read at click time; while null, taps on nested replies open nothing.
     */
    private InputBar replyListener;
    private String circleId;

    public CircleCommentsAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, Object o) {
        CommentsBean bean = (CommentsBean) o;
        bindCommentItem(baseViewHolder, bean);
    }

    protected void bindCommentItem(BindingViewHolder viewHolder, CommentsBean bean) {
        super.convert(viewHolder, bean);
        if (bean == null)
            return;

        viewHolder
                .addOnClickListener(R.id.akf)
                .addOnClickListener(R.id.bkz)
                .addOnClickListener(R.id.bkt)
                .addOnClickListener(R.id.b8z)
                .addOnClickListener(R.id.bd2);

        CommentItemBaseBinding binding = (CommentItemBaseBinding) viewHolder.getBinding();

        List<CommentsBean> childList = bean.getChildrenVo();
        if (childList != null && !childList.isEmpty()) {
            binding.childLayout.setVisibility(View.VISIBLE);
            // When getChildLoadMore() is 0, the expand text shows only while children remain to load.
            if (bean.getChildLoadMore() == 0) {
                binding.childCommentList.setData(childList);
                binding.expandText.setVisibility(childList.size() < bean.getChildrenCount() ? View.VISIBLE : View.GONE);

            } else {
                binding.childCommentList.setData(childList);
                long childrenCount = bean.getChildrenCount();
                // Here the nested list's own count after setData is compared with
                // getChildrenCount; for example 3 shown of 5 shows the expand text, while 5 of 5
                // hides it.
                if (binding.childCommentList.getDataCount() >= childrenCount) {
                    binding.expandText.setVisibility(View.GONE);
                } else {
                    binding.expandText.setVisibility(View.VISIBLE);
                    binding.expandText.setText("点击展开");
                }
            }

            // Listeners are set again on every bind and capture this comment and holder; the row
            // position is read only when the tap happens.
            binding.childCommentList.setOnItemClickListener(position -> onChildItemClick(binding, bean, viewHolder, position));
            binding.childCommentList.setOnItemNameClickListener(targetUserInfo -> onChildNameClick(bean, viewHolder, targetUserInfo));

        } else {
            binding.childLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 子评论点击
     */
    private void onChildNameClick(CommentsBean commentsBean, BindingViewHolder viewHolder, UserInfo targetUserInfo) {
        // Both ids are turned into strings before comparing; tapping your own name does nothing.
        if (String.valueOf(AuthModel.get().getCurrentUid()).equals(String.valueOf(targetUserInfo.getUid()))) {
            return;
        }
        if (replyListener != null)
            replyListener.showWithTarget(circleId, commentsBean.getId(), targetUserInfo, viewHolder.getAdapterPosition(), 2);
    }

    private void onChildItemClick(CommentItemBaseBinding binding, CommentsBean commentsBean, BindingViewHolder viewHolder, int childPostion) {
        // The child is looked up by index in the nested list's current data, so the index must
        // come from that same list; the reply target is that child's author from getMe.
        List<CommentsBean> data = binding.childCommentList.getData();
        if (String.valueOf(AuthModel.get().getCurrentUid()).equals(String.valueOf(data.get(childPostion).getMe().getUid()))) {
            return;
        }

        if (replyListener != null)
            replyListener.showWithTarget(circleId, commentsBean.getId(), data.get(childPostion).getMe(), viewHolder.getAdapterPosition(), 2);
    }

    /**
     * @param listener 设置回复监听器
     */
    public void setReplyListener(InputBar listener) {
        this.replyListener = listener;
    }

    /**
     * Passed unchanged to every showWithTarget call; it stays null until set.
     */
    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
