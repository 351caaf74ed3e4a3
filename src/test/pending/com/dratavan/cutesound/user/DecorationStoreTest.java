package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.car.CarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J30: the store's first car is bought into the garage; a second buy without the gold is refused. */
@RunWith(RobolectricTestRunner.class)
public class DecorationStoreTest {

    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = button(((ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void buysACarAndRefusesWithoutGold() {
        BackendServer.start();
        AuthModel.get().login("13800000002", "123456").blockingGet(); // 800 gold; the first car costs 500
        long uid = AuthModel.get().getCurrentUid();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DecorationStoreActivity.start(host, uid, 0);
        Activity store = Robolectric.buildActivity(DecorationStoreActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        MeTestSupport.idle();

        button(store.getWindow().getDecorView(), "购买").performClick();
        MeTestSupport.idle();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CarModel.get().getMyCars(uid, 1, 20).blockingGet().getData().size());

        button(store.getWindow().getDecorView(), "购买").performClick();
        MeTestSupport.idle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
