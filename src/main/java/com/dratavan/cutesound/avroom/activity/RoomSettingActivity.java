/*
 * Shows one room's settings and turns each tap into either a child screen or a save through the
 * presenter. The room comes from the launching Intent, or else from the room the user is in. Every
 * save resends the title, password and tag with the room's other current fields, picking the owner
 * or admin call by comparing the room's uid with the current uid. Success callbacks replace the
 * local roomInfo, copy it into AvRoomDataManager when it is the current room, and redraw through
 * showRoomInfo. Failure callbacks redraw the last known state, so the switches snap back.
 */
package com.dratavan.cutesound.avroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.presenter.RoomSettingPresenter;
import com.dratavan.cutesound.avroom.view.RoomGiftView;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.databinding.RoomSettingsBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.codec.CodecUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room settings for the owner or a manager: name, password lock, theme, tag, managers,
 * blacklist, muted members and leave mode. Changes go to the backend through
 * RoomSettingPresenter (owners through room/update, managers through room/updateByAdmin).
 */
@RequiresPresenter(RoomSettingPresenter.class)
public class RoomSettingActivity extends BaseMvpActivity<RoomGiftView, RoomSettingPresenter>
        implements RoomGiftView, View.OnClickListener {

    /**
     * Set first in onCreate; every later view access goes through it.
     */
    private RoomSettingsBinding binding;
    /**
     * The room being edited, with its password held encoded. Save and fetch successes replace it
     * with the server's copy.
     */
    private RoomInfo roomInfo;
    /**
     * Starts empty, so a label click before the tags arrive fails the bounds check in onTagClick.
     * After loading, its indexes match the label positions.
     */
    private List<RoomSettingTabInfo> tags = new ArrayList<>();

    /**
     * The room travels as a Serializable extra under "roomInfo", which onCreate reads back.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, RoomSettingActivity.class);
        intent.putExtra("roomInfo", roomInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_setting);
        initTitleBar(getString(R.string.room_setting_title));
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("roomInfo");
        // With no extra, the current room is used. With neither, the screen finishes before any
        // listener is set or the presenter is called.
        if (roomInfo == null) {
            roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        }
        if (roomInfo == null) {
            finish();
            return;
        }
        binding.llRoomName.setOnClickListener(this);
        binding.clRoomPassword.setOnClickListener(this);
        binding.llRoomTheme.setOnClickListener(this);
        binding.managerLayout.setOnClickListener(this);
        binding.blackLayout.setOnClickListener(this);
        binding.llRoomUnspeech.setOnClickListener(this);
        binding.switchRoomLock.setOnClickListener(this);
        binding.switchLeaveMode.setOnClickListener(this);
        // Label positions index tags, because onRequestTagAllSuccess builds the labels in list
        // order.
        binding.labelsView.setOnLabelClickListener((label, data, position) -> onTagClick(position));
        // Only the owner manages managers and leave mode.
        boolean owner = roomInfo.getUid() == AuthModel.get().getCurrentUid();
        binding.managerLayout.setVisibility(owner ? View.VISIBLE : View.GONE);
        binding.leaveModeLayout.setVisibility(owner ? View.VISIBLE : View.GONE);
        showRoomInfo();
        getMvpPresenter().loadRoomTags();
    }

    private void showRoomInfo() {
        binding.nameText.setText(roomInfo.getTitle());
        ImageLoadUtils.loadImage(this, roomInfo.getAvatar(), binding.roomHeader, R.drawable.default_user_head);
        // Locked means a non-empty stored password; TextUtils.isEmpty counts null as empty.
        boolean locked = !TextUtils.isEmpty(roomInfo.getRoomPwd());
        binding.switchRoomLock.setChecked(locked);
        binding.clRoomPassword.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.tvPwdText.setText(typedPwd());
        binding.switchLeaveMode.setChecked(roomInfo.isLeaveMode());
        binding.labelsText.setText(roomInfo.getRoomTag());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_room_name) {
            RoomInfoEditActivity.start(this, "room_name", roomInfo.getTitle());
        } else if (id == R.id.cl_room_password) {
            RoomInfoEditActivity.start(this, "room_pwd", typedPwd());
        } else if (id == R.id.switch_room_lock) {
            // The click has already toggled the switch, so checked means the user just turned the
            // lock on.
            if (binding.switchRoomLock.isChecked()) {
                // Locking needs a password first; the switch follows once it is saved.
                binding.switchRoomLock.setChecked(false);
                RoomInfoEditActivity.start(this, "room_pwd", "");
            } else {
                // Unlocking saves an empty password and keeps the current title and tag.
                save(roomInfo.getTitle(), "", roomInfo.getRoomTag(), roomInfo.tagId);
            }
        } else if (id == R.id.ll_room_theme) {
            RoomThemeActivity.start(this);
        } else if (id == R.id.manager_layout) {
            RoomManagerListActivity.start(this);
        } else if (id == R.id.black_layout) {
            RoomBlackListActivity.start(this);
        } else if (id == R.id.ll_room_unspeech) {
            RoomUnSpeechListActivity.start(this);
        } else if (id == R.id.switch_leave_mode) {
            // The switch changes before the server answers; the open and close callbacks keep it
            // or set it back.
            if (binding.switchLeaveMode.isChecked()) {
                getMvpPresenter().openLeaveMode(roomInfo.getUid());
            } else {
                getMvpPresenter().closeLeaveMode(roomInfo.getUid());
            }
        }
    }

    private void onTagClick(int position) {
        // Ignores positions outside the loaded tags, including any click while the list is still
        // empty.
        if (position < 0 || position >= tags.size()) {
            return;
        }
        RoomSettingTabInfo tag = tags.get(position);
        // A tag change keeps the title and resends the current password in decoded form.
        save(roomInfo.getTitle(), typedPwd(), tag.getName(), tag.getId());
    }

    /** The password as the owner typed it: the room holds it encoded (CodecUtil), as it is sent. */
    private String typedPwd() {
        try {
            // If decoding throws, the stored value is returned unchanged.
            return CodecUtil.decode(roomInfo.getRoomPwd());
        } catch (Exception e) {
            return roomInfo.getRoomPwd();
        }
    }

    /** Sends the room's settings with the given name, password and tag; the rest stays as it is. */
    private void save(String title, String pwd, String roomTag, int tagId) {
        // The owner saves with the plain update; anyone else uses the admin update, which also
        // carries the room's uid.
        if (roomInfo.getUid() == AuthModel.get().getCurrentUid()) {
            getMvpPresenter().updateRoomInfo(title, roomInfo.getRoomDesc(), roomInfo.getIntroduction(), pwd,
                    roomTag, tagId, roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality());
        } else {
            getMvpPresenter().updateRoomInfoByAdmin(roomInfo.getUid(), title, roomInfo.getRoomDesc(),
                    roomInfo.getIntroduction(), pwd, roomTag, tagId, roomInfo.isHasAnimationEffect(),
                    roomInfo.getAudioQuality());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1011) {
            String name = data.getStringExtra("room_name");
            if (!TextUtils.isEmpty(name)) {
                // An empty name is ignored. A new name keeps the current password and tag.
                save(name, typedPwd(), roomInfo.getRoomTag(), roomInfo.tagId);
            }
        } else if (requestCode == 1013) {
            // The password screen saved it already.
            roomInfo.roomPwd = CodecUtil.DESAndBase64(data.getStringExtra("room_pwd"));
            // Redraws from the re-encoded password without waiting for the server, so the lock
            // switch and password row appear.
            showRoomInfo();
        }
    }

    @Override
    public void onRequestTagAllSuccess(List<RoomSettingTabInfo> tabInfos) {
        // A null list becomes empty, so the bounds check in onTagClick still holds.
        tags = tabInfos == null ? new ArrayList<>() : tabInfos;
        List<String> names = new ArrayList<>();
        for (RoomSettingTabInfo tag : tags) {
            names.add(tag.getName());
        }
        binding.labelsView.setLabels(names);
    }

    @Override
    public void onRequestTagAllFail(String msg) {
        toast(msg);
    }

    @Override
    public void onUpdateRoomInfoSuccess(RoomInfo roomInfo) {
        // A null result keeps the old roomInfo, but the screen still redraws and shows the saved
        // toast.
        if (roomInfo != null) {
            this.roomInfo = roomInfo;
            // The room the user is in follows its saved settings.
            RoomInfo current = AvRoomDataManager.get().mCurrentRoomInfo;
            // The shared current room is replaced only when its owner uid matches the saved
            // room's.
            if (current != null && current.getUid() == roomInfo.getUid()) {
                AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
            }
        }
        showRoomInfo();
        toast(getString(R.string.room_setting_saved));
    }

    @Override
    public void onUpdateRoomInfoFail(String msg) {
        // Redrawing from the unchanged roomInfo resets the lock switch and fields to the last
        // saved state.
        showRoomInfo();
        toast(msg);
    }

    @Override
    public void onRequestRoomInfoSuccess(RoomInfo roomInfo) {
        // A fetched room is handled like a save success, including the saved toast.
        onUpdateRoomInfoSuccess(roomInfo);
    }

    @Override
    public void onLeaveModeOpenSuccess() {
        roomInfo.setLeaveMode(true);
        binding.switchLeaveMode.setChecked(true);
    }

    @Override
    public void onLeaveModeOpenFail(String msg) {
        // Opening failed, so the switch goes back to off.
        binding.switchLeaveMode.setChecked(false);
        toast(msg);
    }

    @Override
    public void onLeaveModeCloseSuccess() {
        roomInfo.setLeaveMode(false);
        binding.switchLeaveMode.setChecked(false);
    }

    @Override
    public void onLeaveModeCloseFail(String msg) {
        // Closing failed, so the switch goes back to on.
        binding.switchLeaveMode.setChecked(true);
        toast(msg);
    }
}
