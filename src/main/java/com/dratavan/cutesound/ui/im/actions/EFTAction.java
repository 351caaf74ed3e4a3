/*
 * Chat input-panel action for sending an EFT red packet: tapping it opens SendEFTRedPacketDialog
 * from the hosting activity, addressed to the current conversation's account.
 */
package com.dratavan.cutesound.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.dratavan.cutesound.R;
import com.mellador.bibi.redpachet.activity.SendEFTRedPacketDialog;

/**
 * 单聊发送Eft红包
 */

public class EFTAction extends BaseAction {


    public EFTAction() {
        super(R.drawable.icon_eft_action, R.string.input_panel_empty);
    }

    @Override
    public void onClick() {
        SendEFTRedPacketDialog.start(getActivity(), getAccount());
    }
}
