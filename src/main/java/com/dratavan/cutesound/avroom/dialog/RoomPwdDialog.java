/*
 * Lets the room owner or an admin set the current room's password. init does nothing when no room
 * is current. Otherwise it attaches a text watcher, prefills the input with the decoded stored
 * password and wires the clear and confirm buttons. On confirm, the owner path calls
 * updateRoomInfo and the other path calls updateByAdmin with the owner's uid. Both pass the room's
 * other settings back unchanged with the new password, then show a toast and close on success.
 */
package com.dratavan.cutesound.avroom.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogRoomPwdBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.codec.CodecUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_room_pwd)
public class RoomPwdDialog extends BaseBindingDialog<DialogRoomPwdBinding> {

    public RoomPwdDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // When this is null, no listeners are attached at all, so the dialog's buttons stay inert.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        mBinding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each change, non-empty text gives the confirm button the full gradient and
                // marks it clickable, and shows the clear button. Empty text switches to the
                // half-alpha background, marks confirm unclickable and hides clear.
                if (s.length() > 0) {
                    mBinding.confirmButton.setBackgroundResource(R.drawable.shape_app_color_gradient);
                    mBinding.confirmButton.setClickable(true);
                    mBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.confirmButton.setBackgroundResource(R.drawable.shape_appcolor_alpha50);
                    mBinding.confirmButton.setClickable(false);
                    mBinding.clearButton.setVisibility(View.GONE);
                }
                // Example: typing "123" shows "3/6".
                mBinding.lengthText.setText(s.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        try {
            // This runs after the watcher is attached, so the prefilled text also updates the
            // button state and counter. If decoding throws, the input stays as laid out.
            mBinding.passwordInput.setText(CodecUtil.decode(roomInfo.getRoomPwd()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.clearButton.setOnClickListener(v -> clearInput(v));
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    // Fields other than the password are copied from the cached room, so those
                    // settings are sent back as they were when the dialog opened.
                    RoomSettingModel.get()
                            .updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(), mBinding.passwordInput.getText().toString(), roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(), "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                            .subscribe((info) -> onUpdateRoomSuccess(info), e -> e.printStackTrace());
                } else {
                    // The admin path also passes the room owner's uid first, naming which room to
                    // update. Failures here are only printed, and the dialog stays open.
                    RoomSettingModel.get()
                            .updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(), mBinding.passwordInput.getText().toString(), roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(), "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                            .subscribe(info -> onUpdateByAdminSuccess(info), e -> e.printStackTrace());
                }
            }

            private void onUpdateRoomSuccess(RoomInfo info) throws Exception {
                ToastUtils.show(getContext(), "设置成功");
                closeDialog();
            }

            private void onUpdateByAdminSuccess(RoomInfo info) throws Exception {
                ToastUtils.show(getContext(), "设置成功");
                closeDialog();
            }
        });
    }

    /**
     * Setting empty text fires the watcher, which hides the clear button and resets the counter to
     * "0/6".
     */
    private void clearInput(View v) {
        mBinding.passwordInput.setText("");
    }
}
