/*
 * Edit box that collects #…# topics, colors each occurrence and makes deleting into a topic select
 * it as one block. A text watcher added in the constructor runs after every change. It compares
 * the new length with the previous one to detect deletions, then calls highlightTopics, which
 * scans for '#' pairs and grows the shared topics list. setObject inserts a topic at the caret,
 * and getObjects hands out a copy of the list.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.dratavan.cutesound.R;

import java.util.ArrayList;
import java.util.List;

/**
 * "话题"选择编辑框，可监听删除和编辑话题
 */
public class TEditText extends AppCompatEditText {
    /**
     * Text length after the last completed edit; a smaller current length is how a deletion is
     * recognized.
     */
    private int lastLength = 0;
    private static final int DEFAULT_FOREGROUND_COLOR = Color.parseColor("#4488ff");
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD");
    private int foregroundColor = DEFAULT_FOREGROUND_COLOR;
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    private List<String> topics = new ArrayList<>();//存储”话题“

    public TEditText(Context context) {
        this(context, null);
    }

    public TEditText(Context context, AttributeSet attrs) {
        this(context, attrs, com.vallatec.wanpi.R.attr.editTextStyle);
    }

    public TEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the TEditText styleable sets the background for a topic selected for
        // deletion, and index 1 sets the highlight text color; both fall back to the defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TEditText);
        this.backgroundColor = typedArray.getColor(0, DEFAULT_BACKGROUND_COLOR);
        this.foregroundColor = typedArray.getColor(1, DEFAULT_FOREGROUND_COLOR);
        typedArray.recycle();
        addTopicWatcher();
    }

    /**
     * 改变话题背景
     */
    private void addTopicWatcher() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            /**
             * 此处支持：话题的书写和删除时整段删除
             */
            @Override
            public void afterTextChanged(Editable editable) {
                Editable spannable = getText();
                int length = editable.toString().length();
                if (length < lastLength) {
                    // 如果当前字符串长度小于前一次编辑内容的长度，则说明有删除内容的行为发生。
                    int selectionStart = getSelectionStart(); //插入符光标选中开始
                    int selectionEnd = getSelectionEnd(); //插入符光标选中结束
                    if (selectionStart != selectionEnd) {
                        //删除Range的情况
                        String charSequence = getText().toString().substring(selectionStart, selectionEnd);
                        for (int i = 0; i < topics.size(); i++) {
                            String topic = topics.get(i);
                            if (charSequence.equals(topic)) {
                                topics.remove(i--);//编辑内容匹配到了已储存“话题”，直接删除
                            }
                        }
                        return;
                    }
                    if (topics != null && topics.size() > 0) {
                        int start = 0;
                        for (int i = 0; i < topics.size(); i++) {
                            String topic = topics.get(i);
                            // Each topic is looked for from the beginning of the text.
                            start = getText().toString().indexOf(topic);
                            if (start != -1) {
                                //说明找到了对应的话题
                                //光标在话题中，则需要变更删除范围
                                if (selectionStart != 0 && selectionStart >= start && selectionStart <= start + topic.length()) {
                                    setSelection(start, start + topic.length());
                                    spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, start + topic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    return;
                                }
                                start = start + topic.length();
                            }
                        }
                    }
                }

                // Reached only when no early return happened, so the next comparison is made
                // against this edit.
                lastLength = length;//编辑后的内容长度
                highlightTopics(spannable.toString());
            }
        });
    }

    /**
     * 根据特定的编辑文本 添加高亮状态
     */
    private void highlightTopics(String text) {
        Editable spannable = getText();
        int textLength = spannable.length();//编辑文本的长度
        List<Integer> indexs = new ArrayList<>();
        // After each hit the loop's i++ starts the next search just past that '#'. Example:
        // "x#ab#y#" yields 1, 4, 6.
        for (int i = 0; i <= textLength; i++) {
            //从编辑文本内讲下列字符作为检索目标，并返回检索到得位置
            i = text.indexOf("#", i);
            if (i == -1) {
                break;
            }
            indexs.add(i);
        }

        //查找话题
        for (int i = 0; i < indexs.size(); i = i + 2) {
            if ((i + 1) < indexs.size()) {
                String s = text.substring(indexs.get(i), indexs.get(i + 1) + 1);
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                //话题内容（不含两个#）在1到20字之间
                if (s.length() <= 22 && s.length() > 2) {
                    if (!topics.contains(s)) {
                        topics.add(s);//把话题添加到已储存”话题“中
                    }
                } else {
                    //否则的话，下标索引前移，保持成对
                    i = i - 1;
                }
            }
        }

        //高亮显示话题中的文字颜色
        if (topics.size() == 0) {
            return;
        }
        // Empty text with stored topics clears the list, because nothing can match.
        if (TextUtils.isEmpty(text)) {
            topics.clear();
            return;
        }
        int start = 0;
        for (int i = 0; i < topics.size(); i++) {
            String topic = topics.get(i);
            // Each topic is searched from the start. After a match j jumps past it, so overlapping
            // occurrences are colored only once.
            for (int j = start; j <= textLength; j = j + topic.length()) {
                j = text.indexOf(topic, j);
                if (j == -1) {
                    break;
                }
                spannable.setSpan(new ForegroundColorSpan(foregroundColor),
                        j, j + topic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public void setObject(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        topics.add(topic);//添加到储存话题中
        // getSelectionStart is -1 when there is no caret; the topic is then stored but not
        // inserted.
        int index = getSelectionStart();
        Editable weibo = getText();
        if (index >= 0) {
            // Inserting fires the watcher, which colors the new topic; the trailing space
            // separates it from the text that follows.
            weibo.insert(index, topic + " ");
            setSelection(getSelectionStart());
        }
    }

    /**
     * Returns a fresh list, so callers cannot change the stored topics.
     */
    public List<String> getObjects() {
        List<String> result = new ArrayList<>();
        if (topics != null && topics.size() > 0) {
            for (int i = 0; i < topics.size(); i++) {
                result.add(topics.get(i));
            }
        }
        return result;
    }
}
