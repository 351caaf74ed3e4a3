/*
 * Lists the current user's interaction records, paged through RecordViewModel and filtered by a
 * showType chosen from a three-option popup. For the first page, onDataLoaded stores a text
 * summary of the newest record in SharedPreferences. groupRecordsByTime then reorders each page so
 * records with the same time label sit together, and copies them into the view model's lists.
 * fetchUserInfo then requests the senders' display info and attaches each result to the matching
 * adapter row. Refresh and load-more arrive through view model listeners that call reload and
 * loadMore.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.wanpi.R;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.BaseListBinding2;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.adapter.InteractRecordAdapter;
import com.mellador.siyu.circle.viewmodel.RecordViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 互动消息
 */
@LayoutId(R.layout.cc)
public class InteractRecordActivity extends BaseVmActivity {
    /**
     * Filter popup with three options; which option shows as selected follows tabIndex.
     */
    private com.zyyoona7.lib.EasyPopup popup;
    private InteractRecordAdapter adapter;
    private View emptyView;
    /**
     * Filter value copied into RecordViewModel.recordType before every load: -1, 0 or 1 from the
     * popup.
     */
    private int showType;
    /**
     * Popup option index, kept at showType + 1 by init and by each popup option.
     */
    private int tabIndex;

    /**
     * Records in their regrouped order; cleared before each page is grouped, then filled across
     * the recursive calls of groupRecordsByTime.
     */
    ArrayList<RecordBean> currentGroup = new ArrayList<RecordBean>();

    /**
     * Delegates to createViewModel, which subclasses can override to supply another
     * RecordViewModel.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * Launch helper; init reads the value back under "showType" and uses -1 when it is absent.
     */
    public static void start(Context context, int showType) {
        Intent intent = new Intent(context, InteractRecordActivity.class);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    protected RecordViewModel createViewModel() {
        return new RecordViewModel();
    }

    private void initPopup() {
        popup = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.jh)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        // All three options route their clicks to this activity's onClick.
        popup.getView(R.id.bip).setOnClickListener(this);
        popup.getView(R.id.brt).setOnClickListener(this);
        popup.getView(R.id.bli).setOnClickListener(this);
        //初始化按钮状态
        popup.getView(R.id.bip).setSelected(true);
        popup.getView(R.id.brt).setSelected(false);
        popup.getView(R.id.bli).setSelected(false);
    }

    /**
     * Clears all three marks and selects the one for tabIndex, where any value other than 0 or 1
     * selects the third option. It then shows the popup anchored to filterView.
     */
    private void updateTabSelection() {
        popup.getView(R.id.bip).setSelected(false);
        popup.getView(R.id.brt).setSelected(false);
        popup.getView(R.id.bli).setSelected(false);
        if (tabIndex == 0) {
            popup.getView(R.id.bip).setSelected(true);
        } else if (tabIndex == 1) {
            popup.getView(R.id.brt).setSelected(true);
        } else {
            popup.getView(R.id.bli).setSelected(true);
        }
        popup.showAtAnchorView(((BaseListBinding2) mBinding).filterView, 2, 1, 30, 0);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eh:
                finish();
                break;
            // The filter view opens the popup.
            case R.id.a83:
                updateTabSelection();
                break;
            case R.id.bip:
                // Each option sets showType and tabIndex as a pair (-1/0, 0/1, 1/2), reloads from
                // the first page and closes the popup.
                showType = -1;
                tabIndex = 0;
                reload();
                if (popup != null) {
                    popup.dismiss();
                }
                break;
            case R.id.brt:
                showType = 0;
                tabIndex = 1;
                reload();
                if (popup != null) {
                    popup.dismiss();
                }
                break;
            case R.id.bli:
                showType = 1;
                tabIndex = 2;
                reload();
                if (popup != null) {
                    popup.dismiss();
                }
                break;
            default:
        }
    }

    /**
     * The filter is written to recordType before the request, so every page uses the current
     * showType; errors are only printed as a stack trace.
     */
    @SuppressLint("CheckResult")
    private void loadData(boolean isMore) {
        ((RecordViewModel) getViewModel()).recordType = showType;
        ((RecordViewModel) getViewModel()).loadData(isMore).subscribe(this::onDataLoaded, Throwable::printStackTrace);
    }

    /**
     * This also runs for load-more pages. The stored summary and time are only written for the
     * first page.
     */
    private void onDataLoaded(List<RecordBean> recordBeans) throws Exception {
        // The summary is built from the newest record, which is index 0 of the page.
        if (null != recordBeans && !recordBeans.isEmpty()) {
            RecordBean recordBean = recordBeans.get(0);
            String recentMemo = "";
            // With responseType 1, the type alone picks one of two texts. Otherwise the type picks
            // a text, and a status of 1 or 2 then replaces it.
            if (recordBean.getResponseType() == 1) {
                if (recordBean.getType() == 1) {
                    recentMemo = recordBean.getSendUser().getNick() + getString(R.string.af7);
                } else {
                    recentMemo = recordBean.getSendUser().getNick() + getString(R.string.af8);
                }
            } else {
                if (recordBean.getType() == 1) {
                    recentMemo = recordBean.getSendUser().getNick() + getString(R.string.a5i);
                } else {
                    recentMemo = recordBean.getSendUser().getNick() + getString(R.string.a5j);
                }
                int status = recordBean.getStatus();
                if (status == 1) {
                    recentMemo = recordBean.getSendUser().getNick() + getString(R.string.f1);
                } else if (status == 2) {
                    recentMemo = recordBean.getSendUser().getNick() + getString(R.string.f2);
                }
            }
            // isLode false marks a first-page load, the only case that writes the stored summary
            // and its time.
            if (!((RecordViewModel) viewModel).isLode.get()) {
                SharedPreferenceUtils.put("recent_hd_msg", recentMemo);
                SharedPreferenceUtils.put("recent_hd_msg_time", recordBeans.get(0).getCreateTime());
            }
            // Grouping state is reset before each page, so records from an earlier page are not
            // grouped again.
            currentGroup.clear();
            uidList = "";
            groupRecordsByTime(recordBeans);
        } else {
            // An empty or null page shows the empty view. On the first page it also resets the
            // stored summary to an empty text and time 0.
            adapter.setEmptyView(emptyView);
            if (!((RecordViewModel) viewModel).isLode.get()) {
                SharedPreferenceUtils.put("recent_hd_msg", "");
                SharedPreferenceUtils.put("recent_hd_msg_time", (long) 0);
            }
        }
    }

    //用户信息
    private void fetchUserInfo(String uids) {
        // Requests display info for the comma-separated uids on behalf of the current user, on the
        // schedulers set by RxHelper.handleSchedulers.
        LiveApiProvider.getInstance().getApi().getUserDisplayInfos(AuthModel.get().getCurrentUid(), uids)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> response) {
                        handleUserInfo(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void handleUserInfo(ServiceResult<Map<String, Object>> response) {
                        // Walks every row in the adapter, not just the latest page, and looks up
                        // each sender's uid as a string key. A row with a match gets a one-entry
                        // map from uid to value and is redrawn by itself; a row without a match
                        // keeps what it had.
                        if (adapter != null && response.isSuccess() && response.getData() != null) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                RecordBean.SendUserBean sendUserBean = ((RecordBean) adapter.getData().get(i)).getSendUser();
                                Object only = response.getData().get(String.valueOf(sendUserBean.getUid()));
                                if (only != null) {
                                    HashMap<String, Object> oneLineMap = new HashMap<>();
                                    oneLineMap.put(String.valueOf(sendUserBean.getUid()), only);
                                    ((RecordBean) adapter.getData().get(i)).setOneLineMap(oneLineMap);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Reorders a page so that records with the same formatted time label are adjacent, in order of
     * each label's first appearance, and flags the first record of each label to show the time.
     * For records A, B, C, D with labels X, Y, X, Y, the first pass keeps A and C and defers B and
     * D. The recursive pass then adds B and D, giving A, C, B, D with A and B flagged. The
     * recursion goes one level deeper for each distinct label.
     */
    private void groupRecordsByTime(List<RecordBean> data) {
        ArrayList<RecordBean> lastGroupList = new ArrayList<>();
        if (data.size() > 0) {
            String nowTime = TimeUtils.formatTime(this, data.get(0).getCreateTime(), true);
            data.get(0).setShowGroupTime(true);
            currentGroup.add(data.get(0));
            uidList += data.get(0).getSendUser().getUid() + ",";
            for (int i = 1; i < data.size(); i++) {
                RecordBean recordBean = data.get(i);
                uidList += recordBean.getSendUser().getUid() + ",";
                if (nowTime.equals(TimeUtils.formatTime(this, recordBean.getCreateTime(), true))) {
                    currentGroup.add(recordBean);
                } else {
                    lastGroupList.add(recordBean);
                }
            }
            // Only the last pass, the one with nothing deferred, publishes currentGroup and
            // fetches user info.
            if (lastGroupList.size() > 0) {
                groupRecordsByTime(lastGroupList);
            } else {
                ((RecordViewModel) viewModel).loadData.clear();
                ((RecordViewModel) viewModel).loadData.addAll(currentGroup);
                // On a first-page load the view model's data is cleared first; on load-more the
                // regrouped page is appended after the existing rows.
                if (!((RecordViewModel) viewModel).isLode.get()) {
                    ((RecordViewModel) viewModel).data.clear();
                }
                ((RecordViewModel) viewModel).data.addAll(currentGroup);
                // Drops the trailing comma, so "1,2," becomes "1,2".
                if (uidList.contains(",")) {
                    uidList = uidList.substring(0, uidList.length() - 1);
                }
                fetchUserInfo(uidList);
            }
        }
    }

    private void reload() {
        loadData(false);
    }

    /**
     * Comma-separated sender uids for fetchUserInfo; reset for each page in onDataLoaded.
     */
    private String uidList = "";

    @Override
    protected void init() {
        // showType stays -1 when there is no intent or no "showType" extra.
        showType = -1;
        if (getIntent() != null) {
            showType = getIntent().getIntExtra("showType", -1);
        }
        // The popup index matches the starting filter: -1 → 0, 0 → 1, 1 → 2.
        tabIndex = showType + 1;
        ((RecordViewModel) getViewModel()).recordType = showType;
        initPopup();
        initEmptyView();
        ((BaseListBinding2) mBinding).backView.setOnClickListener(this);
        ((BaseListBinding2) mBinding).filterView.setOnClickListener(this);
        ((RecordViewModel) viewModel).onRefreshListener = () -> reload();
        ((RecordViewModel) viewModel).loadMoreListener = () -> loadMore();
        // The adapter must exist before bindingView attaches it to the RecyclerView.
        bindingAdapter();
        bindingView();

        // Loads the first page; later refreshes and load-more arrive through the view model
        // listeners.
        reload();
    }

    private void bindingView() {
        ((BaseListBinding2) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((BaseListBinding2) mBinding).recyclerView.setAdapter(adapter);
    }

    private void loadMore() {
        loadData(true);
    }

    private void bindingAdapter() {
        // Rows use layout sg, and row clicks and child clicks are forwarded to onItemClick and
        // onItemChildClick.
        adapter = new InteractRecordAdapter(R.layout.sg, 36);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordBean recordBean = (RecordBean) this.adapter.getItem(position);
        if (recordBean == null) {
            return;
        }
        int status = recordBean.getStatus();
        // Status 1 and status 2 only show a toast saying the comment or the moment is no longer
        // available; any other status opens the detail screen.
        if (status == 1) {
            toast("该评论已失效");
        } else if (status == 2) {
            toast("该动态已失效");
        } else {
            MeCircleBean item = recordBean.getMomentEntity();
            if (item != null) {
                // The detail screen gets a one-item list at position 0, plus the view model's
                // current page, pageSize and recordType. A record without a moment opens nothing.
                ArrayList<MeCircleBean> list = new ArrayList<>();
                list.add(item);

                Bundle bundle = new Bundle();
                bundle.putInt("page", ((RecordViewModel) getViewModel()).page);
                bundle.putInt("pageSize", ((RecordViewModel) getViewModel()).pageSize);
                bundle.putInt("type", ((RecordViewModel) getViewModel()).recordType);
                bundle.putInt("position", 0);
                bundle.putSerializable("datas", list);

                TkCircleDetailActivity.start(this, bundle);
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecordBean recordBean = (RecordBean) this.adapter.getItem(position);
        if (recordBean == null) {
            return;
        }
        int id = view.getId();
        // Either of these two child views opens the sender's personal home page.
        if (id == R.id.a5q || id == R.id.c3n) {
            Navigator.openPersonalHome(this, recordBean.getSendUser().getUid());
        }
    }

    private void initEmptyView() {
        // Inflated once, then handed to the adapter whenever a page comes back empty or null.
        emptyView = LayoutInflater.from(this).inflate(R.layout.wl, null, false);
        TextView textView = emptyView.findViewById(R.id.bky);
        textView.setText("还没有收到互动消息哦");
    }
}
