/*
 * Binds one UserPhoto to a banner page built from item_net. It loads the photo's URL into
 * banner_image through ImageLoadUtils. For photos of type 2, a frame-request query is added to the
 * URL before loading.
 */
package com.dratavan.cutesound.user.view;

import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.zhpan.bannerview.holder.ViewHolder;

public class PhotoBannerHolder implements ViewHolder<UserPhoto> {

    @Override
    public void onBind(View view, UserPhoto userPhoto, int position, int size) {
        ImageView bannerImage = view.findViewById(R.id.banner_image);
        String photoUrl = userPhoto.getPhotoUrl();
        // For type 2 request a still frame of the video instead of the video itself
        if (userPhoto.getPhotoType() == 2) {
            // The separator depends on whether a query string already exists. For example, "a.mp4"
            // becomes "a.mp4?vframe/jpg/offset/1" and "a.mp4?x=1" becomes
            // "a.mp4?x=1&vframe/jpg/offset/1".
            if (photoUrl.contains("?")) {
                photoUrl = photoUrl  + "&vframe/jpg/offset/1";

            } else {
                photoUrl = photoUrl +  "?vframe/jpg/offset/1";

            }
        }

        ImageLoadUtils.loadImage(bannerImage.getContext(), photoUrl, bannerImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }
}
