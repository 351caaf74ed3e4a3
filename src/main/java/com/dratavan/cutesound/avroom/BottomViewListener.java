package com.dratavan.cutesound.avroom;

/**
 * The taps of the room's bottom bar (widget.BottomView); a room screen overrides the buttons it
 * serves, the others do nothing.
 */
public abstract class BottomViewListener {

    public void onSendMsgBtnClick() {
    }

    public void onMoreBtnClick() {
    }

    public void onSendFaceBtnClick() {
    }

    public void onOpenMicBtnClick() {
    }

    public void onRemoteMuteBtnClick() {
    }

    public void onSendGiftBtnClick() {
    }

    public void onMessageBtnClick() {
    }
}
