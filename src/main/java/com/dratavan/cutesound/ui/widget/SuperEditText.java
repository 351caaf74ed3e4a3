/*
 * Wraps an EditText and an eye icon, both inflated from layout_edit_eyes. Tapping the icon
 * switches the field's input type between hidden and shown text and swaps the icon to match. When
 * the view is inflated from XML, the hint and hint colour come from the SuperEditText styleable.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dratavan.cutesound.R;

public class SuperEditText extends FrameLayout {

    private String hint = "";
    @ColorInt
    private int hintTextColor;

    private EditText editText;
    private ImageView imageView;

    public SuperEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read by index, so index 0 must stay the hint and index 1 the hint
        // colour in the styleable's declared order. A missing hint gives null, and a missing
        // colour falls back to #BFBFBF.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText, 0, 0);
        hint = ta.getString(0);
        hintTextColor = ta.getColor(1, Color.parseColor("#BFBFBF"));
        ta.recycle();
        init();
    }

    public SuperEditText(@NonNull Context context) {
        // With null attrs, the styled-attribute read yields no hint, so the field gets the default
        // colour and no hint text.
        this(context, null);
    }

    /**
     * Numeric masked input. The eye toggle keeps the numeric class and switches between masked and
     * plain digits.
     */
    public void setIntegerType() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Must run after the attributes are read, because it applies hint and hintTextColor to the
     * inflated field.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_edit_eyes, this);
        editText = findViewById(R.id.edit);
        imageView = findViewById(R.id.iv_eyes);
        editText.setHint(hint);
        editText.setHintTextColor(hintTextColor);
        imageView.setOnClickListener(v -> {
            // Numeric input toggles between masked and plain digits. Otherwise only the exact
            // TEXT|PASSWORD type counts as hidden; every other type is switched to hidden text.
            int type = editText.getInputType();
            // For example, after setIntegerType the type is NUMBER plus the number-password
            // variation. The first tap sets plain NUMBER with the open icon, and the next tap
            // masks the digits again. A plain TEXT field falls through to the last branch and
            // becomes hidden on its first tap.
            if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
                if ((type & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    imageView.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    imageView.setImageResource(R.drawable.ic_eyes_close);
                }
            } else if (type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                //明文显示
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageResource(R.drawable.ic_eyes_open);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imageView.setImageResource(R.drawable.ic_eyes_close);
            }
            editText.setSelection(editText.getText().length());//把光标放到文字尾部
        });
    }

    public String getText() {
        // Copies the field's current contents into a String.
        return editText.getText().toString();
    }
}
