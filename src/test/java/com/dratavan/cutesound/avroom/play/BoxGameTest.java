package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.diamondbox.DiamondBoxDialog;
import com.dratavan.cutesound.avroom.diamondbox.DiamondBoxOpenDialog;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivity;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;
import com.dratavan.cutesound.avroom.goldbox.PriceRecordLoader;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J14: in a room the diamond box opens; a key pack beyond the diamonds brings the charge prompt, a
 * small pack is bought, the box is opened with the keys, and the prize shows in the box's records;
 * the gold box's jackpot lists its prizes, and its open button refuses a user without keys.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxGameTest {

    @Test
    public void buyKeysOpenAndRecords() {
        long me = PlayTestSupport.login("13800000001"); // 200 diamonds
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        double diamonds = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).diamondNum;
        DiamondBoxDialog box = new DiamondBoxDialog(room.getActivity()); // iv_diamond_box in the room
        box.openDialog();
        PlayTestSupport.idle();
        box.findViewById(R.id.tv_box_key_get).performClick();
        PlayTestSupport.idle();
        Dialog buy = ShadowDialog.getLatestDialog(); // BuyKeyDialog, the 10-card pack chosen
        buy.findViewById(R.id.tv_buy_key).performClick();
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("余额不足，请充值"))); // 600 > 200
        ShadowDialog.getLatestDialog().dismiss();

        ((RecyclerView) buy.findViewById(R.id.recycler_view)).getChildAt(0).performClick(); // the 1-card pack
        PlayTestSupport.idle();
        buy.findViewById(R.id.tv_buy_key).performClick();
        assertTrue(PlayTestSupport.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(diamonds - 60, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).diamondNum, 0.001);
        buy.dismiss();

        box.findViewById(R.id.iv_box_open).performClick(); // opens 3 keys
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof DiamondBoxOpenDialog));
        assertEquals("0", ((android.widget.TextView) box.findViewById(R.id.key_num_text)).getText().toString());
        // what the box's record pages (PriceRecordFragment, type 2) and the gold box's jackpot load
        assertFalse(PlayTestSupport.await(new PriceRecordLoader("time", 2).loadData(false)).isEmpty());
        assertFalse(PlayTestSupport.await(new GoldBoxData(1).loadData(false)).isEmpty());

        GoldBoxActivity gold = new GoldBoxActivity(room.getActivity(), BoxModel.BOX_TYPE_WISH); // the room's gold box
        gold.show();
        PlayTestSupport.idle();
        gold.findViewById(R.id.iv_add).performClick(); // 50 balls
        assertEquals("50", ((TextView) gold.findViewById(R.id.number_edit)).getText().toString());
        gold.findViewById(R.id.tv_open_box).performClick(); // no gold-box keys: refused
        assertTrue(PlayTestSupport.until(() -> "钥匙不足".equals(ShadowToast.getTextOfLatestToast())));
    }
}
