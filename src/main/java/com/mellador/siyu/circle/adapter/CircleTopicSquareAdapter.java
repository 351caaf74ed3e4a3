/*
 * Binds a topic card (NoRankBean) with its cover, category icon, text and post count, plus a
 * yes/no progress bar with counts for vote topics. The category string is parsed as an integer: 0
 * hides the vote area and any other value shows it, but the vote figures are filled only when it
 * is 1.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemCircleTopicSquareBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;

public class CircleTopicSquareAdapter extends BaseAdapter {

    public CircleTopicSquareAdapter(int layoutResId, int layoutVariableId) {
        super(layoutResId, layoutVariableId);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, Object o) {
        DynamicTopicSquareBean.NoRankBean bean = (DynamicTopicSquareBean.NoRankBean) o;
        bindTopicItem(baseViewHolder, bean);
    }

    protected void bindTopicItem(BindingViewHolder viewHolder, DynamicTopicSquareBean.NoRankBean bean) {
        super.convert(viewHolder, bean);
        if (bean == null)
            return;

        ItemCircleTopicSquareBinding binding = (ItemCircleTopicSquareBinding) viewHolder.getBinding();
        ImageLoadUtils.loadImage(binding.coverImage.getContext(), bean.getCover(), binding.coverImage);

        if (!TextUtils.isEmpty(bean.getCategories())) {
            if (Integer.valueOf(bean.getCategories()) == 0) {
                binding.categoryIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bc1));
                binding.voteLayout.setVisibility(View.GONE);
            } else {
                binding.categoryIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bc4));
                binding.voteLayout.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(bean.getText()))
            binding.contentText.setText(bean.getText());

        // Joining with an empty string turns the count into text; setText with a plain int would
        // be read as a resource id.
        binding.momentCountText.setText(bean.getMomentCount() + "");

        if (!TextUtils.isEmpty(bean.getCategories()) && Integer.valueOf(bean.getCategories()) == 1) {
            if (bean.getNotes() != null && bean.getNotes().size() > 0) {

                DynamicTopicSquareBean.NoRankBean.NotesBean yesNotes = null;
                DynamicTopicSquareBean.NoRankBean.NotesBean noNotes = null;
                // The note whose index is 0 is the yes side: if the first note has index 0 it is
                // yes and the second is no, otherwise the roles swap. With a single note only one
                // side is found, and the bar and counts are left unchanged.
                if (bean.getNotes().get(0).getIndex() == 0) {
                    if (bean.getNotes().get(0) != null)
                        yesNotes = bean.getNotes().get(0);

                    if (bean.getNotes().size() > 1 && bean.getNotes().get(1) != null)
                        noNotes = bean.getNotes().get(1);

                } else {
                    if (bean.getNotes().size() > 1 && bean.getNotes().get(1) != null)
                        yesNotes = bean.getNotes().get(1);

                    if (bean.getNotes().get(0) != null)
                        noNotes = bean.getNotes().get(0);

                }

                if (yesNotes != null && noNotes != null) {
                    int yesNoteCount = yesNotes.getSupportCount();
                    int noNoteCount = noNotes.getSupportCount();
                    Log.i(TAG, "convert: yesNoteCount= " + yesNoteCount);
                    Log.i(TAG, "convert: noNoteCount = " + noNoteCount);
                    int sum = yesNoteCount + noNoteCount;
                    // The bar gets the yes share, so 3 yes and 1 no gives 0.75; with no votes at
                    // all it sits at 0.5 instead of dividing by zero.
                    if (sum == 0) {
                        binding.voteProgress.setPoint(0.5f);
                    } else {
                        float rate = (yesNoteCount) / (float) (sum);
                        binding.voteProgress.setPoint(rate);
                    }

                    binding.yesCountText.setText(yesNoteCount + "票");
                    binding.noCountText.setText(noNoteCount + "票");
                }
            }
        }


    }


}
