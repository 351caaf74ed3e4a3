package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.home.weight.GuardDialogFragment;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J10: with the host on the host mic, the bronze guard page buys a guard: gold goes, the guard is the buyer's. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {

    @Test
    public void buyGuardForTheHost() {
        long me = PlayTestSupport.login("13800000002");
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum;
        room.showGuardianMedals(); // the room's guard entry: fetches the medals, then opens the dialog
        PlayTestSupport.idle();
        GuardDialogFragment dialog = (GuardDialogFragment) room.getChildFragmentManager()
                .findFragmentByTag(GuardDialogFragment.class.getName());
        ViewPager pager = dialog.getDialog().findViewById(R.id.vp_guard);
        pager.setCurrentItem(3); // 青铜守护
        PlayTestSupport.idle();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (RoomTestSupport.texts(pager.getChildAt(i)).contains("青铜守护位")) {
                page = pager.getChildAt(i);
            }
        }

        AvRoomDataManager.get().mMicQueueMemberMap.remove(-1);
        page.findViewById(R.id.btn_topUP).performClick(); // nobody on the host mic: nothing is bought
        assertEquals("主持麦位上暂时没人。", ShadowToast.getTextOfLatestToast());

        // the owner takes the host mic (the seat as the room's mic queue holds it)
        ChatRoomMember owner = new ChatRoomMember();
        owner.setAccount("10001");
        AvRoomDataManager.get().mMicQueueMemberMap.put(-1, new RoomQueueInfo(new RoomMicInfo(), owner));
        page.findViewById(R.id.btn_topUP).performClick();
        assertTrue(PlayTestSupport.until(() -> "开通成功，快上麦互动叭～".equals(ShadowToast.getTextOfLatestToast())));
        PlayTestSupport.idle(); // the buyer's guards are fetched again
        assertEquals(before - 100, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);
        assertTrue(PlayTestSupport.texts(dialog.getDialog()).contains("100/7天"));
        assertEquals(10001L, RadioRoomModel.get().getMineGuardianMedals().get(0).getGuardianUid());
    }
}
