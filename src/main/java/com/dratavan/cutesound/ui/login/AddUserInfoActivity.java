/*
 * Collects a newly signed-in user's profile (nickname, gender, birthday, avatar, signature and a
 * second free-text field) and submits it to complete registration. onCreate fills in defaults: a
 * birthday that sits at the 18-year limit, male gender, and then either the third-party account's
 * avatar, name and gender or a server-generated random nickname. The ok_btn click checks the
 * fields. If a photo was taken or picked, it uploads that photo first and commits from the upload
 * callback; otherwise it commits directly. commit only sends the request, and its outcome arrives
 * as EventBus events, so registering in onCreate and unregistering in onDestroy bracket the whole
 * flow. Leaving through the back key or onLeftClickListener logs the user out.
 */
package com.dratavan.cutesound.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.databinding.TitleFormBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.utils.InvisibleCharUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.linked.LinkedModel;
import com.dratavan.xchat_android_core.linked.bean.LinkedInfo;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.DeviceIdUtils;
import com.dratavan.xchat_android_library.utils.file.PhotoFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写用户信息
 */
public class AddUserInfoActivity extends TakePhotoActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_addinfo2. extraInput holds the nickname, titleText the
     * birthday string, and cancelButton and saveButton mark male and female.
     */
    private TitleFormBinding addInfoBinding;
    private static final String CAMERA_PREFIX = "picture_";
    /**
     * Timestamped file name of the latest camera capture, rebuilt on each camera request.
     */
    private String mCameraCapturingName;

    /**
     * Static, so it outlives this activity. Only the first completed profile in the process passes
     * the nicknameInput text on as intro; later completions pass an empty string.
     */
    private static boolean hasShow = true;

    //18岁时间戳
    private long YEAR_18 = 567993600000L;
    /**
     * The same pattern formats the default birthday and parses the picker's zero-padded string, so
     * both stay in the yyyy-MM-dd form.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Request codes checked in onActivityResult; a NICK result carries a nickname in the
     * contentNick extra.
     */
    public interface Method {
        int NICK = 2;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and addWXUserInfo run, because both read and write
        // its views.
        addInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_addinfo2);
        addInfoBinding.setClickListener(this);
        initTitleBar("填写资料");
        setSwipeBackEnable(false);
        init();
        // Male is preset before addWXUserInfo, which may overwrite both the selection and sexCode
        // from the third-party gender.
        btnMaleStatus(true);
        sexCode = 1;// 默认男
        addWXUserInfo();
        // Registered here and released in onDestroy; the completion and failure subscribers below
        // depend on it.
        EventBus.getDefault().register(this);
        StatisticManager.Instance().onEvent("Page_Data", "填写资料");
    }

    @SuppressLint("CheckResult")
    private void init() {
        // 启动程序的时候默认输入一个生日
        long l = System.currentTimeMillis() - YEAR_18;
        // YEAR_18 is 6574 days in milliseconds (18 years of 365 days plus 4 leap days), so the
        // preset birthday sits at the 18-year limit.
        addInfoBinding.titleText.setText(simpleDateFormat.format(new Date(l)));

        addInfoBinding.extraInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only while the trimmed nickname is non-blank; whitespace-only
                // input keeps it disabled with white text.
                if (!TextUtils.isEmpty(addInfoBinding.extraInput.getText().toString().trim())) {
                    addInfoBinding.submitButton.setEnabled(true);
                    addInfoBinding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    addInfoBinding.submitButton.setEnabled(false);
                    addInfoBinding.submitButton.setTextColor(getResources().getColor(R.color.color_white));

                }
            }
        });

        addInfoBinding.signatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tip and its background act as a placeholder: they are hidden once the
                // signature has non-blank text and shown again when it is cleared.
                if (!TextUtils.isEmpty(addInfoBinding.signatureInput.getText().toString().trim())) {
                    addInfoBinding.tipText.setVisibility(View.GONE);
                    addInfoBinding.backgroundView.setVisibility(View.GONE);
                } else {
                    addInfoBinding.tipText.setVisibility(View.VISIBLE);
                    addInfoBinding.backgroundView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Prefills the signature from the server. bindToLifecycle ties the request to this
        // activity, an empty signature leaves the field and tip untouched, and errors are only
        // printed.
        com.vallatec.live.api.LiveApiProvider.getInstance().getApi()
                .getSignature(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> {
                    String signature = result.getData();
                    if (!TextUtils.isEmpty(signature))
                        addInfoBinding.signatureInput.setText(signature);
                }, Throwable::printStackTrace);
    }

    private void addWXUserInfo() {
        ThirdUserInfo thirdUserInfo = AuthModel.get().getThirdUserInfo();
        if (thirdUserInfo != null) {
            avatarUrlWX = thirdUserInfo.getUserIcon();
            ImageLoadUtils.loadAvatar(this, avatarUrlWX, addInfoBinding.avatarView);
            String userName = thirdUserInfo.getUserName();
            // Third-party names are cut to 15 characters, so a 20-character name keeps only its
            // first 15; shorter, null or empty names are set as they are.
            if (!StringUtil.isEmpty(userName) && userName.length() > 15) {
                addInfoBinding.extraInput.setText(userName.substring(0, 15));
            } else {
                addInfoBinding.extraInput.setText(userName);
            }
            // Enabled unconditionally here, overriding whatever the watcher set from the text just
            // written.
            addInfoBinding.submitButton.setEnabled(true);
            addInfoBinding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
            // Gender "m" maps to 1 (male), any other non-empty value maps to 2, and an empty value
            // keeps the male default. Once avatarUrlWX is non-null, btnMaleStatus no longer swaps
            // in the gender placeholder.
            if(!StringUtil.isEmpty(thirdUserInfo.getUserGender())){
                if("m".equals(thirdUserInfo.getUserGender())){
                    sexCode=1;
                    btnMaleStatus(true);
                }else{
                    sexCode=2;
                    btnMaleStatus(false);
                }
            }

        } else {
            // Without third-party data the nickname comes from the server, requested as male to
            // match the preset gender.
            getRandomNick(1);
        }
    }

    /**
     * 初始化性别按钮状态
     *
     */
    private void btnMaleStatus(boolean isMaleStatus) {
        // Placeholder gender artwork is shown only while there is neither a taken photo nor a
        // third-party avatar URL, so switching gender never replaces a real avatar.
        boolean defaultAvatar = photoFile == null && avatarUrlWX == null;

        // cancelButton is the male toggle and saveButton the female one; exactly one of them stays
        // selected.
        if (isMaleStatus) {
            addInfoBinding.cancelButton.setSelected(true);
            addInfoBinding.saveButton.setSelected(false);
            if (defaultAvatar)
                addInfoBinding.avatarView.setImageResource(R.drawable.login_ic_gender_male);
        } else {
            addInfoBinding.cancelButton.setSelected(false);
            addInfoBinding.saveButton.setSelected(true);
            if (defaultAvatar)
                addInfoBinding.avatarView.setImageResource(R.drawable.login_ic_gender_female);

        }

    }

    @SuppressLint("CheckResult")
    private void getRandomNick(int gender) {
    	// An unset gender (0) is requested as 1, so getRandomNick(0) asks for a male nickname; 1
    	// and 2 pass through unchanged.
    	int finalGender = gender==0?1:gender;
        UserModel.get().randomNick(finalGender).subscribe(response -> {
            // The nickname is read from the randomNick field of the response and replaces whatever
            // the user typed.
            String nick = response.get("randomNick").getAsString();
            addInfoBinding.extraInput.setText(nick);
        }, Throwable::printStackTrace);
    }

    /**
     * Non-null only after takeSuccess; its presence decides whether submission uploads first.
     */
    private File photoFile;
    /**
     * Runs once checkPermission has the camera and storage permissions. It writes the capture to a
     * fresh picture_<millis>.jpg, creates the folder if needed, and enables compression so that
     * takeSuccess can read the compressed path.
     */
    PermissionActivity.PermissionListener checkPermissionListener = () -> {
        mCameraCapturingName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        this.cameraOutFile = PhotoFileUtils.getPhotoFile(this, mCameraCapturingName);
        if (!this.cameraOutFile.getParentFile().exists()) this.cameraOutFile.getParentFile().mkdirs();
        Uri mCameraCaptureURI = Uri.fromFile(this.cameraOutFile);
        // true:压缩； false:不压缩；
        getTakePhoto().onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        getTakePhoto().onPickFromCapture(mCameraCaptureURI);
    };
    //相机拍完照后返回的图片文件的句柄
    private File cameraOutFile;

    /**
     * Gallery path: the picked image is cropped by the library's own cropper into a new
     * timestamped file and compressed. The local name shadows the field, so mCameraCapturingName
     * is left unchanged.
     */
    PermissionActivity.PermissionListener openGalleryListener = () -> {
        String mCameraCapturingName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File outPutFile = PhotoFileUtils.getPhotoFile(this, mCameraCapturingName);
        if (!outPutFile.getParentFile().exists()) outPutFile.getParentFile().mkdirs();
        Uri uri = Uri.fromFile(outPutFile);
        CompressConfig config = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config, true);
        CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(true).create();
        getTakePhoto().onPickFromGalleryWithCrop(uri, cropOptions);
    };
    private String avatarUrlWX;
    /**
     * Stays empty unless an upload succeeds or a third-party avatar is copied in, so commit may
     * send an empty avatar.
     */
    private String avatarUrl = "";
    /**
     * 0 means no gender chosen, 1 male and 2 female; onCreate presets 1.
     */
    private int sexCode = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_male:
                btnMaleStatus(true);
                sexCode = 1;
                StatisticManager.Instance().onEvent("Btn_DataMale", "填写资料-男生");
                break;
            case R.id.btn_female:
                btnMaleStatus(false);
                sexCode = 2;
                StatisticManager.Instance().onEvent("Btn_DataFemale", "填写资料-女生");
                break;
            case R.id.tv_random_name:
                // Uses the current selection, so after female is picked the random nickname is
                // requested for gender 2.
                getRandomNick(sexCode);
                break;
            case R.id.tv_birth:// 生日
            {
                // Today's date seeds the picker's initial selection. The same Calendar is shifted
                // back 100 years for the minimum only after these fields were read.
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int monthOfYear = instance.get(Calendar.MONTH);
                int dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month 2 and day 5 become
                        // yyyy-03-05, which matches simpleDateFormat.
                        int month1 = month + 1;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(year).append("-")
                                .append(month1 < 10 ? ("0" + month1) : String.valueOf(month1)).append("-")
                                .append(dayOfMonth < 10 ? ("0" + dayOfMonth) : String.valueOf(dayOfMonth));
                        try {
                            Date parse = simpleDateFormat.parse(stringBuilder.toString());
                            // A date less than YEAR_18 before now is rejected with a toast and the
                            // shown birthday is kept; a parse failure is printed and also leaves
                            // it unchanged.
                            if (System.currentTimeMillis() - parse.getTime() < YEAR_18) {
                                toast("必须大于18周岁");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        addInfoBinding.titleText.setText(stringBuilder.toString());
                    }
                }, year, monthOfYear, dayOfMonth);
                // The range runs from 100 years ago up to today; the 18-year rule is enforced only
                // in onDateSet.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());//当前天数
                // 一百岁 最小一百岁用户年龄
                instance.add(Calendar.YEAR, -100);
                dialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                dialog.show();
            }
            break;
            case R.id.ok_btn: {
                // 完成
                StatisticManager.Instance().onEvent("Btn_DataEnd", "填写资料-完成");
                // Validation trims the nickname, while commit later reads the untrimmed text and
                // only replaces invisible characters.
                String nick = addInfoBinding.extraInput.getText().toString().trim();
                String birth = addInfoBinding.titleText.getText().toString().trim();
                if (StringUtil.isEmpty(nick)) {
                    toast("请输入昵称");
                    return;
                }
                if (StringUtil.isEmpty(birth)) {
                    toast("请选择您的生日");
                    return;
                }
                if (sexCode == 0) {
                    toast("请选择您的性别");
                    return;
                }
                // With a taken photo, commit runs from onUpload after the upload succeeds.
                // doOnError reports a failure, and the empty error consumer gives the subscription
                // an error handler.
                if (photoFile != null) {
                    getDialogManager().showProgressDialog(this, "正在上传请稍后...");
                    FileModel.get().uploadFile(photoFile.getAbsolutePath())
                            .compose(bindToLifecycle())
                            .doOnError((Throwable throwable) -> {
                                onUploadFail();
                            })
                            .subscribe((String path) -> {
                                onUpload(path);
                            }, (Throwable throwable) -> {
                            });
                } else {
                    // Without a photo, a third-party avatar URL is used if there is one; otherwise
                    // avatarUrl keeps its current value.
                    if (avatarUrlWX != null) avatarUrl = avatarUrlWX;
                    commit();
                }
            }
            break;
            case R.id.civ_avatar:    // 头像
                StatisticManager.Instance().onEvent("Btn_DataIcon", "填写资料-头像");
                List<ButtonItem> buttonItems = new ArrayList<>();
                // Both options go through checkPermission with the same camera and storage
                // permissions before the listeners above run.
                buttonItems.add(new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera()));
                buttonItems.add(new ButtonItem("本地相册", () -> checkPermissionAndOpenGallery()));
                getDialogManager().showButtonItemsDialog(buttonItems, "取消", false);
                break;
        }
    }

    private void commit() {
        StatUtil.onEvent("login_information_click", "资料完善成功_完善资料的保存按钮");
    	// Invisible characters in the nickname are replaced, and the birthday is sent in the
    	// yyyy-MM-dd form shown on screen.
    	String nick = InvisibleCharUtil.replaceInvisibleChars(addInfoBinding.extraInput.getText().toString());
        String birth = addInfoBinding.titleText.getText().toString();
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setBirthStr(birth);
        userInfo.setNick(nick);
        userInfo.setAvatar(avatarUrl);
        userInfo.setGender(sexCode);
        // Dismissed by the EventBus subscribers below when the request outcome arrives.
        getDialogManager().showProgressDialog(this, "请稍后...");
        // Link attribution is optional; without it, the channel, room uid and web uid go out as
        // empty strings.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        String pkgId = "";
        String roomUid = "";
        String webUid = "";
        if (linkedInfo != null) {
            pkgId = linkedInfo.getChannel();
            roomUid = linkedInfo.getRoomUid();
            webUid = linkedInfo.getUid();
        }

        //oaid获取
        String oaid = AuthModel.get().getOaid();
        String imei = DeviceIdUtils.getDeviceId(getApplicationContext());
        Log.d("注册完善信息", "commit: oaid:"+oaid+"imei:"+imei);
        // Sends the request without waiting for it. The nicknameInput and signatureInput texts go
        // along as extra fields, and the subscribers below react to the events that result.
        UserModel.get().requestCompleteUserInfo(userInfo,pkgId,webUid,roomUid,addInfoBinding.nicknameInput.getText().toString(),addInfoBinding.signatureInput.getText().toString(),imei,oaid);
        StatisticManager.Instance().onEvent("Btn_DataStart", "填写资料-进入顽皮");
    }

    //检查相机权限
    private void checkPermissionAndStartCamera() {
        checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void checkPermissionAndOpenGallery() {
        // Gallery access asks for the same permission set and prompt as the camera.
        checkPermission(openGalleryListener, R.string.ask_camera, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the photo library can handle its own results, and only successful
        // results go further.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A NICK result replaces the nickname with the contentNick extra.
        if (requestCode == Method.NICK && null != data) {
            String nick = data.getStringExtra("contentNick");
            addInfoBinding.extraInput.setText(nick);
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records the uploaded URL, closes the upload progress dialog and shows the new avatar, then
     * continues into commit, which opens its own dialog.
     */
    public void onUpload(String url) {
        this.avatarUrl = url;
        getDialogManager().dismissDialog();
        ImageLoadUtils.loadSmallRoundBackground(this, url, addInfoBinding.avatarView);
        commit();
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * 完成里面的给用个性化标签
     *
     * @param userInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        // Arrives on the main thread when profile completion succeeds. It closes commit's progress
        // dialog, opens the label screen and finishes this one.
        getDialogManager().dismissDialog();
        String intro = "";
        if (hasShow) {
            intro = addInfoBinding.nicknameInput.getText().toString();
            hasShow = false;
        }
        AddPersonalizedLabelActivity.start(this, false, intro);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        // Closes the progress dialog and shows the server's failure message; the entered data
        // stays on screen for another attempt.
        getDialogManager().dismissDialog();
        toast(event.errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdateError(RequestUserInfoUpdateErrorEvent event) {
        // Shows the update error and closes whichever progress dialog is open.
        toast(event.getData());
        getDialogManager().dismissDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Both pick paths enable compression, so the compressed path is the file that gets
        // uploaded.
        photoFile = new File(result.getImage().getCompressPath());
        ImageLoadUtils.loadImage(this, photoFile, addInfoBinding.avatarView, R.drawable.default_user_head);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back logs out (its result is ignored and errors are printed) and closes the screen, and
        // returning true consumes the key so the default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AuthModel.get().logout().subscribe(s -> {}, Throwable::printStackTrace);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onLeftClickListener() {
        // Same logout-and-finish as the back key.
        AuthModel.get().logout().subscribe(s -> {}, Throwable::printStackTrace);
        finish();
    }


    @SuppressLint("CheckResult")
    private void autoEnterRoom() {
        // Parses the returned room uid as a long and opens that room; a non-numeric value is only
        // logged.
        UserModel.get().getRegisterAccessRoomUid().subscribe((String response) -> {
                    try {
                        AVRoomActivity.start(getApplicationContext(), Long.parseLong(response));
                    } catch (NumberFormatException e) {
                        Log.e("morgan", "进房失败。rid=" + response + ",e=" + e.getMessage());
                    }
                }
        );

    }
}
