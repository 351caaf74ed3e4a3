/*
 * Renders comments as a vertical stack of text rows, one inflated row per entry, rebuilt from
 * scratch whenever setData or populateItems runs. Each row reads as the author's nick, optionally
 * " 回复 " and the target's nick, then ": " and the linkified text. Nicks are clickable spans that
 * report their UserInfo to the name listener. A row's click and long click reach the item
 * listeners only when that row's TextLinkMovementMethod allows it. The two-argument and
 * three-argument constructors read the colors from style attributes.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.text.LinkifyHelper;

import java.util.ArrayList;
import java.util.List;

public class CommentListView extends LinearLayout {

    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    private OnItemNameClickListener nameClickListener;

    public void setOnItemNameClickListener(OnItemNameClickListener listener) {
        nameClickListener = listener;
    }

    public interface OnItemNameClickListener {
        void onItemNameClick(UserInfo user);
    }

    /**
     * Null until setData runs, so getDataCount needs setData to have been called first.
     */
    private List<CommentsBean> data;

    /**
     * A null list is replaced by an empty one, which clears all rows. The list passed in is kept
     * by reference, so later changes to it show only after populateItems runs again.
     */
    public void setData(List<CommentsBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.data = data;
        populateItems();
    }

    public List<CommentsBean> getData() {
        return data;
    }

    public int getDataCount() {
        return data.size();
    }


    private LayoutInflater inflater;

    /**
     * Reads no style attributes, so textColor and linkColor keep their default of 0.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(attrs);
    }

    private int textColor;
    private int linkColor;

    /**
     * Index 0 of the PraiseListView styleable gives the name and separator color and index 1 the
     * link color, each falling back to an app color resource. The finally block recycles the
     * TypedArray even if reading throws.
     */
    protected void readStyleAttributes(AttributeSet attr) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attr, R.styleable.PraiseListView, 0, 0);
        try {
            textColor = a.getColor(0, getResources().getColor(com.vallatec.wanpi.R.color.v2));
            linkColor = a.getColor(1, getResources().getColor(com.vallatec.wanpi.R.color.v3));
        } finally {
            a.recycle();
        }
    }

    public void populateItems() {
        // Every row is removed first, so calling this twice doesn't duplicate rows.
        removeAllViews();

        if (data == null || data.size() == 0) {
            return;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Rows are added at index i with one shared LayoutParams, so a child's index equals its
        // data index, which is the position later passed to the listeners.
        for (int i = 0; i < data.size(); i++) {
            View itemLayout = createItemView(i);

            if (itemLayout != null) {
                addView(itemLayout, i, params);
            } else {
                throw new NullPointerException("listView item layout is null, please check getView()...");
            }
        }
    }

    private View createItemView(int position) {
        if (null == inflater) {
            inflater = LayoutInflater.from(getContext());
        }
        View itemView = inflater.inflate(com.vallatec.wanpi.R.layout.qn, null, false);
        TextView textView = (TextView) itemView.findViewById(com.vallatec.wanpi.R.id.m4);
        // Each row gets its own movement method, and the click handlers ask this same instance
        // whether the last touch should reach the item.
        final TextLinkMovementMethod movementMethod = new TextLinkMovementMethod(linkColor, linkColor);

        CommentsBean commentsBean = data.get(position);

        // Example: a comment with no target, or with a target whose nick is empty, renders as
        // "Alice: text" without the reply part.
        String targetNick = commentsBean.getTarget() != null ? commentsBean.getTarget().getNick() : "";

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(buildNameSpan(commentsBean.getMe()));
        if (!TextUtils.isEmpty(targetNick)) {
            stringBuilder.append(" 回复 ");
            stringBuilder.append(buildNameSpan(commentsBean.getTarget()));
        }
        stringBuilder.append(buildTextSpan(": "));
        stringBuilder.append(LinkifyHelper.linkify(commentsBean.getText()));
        textView.setText(stringBuilder);
        textView.setMovementMethod(movementMethod);
        // position is captured per row, so rows must be rebuilt through populateItems if the data
        // order changes.
        textView.setOnClickListener(v -> handleItemClick(movementMethod, position, v));
        textView.setOnLongClickListener(v -> handleItemLongClick(movementMethod, position, v));
        return itemView;
    }

    private void handleItemClick(TextLinkMovementMethod movementMethod, int position, View v) {
        if (movementMethod.shouldPassToItem()) {
            if (null != clickListener) {
                clickListener.onItemClick(position);
            }
        }
    }

    /**
     * Returns false when the movement method keeps the touch, leaving the long press unconsumed.
     * Otherwise it returns true, even with no listener set.
     */
    private boolean handleItemLongClick(TextLinkMovementMethod movementMethod, int position, View v) {
        if (movementMethod.shouldPassToItem()) {
            if (null != longClickListener) {
                longClickListener.onItemLongClick(position);
            }
            return true;
        }
        return false;
    }

    @NonNull
    private SpannableString buildNameSpan(UserInfo user) {
        SpannableString nameString = new SpannableString(user.getNick());
        NameClickableSpan nameClickableSpan = new NameClickableSpan(textColor) {
            @Override
            public void onClick(View widget) {
                if (nameClickListener != null) {
                    nameClickListener.onItemNameClick(user);
                }
            }
        };
        nameString.setSpan(nameClickableSpan, 0, nameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nameString;
    }

    private SpannableString buildTextSpan(String text) {
        SpannableString textString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(textColor);
        textString.setSpan(span, 0, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textString;
    }
}
