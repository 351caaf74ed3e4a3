/*
 * Drives a comment input area found inside rootView. The text watcher keeps the hint, active and
 * send labels in step with the text and focus, and trims input to the length limit from
 * NimUIKitImpl options. Showing the keyboard always goes through one Runnable, posted 200 ms later
 * on the handler, and hideKeyboard cancels it. Button actions (cancel, send, emoji, target) are
 * passed straight to host.callback. Reply target data is stored by setTarget or showWithTarget and
 * only leaves this class through notifyTargetSet.
 */
package com.mellador.siyu.circle.input;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class InputBar implements AitTextChangeListener {

    private InputHost host;
    private Handler handler;

    private View rootView;
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    private RelativeLayout contentLayout;

    private ImageView emojiIcon;
    private EditText inputEdit;
    private TextView hintLabel;
    private TextView activeLabel;
    private TextView sendHint;
    /**
     * Optional outside watcher. It receives each text callback after the bar's own handling. When
     * it is null, nothing is forwarded.
     */
    private TextWatcher userTextWatcher;

    /**
     * The target fields from here to replyPosition are only written by setTarget or showWithTarget
     * and only read by notifyTargetSet. Before either call they are null or 0.
     */
    private String targetId;
    private String targetName;
    private UserInfo targetUser;
    private int replyType;
    private int replyPosition;


    /**
     * Starts true. hideKeyboard sets it false, so the next showKeyboard moves the cursor to the
     * end once and sets it back to true.
     */
    private boolean selectionPending = true;

    public InputBar(InputHost host, View rootView) {
        this.host = host;
        this.rootView = rootView;
        // The handler binds to the Looper of the thread running the constructor, so the delayed
        // keyboard task runs on that thread.
        handler = new Handler();
        initialize();
    }

    /**
     * @param userTextWatcher
     */
    public void setUserTextWatcher(TextWatcher userTextWatcher) {
        this.userTextWatcher = userTextWatcher;
    }

    private void initialize() {
        findViews();
        bindListeners();
        // Passing false keeps any text already in the field and only sets the labels for the
        // current text and focus.
        resetInput(false);
    }

    private void findViews() {
        topLayout = (LinearLayout) rootView.findViewById(R.id.ajz);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.anq);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.b24);

        emojiIcon = rootView.findViewById(R.id.d9);
        inputEdit = (EditText) rootView.findViewById(R.id.sh);
        hintLabel = (TextView) rootView.findViewById(R.id.bkz);
        activeLabel = (TextView) rootView.findViewById(R.id.bl5);
        sendHint = (TextView) rootView.findViewById(R.id.b8z);
    }

    private void bindListeners() {
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // onTouch returns false, so the EditText still gets the touch and places the cursor as
        // usual.
        inputEdit.setOnTouchListener((v, event) -> onTouch(v, event));
        inputEdit.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (userTextWatcher != null) {
                    userTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userTextWatcher != null) {
                    userTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateHintVisibility(inputEdit);

                int editEnd = inputEdit.getSelectionEnd();
                // The watcher is removed while deleting, so these deletions do not call
                // afterTextChanged again.
                inputEdit.removeTextChangedListener(this);
                // Characters before the cursor are deleted one at a time until the counted length
                // is within the limit or the cursor reaches 0. For example, if the count is two
                // over and each deletion lowers it by one, two characters go and the cursor moves
                // back two. If the cursor is at 0, nothing is deleted.
                while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    editable.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // The cursor goes back to where the deletions stopped.
                inputEdit.setSelection(editEnd);
                // The watcher is added back, so later edits are trimmed again.
                inputEdit.addTextChangedListener(this);

                if (userTextWatcher != null) {
                    userTextWatcher.afterTextChanged(editable);
                }
            }
        });
    }

    private boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleKeyboard(true);
        }
        return false;
    }

    private void onFocusChange(View v, boolean hasFocus) {
        updateHintVisibility(inputEdit);
    }

    private void resetInput(boolean resetText) {
        if (resetText) {
            inputEdit.setText("");
        }
        updateHintVisibility(inputEdit);
    }

    private void updateHintVisibility(EditText edit) {
        // removeBlanks makes text of only blanks count as empty. The active label shows only when
        // there is non-blank text and the field has focus.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(edit.getText().toString())) && edit.hasFocus()) {
            hintLabel.setVisibility(View.GONE);
            activeLabel.setVisibility(View.VISIBLE);
            sendHint.setVisibility(View.GONE);
        } else {
            hintLabel.setVisibility(View.VISIBLE);
            sendHint.setVisibility(View.VISIBLE);
            activeLabel.setVisibility(View.GONE);
        }
    }

    public void resetWithHint() {
        inputEdit.setText("");
        inputEdit.setHint("快来发表你的看法吧~");
        toggleKeyboard(false);
    }

    public void hide() {
        toggleKeyboard(false);
    }

    /**
     * A single shared instance, so removeCallbacks in hideKeyboard can cancel a show that is still
     * waiting.
     */
    private Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            showKeyboard(inputEdit);
        }
    };

    private void toggleKeyboard(boolean show) {
        if (show) {
            // A show is delayed by 200 ms and is not run at once.
            handler.postDelayed(showKeyboardTask, 200);
        } else {
            hideKeyboard();
        }
    }

    private void showKeyboard(EditText edit) {
        edit.requestFocus();
        if (!selectionPending) {
            edit.setSelection(edit.getText().length());
            selectionPending = true;
        }
        InputUtils.showKeyboard(host.activity, edit);
    }

    private void hideKeyboard() {
        selectionPending = false;
        // This drops a pending delayed show, so a show posted just before a hide cannot reopen the
        // keyboard.
        handler.removeCallbacks(showKeyboardTask);
        InputUtils.hideKeyboard(host.activity, inputEdit);
        // Clearing focus fires onFocusChange, which refreshes the labels.
        inputEdit.clearFocus();
    }

    public void cancel() {
        host.callback.onCancel();
    }

    public void send() {
        host.callback.onSend();
    }

    public void notifyTargetSet(){
        // This passes whatever target was stored last, or nulls and zeros if none was set.
        host.callback.onTargetSet(targetId, targetName, targetUser, replyType, replyPosition);
    }

    public void emojiClick() {
        host.callback.onEmojiClick();
    }


    /**
     * 这里仅仅是记录数据
     *
     * @param userId
     * @param nickName
     * @param userInfo
     */
    public void setTarget(String userId, String nickName, UserInfo userInfo, int replyType, int postion) {
        // Only stores the values. The hint and keyboard stay as they are.
        this.targetId = userId;
        this.targetName = nickName;
        this.targetUser = userInfo;
        this.replyType = replyType;
        this.replyPosition = postion;
    }


    /**
     * 点击弹出软件盘
     *
     * @param userId
     * @param nickName
     * @param userInfo
     */
    public void showWithTarget(String userId, String nickName, UserInfo userInfo, int replyType, int postion) {
         this.targetId = userId;
        this.targetName = nickName;
        this.targetUser = userInfo;
        this.replyType = replyType;
        this.replyPosition = postion;
        // userInfo must not be null, because getNick is called on it.
        String nick = "" + userInfo.getNick();
        // Both branches post showKeyboardTask after 200 ms, because toggleKeyboard(true) does
        // exactly that.
        if (inputEdit.getVisibility() != View.VISIBLE) {
            toggleKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200);
        }
        // The hint changes at once, before the delayed keyboard task runs.
        inputEdit.setHint(nick);


    }


    // ait callback
    @Override
    public void onTextAdd(String text, int start, int length) {
        if (inputEdit.getVisibility() != View.VISIBLE) {
            toggleKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200);
        }
        // The text goes in at start, which the @-mention helper supplies.
        inputEdit.getEditableText().insert(start, text);
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (inputEdit.getVisibility() != View.VISIBLE) {
            toggleKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200);
        }
        inputEdit.getEditableText().replace(start, start + length - 1, "");
    }
}
