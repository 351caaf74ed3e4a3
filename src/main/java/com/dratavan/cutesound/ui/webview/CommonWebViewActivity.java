/*
 * Shows a web page in a WebView that has a JavaScript bridge, and lets the page drive the title
 * bar, the share menu, payments and file uploads. start puts the URL, and optionally a position,
 * into the intent. onCreate then builds the views, configures the WebView, loads the URL and
 * listens on RxBus for ShareH5Event, whose type showMenu uses to pick the top-right control. The
 * WebViewClient loads payment and app-host addresses in place and sends Alipay or WeChat schemes
 * and other sites to outside apps. Flags set during a payment hand-off make the next onResume post
 * ThreePayEvent and close the screen. The url field holds the last handled address, which the
 * refresh actions reload. EventBus handlers let other code close the page, reload it or pass
 * results into it.
 */
package com.dratavan.cutesound.ui.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.ui.widget.ShareDialogClickListener;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.certification.event.CertificationResultEvent;
import com.dratavan.xchat_android_core.im.event.WebUserCommitEvent;
import com.dratavan.xchat_android_core.pay.event.ThreePayEvent;
import com.dratavan.xchat_android_core.room.CloseH5BeanEvent;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ClickUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener, ShareDialog.OnShareDialogItemClick {
    private static final String POSITION = "position";
    private static final String TAG = "CommonWebViewActivity";
    private WebView webView;
    private String url;
    /**
     * The position from the intent plus one, passed to the JavaScript bridge.
     */
    private int mPosition;
    private TitleBar mTitleBar;
    private ProgressBar mProgressBar;
    private Handler mHandler = new Handler();
    private FrameLayout mNav;
    private TextView mTvRightText;
    /**
     * Progress shown before the page finishes, advanced by mProgressRunnable from 0 up to 96.
     */
    private int mProgress;
    private ImageView imgShare;
    private WebChromeClient wvcc;
    private LinearLayout root;
    /**
     * The last menu description the page sent through ShareH5Event. It is null until one arrives,
     * and the share actions read it.
     */
    private WebJsBeanInfo mWebJsBeanInfo;
    private CommonWebViewActivity mActivity;

    public static void start(Context context, String url) {
        // A call for which ClickUtils.isFastClick(500L) returns true opens nothing.
        if (ClickUtils.isFastClick(500L))
            return;

        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, int position) {
        if (ClickUtils.isFastClick(500L))
            return;

        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Request codes that route onActivityResult to the chooser that was opened: 5173 for the
     * single-Uri callback, 5174 for onShowFileChooser.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    /**
     * Upload callbacks still waiting for a chooser result. Each is answered once and then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        initTitleBar("");
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        LogUtil.e("mylog", url);
        // One is added to the position, so position 0 reaches the bridge as 1, and a start without
        // a position also gives 1.
        mPosition = intent.getIntExtra("position", 0) + 1;
        mActivity = this;
        initView();
        initData();
        // initView must run before initData, which uses the views. The settings and the bridge
        // must be in place before the first page loads.
        ShowWebView(url);
        // The subscription ends at DESTROY. Results are observed on the main thread because
        // showMenu changes views.
        RxBus.get().toObservable(ShareH5Event.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ShareH5Event>) shareH5Event -> {
                    WebJsBeanInfo webJsBeanInfo = shareH5Event.getWebJsBeanInfo();
                    if (webJsBeanInfo != null) {
                        mWebJsBeanInfo = webJsBeanInfo;
                        showMenu(webJsBeanInfo.getData());
                    }
                });
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events only between the two.
        EventBus.getDefault().register(this);
    }

    private void showMenu(WebJsBeanInfo.DataBean dataBean) {
        // The control is chosen by the type of the stored mWebJsBeanInfo, and dataBean supplies
        // its title and target. Types 2 and 5 both show the share icon and differ only in the
        // dialog type that onClick picks. A type not listed here changes nothing.
        switch (mWebJsBeanInfo.getType()) {
            case 1://右侧按钮
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(dataBean.getTitle());
                // Type 1 opens the link inside this WebView, whereas type 3 below hands the router
                // type and value to RouterHandler.
                mTvRightText.setOnClickListener(v -> webView.loadUrl(dataBean.getLink()));
                break;
            case 2://右边有个分享按钮
                imgShare.setVisibility(View.VISIBLE);
                break;
            case 3://右侧按钮
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(dataBean.getTitle());
                mTvRightText.setOnClickListener(v -> RouterHandler.handle(mActivity, dataBean.getRouterType(), dataBean.getRouterVal()));
                break;
            case 4:
                // Type 4 hides the whole navigation bar instead of adding a control.
                mNav.setVisibility(View.GONE);
                break;
            case 5://右边有个分享按钮
                imgShare.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        root = (LinearLayout) findViewById(R.id.root);
        mTitleBar = (TitleBar) findViewById(R.id.title);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTvRightText = (TextView) findViewById(R.id.tv_title_right);
        mNav = (FrameLayout) findViewById(R.id.web_nav);
        imgShare = (ImageView) findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        // Starts the progress animation before the first page begins to load.
        mHandler.post(mProgressRunnable);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        JSInterface jsi = new JSInterface(this, webView);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mode 2 is the WebSettings compatibility mode for mixed content. It is set only from
            // API 21, where the setting exists.
            webView.getSettings().setMixedContentMode(2);
        }

        // The position is set before the object is exposed to pages as androidJsObj.
        jsi.setPosition(mPosition);
        webView.addJavascriptInterface(jsi, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                final Activity context = CommonWebViewActivity.this;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Writes the target into the url field, so a later refresh reloads it. The
                    // last branch below overwrites it again.
                    url = request.getUrl().toString();
                } else {
                    url = request.toString();
                }

                Log.i(TAG, "shouldOverrideUrlLoading: " + url);

                // Alipay app schemes go to an installed app. If starting it throws, a dialog
                // offers the Alipay download page instead. Returning true keeps the WebView from
                // loading the scheme itself.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(CommonWebViewActivity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", (dialog, which) -> {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                } else if (url.contains("alipays:") || url.contains("alipay")) {
                    //支付宝在此跳转
                    isAliPayReturn = true;
                    // An address that only contains "alipay", for example an https page with it in
                    // the path, stays in this WebView. The flag set just above makes the next
                    // onResume post ThreePayEvent and finish.
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    //启动微信
                    if(isWxReturn){
                        // Once isWxReturn is set, later WeChat pay addresses are ignored, so
                        // WeChat is started only once. The flag also makes the next onResume post
                        // ThreePayEvent and finish.
                        return true;
                    }
                    isWxReturn = true;
                    String ref = url;
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ref)));
                    return true;
                } else if (isOwnPage(Uri.parse(url))) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://pay.example");
                    // Loading the page here is what attaches the Referer header. Returning true
                    // stops the WebView from loading it a second time without the header.
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    // another site's page opens in the browser, away from the bridge; this screen keeps its page
                    Uri page = Uri.parse(url);
                    // The url field goes back to the page still shown, so a refresh reloads that
                    // page and not the outside address.
                    url = view.getUrl();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
                    } catch (ActivityNotFoundException e) {
                        // no app opens it: the page stays as it is
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page with such an error never
                // shows.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Sets the bar to 100 and hides it, whatever value mProgressRunnable had reached.
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });


        wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page's own title replaces the title bar text.
                mTitleBar.setTitle(title);
            }

            // Keeps the single-Uri callback and opens a chooser for any file type. The result
            // comes back in onActivityResult under FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            // For Android 5.0
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // A callback still pending from an earlier chooser is first answered with null, so
                // the WebView is not left waiting on it.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                } catch (ActivityNotFoundException e) {
                    // With no app to take the intent, the callback is dropped. Returning false
                    // tells the WebView that the callback will not be called.
                    mUploadMessage5 = null;
                    return false;
                }
                return true;
            }
        };

        webView.setWebChromeClient(wvcc);

        if (mTitleBar != null) {
            mTitleBar.setImmersive(false);
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            // The back arrow steps back through the WebView history and closes the screen only
            // when there is no history, the same as onBackPressed.
            mTitleBar.setLeftClickListener(v -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else finish();
            });
        }
        // Appends a marker to the default user agent so that pages can tell they are running in
        // this app.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "mengshengAppAndroid");
    }


    /**
     * Whether page may load in this WebView, which holds the app's bridge: a page of the app's web host, of the host
     * this screen was opened on, or WeChat's pay page (opened with the Referer its H5 pay checks).
     */
    private boolean isOwnPage(Uri page) {
        String host = page.getHost();
        String start = getIntent().getStringExtra("url");
        // A scheme other than http or https, or a missing host, fails before any host is compared.
        // Hosts compare without regard to case, so a page on WX.TENPAY.COM passes.
        return ("http".equals(page.getScheme()) || "https".equals(page.getScheme())) && host != null
                && (host.equalsIgnoreCase(Uri.parse(UriProvider.getBaseUrl()).getHost())
                || start != null && host.equalsIgnoreCase(Uri.parse(start).getHost())
                || host.equalsIgnoreCase("wx.tenpay.com"));
    }

    /**
     * Set by shouldOverrideUrlLoading when a payment is handed to Alipay or WeChat, and read in
     * onResume.
     */
    Boolean isAliPayReturn = false;
    Boolean isWxReturn = false;
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // Calls the page's refreshWeb() on every resume, including the first resume right
            // after onCreate.
            webView.evaluateJavascript("refreshWeb()", null);
        }
        // After an Alipay hand-off, the next return to this screen posts ThreePayEvent on EventBus
        // and closes the screen. The flag is then cleared.
        if (isAliPayReturn) {
            ThreePayEvent threePayEvent = new ThreePayEvent();
            EventBus.getDefault().post(threePayEvent);
            finish();
            isAliPayReturn=false;
        }
        if (isWxReturn){
            ThreePayEvent threePayEvent = new ThreePayEvent();
            EventBus.getDefault().post(threePayEvent);
            finish();
        }
    }

    public void ShowWebView(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Adds 3 every 10 ms while the value is below 96. Starting from 0, it stops at 96
            // after 32 steps, about 320 ms, and leaves the last 4 to onPageFinished.
            if (mProgress < 96) {
                mProgress += 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10);
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_share) {
            ShareDialog shareDialog = new ShareDialog(this);
            // Type 5 opens the share dialog as type 7, and every other type opens it as type 4.
            if(mWebJsBeanInfo.getType() == 5){
                shareDialog.setType(7);
            }else {
                shareDialog.setType(4);
            }

            shareDialog.setOnShareDialogItemClick(this);
            shareDialog.setShareDialogClickListener(new ShareDialogClickListener() {
                @Override
                public void onBack() {
                    super.onBack();
                    // Back from the dialog behaves like the back arrow: it goes back in history,
                    // or closes the screen when there is none.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else finish();
                }

                @Override
                public void onRefresh() {
                    super.onRefresh();
                    shareDialog.dismiss();
                    // Refresh reloads the url field, which holds the last address
                    // shouldOverrideUrlLoading handled, or the start URL.
                    if (!StringUtil.isEmpty(url))
                        ShowWebView(url);
                }
            });
            // The dialog is shown only while this window has focus.
            if (hasWindowFocus()) shareDialog.show();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSharePlatformClick(Platform platform) {
        // Does nothing until the page has sent its share data. Errors are shown as a toast in
        // doOnError, and the empty error consumer stops RxJava from treating them as unhandled.
        if (mWebJsBeanInfo != null) {
            ShareModel.get().shareH5(mWebJsBeanInfo.getData(), platform)
                    .compose(RxHelper.handleSchedulers())
                    .doOnError(throwable -> toast(throwable.getMessage()))
                    .subscribe(s -> toast(s), throwable -> {
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareViewRedError(String errMsg) {
        toast(errMsg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRefreshWebView() {
        // Reloads the url field, skipping an empty one.
        if (!StringUtil.isEmpty(url))
            ShowWebView(url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseThis(CloseH5BeanEvent event) {
        if (event.isClose) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCommit(WebUserCommitEvent event) {
        boolean mCommit = event.mCommit;
    }

    @Override
    protected void onDestroy() {
        // The callbacks are removed before the handler is dropped, so the progress runnable cannot
        // run against views that are going away. The WebView is destroyed and the EventBus
        // registration released before super.onDestroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(mProgressRunnable);
            mProgressRunnable = null;
            mHandler = null;
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCertificationResultEvent(CertificationResultEvent certificationResultEvent) {
        // The status is placed into the JavaScript call as it is, so a status of 2 runs
        // renderByStatus(2) in the page.
        webView.evaluateJavascript("renderByStatus(" + certificationResultEvent.getStatus() + ")", null);
    }

    /**
     * Opens friend selection for in-app sharing with request code 103 and the page's share data.
     * It dereferences mWebJsBeanInfo, so the page must have sent it first.
     */
    @Override
    public void onInAppSharingItemClick() {
        //分享到应用内好友
        SelectFriendActivity.startForH5(CommonWebViewActivity.this, 103, mWebJsBeanInfo.getData());
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code routes the result to the callback that opened the chooser. A cancel or
        // missing data gives the single-Uri callback null, and each callback is cleared after its
        // one answer.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) return;
            // parseResult turns a cancel or a missing intent into null, which the WebView takes as
            // no file chosen.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadMessage5 = null;
        }
    }
}
