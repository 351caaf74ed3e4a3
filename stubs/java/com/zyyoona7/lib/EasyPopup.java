/* Stand-in for EasyPopup (com.zyyoona7.lib): a PopupWindow built from a layout, shown at an anchor by
 * vertical gravity (center 0, above 1, below 2, align top 3, align bottom 4) and horizontal gravity
 * (center 0, left 1, right 2, align left 3, align right 4). */
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mLayoutId;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private ViewGroup mDimView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public EasyPopup(Context context) {
        this.mContext = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.mLayoutId = layoutId;
        this.mContentView = null;
        return this;
    }

    public EasyPopup setContentView(View contentView) {
        this.mContentView = contentView;
        this.mLayoutId = 0;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /**
     * The dim flag and the dim view are only stored, and no show method reads them, so nothing
     * behind the popup is darkened. EasyPopup instead dims the window, or the given dim view,
     * while the popup shows.
     */
    public EasyPopup setBackgroundDimEnable(boolean isDim) {
        this.mBackgroundDimEnable = isDim;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.mDimView = dimView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return this;
    }

    public EasyPopup createPopup() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        if (mPopupWindow == null) createPopup();
        mPopupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow == null) createPopup();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (mPopupWindow == null) createPopup();
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = mWidth > 0 ? mWidth : mContentView.getMeasuredWidth();
        int h = mHeight > 0 ? mHeight : mContentView.getMeasuredHeight();
        int offY;
        switch (vertGravity) {
            case 1: offY = -(h + anchor.getHeight()); break;
            case 3: offY = -anchor.getHeight(); break;
            case 4: offY = -h; break;
            case 0: offY = -(anchor.getHeight() + h) / 2; break;
            default: offY = 0; break;
        }
        int offX;
        switch (horizGravity) {
            case 1: offX = -w; break;
            case 2: offX = anchor.getWidth(); break;
            case 4: offX = anchor.getWidth() - w; break;
            case 0: offX = (anchor.getWidth() - w) / 2; break;
            default: offX = 0; break;
        }
        mPopupWindow.showAsDropDown(anchor, offX + x, offY + y);
    }

    public void dismiss() {
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }
}
