/*
 * Binds each parent label group into a LabelsView of its child labels, preselecting the children
 * whose ids appear in a comma-separated string. setSelectedIds must run before any row binds.
 * setListener must also come before binding for selection changes to be reported. Preselected
 * children are reported as selected on every bind, and later taps report each change with its new
 * state.
 */
package com.dratavan.cutesound.user.adapter;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.LabelItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.user.bean.LabelBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalLabelsAdapter extends BaseAdapter {

    /**
     * Modes 1 and 2 apply the personality tag background and text color; any other value keeps the
     * LabelsView defaults.
     */
    private final int labelMode;
    private LabelSelectListener listener;
    private List<String> selectedNames;

    public PersonalLabelsAdapter(int viewRes, int varId, int mode) {
        super(viewRes, varId);
        this.labelMode = mode;
    }

    @Override
    protected void convert(BindingViewHolder helper, Object itemData) {
        convertLabel(helper, (LabelBean) itemData);
    }

    protected void convertLabel(BindingViewHolder helper, LabelBean labelBean) {
        super.convert(helper, labelBean);
        LabelItemBinding binding = (LabelItemBinding) helper.getBinding();
        if (labelMode == 1) {
            binding.labelsView.setLabelBackgroundResource(R.drawable.labels_personality_tag_bg);
            binding.labelsView.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_personality_tag_text));
        } else if (labelMode == 2) {
            binding.labelsView.setLabelBackgroundResource(R.drawable.labels_personality_tag_bg);
            binding.labelsView.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_personality_tag_text));
        }

        binding.labelsView.setLabels(labelBean.getChlidUserLabelVo(), new LabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                // Each child label shows its name.
                return labelTextOf(label, position, (LabelBean) data);
            }

            public CharSequence labelTextOf(TextView label, int position, LabelBean data) {
                return data.getName();
            }
        });

        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < labelBean.getChlidUserLabelVo().size(); i++) {
            // Ids are compared as strings, so "12" in the selection matches a child with id 12.
            String labelId = String.valueOf(labelBean.getChlidUserLabelVo().get(i).getId());
            if (selectedNames.contains(labelId)) {
                if (listener != null) {
                    // This runs on every bind, so rebinding a row reports the same preselected
                    // child again.
                    listener.onLabelSelected(labelBean.getChlidUserLabelVo().get(i), true);
                }
                selected.add(i);
            }
        }
        binding.labelsView.setSelects(selected);

        if (listener != null) {
            // The change listener is attached only if a listener exists at bind time; a listener
            // set later affects only rows bound after that.
            binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    listener.onLabelSelected((LabelBean) data, isSelect);
                }
            });
        }

    }


    public void setListener(LabelSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIds(String childLabelIds) {
        // Only the whole string is trimmed: " 3, 7" splits into "3" and " 7", and " 7" never
        // equals "7". Arrays.asList returns a fixed-size list.
        selectedNames = Arrays.asList(childLabelIds.trim().split(","));
    }

    public interface LabelSelectListener {
        void onLabelSelected(LabelBean bean, boolean isSelect);
    }

}
