/*
 * Builds a fixed-height title bar in code, without an XML layout. A left image, a centred
 * single-line title and a horizontal row of actions are all pinned to the bottom of a FrameLayout,
 * with a divider under them. onMeasure forces the height to 48dp, plus the status bar height after
 * setImmersive(true), so in immersive mode the extra space opens above the content. addAction
 * turns each Action into an ImageView or TextView and routes its clicks back to it.
 * mActionTextColor is shared by text actions already added and those added later.
 */
package com.dratavan.cutesound.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: back image on the left, title in the middle, actions (text or image) on the right
 * and a divider at the bottom. Immersive mode leaves room for the status bar above it.
 */
public class TitleBar extends FrameLayout {

    /**
     * Height in dp of the content row; every child uses it, and onMeasure adds the status bar on
     * top of it.
     */
    private static final int HEIGHT_DP = 48;

    private final ImageView mLeftImage;
    private final TextView mTitleView;
    private final LinearLayout mRightLayout;
    private final View mDividerView;
    private int mActionTextColor = Color.BLACK;
    private boolean mImmersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp of side padding, e.g. 24px at density 2, keeps the back image off the edge.
        int padding = dp(12);
        mLeftImage = new ImageView(context);
        mLeftImage.setPadding(padding, 0, padding, 0);
        // Bottom gravity on every child keeps the content below the status bar when immersive mode
        // adds height above it.
        addView(mLeftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(HEIGHT_DP), Gravity.START | Gravity.BOTTOM));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(HEIGHT_DP), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(HEIGHT_DP), Gravity.END | Gravity.BOTTOM));

        mDividerView = new View(context);
        // The divider is one raw pixel, not dp, so it stays a hairline at any density.
        mDividerView.setBackgroundColor(Color.parseColor("#eeeeee"));
        addView(mDividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored. E.g. density 3 with a 72px status bar gives 144 +
        // 72 = 216px.
        int height = dp(HEIGHT_DP) + (mImmersive ? getStatusBarHeight() : 0);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Immersive: the bar also covers the status bar, its content sitting below it.
     */
    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        // A new layout pass is needed because the height is only worked out in onMeasure.
        requestLayout();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
    }

    public void setLeftVisible(boolean visible) {
        mLeftImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    public void setCommonBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setDividerColor(int color) {
        mDividerView.setBackgroundColor(color);
    }

    public void setDivider(Drawable drawable) {
        mDividerView.setBackground(drawable);
    }

    public void setActionTextColor(int color) {
        mActionTextColor = color;
        // Recolours text actions already added and skips image actions; text actions added later
        // pick up mActionTextColor in addAction.
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Adds an action at the right end; an action with a drawable shows as an image, otherwise
     * as its text.
     */
    public View addAction(final Action action) {
        View view;
        // Drawable id 0 means no image, which is what TextAction returns. An ImageAction built
        // with 0 would show as an empty text action.
        if (action.getDrawable() != 0) {
            ImageView img = new ImageView(getContext());
            img.setImageResource(action.getDrawable());
            view = img;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(mActionTextColor);
            view = text;
        }
        int padding = dp(12);
        view.setPadding(padding, 0, padding, 0);
        // The Action is kept as the view's tag, so it can be found again from the view.
        view.setTag(action);
        view.setOnClickListener(v -> action.performAction(v));
        // Matching the parent's height makes each action as tall as the 48dp row, so the whole
        // strip is tappable.
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        mRightLayout.removeAllViews();
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looked up by name in the system resources; the result is 0 when the platform has no such
        // dimension.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 12dp at density 1.5 gives 18 + 0.5 = 18.5, truncated to 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * getDrawable returns a resource id, 0 for none; performAction receives the view that was
     * clicked.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /**
     * Image-only action; subclasses supply performAction.
     */
    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * Text-only action; its drawable of 0 makes addAction build a TextView.
     */
    public static abstract class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
