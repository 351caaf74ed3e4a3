/*
 * Runs an in-room H5 mini game in a WebView inside a container view and swaps that view with a
 * small floating icon. The constructor loads the icon image and starts loading the game page.
 * Tapping the icon or calling updateConfig runs show, which shrinks the icon and then grows the
 * container; minimize plays the same swap in reverse. Page script reaches back through the bridge
 * registered as "androidJsObj" to read playCollection, minimize or close. close clears the config
 * here and in AvRoomDataManager and blanks the page, so a later updateConfig reloads it.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.JSInterface;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

public class MiniGameController implements View.OnClickListener {
    /**
     * Host of the WebView; its VISIBLE or GONE state is what updateConfig and close test to pick
     * their branch.
     */
    private View container;
    private ImageView floatIcon;
    private WebView webView;
    private MiniGameJsInterface jsInterface;
    /**
     * Current game; set to null by close, after which getPlayCollection reports -1 to the page.
     */
    private WebGameConfigInfo gameConfig;

    public MiniGameController(View container,
                              ImageView floatIcon, WebGameConfigInfo gameConfig) {
        this.container = container;
        this.floatIcon = floatIcon;
        this.gameConfig = gameConfig;

        // The container must hold a WebView with id webview, and it must be found before
        // setupWebView runs, because that method uses it.
        webView = container.findViewById(R.id.webview);

        ImageLoadUtils.loadImage(floatIcon.getContext(), gameConfig.miniLogo, floatIcon, R.drawable.default_cover);
        floatIcon.setOnClickListener(this);
        // Raising the icon above its siblings keeps it drawn on top and tappable.
        floatIcon.bringToFront();
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // A transparent colour plus a zero-alpha background lets the room UI show through wherever
        // the game page paints nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed-content mode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bridge name must match the object the page script calls; the bridge keeps a
        // reference back to this controller.
        jsInterface = new MiniGameJsInterface(container.getContext(), webView, this);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // A marker is appended to the default user agent with no separating space, so the page can
        // tell it runs inside the app.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() +
                "mengshengAppAndroid");
        webView.loadUrl(gameConfig.h5Url);
    }

    @Override
    public void onClick(View view) {
        show();
    }

    /**
     * The container is made visible at zero scale and grows only after the icon's shrink ends, so
     * the two never appear full size together.
     */
    public void show() {
        container.setVisibility(View.VISIBLE);
        container.setScaleX(0);
        container.setScaleY(0);
        floatIcon.animate()
                .scaleX(0)
                .scaleY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        floatIcon.setVisibility(View.GONE);
                        container.animate()
                                .setListener(null)
                                .scaleX(1)
                                .scaleY(1)
                                .start();
                    }
                })
                .start();

    }

    /**
     * Same URL: a visible game is left alone, while a minimized or closed one is shown again
     * without reloading. Different URL, or no config (for example after close set it to null):
     * store it, reload the page and icon, then show.
     */
    public void updateConfig(@NonNull WebGameConfigInfo gameConfig) {
        if (this.gameConfig != null &&
                this.gameConfig.h5Url != null &&
                this.gameConfig.h5Url.equals(gameConfig.h5Url)) {
            if (container.getVisibility() == View.VISIBLE) {
                return;
            }
        } else {
            this.gameConfig = gameConfig;
            webView.loadUrl(gameConfig.h5Url);
            final Context context = floatIcon.getContext();
            ImageLoadUtils.loadImage(context, gameConfig.miniLogo, floatIcon, R.drawable.default_cover);
        }
        show();
    }

    /**
     * Mirror of show: the icon becomes visible at zero scale and grows only after the container
     * has shrunk and been hidden.
     */
    public void minimize() {
        floatIcon.setVisibility(View.VISIBLE);
        floatIcon.setScaleX(0);
        floatIcon.setScaleY(0);
        container.animate()
                .scaleX(0)
                .scaleY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        container.setVisibility(View.GONE);
                        floatIcon.animate()
                                .setListener(null)
                                .scaleX(1)
                                .scaleY(1)
                                .start();
                    }
                })
                .start();
    }

    /**
     * Static, so it reaches the controller only through owner.
     */
    private static class MiniGameJsInterface extends JSInterface {

        private MiniGameController owner;

        public MiniGameJsInterface(Context context, WebView webView,
                                   @NonNull MiniGameController owner) {
            super(context, webView);
            this.owner = owner;
        }

        /**
         * Bridge calls run on WebView's own thread rather than the UI thread; this one only reads
         * a field, so it answers directly.
         */
        @JavascriptInterface
        public int getPlayCollection() {
            return owner.getPlayCollection();
        }

        private void minimizeGame() {
            owner.minimize();
        }

        @JavascriptInterface
        public void minimizeMiniGame() {
            // Minimizing animates views, so it is handed to the inherited handler instead of
            // running on the bridge thread.
            handler.post(() -> minimizeGame());
        }

        private void closeGame() {
            owner.close();
        }

        @JavascriptInterface
        public void closeMiniGame() {
            handler.post(() -> closeGame());
        }

    }

    /**
     * The config is cleared before any other step, so even an already hidden game ends with no
     * config. A visible game hides the icon at once, then shrinks and blanks the container. A
     * minimized game blanks the container at once and shrinks the icon.
     */
    public void close() {
        AvRoomDataManager.get().setGameConfig(null);
        gameConfig = null;
        if (container.getVisibility() == View.GONE &&
                floatIcon.getVisibility() == View.GONE) {
            return;
        }
        if (container.getVisibility() == View.VISIBLE) {
            floatIcon.setVisibility(View.GONE);
            container.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            container.setVisibility(View.GONE);
                            // about:blank stops the game page but keeps the WebView, so
                            // updateConfig can load a new URL into it.
                            webView.loadUrl("about:blank");
                        }
                    })
                    .start();
        } else {
            container.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            floatIcon.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            floatIcon.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    /**
     * -1 tells the page no game is configured.
     */
    private int getPlayCollection() {
        return gameConfig != null ? gameConfig.playCollection : -1;
    }

    /**
     * Pushes mic changes into the page; the up event also carries the user's gender.
     */
    public void notifyUserDownMic() {
        if (jsInterface != null) {
            jsInterface.callJsInterface("userDownMicHandler");
        }
    }

    public void notifyUserUpMic(int gender) {
        if (jsInterface != null) {
            jsInterface.callJsInterface("userUpMicHandler", gender);
        }
    }
}
