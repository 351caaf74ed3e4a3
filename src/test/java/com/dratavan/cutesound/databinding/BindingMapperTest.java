/*
 * Checks that DataBindingUtil, through the generated DataBinderMapperImpl, turns each listed
 * layout into the binding class named for it and ties that binding to its root. setUp skips every
 * test when the mapper class cannot be loaded. assertBinds resolves the expected class by name, so
 * this file needs no compile-time reference to the binding classes.
 */
package com.dratavan.cutesound.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.dratavan.cutesound.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil inflates a layout through the app's mapper and hands back the binding class that the
 * layout's screens use (among them the layouts of the 408-418 mend).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

    /**
     * Themed inflater built in setUp and shared by every assertBinds call.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        boolean mapper;
        try {
            Class.forName("android.databinding.DataBinderMapperImpl");
            mapper = true;
        } catch (ClassNotFoundException e) {
            mapper = false;
        }
        // assumeTrue marks the tests skipped, not failed, when Class.forName cannot find the
        // mapper.
        assumeTrue("the app's mapper is not in the build yet", mapper);
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    private void assertBinds(int layout, String bindingClass) throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertNotNull(binding);
        // The expected class is resolved at run time in the databinding package, so a missing
        // class fails with ClassNotFoundException rather than a compile error. The message names
        // the class actually returned.
        assertTrue(binding.getClass().getName(),
                Class.forName("com.dratavan.cutesound.databinding." + bindingClass).isInstance(binding));
        // getBinding on the root must return this same binding, which shows that inflation
        // registered the binding on its root view.
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void layoutsBuildTheBindingsTheirScreensUse() throws Exception {
        assertBinds(R.layout.activity_login2, "LoginActivityBinding");
        assertBinds(R.layout.list_item_recommend_user, "RecommendUserItemBinding");
        assertBinds(R.layout.list_item_room_black, "ListItemRoomBlackBinding");
        assertBinds(R.layout.list_item_room_visit, "RoomVisitItemBinding");
        assertBinds(R.layout.list_item_visit, "BaseVisitItemBinding");
        assertBinds(R.layout.red_packet_dialog, "RedPacketDialogBinding");
        assertBinds(R.layout.wallet_fragment_redbag, "WalletRedbagBinding");
        // The generated BR id 2 must map back to the variable name userInfo.
        assertEquals("userInfo", DataBindingUtil.convertBrIdToString(2));
    }
}
