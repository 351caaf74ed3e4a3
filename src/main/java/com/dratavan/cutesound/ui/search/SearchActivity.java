/*
 * Searches users by keyword and lists them, keeps the keywords as per-user history in the label
 * layout, and lets a row tap confirm either a decoration gift or a share whose chosen uid is
 * handed back to the calling screen. Intent extras are read once in initView and fix the mode for
 * the activity's life. A search runs startSearch, then searchRoom, then onSearchRoomSuccess or
 * onSearchRoomFail; on success loadUsersState fetches display info before the adapter gets the
 * rows. The status layout and the history labels are shown one at a time: history while nothing is
 * searched, the status layout once results or an error arrive.
 */
package com.dratavan.cutesound.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.vallatec.live.api.LiveApiProvider;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.viewmodel.DecorationSendViewModel;
import com.dratavan.cutesound.ui.widget.SearchLabelLayout;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.contacts.ContactModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private static final String SHARE="share";
    private ImageView ivBack;
    private EditText searchEdit;
    private TextView tvSearch;
    private SearchLabelLayout searchLabelLayout;
    private StatusLayout statusLayout;
    private RecyclerView recyclerView;
    private SearchAdapter searchAdapter;
    private ImageView ivSearchDelete;
    private static final String WEAR_INFO = "wearInfo";
    private static final String CAR_INFO = "carInfo";
    /**
     * Extra key for the item kind that picks the gift branch in showSureDialog: 1 headwear, 2 car,
     * 3 background.
     */
    private static final String MARK = "isCar";;
    /**
     * Stays 0 unless the activity was started with isSend true, and with 0 no gift branch in
     * showSureDialog matches.
     */
    private int type;
    private CarInfo carInfo;
    private HeadWearInfo wearInfo;
    private BgInfo bgInfo;
    private boolean isShare;
    /**
     * Starts gift mode; the items travel as Serializable extras and are read back in initView only
     * when isSend is true.
     */
    public static void start(Context context, boolean isSend, int isCar, CarInfo carInfo, HeadWearInfo headWearInfo, BgInfo bgInfo) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isSend", isSend);
        intent.putExtra(MARK, isCar);
        intent.putExtra(CAR_INFO, carInfo);
        intent.putExtra(WEAR_INFO, headWearInfo);
        intent.putExtra("bgInfo",bgInfo);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts share mode for a result; on confirmation the activity finishes with RESULT_OK and the
     * chosen uid under "EXTRA_TARGET_UID".
     */
    public static void startToShare(Activity activity,int requestCode){
        Intent intent=new Intent(activity,SearchActivity.class);
        intent.putExtra(SHARE,true);
        activity.startActivityForResult(intent,requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        StatisticManager.Instance().onEvent("Page_Home_Search", "首页-搜索");
    }

    private void initView() {
        // Item extras are ignored unless isSend is set, so plain starts keep type at 0.
        if (getIntent().getBooleanExtra("isSend", false)) {
            // A missing kind defaults to 1, the headwear branch.
            type = getIntent().getIntExtra(MARK, 1);
            carInfo = (CarInfo) getIntent().getSerializableExtra(CAR_INFO);
            wearInfo = (HeadWearInfo) getIntent().getSerializableExtra(WEAR_INFO);
            bgInfo= (BgInfo) getIntent().getSerializableExtra("bgInfo");
        }
        isShare=getIntent().getBooleanExtra(SHARE,false);
        ivBack = findViewById(R.id.iv_back);
        searchEdit = findViewById(R.id.search_edit);
        tvSearch = findViewById(R.id.tv_search);
        searchLabelLayout = findViewById(R.id.labelLayout);
        statusLayout = findViewById(R.id.status_layout);
        recyclerView = findViewById(R.id.recycler_view);
        ivSearchDelete = findViewById(R.id.iv_search_delete);
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivSearchDelete.setOnClickListener(view -> {
            searchEdit.setText("");
            ivSearchDelete.setVisibility(View.GONE);
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows whether the field holds any text, so it shows on typing
                // and hides on emptying, whatever caused the change.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping a history label fills the field with it, puts the cursor at the end and runs the
        // same search as typing it would.
        searchLabelLayout.setOnTabClickListener(text -> {
            searchEdit.setText(text);
            searchEdit.requestFocus();
            searchEdit.setSelection(searchEdit.getText().length());
            startSearch(text);
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = searchEdit.getText().toString().trim();
                    startSearch(search);
                    StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // of the search key still runs.
                return false;
            }
        });
        // Starts with no rows; the adapter counts a null list as zero items.
        searchAdapter = new SearchAdapter(this, null);
        searchAdapter.setShare(isShare);
        // The adapter calls this only in share mode, passing the tapped user's uid, nick and
        // avatar to the confirm dialog.
        searchAdapter.setOnSendClickListener(userInfo ->
                showSureDialog(String.valueOf(userInfo.getUid()),userInfo.getNick(),userInfo.getAvatar()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
        // History is stored per logged-in uid; the labels start visible only if that uid already
        // has entries.
        searchLabelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        if (searchLabelLayout.isHas()) {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void searchRoom(String keyword) {
        // Results are bound to the activity lifecycle, and one callback splits them into the fail
        // or success path by whether a throwable is set.
        ContactModel.get().searchContacts(keyword)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable != null) {
                        onSearchRoomFail(throwable.getMessage());
                    } else {
                        onSearchRoomSuccess(list);
                    }
                });
    }

    /**
     * The rows appear once the online-status request in loadUsersState answers or fails. An empty or
     * null result clears the list and shows the no-data state.
     */
    public void onSearchRoomSuccess(List<UserInfo> userInfoList) {
        // Results hide the history labels even when empty, so the no-data state can show.
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(userInfoList)) {
            hideStatus();
            // Builds one comma-separated uid list for a single display-info request; e.g. uids 12
            // and 34 give "12,34," and the trailing comma is cut to "12,34".
            String uids = "";
            for (UserInfo userInfo : userInfoList) {
                uids = uids + userInfo.getUid() + ",";
            }
            if (uids.contains(",")) {
                loadUsersState(uids.substring(0, uids.length() - 1), userInfoList);
            } else {
                loadUsersState(uids, userInfoList);
            }
        } else {
            List<UserInfo> userInfos = new ArrayList<>();
            searchAdapter.setUserInfoList(userInfos);
            searchAdapter.notifyDataSetChanged();
            showNoData();
        }
    }

    /**
     * Requests display info for all listed uids in one call and stores each user's entry in its
     * extendMap, which SearchAdapter parses to choose the online marker. The same list object is
     * then handed to the adapter.
     */
    private void loadUsersState(String uids, final List<UserInfo> userInfoList) {
        LiveApiProvider.getInstance().getApi().getUserDisplayInfos(AuthModel.get().getCurrentUid(), uids)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> result) {
                        if (searchAdapter != null) {
                            // A failed or empty result still shows the rows, only without display
                            // info.
                            if (result.isSuccess() && result.getData() != null) {
                                for (int i = 0; i < userInfoList.size(); i++) {
                                    long uid = userInfoList.get(i).getUid();
                                    // The response map is keyed by uid as a string; users missing
                                    // from it keep their existing extendMap.
                                    Object info = result.getData().get(String.valueOf(uid));
                                    if (info != null) {
                                        // Wrapping the entry under its uid gives e.g. {"12":
                                        // {...}}, the shape SearchAdapter reads back by that same
                                        // uid key.
                                        Map<String, Object> data = new HashMap<>();
                                        data.put(String.valueOf(uid), info);
                                        userInfoList.get(i).setExtendMap(JSON.toJSONString(data));
                                    }
                                }
                            }
                            searchAdapter.setUserInfoList(userInfoList);
                            searchAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed status request shows the rows without status, as a failed status result does.
                        searchAdapter.setUserInfoList(userInfoList);
                        searchAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * With a network, a failure counts as no results plus a toast of the error message; without
     * one, the network error state is shown instead.
     */
    public void onSearchRoomFail(String message) {
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            toast(message);
            showNoData();
        } else {
            showNetworkErr();
        }
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.search_no_data));
    }

    @Override
    public void onClick(View v) {
        // Both this button and the keyboard search action trim the text before searching.
        switch (v.getId()) {
            case R.id.tv_search:
                startSearch(searchEdit.getText().toString().trim());
                StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");
                break;
            case R.id.iv_back:
                finish();
                StatisticManager.Instance().onEvent("Btn_Home_SearchCannel", "首页-搜索-取消");
                break;
            default:
                break;
        }
    }

    /**
     * Empty input sends no request and brings back the history labels.
     */
    private void startSearch(String search) {
        if (!StringUtil.isEmpty(search)) {
            showLoading();
            // Apostrophes are stripped before the keyword is stored or searched, e.g. "O'Neil"
            // becomes "ONeil".
            if (search.contains("'")) {
                search = search.replace("'", "");
            }
            // A keyword already in this uid's history is not inserted again.
            if (!searchLabelLayout.hasData(String.valueOf(AuthModel.get().getCurrentUid()), search)) {
                searchLabelLayout.insertData(search);
            }
            searchRoom(search);
        } else {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Branches are checked in order car (2), headwear (1), background (3), each needing its item
     * to be present; share is reached only when none matches, and any other case shows no dialog.
     */
    public void showSureDialog(String targetId, String nick, String avatar){
        String message;
        if (type == 2&&carInfo!=null) {
            message="您将赠送给"+nick+"“"+carInfo.getName()+"”\n有效期"+carInfo.getDays()+"天";
        }else if (type==1&&wearInfo!=null){
            message="您将赠送给"+nick+"“"+ wearInfo.getName() +"”\n"+"有效期"+ wearInfo.getDays() +"天";
        }else if (type==3&&bgInfo!=null){
            message="您将赠送给"+nick+"“"+bgInfo.getName()+"”\n有效期"+bgInfo.getDays()+"天";
        }else if (isShare){
            // Confirming a share ends the activity with the target uid as a String extra.
            getDialogManager().showUserConfirmDialog(avatar, nick,"是否分享该作品？",()->{
                Intent intent=new Intent();
                intent.putExtra("EXTRA_TARGET_UID",targetId);
                setResult(RESULT_OK,intent);
                finish();
            });
            return;
        }else {
            return;
        }
        // The message begins with a fixed five-character prefix followed by the nickname, so the
        // span from 5 to 5 + nick length enlarges and darkens exactly the nickname; e.g. a
        // 4-character nick covers indices 5 to 9.
        SpannableString spannableString = new SpannableString(message);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(sizeSpan, 5, nick.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, nick.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getDialogManager().showOkCancelDialog(
                "购买提示",
                spannableString,
                "确定",
                "取消",
                new DialogManager.DialogCallback() {
                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        // The confirm dialog closes before the progress dialog opens; sendHim then
                        // either shows a tips dialog on success or dismisses on error.
                        getDialogManager().dismissDialog();
                        getDialogManager().showProgressDialog(SearchActivity.this, "加载中...");
                        sendHim(targetId);
                    }
                });
    }

    /**
     * Sends the item of the current type to the target uid, bound to the lifecycle; an error only
     * dismisses the dialog and shows no message.
     */
    private void sendHim(String targetId){
        DecorationSendViewModel.getInstance().sendGift(type,wearInfo,carInfo,bgInfo,targetId)
                .compose(bindToLifecycle())
                .doOnSuccess(v->{
                    getDialogManager().showTipsDialog("赠送成功");
                }).subscribe(v -> {
                }, e -> getDialogManager().dismissDialog());
    }
}
