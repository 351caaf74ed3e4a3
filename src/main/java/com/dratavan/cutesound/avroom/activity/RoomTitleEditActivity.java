/*
 * Edits the current room's title and introduction. start passes the current values as extras and
 * launches the screen for a result with request code 9999. init fills both fields, attaches live
 * length counters, and adds a title-bar finish action that submits the trimmed text.
 * submitRoomInfo sends the update as owner or admin, with the activity itself as the BiConsumer
 * for the single result. On success the activity returns the introduction and room_desc to the
 * caller and finishes; on failure it stays open with a toast.
 */
package com.dratavan.cutesound.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RoomEditBinding;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.codec.CodecUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

@LayoutId(R.layout.activity_room_title_edit)
public class RoomTitleEditActivity extends BaseBindingActivity<RoomEditBinding> implements BiConsumer {

    /**
     * Used only for the waiting dialog shown during the update request.
     */
    private DialogManager loadingDialog;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public static void start(Activity activity, String title, String desc) {
        Intent intent = new Intent(activity, RoomTitleEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        // The caller must handle request code 9999 to receive the edited values.
        activity.startActivityForResult(intent, 9999);
    }

    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Displays length against 15. This watcher only shows the count and does not cut the
            // input; for example, 20 characters show "20/15".
            mBinding.tvTitleCount.setText(s.length() + "/" + 15);
        }
    };

    private TextWatcher descWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Displays length against 500; like the title counter, it only displays the count.
            mBinding.tvDescCount.setText(s.length() + "/" + 500);
        }
    };

    @Override
    protected void init() {
        initTitleBar(getResources().getString(R.string.title_room_title_edit));
        mBinding.setClickHandler(this);
        // The watchers are attached before the fields are filled, so the setText calls below
        // already bring the counters up to the incoming lengths.
        mBinding.etTitle.addTextChangedListener(titleWatcher);
        mBinding.etDesc.addTextChangedListener(descWatcher);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");
        mBinding.etTitle.setText(title);
        mBinding.etDesc.setText(desc);
        // onDestroy disposes this without a null check, so init must have run before the screen is
        // destroyed.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        loadingDialog = new DialogManager(this);

        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mBinding.titleBar.addAction(new TitleBar.TextAction(getResources().getString(R.string.label_finish)) {
            @Override
            public void performAction(View view) {
                // Leading and trailing spaces are trimmed before validation, so an introduction of
                // only spaces counts as empty.
                submitRoomInfo(mBinding.etTitle.getText().toString().trim(), mBinding.etDesc.getText().toString().trim());
            }
        });
    }

    /**
     * 提交房间编辑信息
     */
    private void submitRoomInfo(String title, String introduction) {
        // Only the introduction is required; an empty title passes this check.
        if (TextUtils.isEmpty(introduction)) {
            Toast.makeText(this, "介绍不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room the submit does nothing, without showing any message.
        if (roomInfo == null) {
            return;
        }
        RoomSettingModel roomSettingModel = new RoomSettingModel();
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The room holds its password encoded and the update encodes what it is given: it goes as typed.
        String pwd;
        try {
            pwd = CodecUtil.decode(roomInfo.roomPwd);
        } catch (Exception e) {
            // If decoding throws, the stored value is sent as it is.
            pwd = roomInfo.roomPwd;
        }
        //判断当前用户是否是房主
        if (AvRoomDataManager.get().isRoomOwner()) {
            // The waiting dialog is shown only on a path that actually sends a request.
            loadingDialog.showWaitingDialog(this);
            // Tag, effect flag and audio quality are sent again from the current room info, unchanged.
            Disposable disposable = roomSettingModel.updateRoomInfo(roomInfo.title, title, introduction, pwd, roomInfo.getRoomTag(), roomInfo.tagId, uid, ticket, roomInfo.isHasAnimationEffect(),
                    roomInfo.getAudioQuality()).subscribe(this);
            disposables.add(disposable);
        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            loadingDialog.showWaitingDialog(this);
            // Same fields as the owner path, plus the room's uid.
            Disposable disposable = roomSettingModel.updateByAdmin(roomInfo.getUid(), roomInfo.title, title, introduction, pwd, roomInfo.getRoomTag(), roomInfo.tagId, uid, ticket, roomInfo.isHasAnimationEffect(),
                    roomInfo.getAudioQuality()).subscribe(this);
            disposables.add(disposable);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void accept(Object roomInfo, Object throwable) throws Exception {
        // Single.subscribe with a BiConsumer passes exactly one non-null argument: the result on
        // success, or the throwable on failure.
        onUpdateResult((RoomInfo) roomInfo, (Throwable) throwable);
    }

    /**
     * 房间信息修改的结果
     */
    public void onUpdateResult(RoomInfo roomInfo, Throwable throwable) throws Exception {
        // Dismissed first, so the dialog closes on both outcomes.
        loadingDialog.dismissDialog();
        if (throwable != null) {
            Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            // The returned values come from the server's RoomInfo, not from the text fields.
            intent.putExtra("introduction", roomInfo.getIntroduction());
            intent.putExtra("room_desc", roomInfo.getRoomDesc());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDialog is created in init, so this also depends on init having run.
        loadingDialog.dismissDialog();
        //取消所有界面相关的订阅消息
        disposables.dispose();
    }

}
