/* Stand-in for LabelsView (com.donkingliang.labels): lays out text labels in wrapping rows; labels can
 * be clicked and, by the select type (layout attribute "selectType" or setSelectType), selected. */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        NONE(1), SINGLE(2), SINGLE_IRREVOCABLY(3), MULTI(4);

        final int value;

        SelectType(int value) {
            this.value = value;
        }

        static SelectType get(int value) {
            for (SelectType t : values()) {
                if (t.value == value) return t;
            }
            return NONE;
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final ArrayList<Object> mLabels = new ArrayList<>();
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.NONE;
    private int mMaxSelect;
    private ColorStateList mTextColor;
    private float mTextSize;
    private int mLabelBgResId;
    private int mWordMargin;
    private int mLineMargin;
    private int mTextPadding;
    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mWordMargin = (int) (8 * density);
        mLineMargin = (int) (8 * density);
        mTextPadding = (int) (6 * density);
        // Only the raw selectType and maxSelect attributes are read here, matched by attribute
        // name. The library's other layout attributes (label text colour, text size, background,
        // padding, word and line margins, maxLines) are ignored, so those take the defaults above
        // unless a setter changes them.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("selectType".equals(name)) {
                    mSelectType = SelectType.get(attrs.getAttributeIntValue(i, 1));
                } else if ("maxSelect".equals(name)) {
                    mMaxSelect = attrs.getAttributeIntValue(i, 0);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows keep wrapping with no line limit, since no maxLines setting exists here as it does
        // in the library.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, totalHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (!unbounded && lineWidth > 0 && lineWidth + mWordMargin + w > maxWidth) {
                totalHeight += lineHeight + mLineMargin;
                widest = Math.max(widest, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        totalHeight += lineHeight;
        widest = Math.max(widest, lineWidth);
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        int right = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data.trim();
            }
        });
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        innerClearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                addLabel(labels.get(i), i, provider);
            }
        }
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY) {
            setSelects(0);
        }
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setPadding(mTextPadding * 2, mTextPadding, mTextPadding * 2, mTextPadding);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        label.setGravity(Gravity.CENTER);
        if (mTextColor != null) label.setTextColor(mTextColor);
        if (mLabelBgResId != 0) label.setBackgroundResource(mLabelBgResId);
        label.setTag(position);
        label.setOnClickListener(this);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        label.setText(provider.getLabelText(label, position, data));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) mLabels;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof TextView)) return;
        TextView label = (TextView) v;
        int position = (Integer) label.getTag();
        if (mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                if (mSelectType != SelectType.SINGLE_IRREVOCABLY) {
                    setLabelSelect(label, false);
                }
            } else if (mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY) {
                innerClearAllSelect();
                setLabelSelect(label, true);
            } else if (mMaxSelect <= 0 || mMaxSelect > mSelectLabels.size()) {
                setLabelSelect(label, true);
            }
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        if (label.isSelected() != isSelect) {
            label.setSelected(isSelect);
            int position = (Integer) label.getTag();
            if (isSelect) {
                mSelectLabels.add(position);
            } else {
                mSelectLabels.remove((Integer) position);
            }
            if (mLabelSelectChangeListener != null) {
                mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), isSelect, position);
            }
        }
    }

    public void setSelects(List<Integer> positions) {
        if (positions != null) {
            int[] ps = new int[positions.size()];
            for (int i = 0; i < ps.length; i++) ps[i] = positions.get(i);
            setSelects(ps);
        }
    }

    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) return;
        ArrayList<TextView> selectLabels = new ArrayList<>();
        int count = getChildCount();
        int size = mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY ? 1 : mMaxSelect;
        for (int p : positions) {
            if (p >= 0 && p < count) {
                TextView label = (TextView) getChildAt(p);
                if (!selectLabels.contains(label)) {
                    setLabelSelect(label, true);
                    selectLabels.add(label);
                }
                if (size > 0 && selectLabels.size() == size) break;
            }
        }
        for (int i = 0; i < count; i++) {
            TextView label = (TextView) getChildAt(i);
            if (!selectLabels.contains(label)) setLabelSelect(label, false);
        }
    }

    public List<Integer> getSelectLabels() {
        return mSelectLabels;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int p : mSelectLabels) list.add((T) mLabels.get(p));
        return list;
    }

    public void clearAllSelect() {
        if (mSelectType != SelectType.SINGLE_IRREVOCABLY) innerClearAllSelect();
    }

    private void innerClearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect((TextView) getChildAt(i), false);
        }
        mSelectLabels.clear();
    }

    public void setSelectType(SelectType selectType) {
        if (mSelectType != selectType) {
            mSelectType = selectType;
            innerClearAllSelect();
            if (mSelectType == SelectType.SINGLE_IRREVOCABLY) setSelects(0);
        }
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    public void setLabelBackgroundResource(int resId) {
        mLabelBgResId = resId;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackgroundResource(resId);
    }

    public void setLabelTextColor(int color) {
        setLabelTextColor(ColorStateList.valueOf(color));
    }

    public void setLabelTextColor(ColorStateList color) {
        mTextColor = color;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(color);
    }

    public void setLabelTextSize(float size) {
        mTextSize = size;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setWordMargin(int margin) {
        mWordMargin = margin;
        requestLayout();
    }

    public void setLineMargin(int margin) {
        mLineMargin = margin;
        requestLayout();
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        mLabelClickListener = l;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        mLabelSelectChangeListener = l;
    }
}
