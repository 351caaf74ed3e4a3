/*
 * Lets the user edit either their profile description or their nickname, chosen by comparing the
 * "title" intent extra with two string resources, and returns the text to the caller through
 * setResult under CONTENT or CONTENTNICK. onCreate binds views first, then attaches the counter
 * watcher, then reads the title and configures the matching field, and only then prefills from the
 * cached UserInfo, because initData needs the title set by init. The description field is capped
 * by a weighted filter in which an ASCII char counts 1 and any other char counts 2, up to maxLen
 * 64. The counter shows half that weight against 32.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * Both editors live in one layout; for the nickname mode, init shows the nickname field and hides
 * the description container.
 */
public class ModifyInfoActivity extends BaseActivity {

    /**
     * Result-intent key for the edited description.
     */
    public static final String CONTENT = "content";
    /**
     * Result-intent key for the edited nickname.
     */
    public static final String CONTENTNICK = "contentNick";
    private static final String TAG = "ModifyInfoActivity";
    private FrameLayout fl_des_content;
    private TextView tvTitle;

    private String title;

    private TextView tvTip;
    private EditText etEditText;
    // 昵称
    private EditText etEditTextNick;
    private CoordinatorLayout layout_coordinator;
    private EditText nickEditText;
    private ModifyInfoActivity mActivity;
    private TextView tv_text_length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        mActivity = this;
        onFindViews();
        onSetListener();
        init();
        initData();
    }

    /**
     * Prefill only runs when a title is present and the current user is in the cache. An empty
     * description is left unset, so the field stays blank. Any title other than the description
     * one fills the nickname field. The caret is moved to the end so typing appends.
     */
    private void initData() {
        long currentUid = AuthModel.get().getCurrentUid();

        UserInfo cacheUserInfoByUid = UserModel.get().getCacheUserInfoByUid(currentUid);
        if (!StringUtil.isEmpty(title)) if (cacheUserInfoByUid != null) {
            if (title.equals(getString(R.string.text_user_info_desc))) {
                if (!TextUtils.isEmpty(cacheUserInfoByUid.getUserDesc())) {
                    etEditText.setText(cacheUserInfoByUid.getUserDesc());
                    etEditText.setSelection(etEditText.length());
                }
            } else {
                etEditTextNick.setText(cacheUserInfoByUid.getNick());
                etEditTextNick.setSelection(etEditTextNick.length());
            }

        }


    }

    /**
     * The title decides the mode. The description mode installs the weighted filter. The nickname
     * mode caps plain char count at 15.
     */
    private void init() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        if (title.equals(getString(R.string.text_user_info_desc))) {
            etEditText.setFilters(new InputFilter[]{filter});
        } else if (title.equals(getString(R.string.text_user_info_nick))) {
            etEditTextNick.setVisibility(View.VISIBLE);
            fl_des_content.setVisibility(View.GONE);
            etEditTextNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        initTitleBar(title);
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar mTitleBar = (TitleBar) this.findViewById(R.id.title_bar);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        // Save action. The description is returned as typed, even if empty. The nickname must be
        // non-blank after trim, but the untrimmed text is what gets returned.
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                String editTextContent = etEditText.getText().toString();
                String editTextContentNick = etEditTextNick.getText().toString();
                if (title.equals(getString(R.string.text_user_info_desc))) {
                    // 隐藏键盘
                    InputUtils.hideKeyboard(getApplicationContext(), etEditText);
                    Intent intent = new Intent();
                    intent.putExtra(CONTENT, editTextContent);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (title.equals(getString(R.string.text_user_info_nick))) {
                    InputUtils.hideKeyboard(getApplicationContext(), etEditTextNick);
                    // 判断所填的内容是否为空
                    if (!editTextContentNick.trim().isEmpty()) {
                        Intent intent = new Intent();
                        intent.putExtra(CONTENTNICK, editTextContentNick);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // 所填内容为空时弹出提示
                        ToastUtils.showToast("所填内容为空！");
                    }
                }
            }
        });
    }

    private void onSetListener() {
        etEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The displayed count is the weighted length halved and rounded up. For example, 5
                // ASCII chars weigh 5, giving ceil(2.5) = 3, shown as "3/32". Two CJK chars weigh
                // 4, shown as "2/32".
                int length = (int) Math.ceil(getTextLength(etEditText) / 2f);
                // The colour switches once the displayed count reaches 32, that is, at maxLen / 2.
                if (length < maxLen / 2) {
                    tv_text_length.setTextColor(getResources().getColor(R.color.white_80_alpha));
                } else {
                    tv_text_length.setTextColor(Color.parseColor("#CC3DFFF2"));
                }
                String format = String.format("%s/32", length);
                SpannableString spannableString = new SpannableString(format);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4dfefefe"));
                // Tints only the trailing "/32", which is the last three chars of the formatted
                // string.
                spannableString.setSpan(colorSpan, format.length() - 3, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_text_length.setText(spannableString);
                LogUtils.debug("jdoe s.length == " + editable.length());
            }
        });
    }


    /**
     * First sums the weight of the existing text outside the replaced range [dstart, dend). It
     * then admits source chars while the total stays within maxLen, so a char that would push past
     * 64 is dropped. Trace with 62 already used and input "ab你": a brings it to 63, b to 64, then
     * 你 makes 66 > 64, so only "ab" is kept. With 63 used and input "你", the result is empty.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // ASCII counts as 1, other characters as 2
            int destCount = 0;
            int i = 0;
            for (; destCount <= maxLen && i < dest.length(); i++) {
                // The range being replaced (dstart to dend) does not count toward the cap
                if (i < dstart || i >= dend) {
                    destCount += dest.charAt(i) < 128 ? 1 : 2;
                }
            }
            // When the kept part of the existing text alone is over the cap, a prefix of dest is
            // returned instead of any new input.
            if (destCount > maxLen) {
                return dest.subSequence(0, i - 1);
            }
            int sourceCount = 0;
            int j = 0;
            for (; sourceCount + destCount <= maxLen && j < source.length(); sourceCount += source.charAt(j++) < 128 ? 1 : 2) ;
            if (sourceCount + destCount > maxLen) {
                return source.subSequence(0, j - 1);
            }
            return source.subSequence(0, j);
        }
    };

    private void onFindViews() {
        fl_des_content = findViewById(R.id.fl_des_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_text_length = findViewById(R.id.tv_text_length);
        etEditText = (EditText) findViewById(R.id.et_content);
        etEditTextNick = (EditText) findViewById(R.id.et_content_nick);
        layout_coordinator = findViewById(R.id.layout_coordinator);
    }

    /**
     * Checks the raw char count of the description against 64, not the weighted length used by the
     * filter.
     */
    @Override
    public boolean isValid() {
        if (etEditText.length() <= 64) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Converts pixels to dp, rounding to the nearest integer by adding 0.5 before truncating. At
     * density 3, 46px gives 15.33 + 0.5, which is 15.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The weight cap shared by the input filter, getTextLength and the counter colour threshold.
     */
    private final int maxLen = 64;

    // 获取EditText的字长度
    public int getTextLength(EditText et) {
        Editable s = et.getText();
        String str = s.toString();
        int index = Selection.getSelectionEnd(s);
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) < 128) {
                len++;
            } else {
                len += 2;
            }
            if (len > maxLen) {
                et.setText((String) str.subSequence(0, i));
                int newLen = et.getText().length();
                if (index > newLen) {
                    index = newLen;
                }
            }
        }
        Selection.setSelection(et.getText(), index);
        return len;
    }


}
