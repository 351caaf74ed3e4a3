/*
 * Lets the user choose, from grouped labels of type 3, what kinds of friends they want to meet,
 * and saves the choice. init sets up the adapter and the mode read from the intent, then getData
 * loads the groups, marks the saved ids and counts them in selectCount; the adapter's select
 * listener keeps that count current. Saving needs at least four selections. After saving in
 * registration mode, the screen fetches a room uid and posts AutoEnterRoom with the code before
 * finishing; in modify mode it only finishes. In registration mode the back button is ignored, so
 * the user must save or skip.
 */
package com.dratavan.cutesound.ui.login;

import android.annotation.SuppressLint;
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
import com.dratavan.xchat_android_core.user.event.AutoEnterRoom;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.activity_add_personalized_lable)
public class AddLikesLabelActivity extends BaseVmActivity<ActivityAddPersonalizedLableBinding, BaseViewModel> {

    /**
     * Shows the label groups and reports each tap as a select or deselect through SelectListener.
     */
    AddPersonalizedLabelListAdapter addPersonalizedLabelListAdapter;

    /**
     * Number of selected child labels, counting both the ids preselected in getData and later
     * taps. It drives the next-button image and the save threshold.
     */
    int selectCount = 0;

    /**
     * Label groups as returned by the server. Saving reads the children's isSelect flags from this
     * list.
     */
    private List<LabelBean> labelBeans;
    private boolean fromModifyInfo = false;
    /**
     * Value received in the intent and passed on unchanged in AutoEnterRoom.
     */
    private String code;

    /**
     * fromModifyInfo true means the user came from profile editing rather than registration. It
     * switches the layout, the save toast and what happens after saving.
     */
    public static void start(Context context, boolean fromModifyInfo, String code) {
        Intent intent = new Intent(context, AddLikesLabelActivity.class);
        intent.putExtra("fromModifyInfo", fromModifyInfo);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return viewModel;
    }

    @Override
    protected void init() {
        mBinding.tvTitle.setText("你希望认识哪些好友？");
        mBinding.tvSubTitle.setText("精准的标签可让系统更快推荐和匹配好友");
        addPersonalizedLabelListAdapter = new AddPersonalizedLabelListAdapter(R.layout.item_add_personalized_lable, 9, 1);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(addPersonalizedLabelListAdapter);
        addPersonalizedLabelListAdapter.setSelectListener(new AddPersonalizedLabelListAdapter.SelectListener() {
            @Override
            public void onSelectListener(boolean isSelect) {
                if (isSelect) {
                    ++selectCount;
                } else {
                    --selectCount;
                }
                // This only changes the image. The button still responds with zero selections, and
                // the count check in onClick decides whether to save.
                mBinding.ivNext.setImageResource(selectCount > 0 ? R.drawable.ic_choose_tab_can_click : R.drawable.ic_choose_tab_no_click);
            }
        });
        fromModifyInfo = getIntent().getBooleanExtra("fromModifyInfo", false);
        code = getIntent().getStringExtra("code");
        // Modify mode shows back, the modify title and the save text. Registration mode shows skip
        // and the next icon instead.
        if (fromModifyInfo) {
            mBinding.ivBack.setVisibility(View.VISIBLE);
            mBinding.tvJump.setVisibility(View.GONE);
            mBinding.modifyTitle.setVisibility(View.VISIBLE);
            mBinding.ivNext.setVisibility(View.GONE);
            mBinding.tvSave.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivBack.setVisibility(View.GONE);
            mBinding.tvJump.setVisibility(View.VISIBLE);
            mBinding.ivNext.setVisibility(View.VISIBLE);
            mBinding.tvSave.setVisibility(View.GONE);

        }
        getData();
    }

    private void getData() {
        // Loads label groups of type 3, the same type used when saving.
        UserModel.get().getUserLabelList(3)
                .subscribe(x -> {
                    LabelsInfo labelsInfo = x;
                    labelBeans = labelsInfo.getUserLabels();
                    String ids = labelsInfo.getLikesLabelIds();
                    // Example: saved ids "12,abc,30" give 12 and 30, while "abc" fails to parse
                    // and is skipped. Each id found selects one child and adds one to selectCount,
                    // so the count starts at 2. The search stops at the first matching child.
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
                    // The adapter gets the groups only after the preselection pass, so saved
                    // choices appear selected from the first draw.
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
            case R.id.tv_save:
                // At least four labels must be selected across all groups together. The count is
                // not checked group by group, although the toast speaks of each item.
                if (selectCount < 4) {
                    ToastUtils.show("每项都至少选择一个哦~");
                    return;
                }
                // Collects the selected child ids as a comma list and drops the trailing comma:
                // ids 5 and 9 give "5,9," and then "5,9". If no child is marked selected, the save
                // is skipped without a message.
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
                // After saving, routing goes through startAutoRoom, the same path as skipping.
                UserModel.get().requestSaveLabels(3, stringBuilder.toString())
                        .subscribe(x -> {
                            if (!fromModifyInfo) {
                                ToastUtils.show("保存成功~");
                            } else {
                                ToastUtils.show("修改成功~");
                            }
                            startAutoRoom();
                        });
                break;
            case R.id.tv_jump:
                startAutoRoom();
                break;
        }
    }

    /**
     * Registration continues into automatic room entry, while modify mode just closes the screen.
     */
    private void startAutoRoom() {
        if (!fromModifyInfo) {
            autoEnterRoom();
        } else {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void autoEnterRoom() {
        UserModel.get().getRegisterAccessRoomUid()
                .subscribe(x -> {
                    // The event is posted before finish, so it goes out while this screen still
                    // exists. It carries the code received in the intent.
                    EventBus.getDefault().post(new AutoEnterRoom(x, code));
                    finish();
                });
    }

    @Override
    public void onBackPressed() {
        // Back works only when editing; during registration the press is swallowed.
        if (fromModifyInfo) {
            super.onBackPressed();
        }
    }
}
