/*
 * Builds a black full-screen pager over the photos passed in. It puts an "n/total" index at the
 * top and, when deletable, a delete button at the top right. The adapter makes one ImageView per
 * page, either from a drawable or by loading the URL, and a tap on any photo closes the screen.
 * Deleting asks UserModel to remove the shown photo by pid, then sets RESULT_OK and finishes, so
 * the caller can tell a photo was removed. On failure the screen stays open.
 */
package com.dratavan.cutesound.ui.user;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a user's photos. Extras: "photoList" (a list of UserPhoto), "position"
 * (the first page) and "deletable" (the owner may delete the page shown). A photo of type -100
 * is a local drawable (getLocalImg()).
 */
public class ShowPhotoActivity extends BaseActivity {
    /**
     * Filled once in onCreate and not changed afterwards. Both the adapter and the index text read
     * it.
     */
    private final List<UserPhoto> photos = new ArrayList<>();
    private ViewPager pager;
    private TextView indexText;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra, or one that is not a List, leaves photos empty. The pager then has no
        // pages and the index stays blank.
        Object list = getIntent().getSerializableExtra("photoList");
        if (list instanceof List) {
            photos.addAll((List<UserPhoto>) list);
        }
        int position = getIntent().getIntExtra("position", 0);
        boolean deletable = getIntent().getBooleanExtra("deletable", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexText = new TextView(this);
        indexText.setTextColor(0xFFFFFFFF);
        indexText.setPadding(0, 40, 0, 0);
        root.addView(indexText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (deletable) {
            TextView delete = new TextView(this);
            delete.setText("删除");
            delete.setTextColor(0xFFFFFFFF);
            delete.setPadding(40, 40, 40, 40);
            delete.setOnClickListener(v -> deleteCurrent());
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);

        pager.setAdapter(new PhotoPagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        // An out-of-range position is ignored and the pager stays on the first page. For example,
        // position 5 with 3 photos opens at "1/3".
        if (position >= 0 && position < photos.size()) {
            pager.setCurrentItem(position, false);
        }
        // Needed for the opening page, because the listener reacts only to page changes. Position
        // 0 with 3 photos shows "1/3" only through this call.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int index) {
        // The pager index is 0-based and is shown 1-based: index 2 of 3 photos reads "3/3".
        indexText.setText(photos.isEmpty() ? "" : (index + 1) + "/" + photos.size());
    }

    private void deleteCurrent() {
        // With no photos there is no current item to fetch.
        if (photos.isEmpty()) {
            return;
        }
        // The photo removed is whichever page is on screen when the button is tapped.
        UserPhoto photo = photos.get(pager.getCurrentItem());
        // The progress dialog is dismissed in both the success branch and the error branch.
        getDialogManager().showProgressDialog(this, "请稍后...");
        UserModel.get().requestDeletePhoto(photo.getPid())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    getDialogManager().dismissDialog();
                    toast("删除成功");
                    // The pager is not updated after a delete. The screen closes instead, so each
                    // opening deletes at most one photo.
                    setResult(RESULT_OK);
                    finish();
                }, e -> {
                    getDialogManager().dismissDialog();
                    toast(e.getMessage());
                });
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView that instantiateItem returned.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            UserPhoto photo = photos.get(position);
            if (photo.getPhotoType() == -100) {
                imageView.setImageResource(photo.getLocalImg());
            } else {
                ImageLoadUtils.loadImage(container.getContext(), photo.getPhotoUrl(), imageView);
            }
            // Tapping any photo closes the viewer.
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page's view once the pager no longer keeps it.
            container.removeView((View) object);
        }
    }
}
