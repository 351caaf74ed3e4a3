package com.mellador.bibi.redpachet;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.mellador.bibi.redpachet.activity.EFTRedPacketDialog;
import com.mellador.bibi.redpachet.activity.SendEFTRedPacketDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P2P transfer: the private chat of a user who may transfer offers it; gold sent from there reaches the other user's balance and chat; the transfer opens there. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TransferTest {

    @Test
    public void goldTransferReachesTheOtherChat() {
        freshLogin("13800000001"); // 5000 gold
        MainActivity main = meTab();
        NimP2PMessageActivity.start(main, "10002"); // the private chat with 阿杰, as his profile opens it
        NimP2PMessageActivity chat = follow(main, NimP2PMessageActivity.class);
        ((android.view.ViewGroup) chat.findViewById(R.id.actionsLayout)).getChildAt(1).performClick(); // picture, transfer, gift
        SendEFTRedPacketDialog send = follow(chat, SendEFTRedPacketDialog.class);
        com.dratavan.cutesound.StartSupport.screenshot(send.getWindow().getDecorView(), "red-transfer-send");
        send.findViewById(R.id.an9).performClick(); // gold
        ((EditText) send.findViewById(R.id.ed_give_amount)).setText("0");
        send.findViewById(R.id.g4).performClick();
        assertEquals("金额不能小于1金币", ((com.dratavan.cutesound.databinding.RedPacketSendBase) send.mBinding).tvError.getText().toString());
        EditText typed = send.findViewById(R.id.ed_give_amount);
        typed.setText("1.5"); // a fraction typed: the screen stays
        typed.setText(""); // cleared, it reads 0, and a digit typed then replaces the 0
        typed.getText().insert(typed.getSelectionStart(), "5");
        assertEquals("5", typed.getText().toString());
        ((EditText) send.findViewById(R.id.ed_give_amount)).setText("100");
        send.findViewById(R.id.g4).performClick();
        idle();
        typePayPassword(send, "123456");
        assertEquals(4900, wallet().getGoldNum(), 0);

        login("13800000002"); // 800 gold: the transfer is in the chat with 10001
        MainActivity other = meTab();
        assertEquals(900, wallet().getGoldNum(), 0);
        NimP2PMessageActivity.start(other, "10001");
        NimP2PMessageActivity otherChat = follow(other, NimP2PMessageActivity.class);
        View row = otherChat.findViewById(R.id.messageListView).findViewById(R.id.root);
        com.dratavan.cutesound.StartSupport.screenshot(otherChat.getWindow().getDecorView(), "red-transfer-chat");
        assertEquals("100金币", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        row.performClick(); // the transfer row opens its dialog
        EFTRedPacketDialog shown = follow(otherChat, EFTRedPacketDialog.class);
        com.dratavan.cutesound.StartSupport.screenshot(shown.getWindow().getDecorView(), "red-transfer-open");
        assertEquals("100", ((com.dratavan.cutesound.databinding.RedPacketItemBinding) shown.mBinding).amountText.getText().toString());
    }
}
