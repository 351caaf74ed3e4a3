/*
 * Builds the feedback form in code (title bar, content box, optional contact box, submit button)
 * and sends it through HomeModel.commitFeedback. On success it thanks the user and closes. On
 * failure it toasts the error message and stays open, so the same text can be sent again.
 */
package com.dratavan.cutesound.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.home.HomeModel;

/**
 * Feedback from the settings: the text and a contact go to the backend; an empty text is refused
 * here.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText contentEdit;
    private EditText contactEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setId(R.id.title_bar);
        root.addView(titleBar);
        contentEdit = new EditText(this);
        contentEdit.setHint("请输入您的意见或建议");
        contentEdit.setMinLines(4);
        root.addView(contentEdit);
        contactEdit = new EditText(this);
        contactEdit.setHint("联系方式（选填）");
        root.addView(contactEdit);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit());
        root.addView(submit);
        setContentView(root);
        // Called after setContentView, so the bar given the id title_bar above is already in the
        // view tree.
        initTitleBar("意见反馈");
    }

    private void submit() {
        // Trimming makes whitespace-only text count as empty. The contact is trimmed too and may
        // go out empty, since it is optional.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        // compose(bindToLifecycle()) ties the request to this activity, so results arriving after
        // it is gone are not delivered to finish() or toast().
        HomeModel.get().commitFeedback(content, contactEdit.getText().toString().trim())
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    toast("感谢您的反馈");
                    finish();
                }, e -> toast(e.getMessage()));
    }
}
