/*
 * Shows the current user's nameplates in a list, lets the user filter them by status through a
 * popup, and lets them submit new text for a plate for review. init builds the adapter over the
 * view model's plates list, attaches the item listeners and then loads with type -1. Every later
 * load goes through loadPlates, which either replaces the list data or shows the empty state. The
 * view model's filterStatus holds the popup's last choice, so the reload after a successful text
 * submit keeps the same filter through toFilterType. The layout binding is cast to
 * RecyclerStatusBinding throughout.
 */
package com.dratavan.cutesound.decoration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RecyclerStatusBinding;
import com.dratavan.cutesound.decoration.adapter.EditPlateAdapter;
import com.dratavan.cutesound.decoration.plate.PlateModelImpl;
import com.dratavan.cutesound.decoration.view.dialog.PlateEditDialog;
import com.dratavan.cutesound.decoration.viewmodel.PlateListViewModel;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.List;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.activity_edit_plate)
public class EditPlateActivity extends BaseVmActivity {

    /**
     * Created in initPlateList and used by initItemListeners and loadPlates, so init must build it
     * before either of them runs.
     */
    private EditPlateAdapter plateAdapter;

    /**
     * The base class takes its view model from here, and createViewModel supplies a
     * PlateListViewModel; every cast of viewModel in this class relies on that type.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditPlateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes the root layout below the status bar with a top margin equal to the bar's height;
        // the cast assumes the root sits in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((RecyclerStatusBinding) mBinding).rootLayout.getLayoutParams();
        layoutParams.setMargins(0, UIUtil.getStatusBarHeight(this), 0, 0);
    }

    protected PlateListViewModel createViewModel() {
        return new PlateListViewModel();
    }

    @Override
    protected void init() {

        // The order matters: the adapter comes first, then the listeners set on it, then the first
        // load with type -1, which is also what toFilterType returns when no filter matches.
        initPlateList();
        initItemListeners();

        loadPlates(-1);
    }

    private void initPlateList() {
        plateAdapter = new EditPlateAdapter(R.layout.item_edit_my_plate, 25);
        // Starts from whatever the view model already holds, so the list can be filled before the
        // first load returns.
        plateAdapter.setNewData(((PlateListViewModel) viewModel).plates);
        ((RecyclerStatusBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((RecyclerStatusBinding) mBinding).recyclerView.setAdapter(plateAdapter);
    }

    private void initItemListeners() {
        plateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Only the edit button reacts: the plate's text count becomes the dialog's maximum length,
        // and the dialog opens with empty old text.
        plateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit_btn) {
                    MyPlateInfo plateInfo = (MyPlateInfo) adapter.getData().get(position);
                    showEditDialog(plateInfo.getId(), "", plateInfo.getTextCount());
                }
            }
        });
    }

    /**
     * type is passed straight to the view model; an empty result and a failed request both end in
     * the no-data state with the list hidden.
     */
    private void loadPlates(int type) {
        ((PlateListViewModel) viewModel).loadPlates(type).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onPlatesLoaded((List<MyPlateInfo>) o);
            }

            public void onPlatesLoaded(List<MyPlateInfo> data) throws Exception {
                if (data.isEmpty()) {
                    ((RecyclerStatusBinding) mBinding).recyclerView.setVisibility(View.GONE);
                    showNoData();
                } else {
                    ((RecyclerStatusBinding) mBinding).recyclerView.setVisibility(View.VISIBLE);
                    // Replaces the adapter's data with the new list instead of appending to it.
                    plateAdapter.setNewData(data);
                    hideStatus();
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onLoadError((Throwable) o);
            }

            public void onLoadError(Throwable throwable) throws Exception {
                ((RecyclerStatusBinding) mBinding).recyclerView.setVisibility(View.GONE);
                showNoData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_filter) {
            showFilterPopup();
        } else if (v.getId() == R.id.iv_question) {
            // Opens a fixed help page in the in-app web view.
            String url = "http://h5.app.example/act/common?id=28&platform=wanpi";
            CommonWebViewActivity.start(this, url);
        }
    }

    private void showFilterPopup() {
        ((RecyclerStatusBinding) mBinding).secondImage.setImageResource(R.drawable.ic_triangle_white_up);

        // The popup starts on the stored filterStatus and reports a new choice to onFilterChanged;
        // the arrow icon is flipped up here and back down when the popup closes.
        PlateFilterPopup popup = new PlateFilterPopup(this, ((PlateListViewModel) viewModel).filterStatus, this::onFilterChanged);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RecyclerStatusBinding) mBinding).secondImage.setImageResource(R.drawable.ic_triangle_white_down);
            }
        });
        // The horizontal offset is -51dp + 13.5dp = -37.5dp from the arrow's left edge, and the
        // vertical offset is 10dp below it.
        popup.showAsDropDown(((RecyclerStatusBinding) mBinding).secondImage, -UIUtil.dip2px(context, 51) + UIUtil.dip2px(context, 13.5f), UIUtil.dip2px(context, 10));
    }

    private void onFilterChanged(int status) {
        // The status is stored before reloading, so later reloads, such as the one after a text
        // submit, reuse the same filter.
        int type = toFilterType(status);
        ((PlateListViewModel) viewModel).filterStatus = status;
        loadPlates(type);
    }

    // Maps the popup's filter choice to the type sent with the plate request
    private int toFilterType(int status) {
        // For example, status 3 gives type 0, 2 gives 2 and 1 gives 1; any other value, such as 0,
        // keeps -1, the same type the first load uses.
        int type = -1;
        if (status == 3) {
            type = 0;
        } else if (status == 2) {
            type = 2;
        } else if (status == 1) {
            type = 1;
        }
        return type;
    }

    private void showEditDialog(int plateId, String oldContent, int maxLength) {
        PlateEditDialog plateEditDialog = new PlateEditDialog();
        plateEditDialog.oldContent = oldContent;
        plateEditDialog.maxLength = maxLength;
        plateEditDialog.listener = new PlateEditDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(String content) {
                LogUtils.log("dev click content == " + content);
                // Sends the current user id as a string, together with the new text and the plate
                // id captured from the clicked item.
                PlateModelImpl.getInstance().updatePlateText(String.valueOf(AuthModel.get().getCurrentUid()), content, plateId)
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onSuccess((String) o);
                            }

                            public void onSuccess(String data) throws Exception {
                                // After the text is submitted for review, the list is reloaded
                                // with the current filter so the edited plate's new state shows.
                                toast("提审成功");
                                loadPlates(toFilterType(((PlateListViewModel) viewModel).filterStatus));
                            }
                        }, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {
                                // A server error shows its own message; any other failure shows a
                                // generic network-error toast asking the user to resubmit.
                                if (throwable instanceof ServerException)
                                    toast(throwable.getMessage());
                                else
                                    toast("网络异常，请重新提审");
                                throwable.printStackTrace();
                            }
                        });
            }
        };

        plateEditDialog.show(getSupportFragmentManager(), "edit");
    }
}
