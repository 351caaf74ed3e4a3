/*
 * Binds family members into a selectable list in which each row shows its selected state and a tap
 * asks the listener to select or deselect the member. The adapter never changes isSelect itself.
 * The listener must therefore update the model and refresh the row before the indicator changes.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;

public class AddTeamMemberAdapter extends BaseAdapter {
    protected Context context;
    private OnMemberSelectListener listener;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both convert overloads go through bindMember; this one relies on the base adapter
        // creating BindingViewHolder instances, or the cast fails.
        bindMember((BindingViewHolder) helper,(FamilyMemberInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindMember(helper, (FamilyMemberInfo) item);
    }

    public interface OnMemberSelectListener {
        void onSelect(FamilyMemberInfo familyMemberInfo);
        void onDeselect(FamilyMemberInfo familyMemberInfo);
    }

    public AddTeamMemberAdapter(Context context) {
        // Uses the default row layout with a page size of 44.
        this(R.layout.item_add_team_member, 44, context);
    }

    public AddTeamMemberAdapter(int layoutResId, int pageSize, Context context) {
        super(layoutResId, pageSize);

        this.context = context;
    }

    protected void bindMember(BindingViewHolder holder, FamilyMemberInfo familyMemberInfo) {
        super.convert(holder, familyMemberInfo);

        ImageView ivSelector = holder.getView(R.id.iv_member_add);
        ivSelector.setSelected(familyMemberInfo.isSelect());

        // The listener is set again on every bind because holders are recycled across members.
        holder.getView(R.id.ll_member_layout).setOnClickListener(v -> onMemberClick(familyMemberInfo, v));

        // Hides the divider under the last row; indexOf matches by equals, so a duplicate member
        // is judged by its first position.
        if (mData.indexOf(familyMemberInfo) == (mData.size() - 1)) {
            holder.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.diver).setVisibility(View.VISIBLE);
        }

    }

    private void onMemberClick(FamilyMemberInfo familyMemberInfo, View v) {
        if (listener != null) {
            // The choice uses the state at tap time: a selected member triggers onDeselect and an
            // unselected one onSelect, and with no listener a tap does nothing.
            if (familyMemberInfo.isSelect()) {
                listener.onDeselect(familyMemberInfo);
            } else {
                listener.onSelect(familyMemberInfo);
            }
        }
    }

    public void setListener(OnMemberSelectListener listener) {
        this.listener = listener;
    }
}
