/*
 * Lets the user type a new nameplate text in a small centred dialog and reports it through
 * OnPlateConfirmListener. Callers set maxLength, oldContent and listener on the public fields
 * before the view is created, because onCreateView reads them to prefill the field and build the
 * hint. Every edit goes through filterContent, which strips disallowed characters as they are
 * typed. Emptiness, sameness with the old text and length are checked only when confirm is tapped,
 * and a valid confirm notifies the listener and then dismisses.
 */
package com.dratavan.cutesound.decoration.view.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.vallatec.live.emptystate.EmptyStateFragment;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.DialogEditPlateBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PlateEditDialog extends EmptyStateFragment {
    private DialogEditPlateBinding binding;
    public int maxLength = 4;
    public String oldContent = "";
    public OnPlateConfirmListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_my_plate_content, null, false);
        // The window is made transparent, sized 280 by 192 through UIUtil.dip2px, centred, and
        // given a dim amount of zero so the screen behind is not darkened.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(UIUtil.dip2px(getContext(), 280),
                UIUtil.dip2px(getContext(), 192));
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.0f);

        binding.etContent.setText(oldContent);
        // The hint shows maxLength as it was when the view was created, so changing maxLength
        // later does not update the hint but still changes the confirm check.
        binding.etContent.setHint("输入"+maxLength+"位字符（中文/大小写字母/数字）");
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting the filtered text calls this method again, but that second pass finds
                // the text already clean and stops. The cursor is then moved to the end. For
                // example, typing "ab c!" leaves "abc".
                String content = binding.etContent.getText().toString();
                String result = filterContent(content);
                if (!content.equals(result)) {
                    binding.etContent.setText(result);
                    binding.etContent.setSelection(result.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        binding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
        return binding.getRoot();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        String content = binding.etContent.getText().toString();
        // The checks run in order: empty, unchanged from oldContent, then longer than maxLength.
        // The first one that fails shows a toast and keeps the dialog open.
        if (content == null || content.length() <= 0) {
            Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.equals(oldContent)) {
            Toast.makeText(getContext(), "内容不能与旧内容相同", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() > maxLength) {
            Toast.makeText(getContext(), "超过本铭牌字数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            listener.onConfirm(content);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MainDialog);
    }

    public String filterContent(String content) throws PatternSyntaxException {
        String regEx="[^A-Za-z0-9\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(content);
        return m.replaceAll("").trim();
    }

    public interface OnPlateConfirmListener {

        void onConfirm(String content);
    }
}
