/*
 * Binds each GenderInfo as a name with a checkbox that is ticked when its id equals mCheckedId, so
 * a redraw shows a single choice. Ticking a box sets mCheckedId to that item's id and unticking
 * sets it to -1; either way the change is reported to OnGenderCheckListener, and the host redraws
 * the list.
 */
package com.dratavan.cutesound.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.user.bean.GenderInfo;

/**
 * <p> 选择性别的Adapter </p>
 *
 */
public class GenderUpdateAdapter extends BaseQuickAdapter<GenderInfo, BaseViewHolder> {

    private int mCheckedId;
    private OnGenderCheckListener mOnGenderCheckListener;

    public void setCheckedId(int checkedId) {
        this.mCheckedId = checkedId;
    }

    public GenderUpdateAdapter() {
        super(R.layout.item_gender_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenderInfo item) {
        if (item == null) {
            return ;
        }
        // The listener is removed before setChecked so that checking a recycled row in code does
        // not fire the previous row's callback and overwrite mCheckedId.
        helper.setText(R.id.tv_name, item.getName())
                .setOnCheckedChangeListener(R.id.chk_select, null)
                .setChecked(R.id.chk_select, item.getId() == mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_select, (buttonView, isChecked) -> {
                    if (isChecked) {
                        mCheckedId = item.getId();
                    } else {
                        mCheckedId = -1;
                    }
                    if (mOnGenderCheckListener != null) {
                        mOnGenderCheckListener.genderCheck(isChecked, mCheckedId, item.getName());
                    }
                });
    }

    public void setOnGenderCheckListener(OnGenderCheckListener onGenderCheckListener) {
        this.mOnGenderCheckListener = onGenderCheckListener;
    }

    public interface OnGenderCheckListener {
        void genderCheck(boolean isChecked, int checkedId, String name);
    }
}
