package com.dratavan.cutesound.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments. The layout of getRootLayoutId() is inflated into mView, then
 * onFindViews(), onSetListener() and initiate() run in that order. The arguments go to
 * onInitArguments() in onCreate. Data status views (loading / no data / network error) cover the
 * fragment's content.
 */
public abstract class BaseFragment extends RxFragment implements IDataStatus, View.OnClickListener {

    protected View mView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected Context mContext;
    private FrameLayout mRootLayout;
    private View mStatusView;
    private DialogManager mDialogManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            onInitArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootLayout = new FrameLayout(inflater.getContext());
        mView = onCreateRootView(inflater, mRootLayout);
        // fragments with @BindView fields (and a generated *_ViewBinding) get their views here
        ButterKnife.bind(this, mView);
        mRootLayout.addView(mView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return mRootLayout;
    }

    /**
     * Makes the fragment's own view; binding fragments bind their layout here.
     */
    protected View onCreateRootView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getRootLayoutId(), parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFindViews();
        onSetListener();
        initiate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
    }

    public abstract int getRootLayoutId();

    protected void onInitArguments(Bundle bundle) {
    }

    public void onFindViews() {
    }

    public void onSetListener() {
    }

    public void initiate() {
    }

    @Override
    public void onClick(View v) {
    }

    /** the host's back stack changed (fragments that follow it override this) */
    public void onBackStackChanged() {
    }

    /** key events the host activity passes on; true when handled */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** the host activity got a new intent */
    public void onNewIntent(Intent intent) {
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public DialogManager getDialogManager() {
        if (getActivity() instanceof BaseActivity) {
            return getBaseActivity().getDialogManager();
        }
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getActivity());
        }
        return mDialogManager;
    }

    /** opens the given screen */
    public void start(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    public void toast(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(int resId) {
        if (mContext != null) {
            Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- data status

    @Override
    public void showLoading() {
        showStatusView(new ProgressBar(mContext), null);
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
        showStatusView(statusText("网络异常，点击重试"), getLoadListener());
    }

    @Override
    public void showReload() {
        showStatusView(statusText("加载失败，点击重试"), getLoadListener());
    }

    @Override
    public void hideStatus() {
        if (mStatusView != null && mStatusView.getParent() != null) {
            ((ViewGroup) mStatusView.getParent()).removeView(mStatusView);
        }
        mStatusView = null;
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return v -> onReloadData();
    }

    /**
     * Called when the user taps the error / reload view.
     */
    public void onReloadData() {
    }

    /**
     * A plain empty view with the text, for a list adapter's setEmptyView.
     */
    public View getEmptyView(ViewGroup parent, String text) {
        TextView view = statusText(text);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private TextView statusText(CharSequence text) {
        // a pager tells its first page it is visible before the page is attached (mContext still null)
        TextView view = new TextView(mContext != null ? mContext
                : com.dratavan.xchat_android_library.utils.config.BasicConfig.INSTANCE.getAppContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void showStatusView(View content, View.OnClickListener listener) {
        hideStatus();
        if (mView == null) {
            return;
        }
        // inside the layout's status_layout when it has one, else over the whole fragment
        View statusHost = mView.findViewById(R.id.status_layout);
        FrameLayout host = statusHost instanceof FrameLayout ? (FrameLayout) statusHost
                : mRootLayout != null ? mRootLayout : mView instanceof FrameLayout ? (FrameLayout) mView : null;
        if (host == null) {
            return;
        }
        FrameLayout status = new FrameLayout(mContext);
        status.setBackgroundColor(Color.WHITE);
        status.setClickable(true);
        status.setOnClickListener(listener);
        status.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        host.addView(status, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mStatusView = status;
    }
}
