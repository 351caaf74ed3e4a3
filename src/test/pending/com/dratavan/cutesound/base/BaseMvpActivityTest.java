package com.dratavan.cutesound.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The presenter a screen names is made, attached to the screen and let go when it is destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMvpActivityTest {

    public static class TestPresenter extends BaseMvpPresenter<TestActivity> {
        boolean destroyed;

        @Override
        public void onDestroyPresenter() {
            super.onDestroyPresenter();
            destroyed = true;
        }
    }

    @RequiresPresenter(TestPresenter.class)
    public static class TestActivity extends BaseMvpActivity<TestActivity, TestPresenter> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void presenterFollowsTheScreen() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        TestPresenter presenter = activity.getMvpPresenter();
        assertNotNull(presenter);
        assertSame(activity, presenter.getMvpView());
        controller.pause().stop().destroy();
        assertNull(presenter.getMvpView());
        org.junit.Assert.assertTrue(presenter.destroyed);
    }
}
