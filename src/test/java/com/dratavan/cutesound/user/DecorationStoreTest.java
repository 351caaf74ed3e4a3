package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.webview.JSInterface;
import org.robolectric.Shadows;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.dratavan.xchat_android_core.auth.AuthModel;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The level page's link (the H5 bridge) opens the decoration store; a car and a headwear are bought, one the
 * gold left can't pay is refused; both are worn from "my decorations" in the "me" menu, the car playing its preview.
 * A headwear list that fails on the server is taken by the store's error handling.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DecorationStoreTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void carAndHeadwearBoughtAndWorn() {
        MeTestSupport.openMeTab();
        HomeMeFragment me = MeTestSupport.openMeTabAs("13800000002"); // 800 gold
        CommonWebViewActivity level = MeTestSupport.menu(me, R.id.ll_level);
        ((JSInterface) Shadows.shadowOf(WebPageTest.findWebView(level.getWindow().getDecorView()))
                .getJavascriptInterface("androidJsObj")).openDecorateMallPage(1); // the page's link to the store
        DecorationStoreActivity store = MeTestSupport.follow(level);
        View root = store.getWindow().getDecorView();

        row(root, "小摩托").performClick(); // 500
        MeTestSupport.click(root, "购买");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        StartSupport.screenshot(root, "w26-store-cars");
        MeTestSupport.click(root, "头饰");
        row(root, "王冠").performClick(); // 1000: more than the 300 left
        MeTestSupport.click(root, "购买");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        row(root, "星光头饰").performClick(); // 300
        MeTestSupport.click(root, "购买");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        StartSupport.screenshot(root, "w26-store-headwear");

        MyDecorationActivity mine = MeTestSupport.menu(me, R.id.ll_dress_up);
        View decorations = mine.getWindow().getDecorView();
        row(decorations, "小摩托").performClick(); // drive it: its preview plays
        StartSupport.await(() -> mine.findViewById(R.id.svga_car_play) != null
                && ((com.opensource.svgaplayer.SVGAImageView) mine.findViewById(R.id.svga_car_play)).isAnimating());
        StartSupport.screenshot(decorations, "w26-car-preview");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // played once
        MeTestSupport.idle();
        assertTrue(StartSupport.screenshot(decorations, "w26-my-cars").containsAll(List.of("小摩托", "已驾驶")));
        mine.mBinding.viewPager.setCurrentItem(1, false); // the headwear tab
        MeTestSupport.idle();
        row(decorations, "星光头饰").performClick(); // wear it
        MeTestSupport.idle();
        assertTrue(StartSupport.screenshot(decorations, "w26-my-headwear").contains("星光头饰"));
    }

    @Test
    public void wornHeadwearShowsItsRenewPrice() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        MeTestSupport.await(com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel.get().buyHeadWear(1, "1")); // 星光头饰
        MyDecorationActivity mine = MeTestSupport.menu(me, R.id.ll_dress_up);
        mine.mBinding.viewPager.setCurrentItem(1, false); // the headwear tab
        MeTestSupport.idle();
        row(mine.getWindow().getDecorView(), "星光头饰").performClick(); // wear it
        MeTestSupport.idle();
        assertTrue(mine.findViewById(R.id.ll_bottom).isShown());
        assertEquals("270", ((android.widget.TextView) mine.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("续费", ((android.widget.TextView) mine.findViewById(R.id.tv_buy)).getText().toString());
    }

    @Test
    public void headwearListFailureIsHandled() throws Exception {
        HomeMeFragment me = MeTestSupport.openMeTab();
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        StartSupport.failRoute("GET headwear/listMall"); // the store's headwear list fails on the server
        DecorationStoreActivity.start(me.getActivity(), AuthModel.get().getCurrentUid());
        DecorationStoreActivity store = MeTestSupport.follow(me.getActivity());
        MeTestSupport.click(store.getWindow().getDecorView(), "头饰");
        for (int i = 0; i < 8; i++) {
            MeTestSupport.idle(); // its pages' requests are answered
        }
        assertFalse(undelivered.toString(), undelivered.toString().contains("服务器错误"));
        BackendServer.stop(); // its routes are whole again at its next start
    }

    @Test
    public void carDrivenAfterTheScreenIsRecreated() {
        MeTestSupport.openMeTab();
        MeTestSupport.await(com.dratavan.xchat_android_core.decoration.car.CarModel.get().buyThisCar(1)); // 小摩托
        org.robolectric.android.controller.ActivityController<MyDecorationActivity> mine =
                org.robolectric.Robolectric.buildActivity(MyDecorationActivity.class).setup();
        mine.recreate(); // a rotation: the system rebuilds its garage page
        MeTestSupport.idle();
        row(mine.get().getWindow().getDecorView(), "小摩托").performClick(); // drive it: its preview plays
        MeTestSupport.until(() -> mine.get().findViewById(R.id.svga_car_play) != null);
    }


    /** The row of the list shown that shows the name. */
    private static View row(View root, String name) {
        RecyclerView list = recycler(root);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MeTestSupport.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + MeTestSupport.texts(list));
    }

    /** The list shown: in a pager only its current page is looked at. */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (view instanceof ViewPager && child.getLeft() != ((ViewPager) view).getCurrentItem() * view.getWidth()) {
                    continue;
                }
                RecyclerView r = recycler(child);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
