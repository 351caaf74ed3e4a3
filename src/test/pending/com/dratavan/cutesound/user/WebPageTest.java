package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.webkit.WebView;

import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.webview.JSInterface;
import com.dratavan.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J35: an H5 page opens in CommonWebViewActivity; its bridge opens the store, and a bad tab is ignored. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void pageLoadsAndBridgeOpensTheStore() {
        MeTestSupport.loginSeedUser();
        String url = BackendServer.url() + "/rules.html";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.start(host, url);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());

        JSInterface bridge = new JSInterface(page, web);
        bridge.openDecorateMallPage(0);
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        bridge.openDecorateMallPage(2);
        assertEquals(DecorationStoreActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
