/*
 * Hosts the message fragment for one peer account, kept in sessionId, and keeps the toolbar around
 * it current. onCreate wires the settings and follow buttons, registers a profile observer and
 * calls load. onNewIntent swaps in a fresh fragment and reloads only when a different account
 * arrives. onResume refreshes the black-list tip and the unread badge, which other screens can
 * change. load asks the live API for the follow relation and FriendService for the notification
 * switch; follow sends the greeting through the current fragment once AttentionModel succeeds.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.vallatec.live.api.LiveApiProvider;

import java.util.Arrays;
import java.util.List;

/**
 * 单聊界面: the private chat with one user (account). Its bar shows the peer's name, how many messages
 * wait in other chats, a follow button while the peer is not followed (following sends the peer the
 * follow greeting, on which its chat reloads), the black-list tip, the peer's notification switch and
 * the way to the chat settings. The official accounts of getSystemUidList() get no input bar.
 */
public class NimP2PMessageActivity extends BaseMessageActivity {
    /** 系统消息、家族小秘书、小秘书、官方账号 */
    private static final List<Long> SYSTEM_UID_LIST = Arrays.asList(9036177L, 9049325L, 9036174L, 90000000L);
    /**
     * Text of the P2P message sent to the peer after a successful follow.
     */
    private static final String FOLLOW_GREETING = "我关注了你，让我们成为好友一起聊天吧~";

    private UserInfoObserver uinfoObserver;

    public static List<Long> getSystemUidList() {
        return SYSTEM_UID_LIST;
    }

    /**
     * 启动单聊界面. An instance already in the task is brought forward and handed the new account.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimP2PMessageActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the screens above it
        // cleared. It then receives the intent in onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A non-Activity context such as a service has no task to join, so the start needs
        // NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    protected void initToolBar() {
        setToolBar(R.id.toolbar);
        if (getToolBar() != null) {
            getToolBar().setNavigationOnClickListener(v -> finish());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sessionId is read at click time, so the settings open for the current peer even after an
        // account switch.
        findViewById(R.id.iv_add_black_list).setOnClickListener(v -> ChatSettingActivity.start(this, sessionId));
        findViewById(R.id.bt_concern).setOnClickListener(v -> follow());
        // Registered before load, so a profile that arrives later still updates the title.
        registerUserInfoObserver(true);
        load(sessionId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first because fragment() builds its arguments from getIntent().
        setIntent(intent);
        String account = intent.getStringExtra("account");
        // A repeat of the same account, or an intent without one, keeps the open chat as it is.
        if (account != null && !account.equals(sessionId)) {
            sessionId = account;
            messageFragment = (NimMessageFragment) switchContent(fragment());
            load(sessionId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, for example after the peer was black-listed in
        // ChatSettingActivity.
        showBlackListTip();
        showUnread();
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so the observer stops touching this screen's views.
        registerUserInfoObserver(false);
        super.onDestroy();
    }

    /** Reads the peer's name, whether it is followed and its notification switch again. */
    @SuppressLint("CheckResult")
    public void load(String account) {
        TextView title = findViewById(R.id.tv_toolbar_title);
        title.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        View concern = findViewById(R.id.bt_concern);
        // Hidden up front so an earlier peer's button does not linger while the relation request
        // runs.
        concern.setVisibility(View.GONE);
        // The account must be numeric or parseLong throws. Official accounts skip the relation
        // request and never show the button.
        if (!SYSTEM_UID_LIST.contains(Long.parseLong(account))) {
            LiveApiProvider.getInstance().getApi().getFriendRelation(AuthModel.get().getCurrentUid(), account)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(result -> {
                        // Status 3: the peer is not followed yet (the chat shows the follow tip then).
                        if (result.isSuccess() && result.getData() != null && account.equals(sessionId)) {
                            // The sessionId check drops an answer that arrives after onNewIntent
                            // has moved to another peer.
                            concern.setVisibility(result.getData().getStatus() == 3 ? View.VISIBLE : View.GONE);
                        }
                    }, throwable -> concern.setVisibility(View.GONE));
        }
        showNotify(account);
        showBlackListTip();
        showUnread();
    }

    @SuppressLint("CheckResult")
    private void follow() {
        // Captured so the greeting goes to the followed peer even if sessionId changes before the
        // answer comes back.
        String account = sessionId;
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), Long.parseLong(account))
                .subscribe(s -> {
                    findViewById(R.id.bt_concern).setVisibility(View.GONE);
                    IMMessage greeting = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, FOLLOW_GREETING);
                    if (messageFragment != null) {
                        // Sent with code 200, not the -200 that the input bar uses for a P2P send
                        // that still needs its checks.
                        messageFragment.sendMessage(greeting, 200);
                    }
                }, throwable -> ToastUtils.show(throwable.getMessage()));
    }

    private void showNotify(String account) {
        ImageView notify = findViewById(R.id.iv_notify);
        // A click asks for the opposite of the value read here. On code 200, showNotify runs
        // again, re-reading the switch and binding a listener for the new value. Any other code
        // leaves the icon unchanged.
        boolean on = NIMClient.getService(FriendService.class).isNeedMessageNotify(account);
        notify.setImageResource(on ? R.mipmap.ic_msg_xms_notify_on : R.mipmap.ic_msg_xms_notify_off);
        notify.setOnClickListener(v -> NIMClient.getService(FriendService.class).setMessageNotify(account, !on)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == 200) {
                            ToastUtils.show(on ? "关闭消息提醒" : "开启消息提醒");
                            showNotify(account);
                        }
                    }
                }));
    }

    private void showBlackListTip() {
        // Checks the SDK's black list synchronously on each call.
        boolean inBlackList = NimFriendModel.get().getMyBlackListAccount().contains(sessionId);
        findViewById(R.id.tv_add_black_tip).setVisibility(inBlackList ? View.VISIBLE : View.GONE);
    }

    /** Unread messages of the other chats, on the way back. */
    private void showUnread() {
        MsgService service = NIMClient.getService(MsgService.class);
        int unread = service.getTotalUnreadCount();
        // The badge counts other chats only. A total of 130 with 20 unread here gives 110, shown
        // as "99+". A total of 5, all from this chat, gives 0 and hides the badge.
        RecentContact here = service.queryRecentContact(sessionId, SessionTypeEnum.P2P);
        if (here != null) {
            unread -= here.getUnreadCount();
        }
        TextView unreadView = findViewById(R.id.ib_unread);
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private void registerUserInfoObserver(boolean register) {
        // Created once, so the unregister in onDestroy passes the same instance that was
        // registered.
        if (uinfoObserver == null) {
            uinfoObserver = accounts -> {
                // Only a change to the current peer's profile retitles the bar.
                if (accounts.contains(sessionId)) {
                    TextView title = findViewById(R.id.tv_toolbar_title);
                    title.setText(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, register);
    }

    @Override
    protected NimMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        // The intent's extras, including the customization set by start, become the fragment's
        // arguments. The account comes from sessionId once it is set.
        arguments.putString("account", sessionId != null ? sessionId : arguments.getString("account"));
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
