/*
 * Provides an empty-state view by inflating its own layout into itself and binding the background,
 * icon and text views. Its setters return the view itself, so calls can be chained, such as
 * setBg(...).setIcon(...).setText(...).
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavan.cutesound.R;

public class NoDataView extends RelativeLayout{
    @BindView(R.id.no_data_bg)
    LinearLayout mBg;
    @BindView(R.id.no_data_icon)
    ImageView mIcon;
    @BindView(R.id.no_data_text)
    TextView mText;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor leads here, so the layout is always inflated and bound.
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fragment_no_data, this, true);
        // Binding must follow inflation, because the bound views only exist once the layout is
        // attached.
        ButterKnife.bind(this);
    }

    public NoDataView setBg(int color) {
        mBg.setBackgroundColor(color);
        return this;
    }

    public NoDataView setIcon(int res) {
        mIcon.setImageResource(res);
        return this;
    }

    public NoDataView setText(String s,int color) {
        // Null or empty text changes nothing, so the layout's default text and colour stay.
        if (s != null && !TextUtils.isEmpty(s)){
            mText.setText(s);
            mText.setTextColor(color);
        }
        return this;
    }


}
