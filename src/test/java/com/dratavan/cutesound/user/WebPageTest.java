package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.webview.JSInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J35: the level page opens in CommonWebViewActivity from the "me" menu; its bridge opens the store. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void pageLoadsAndBridgeOpensTheStore() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        CommonWebViewActivity page = MeTestSupport.menu(me, R.id.ll_level);
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("uid=10001"));

        JSInterface bridge = (JSInterface) Shadows.shadowOf(web).getJavascriptInterface("androidJsObj");
        bridge.openDecorateMallPage(0);
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        bridge.openDecorateMallPage(2);
        assertEquals(DecorationStoreActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
