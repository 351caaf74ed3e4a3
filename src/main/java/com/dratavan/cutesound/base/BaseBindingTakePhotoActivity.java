/*
 * Base activity for screens that let the user take or pick a photo, crop it with the photo
 * library's own cropper, compress it and upload it. showTakePhotoOperationDialog offers camera or
 * album, and the camera choice must first pass a CAMERA permission check before takePhoto runs.
 * The photo library then calls takeSuccess, which shows a wait dialog, uploads the compressed file
 * and routes the outcome to onUpload or onUploadFail. Both of those close the wait dialog. Callers
 * get the uploaded URL through the listener set with setOnUploadListener.
 */
package com.dratavan.cutesound.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.file.PhotoFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingTakePhotoActivity<V extends ViewDataBinding> extends TakePhotoActivity
		implements View.OnClickListener {
	/**
	 * Target files are named picture_ plus the current time in milliseconds plus .jpg, so each
	 * capture gets a new file name.
	 */
	private static final String CAMERA_PREFIX = "picture_";
	public V mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, getClass().getAnnotation(LayoutId.class).value());
		init();
	}

	protected void showTakePhotoOperationDialog() {
		ButtonItem buttonItemCamera = new ButtonItem("拍照上传", () -> checkPermissionAndStartCamera());
		ButtonItem buttonItemAlbum = new ButtonItem("本地相册", () -> {
			// The parent directory is created before the Uri is built, so the cropped output has a
			// folder to be written into.
			File file = PhotoFileUtils.createPhotoFile(this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			Uri imageUri = Uri.fromFile(file);
			CompressConfig compressConfig = new CompressConfig.Builder().create();
			// This path passes true as the second flag, and the camera path passes false. The crop
			// options are the same on both paths.
			getTakePhoto().onEnableCompress(compressConfig, true);
			CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(true).create();
			getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
		});

		List<ButtonItem> buttonItems = new ArrayList<>();
		buttonItems.add(buttonItemCamera);
		buttonItems.add(buttonItemAlbum);

		getDialogManager().show(buttonItems, "取消", false);
	}

	protected abstract void init();

	@Override
	public void onClick(View v) {

	}

	/**
	 * takePhoto runs only after checkPermission reports that the camera permission is available.
	 */
	PermissionActivity.PermissionListener checkPermissionListener = new PermissionActivity.PermissionListener() {
		@Override
		public void superPermission() {
			takePhoto();
		}
	};

	/**
	 * 检查权限并开启相机
	 */
	private void checkPermissionAndStartCamera() {
		checkPermission(checkPermissionListener, R.string.ask_camera,
				Manifest.permission.CAMERA);
	}

	private void takePhoto() {
		File file = PhotoFileUtils.createPhotoFile(this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		Uri imageUri = Uri.fromFile(file);

		CompressConfig compressConfig = new CompressConfig.Builder().create();
		getTakePhoto().onEnableCompress(compressConfig, false);
		CropOptions cropOptions = new CropOptions.Builder().setWithOwnCrop(true).create();
		getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
	}

	/**
	 * The listener is told only if one has been set, and the wait dialog is dismissed in every
	 * case.
	 */
	public void onUpload(String url) {
		if (onUploadListener != null) {
			onUploadListener.onUploadSuccess(url);
		}
		getDialogManager().dismiss();
	}

	public void onUploadFail(){
		toast("上传失败");
		getDialogManager().dismiss();
	}

	@SuppressLint("CheckResult")
	@Override
	public void takeSuccess(TResult result) {
		// This wait dialog stays up until onUpload or onUploadFail dismisses it.
		getDialogManager().show(this, "请稍后");
		// The compressed copy is uploaded, not the raw image, and bindToLifecycle ends the
		// subscription together with the activity's lifecycle.
		FileModel.get().uploadFile(result.getImage().getCompressPath())
				.compose(bindToLifecycle())
				.subscribe((s, throwable) -> {
					// A non-null throwable always counts as a failure. Only when it is null is the
					// value treated as the uploaded URL.
					if (throwable!=null){
						onUploadFail();
					}else {
						onUpload(s);
					}
				});
	}

	@Override
	public void takeFail(TResult result, String msg) {
		// The library's failure message is shown as-is. No upload starts and no wait dialog is
		// opened.
		toast(msg);
	}

	public interface OnUploadListener {
		void onUploadSuccess(String url);
	}

	private OnUploadListener onUploadListener;

	public void setOnUploadListener(OnUploadListener onUploadListener) {
		this.onUploadListener = onUploadListener;
	}
}
