/*
 * Lets the user choose labels of type 2 that describe themselves, the first of the two label
 * steps. init reads the mode from the intent and sets up the views, getData preselects the saved
 * ids into selectCount, and the next button saves once at least three labels are chosen. After
 * saving or skipping, the screen opens AddLikesLabelActivity with the same mode and code and
 * finishes, so the flow always continues into the likes step.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityAddPersonalizedLableBinding;
import com.dratavan.cutesound.ui.login.adapter.AddPersonalizedLabelListAdapter;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

@LayoutId(R.layout.activity_add_personalized_lable)
public class AddPersonalizedLabelActivity extends BaseVmActivity<ActivityAddPersonalizedLableBinding, BaseViewModel> {

    AddPersonalizedLabelListAdapter addPersonalizedLabelListAdapter ;

    /**
     * Number of selected child labels, seeded by getData and changed by adapter taps. The next
     * button needs it to be at least three.
     */
    int selectCount = 0;

    private List<LabelBean> labelBeans;
    /**
     * True when the screen was opened from profile editing. It decides back handling and which
     * controls are visible, and is passed unchanged to the likes screen.
     */
    private boolean fromModifyInfo = false;
    /**
     * Passed through to AddLikesLabelActivity unchanged.
     */
    private String code;

    public static void start(Context context,boolean fromModifyInfo,String code){
        Intent intent = new Intent(context, AddPersonalizedLabelActivity.class);
        intent.putExtra("fromModifyInfo",fromModifyInfo);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return viewModel;
    }

    @Override
    protected void init() {
        addPersonalizedLabelListAdapter = new AddPersonalizedLabelListAdapter(R.layout.item_add_personalized_lable,9,0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(addPersonalizedLabelListAdapter);
        addPersonalizedLabelListAdapter.setSelectListener(new AddPersonalizedLabelListAdapter.SelectListener() {
            @Override
            public void onSelectListener(boolean isSelect) {
                if (isSelect) {
                    ++selectCount;
                }else {
                    --selectCount;
                }
                // This only changes the icon; the real check is in onClick.
                mBinding.ivNext.setImageResource(selectCount > 0 ? R.drawable.ic_choose_tab_can_click : R.drawable.ic_choose_tab_no_click);
            }
        });
        fromModifyInfo = getIntent().getBooleanExtra("fromModifyInfo",false);
        code = getIntent().getStringExtra("code");
        // Unlike the likes screen, the next icon stays visible in both modes and there is no save
        // text to toggle.
        if (fromModifyInfo) {
            mBinding.ivBack.setVisibility(View.VISIBLE);
            mBinding.tvJump.setVisibility(View.GONE);
            mBinding.modifyTitle.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivBack.setVisibility(View.GONE);
            mBinding.tvJump.setVisibility(View.VISIBLE);
        }
        getData();
    }

    private void getData() {
        // Type 2 matches the type passed to requestSaveLabels below.
        UserModel.get().getUserLabelList(2)
                .subscribe(x -> {
                    LabelsInfo labelsInfo = x;
                    labelBeans = labelsInfo.getUserLabels();
                    String ids  = labelsInfo.getPersonLabelIds();
                    // Each saved id is parsed with Long.parseLong, and an entry that fails is
                    // skipped. An id found in several groups is counted once, because the search
                    // stops at the first match. Example: "4,7" with both ids present starts
                    // selectCount at 2.
                    if (ids != null && ids.length() > 0) {
                        String[] split = ids.split(",");
                        for (String id : split) {
                            long tagId = 0;
                            try {
                                tagId = Long.parseLong(id);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            // stop at the first group that contains the id
                            parentLoop:
                            for (LabelBean parentBean : labelBeans) {
                                if (parentBean.getChlidUserLabelVo() != null && parentBean.getChlidUserLabelVo().size() > 0) {
                                    for (LabelBean child : parentBean.getChlidUserLabelVo()) {
                                        if (child.getId() == tagId) {
                                            child.setSelect(true);
                                            ++selectCount;
                                            break parentLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    addPersonalizedLabelListAdapter.setNewData(labelsInfo.getUserLabels());

                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_next:
                // The threshold is three here and four on the likes screen, counted over all
                // groups together.
                if (selectCount < 3) {
                    ToastUtils.show("每项都至少选择一个哦~");
                    return;
                }
                // Builds an id list from the selected children: 3, 8 and 11 become "3,8,11" once
                // the trailing comma is dropped. If nothing is selected, the method returns
                // without saving.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < labelBeans.size(); i++) {
                    if (labelBeans.get(i).getChlidUserLabelVo() == null) continue;
                    for (int j = 0; j < labelBeans.get(i).getChlidUserLabelVo().size(); j++) {
                        if (labelBeans.get(i).getChlidUserLabelVo().get(j).isSelect()) {
                            stringBuilder.append(labelBeans.get(i).getChlidUserLabelVo().get(j).getId() + ",");
                        }
                    }
                }
                if (TextUtils.isEmpty(stringBuilder.toString())) return;
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                UserModel.get().requestSaveLabels(2, stringBuilder.toString())
                        .subscribe(x -> {
                            // Both branches open the likes screen; they differ only in the mode
                            // flag, which matches fromModifyInfo.
                            if (fromModifyInfo) {
                                AddLikesLabelActivity.start(AddPersonalizedLabelActivity.this,true,code);
                            } else {
                                AddLikesLabelActivity.start(AddPersonalizedLabelActivity.this,false,code);
                            }
                            finish();
                        });
                break;
            case R.id.tv_jump:
                // Skipping saves nothing on this screen but still moves on to the likes step.
                AddLikesLabelActivity.start(this,fromModifyInfo,code);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during registration, so the user must go forward through next or skip.
        if (fromModifyInfo) {
            super.onBackPressed();
        }
    }
}
