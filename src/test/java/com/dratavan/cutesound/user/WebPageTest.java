package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.home.activity.ActivityCenterActivity;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.webview.JSInterface;
import com.dratavan.xchat_android_core.auth.AuthModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * J35: the level page opens in CommonWebViewActivity from the "me" menu; its bridge opens the store. An activity
 * of the activity centre opens its page under the page's title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {

    @After
    public void tearDown() {
        StartSupport.close();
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

    /** The home banner opens the activity centre; a row there opens its page: its title on the bar, the page below. */
    @Test
    public void activityPageShowsUnderItsTitle() throws Exception {
        MainActivity main = StartSupport.startLoggedOut();
        StartSupport.get(AuthModel.get().login("13800000001", "123456"));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("RoomFragment");
        StartSupport.await(() -> tab.getChildFragmentManager().getFragments().size() > 0
                && tab.getChildFragmentManager().getFragments().get(0).getView() != null);
        View banner = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.banner);
        StartSupport.await(() -> StartSupport.clickable(banner) != null);
        StartSupport.clickable(banner).performClick();
        RecyclerView rows = StartSupport.next(ActivityCenterActivity.class).findViewById(R.id.recycler_view);
        StartSupport.await(() -> rows.getChildCount() >= 2);
        rows.getChildAt(1).performClick(); // 周星榜, a page on the server
        CommonWebViewActivity page = StartSupport.next(CommonWebViewActivity.class);
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue(load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("本周收到礼物最多的用户"));
        assertTrue(StartSupport.screenshot(page.getWindow().getDecorView(), "web-activity").contains("周星榜"));
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());
        // the page fills the screen below the bar (the host's WebView takes the size its layout measures, not its frame)
        assertTrue(web.getMeasuredHeight() > page.getWindow().getDecorView().getHeight() / 2);
    }

    /**
     * What the browser engine does and the host's WebView doesn't (it loads nothing): fetches the page at url (form:
     * the fields of a form posted there, or null) and tells the app's clients its title and the load's end; the page.
     */
    public static String load(WebView web, String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        String html = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher title = Pattern.compile("<title>([^<]*)</title>").matcher(html);
        Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, title.find() ? title.group(1) : url);
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        StartSupport.idle();
        return html;
    }

    public static WebView findWebView(View view) {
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
