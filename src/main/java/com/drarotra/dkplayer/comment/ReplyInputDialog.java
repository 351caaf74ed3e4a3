/*
 * Collects reply text in a bottom-sheet dialog and, when send is tapped, hands it to a
 * ReplyCallback together with the target stored by setTarget. setTarget needs init to have run
 * first, because it uses handler and mBinding; it schedules a delayed task that focuses the input
 * and opens the soft keyboard. A TextWatcher trims input past the UI kit's maximum length.
 * hideKeyboard, called from both send and dismiss, cancels any pending keyboard task.
 */
package com.drarotra.dkplayer.comment;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.drarotra.dkplayer.callback.ReplyCallback;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.ReplyInputBinding;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.a6f)
public class ReplyInputDialog extends BaseBindingBtsDialog<ReplyInputBinding> {

    private ReplyCallback listener;
    private String targetId;//动态id
    private String parentId;//评论id
    private UserInfo targetUser;//回复对象
    private int replyType; // 回复评论时为该评论在列表中的位置，回复动态时为0
    private int replyFlag;//0:回复动态 1:回复评论
    /**
     * Created in init and used only to delay and cancel showKeyboardTask.
     */
    private Handler handler;

    public ReplyInputDialog(Context context, final ReplyCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void init() {
        handler = new Handler();
        resetInput();
        setupTextLimit();
        mBinding.send.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View v) {
        send();
    }

    private void setupTextLimit() {
        mBinding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // 输入长度限制为maxInputTextLength
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself while it deletes text so its own edits do not
                // re-enter afterTextChanged. It then deletes one character before the cursor at a
                // time until the counted length fits or the cursor reaches the start. For example,
                // pasting to 103 with a limit of 100 and the cursor at the end removes the last 3.
                int selectionEnd = mBinding.input.getSelectionEnd();
                mBinding.input.removeTextChangedListener(this);
                // 真正的字符串长度
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && selectionEnd > 0) {
                    s.delete(selectionEnd - 1, selectionEnd);
                    selectionEnd--;
                }
                mBinding.input.setSelection(selectionEnd);
                mBinding.input.addTextChangedListener(this);
            }
        });
    }


    public void send() {
        // The raw text is passed without checks; CommentListDialog.onCommentSent rejects empty
        // content.
        listener.onCommentSent(mBinding.input.getText().toString(), targetId, parentId, targetUser, replyType, replyFlag);
        hideKeyboard();
        dismiss();
    }

    public void resetInput() {
        mBinding.input.setText("");
        mBinding.input.setHint("快来发表你的看法吧~");
    }

    public void setTarget(String targetId, String parentId, UserInfo targetUser, int replyType, int replyFlag) {
        this.targetId = targetId;
        this.parentId = parentId;
        this.targetUser = targetUser;
        this.replyType = replyType;
        this.replyFlag = replyFlag;
        // 提示为回复对象的昵称
        String hint = "" + targetUser.getNick();
        // Opens the keyboard after 200 ms instead of immediately.
        handler.postDelayed(showKeyboardTask, 200);
        mBinding.input.setHint(hint);
    }


    /**
     * Starts true, so the first showKeyboard leaves the cursor where it is. After hideKeyboard
     * sets it false, the next show moves the cursor to the end of the text.
     */
    private boolean focused = true;
    private Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };

    private void showKeyboard() {
        mBinding.input.requestFocus();
        if (!focused) {
            mBinding.input.setSelection(mBinding.input.getText().length());
            focused = true;
        }
        InputUtils.showSoftInput(getContext(), mBinding.input);
    }

    private void hideKeyboard() {
        this.focused = false;
        // Cancelling the pending task stops a delayed showKeyboard from reopening the keyboard
        // after the dialog has closed.
        handler.removeCallbacks(showKeyboardTask);
        InputUtils.hideSoftInput(getContext(), mBinding.input);
        mBinding.input.clearFocus();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboard();
    }
}
