/*
 * Edits one field of the current family, either its introduction or its name, chosen by the title
 * extra passed to start. onCreate binds the views first. It then shows the matching input block
 * with a live length counter, adds a submit action to the title bar and pre-fills the box from the
 * content extra. Submitting sends the new text, together with the original content, through
 * FamilyModel2.applyInfoChange. A successful result toasts the server message and closes the
 * screen, while any other outcome toasts and stays.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class ModifyFamilyInfoActivity extends BaseActivity {

    private EditText contentEdit;
    private String title;
    private TextView titleView;
    private CoordinatorLayout coordinatorLayout;
    private TextView contentSizeView;
    /**
     * Lets the submit callbacks inside the anonymous title-bar action finish this activity.
     */
    private ModifyFamilyInfoActivity self;
    private LinearLayout nickLayout;
    private LinearLayout contentLayout;
    private EditText nickEdit;
    private TextView nickSizeView;

    /**
     * Content as passed to start, kept unchanged and sent along with every change request.
     */
    String originalContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_modify_info);
        // initViews must run before the other steps, which all use the view fields;
        // setupTextWatchers runs before fillContentFromIntent so the pre-filled text also passes
        // through the attached watcher.
        self = this;
        initViews();
        initEmpty();
        setupTextWatchers();
        fillContentFromIntent();
    }

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ModifyFamilyInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Nothing is pre-filled when the title is empty or the content is null. Only the introduction
     * title fills the large box; any other title fills the name box. For example, content "abc"
     * for the name sets the counter to 3/12.
     */
    private void fillContentFromIntent() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        originalContent = content;

        if (!StringUtil.isEmpty(title)) {
            if (content != null) {
                if (title.equals("家族简介")) {
                    contentEdit.setText(content);
                    contentEdit.setSelection(contentEdit.length());
                    contentSizeView.setText(content.length() + "/300");
                } else {
                    nickEdit.setText(content);
                    nickEdit.setSelection(nickEdit.length());
                    nickSizeView.setText(content.length() + "/12");
                }
            }
        }
    }

    /**
     * Reads the title into the field and expects it to be non-null, since equals is called on it.
     * Both blocks start hidden. Only the introduction or the name title reveals one and attaches a
     * counter, which after every edit shows the length against 300 or 12; for example, 25
     * characters reads 25/300. Any other title leaves both blocks hidden.
     */
    private void setupTextWatchers() {
        title = getIntent().getStringExtra("title");
        nickLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        if (title.equals("家族简介")) {
            contentLayout.setVisibility(View.VISIBLE);
            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    contentSizeView.setText(s.length() + "/300");
                }
            });
        } else if (title.equals("家族名称")) {
            nickLayout.setVisibility(View.VISIBLE);
            nickEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    nickSizeView.setText(s.length() + "/12");
                }
            });
        }
        // Runs once the title is known, because the submit action added there branches on it.
        initTitleBar(title);
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                // Both boxes are read on each submit, but only the one matching the title is sent.
                String nameContent = contentEdit.getText().toString();
                String nickContent = nickEdit.getText().toString();
                if (title.equals("家族简介")) {

                    InputUtils.hideSoftInput(getApplicationContext(),contentEdit);

                    // The introduction is sent without a blank check. Its call differs from the
                    // name call only in the text sent and the third argument, 3 here and 2 for the
                    // name. It needs a current family in FamilyModel2 for the id.
                    mCompositeDisposable.add(FamilyModel2.getInstance().applyInfoChange(nameContent, FamilyModel2.getInstance().getCurrentFamily().getFamilyId(), 3, originalContent)
                            .subscribe(result -> {
                                onInfoResult(result);
                            }, e -> {
                                onInfoError(e);
                            }));
                } else if (title.equals("家族名称")) {

                    InputUtils.hideSoftInput(getApplicationContext(),nickEdit);

                    // A name made only of spaces counts as empty: it is not sent, and a snackbar
                    // appears instead.
                    if (!nickContent.trim().isEmpty()) {
                        mCompositeDisposable.add(FamilyModel2.getInstance().applyInfoChange(nickContent, FamilyModel2.getInstance().getCurrentFamily().getFamilyId(), 2, originalContent)
                                .subscribe(result -> {
                                    onNameResult(result);
                                }, e -> {
                                    onNameError(e);
                                })
                        );
                    } else {
                        Snackbar.make(coordinatorLayout, "所填内容为空！", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }

            // Both outcomes toast the server's message; only success finishes the screen, so an
            // unsuccessful change leaves the edit in place for another try.
            private void onInfoResult(ServiceResult result) throws Exception {
                if (result.isSuccess()) {
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    self.finish();
                } else {
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // A failed request toasts the error text and keeps the screen open.
            private void onInfoError(Throwable e) throws Exception {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            private void onNameResult(ServiceResult result) throws Exception {
                if (result.isSuccess()) {
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    self.finish();
                } else {
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            private void onNameError(Throwable e) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentLayout = findViewById(R.id.ll_content);
        contentSizeView = findViewById(R.id.et_content_size);
        contentEdit = findViewById(R.id.et_content);
        nickLayout = findViewById(R.id.ll_content_nick);
        nickSizeView = findViewById(R.id.et_content_nick_size);
        nickEdit = findViewById(R.id.et_content_nick);
        coordinatorLayout = findViewById(R.id.layout_coordinator);
    }

    private void initEmpty() {
    }

    /**
     * Returns true while the introduction box holds at most 60 characters; for example, 60
     * characters gives true and 61 gives false.
     */
    @Override
    public boolean isValid() {
        return (contentEdit.length() <= 60);
    }
}
