/*
 * Edits one room text field (the name, the entry greeting or a password), chosen by an intent
 * extra, and hands the typed text back to the caller as the activity result, keyed by that field
 * type. start() launches the screen for a result with a request code for each field. init() reads
 * the type, falling back to the room name, and initViews() sets the title, the length cap and the
 * counter. The title bar's done action then decides how to finish: for the two password types the
 * new value first goes through a RoomSettingModel update call, and the result is set only when
 * that call succeeds; other types return at once.
 */
package com.dratavan.cutesound.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RoomInfoEditBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(value = R.layout.activity_room_info_edit)
public class RoomInfoEditActivity extends BaseVmActivity<RoomInfoEditBinding, BaseViewModel> {

    /**
     * Set once in init() and read by the enter-key listener and the done action; it is also used
     * as the extra key of the returned intent.
     */
    private String roomType;
    /**
     * Set by initViews() for the chosen type; an unrecognised type leaves it 0, and a LengthFilter
     * of 0 accepts no characters.
     */
    private int maxLength = 0;

    /**
     * Opens the editor for the given field; the request code depends on the field type.
     */
    public static void start(Activity activity, String type, String oldData) {
        Intent intent = new Intent(activity, RoomInfoEditActivity.class);
        intent.putExtra("room_info_type_key", type);
        intent.putExtra("room_info_old_data_key", oldData);
        // An unrecognised type launches with request code 0; the caller tells fields apart by
        // code, for example 1013 for "room_pwd".
        int requestCode = 0;
        switch (type) {
            case "room_name":
                requestCode = 1011;
                break;
            case "room_greeting":
                requestCode = 1012;
                break;
            case "room_pwd":
                requestCode = 1013;
                break;
            case "room_more_pwd":
                requestCode = 1014;
                break;
            default:
                break;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        roomType = getIntent().getStringExtra("room_info_type_key");
        // Ensures roomType is never null, so the equals() calls later in this class cannot throw.
        if (roomType == null || TextUtils.isEmpty(roomType)) {
            roomType = "room_name";
        }
        initViews();
        getBinding().etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The room name must stay on one line, so the enter key is swallowed
                if (roomType.equals("room_name")) {
                    // Only a key event carrying KEYCODE_ENTER is consumed; IME actions that arrive
                    // with a null event fall through to default handling.
                    return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                return false;
            }
        });
        mTitleBar.setActionTextColor(Color.parseColor("#00cffb"));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // Password edits are saved through the room settings model before returning,
                // unlike the name and greeting.
                if (roomType.equals("room_more_pwd") || roomType.equals("room_pwd")) {
                    final RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    // With no current room it closes without calling setResult, so the caller
                    // receives RESULT_CANCELED.
                    if (mCurrentRoomInfo == null) {
                        finish();
                        return;
                    }
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        // The owner path copies every other value from the current room info, so
                        // only the typed text differs from what is already stored.
                        RoomSettingModel.get()
                                .updateRoomInfo(mCurrentRoomInfo.title,
                                        mCurrentRoomInfo.getRoomDesc(),
                                        mCurrentRoomInfo.getIntroduction(),
                                        getBinding().etInput.getText().toString(),
                                        mCurrentRoomInfo.getRoomTag(),
                                        mCurrentRoomInfo.tagId,
                                        AuthModel.get().getCurrentUid(),
                                        "",
                                        mCurrentRoomInfo.isHasAnimationEffect(),
                                        mCurrentRoomInfo.getAudioQuality())
                                .subscribe(info -> {
                                    // Sets the result only on success; on error a toast shows the
                                    // message and the screen stays open for another try.
                                    Intent intent = new Intent();
                                    intent.putExtra(roomType, getBinding().etInput.getText().toString());
                                    setResult(RESULT_OK, intent);
                                    RoomInfoEditActivity.this.finish();
                                }, e -> Toast.makeText(RoomInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                    } else {
                        // Non-owners go through updateByAdmin, which is passed the room's own uid
                        // first, along with the same copied values and the typed text.
                        RoomSettingModel.get().updateByAdmin(mCurrentRoomInfo.getUid(), mCurrentRoomInfo.title,
                                mCurrentRoomInfo.getRoomDesc(), mCurrentRoomInfo.getIntroduction(),
                                getBinding().etInput.getText().toString(),
                                mCurrentRoomInfo.getRoomTag(), mCurrentRoomInfo.tagId, AuthModel.get().getCurrentUid(), "",
                                mCurrentRoomInfo.isHasAnimationEffect(), mCurrentRoomInfo.getAudioQuality()).subscribe(info -> {
                            Intent intent = new Intent();
                            intent.putExtra(roomType, getBinding().etInput.getText().toString());
                            setResult(RESULT_OK, intent);
                            RoomInfoEditActivity.this.finish();
                        }, e -> Toast.makeText(RoomInfoEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                    }
                } else {
                    // The name and greeting are returned without any update call, leaving the
                    // caller to save them.
                    Intent intent = new Intent();
                    intent.putExtra(roomType, getBinding().etInput.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initViews() {
        switch (roomType) {
            case "room_name":
                initTitleBar("房间名称");
                maxLength = 15;
                break;
            case "room_greeting":
                initTitleBar("进房欢迎语");
                maxLength = 250;
                break;
            case "room_pwd":
            case "room_more_pwd":
                initTitleBar("修改房间密码");
                maxLength = 6;
                break;
            default:
                initTitleBar("房间名称");
                maxLength = 0;
                break;
        }

        getBinding().etInput.addTextChangedListener(createLengthWatcher(maxLength));
        // The filter is installed before setText below, so stored old data longer than the cap is
        // cut; a 20-character name shows its first 15 characters and "15/15".
        getBinding().etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        getBinding().etInput.setText(getIntent().getStringExtra("room_info_old_data_key"));
        // Shows the count for the prefilled text, for example "3/15" for a three-character name.
        getBinding().tvCount.setText(String.format("%d/%d", getBinding().etInput.getText().length(), maxLength));
    }

    /**
     * Captures maxLength when the watcher is built, so the counter's denominator stays fixed for
     * this screen.
     */
    private TextWatcher createLengthWatcher(int maxLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText, so the counter always shows the
                // current length over the cap.
                mBinding.tvCount.setText(s.length() + "/" + maxLength);
            }
        };
    }
}
