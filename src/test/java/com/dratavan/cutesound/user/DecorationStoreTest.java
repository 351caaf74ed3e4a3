package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30: a car bought in the store shows in the garage of "my decorations" in the "me" menu. */
@RunWith(RobolectricTestRunner.class)
public class DecorationStoreTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void boughtCarShowsInMyCars() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        DecorationStoreActivity.start(me.getActivity(), AuthModel.get().getCurrentUid(), 0); // as RouterHandler does
        DecorationStoreActivity store = MeTestSupport.follow(me.getActivity());
        View root = store.getWindow().getDecorView();

        RecyclerView cars = recycler(root);
        cars.getChildAt(0).performClick();
        MeTestSupport.idle();
        MeTestSupport.click(root, "购买");
        MeTestSupport.idle();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

        Activity mine = MeTestSupport.menu(me, R.id.ll_dress_up);
        assertTrue(MeTestSupport.texts(mine.getWindow().getDecorView()).contains("小摩托"));
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
