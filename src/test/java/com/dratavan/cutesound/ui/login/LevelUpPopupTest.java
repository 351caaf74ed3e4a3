package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.LevelUpDialog;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * J05, the level-up popup of the home screen: it shows the new level under the title of its kind,
 * and closing it tells MainActivity (RxBus "level_small_next") that the next queued one may open.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelUpPopupTest {

    @Test
    public void levelUpPopupShowsTheLevelAndFreesTheQueueWhenClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> bus = new ArrayList<>();
        Disposable d = RxBus.get().toObservable(String.class).subscribe(bus::add);

        LevelUpDialog.start(activity, "Lv.12", LevelUpDialog.TYPE_CHARM, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.contains("恭喜魅力等级提升"));
        assertTrue(texts.contains("Lv.12"));

        // a medal carries its notice text instead of an image
        LevelUpDialog.start(activity, "勋章", LevelUpDialog.TYPE_MEDAL, "连续登录7天");
        Dialog medal = ShadowDialog.getLatestDialog();
        texts.clear();
        collect(medal.getWindow().getDecorView(), texts);
        assertTrue(texts.contains("连续登录7天"));

        dialog.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, count(bus, "level_small_next"));
        d.dispose();
    }

    private static int count(List<String> list, String s) {
        int n = 0;
        for (String x : list) if (s.equals(x)) n++;
        return n;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
