/*
 * Invite-reward screen. It binds the red packet layout with itself as click handler and styles a
 * transparent, white title bar. Red packet info and the share code are reloaded on every resume,
 * while the scrolling list of recent withdrawals is loaded once at creation and falls back to
 * built-in sample lines. Clicks start the withdrawal check (phone binding, then payment password),
 * open the share dialog, copy the share code, or open rule and ranking web pages for the current
 * uid. The isRequest flag links the withdraw click to the two phone-check callbacks.
 */
package com.dratavan.cutesound.ui.find;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.common.Constants;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.WalletRedbagBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.wallet.RedPacketWithdrawActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.redPacket.RedPacketModel;
import com.dratavan.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteAwardActivity extends BaseActivity implements ShareDialog.OnShareDialogItemClick {
    private WalletRedbagBinding redbagBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteAwardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives access to the marquee, share code text and red packet info used by the
        // other methods.
        redbagBinding = DataBindingUtil.setContentView(this, R.layout.wallet_fragment_redbag);
        initView();
        initData();
    }

    private void initView() {
        // Registering the activity in the binding sends the layout's clicks to onClick below.
        redbagBinding.setClick(this);
        initTitleBar("我的邀请奖励");
    }


    /**
     * Replaces the base title bar styling with white text, a transparent background, no divider
     * and a white back arrow, all over the layout's own header.
     */
    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
            mTitleBar.setDivider(null);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(view -> onLeftClickListener());
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onResume() {
        super.onResume();
        // Both requests run again on every resume, so the screen shows current values after
        // returning from other screens. bindToLifecycle ends each subscription at the matching
        // pause.
        RedPacketModel.get().getRedPacketInfo()
                .compose(bindToLifecycle())
                .subscribe(redbagBinding::setRedPacketInfo, Throwable::printStackTrace);

        UserModel.get().getShareCode()
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    redbagBinding.tvShareCode.setText(s);
                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // The two-argument consumer handles success and failure in one place. Any error shows the
        // sample list instead of leaving the marquee empty.
        RedPacketModel.get().getRedDrawList()
                .compose(bindToLifecycle())
                .subscribe((redDrawListInfos, throwable) -> {
                    if (throwable != null) {
                        showDefaultData();
                    } else {
                        onGetRedDrawList(redDrawListInfos);
                    }
                });
    }

    /**
     * Each line is the nick followed by the withdrawn amount. A null or empty list falls back to
     * the sample lines.
     */
    public void onGetRedDrawList(List<RedDrawListInfo> redDrawListInfos) {
        if (redDrawListInfos != null && redDrawListInfos.size() > 0) {
            List<String> result = new ArrayList<>();
            for (int index = 0; index < redDrawListInfos.size(); index++) {
                result.add(redDrawListInfos.get(index).getNick()+"刚刚提现了"+redDrawListInfos.get(index).getPacketNum());
            }
            redbagBinding.marqueeView.startWithList(result);
        } else {
            showDefaultData();
        }
    }

    /**
     * Fixed sample lines used whenever the real list fails to load or comes back empty.
     */
    private void showDefaultData() {
        List<String> defaultDatas = new ArrayList<>();
        defaultDatas.add("article一分钟前提现了200");
        defaultDatas.add("awr一分钟前提现了200");
        defaultDatas.add("此乳胸险一分钟前提现了100");
        defaultDatas.add("xiaoshihou一分钟前提现了100");
        defaultDatas.add("该行人生观一分钟前提现了200");
        defaultDatas.add("挖人啊一分钟前提现了200");
        defaultDatas.add("xiaoSeSe一分钟前提现了400");
        defaultDatas.add("一生懵逼一分钟前提现了600");
        defaultDatas.add("test一分钟前提现了100");
        defaultDatas.add("ai人一分钟前提现了200");
        defaultDatas.add("大叔一分钟前提现了400");
        defaultDatas.add("小凳子一分钟前提现了800");
        defaultDatas.add("小逍遥一分钟前提现了300");
        defaultDatas.add("清新一分钟前提现了100");
        defaultDatas.add("天然物一分钟前提现了200");
        defaultDatas.add("小明哥哥一分钟前提现了100");
        defaultDatas.add("天天一分钟前提现了300");
        defaultDatas.add("暗无天日一分钟前提现了400");

        redbagBinding.marqueeView.startWithList(defaultDatas);
    }

    @Override
    public void onClick(View v) {
        // The base handler still runs first, so any shared click handling happens before the cases
        // below.
        super.onClick(v);
        String url = null;
        switch (v.getId()) {
            case R.id.img_withdraw: // 提现
                // The flag is set before the request so that only a withdraw click lets the
                // phone-check callbacks act.
                isRequest = true;
                // A failed phone check routes to onIsphoneFail through doOnError. The empty error
                // consumer keeps that error from being reported as unhandled.
                AuthModel.get().isBindPhone()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnError(e -> onIsphoneFail())
                        .subscribe(tag -> onIsPhone(), e -> {});
                break;
            case R.id.stv_share: // 分享提醒
                share();
                break;
            case R.id.tv_copy: // 复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", redbagBinding.tvShareCode.getText());
                // Copying and the success toast only happen when the clipboard service is
                // available.
                if (cmb != null) {
                    cmb.setPrimaryClip(clipData);
                    ToastUtils.show("复制成功!");
                }
                break;
            case R.id.rly_red_method: // 分享规则
                // These rows all build a web page address from the Java web base URL, a page path
                // and the current uid. The page opens after the switch.
                url = UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/secret.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_red_rank: // 红包排行榜
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/invitation.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_share_bonus: // 分享比例
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/percentage.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_people: // 邀请人数
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/invitationDetail.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_red_rule: // 邀请新人规则
                url = UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/inviteRule.html?uid=" + AuthModel.get().getCurrentUid();

                break;
        }

        // Only the web-page cases set url, so the other clicks open nothing here.
        if (!TextUtils.isEmpty(url)) {
            openWebView(url);
        }
    }

    /**
     * 分享
     */
    private void share() {
        // The dialog reports the chosen platform back through onSharePlatformClick. It is shown
        // only while the window has focus, so a click that arrives when the activity is not in
        // front shows nothing.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setType(4);
        shareDialog.setOnShareDialogItemClick(this);
        if (hasWindowFocus()) {
            shareDialog.show();
        }
    }

    /**
     * Empty addresses are ignored. Otherwise the address is passed to the common web view screen
     * as the "url" extra.
     */
    private void openWebView(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * True from a withdraw click until onIsPhone handles its result.
     */
    private boolean isRequest;

    /**
     * Clearing the flag means a later emission cannot open the next screen twice. Users with a
     * payment password go straight to withdrawal; the others are sent to ModifyPwdActivity in mode
     * 3.
     */
    public void onIsPhone() {
        if (!isRequest) {
            return;
        }
        isRequest = false;

        if (UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
            // 跳转到 提现。。
            startActivity(new Intent(this, RedPacketWithdrawActivity.class));
        } else {
            ModifyPwdActivity.start(this, 3);
        }
    }

    /**
     * Only acts while a withdraw request is pending, and sends the user to bind a phone.
     */
    public void onIsphoneFail() {
        if (!isRequest) {
            return;
        }
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        WebJsBeanInfo.DataBean shareInfo = new WebJsBeanInfo.DataBean();
        String url = Constants.WEB_HOST;
        InitInfo info = InitialModel.get().getCacheInitInfo();
        if (info != null && !TextUtils.isEmpty(info.getWebHostName())) {
            url = info.getWebHostName();
        }
        shareInfo.setShowUrl(url + "/bibi/activity/msInvite/download.html?shareUid=" + AuthModel.get().getCurrentUid());
        shareInfo.setTitle("顽皮语音");
        shareInfo.setDesc("顽皮语音,随意分享甜美“声”活！");
        shareInfo.setImgUrl("http://www.voiceapp.example/home/images/logo.png");

        ShareModel.get().shareH5(shareInfo, platform)
                .compose(bindToLifecycle())
                .subscribe((success, throwable) -> toast(throwable != null ? throwable.getMessage() : success));
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
