package com.dratavan.cutesound.ui.im.input;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部文本编辑，语音等模块: the chat's input bar (R.id.messageActivityBottomLayout): the text box, the send
 * button and the buttons of the session's actions (gift, picture, red packet ...). Send goes through the host's
 * checks (ModuleProxy.sendMsg: bind phone, then private-chat permission for a P2P chat, code -200 = not yet
 * checked) before the text message is built and handed to the host.
 */
public class NimInputPanel implements AitTextChangeListener {
    public String sessionId;
    public SessionTypeEnum sessionType;

    private Container container;
    private SessionCustomization customization;
    private final EditText messageEditText;
    private final View sendMessageButton;
    private final LinearLayout actionsLayout;
    private final List<BaseAction> actions = new ArrayList<>();

    public NimInputPanel(Container container, View rootView, List<BaseAction> actions) {
        this.container = container;
        this.sessionId = container.account;
        this.sessionType = container.sessionType;
        LayoutInflater.from(rootView.getContext()).inflate(R.layout.msg_input_bar, bottomLayout(rootView), true);
        messageEditText = rootView.findViewById(R.id.editTextMessage);
        sendMessageButton = rootView.findViewById(R.id.buttonSendMessage);
        actionsLayout = rootView.findViewById(R.id.actionsLayout);
        sendMessageButton.setOnClickListener(v -> {
            if (container().proxy.isNeedBindPhone()) {
                return;
            }
            container().proxy.sendMsg(sessionType == SessionTypeEnum.P2P ? -200 : 200);
        });
        reloadActions(actions);
    }

    /** The bar's place in the chat layout; a plain placeholder view there is swapped for a container with its id. */
    private static ViewGroup bottomLayout(View rootView) {
        View bottom = rootView.findViewById(R.id.messageActivityBottomLayout);
        if (bottom instanceof ViewGroup) {
            return (ViewGroup) bottom;
        }
        ViewGroup parent = (ViewGroup) bottom.getParent();
        int index = parent.indexOfChild(bottom);
        FrameLayout container = new FrameLayout(rootView.getContext());
        container.setId(bottom.getId());
        parent.removeViewAt(index);
        parent.addView(container, index, bottom.getLayoutParams());
        return container;
    }

    private Container container() {
        return container;
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    /** The action buttons, each bound to this chat and numbered for its activity results. */
    public void reloadActions(List<BaseAction> list) {
        actions.clear();
        if (list != null) {
            actions.addAll(list);
        }
        actionsLayout.removeAllViews();
        int size = ScreenUtil.dip2px(40);
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            ImageView button = new ImageView(actionsLayout.getContext());
            button.setImageResource(action.getIconResId());
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button, new LinearLayout.LayoutParams(size, size));
        }
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    /** A robot chat takes text only: the action buttons go away. */
    public void switchRobotMode(boolean isRobot) {
        actionsLayout.setVisibility(isRobot ? View.GONE : View.VISIBLE);
    }

    /** Builds the text message of the box and gives it to the host; the box empties once it is taken. */
    public void onTextMessageSendButtonPressed(int code) {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage textMessage = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        if (container.proxy.sendMessage(textMessage, code) || code == -200) {
            restoreText(true);
        }
    }

    private void restoreText(boolean clearText) {
        if (clearText) {
            messageEditText.setText("");
        }
    }

    /** Muted team members: no text, no actions. */
    public void disableButtons() {
        messageEditText.setEnabled(false);
        sendMessageButton.setEnabled(false);
        for (int i = 0; i < actionsLayout.getChildCount(); i++) {
            actionsLayout.getChildAt(i).setEnabled(false);
        }
    }

    public boolean collapse(boolean immediately) {
        return false;
    }

    public boolean isRecording() {
        return false;
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Results of an action's activity come back with the action's number in the upper byte. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode << 16) >> 24;
        if (index != 0) {
            index--;
            if (index < 0 || index >= actions.size()) {
                return;
            }
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        Editable editable = messageEditText.getEditableText();
        if (start < 0 || start > editable.length()) {
            editable.append(content);
        } else {
            editable.insert(start, content);
        }
    }

    @Override
    public void onTextDelete(int start, int length) {
        Editable editable = messageEditText.getEditableText();
        int end = start + (length - 1);
        if (start >= 0 && end < editable.length()) {
            editable.replace(start, end + 1, "");
        }
    }
}
