/*
 * Paints one label chip of a label group. A selected label gets one of four highlight backgrounds,
 * picked from the group's position in the parent list; an unselected one gets the plain
 * background. The parent list adapter builds one instance per group and passes in the row position
 * and the screen type, so every chip in a group shares a colour.
 */
package com.dratavan.cutesound.ui.login.adapter;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.LabelBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.LabelBean;

public class AddPersonalizedLabelItemAdapter extends BaseAdapter<LabelBean> {
    int type;
    int parentPosition = 0;
    /**
     * parentPosition is the group's row in the parent list and type chooses the colour cycle; both
     * stay fixed for the adapter's life.
     */
    public AddPersonalizedLabelItemAdapter(int layoutResId, int brId,int parentPosition,int type) {
        super(layoutResId, brId);
        this.parentPosition = parentPosition;
        this.type = type;
    }

    @Override
    protected void convert(BindingViewHolder holder, LabelBean item) {
        super.convert(holder, item);
        LabelBinding binding = holder.getBinding();
        if (item.isSelect()){
            if (type == 0) {
                // Type 0 cycles three colours: group 4 gives 4 % 3 = 1, so background 2. A
                // position of -1 gives -1 % 3 = -1 in Java, so only the last branch catches it.
                if (parentPosition % 3 == 0) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_1);
                } else if (parentPosition % 3 == 1) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_2);
                } else if (parentPosition % 3 == 2) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_3);
                }else if (parentPosition == -1){
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_4);

                }
            }else {
                // Other types cycle four colours, starting at background 4: group 4 gives 4 % 4 =
                // 0, so background 4. A negative position matches no branch and leaves the
                // background as it was.
                if (parentPosition % 4 == 0) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_4);
                } else if (parentPosition % 4 == 1) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_1);
                } else if (parentPosition % 4 == 2) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_2);
                } else if (parentPosition % 4 == 3) {
                    binding.nameText.setBackgroundResource(R.drawable.bg_personal_label_3);
                }
            }
        }else {
            binding.nameText.setBackgroundResource(R.drawable.bg_personal__label);
        }
    }
}
