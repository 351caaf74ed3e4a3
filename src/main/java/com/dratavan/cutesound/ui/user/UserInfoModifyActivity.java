/*
 * Runs the screen where the user edits their own profile: avatar, nickname, signature, gender,
 * birthday (shown as a zodiac sign), hobby labels, and a grid of album photos and videos. Each
 * time the screen resumes, fetchUserInfo loads the profile and the photo list together, and
 * initData draws them. Every edit goes through a picker, camera, crop or editor screen and then a
 * server request, and most success paths call fetchUserInfo again. The isAvatar flag is set when
 * the user picks an entry point, and it later decides whether a cropped image becomes the avatar
 * or an album photo. tmpVideo holds a placeholder for a video that is still uploading.
 */
package com.dratavan.cutesound.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yalantis.ucrop.UCrop;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.login.AddPersonalizedLabelActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.cutesound.utils.InvisibleCharUtil;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.file.PhotoFileUtils;
import com.dratavan.xchat_android_library.utils.log.Logger;
import com.mellador.siyu.circle.text.MediaSelectionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.realm.RealmList;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资料修改
 */
public class UserInfoModifyActivity extends TakePhotoActivity implements View.OnClickListener, EditInfoUserPhotoAdapter.ImageClickListener {
    /**
     * Latest profile handed to initData; other handlers read it for the current gender, birthday
     * and photo sequence numbers, so it is null until the first load finishes.
     */
    UserInfo mUserInfo;
    private CircleImageView civAvatar;
    private ImageView ivGender;
    private TextView tvPhotoCount;
    private TextView tvEmptyInfo;
    private TextView tvEmptyPhoto;
    private RecyclerView photosRecyclerView;
    /**
     * Created once with an empty list; initData swaps in the photo list each time it runs.
     */
    private EditInfoUserPhotoAdapter adapter = new EditInfoUserPhotoAdapter(new ArrayList<>());
    /**
     * Profile owner id taken from the "userId" intent extra (0 if absent); fetchUserInfo and the
     * EventBus handler both key on it.
     */
    private long userId;
    private TextView tvBirth;
    private TextView tv_hobby_tag_l;
    private TextView tv_hobby_tag_r;
    private TextView tvDesc;
    private TextView tvNick;
    private TextView tvSex;
    /**
     * Holds the latest update, gender check or gender change request; each new request overwrites
     * it, and onDestroy disposes whatever it holds then.
     */
    private Disposable mDisposable;
    /**
     * Kept separately so a new fetch can cancel one still running.
     */
    private Disposable mFetchDisposable;
    /**
     * Placeholder entry for a video being uploaded; initData puts it at the head of the freshly
     * loaded list until the upload ends.
     */
    private UserPhoto tmpVideo;

    /**
     * Request code for the Matisse media picker, checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101;
    private static final int REQUEST_CODE_RECORD_AUDIO = 102;

    /**
     * Request codes passed to the modify-info editor screen; onActivityResult matches the literal
     * values 3, 4, 5 and MY_VOICE against results.
     */
    public interface Method {
        int NICK = 3;
        int AUDIO = 2;
        int DESC = 4;
        int GENDER = 5;
        int MY_VOICE = 6;
        int SOCIAL_HOBBY = 7;
    }

    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    private int playState = PlayState.NORMAL;

    /**
     * Wires views, then reads userId; fetchUserInfo is not called here but in onResume, which runs
     * after onCreate, so userId is always set before the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify);
        EventBus.getDefault().register(this);
        initTitleBar();
        setSwipeBackEnable(false);
        findViews();
        init();
        onSetListener();
        userId = getIntent().getLongExtra("userId", 0);
        StatisticManager.Instance().onEvent("Page_Mine_HomeEdit", "我的-主页-编辑");
    }

    /**
     * Loads the profile and the editable photo/video list in parallel; zipWith waits for both
     * before emitting, then the list replaces the profile's private photos, so the UI is drawn
     * only once with complete data.
     */
    private void fetchUserInfo() {
        // Disposing the previous fetch stops an older, slower response from overwriting a newer
        // one in initData.
        if (mFetchDisposable != null) {
            mFetchDisposable.dispose();
        }
        mFetchDisposable = UserModel.get().requestUserInfo(userId)
                .zipWith(UserModel.get().requestUserEditPhotoAndVideo(String.valueOf(userId)), new BiFunction<UserInfo, List<UserPhoto>, UserInfo>() {
                    @Override
                    public UserInfo apply(UserInfo userInfo, List<UserPhoto> userPhotos) throws Exception {
                        // The profile stores photos as a RealmList, so the plain list from the
                        // second request is copied into one.
                        RealmList<UserPhoto> photos = new RealmList<>();
                        photos.addAll(userPhotos);
                        userInfo.setPrivatePhoto(photos);
                        return userInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<UserInfo>) userInfo -> {
                    initData(userInfo);
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.show(UserInfoModifyActivity.this, "获取用户信息失败");
                })
        ;
    }

    /**
     * Refreshing on every resume picks up changes made on screens opened from here, such as photo
     * deletion or label editing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchUserInfo();
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setCommonBackgroundColor(0);
        titleBar.setDividerColor(0);
        titleBar.setTitle("编辑资料");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        titleBar.setLeftClickListener(v -> UserInfoModifyActivity.this.finish());
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }


    /**
     * Runs once the camera permission is granted; used by the "take photo" choice for both avatar
     * and album.
     */
    PermissionActivity.PermissionListener checkPermissionListener = () -> takePhoto();

    /**
     * Runs after camera and storage permissions are granted: the avatar path uses the TakePhoto
     * gallery with compression, whose result reaches takeSuccess; the album path opens Matisse so
     * videos can be chosen too.
     */
    PermissionActivity.PermissionListener openGalleryListener = new PermissionActivity.PermissionListener() {
        @Override
        public void superPermission() {
            if (isAvatar) {
                String imgPath = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
                File outFile = PhotoFileUtils.getFile(UserInfoModifyActivity.this, imgPath);
                if (!outFile.getParentFile().exists()) {
                    outFile.getParentFile().mkdirs();
                }
                CompressConfig config = new CompressConfig.Builder().create();
                getTakePhoto().onEnableCompress(config, true);
                getTakePhoto().onPickFromGallery();
            } else {
                selectMedia(REQUEST_CODE_CHOOSE);
            }
        }
    };

    /**
     * Receives profile updates posted on the EventBus, delivered on the main thread; updates for
     * other users are ignored, and a matching one redraws and closes any progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        if (userInfo.getUid() == userId) {
            initData(userInfo);
            getDialogManager().dismissDialog();
        }
    }

    /**
     * Opens the full-screen viewer at the tapped index; the photos are copied into an ArrayList
     * because the extra must be Serializable and carries the whole list with deletion enabled.
     */
    @Override
    public void click(int position, UserPhoto photo) {
        if (photo != null) {
            try {
                List<UserPhoto> photoList = new ArrayList<>();
                photoList.addAll(mUserInfo.getPrivatePhoto());
                Intent intent = new Intent(this, ShowPhotoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("deletable", true);
                intent.putExtra("photoList", (Serializable) photoList);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the adapter's add tile; offers camera or gallery for an album photo.
     */
    @Override
    public void addClick() {
        ButtonItem buttonItem1 = new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera());
        ButtonItem buttonItem2 = new ButtonItem("本地相册", () -> checkPermissionAndOpenGallery());
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(buttonItem1);
        buttonItems.add(buttonItem2);
        getDialogManager().showCancelablePopupDialog(buttonItems, "取消", false);
        // The flag is read only later, when a crop or upload result arrives, so setting it after
        // the dialog is shown still takes effect before the user chooses.
        isAvatar = false;
    }

    /**
     * Only REQUEST_CODE_CHOOSE opens a picker; any other code does nothing.
     */
    private void selectMedia(int requestCode) {
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Lets the user pick one image and one video, with a filter applied only to video
            // types; the result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.ofAll())
                    .countable(true)
                    .theme(R.style.Matisse_Zhihu)
                    .capture(false)
                    .maxSelectablePerMediaType(1, 1)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .imageEngine(new MediaSelectionListener())
                    .addFilter(new Filter() {
                        @Override
                        protected Set<MimeType> constraintTypes() {
                            return new HashSet<MimeType>() {{
                                add(MimeType.MPEG);
                                add(MimeType.MP4);
                                add(MimeType.QUICKTIME);
                                add(MimeType.THREEGPP);
                                add(MimeType.THREEGPP2);
                                add(MimeType.MKV);
                                add(MimeType.WEBM);
                                add(MimeType.TS);
                                add(MimeType.AVI);
                            }};
                        }

                        @Override
                        public IncapableCause filter(Context context, Item item) {
                            // size >> 10 is the size in KiB, so the limit 1024 * 200 is 200 MiB;
                            // duration is in milliseconds, so 1000 * 60 is one minute. A 250 MiB
                            // or a 75-second clip is rejected with the message.
                            if (((item.size >> 10) > 1024 * 200) || item.duration > 1000 * 60) {
                                return new IncapableCause("视频时长需小于60秒，文件小于200M");
                            }
                            return null;
                        }
                    })
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first.
     */
    private void setTextViewLeftDrawable(TextView tv, int drawable) {
        Drawable drawable2 = getResources().getDrawable(drawable);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tv.setCompoundDrawables(drawable2, null, null, null);
    }

    /**
     * Copies the loaded profile into the views; a null profile is ignored, and empty avatar, nick
     * or birthday leave those views unchanged.
     */
    private void initData(UserInfo userInfo) {
        if (userInfo != null) {
            mUserInfo = userInfo;
            if (!StringUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), civAvatar);
            }
            // A birthday of 0 or one that formats to the epoch date counts as unset, so no zodiac
            // sign is shown.
            if (!Objects.equals(userInfo.getBirth(), 0L) && !Objects.equals(TimeUtil.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd"), "1970-01-01")) {
                Date date = new Date(userInfo.getBirth());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(userInfo.getBirth());
                // Calendar months start at 0, so 1 is added to get the 1-12 month that
                // getConstellation expects.
                String desc = getConstellation(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                tvBirth.setText(desc);
            }
            if (!StringUtils.isEmpty(userInfo.getNick())) {
                tvNick.setText(userInfo.getNick());
            }
            if (!StringUtils.isEmpty(userInfo.getUserDesc())) {
                String desc = userInfo.getUserDesc();
                // Long signatures are cut to 15 characters plus "...", e.g. a 20-character text
                // shows its first 15.
                if (desc.length() > 15) {
                    desc = desc.substring(0, 15) + "...";
                }
                tvDesc.setText(desc);
            } else {
                tvDesc.setText("这个家伙很懒,什么也没留下~");
            }
            // Only 1 (male) and 2 (female) are shown; any other value leaves the text as it was.
            if (userInfo.getGender() == 1) {
                tvSex.setText("男");
            } else if (userInfo.getGender() == 2) {
                tvSex.setText("女");
            }
            // photos is the same list the profile holds, so inserting the placeholder also changes
            // mUserInfo's list and the count below.
            RealmList<UserPhoto> photos = userInfo.getPrivatePhoto();
            if (tmpVideo != null) {
                photos.add(0, tmpVideo);
            }
            adapter.setPhotoUrls(photos);
            adapter.setImageClickListener(this);
            photosRecyclerView.setAdapter(adapter);
            photosRecyclerView.setVisibility(View.VISIBLE);
            tvEmptyPhoto.setVisibility(View.GONE);
            // Counted after the placeholder is inserted, so an uploading video is included in the
            // shown total.
            int count = userInfo.getPrivatePhoto() != null ? userInfo.getPrivatePhoto().size() : 0;
            SpannableString photoCountSpanableString = new SpannableString(String.format("点击上传照片或视频 （%s/6）", count));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.white_alpha_60));
            // Index 11 is the first character after the full-width bracket, i.e. the count; for a
            // count of 3 only "3" is tinted.
            photoCountSpanableString.setSpan(foregroundColorSpan, 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPhotoCount.setText(photoCountSpanableString);

            // 社交爱好
            RealmList<LabelBean> personLabels = mUserInfo.getPersonLabels();
            // Shows at most the first two hobby labels: two or more fill both tags, one fills only
            // the right tag, none hides both.
            if (personLabels != null && personLabels.size() > 0) {

                if (personLabels.size() > 1) {
                    tv_hobby_tag_l.setVisibility(View.VISIBLE);
                    tv_hobby_tag_r.setVisibility(View.VISIBLE);

                    tv_hobby_tag_l.setText(personLabels.get(0).getName());
                    tv_hobby_tag_r.setText(personLabels.get(1).getName());
                } else {
                    tv_hobby_tag_l.setVisibility(View.GONE);
                    tv_hobby_tag_r.setVisibility(View.VISIBLE);
                    tv_hobby_tag_r.setText(personLabels.get(0).getName());
                }

            } else {
                tv_hobby_tag_r.setVisibility(View.GONE);
                tv_hobby_tag_l.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Binds views and makes each profile row dispatch to onClick; the photo grid uses three
     * columns.
     */
    private void findViews() {
        civAvatar = findViewById(R.id.civ_avatar);
        tvBirth = findViewById(R.id.tv_birth);
        tvNick = findViewById(R.id.tv_nick);
        tvSex = findViewById(R.id.tv_sex);
        ivGender = findViewById(R.id.iv_gender_right);
        tvDesc = findViewById(R.id.tv_desc);
        tv_hobby_tag_l = findViewById(R.id.tv_hobby_tag_l);
        tv_hobby_tag_r = findViewById(R.id.tv_hobby_tag_r);
        tvPhotoCount = findViewById(R.id.tv_upload_tips_count);
        tvEmptyPhoto = findViewById(R.id.tv_empty_photo);
        photosRecyclerView = (RecyclerView) findViewById(R.id.rv_photos);
        LinearLayout llyPhoto = findViewById(R.id.lly_photo);
        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.layout_sex).setOnClickListener(this);
        findViewById(R.id.layout_birth).setOnClickListener(this);
        findViewById(R.id.layout_nick).setOnClickListener(this);
        findViewById(R.id.layout_desc).setOnClickListener(this);

        findViewById(R.id.layout_social_hobby).setOnClickListener(this);

        findViewById(R.id.layout_photos).setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        photosRecyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Adds spacing between grid cells, matching the three columns set in findViews.
     */
    private void init() {
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(this,
                3, 14);
        photosRecyclerView.addItemDecoration(gridSpacingItemDecoration);
    }


    /**
     * True when the current image flow is for the avatar, false for an album photo; set by the
     * avatar row, addClick and toRecordVoice.
     */
    private boolean isAvatar = false;
    private static final String CAMERA_PREFIX = "picture_";


    /**
     * Sends a partial profile (uid plus one field) for gender or birthday; on success shows a
     * centred toast and reloads, on failure closes the dialog and shows the error text.
     */
    private void requestUpdateUserInfo(UserInfo userInfo) {
        mDisposable = UserModel.get().requestUpdateUserInfo(userInfo)
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo data) throws Exception {
                        Toast toast = Toast.makeText(UserInfoModifyActivity.this.context, "修改成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        fetchUserInfo();
                    }
                }, e -> onRequestUserInfoUpdateError(e.getMessage()));
    }

    /**
     * Captures a new photo into a time-stamped file; TakePhoto then calls takeSuccess or takeFail.
     */
    private void takePhoto() {
        String imgPath = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";

        File outFile = PhotoFileUtils.getFile(this, imgPath);
        // The picture directory may not exist yet, and the camera cannot write the file without
        // it.
        if (!outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        }

        Uri imageUri = Uri.fromFile(outFile);
        //compress optional
        CompressConfig config = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config, false);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    private void checkPermissionAndStartCamera() {
        checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA);
    }

    /**
     * The gallery flow asks for camera and both storage permissions before openGalleryListener
     * runs.
     */
    private void checkPermissionAndOpenGallery() {
        checkPermission(openGalleryListener, R.string.ask_camera, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * 结果解析返回
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles every returned result; the checks below are separate ifs keyed on requestCode,
        // and a crop result arrives after the picker or camera flow that started the crop.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here; only a crop failure carries an error worth
        // showing.
        if (resultCode != RESULT_OK) {
            Logger.e(this, "return is not ok,resultCode=%d", resultCode);
            if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    toast(cropError.getMessage());
                }
            }
            return;
        }
        // A crop finished: the cropped file is uploaded, and onUpload decides, from isAvatar,
        // whether it becomes the avatar or an album photo.
        if (requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null && resultUri.getPath() != null) {
                getDialogManager().showProgressDialog(this, "请稍后");
                if (isAvatar) {
                    if (!TextUtils.isEmpty(resultUri.getPath())) {
                        File file = new File(resultUri.getPath());
                        if (file.exists() && file.isFile()) {
                            // file.length() >> 10 gives KiB; a larger file is not uploaded, and
                            // onUploadCancel closes the progress dialog and explains why.
                            if ((file.length() >> 10) > 2084) {
                                onUploadCancel("头像图片大小需小于2M");
                                return;
                            }
                        }
                    }
                    // doOnError closes the dialog on failure, while subscribe's error handler only
                    // logs; bindToLifecycle drops the result if the screen is closed.
                    FileModel.get().uploadFile(resultUri.getPath())
                            .compose(bindToLifecycle())
                            .doOnError(e -> onUploadFail())
                            .subscribe(this::onUpload, Throwable::printStackTrace);
                } else {
                    if (!TextUtils.isEmpty(resultUri.getPath())) {
                        File file = new File(resultUri.getPath());
                        if (file.exists() && file.isFile()) {
                            // 2048 KiB is 2 MiB; a 3 MiB crop output, for example, is refused
                            // here.
                            if ((file.length() >> 10) > 2048) {
                                onUploadCancel("相册图片大小需小于2M");
                                return;
                            }
                        }
                    }
                    FileModel.get().uploadFile(resultUri.getPath())
                            .compose(bindToLifecycle())
                            .doOnError(e -> onUploadFail())
                            .subscribe(this::onUpload, Throwable::printStackTrace);
                }
            }
        }
        // Matisse result: an image goes to UCrop for a square crop, while a video is uploaded
        // directly with a generated thumbnail.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            LogUtils.d("jdoe called data == " + Matisse.obtainPathResult(data).toString());
            List<String> paths = Matisse.obtainPathResult(data);
            // An empty selection counts as an image, and the inner size check then skips it.
            if (isChooseImage(paths)) {
                if (paths.size() > 0) {
                    String inputUrl = paths.get(0);
                    File inputFile = new File(inputUrl);
                    // From API 24 a file Uri cannot be passed to other components, so a content
                    // Uri from the app's FileProvider is used; older versions use the file Uri.
                    Uri sourceUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", inputFile) : Uri.fromFile(inputFile);
                    File outputFile = PhotoFileUtils.getFile(this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
                    if (!outputFile.getParentFile().exists()) {
                        outputFile.getParentFile().mkdirs();
                    }
                    Uri destinationUri = Uri.fromFile(outputFile);

                    UCrop.Options options = new UCrop.Options();
                    //图片编辑界面的底部导航栏
                    options.setHideBottomControls(true);
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    // Crops to a 1:1 ratio at no more than 500x500 as JPEG; the output returns as
                    // UCrop.REQUEST_CROP.
                    UCrop.of(sourceUri, destinationUri)
                            .withAspectRatio(1.0f, 1.0f)
                            .withMaxResultSize(500, 500)
                            .withOptions(options)
                            .start(this);
                }
            } else {
                if (Matisse.obtainPathResult(data).size() > 0) {
                    String videoPath = Matisse.obtainPathResult(data).get(0);
                    // The thumbnail is taken from the video and written to a PNG named by the
                    // current time; this happens before the size check below.
                    Bitmap bitmap = BitmapUtil.createVideoThumbnail(videoPath, 1);
                    String videoThumb = BitmapUtil.bitmap2File(bitmap, String.valueOf(System.currentTimeMillis()) + ".png");

                    if (!TextUtils.isEmpty(videoPath)) {
                        File file = new File(videoPath);
                        if (file.exists() && file.isFile()) {
                            // 10240 KiB is 10 MiB, so a video over that is refused even though the
                            // picker allowed up to 200 MiB.
                            if ((file.length() >> 10) > 10240) {
                                onUploadCancel("视频最大支持10M");
                                return;
                            }
                        }
                    }

                    // The new item goes after the highest existing sequence number, e.g. seqNos 1,
                    // 4, 2 give 5.
                    int seqNo = getMaxPhotoSeq() + 1;
                    // Placeholder with the local thumbnail and an uploading flag; initData shows
                    // it until the upload callbacks clear tmpVideo.
                    tmpVideo = new UserPhoto();
                    tmpVideo.setAuditType(1);
                    tmpVideo.setPhotoType(2);
                    tmpVideo.setUploading(true);
                    tmpVideo.setPhotoUrl(videoThumb);
                    tmpVideo.setSeqNo(seqNo);

                    // Uploads video and thumbnail in parallel and pairs their URLs as [video,
                    // thumbnail], the order the flatMap below relies on.
                    FileModel.get().uploadFile(videoPath).zipWith(FileModel.get().uploadFile(videoThumb),
                            new BiFunction<String, String, List<String>>() {

                                @Override
                                public List<String> apply(String videoUrl, String thumbUrl) throws Exception {
                                    List<String> urls = new ArrayList<>();
                                    urls.add(videoUrl);
                                    urls.add(thumbUrl);
                                    return urls;
                                }
                            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new Function<List<String>, SingleSource<ServiceResult<String>>>() {
                        @Override
                        public SingleSource<ServiceResult<String>> apply(List<String> photoUrls) throws Exception {
                            // Without both URLs the chain fails with an upload error instead of
                            // registering a partial item.
                            if (photoUrls.size() < 2) {
                                LogUtils.d("jdoe photo url error " + photoUrls);
                                return Single.error(new Throwable("上传视频失败"));
                            }
                            // Type code 2 registers a video, with the sequence number computed
                            // above and the thumbnail URL as the last argument.
                            return UserModel.get().requestModifyUserInfo(photoUrls.get(0), 2, seqNo, photoUrls.get(1));
                        }
                    }).compose(bindToLifecycle())
                            .compose(RxHelper.handleSchedulers())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ServiceResult<String>>() {
                                @Override
                                public void accept(ServiceResult<String> data) throws Exception {
                                    // The placeholder, once inserted by initData, is found by its
                                    // sequence number and its spinner stopped; the loop ends at
                                    // the first match.
                                    for (UserPhoto photo : mUserInfo.getPrivatePhoto()) {
                                        if (photo.getSeqNo() == seqNo) {
                                            photo.setUploading(false);
                                            break;
                                        }
                                    }
                                    tmpVideo = null;
                                    adapter.setPhotoUrls(mUserInfo.getPrivatePhoto());
                                    adapter.notifyDataSetChanged();
                                }
                            }, new Consumer<Throwable>() {
                                // Failure clears the placeholder in the same way after a toast, so
                                // the grid does not keep a spinner forever.
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    toast("上传失败");
                                    for (UserPhoto photo : mUserInfo.getPrivatePhoto()) {
                                        if (photo.getSeqNo() == seqNo) {
                                            photo.setUploading(false);
                                            break;
                                        }
                                    }
                                    tmpVideo = null;
                                    adapter.setPhotoUrls(mUserInfo.getPrivatePhoto());
                                    adapter.notifyDataSetChanged();
                                }
                            });
                }
            }
        }
        // Nickname editor result (Method.NICK); invisible characters are stripped before display
        // and sending, and type code 4 submits it for review.
        if (requestCode == 3) {
            String nick = InvisibleCharUtil.replaceInvisibleChars(data.getStringExtra("contentNick"));
            tvNick.setText(nick);
            UserModel.get().requestModifyUserInfo(nick, 4, 0, "")
                    .compose(bindToLifecycle())
                    .doOnError(e -> onRequestUserInfoUpdateError(e.getMessage()))
                    .subscribe(result -> ToastUtils.show("昵称审核通过后显示"), Throwable::printStackTrace);

        }
        // Signature editor result (Method.DESC), sent with type code 5 and then reloaded.
        if (requestCode == 4) {
            String desc = data.getStringExtra("content");
            UserModel.get().requestModifyUserInfo(desc, 5, 0, "")
                    .compose(bindToLifecycle())
                    .doOnError(e -> onRequestUserInfoUpdateError(e.getMessage()))
                    .subscribe(result -> {
                        Toast toast = Toast.makeText(UserInfoModifyActivity.this.context, "签名审核通过后显示", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        fetchUserInfo();
                    }, Throwable::printStackTrace);

        }
        // Gender result sent as a partial profile for the current user.
        if (requestCode == 5) {
            int gender = data.getIntExtra("gender", 0);
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(AuthModel.get().getCurrentUid());
            userInfo.setGender(gender);
            requestUpdateUserInfo(userInfo);
        }

        // A voice result opens the recorder only when the returning screen sets "needRecord".
        if (requestCode == Method.MY_VOICE && data.hasExtra("needRecord")) {
            toRecordVoice();
        }

    }

    private void onSetListener() {

    }

    /**
     * Dispatches taps on the profile rows bound in findViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_avatar:
                ButtonItem buttonItem1 = new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera());
                ButtonItem buttonItem2 = new ButtonItem("本地相册", () -> checkPermissionAndOpenGallery());
                List<ButtonItem> buttonItems = new ArrayList<>();
                buttonItems.add(buttonItem1);
                buttonItems.add(buttonItem2);
                getDialogManager().showCancelablePopupDialog(buttonItems, "取消", false);
                // Marks the coming crop result as the avatar so onUpload sends it with the avatar
                // type code.
                isAvatar = true;
                break;
            case R.id.layout_sex:
                // Asks the server whether gender may be changed: success becomes an empty string
                // and failure becomes the server message, so the subscriber shows the choices for
                // "" and a toast otherwise.
                mDisposable = UserModel.get().getCanSetGender()
                        .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                                if (result.isSuccess()) {
                                    return Single.just("");
                                }
                                return Single.just(result.getMessage());
                            }
                        })
                        .subscribe((Consumer<String>) s -> {
                            if (s.length() == 0) {
                                ButtonItem male = new ButtonItem("男", new ButtonItem.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Picking the gender already set sends nothing.
                                        if (mUserInfo.getGender() != 1) {
                                            modifyGender(1);
                                        }
                                    }
                                });
                                ButtonItem female = new ButtonItem("女", new ButtonItem.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        if (mUserInfo.getGender() != 2) {
                                            modifyGender(2);
                                        }
                                    }
                                });
                                List<ButtonItem> buttons = new ArrayList<>();
                                buttons.add(male);
                                buttons.add(female);
                                getDialogManager().showCommonPopupWithButtons(buttons, "取消", false);
                            } else {
                                toast(s);
                            }
                        }, e -> toast("网络请求失败，请稍后再试"));
                break;
            // Needs a loaded profile to set the picker's start date; before the first load the tap
            // is ignored.
            case R.id.layout_birth:
                if (mUserInfo == null) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                // An unset birthday (0) starts the picker at today.
                calendar.setTimeInMillis(mUserInfo.getBirth() == 0 ? System.currentTimeMillis() : mUserInfo.getBirth());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                CustomBirthdayPicker picker = new CustomBirthdayPicker(this);
                // Allows dates from 1 January, 100 years before the start year, up to today,
                // starting at the current value; month is shifted to 1-12 because Calendar months
                // start at 0.
                picker.getWheelLayout().setRange(DateEntity.target(year - 100, 1, 1), DateEntity.today(), DateEntity.target(year, month + 1, day));
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Builds yyyy-MM-dd, e.g. 1995, 3, 7 gives "1995-03-07".
                        String date = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month, day);
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setBirthStr(date);
                        requestUpdateUserInfo(userInfo);
                    }
                });
                picker.show();
                break;
            // Opens the text editor for the result handled under request code 3.
            case R.id.layout_nick:
                Navigator.openModifyInfoForResult(this, Method.NICK, getString(R.string.text_user_info_nick));
                break;
            case R.id.layout_desc:
                Navigator.openModifyInfoForResult(this, Method.DESC, getString(R.string.text_user_info_desc));
                break;
            // The label screen's changes appear when onResume reloads the profile.
            case R.id.layout_social_hobby:
                AddPersonalizedLabelActivity.start(this, true, "");

                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first (gender can change once every 30 days); on success shows a toast
     * and reloads, and a failed result or request shows the same failure toast.
     */
    final void modifyGender(final int gender) {
        getDialogManager().showCustomTipDialog("每30天仅可修改一次性别", new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                mDisposable = UserModel.get().setGender(gender)
                        .subscribe(new Consumer<ServiceResult<String>>() {
                            @Override
                            public void accept(ServiceResult<String> result) throws Exception {
                                if (result.isSuccess()) {
                                    toast("修改成功");
                                    fetchUserInfo();
                                } else {
                                    LogUtils.d("jdoe set gender error msg == " + result.getMessage());
                                    toast("修改失败，请稍后再试");
                                }
                            }
                        }, e -> toast("修改失败，请稍后再试"));
            }
        });
    }

    /**
     * After the record-audio permission, opens the recorder in voice update mode with request code
     * 2 and clears isAvatar.
     */
    private void toRecordVoice() {
        checkPermission(
                () -> {
                    Intent intent = new Intent(UserInfoModifyActivity.this, AudioRecordActivity.class);
                    intent.putExtra("is_update_user_voice", true);
                    startActivityForResult(intent, 2);
                    isAvatar = false;
                },
                R.string.ask_again,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Receives the uploaded image URL: avatar uses type code 3, and an album photo uses type code
     * 1 with the next sequence number; both reload on success.
     */
    @SuppressLint("CheckResult")
    public void onUpload(String url) {
        if (isAvatar) {
            getDialogManager().dismissDialog();
            UserModel.get().requestModifyUserInfo(url, 3, 0, "")
                    .doOnError(e -> onUploadFail())
                    .subscribe(s -> {
                        Toast toast = Toast.makeText(UserInfoModifyActivity.this.context, "头像审核通过后显示", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        fetchUserInfo();
                    }, Throwable::printStackTrace);
        } else {
            LogUtils.d("jdoe upload success url == " + url);
            getDialogManager().dismissDialog();
            UserModel.get().requestModifyUserInfo(url, 1, getMaxPhotoSeq() + 1, "")
                    .compose(bindToLifecycle())
                    .compose(RxHelper.handleSchedulers())
                    .compose(RxHelper.handleStringData())
                    .doOnError(e -> onRequestAddPhotoFaith())
                    .subscribe(s -> {
                        getDialogManager().dismissDialog();
                        ToastUtils.show("资料审核中，通过后其他用户可查看");
                        fetchUserInfo();
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Closes the progress dialog and shows a dismiss-only dialog explaining why the file was not
     * uploaded.
     */
    public void onUploadCancel(@NonNull String message) {
        getDialogManager().dismissDialog();
        getDialogManager().showOkDialogWithTips("提示", message, "我知道了", true, (DialogManager.OkDialogListener) null);
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    public void onRequestUserInfoUpdateError(String msg) {
        getDialogManager().dismissDialog();
        toast(msg);
    }

    /**
     * Called by TakePhoto after a camera shot or avatar gallery pick; the compressed image is
     * cropped by UCrop with the same settings as the Matisse image path.
     */
    @SuppressLint("CheckResult")
    @Override
    public void takeSuccess(TResult result) {
        Uri sourceUri = Uri.fromFile(new File(result.getImage().getCompressPath()));
        File outputFile = PhotoFileUtils.getFile(this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        Uri destinationUri = Uri.fromFile(outputFile);

        UCrop.Options options = new UCrop.Options();
        //图片编辑界面的底部导航栏
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1.0f, 1.0f)
                .withMaxResultSize(500, 500)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    /**
     * Unregisters from EventBus so no more updates arrive, and disposes pending requests so their
     * callbacks do not touch closed views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mFetchDisposable != null) {
            mFetchDisposable.dispose();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void onRequestAddPhotoFaith() {
        toast("操作失败，请检查网络");
        getDialogManager().dismissDialog();
    }

    /**
     * Largest seqNo among loaded photos, or 0 for an empty list; requires mUserInfo to be loaded.
     */
    private int getMaxPhotoSeq() {
        if (mUserInfo.getPrivatePhoto().size() <= 0) {
            return 0;
        }
        int maxSeq = 0;
        for (UserPhoto photo : mUserInfo.getPrivatePhoto()) {
            maxSeq = Math.max(maxSeq, photo.getSeqNo());
        }
        return maxSeq;
    }

    /**
     * Zodiac names ordered from Capricorn, so index 0 is the sign that starts in late December.
     */
    private String[] constellation = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座",
            "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};

    /**
     * Starts with the sign whose period ends in the given month and moves to the next one if the
     * day is on or after that month's cutoff.
     */
    private String getConstellation(int month, int day) {
        // Math.max guards a month of 0 or less by treating it as January.
        int index = Math.max(month - 1, 0);
        switch (index) {
            case 11:
                if (day >= 22) {
                    index++;
                }
                break;
            case 0:
                if (day >= 20) {
                    index++;
                }
                break;
            case 1:
                if (day >= 19) {
                    index++;
                }
                break;
            case 2:
                if (day >= 21) {
                    index++;
                }
                break;
            case 3:
                if (day >= 20) {
                    index++;
                }
                break;
            case 4:
                if (day >= 21) {
                    index++;
                }
                break;
            case 5:
                if (day >= 22) {
                    index++;
                }
                break;
            case 6:
                if (day >= 23) {
                    index++;
                }
                break;
            case 7:
                if (day >= 23) {
                    index++;
                }
                break;
            case 8:
                if (day >= 23) {
                    index++;
                }
                break;
            case 9:
                if (day >= 24) {
                    index++;
                }
                break;
            case 10:
                if (day >= 23) {
                    index++;
                }
                break;

        }
        // Wraps late December back to index 0, e.g. month 12, day 25 gives 11, then 12, then 0,
        // Capricorn; 25 January gives 1, Aquarius.
        index %= 12;
        return constellation[index];
    }

    /**
     * Decides by file extension: an empty list or any extension not in the video set counts as an
     * image.
     */
    private boolean isChooseImage(List<String> paths) {
        if (paths.size() <= 0) {
            return true;
        }
        // Takes the text after the last dot in lower case; a path without a dot yields the whole
        // path, e.g. "/a/clip.MP4" gives "mp4".
        String postfix = paths.get(0).substring(paths.get(0).lastIndexOf(".") + 1).replace(".", "").toLowerCase();
        if (postfix.equals("jpg") ||
                postfix.equals("jpeg") ||
                postfix.equals("png") ||
                postfix.equals("bmp") ||
                postfix.equals("webp")) {
            return true;
        }
        if (postfix.equals("mpg") ||
                postfix.equals("mp4") ||
                postfix.equals("m4v") ||
                postfix.equals("mov") ||
                postfix.equals("3gp") ||
                postfix.equals("3gpp") ||
                postfix.equals("3g2") ||
                postfix.equals("3gpp2") ||
                postfix.equals("mkv") ||
                postfix.equals("webm") ||
                postfix.equals("ts") ||
                postfix.equals("avi")) {
            return false;
        }
        // Unknown extensions fall through to the image path and are sent to the cropper.
        return true;
    }
}
