/*
 * Lets the signed-in user view and save a short remark for another account. onCreate reads the
 * target account, and setNIck starts two server loads: the user's nickname for display and the
 * existing remark to prefill the editor. The Save action in the title bar checks the length and
 * sends the remark with both uids. On success it updates the local NIM remark and closes the
 * screen. The subscriptions are held in disposable or compositeDisposable and released in
 * onDestroy.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.vallatec.live.api.LiveApiProvider;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RemarkBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @Description 编辑备注页面
 */
public class RemarkActivity extends BaseActivity {

    private RemarkBinding remarkBinding;
    private TitleBar titleBar;

    /**
     * Target uid as a string. It is passed to Integer.parseInt when saving, so it must hold a
     * decimal int.
     */
    private String account;
    private Disposable disposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void start(Context context,String account){
        Intent intent=new Intent();
        intent.putExtra("account",account);
        intent.setClass(context,RemarkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, UserInfo userInfo){
        Intent intent=new Intent();
        // Also stores the user, serialized by Gson, under the key userinfp; the onCreate shown
        // here reads only account.
        intent.putExtra("userinfp",new Gson().toJson(userInfo));
        intent.putExtra("account",String.valueOf(userInfo.getUid()));
        intent.setClass(context,RemarkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the layout; remarkBinding must exist before setNIck and the title bar
        // methods touch it.
        remarkBinding= DataBindingUtil.setContentView(this, R.layout.activity_remark);

        account=getIntent().getStringExtra("account");
        setNIck();
        initTitleBar("备注");
        SetListener();

    }

    private void setNIck(){
        // The nickname is shown only when the result reports isSuccess. Errors are ignored and
        // leave the nick field as the layout set it.
        LiveApiProvider.getInstance().getApi().getUserInfo(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceResult<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<UserInfo> serviceResult) {
                        if(serviceResult.isSuccess()){
                            remarkBinding.tvNick.setText(serviceResult.getData().getNick());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // This subscription's Disposable is kept so onDestroy cancels it.
        LiveApiProvider.getInstance().getApi().getFriendRemarks(AuthModel.get().getCurrentUid(),account)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> result) {
                        // data maps account ids to remark objects, and Gson leaves nested JSON
                        // objects as LinkedTreeMap, which explains the cast. For example, with
                        // account 123 and data {"123":{"remark":"Tom"}}, the editor is prefilled
                        // with Tom; a missing entry leaves it empty.
                        Map<String, Object> data = result.getData();
                        if (data != null) {
                            LinkedTreeMap dataMap = (LinkedTreeMap) data.get(account);
                            if (dataMap != null) {
                                String remark = (String) dataMap.get("remark");
                                remarkBinding.etRemark.setText(remark);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void initTitleBar(String title) {
        // Styles the bound title bar with a transparent background, a white title and a white back
        // arrow; the null check skips styling when the layout has no title bar.
        if (remarkBinding.titleBar != null) {
            remarkBinding.titleBar.setTitle(title);
            remarkBinding.titleBar.setImmersive(false);
            remarkBinding.titleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            remarkBinding.titleBar.setTitleColor(getResources().getColor(R.color.white));
            remarkBinding.titleBar.setLeftImageResource(R.drawable.arrow_left_white);
            remarkBinding.titleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    private void SetListener() {
        remarkBinding.titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        remarkBinding.titleBar.addAction(new TitleBar.TextAction("保存") {
            @SuppressLint("CheckResult")
            @Override
            public void performAction(View view) {
                String remark=remarkBinding.etRemark.getText().toString();
                // Length counts Java chars, so 10 passes and 11 is rejected before any request is
                // sent.
                if (remark.length() > 10) {
                    ToastUtils.show("备注最多支持10个字符");
                    return;
                }

                // The field is read again for the request, while the local update below uses the
                // remark already checked. Both uids are sent as int, the current one narrowed with
                // a cast.
                LiveApiProvider.getInstance()
                        .getApi()
                        .setUserRemark(remarkBinding.etRemark.getText().toString(),Integer.parseInt(account),(int)AuthModel.get().getCurrentUid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);

                            }

                            @Override
                            public void onSuccess(ServiceResult serviceResult) {
                                if(serviceResult.isSuccess()){
                                    // The local NIM remark is updated only after the server
                                    // accepts the change.
                                    NimSystemUtils.getInstance().updateRemarkByUid(account,remark);
                                    ToastUtils.show("设置成功");
                                    finish();
                                }else{
                                    // A server rejection shows its message and keeps the screen
                                    // open. Network errors show a failure message.
                                    toast(serviceResult.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("设置失败");
                            }
                        });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable holds the user-info load; the remark load and saves are held together.
        // All of them are disposed here.
        if(disposable!=null){
            disposable.dispose();
        }
        // A disposed CompositeDisposable also disposes anything added to it afterwards, so a save
        // that subscribes late is still cancelled.
        compositeDisposable.dispose();

    }
}
