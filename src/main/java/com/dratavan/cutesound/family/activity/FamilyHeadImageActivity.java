/*
 * Lets a manager preview and replace the family icon. The current icon URL arrives as the "pic"
 * extra and is shown in a preview whose height follows the screen width. The title-bar action
 * opens an image picker, and onActivityResult stores the chosen local path, previews it and
 * reveals the three action views. Confirming uploads that file through FileModel and, when the
 * upload succeeds, sends a change request through FamilyModel2. Restoring reloads the original URL
 * and hides the actions again. Only selectedImagePath is uploaded, so a picture has to be picked
 * before confirm does anything useful.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.PicItemBaseBinding;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ScreenUtils;
import com.mellador.siyu.circle.text.MediaSelectionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

@LayoutId(value = R.layout.activity_family_head_image)
public class FamilyHeadImageActivity extends BaseVmActivity<PicItemBaseBinding, BaseViewModel> {

    /**
     * Local path of the picked image, set only in onActivityResult; it is null until a picture has
     * been chosen.
     */
    private String selectedImagePath;
    /**
     * Icon URL passed in through start; the restore action reloads it, and it is sent again in the
     * change request.
     */
    private String headImageUrl;
    /**
     * Receives the upload result in updateFamily before that value goes into the change request.
     */
    private String familyName = "";

    public static void start(Context context, String pic) {
        Intent intent = new Intent(context, FamilyHeadImageActivity.class);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族图标");
        headImageUrl = getIntent().getStringExtra("pic");
        // The screen width becomes the preview height, so the picture's height tracks the device;
        // for example, a 1080 px wide screen gives a 1080 px tall preview.
        int height = ScreenUtils.getScreenWidth(getApplicationContext());
        ViewGroup.LayoutParams lp = mBinding.picture.getLayoutParams();
        lp.height = height;
        mBinding.picture.setLayoutParams(lp);
        ImageLoadUtils.loadImage(mBinding.picture.getContext(), headImageUrl, mBinding.picture);
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_title_right) {
            @Override
            public void performAction(View view) {
                pickImage();
            }
        });
        // The three action views stay hidden until a new image is picked, so confirm and restore
        // are not offered for the unchanged icon.
        mBinding.textSecond.setVisibility(View.GONE);
        mBinding.textFirst.setVisibility(View.GONE);
        mBinding.textThird.setVisibility(View.GONE);
    }

    /**
     * Opens the Matisse picker for images only, with camera capture turned off; the chosen path
     * comes back through onActivityResult.
     */
    private void pickImage() {
        // request code 23 is checked in onActivityResult
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .theme(R.style.Matisse_Zhihu)
            .capture(false)
            .originalEnable(true)
            .maxOriginalSize(10)
            .imageEngine(new MediaSelectionListener())
            .forResult(23);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sure:
                // The upload is bound to the activity lifecycle and also tracked in
                // mCompositeDisposable. Failures are reported once, through doOnError, so the
                // error consumer in subscribe is left empty.
                mCompositeDisposable.add(FileModel.get()
                        .uploadFile(selectedImagePath)
                        .compose(bindToLifecycle())
                        .doOnError(e->onUploadError(e))
                        .subscribe(name -> updateFamily(name), e -> {}));
                break;
            // Reverts only the preview and hides the actions; selectedImagePath still holds the
            // last picked path.
            case R.id.restore:
                ImageLoadUtils.loadImage(mBinding.picture.getContext(), headImageUrl, mBinding.picture);
                mBinding.textSecond.setVisibility(View.GONE);
                mBinding.textFirst.setVisibility(View.GONE);
                mBinding.textThird.setVisibility(View.GONE);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    private void onUploadError(Throwable e) throws Exception {
        showUploadFailure();
    }
    /**
     * Runs only after a successful upload. It reads the current family's id without a null check,
     * so FamilyModel2 must already hold a current family. The literal 1 is passed through as
     * given.
     */
    private void updateFamily(String name) throws Exception {
        familyName = name;
        mCompositeDisposable.add(FamilyModel2.getInstance()
                .applyInfoChange(familyName,
                        FamilyModel2.getInstance().getCurrentFamily().getFamilyId(),
                        1,
                        headImageUrl)
                .subscribe(
                        r-> onUpdateResult(r),
                        e -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show()
                )
        );
    }

    /**
     * On success it shows a confirmation toast and closes the screen. On failure it shows the
     * server message and stays open, so the user can try again.
     */
    private void onUpdateResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Besides the toast, this dismisses whatever dialog the dialog manager is showing.
     */
    public void showUploadFailure() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, and the current preview stays as it
        // is.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            // Only the first returned path is used, even though the picker is configured as
            // countable.
            selectedImagePath = Matisse.obtainPathResult(data).get(0);
            ImageLoadUtils.loadImage(mBinding.picture.getContext(), selectedImagePath, mBinding.picture);
            mBinding.textSecond.setVisibility(View.VISIBLE);
            mBinding.textFirst.setVisibility(View.VISIBLE);
            mBinding.textThird.setVisibility(View.VISIBLE);
        }
    }
}
