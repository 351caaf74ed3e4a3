package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Looper;

import com.dratavan.cutesound.utils.VersionChecker;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.trello.rxlifecycle2.RxLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

/**
 * The start's version check (VersionChecker, as MainActivity and the settings screen run it)
 * against the backend stand-in: the installed version is the latest, so a manual check says so and
 * the review flag stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void manualCheckOfTheLatestVersionSaysSo() throws Exception {
        UriProvider.setBaseUrl(BackendServer.start());
        Application app = RuntimeEnvironment.getApplication();

        VersionChecker.checkVersion(app, true, RxLifecycle.bind(Observable.never()));
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(BasicConfig.INSTANCE.isCheck());
    }
}
