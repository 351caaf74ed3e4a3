/*
 * Base screen for message sessions: it sets up the layout, toolbar and message fragment, reads the
 * session account and an optional customization from the intent, and adds the customization's
 * buttons to the toolbar. While the activity is alive it also listens for NIM broadcast messages.
 * The static observer pulls the JSON "body" out of each message and passes it to
 * onReceivedNimBroadcastMessage, which queues gift entries and shows them one dialog at a time.
 * Dismissing a dialog removes its entry and shows the next one, and onDestroy detaches that chain
 * before unregistering the observer.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.orhanobut.logger.Logger;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceGiftDialog;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceGiftLevelOneDialog;
import com.dratavan.xchat_android_core.bean.BaseProtocol;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;
import com.dratavan.xchat_android_library.utils.ActivityUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseMessageActivity extends BaseActivity {
    private static final String TAG = "BaseMessageActivity";
    /**
     * Session account read from the "account" intent extra; toolbar buttons pass it to their click
     * handlers.
     */
    protected String sessionId;
    private BroadcastObserver broadcastObserver;
    protected NimMessageFragment messageFragment;
    /**
     * Optional extra that supplies toolbar buttons and also receives activity results.
     */
    private SessionCustomization customization;

    private void registerNimBroadcastMessage(boolean register) {
        // The observer is created once and reused, so the unregister call in onDestroy removes the
        // same instance that was registered.
        if (broadcastObserver == null) {
            broadcastObserver = new BroadcastObserver(this);
        }
        NIMSDK.getMsgServiceObserve().observeBroadcastMessage(broadcastObserver, register);
    }

    /**
     * Queue of received gift entries. push adds at the head, so peekFirst returns the newest
     * entry. The queue is created on the first broadcast that gets past the resume check.
     */
    private volatile LinkedList<AllServiceGiftProtocol.DataBean> giftList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        // parseIntent runs after initToolBar, and the buttons it adds are skipped if getToolBar
        // still returns null at that point.
        parseIntent();
        // fragment() must return a NimMessageFragment, because the result of switchContent is cast
        // to that type.
        messageFragment = (NimMessageFragment) switchContent(fragment());
        registerNimBroadcastMessage(true);
    }

    /**
     * Broadcasts that arrive while this flag is false are dropped, not queued.
     */
    private boolean isResume;

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        if (giftDialog != null && giftDialog.isShowing()) {
            // The listener is cleared first so that dismissing the dialog here does not show the
            // next queued entry during teardown.
            giftDialog.setOnDismissListener(null);
            giftDialog.dismiss();
            giftDialog = null;
        }
        super.onDestroy();
        registerNimBroadcastMessage(false);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle back; the activity handles it only when the
        // fragment is absent or returns false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract NimMessageFragment fragment();

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");

        if (customization != null) {
            addRightCustomViewOnActionBar(this, customization.buttons);
        }
    }

    private void addRightCustomViewOnActionBar(UI ui, final List<SessionCustomization.OptionsButton> buttons) {
        // With no buttons, or no toolbar, the toolbar is left unchanged.
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        Toolbar toolBar = getToolBar();
        if (toolBar == null) {
            return;
        }

        LinearLayout rightContainer = (LinearLayout) LayoutInflater.from(ui).inflate(R.layout.nim_action_bar_custom_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (final SessionCustomization.OptionsButton button : buttons) {
            ImageView imageView = new ImageView(ui);

            imageView.setImageResource(button.iconId);
            imageView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            imageView.setPadding(ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(10), 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sessionId is read when the button is clicked, not when the button is
                    // created.
                    button.onClick(BaseMessageActivity.this, v, sessionId);
                }
            });
            rightContainer.addView(imageView, layoutParams);
        }
        Toolbar.LayoutParams containerParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        toolBar.addView(rightContainer, containerParams);
    }

    @Override
    protected boolean isValid() {
        // The observer and the dismiss chain use this check to stop once the activity is finishing
        // or destroyed.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onReceivedNimBroadcastMessage(String content) {
        BaseProtocol baseProtocol = null;
        try {
            baseProtocol = JSON.parseObject(content, BaseProtocol.class);
        } catch (Exception e) {
        }
        // Content that does not parse as a BaseProtocol is ignored without any message.
        if (baseProtocol == null) return;

        // Only messages whose first field is 3 are handled here.
        if (baseProtocol.getFirst() != 3) return;

        if (!isResume) return;

        if (giftList == null) {
            giftList = new LinkedList<>();
        }
        Context context = getApplicationContext();
        // No gift is queued while the phone binding screen or the user info screen is running.
        if (ActivityUtils.isActivityRunning(context, BinderPhoneActivity.class.getName())) return;
        if (ActivityUtils.isActivityRunning(context, AddUserInfoActivity.class.getName())) return;

        final int second = baseProtocol.getSecond();
        AllServiceGiftProtocol.DataBean dataBean = JSON.parseObject(String.valueOf(baseProtocol.getData()), AllServiceGiftProtocol.DataBean.class);
        if (dataBean == null || dataBean.getGiftUrl() == null) return;

        // Every entry that parses and has a gift URL is queued, but only a second field of 32 goes
        // on to show a dialog; other entries wait until a later dismissal reaches them.
        giftList.push(dataBean);

        if (second != 32) return;

        if (giftDialog != null && giftDialog.isShowing()) {

            final AllServiceGiftProtocol.DataBean pollFirst = giftList.peekFirst();
            if (pollFirst != null) return;

            if (isValid()) {
                giftDialog.dismiss();
            }
            return;
        }
        showGiftDialog();
    }

    private Dialog giftDialog;

    /**
     * Expects giftList to be non-null, which the caller ensures by creating it before queueing; an
     * empty queue shows nothing.
     */
    private void showGiftDialog() {
        if (giftList.size() == 0) return;
        final AllServiceGiftProtocol.DataBean shown = giftList.peekFirst();
        giftDialog = generateAllServiceGiftDialog(this, shown);
        // Dismissing removes the shown entry and shows the next one. If the activity is no longer
        // valid, the rest of the queue is discarded.
        giftDialog.setOnDismissListener(dialog -> {
            // The shown entry is removed wherever it now sits, because entries pushed while it was
            // visible are ahead of it in the queue.
            giftList.removeFirstOccurrence(shown);
            final AllServiceGiftProtocol.DataBean pollFirst = giftList.peekFirst();
            if (pollFirst == null) {
                return;
            }
            if (!isValid()) {
                giftList.clear();
                return;
            }
            showGiftDialog();
        });
        giftDialog.show();
    }

    private AllServiceGiftDialog
    generateAllServiceGiftDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        Integer level = NumberUtils.toInteger(dataBean.getLevelNum());
        return new AllServiceGiftLevelOneDialog(context, dataBean, level);
    }

    public static class BroadcastObserver implements Observer<com.netease.nimlib.sdk.msg.model.BroadcastMessage> {

        /**
         * A weak reference, so the observer itself does not keep the activity reachable after it
         * is gone.
         */
        private WeakReference<BaseMessageActivity> mReference;

        public BroadcastObserver(BaseMessageActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onEvent(com.netease.nimlib.sdk.msg.model.BroadcastMessage broadcastMessage) {
            if (broadcastMessage == null) return;

            String content = broadcastMessage.getContent();
            Logger.i("全局广播:" + content);
            // The content must be a JSON object with a non-empty string "body"; anything else is
            // dropped, so {"body":""} leads to nothing.
            if (TextUtils.isEmpty(content)) return;

            final BaseMessageActivity activity = mReference.get();
            if (null == activity) return;
            if (!activity.isValid()) return;

            JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(content);
            } catch (Exception e) {
            }
            if (jsonObject == null) return;

            if (jsonObject.containsKey("body")) {
                String info = jsonObject.getString("body");
                if (TextUtils.isEmpty(info)) return;
                activity.onReceivedNimBroadcastMessage(info);
                return;
            }
        }
    }
}
