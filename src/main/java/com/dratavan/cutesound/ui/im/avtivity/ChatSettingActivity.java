/*
 * Chat settings screen for one peer account, identified by the "account" extra. onCreate sets the
 * blacklist switch from the locally cached blacklist, then asks the server for relation info. That
 * reply fills the nickname, labels and care switch, and only afterwards does the care switch get
 * its change listener. Blacklist and care changes are sent through LiveApiProvider requests that
 * roll the switch back when they fail. A remark listener registered with NimSystemUtils in
 * onCreate keeps the nickname in step and is removed in onDestroy. Every request stores its
 * subscription in the one shared disposable field.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ChatSettingBinding;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.vallatec.live.api.LiveApiProvider;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatSettingActivity extends BaseMvpActivity<IAddBlackListView, AddBlackListPresenter> implements View.OnClickListener, IAddBlackListView {
    /**
     * Peer id kept as a string; it becomes "0" when the extra is missing, and the blacklist and
     * care requests parse it with Integer.parseInt.
     */
    private String account;
    ChatSettingBinding binding;
    private static final String TAG="ChatSettingActivity";
    private TextView tvAddBlackList;
    private TextView tvTitle;

    /**
     * Each request's onSubscribe overwrites this, so onDestroy disposes only the most recently
     * started subscription.
     */
    Disposable disposable;
    /**
     * Kept in a field so onDestroy can remove the very instance that was registered.
     */
    private NimSystemUtils.OnUserinfoChangeListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.layout_chat_setting);
        binding.setClick(this);
        account=getIntent().getStringExtra("account");
        initTitleBar("聊天设置");
        // A missing or empty extra becomes "0", so the blacklist lookup and the relation request
        // get a string rather than null.
        if (TextUtils.isEmpty(account)){
            account="0";
        }

        // Read from the local blacklist cache, with no server call, so the switch shows a state as
        // soon as the screen opens.
        boolean inBlackList = NimFriendModel.get().getMyBlackListAccount().contains(account);
        // Asynchronous; the care switch gets its listener only once this reply arrives, so setting
        // the server value does not fire an update request.
        setCheckCare(account);
        // This programmatic change also notifies the switch, but addBlackList ignores changes that
        // were not made by a press.
        binding.switchBlackList.setChecked(inBlackList);
        setReMarkListener();
    }

    private void setReMarkListener(){
        listener=new NimSystemUtils.OnUserinfoChangeListener() {
            @Override
            public void onRemarkChange() {
                // The current nickname is passed as the fallback for fetchRemarkByUid; null text
                // becomes a single space, and an empty result leaves the label unchanged.
                String title = binding.tvNick.getText() == null ? " " : binding.tvNick.getText().toString();
                String remarkByUid = NimSystemUtils.getInstance().fetchRemarkByUid(account, title);
                if (!TextUtils.isEmpty(remarkByUid)){
                    binding.tvNick.setText(remarkByUid);
                }
            }

            @Override
            public void onDeleteMsgRecord() {

            }

            @Override
            public void specialLikeChange(int specialLike) {

            }
        };
        // Registered once per creation and removed in onDestroy.
        NimSystemUtils.getInstance().addOnUserinfoChangeListener(listener);

    }

    @Override
    public void initTitleBar(String title) {
        if(binding!=null){
            binding.titleBar.setTitle(title);
            binding.titleBar.setImmersive(false);
            binding.titleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            binding.titleBar.setTitleColor(getResources().getColor(R.color.white));
            binding.titleBar.setLeftImageResource(R.drawable.arrow_left_white);
            binding.titleBar.setLeftClickListener(v -> ChatSettingActivity.this.onLeftClickListener());
        }
    }

    /**
     * Also stores the map and the user as JSON under "usermaps" and "userinfp", though onCreate
     * reads only "account".
     */
    public static void start(Context context, HashMap map, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("usermaps", map);
        intent.putExtra("account", String.valueOf(userInfo.getUid()));
        intent.putExtra("userinfp", new Gson().toJson(userInfo));
        intent.setClass(context, ChatSettingActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already on top of the task rather than
        // stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("account", String.valueOf(userInfo.getUid()));
        intent.putExtra("userinfp", new Gson().toJson(userInfo));
        intent.setClass(context, ChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The account is passed unchanged; null or empty becomes "0" in onCreate.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.setClass(context, ChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The layout calls the named handlers below (click, deleteRecord, remark) on this listener.
     */
    @Override
    public void onClick(View v) {
    }

    public void click(View v) {
        // Opens the report page with this account as reportUid and a fixed reportType of 5.
        CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL+"/wanpi/app/reportCenter/?reportUid=" + account+"&reportType=5");
    }

    public void deleteRecord(View v) {
        // Nothing is cleared until the user confirms; after clearing, registered user-info
        // listeners are told the records were deleted.
        getDialogManager().showTitledDialog("提示", "该操作将删除所有聊天记录", "确定", "取消", new DialogManager.OkCallbackAdapter() {
            @Override
            public void onOk() {
                NIMClient.getService(MsgService.class).clearServerHistory(account, SessionTypeEnum.P2P, false);
                ToastUtils.show("已删除");
                NimSystemUtils.getInstance().notifyDeleteMsgRecord();
            }
        });
    }

    public void remark(View v){
        RemarkActivity.start(this, account);
    }

    /**
     * The isPressed guard matters because onCreate, cancel and the error rollback all call
     * setChecked. Without it those calls would reopen the dialog or send another request.
     */
    public void addBlackList(boolean isChecked) {
        if (!binding.switchBlackList.isPressed()){
            return;
        }
        if (isChecked){
            getDialogManager().showTitledDialog("提示", "拉黑后将解除所有关系，不再收到对方消息且互相看不到对方动态", "确认", "取消", new DialogManager.DialogCallback() {
                @Override
                public void onOk() {
                    // the assistant account cannot be blocked
                    if ("90000058".equals(account)){
                        ToastUtils.show("不能拉黑小秘书哦!");
                        // The request is never sent, so the switch is set back to unchecked by
                        // hand.
                        binding.switchBlackList.setChecked(false);
                        return;
                    }
                    addblackListOrNot(1,"拉黑成功");
                    StatisticManager.Instance().onEvent("Btn_Message_AddBlack", "消息-加入黑名单");
                }

                @Override
                public void onCancel() {
                    // Cancelling reverts the switch, because it was already checked when the
                    // dialog opened.
                    binding.switchBlackList.setChecked(false);
                }
            });
        }else {
            // Unchecking removes the block straight away, with no confirmation dialog.
            addblackListOrNot(0,"已移除黑名单");
            StatisticManager.Instance().onEvent("Btn_Message_AddBlack", "消息-解除黑名单");
        }
    }

    /**
     * type 1 adds this account to the blacklist and 0 removes it. The current uid is cast to int
     * and the account is parsed with Integer.parseInt, so a non-numeric account throws before the
     * request is built. A toast appears only on success; an error is logged and puts the switch back.
     */
    private void addblackListOrNot(int type,String message){
        LiveApiProvider.getInstance().getApi().updateBlackList((int)AuthModel.get().getCurrentUid(), Integer.parseInt(account), type)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onSuccess(ServiceResult serviceResult) {
                        LogUtils.log(TAG,": serviceResult=="+serviceResult);
                       if (serviceResult.isSuccess()){
                           Toast.makeText(BasicConfig.INSTANCE.getAppContext(),message,Toast.LENGTH_SHORT).show();
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG,":e= "+e);
                        // Rollback derives the old state from type: a failed removal (type 0)
                        // rechecks the switch, and a failed block (type 1) unchecks it.
                        binding.switchBlackList.setChecked(type == 0);
                    }
                });
    }
    private void setCheckCare(String account){
        LiveApiProvider.getInstance().getApi().getUserRelationInfo(AuthModel.get().getCurrentUid(), account)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable= d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> serviceResult) {
                        // The data map is keyed by the account string, and Gson decodes nested
                        // objects into LinkedTreeMap. When there is no entry, nothing is bound and
                        // the care listener is not attached.
                        LinkedTreeMap o = (LinkedTreeMap) serviceResult.getData().get(ChatSettingActivity.this.account);
                        if (o!=null){
                            LinkedTreeMap<String,Object> item = (LinkedTreeMap<String,Object>)serviceResult.getData().get(ChatSettingActivity.this.account);
                            // A missing specialLike value shows care as off.
                            if (serviceResult.getData().get(ChatSettingActivity.this.account)!=null&&item.get("specialLike")!=null){
                                binding.switchCare.setChecked((Boolean) item.get("specialLike"));
                            }else {
                                binding.switchCare.setChecked(false);
                            }
                            // The raw map is bound as the layout's userInfo variable.
                            binding.setUserInfo(o);
                            ArrayList<String> label = (ArrayList<String>) o.get("personLabels");
                            // Old labels are cleared before adding, so a repeated reply does not
                            // duplicate them.
                            binding.labelContainer.removeAllViews();
                            if (label!=null){
                                // at most six labels are shown
                                for (int i = 0; i < label.size(); i++) {
                                    // The loop walks the whole list but only indices 0 to 5 become
                                    // views; for example, 8 labels give 6 views.
                                    if (i<6){
                                        TextView labelView=new TextView(getApplicationContext());
                                        labelView.setText(label.get(i));
                                        labelView.setPadding(4,2,4,2);
                                        labelView.setTextSize(9.0f);
                                        labelView.setTextColor(0xFFFFFFFF);
                                        labelView.setBackground(getDrawable(R.drawable.bg_common_label));
                                        binding.labelContainer.addView(labelView);
                                    }
                                }
                            }
                            setCareCheckListener();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is still attached on failure, so the switch can be used
                        // even without server state.
                        setCareCheckListener();
                    }
                });
    }
    private void setCareCheckListener(){
        // Each toggle sends 1 or 0 with the arguments in the order flag, peer, current uid. That
        // order differs from updateBlackList, which takes current uid, peer, type.
        binding.switchCare.setOnCheckedChangeListener((buttonView, isChecked) -> LiveApiProvider.getInstance().getApi().updateSpecialLike(isChecked?1:0,Integer.parseInt(account),(int)AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onSuccess(ServiceResult serviceResult) {
                        if (serviceResult.isSuccess()){
                            // Listeners receive the new value, 1 for on and 0 for off.
                            NimSystemUtils.getInstance().notifySpecialLickChange(isChecked?1:0);
                            ToastUtils.show("操作成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is detached before reverting; otherwise
                        // setChecked(!isChecked) would fire it and send the opposite request. It
                        // is reattached afterwards.
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(!isChecked);
                        setCareCheckListener();
                        ToastUtils.show("操作失败");
                    }
                }));
    }
    @Override
    public void addToBlackListSuccessOrNot(boolean booleanResult) {
        // true means the peer is now blacklisted, so the labels offer removal.
        changeText(booleanResult);
        toast(booleanResult?"已经成功将对方加入黑名单":"加入黑名单失败");
    }

    @Override
    public void removeFromBlackListSuccessOrNot(boolean booleanResult) {
        // A successful removal passes false, so the labels go back to offering to add.
        changeText(!booleanResult);
        toast(booleanResult?"已经成功将对方移除黑名单":"移除黑名单失败");
    }


    void changeText(boolean status) {
        tvAddBlackList.setText(status?"移除黑名单":"加入黑名单");
        tvTitle.setText(status?"移除黑名单":"加入黑名单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops NimSystemUtils from calling back into a destroyed activity and its
        // binding.
        NimSystemUtils.getInstance().removeOnUserinfoChangeListener(listener);
        if (disposable!=null){
            disposable.dispose();
        }
    }
}
