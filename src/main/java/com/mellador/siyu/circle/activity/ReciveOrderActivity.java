/*
 * Collects settings for taking orders into the model returned by
 * CirclePublishViewModel.getInstance(). These are a trade type chosen from loaded tag labels, a
 * priced or free type, a price, an order duration and a validity period. Each picker writes its
 * string straight into an observable field on that model. Confirm only checks that the required
 * fields are non-empty and then finishes, so the values stay on the model. Leaving by back clears
 * them.
 */
package com.mellador.siyu.circle.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.TitleLabelsBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.circle.bean.OrderTagBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;
import com.mellador.siyu.circle.widget.NumberPickerDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：接单页面
 */
@LayoutId(R.layout.activity_recive_order)
public class ReciveOrderActivity extends BaseVmActivity {

    /**
     * Loaded tag names in arrival order; an index here is the label position passed to setSelects.
     */
    private List<String> tagNames = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return createOrderViewModel();
    }

    /**
     * Overridable hook; because confirm finishes without clearing, values chosen here remain on
     * the getInstance model afterwards.
     */
    protected CirclePublishViewModel createOrderViewModel() {
        return CirclePublishViewModel.getInstance();
    }

    @Override
    protected void init() {
        initTitleBar("接单");
        ((TitleLabelsBinding) mBinding).titleBar.setLeftClickListener(this::onBackClicked);
        ((CirclePublishViewModel) getViewModel()).getOrderTags()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object t) throws Exception {
                        onTagsLoaded((List<OrderTagBean>) t);
                    }

                    public void onTagsLoaded(List<OrderTagBean> list) throws Exception {
                        // For each tag the label list is refreshed. If receOrder already holds a
                        // value matching a loaded name, that label is preselected, so a value left
                        // on the model shows up as selected again.
                        for (OrderTagBean item : list) {
                            tagNames.add(item.getName());
                            ((TitleLabelsBinding) mBinding).labelsView.setLabels(tagNames);
                            if (!TextUtils.isEmpty(((CirclePublishViewModel) (getViewModel())).receOrder.get())) {
                                if (tagNames.contains(((CirclePublishViewModel) (getViewModel())).receOrder.get())) {
                                    ((TitleLabelsBinding) mBinding).labelsView.setSelects(tagNames.indexOf(((CirclePublishViewModel) (getViewModel())).receOrder.get()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Loading failed; the labels stay empty.
                    }
                });

        ((TitleLabelsBinding) mBinding).labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            // Single selection: the tapped label becomes the only selected one and its text is
            // stored as receOrder.
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                ((TitleLabelsBinding) mBinding).labelsView.setSelects(position);
                ((CirclePublishViewModel) (getViewModel())).receOrder.set((String) data);
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Pricing type dialog. "定价" sets orderTag and shows frameLeft. "免费" also sets the
            // price to "0金币" and hides frameLeft.
            case com.vallatec.wanpi.R.id.vj://选择定价类型
                List<ButtonItem> buttonItems = new ArrayList<>();
                ButtonItem item1 = new ButtonItem("定价", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        ((CirclePublishViewModel) (getViewModel())).orderTag.set("定价");
                        ((TitleLabelsBinding) mBinding).frameLeft.setVisibility(View.VISIBLE);
                    }
                });
                ButtonItem item2 = new ButtonItem("免费", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        ((CirclePublishViewModel) (getViewModel())).ratioWidth.set("0金币");
                        ((CirclePublishViewModel) (getViewModel())).orderTag.set("免费");
                        ((TitleLabelsBinding) mBinding).frameLeft.setVisibility(View.GONE);
                    }
                });
                buttonItems.add(item1);
                buttonItems.add(item2);
                getDialogManager().showButtonItemsDialog(buttonItems, "取消");
                break;
            case com.vallatec.wanpi.R.id.vq:
                // Type 2 fills ratioHeight as minutes and type 1 fills ratioWidth as coins; see
                // showNumberDialog.
                showNumberDialog(2);
                break;
            case com.vallatec.wanpi.R.id.vr:
                showNumberDialog(1);
                break;
            case com.vallatec.wanpi.R.id.w5:
                // Validity choices; createDurationItem strips "min", so picking "15min" stores
                // "15" in durationMinutes.
                List<ButtonItem> buttonItems2 = new ArrayList<>();
                ButtonItem item5 = createDurationItem("5min");
                ButtonItem item10 = createDurationItem("10min");
                ButtonItem item15 = createDurationItem("15min");
                ButtonItem item30 = createDurationItem("30min");
                buttonItems2.add(item5);
                buttonItems2.add(item10);
                buttonItems2.add(item15);
                buttonItems2.add(item30);
                getDialogManager().showButtonItemsDialog(buttonItems2, "取消");
                break;
            case com.vallatec.wanpi.R.id.by3:
                // Checks run in order and stop at the first empty field with a toast. A price is
                // required only when orderTag is not "免费", and the free option already fills it
                // with "0金币".
                if (TextUtils.isEmpty(((CirclePublishViewModel) (getViewModel())).orderTag.get())) {
                    toast("请选择定价类型");
                    return;
                }
                if (!((CirclePublishViewModel) (getViewModel())).orderTag.get().equals("免费")) {
                    if (TextUtils.isEmpty(((CirclePublishViewModel) (getViewModel())).ratioWidth.get())) {
                        toast("请输入价格");
                        return;
                    }
                }
                if (TextUtils.isEmpty(((CirclePublishViewModel) (getViewModel())).ratioHeight.get())) {
                    toast("请输入接单时长");
                    return;
                }
                if (TextUtils.isEmpty(((CirclePublishViewModel) (getViewModel())).durationMinutes.get())) {
                    toast("请选择有效时长");
                    return;
                }
                if (TextUtils.isEmpty(((CirclePublishViewModel) (getViewModel())).receOrder.get())) {
                    toast("请选择交易类型");
                    return;
                }
                // Finishing here does not go through onBackPressed, so the entered values stay on
                // the model.
                finish();
                break;
        }
    }

    /**
     * Leaving by back, including the title bar's left button, clears the model's fields before the
     * page closes.
     */
    @Override
    public void onBackPressed() {
        ((CirclePublishViewModel) getViewModel()).clearFields();
        super.onBackPressed();
    }

    @NonNull
    private ButtonItem createDurationItem(String duration) {
        return new ButtonItem(duration, new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                ((CirclePublishViewModel) (getViewModel())).durationMinutes.set(duration.replace("min", ""));
            }
        });
    }

    private void showNumberDialog(int type) {
        NumberPickerDialog dialog = new NumberPickerDialog(this, type);
        dialog.setOnSelectListener(new NumberPickerDialog.OnSelectListener() {
            @Override
            public void onClick(int num) {
                // Type 1 stores the number as a coin price, e.g. 20 becomes "20金币"; any other type
                // stores a duration, e.g. 20 becomes "20min".
                if (type == 1) {
                    ((CirclePublishViewModel) (getViewModel())).ratioWidth.set(num + "金币");
                } else {
                    ((CirclePublishViewModel) (getViewModel())).ratioHeight.set(num + "min");
                }
            }
        });
        dialog.openDialog();
    }

}
