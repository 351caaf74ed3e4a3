/*
 * Shows the user's private photo album in a grid and lets them add, view and delete photos. The
 * photo list comes from the cached user, or from a fetch when the cache misses, and every
 * successful add or delete reloads it through getUserInfo. Adding goes from a camera or gallery
 * pick in the TakePhoto base class to takeSuccess, which opens a square UCrop crop;
 * onActivityResult then uploads the cropped file, onUploadPhoto registers the returned url, and
 * the grid is refreshed. userInfo is shared state that both the fetch and EventBus updates for the
 * same uid replace, and updateView rebuilds the adapter from it each time. EventBus registration
 * in onCreate is paired with unregistering, and disposing the fetch, in onDestroy.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.yalantis.ucrop.UCrop;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.file.PhotoFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserModifyPhotosActivity extends TakePhotoActivity implements UserModifyPhotosAdapter.PhotoItemClickListener {
    private static final String CAMERA_PREFIX = "picture_";

    private TitleBar           titleBar;
    private GridView           photoGridView;
    /**
     * Mirrors the mode last given to the adapter, so the Edit action can flip both together.
     */
    private boolean            isEditMode;
    private UserModifyPhotosAdapter adapter;
    private UserInfo               userInfo;
    /**
     * Holds only the most recent user-info fetch; each getUserInfo call overwrites it, and
     * onDestroy disposes it.
     */
    private Disposable mDisposable;


    private long userId;
    /**
     * Set to this in onCreate and used as the context in lambdas and anonymous classes that start
     * activities or show toasts.
     */
    private UserModifyPhotosActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photos_modify);
        initView();
        mActivity = this;
        // A user not in the cache is fetched; the grid stays empty until it arrives.
        userId = getIntent().getLongExtra("userId", 0);
        userInfo = UserModel.get().getCacheUserInfoByUid(userId);
        if (userInfo != null) {
            updateView();
        } else {
            getUserInfo();
        }
        // Pairs with the unregister in onDestroy; while registered, onCurrentUserInfoUpdate can
        // replace userInfo.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        LogUtil.e("onCurrentUserInfoUpdate");
        // Events for other uids are ignored. A matching event also closes any open dialog, such as
        // the progress dialog shown during a delete or upload.
        if (userInfo.getUid() == userId) {
            this.userInfo = userInfo;
            updateView();
            getDialogManager().dismissDialog();
        }
    }


    private void initView() {
        initTitleBar("相册");
        ((TitleBar) findViewById(R.id.title_bar)).addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                notifyEditMode();
            }
        });
        photoGridView = findViewById(R.id.gridView);
    }

    private void updateView() {
        // Builds a fresh adapter around the current private photo list; called after the cache
        // hit, every fetch and every matching EventBus update.
        adapter = new UserModifyPhotosAdapter(this, userInfo.getPrivatePhoto(), this);
        photoGridView.setAdapter(adapter);
    }

    private void notifyEditMode() {
        if (adapter == null) {
            return;
        }
        // The adapter receives the inverted value, the flag is then flipped to match, and the grid
        // is redrawn so the cells show or hide their delete controls.
        adapter.setEditMode(!isEditMode);
        isEditMode = !isEditMode;
        adapter.notifyDataSetChanged();
    }

    private void takePhoto(){
        // The millisecond timestamp gives each capture its own file name.
        String fileName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        File file = PhotoFileUtils.createPhotoFile(this, fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig compressConfig = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(compressConfig, false);
        // The captured image is returned through takeSuccess or takeFail.
        getTakePhoto().onPickFromCapture(imageUri);
    }

    private void checkPermissionAndStartCamera() {
        // The camera opens only once the permission is granted, when the listener's
        // superPermission calls takePhoto.
        checkPermission(checkPermissionListener, R.string.ask_camera, "android.permission.CAMERA");
    }

    PermissionActivity.PermissionListener checkPermissionListener = new PermissionActivity.PermissionListener() {
        @Override
        public void superPermission() {

            takePhoto();
        }
    };

    @Override
    public void onPhotoDeleteClick(final int position) {
        getDialogManager().showOkCancelDialog("确认删除该相片？", true, () -> {
            getDialogManager().showProgressDialog(UserModifyPhotosActivity.this, "请稍后");
            // Grid positions are one ahead of the photo list because cell 0 is the add cell;
            // tapping delete on position 3 removes photo index 2.
            if (position != 0) {
                UserPhoto photo = userInfo.getPrivatePhoto().get(position - 1);
                // On success the progress dialog closes and the album is refetched; on failure a
                // toast is shown and the dialog closes.
                UserModel.get().requestDeletePhoto(photo.getPid()).subscribe(result -> onRequestDeletePhoto(), e -> onRequestDeletePhotoFaith(e.getMessage()));
            }
        });
    }

    public void onRequestDeletePhoto() {
        getDialogManager().dismissDialog();
        getUserInfo();
    }

    @Override
    public void onPhotoItemClick(int position) {
        // position 0 is the add-photo cell, the photos start at 1
        if (position == 0) {
            // Six is the cap: the add menu opens only while the list is null or holds a different
            // count than six.
            if (userInfo.getPrivatePhoto() != null && userInfo.getPrivatePhoto().size() == 6) {
                toast("照片已达到最大上传数");
                return;
            }
            ButtonItem buttonItem = new ButtonItem("拍照上传", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    checkPermissionAndStartCamera();
                }
            });
            ButtonItem buttonItem1 = new ButtonItem("本地相册", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    CompressConfig compressConfig = new CompressConfig.Builder().create();
                    // Gallery picks are compressed as well and also continue in takeSuccess.
                    getTakePhoto().onEnableCompress(compressConfig, true);
                    getTakePhoto().onPickFromGallery();
                }
            });
            List<ButtonItem> buttonItems = new ArrayList<>();
            buttonItems.add(buttonItem);
            buttonItems.add(buttonItem1);
            getDialogManager().showCommonPopupDialog(buttonItems,"取消",false);
        } else {
            try {
                // The photos are copied into an ArrayList so they can travel as an intent extra,
                // and position minus one gives the index to open, for example grid cell 1 opens
                // photo 0.
                ArrayList<UserPhoto> photos = new ArrayList<>();
                photos.addAll(userInfo.getPrivatePhoto());
                Intent intent = new Intent(mActivity, ShowPhotoActivity.class);
                intent.putExtra("position", position - 1);
                intent.putExtra("photoList", photos);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }


    @SuppressLint("CheckResult")
    public void onUploadPhoto(String url) {
        // The request is bound to the activity lifecycle. On success it closes the progress dialog
        // opened in onActivityResult, shows a review notice, and refetches the album.
        UserModel.get().requestAddPhoto(url).compose(this.bindToLifecycle()).compose(RxHelper.handleSchedulers()).compose(RxHelper.handleStringData()).subscribe(s -> {
            getDialogManager().dismissDialog();
            ToastUtils.show("资料审核中，通过后其他用户可查看");
            getUserInfo();
        }, e -> onRequestAddPhotoFaith());
    }

    public void getUserInfo() {
        // Only a non-null result replaces userInfo and rebuilds the grid; an error shows a toast
        // and leaves the current grid in place.
        mDisposable = UserModel.get().requestUserInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {

                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (userInfo != null) {
                            UserModifyPhotosActivity.this.userInfo = userInfo;
                            updateView();
                        }
                    }
                }, e -> ToastUtils.show(mActivity, "获取用户信息失败"));
    }

    public void onRequestAddPhotoFaith() {
        toast("操作失败，请检查网络");
        getDialogManager().dismissDialog();
    }

    public void onRequestDeletePhotoFaith(String msg) {
        toast("删除失败");
        getDialogManager().dismissDialog();
    }

    public void onRequestUploadPhotoFaith(String msg) {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @Override
    @SuppressLint("CheckResult")
    public void takeSuccess(TResult result) {
        // The crop works on the compressed copy of the image, not the original capture or pick.
        Uri sourceUri = Uri.fromFile(new File(result.getImage().getCompressPath()));
        String fileName = CAMERA_PREFIX + System.currentTimeMillis() + ".jpg";
        // A second timestamped file receives the cropped output.
        File file = PhotoFileUtils.createPhotoFile(this, fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri destinationUri = Uri.fromFile(file);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // A 1:1 ratio forces a square photo; UCrop reports back through onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still handles its own camera and gallery results.
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with the crop request code leads to an upload; other OK results pass
        // through with nothing further.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == UCrop.REQUEST_CROP) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null && resultUri.getPath() != null) {
                        getDialogManager().showProgressDialog(UserModifyPhotosActivity.this, "请稍后");
                        // The cropped file's path is uploaded, and the url it emits goes to
                        // onUploadPhoto. The progress dialog stays open until that step ends or
                        // the upload fails.
                        FileModel.get().uploadFile(resultUri.getPath()).compose(UserModifyPhotosActivity.this.bindToLifecycle()).compose(RxHelper.handleSchedulers())
                                .subscribe(this::onUploadPhoto, e -> onRequestUploadPhotoFaith(e.getMessage()));
                    }
                }
                break;
            case UCrop.RESULT_ERROR:
                // A failed crop shows its error message, if there is one, as a toast.
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    toast(cropError.getMessage());
                }
                break;
            default:
                break;
        }
    }
}
