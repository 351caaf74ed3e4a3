/*
 * Shows a swipeable full-screen gallery of image URLs with an "index/total" title and an optional
 * button that saves the current image to the DCIM folder. start packs the list, the starting index
 * and the download flag into the Intent. On Lollipop and later it launches with a shared-element
 * transition keyed "circleImage" from the tapped view. init reads those extras and holds the enter
 * animation until the pager adapter reports a loaded image. It also maps the shared element onto
 * whichever page is current. pageIndex follows the selected page, so a save click downloads the
 * image the user is looking at.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.databinding.PkHeaderBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.file.PhotoFileUtils;
import com.mellador.siyu.circle.adapter.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：查看图片的预览activity
 */
@LayoutId(R.layout.de)
public class PreviewPhotoActivity extends BaseVmActivity<PkHeaderBinding, BaseViewModel> {
    /**
     * Starting page read from the Intent in init; unlike pageIndex it is not changed by later
     * swipes.
     */
    private int currentPosition;
    /**
     * Gallery URLs: the size is the title's total, and entries are indexed by the save path and by
     * the shared-element mapping.
     */
    private ArrayList<String> imageUrls;
    /**
     * Index of the selected page, kept in step by onPageSelected and read by the save button.
     */
    private int pageIndex;

    /**
     * When imageView is non-null on Lollipop or later, context is cast to Activity, so it must be
     * one there; currentPostion picks the first page shown.
     */
    public static void start(@NonNull Context context,
                             @Nullable View imageView,
                             @NonNull ArrayList<String> imageList,
                             int currentPostion,
                             boolean isShowDownload) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("currentPosition", currentPostion);
        intent.putExtra("showDownload", isShowDownload);
        intent.putStringArrayListExtra("imgUrlList", imageList);

        // With no source view, or below Lollipop, the page opens without a shared-element
        // animation; the name "circleImage" must match the key used in onMapSharedElements.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && imageView != null) {
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                            imageView,
                            "circleImage");
            context.startActivity(intent, activityOptions.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        setSwipeBackEnable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Holds the enter animation until onImageLoaded calls startPostponedEnterTransition,
            // so the shared element lands on a loaded image rather than an empty view.
            postponeEnterTransition();
        }
        // The save button defaults to visible when the extra is absent.
        boolean showDownload = getIntent().getBooleanExtra("showDownload", true);
        mBinding.secondImage.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        imageUrls = getIntent().getStringArrayListExtra("imgUrlList");
        currentPosition = getIntent().getIntExtra("currentPosition", 0);

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, imageUrls);
        adapter.setClickListener(this::onBackClicked);
        adapter.setImageLoadedListener(new ImagePagerAdapter.OnImageLoadedListener() {
            //pager adapter要有图片已经要展示的回调
            @Override
            public void onImageLoaded() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startPostponedEnterTransition();
                }
            }
        });
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(currentPosition);
        // Seeding pageIndex from the start position makes a save before any swipe target the
        // opening page; with currentPosition 2 and five URLs the title reads "3/5".
        pageIndex = currentPosition;
        mBinding.titleText.setText((pageIndex + 1) + "/" + imageUrls.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pageIndex and the one-based title in step with swipes, e.g. position 0
                // shows "1/5".
                pageIndex = position;
                mBinding.titleText.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                //元素共享动画开始前的回调
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // 获得当前显示元素对应的url，以及显示view，并且PagerAdapter中提供获取指定View的功能
                    //将ViewPager当前view进行捕获并实现共享动画
                    String url = imageUrls.get(mBinding.viewPager.getCurrentItem());
                    // instantiateItem supplies the ImageView of the page now current, which can
                    // differ from the opening page after swipes. The map is cleared and refilled
                    // under "circleImage" so the animation uses that view.
                    ImageView shareView = (ImageView) adapter.instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem());
                    sharedElements.clear();
                    sharedElements.put("circleImage", shareView);
                }
            });
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Besides the base handling, the view with id a5x closes the page and the view with id ac5
        // saves the image at pageIndex.
        switch (v.getId()) {
            case R.id.a5x:
                onBackPressed();
                break;
            case R.id.ac5:
                saveImage(pageIndex);
                break;
            default:
                break;
        }
    }

    private void saveImage(final int position) {
        // Glide loads the URL as a Bitmap and passes it to saveBitmap when ready; if the load
        // fails no callback here runs, so no toast appears.
        GlideApp.with(this).asBitmap().load(imageUrls.get(position)).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                saveBitmap(resource, transition);
            }

            public void saveBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                try {
                    // The name is the current time in milliseconds plus ".jpg", placed directly
                    // under the public DCIM directory.
                    String filename = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".jpg";

                    PhotoFileUtils.saveBitmapToFile(bitmap, filename);
                    // The media-scanner broadcast asks the system to index the new file so gallery
                    // apps can see it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File file = new File(filename);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    ToastUtils.show("已保存");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存图片失败");
                }
            }
        });
    }
}
