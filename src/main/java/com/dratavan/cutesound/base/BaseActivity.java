/*
 * Each subclass is pushed on ActivityStackManager in onCreate, and removed in onDestroy after its
 * rx subscriptions are disposed and any dialog is dismissed. Status views are plain views laid on
 * top of the content. Each show method first removes the previous one, so at most one is up at a
 * time, and hideStatus takes it away. Taps on the error and reload views reach onReloadDate. The
 * title bar is picked up when content is set and styled by the initTitleBar variants, which do
 * nothing when the layout has no title_bar.
 */
package com.dratavan.cutesound.base;

import com.dratavan.xchat_android_core.im.custom.bean.RoomBlockAttachment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.utils.activity.ActivityStackManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: title bar set-up, toasts, the dialog manager, the data status
 * views (loading / no data / network error) over the content, status bar style, permissions and
 * rx lifecycle binding (bindToLifecycle / bindUntilEvent).
 */
public abstract class BaseActivity extends PermissionActivity implements IDataStatus, View.OnClickListener {

    protected Context context = this;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Subclasses add their subscriptions here; it is disposed in onDestroy, and a disposed
     * CompositeDisposable at once disposes anything added to it later.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected TitleBar mTitleBar;
    /**
     * Created on the first getDialogManager call; dismissed and dropped in onDestroy.
     */
    private DialogManager mDialogManager;
    /**
     * The status view now shown, or null; kept so the next show call or hideStatus can remove it.
     */
    private View mStatusView;
    private boolean swipeBackEnable = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed after super.onCreate, and stays on the stack until onDestroy removes it.
        ActivityStackManager.INSTANCE.push(this);
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
            mDialogManager = null;
        }
        ActivityStackManager.INSTANCE.remove(this);
    }

    /**
     * Status bar style: a see-through bar over the content when needSteepStateBar(), dark icons
     * when blackStatusBar(), else the colour of setBgColor().
     */
    protected void setStatusBar() {
        // Below API 23 the status bar is left as the theme sets it;
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = getWindow();
        int flags = blackStatusBar() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (needSteepStateBar()) {
            // With the defaults (both hooks true) the flags are LIGHT_STATUS_BAR |
            // LAYOUT_FULLSCREEN | LAYOUT_STABLE: dark icons, with the content laid out under the
            // transparent bar.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // setBgColor returns a colour resource id, which is resolved here; the default is
            // white.
            window.setStatusBarColor(getResources().getColor(setBgColor()));
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    protected boolean needSteepStateBar() {
        return true;
    }

    public boolean blackStatusBar() {
        return true;
    }

    protected int setBgColor() {
        return android.R.color.white;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public boolean isSwipeBackEnable() {
        return swipeBackEnable;
    }

    protected boolean isValid() {
        // Lets callbacks that arrive after the screen began closing, e.g. a network reply landing
        // after finish(), skip touching the UI.
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Hook for NIM broadcast messages; screens that listen for them override it.
     */
    protected void onReceivedNimBroadcastMessage(String content) {
    }

    // ---------------------------------------------------------------- title bar

    /** A layout with a title_bar gives it to mTitleBar as soon as it is set (screens style it before initTitleBar). */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Only fills an empty field; initTitleBar looks the view up again anyway.
        if (mTitleBar == null) {
            mTitleBar = findViewById(R.id.title_bar);
        }
    }

    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            // Not immersive, with a back arrow whose tap goes to onLeftClickListener, which
            // finishes by default.
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.abc_ic_ab_back_material);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    public void initTitleBar(String title) {
        initTitleBar();
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void initTitleWhiteBar(String title) {
        initTitleBar(title);
        if (mTitleBar != null) {
            // Runs after initTitleBar(title), so the white background and black title replace the
            // defaults.
            mTitleBar.setCommonBackgroundColor(Color.WHITE);
            mTitleBar.setTitleColor(Color.BLACK);
        }
    }

    public void initTitleBarWithoutLeft(String title) {
        initTitleBar(title);
        if (mTitleBar != null) {
            mTitleBar.setLeftVisible(false);
        }
    }

    protected void onLeftClickListener() {
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    /** opens the given screen */
    public void start(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    // ---------------------------------------------------------------- toasts and dialogs

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
        }
        return mDialogManager;
    }

    // ---------------------------------------------------------------- data status

    @Override
    public void showLoading() {
        // A fresh spinner each time; showing it replaces any status view already up.
        ProgressBar bar = new ProgressBar(this);
        showStatusView(bar, null);
    }

    @Override
    public void showNoData() {
        showNoData("暂无数据");
    }

    @Override
    public void showNoData(CharSequence message) {
        showStatusView(statusText(message), null);
    }

    @Override
    public void showNetworkErr() {
        // The tap listener makes the whole status layer call onReloadDate; the layer stays until
        // the subclass hides or replaces it.
        showStatusView(statusText("网络异常，点击重试"), getLoadListener());
    }

    @Override
    public void showReload() {
        showStatusView(statusText("加载失败，点击重试"), getLoadListener());
    }

    @Override
    public void hideStatus() {
        if (mStatusView != null) {
            ((ViewGroup) mStatusView.getParent()).removeView(mStatusView);
            mStatusView = null;
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return v -> onReloadDate();
    }

    /**
     * Called when the user taps the error / reload view.
     */
    public void onReloadDate() {
    }

    private TextView statusText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void showStatusView(View content, View.OnClickListener listener) {
        // The previous status view is removed first, so status views never stack.
        hideStatus();
        // inside the layout's status_layout when it has one, else over the content below the title bar
        View statusHost = findViewById(R.id.status_layout);
        // If status_layout exists but is not a FrameLayout, the content frame is used instead.
        FrameLayout root = statusHost instanceof FrameLayout ? (FrameLayout) statusHost : findViewById(android.R.id.content);
        FrameLayout status = new FrameLayout(this);
        status.setBackgroundColor(Color.WHITE);
        // Clickable even without a listener, so the loading and no-data layers swallow taps meant
        // for the content below.
        status.setClickable(true);
        status.setOnClickListener(listener);
        status.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        root.addView(status, lp);
        mStatusView = status;
        // The margin is set after layout because the title bar's bottom is 0 before that; e.g. a
        // title bar ending at 200 px puts the layer's top at 200 px, leaving the back button
        // tappable. lp is the object the layer uses, so requestLayout applies the change.
        if (mTitleBar != null && root.getId() == android.R.id.content) { // below the title bar, once that is laid out
            mTitleBar.post(() -> {
                lp.topMargin = mTitleBar.getBottom();
                status.requestLayout();
            });
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // Unchecked cast: a wrong T shows up as a ClassCastException where the result is assigned,
        // and a missing id gives null.
        return (T) findViewById(id);
    }

    /** Tells the user the room was closed by its administrators, with the reason and the end time. */
    public void showRoomBlockDialog(RoomBlockAttachment.ResRoomBlock block) {
        // Ignored when there is no block info or the screen is already closing.
        if (block == null || isFinishing()) {
            return;
        }
        // The reason and end time are shown as the block object holds them, with no formatting.
        new android.app.AlertDialog.Builder(this)
                .setMessage("房间已被封禁：" + block.getBlockDesc() + "\n解封时间：" + block.getBlockEndTime())
                .setPositiveButton("确定", null)
                .show();
    }

    public void toast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }
}
