/*
 * Floats a small draggable PK window near the bottom-end corner of the screen. show inflates the
 * view into an inner PopupWindow, and every call here acts on that inner window rather than on
 * this object. It also attaches a touch listener that moves the window with the finger and treats
 * a near-still press as a click. show must run before showAtSavedPosition, refreshPkInfo or hide,
 * because they use the views it creates. The last drag position stays in offsetX and offsetY so
 * showAtSavedPosition can reopen the window there.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_library.utils.LogUtils;

/**
 * 可拖动的 PK 小窗
 */
public class PkSmallPopup extends PopupWindow {

    private PkSmallNewView smallView;
    private PopupWindow popupWindow;
    private View contentView;

    /**
     * Offsets from the right and bottom edges, matching the END|BOTTOM gravity. They start at the
     * initial position and change on every accepted drag move.
     */
    private int offsetX = ScreenUtil.dip2px(20);
    private int offsetY = ScreenUtil.dip2px(135);
    private PkSmallClickListener listener;
    private Context context;

    public PkSmallPopup(Context context){
        super(context);
        this.context = context;
    }

    public void show(){
        contentView = LayoutInflater.from(context).inflate(R.layout.avroom_pk_small_new,null,false);
        smallView =  contentView.findViewById(R.id.pk_small);
        // The window is 87 by 95 dp. It is built focusable, and setFocusable(false) then turns
        // that off so the popup does not take focus.
        popupWindow = new PopupWindow(contentView,ScreenUtil.dip2px(87),ScreenUtil.dip2px(95),true);
        popupWindow.setOutsideTouchable(false); //非PopupWindow区域是否可触摸
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setClippingEnabled(true);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates are used because the window moves under the finger, so
            // coordinates relative to the view would shift during the drag.
            int lastX, lastY, orgX, orgY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        orgX = (int) event.getRawX();
                        orgY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        int screenHeight = ScreenUtil.getDisplayHeight();
                        // Moves with the finger within 80dp of the top or bottom screen edge are
                        // ignored, so the window stops short of those bands.
                        if (lastY < ScreenUtil.dip2px(80) || lastY > screenHeight - ScreenUtil.dip2px(80)){
                            return true;
                        }
                        int screenWidth = ScreenUtil.getDisplayWidth();

                        // Turns the finger position into an offset from the bottom-end corner,
                        // minus half of 96dp and half of 50dp. Example: a 1080 px wide screen at
                        // density 3 with the finger at x=600 gives offsetX = 1080 - 600 - 144 =
                        // 336 px.
                        offsetX = screenWidth - lastX - ScreenUtil.dip2px(96) / 2;
                        offsetY = screenHeight - lastY - ScreenUtil.dip2px(50) / 2;

                        popupWindow.update(offsetX,offsetY,-1, -1,true);
                        break;
                    case MotionEvent.ACTION_UP:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

                        LogUtils.d("PkSmallPop", ": orgY="+orgY + ",lastY=" + lastY + ",touchSlop=" + touchSlop + ",orgX=" +orgX + ",lastX=" +lastX);
                        // 移动距离小于 touchSlop 视为点击
                        if (Math.abs(orgX - lastX) < touchSlop && Math.abs(orgY - lastY) < touchSlop &&
                                listener != null){
                            listener.pkSmallClick(smallView.getRoomPkInfo());
                        }

                        break;

                }
                // Every event is consumed so the rest of the gesture keeps arriving here.
                return true;
            }
        });

        // The first show uses the same 20dp and 135dp as the field defaults; dragging only changes
        // the fields and the live position.
        popupWindow.showAtLocation(contentView,Gravity.END | Gravity.BOTTOM,ScreenUtil.dip2px(20),ScreenUtil.dip2px(135));
    }

    public void showAtSavedPosition(){
        // 采用保存的偏移量更新
        popupWindow.showAtLocation(contentView,Gravity.END | Gravity.BOTTOM,offsetX,offsetY);
    }

    public void refreshPkInfo(PkInfoBean pkInfo) {
        // Uses smallView, so show must have been called first.
        smallView.updatePkInfo(pkInfo);
    }

    public void hide(){
        // Hides the inner window; the offsets stay, so showAtSavedPosition can bring it back at
        // the last dragged spot.
        popupWindow.dismiss();
    }

    public void setListener(PkSmallClickListener clickListener) {
        listener = clickListener;
    }

    public interface PkSmallClickListener{
        void pkSmallClick(PkInfoBean pkInfo);
    }

}
