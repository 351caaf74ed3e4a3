/*
 * Bottom-sheet share menu with two sets of entries: fixed text buttons from the dialog layout, and
 * a four-column grid of OptAction items whose contents depend on type. Callers set type and the
 * report and delete flags before the dialog is first shown, because onCreate reads them once to
 * fill the grid and set button visibility. setTitle, setBackGround and the public add methods use
 * views or the adapter created in onCreate, so they work only afterwards. Share, report, delete,
 * private and home taps go to OnShareDialogItemClick, refresh and back go to
 * ShareDialogClickListener, and every tap then dismisses the dialog.
 */
package com.dratavan.cutesound.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OptAction;

import java.util.List;

public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {

    public static final int TYPE_SHARE_NORMAL = 0;
    public static final int TYPE_SHARE_ROOM = 1;//房间
    public static final int TYPE_SHARE_FAMILY = 2;//家族
    public static final int TYPE_SHARE_TEAM = 3;//公会
    public static final int TYPE_SHARE_H5 = 4;//H5
    public static final int TYPE_SHARE_CIRCLE = 5;//圈子
    public static final int TYPE_DYNAMIC_MYSELF = 6;//我自己的动态(显示设为私有)
    public static final int TYPE_SHARE_H5_REFRESH = 7;//可刷新的H5
    public static final int TYPE_SHARE_TOPIC_SQUARE = 8;//话题广场
    private Context context;

    private TextView title, tvInAppShare, tvReport, tvWeixin, tvWeixinpy, tvQq, tvQqZone, tvDelete, tvCancel;
    private LinearLayout ll_dialog_share;
    private RecyclerView recyclerView;
    private OptAdapter optAdapter;

    /**
     * Chooses the grid entries in setListeners and the in-app button visibility in onCreate; both
     * run only during onCreate, so changing type afterwards does not alter a dialog that is
     * already built.
     */
    private int type = TYPE_SHARE_NORMAL;

    /**
     * Controls both whether the report button is visible and whether its tap is forwarded.
     */
    private boolean isShowReportItem = false;

    private boolean isShowDeleteItem = false;

    private int width = ScreenUtil.getDialogWidth();
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final String TAG = "ShareDialog";

    private OnShareDialogItemClick onShareDialogItemClick;

    /**
     * Separate receiver for the grid's refresh and back entries; while it is null, those taps only
     * dismiss the dialog.
     */
    ShareDialogClickListener shareDialogClickListener;

    public ShareDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is dropped on detach, so a dialog shown again needs
        // setOnShareDialogItemClick called again before its taps reach anyone.
        onShareDialogItemClick = null;
    }


    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        // findViews must run before setListeners, which attaches handlers and the grid adapter to
        // the views it finds.
        findViews();
        setListeners();
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Looks up the support library's sheet container to adjust its drag behaviour and clear
        // its background; if it is absent, these steps are skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(0x00000000));

        }
        WindowManager mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getRealMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window fills the screen with no dimming, and the transparent backgrounds leave only
        // the layout's own background visible.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度持平
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setDimAmount(0); //去掉遮盖层
        // Room and H5 shares hide the fixed in-app button; for those types addShareFriend puts an
        // in-app friend entry in the grid instead.
        if (type == TYPE_SHARE_H5||type==TYPE_SHARE_ROOM) {
            tvInAppShare.setVisibility(View.GONE);
        }
        tvReport.setVisibility(isShowReportItem ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(isShowDeleteItem ? View.VISIBLE : View.GONE);
    }

    private void findViews() {
        ll_dialog_share = findViewById(R.id.ll_dialog_share);
        title = (TextView) findViewById(R.id.tv_title);
        tvWeixin = (TextView) findViewById(R.id.tv_weixin);
        tvWeixinpy = (TextView) findViewById(R.id.tv_weixinpy);
        tvQq = (TextView) findViewById(R.id.tv_qq);
        tvQqZone = (TextView) findViewById(R.id.tv_qq_zone);
        tvInAppShare = (TextView) findViewById(R.id.tv_in_app_share);
        tvReport = (TextView) findViewById(R.id.tv_report);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recycler_view);
    }


    /**
     * Call after the dialog is created, since ll_dialog_share and tvCancel are found in onCreate;
     * this also makes the cancel button visible.
     */
    public void setBackGround(int bg, int cancelBg, int textColor) {
        ll_dialog_share.setBackgroundResource(bg);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setBackgroundColor(cancelBg);
        tvCancel.setTextColor(textColor);
    }


    /**
     * The title appears only once set here, and this requires onCreate to have run.
     */
    public void setTitle(String text, int color) {
        title.setVisibility(View.VISIBLE);
        title.setText(text);
        title.setTextColor(color);
    }

    private void setListeners() {
        tvWeixin.setOnClickListener(this);
        tvWeixinpy.setOnClickListener(this);
        tvQq.setOnClickListener(this);
        tvQqZone.setOnClickListener(this);
        tvInAppShare.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Entries are appended in order, four per row. For example, TYPE_SHARE_H5 gives in-app
        // friend, moments, WeChat friend, a blank, refresh and back; TYPE_SHARE_H5_REFRESH gives
        // only refresh and back; TYPE_SHARE_NORMAL gives moments, WeChat friend and report.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        optAdapter = new OptAdapter(null);
        if (type != TYPE_SHARE_TOPIC_SQUARE) {
            addShareFriend(optAdapter);
        }
        if (type != TYPE_SHARE_H5_REFRESH) {
            addThreePlatform(optAdapter, ShareSDK.getPlatform(WechatMoments.NAME), "朋友圈", R.drawable.ic_share_wechat_py);
            addThreePlatform(optAdapter, ShareSDK.getPlatform(Wechat.NAME), "微信好友", R.drawable.ic_share_wechat);
        }
        // Report is left out for H5, refreshable H5, circle and topic square types.
        if (type != TYPE_SHARE_H5_REFRESH && type != TYPE_SHARE_H5 && type != TYPE_SHARE_CIRCLE && type != TYPE_SHARE_TOPIC_SQUARE) {
            addReport(optAdapter);
        }
        // Own dynamic posts add private and delete after the report entry.
        if (type == TYPE_DYNAMIC_MYSELF) {
            addSetPrivate();
            addDeleteItem();
        }
        // For plain H5 the blank is the fourth cell of the first row, after friend, moments and
        // WeChat friend, which pushes refresh and back to the start of the second row.
        if (type == TYPE_SHARE_H5) {
            addEmptyItem();
        }
        if (type == TYPE_SHARE_H5 || type == TYPE_SHARE_H5_REFRESH) {
            addRefreshItem();
            addBackItem();
        }
        recyclerView.setAdapter(optAdapter);
    }

    /**
     * Grid entry that forwards the given platform to onSharePlatformClick; um is the text shown
     * under the icon.
     */
    private void addThreePlatform(OptAdapter optAdapter, Platform platform, String um, int icon) {
        optAdapter.addData(new OptAction(icon, um, () -> {
            if (onShareDialogItemClick != null) {
                onShareDialogItemClick.onSharePlatformClick(platform);
            }
        }));
    }

    /**
     * 分享到首页
     */
    private void addShareHome(OptAdapter optAdapter) {
        // Added only for room shares, in a room that AvRoomDataManager reports as not a license
        // room and where the user is a manager.
        if (type != TYPE_SHARE_ROOM || AvRoomDataManager.get().isLicenseRoom() || !AvRoomDataManager.get().isManager()) {
            return;
        }
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_home, "发布到首页", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onInShareHomeClick();
                    dismiss();
                }
            }
        }));
    }

    /**
     * 站内好友分享
     */
    private void addShareFriend(OptAdapter optAdapter) {
        // The in-app friend entry appears only for circle, room and H5 types.
        if (type == TYPE_SHARE_CIRCLE || type == TYPE_SHARE_ROOM||type==TYPE_SHARE_H5) {
            optAdapter.addData(new OptAction(R.mipmap.ic_share_ms, "顽皮好友", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onInAppSharingItemClick();
                    }
                }
            }));
        }
    }

    /**
     * 举报
     */
    private void addReport(OptAdapter optAdapter) {
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_report, "举报", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onReportItemClick();
                }
            }
        }));
    }

    /***
     * 设为私有
     */
    public void addSetPrivate() {
        // Needs optAdapter, which exists only after onCreate has run setListeners.
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_private, "设为私有", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSetPrivateItemClick();
                }
            }
        }));
    }

    /**
     * 删除
     */
    public void addDeleteItem() {
        optAdapter.addData(new OptAction(R.drawable.ic_share_dialog_delete, "删除", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onDeleteItemClick();
                }
            }
        }));
    }

    /**
     * 刷新
     */
    public void addRefreshItem() {
        optAdapter.addData(new OptAction(R.mipmap.ic_share_dialog_refresh, "刷新", () -> {
            if (shareDialogClickListener != null) {
                shareDialogClickListener.onRefresh();
            }
        }));
    }

    /**
     * 返回
     */
    public void addBackItem() {
        optAdapter.addData(new OptAction(R.mipmap.ic_share_dialog_back, "返回", () -> {
            if (shareDialogClickListener != null) {
                shareDialogClickListener.onBack();
            }
        }));
    }

    /**
     * 空
     */
    public void addEmptyItem() {
        // Placeholder with no name, icon or action; convert returns before setting its text, icon
        // or click listener, so its null action is never reached through that listener.
        optAdapter.addData(new OptAction(-1, "", null));
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setShowReportItem(boolean showReportItem) {
        isShowReportItem = showReportItem;
    }

    public void setShowDeleteItem(boolean showDeleteItem) {
        isShowDeleteItem = showDeleteItem;
    }

    @Override
    public void onClick(View view) {
        // Each fixed button forwards its action if a listener is set and then dismisses. Report
        // and delete are forwarded only when their flags are on, and cancel only dismisses.
        switch (view.getId()) {
            case R.id.tv_weixin:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(Wechat.NAME));
                }
                dismiss();
                break;
            case R.id.tv_weixinpy:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(WechatMoments.NAME));
                }
                dismiss();
                break;
            case R.id.tv_qq:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(QQ.NAME));
                }
                dismiss();
                break;
            case R.id.tv_qq_zone:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(QZone.NAME));
                }
                dismiss();
                break;
            case R.id.tv_in_app_share:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onInAppSharingItemClick();
                }
                dismiss();
                break;
            case R.id.tv_report:
                if (onShareDialogItemClick != null && isShowReportItem) {
                    onShareDialogItemClick.onReportItemClick();
                }
                dismiss();
                break;
            case R.id.tv_delete:
                if (onShareDialogItemClick != null && isShowDeleteItem) {
                    onShareDialogItemClick.onDeleteItemClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
        }
    }

    /**
     * Binds OptAction entries to item_share cells; tapping a cell runs the entry's action and then
     * dismisses the dialog.
     */
    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {
        OptAdapter(@Nullable List<OptAction> data) {
            super(R.layout.item_share, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OptAction item) {
            // Entries with an empty name, such as the blank placeholder, are left unbound.
            if (TextUtils.isEmpty(item.name)) {
                return;
            }
            helper.setText(R.id.tv_name, item.name);
            helper.setImageResource(R.id.iv_icon, item.icon);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onAction.onAction();
                    dismiss();
                }
            });
        }
    }

    /**
     * Only onSharePlatformClick must be implemented; the other methods default to no-ops, so a
     * lambda can serve as the listener.
     */
    public interface OnShareDialogItemClick {
        /**
         * 分享到微信/QQ
         */
        void onSharePlatformClick(Platform platform);

        /**
         * 站内好友分享
         */
        default void onInAppSharingItemClick() {
        }

        /**
         * 举报
         */
        default void onReportItemClick() {
        }

        /**
         * 删除
         */
        default void onDeleteItemClick() {
        }

        /**
         * 发布到首页(房间)
         */
        default void onInShareHomeClick() {
        }

        /**
         * Called by the grid's private entry for own dynamic posts.
         */
        default void onSetPrivateItemClick() {
        }

    }

    /**
     * Receives the grid's refresh and back taps, which OnShareDialogItemClick does not cover.
     */
    public void setShareDialogClickListener(ShareDialogClickListener shareDialogClickListener) {
        this.shareDialogClickListener = shareDialogClickListener;
    }
}
