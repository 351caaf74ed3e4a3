/*
 * Shows a one-to-one chat with one of the fixed notice accounts in ids, with its title and unread
 * handling chosen by the enterType extra. start puts the account, type and session customization
 * into the Intent. initToolBar reads enterType, clears unread counts and sets the title, and
 * fragment() builds a filtering message fragment from the same extras. initNotice runs after
 * onCreate and after each new Intent: for ids[1] it binds the header icon to the message-notify
 * setting, and for ids[2] it clears the icon.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.team.view.TeamMessageFilterFragment;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class NimNotifyMessageActivity extends BaseMessageActivity {

    /**
     * Read from the Intent in initToolBar, defaulting to 0 when missing. It picks the title and
     * which unread counts are cleared, and later the preference key written when notices are
     * turned off.
     */
    int enterType;
    /**
     * Current notify setting of the session, read in initNotice and flipped only after the server
     * accepts a change.
     */
    boolean notice;

    // 系统消息、家族小秘书、小秘书的账号
    private String[] ids={9036177+"",9049325+"",9036174+""};

    public static void start(Context context, String account, int type) {

        // Opening a chat with the signed-in user's own uid is ignored; the uid is turned into a
        // string so it can be compared with account.
        if(account.equals(AuthModel.get().getCurrentUid()+"")){
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("enterType", type);

        intent.putExtra("account", account);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimNotifyMessageActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initToolBar() {

        enterType=getIntent().getIntExtra("enterType",0);

        // Type 0 is the system view. It clears unread counts for both ids[0] and ids[2], and its
        // header icon opens the ids[2] chat as type 2.
        if(enterType==0) {
            //设置消息点开  设置未读数为0
            NIMClient.getService(MsgService.class).clearUnreadCount(ids[0], SessionTypeEnum.P2P);

            NIMClient.getService(MsgService.class).clearUnreadCount(ids[2], SessionTypeEnum.P2P);

            initTitleBar("系统消息");

            findViewById(R.id.iv_xms).setOnClickListener(v -> NimNotifyMessageActivity.start(this, ids[2], 2));
        }else if(enterType==1){
            //家族小秘书
            //设置消息点开  设置未读数为0
            NIMClient.getService(MsgService.class).clearUnreadCount(ids[1], SessionTypeEnum.P2P);

            initTitleBar("家族小秘书");
        }else if(enterType==2){
            //小秘书
            initTitleBar("小秘书");
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the base class setup is done before the header icon is
        // looked up.
        initNotice();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String account = intent.getStringExtra("account");

        // The session id is replaced and the message fragment rebuilt only when a session is
        // already open and the new account differs. The same account keeps the current fragment,
        // but the notice icon is refreshed either way.
        if (!TextUtils.isEmpty(this.sessionId) && !this.sessionId.equals(account)) {
            this.sessionId = account;
            this.messageFragment = (NimMessageFragment) switchContent(this.fragment());
        }

        initNotice();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hmn_nim_notify_message;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected NimMessageFragment fragment() {
        // Reuses the launch extras as fragment arguments, adding the P2P type and fromtype 1. The
        // TeamMessageFilterFragment is returned as a NimMessageFragment, so it must be a subclass
        // of it.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putInt("fromtype",1);
        TeamMessageFilterFragment fragment = new TeamMessageFilterFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    private void initNotice(){
        ImageView view = findViewById(R.id.iv_xms);
        // Only the ids[1] account gets a notify toggle, and ids[2] shows no icon. Any other
        // session leaves the icon as the layout defines it.
        if(sessionId.equals(ids[1])){
            notice= NIMClient.getService(FriendService.class).isNeedMessageNotify(sessionId);
            view.setImageResource(notice?R.mipmap.ic_msg_xms_notify_on:R.mipmap.ic_msg_xms_notify_off);

            // A click asks the server for the opposite of notice. The flag and the icon change
            // only in onSuccess, so a failed call leaves both as they were.
            view.setOnClickListener(v -> NIMClient.getService(FriendService.class).setMessageNotify(sessionId,!notice)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            notice=!notice;
                            view.setImageResource(notice?R.mipmap.ic_msg_xms_notify_on:R.mipmap.ic_msg_xms_notify_off);

                            if(notice) {
                                ToastUtils.show("开启消息提醒");
                            }else{
                                ToastUtils.show("关闭消息提醒");

                                // Turning notices off writes true under a key chosen by enterType:
                                // type 2 uses the secretary count key, and every other type uses
                                // the other key.
                                SharedPreferenceUtils.put(enterType==2?"setting_xms_msg_count":"setting_gh_msg_count", true);

                            }
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable Throwable) {
                        }
                    }));
        }else if(sessionId.equals(ids[2])){
            view.setImageDrawable(null);
        }
    }
}
