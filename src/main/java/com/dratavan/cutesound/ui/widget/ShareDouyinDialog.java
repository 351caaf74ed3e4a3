/*
 * Shows a transparent, full-screen bottom sheet that holds a four-column grid of share and action
 * tiles and a cancel button. The tiles are built once, in onCreate. The two WeChat platforms and
 * the report tile are always added. The set-private and delete tiles are added only when the type
 * is TYPE_DYNAMIC_MYSELF, so setType and set_cur_circle_type must be called before the dialog is
 * first shown. Each tile's OptAction callback forwards to the OnShareDialogItemClick listener, and
 * the adapter runs that callback and then dismisses the dialog.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.OptAction;

import java.util.List;

public class ShareDouyinDialog extends BottomSheetDialog implements View.OnClickListener {
    private static final String TAG = "ShareDialog";
    private LinearLayout ll_dialog_share;

    private Context context;

    private OnShareDialogItemClick onShareDialogItemClick;

    private RecyclerView recyclerView;
    private OptAdapter optAdapter;
    private RelativeLayout rlCancel;

    public static final int TYPE_SHARE_NORMAL = 0;
    public static final int TYPE_SHARE_ROOM = 1;
    public static final int TYPE_SHARE_FAMILY = 2;
    public static final int TYPE_SHARE_TEAM = 3;
    public static final int TYPE_SHARE_H5 = 4;
    public static final int TYPE_SHARE_CIRCLE = 5;
    public static final int TYPE_DYNAMIC_MYSELF = 6;

    /**
     * Read only in setListeners during onCreate, so changing it after the first show neither adds
     * nor removes tiles.
     */
    private int type = TYPE_SHARE_NORMAL;

    /**
     * Picks the private tile's label. A value of 3 gives "设为私有", and any other value, including
     * the default 0, gives "设为公开".
     */
    private int circle_type = 0;

    private boolean isShowReportItem = false;
    private boolean isShowDeleteItem = false;
    private int width = ScreenUtil.getDialogWidth();
    private int height = -2;

    public ShareDouyinDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }


    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the window detaches, the null checks in every tile callback skip the call. The
        // listener must be set again before the same instance is shown again.
        onShareDialogItemClick = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_douyin);
        setCanceledOnTouchOutside(true);
        findViews();
        setListeners();
        // The transparent window and sheet backgrounds let the layout draw its own shape, and the
        // zero dim amount set below leaves the screen behind it undimmed.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) findViewById(android.support.design.R.id.design_bottom_sheet);
        // findViewById returns null when the dialog has no design_bottom_sheet container, and in
        // that case the behaviour tweaks are skipped.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the behaviour computes the peek
            // height instead of using a fixed pixel value.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //获取屏幕宽高
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With MATCH_PARENT in both directions, the dialog window covers the whole screen instead
        // of taking the theme's default size.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0f);
    }

    private void findViews() {
        ll_dialog_share = findViewById(R.id.ll_dialog_share);
        rlCancel = findViewById(R.id.rl_cancel);
        recyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * The order of the add calls is the order of the tiles in the grid. With four columns, the
     * fifth and sixth tiles of the TYPE_DYNAMIC_MYSELF case start a second row.
     */
    private void setListeners() {
        rlCancel.setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter starts with no data, and each add call appends one tile. The adapter is
        // attached to the RecyclerView only after all tiles are added.
        optAdapter = new OptAdapter(null);
        addThreePlatform(optAdapter, ShareSDK.getPlatform(WechatMoments.NAME), "朋友圈", R.drawable.ic_share_wechat_py_dy);
        addThreePlatform(optAdapter, ShareSDK.getPlatform(Wechat.NAME), "微信好友", R.drawable.ic_share_wechat_dy);
        addReport(optAdapter);
        if(type == TYPE_DYNAMIC_MYSELF){
            addSetPrivate();
            addDeleteItem();
        }
        recyclerView.setAdapter(optAdapter);
    }

    /**
     * ShareSDK.getPlatform is called when the tile is built, not when it is tapped. The callback
     * captures that Platform and hands it to the listener unchanged.
     */
    private void addThreePlatform(OptAdapter optAdapter, Platform platform, String text, int iconId) {
        optAdapter.addData(new OptAction(iconId, text, new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(platform);
                }
            }
        }));
    }

    private void addReport(OptAdapter optAdapter) {
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_report_dy, "举报", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onReportItemClick();
                }
            }
        }));
    }

    /**
     * Uses optAdapter, which exists only after onCreate has run setListeners, so calling this
     * earlier throws NullPointerException. It reads circle_type at call time to choose the label.
     */
    public void addSetPrivate() {
        String text;
        if (circle_type == 3) {
            text = "设为私有";
        } else {
            text = "设为公开";
        }
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_private_dy, text, new OptAction.OnAction() {
            @Override
            public void onAction() {
               if(onShareDialogItemClick != null){
                   onShareDialogItemClick.onSetPrivateItemClick();
               }
            }
        }));
    }

    /**
     * Has the same precondition as addSetPrivate. Each call appends another tile, so calling it
     * after onCreate with TYPE_DYNAMIC_MYSELF adds a second delete tile.
     */
    public void addDeleteItem() {
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_delete_dy, "删除", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onDeleteItemClick();
                }
            }
        }));
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Must be called before the first show, because addSetPrivate reads this value only while it
     * builds the tile label.
     */
    public void set_cur_circle_type(int type) {
        this.circle_type = type;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_cancel) {
            dismiss();
        }
    }

    /**
     * Only onSharePlatformClick must be implemented. The other three methods have empty defaults,
     * so a listener that ignores report, private or delete taps needs no code for them.
     */
    public interface OnShareDialogItemClick {
        void onSharePlatformClick(Platform platform);
        default void onReportItemClick(){

        }
        default void onSetPrivateItemClick(){

        }
        default void onDeleteItemClick(){

        }
    }

    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {
        OptAdapter(@Nullable List<OptAction> data) {
            super(R.layout.item_share_douyin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {
            helper.setText(R.id.tv_name, item.name).setImageResource(R.id.iv_icon, item.icon);
            // The click listener is set again on every bind, so a recycled row always runs the
            // action of the item it currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action runs first, while the listener it forwards to is still set.
                    // Dismissing leads to onDetachedFromWindow, which clears that listener.
                    item.onAction.onAction();
                    dismiss();
                }
            });
        }
    }
}
