/*
 * Renders a list of CommentsBean as child rows of this LinearLayout. setData stores the list,
 * swapping null for an empty list, and calls refreshItems, which drops every child and inflates
 * one row per entry through createItemView. Each row shows the author's avatar, creation time,
 * like icon and count, a colored name label built from clickable name spans, and linkified comment
 * text. Reply and name taps go to the ItemNameClickListener if one is set. The colors come from
 * initAttrs, which only the two- and three-argument constructors call.
 */
package com.drarotra.dkplayer.widget;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.text.LinkifyHelper;
import com.mellador.siyu.circle.widget.NameClickableSpan;
import com.mellador.siyu.circle.widget.TextLinkMovementMethod;

import java.util.ArrayList;
import java.util.List;

public class TkCommentListView extends LinearLayout {

    /**
     * Null until setData runs; setData never leaves it null afterwards.
     */
    private List<CommentsBean> data;
    private LayoutInflater inflater;
    /**
     * Color for names and the ": " separator, read from index 0 of the styled attributes; stays 0
     * when the one-argument constructor is used.
     */
    private int primaryColor;
    /**
     * Used for both colors passed to TextLinkMovementMethod on the comment text, read from index 1
     * of the styled attributes.
     */
    private int secondaryColor;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private ItemNameClickListener itemNameClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemLongClickListener {

    }

    public interface ItemNameClickListener {
        void onNameClick(UserInfo person);

        void onReplyClick(int position, CommentsBean currentData);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemNameClickListener(ItemNameClickListener itemNameClickListener) {
        this.itemNameClickListener = itemNameClickListener;
    }

    public void setData(List<CommentsBean> data) {
        this.data = (data == null) ? new ArrayList<CommentsBean>() : data;
        refreshItems();
    }

    public List<CommentsBean> getData() {
        return data;
    }

    /**
     * Requires setData to have run first, because data starts out null.
     */
    public int getDataCount() {
        return data.size();
    }

    /**
     * Skips initAttrs, so primaryColor and secondaryColor stay 0 for views built this way.
     */
    public TkCommentListView(Context context) {
        super(context);
    }

    public TkCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public TkCommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
        // Reads indexes 0 and 1 of the PraiseListView styleable and falls back to two color
        // resources when an attribute is absent.
        TypedArray a =
                getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);

        try {
            primaryColor = a.getColor(0,
                    getResources().getColor(com.vallatec.wanpi.R.color.v2));
            secondaryColor =
                    a.getColor(1,
                            getResources().getColor(com.vallatec.wanpi.R.color.v3));
        } finally {
            // Done in finally so the TypedArray is released even if reading a color throws.
            a.recycle();
        }
    }

    /**
     * Update item views from new data source
     */
    public void refreshItems() {

        // remove old views
        removeAllViews();
        // Checked after removeAllViews, so an empty or null list leaves the view with no rows
        // rather than stale ones.
        if (data == null || data.size() == 0) {
            return;
        }

        // create new views
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < data.size(); i++) {
            View v = createItemView(i);
            if (v == null) {
                throw new NullPointerException("listView item layout is null, please check getView()...");
            }
            // Index i keeps rows in data order. The shared LayoutParams give every row full width
            // and its own content height.
            addView(v, i, lp);
        }
    }

    /**
     * Inflate a view based on item layout for the target position
     *
     * @param position item target position
     */
    private View createItemView(final int position) {
        // The inflater is created on first use and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        // Inflated without a parent; addView in refreshItems supplies the layout params.
        View v = inflater.inflate(com.vallatec.wanpi.R.layout.a6d, null, false);

        CircleImageView avatar = (CircleImageView) v.findViewById(com.vallatec.wanpi.R.id.a0g);
        TextView time = (TextView) v.findViewById(com.vallatec.wanpi.R.id.bm2);
        TextView commentContent = (TextView) v.findViewById(com.vallatec.wanpi.R.id.m4);
        TextView name = (TextView) v.findViewById(com.vallatec.wanpi.R.id.bd2);
        View replay = v.findViewById(com.vallatec.wanpi.R.id.jz);
        TextView likeCount = v.findViewById(com.vallatec.wanpi.R.id.bkz);
        ImageView likeImageView = v.findViewById(com.vallatec.wanpi.R.id.a3l);


        final TextLinkMovementMethod textLinkMovementMethod =
                new TextLinkMovementMethod(secondaryColor, secondaryColor);

        // position and currentData are final so the click listeners below act on this row's values
        // when tapped later.
        final CommentsBean currentData = data.get(position);

        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemNameClickListener != null) {
                    itemNameClickListener.onReplyClick(position, currentData);
                }
            }

        });

        // getMe must return non-null, because it is dereferenced here and again when the name
        // label is built.
        final UserInfo currentPerson = currentData.getMe();
        ImageLoadUtils.loadAvatar(getContext(), currentPerson.getAvatar(), avatar);
        // String concatenation turns whatever getCreateAt returns into text, with no formatting.
        time.setText("" + currentData.getCreateAt());
        // 0 picks one drawable. Any other value, not only 1, picks the other.
        if (currentData.getIsThumbsup() == 0) {
            likeImageView.setImageResource(com.vallatec.wanpi.R.drawable.ark);
        } else {
            likeImageView.setImageResource(com.vallatec.wanpi.R.drawable.arl);
        }
        likeCount.setText("" + currentData.getThumbsup());
        String targetName = null;
        // A null target leaves targetName null, which skips the reply part below in the same way
        // an empty nick does.
        if (currentData.getTarget() != null) {
            targetName = currentData.getTarget().getNick();
        }
        // The label is the sender's nick, then " 回复 " and the target's nick only when the target
        // has a nick, then ": " in primaryColor. For example, nick "A" with target "B" gives "A 回复 B: ".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(createNameSpan(currentData.getMe()));
        if (!TextUtils.isEmpty(targetName)) {
            builder.append(" 回复 ");
            builder.append(createNameSpan(currentData.getTarget()));
        }
        builder.append(createTextSpan(": "));
        name.setText(builder);
        commentContent.setText(LinkifyHelper.linkify(currentData.getText()));
        // Taps on spans in the linkified text are routed through this movement method.
        commentContent.setMovementMethod(textLinkMovementMethod);
        return v;
    }

    @NonNull
    private SpannableString createNameSpan(UserInfo user) {
        // The whole nick becomes one clickable span in primaryColor. The listener field is read at
        // click time, so a listener set after the rows are built still receives taps.
        SpannableString spBuilder = new SpannableString(user.getNick());
        spBuilder.setSpan(new NameClickableSpan(primaryColor) {

            @Override
            public void onClick(View widget) {
                if (itemNameClickListener != null) {
                    itemNameClickListener.onNameClick(user);
                }
            }
        }, 0, spBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spBuilder;
    }


    /**
     * Colors the text with primaryColor only. Unlike name spans, it does not respond to taps.
     */
    private SpannableString createTextSpan(String name) {
        SpannableString spBuilder = new SpannableString(name);
        spBuilder.setSpan(new ForegroundColorSpan(primaryColor),
                0,
                spBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spBuilder;
    }

}
