/*
 * Shows a sign-up dialog for the blind date: the layout's confirm button is relabelled with
 * room_party_join and, when tapped, sends the current user's uid to AvRoomModel.signUp. On success
 * the server's message is toasted and the dialog closes; on failure only the error is toasted and
 * the dialog stays open for another try.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.BlindDateJoinBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * The party (blind date) button of the mic seats in blind mode: the current user signs up for
 * the room's blind date.
 */
public class PartyDialog extends AppCompatDialog {

    private final BlindDateJoinBinding binding;

    public PartyDialog(Context context) {
        super(context);
        // Inflated without a parent, then set as the content, so the binding's views are the
        // dialog's views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_blind_date_join_list, null, false);
        setContentView(binding.getRoot());
        binding.confirmButton.setText(R.string.room_party_join);
        binding.confirmButton.setOnClickListener(v -> signUp());
    }

    private void signUp() {
        AvRoomModel.get().signUp(AuthModel.get().getCurrentUid())
                .subscribe(s -> {
                    ToastUtils.show(s);
                    dismiss();
                }, e -> ToastUtils.show(e.getMessage()));
    }

    public void showDialog() {
        show();
    }
}
