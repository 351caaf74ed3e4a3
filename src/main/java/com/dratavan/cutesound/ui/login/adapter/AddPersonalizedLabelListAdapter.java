/*
 * Renders each label category as a row holding a flexbox grid of its child labels, and handles
 * taps that select or deselect them with a cap on picks per category. Each row gets its own child
 * adapter, fed with the category's child list. Selection lives on the label beans, while the
 * category bean holds its select count and maximum, shown as "(count/max)". A listener hears when
 * a category goes from no picks to one (true) or back to none (false). onlyOneSelectIndex is one
 * field shared by all rows, so single-pick rows re-read their current pick before they use it.
 */
package com.dratavan.cutesound.ui.login.adapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PersonalizedLabelListItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class AddPersonalizedLabelListAdapter extends BaseAdapter<LabelBean> {

    private SelectListener selectListener;
    /**
     * Index of the selected label in a single-pick category, or -1 for none. Every row's bind and
     * tap writes it, so it only holds for the row touched last.
     */
    private int onlyOneSelectIndex = -1;
    private int type;

    public AddPersonalizedLabelListAdapter(int layoutResId, int brId,int type) {
        super(layoutResId, brId);
        this.type = type;

    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void convert(BindingViewHolder holder, LabelBean item) {
        super.convert(holder, item);
        PersonalizedLabelListItemBinding binding = holder.getBinding();
        // flexbox layout settings for the label list
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setAlignItems(4);
        layoutManager.setJustifyContent(0);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The row's adapter position is passed down so the child adapter picks this category's
        // highlight colour.
        AddPersonalizedLabelItemAdapter lableAdapter = new AddPersonalizedLabelItemAdapter(R.layout.item_personalized_lable, 92,holder.getAdapterPosition(),type);
        binding.recyclerView.setAdapter(lableAdapter);
        // With type 1 the first category is forced to single pick, before the count below is
        // shown.
        if (type == 1 && holder.getAdapterPosition() == 0){
            item.setMaxSelectCount(1);
        }
        // Recounts the picks from the child beans on every bind, so the stored count matches the
        // beans whenever the row is drawn; a null child list gives 0.
        int selectCount = 0;
        for (int i = 0; item.getChlidUserLabelVo() != null && i < item.getChlidUserLabelVo().size(); i++) {
            if (item.getChlidUserLabelVo().get(i).isSelect()) {
                selectCount++;
                if (item.getMaxSelectCount() == 1){
                    onlyOneSelectIndex = i;
                }
            }
        }
        item.setSelectCount(selectCount);


        binding.countText.setText("("+item.getSelectCount()+"/"+item.getMaxSelectCount()+")");
        lableAdapter.setNewData(item.getChlidUserLabelVo());
        lableAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (item.getMaxSelectCount() == 1) {
                // Look up this group's current pick, since the field is shared by all groups.
                onlyOneSelectIndex = -1;
                for (int i = 0; i < item.getChlidUserLabelVo().size(); i++) {
                    if (item.getChlidUserLabelVo().get(i).isSelect()) {
                        onlyOneSelectIndex = i;
                    }
                }
            }
            // Deselect path: a single-pick category drops straight to 0, and any other category
            // falls by one, e.g. 2/3 becomes 1/3.
            if (item.getChlidUserLabelVo().get(position).isSelect()){
                //去除标签
                if (item.getMaxSelectCount() == 1){
                    item.setSelectCount(0);
                }else {
                    item.setSelectCount(item.getSelectCount()-1);
                }

                if (selectListener != null && item.getSelectCount() == 0) {
                    selectListener.onSelectListener(false);
                    onlyOneSelectIndex = -1;
                }
            }else{
                //添加标签
                if (item.getSelectCount()>=item.getMaxSelectCount()&&item.getMaxSelectCount() > 1) {
                    ToastUtils.show("最多只能选择同类"+item.getMaxSelectCount()+"个标签哦~");
                    return;
                }
                if (selectListener != null && item.getSelectCount() == 0) {
                    selectListener.onSelectListener(true);
                }
                if (item.getMaxSelectCount() > 1){
                    item.setSelectCount(item.getSelectCount()+1);
                }else{
                    item.setSelectCount(1);
                }

                // In a single-pick category the old pick is cleared here, and the toggle after
                // this branch turns the tapped label on.
                if (item.getMaxSelectCount()==1&&onlyOneSelectIndex>-1&&onlyOneSelectIndex<item.getChlidUserLabelVo().size()){
                    item.getChlidUserLabelVo().get(onlyOneSelectIndex).setSelect(false);
                }

            }
            // The toggle runs after the count update, so on both paths the bean and the count
            // agree before the text is redrawn.
            item.getChlidUserLabelVo().get(position).setSelect(!item.getChlidUserLabelVo().get(position).isSelect());
            binding.countText.setText("("+item.getSelectCount()+"/"+item.getMaxSelectCount()+")");
            lableAdapter.notifyItemChanged(position);

            //只能选一个
            if (item.getMaxSelectCount() == 1&&onlyOneSelectIndex<item.getChlidUserLabelVo().size()){
                if (onlyOneSelectIndex > -1){
                    lableAdapter.notifyItemChanged(onlyOneSelectIndex);
                }
                onlyOneSelectIndex = position;
            }
        });
    }

    public interface SelectListener {
        void onSelectListener(boolean isHasSelect);
    }
}
