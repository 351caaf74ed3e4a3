package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomManagerActivity;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.play.PlayTestSupport;
import com.dratavan.cutesound.avroom.treasurebox.TreasureBoxDialog;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.home.activity.ActivityCenterActivity;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.ingot.dialog.OpenIngotPrizeDialog;
import com.dratavan.cutesound.recommend.MyRecommendActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.webview.JSInterface;
import com.alibaba.fastjson.JSON;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_library.utils.ClickUtils;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.pk.inroom.bean.StartPkParam;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The level page opens in CommonWebViewActivity from the "me" menu with the user's levels; its bridge opens the
 * store; its links to the app's own pages stay in the screen, those to other sites open in the browser. The app's
 * own pages (邀请好友, 社区规范, 实名认证) open under their titles. An activity of the activity centre opens its page
 * under the page's title. The pages of a user's data (家族等级, 元宝, PK记录, 守护榜, 我的推荐) list it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {

    @Before
    public void setUp() {
        // the app's ClickUtils keeps the time of the last tap of the test before, whose clock starts anew here:
        // it takes this test's start as the last tap, a second before the first
        ClickUtils.isFastClick(Long.MIN_VALUE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() {
        StartSupport.close();
        MeTestSupport.leave();
        RoomTestSupport.fresh(); // no room held nor IM state left for the next test
    }

    @Test
    public void pageLoadsAndBridgeOpensTheStore() throws Exception {
        HomeMeFragment me = MeTestSupport.openMeTab();
        CommonWebViewActivity page = MeTestSupport.menu(me, R.id.ll_level);
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("uid=10001"));
        assertTrue(load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("小鹿<br>财富等级 Lv.1（送出 0 金币）"));
        assertTrue(StartSupport.screenshot(page.getWindow().getDecorView(), "web-level").contains("我的等级"));

        JSInterface bridge = (JSInterface) Shadows.shadowOf(web).getJavascriptInterface("androidJsObj");
        bridge.openDecorateMallPage(0);
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        bridge.openDecorateMallPage(2);
        assertEquals(DecorationStoreActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // a link to the app's own pages stays in the screen; one to another site opens in the browser, away from the bridge
        String own = UriProvider.getRules();
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(own));
        assertEquals(own, Shadows.shadowOf(web).getLastLoadedUrl());
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://other.example/page"));
        assertEquals(own, Shadows.shadowOf(web).getLastLoadedUrl());
        Intent browser = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/page", browser.getDataString());
    }

    /** A navigation of the page's main frame to url, as the browser engine hands it to the app's WebViewClient. */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * The menu's 邀请好友 and 设置's 社区规范 open their pages under their titles; 设置's 实名认证 page starts the
     * verification through the bridge as its button's script does, and the verification's answer comes back to the page.
     */
    @Test
    public void ownPagesOpenAndRealNameReachesTheVerification() throws Exception {
        HomeMeFragment me = MeTestSupport.openMeTab();
        CommonWebViewActivity invite = MeTestSupport.menu(me, R.id.ll_invite_friends);
        WebView web = findWebView(invite.getWindow().getDecorView());
        assertTrue(load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("我的邀请码 1I10"));
        assertTrue(StartSupport.screenshot(invite.getWindow().getDecorView(), "web-invite").contains("邀请好友"));
        SettingActivity settings = MeTestSupport.menu(me, R.id.ll_setting);
        settings.findViewById(R.id.rly_community_norms).performClick();
        CommonWebViewActivity norms = MeTestSupport.follow(settings);
        web = findWebView(norms.getWindow().getDecorView());
        assertTrue(load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("禁止发布色情低俗"));
        assertTrue(StartSupport.screenshot(norms.getWindow().getDecorView(), "web-community-norms").contains("社区规范"));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // back on 设置 a moment later
        settings.findViewById(R.id.tv_auth).performClick();
        CommonWebViewActivity realName = MeTestSupport.follow(settings);
        web = findWebView(realName.getWindow().getDecorView());
        Matcher button = Pattern.compile("openFaceLiveness\\('([^']+)'\\)")
                .matcher(load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null));
        assertTrue(button.find());
        ((JSInterface) Shadows.shadowOf(web).getJavascriptInterface("androidJsObj")).openFaceLiveness(button.group(1));
        StartSupport.idle();
        assertEquals("renderByStatus(-1)", Shadows.shadowOf(web).getLastEvaluatedJavascript()); // not verified
        assertTrue(StartSupport.screenshot(realName.getWindow().getDecorView(), "web-real-name").contains("实名认证"));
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
     * The pages of a user's data list it. 阿杰 guards 小鹿 and she makes a family (the calls of the guard and family
     * screens), then in her room opens an ingot box and begins a PK (发布PK's call): her family's 等级 (me menu, 家族),
     * the treasure box's 元宝, room info's 对战记录 and her own profile's 守护榜 (her card on the host seat) list them.
     * 我的推荐 opens only by the router's type 20 (a system message or a page's bridge), which nothing here sends: its handler is called;
     * it lists the owned rooms of the kind asked.
     */
    @Test
    public void userDataPagesListTheUsersState() throws Exception {
        RoomTestSupport.fresh();
        PlayTestSupport.login("13800000002");
        AvRoomDataManager.get().mCurrentRoomInfo = PlayTestSupport.await(AvRoomModel.get().requestRoomInfo("10001"));
        PlayTestSupport.await(RadioRoomModel.get().buyGuardianMeal(100, 1, "10001")); // 青铜守护
        AvRoomDataManager.get().mCurrentRoomInfo = null;
        PlayTestSupport.login("13800000001");
        PlayTestSupport.await(FamilyModel2.getInstance().applyFamilyRecord("", "鹿鸣", 20, "一起唱歌", ""));
        RoomTestSupport.home.findViewById(R.id.main_me_tab).performClick();
        PlayTestSupport.idle();
        MyFamilyActivity family = MeTestSupport.menu((HomeMeFragment) RoomTestSupport.home.getSupportFragmentManager()
                .findFragmentByTag("NewHomeMeFragment"), R.id.ll_union);
        family.findViewById(R.id.cl_level).performClick();
        assertTrue(userPage(MeTestSupport.follow(family)).contains("鹿鸣<br>家族等级"));

        HomePartyRoomFragment game = PlayTestSupport.enterRoom(10001L);
        AVRoomActivity room = (AVRoomActivity) game.getActivity();
        game.getView().findViewById(R.id.cl_treasure_box).performClick();
        PlayTestSupport.idle();
        TreasureBoxDialog treasure = (TreasureBoxDialog) ShadowDialog.getLatestDialog();
        treasure.findViewById(R.id.ic_entrance).performClick();
        IngotOpenActivity ingot = RoomTestSupport.startedActivity(IngotOpenActivity.class);
        ingot.findViewById(R.id.open_one).performClick(); // 50 元宝
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof OpenIngotPrizeDialog));
        ShadowDialog.getLatestDialog().dismiss();
        treasure.findViewById(R.id.tv_money).performClick();
        assertTrue(userPage(RoomTestSupport.startedActivity(CommonWebViewActivity.class)).contains("开宝箱 -50"));

        PlayTestSupport.await(LiveApiProvider.getInstance().getApi().beginRoomPk("1", null, "谁唱得好", 10001L, "2",
                JSON.toJSONString(List.of(new StartPkParam.TeamParamListBean(List.of("10001")),
                        new StartPkParam.TeamParamListBean(List.of("10002")))), 10001L));
        room.findViewById(R.id.ll_id).performClick();
        RoomTestSupport.startedActivity(RoomManagerActivity.class).findViewById(R.id.cl_visitors_btn).performClick();
        assertTrue(userPage(RoomTestSupport.startedActivity(CommonWebViewActivity.class)).contains("谁唱得好 | 小鹿 0 分 | 阿杰 0 分"));

        RoomTestSupport.tapSeat(room, 0, R.id.up_image); // she takes the host seat, then taps her card's avatar
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移到此座位");
        assertTrue(PlayTestSupport.until(() -> AvRoomDataManager.get().isOnMic(10001L)));
        RoomTestSupport.tapSeat(room, 0, R.id.avatar);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // her card shows her once her details come
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(card).contains("小鹿")));
        card.findViewById(R.id.avatar).performClick();
        RoomTestSupport.startedActivity(PersonalHomepageActivity.class).findViewById(R.id.rank_container).performClick();
        assertTrue(userPage(RoomTestSupport.startedActivity(CommonWebViewActivity.class)).contains("阿杰 守护等级 1"));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a moment later
        RouterHandler.handle(room, 20, "3"); // party rooms (RoomInfo.ROOMTYPE_HOME_PARTY)
        RoomTestSupport.startedActivity(MyRecommendActivity.class);
        String recommended = userPage(RoomTestSupport.startedActivity(CommonWebViewActivity.class));
        assertTrue(recommended, recommended.contains("小鹿的歌房（小鹿）") && !recommended.contains("深夜电台") && !recommended.contains("公聊大厅"));
    }

    /** Loads the page the screen opened; one opened without a uid loads again with the bridge's ticket, as its script does. */
    private static String userPage(Activity page) throws IOException {
        WebView web = findWebView(page.getWindow().getDecorView());
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        String html = load(web, url, null);
        return !html.contains("androidJsObj.getTicket()") ? html : load(web, url + (url.contains("?") ? "&" : "?") + "ticket="
                + ((JSInterface) Shadows.shadowOf(web).getJavascriptInterface("androidJsObj")).getTicket(), null);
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
