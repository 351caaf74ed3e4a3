/*
 * Lets the user edit one kind of label, chosen by the "labelType" extra: 1 for hobbies and 2 for
 * personal tags. init sets the title and logs a page event, then builds the list. It fetches the
 * user's labels and presets the adapter with the stored ids for that type. The adapter reports
 * each toggle through onLabelSelected into the labels list. The Save action joins those ids with
 * commas and sends them through UserLabelViewModel.
 */
package com.dratavan.cutesound.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.ListTitleBarBinding;
import com.dratavan.cutesound.user.adapter.PersonalLabelsAdapter;
import com.dratavan.cutesound.user.viewmodel.UserLabelViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_my_labels)
public class MyLabelsActivity extends BaseVmActivity implements PersonalLabelsAdapter.LabelSelectListener {
    /**
     * Read from the launch intent. Values other than 1 or 2 get no title or statistics event, but
     * the labels still load.
     */
    private int labelType;
    /**
     * Holds only the items reported through onLabelSelected in this session. The ids preset on the
     * adapter from fetchLabels are not added to it here.
     */
    private List<LabelBean> labels;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * @param type    1 兴趣爱好 2 个性标签
     */
    public static void startForResult(Activity activity, int requestCode, int type) {
        // Launches with the type in the "labelType" extra, which init reads back.
        Intent intent = new Intent(activity, MyLabelsActivity.class);
        intent.putExtra("labelType", type);
        activity.startActivityForResult(intent, requestCode);
    }

    protected UserLabelViewModel createViewModel() {
        return new UserLabelViewModel();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // If the key is absent, getInt returns 0, which matches neither branch below.
        labelType = getIntent().getExtras().getInt("labelType");
        labels = new ArrayList<>();
        if (labelType == 1) {
            initTitleBar("兴趣爱好");

            StatisticManager.Instance().onEvent("Page_Mine_HomeHobby",
                    "我的-主页-兴趣爱好");
        } else if (labelType == 2) {
            initTitleBar("个性标签");

            StatisticManager.Instance().onEvent("Page_Mine_HomeTips",
                    "我的-主页-个性标签");
        }


        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_00d6f2));
        // The Save action sends whatever is in labels when it is tapped.
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                saveLabels();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((ListTitleBarBinding)mBinding).recyclerView.setLayoutManager(manager);
        PersonalLabelsAdapter adapter = new PersonalLabelsAdapter(R.layout.item_label_list,
                55, labelType);
        adapter.setEmptyView(createEmptyView(((ListTitleBarBinding)mBinding).recyclerView));
        adapter.setListener(this);
        ((ListTitleBarBinding)mBinding).recyclerView.setAdapter(adapter);
        ((UserLabelViewModel) getViewModel()).fetchLabels(AuthModel.get().getCurrentUid(), labelType)
                .subscribe(new Consumer<LabelsInfo>() {
                    @Override
                    public void accept(LabelsInfo labelsInfo) throws Exception {
                        // Type 1 presets hobby ids, and any other type presets personal-label ids.
                        // They are set before setNewData so they are in place when the new rows
                        // are bound.
                        if (labelType == 1) {
                            adapter.setSelectedIds(labelsInfo.getHobbyLabelIds());
                        } else {
                            adapter.setSelectedIds(labelsInfo.getPersonLabelIds());
                        }
                        adapter.setNewData(labelsInfo.getUserLabels());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void saveLabels() {
        // Joins ids with a comma between items and none at the end. For example, ids 3, 7 and 9
        // become "3,7,9"; an empty list sends an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {
            builder.append(labels.get(i).getId());
            if (i != labels.size() - 1) {
                builder.append(",");
            }
        }
        ((UserLabelViewModel) getViewModel())
                .saveLabels(AuthModel.get().getCurrentUid(), labelType, builder.toString())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The toast appears only on success; this subscription has no error
                        // callback.
                        ToastUtils.show("保存成功");
                    }
                });
    }

    @Override
    public void onLabelSelected(LabelBean item, boolean isSelected) {
        // The contains check keeps each item in the list at most once. Deselecting removes the
        // first equal item, and removing an item that is absent changes nothing.
        if (isSelected) {
            if (!labels.contains(item)) {
                labels.add(item);
            }
        } else {
            labels.remove(item);
        }
    }

    private View createEmptyView(@NonNull ViewGroup parent) {
        // This view shows "无内容" when the adapter has no rows.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_view, parent, false);
        TextView text = emptyView.findViewById(R.id.no_data_text);
        text.setText("无内容");
        return emptyView;
    }
}
