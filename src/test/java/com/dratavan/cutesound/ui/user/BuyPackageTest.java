/*
 * Two tests, each with a fresh login of the seed user, open the buy screens straight from the "me"
 * tab. The wish-package test buys the first package, checks the gold and ticket balances, repeats
 * the purchase to hit the refusal, and ends on the ticket record. The shard test views the rule
 * dialog, tries a gift that costs more than the shards held, then exchanges a cheap one and ends
 * on the exchange record. After each click, idle() runs before the toast or balance is read, so
 * the request's result has reached the screen.
 */
package com.dratavan.cutesound.ui.user;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying a wish package takes its gold and adds its wish tickets, one the gold can't pay is refused;
 * shards exchange for a gift into the backpack, a gift above the shards held is refused; their 规则 shows its picture.
 * Each shows in its records.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BuyPackageTest {

    @Test
    public void buyWishPackageWithGold() {
        freshLogin("13800000002"); // 800 gold
        MainActivity main = meTab();
        BuyPackageActivity.start(main);
        BuyPackageActivity buy = follow(main, BuyPackageActivity.class);
        // Two packages are listed, and the button's text follows whichever is selected, which is
        // the first one on opening.
        assertEquals(2, buy.mBinding.recyclerView.getAdapter().getItemCount());
        assertEquals("购买心愿套餐 (520金币)", buy.mBinding.btnBuy.getText().toString()); // the first is selected

        buy.mBinding.btnBuy.performClick();
        // The result comes back asynchronously; without idling, the toast read next would still be
        // empty.
        idle();
        assertEquals("购买成功", toast());
        WalletInfo w = wallet();
        // 800 − 520 = 280 gold left, and the package's 5 wish tickets are credited.
        assertEquals(280, w.getGoldNum(), 0);
        assertEquals(5, w.ticketNum, 0);
        assertEquals("心愿券：5", buy.mBinding.tvMyTicket.getText().toString());

        buy.mBinding.btnBuy.performClick(); // 520 more than the 280 left
        idle();
        assertEquals("余额不足", toast());
        // The refused purchase leaves the 280 untouched.
        assertEquals(280, wallet().getGoldNum(), 0);
        com.dratavan.cutesound.StartSupport.screenshot(buy.getWindow().getDecorView(), "w26-wish-packages");

        buy.mBinding.tvTicketRecord.performClick();
        ExDreamTicketRecordActivity record = follow(buy, ExDreamTicketRecordActivity.class);
        // Only the successful purchase is recorded: one row, not two.
        assertEquals(1, record.mBinding.recyclerView.getAdapter().getItemCount());
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(record.getWindow().getDecorView(), "w26-ticket-record").containsAll(java.util.List.of("心愿套餐", "5")));
    }

    @Test
    public void shardsExchangeForGifts() {
        freshLogin("13800000002"); // 30 shards
        MainActivity main = meTab();
        ExShard2GiftsActivity.start(main);
        ExShard2GiftsActivity shards = follow(main, ExShard2GiftsActivity.class);
        assertEquals("30", shards.mBinding.tvShardNum.getText().toString());
        shards.mBinding.tvRule.performClick(); // 规则: the rule picture under 规则说明
        android.app.Dialog rule = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's content root holds the rule layout, whose second child is the picture.
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) rule.findViewById(android.R.id.content)).getChildAt(0);
        // The picture loads asynchronously, so the screenshot waits until it has been drawn.
        com.dratavan.cutesound.StartSupport.await(() -> com.dratavan.cutesound.StartSupport.pictureLoaded((android.widget.ImageView) content.getChildAt(1)));
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(rule.getWindow().getDecorView(), "w26-shard-rule").contains("规则说明"));
        rule.dismiss();

        shards.mBinding.recyclerView.getChildAt(1).performClick(); // 跑车 for 100 shards
        // Each gift tap first asks for confirmation; the positive button sends the exchange.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 100 shards asked against 30 held is refused.
        assertEquals("碎片不足", toast());
        shards.mBinding.recyclerView.getChildAt(0).performClick(); // 玫瑰 for 10 shards
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("兑换成功", toast());
        // 30 − 10 = 20 shards left after the rose.
        assertEquals("20", shards.mBinding.tvShardNum.getText().toString());
        com.dratavan.cutesound.StartSupport.screenshot(shards.getWindow().getDecorView(), "w26-shards");

        shards.mBinding.tvExchangeRecord.performClick();
        ExchangeGiftsRecordActivity record = follow(shards, ExchangeGiftsRecordActivity.class);
        // Only the one successful exchange appears; the refused 跑车 leaves no row.
        assertEquals(1, record.mBinding.recyclerView.getAdapter().getItemCount());
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(record.getWindow().getDecorView(), "w26-exchange-record").containsAll(java.util.List.of("玫瑰", "10")));
    }
}
