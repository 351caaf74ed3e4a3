/*
 * Binds a grid of the user's photos and videos for profile editing, with an add tile after the
 * last item while fewer than six exist. getItemCount and onBindViewHolder use the same six-item
 * cap, so the extra position is always the add tile. Each cell is sized to a third of the usable
 * screen width and shows an image or a video's first frame, with an uploading, auditing or play
 * badge on top. Taps go to the ImageClickListener: addClick for the add tile, and click with the
 * position and photo for any other cell.
 */
package com.dratavan.cutesound.ui.user;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.svga.DisplayUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.cutesound.utils.ScreenUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.List;

public class EditInfoUserPhotoAdapter extends RecyclerView.Adapter<EditInfoUserPhotoAdapter.UserPhtotViewHolder> {

    /**
     * Held by reference, not copied; null is allowed and yields a single add tile.
     */
    private List<UserPhoto> photoUrls;
    private ImageClickListener mImageClickListener;

    public EditInfoUserPhotoAdapter(List<UserPhoto> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    @Override
    public UserPhtotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_photo_edit, parent, false);
        return new UserPhtotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserPhtotViewHolder holder, final int position) {

        // Cell side = (screen width − 2×14dp − 30dp) / 3, set as both width and height so cells
        // are square; e.g. a 1080px screen at density 3 gives (1080 − 84 − 90) / 3 = 302px.
        int screenWidth = (int) (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - DisplayUtils.getInstance().dipToPxFloat(14) * 2 - DisplayUtils.getInstance().dipToPxFloat(30));
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.fl_photo_root.getLayoutParams();
        params.width = params.height = screenWidth / 3;

        // At six or more items there is no add tile, matching getItemCount.
        boolean addImgVisible = photoUrls == null || photoUrls.size() < 6;
        // With four photos, positions 0–3 are photos and position 4 is the add tile.
        if ((photoUrls == null || position >= photoUrls.size()) && addImgVisible) {
            holder.mPhotoImage.setImageResource(R.drawable.ic_circle_image_add_dark);
            holder.mPhotoImage.setOnClickListener(v -> {
                if (mImageClickListener != null)
                    mImageClickListener.addClick();
            });
            holder.iv_uploading.setVisibility(View.GONE);
            holder.tv_auditing.setVisibility(View.GONE);
            holder.iv_play_video.setVisibility(View.GONE);
        } else {
            final UserPhoto photo = photoUrls.get(position);

            LogUtils.log("jdoe photo url ==" + photo.getPhotoUrl());
            String path = photo.getPhotoUrl();
            // video: use its first frame as the cover
            if (photo.getPhotoType() == 2) {


                // For type 2 the frame-grab query is joined with & when the URL already has a
                // query and with ? otherwise, e.g. a.mp4?x=1 becomes
                // a.mp4?x=1&vframe/jpg/offset/1.
                if (path.contains("?")) {
                    path = path + "&vframe/jpg/offset/1";
                } else {
                    path = path + "?vframe/jpg/offset/1";
                }

            }

            LogUtils.log("jdoe cover == " + path);


            ImageLoadUtils.loadPhotoThumbnailRoundConner(holder.mPhotoImage.getContext(), path, holder
                    .mPhotoImage, 10);

            holder.mPhotoImage.setOnClickListener(v -> {
                if (mImageClickListener != null)
                    mImageClickListener.click(position, photo);
            });


            // All badges are cleared first because recycled holders may still show a previous
            // item's badge.
            holder.iv_uploading.setVisibility(View.GONE);
            holder.tv_auditing.setVisibility(View.GONE);
            holder.iv_play_video.setVisibility(View.GONE);

            // Priority is uploading, then audit type 1, then the play icon for a video, so at most
            // one badge shows.
            if (photo.isUploading()) {
                holder.iv_uploading.setVisibility(View.VISIBLE);
                holder.tv_auditing.setVisibility(View.GONE);
            } else {
                if (photo.getAuditType() == 1) {
                    holder.iv_uploading.setVisibility(View.GONE);
                    holder.tv_auditing.setVisibility(View.VISIBLE);
                } else {
                    if (photo.getPhotoType() == 2) {
                        holder.iv_play_video.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_play_video.setVisibility(View.GONE);
                    }
                }
            }
        }


    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must refresh the adapter
     * for the grid to change.
     */
    public void setPhotoUrls(List<UserPhoto> photoUrls) {
        this.photoUrls = photoUrls;

    }

    @Override
    public int getItemCount() {
        // A null list counts as one cell, the add tile; 3 photos give 4 cells, and 6 or more give
        // exactly their size.
        if (photoUrls == null) {
            return 1;
        }
        return photoUrls.size() < 6 ? photoUrls.size() + 1 : photoUrls.size();
    }

    public class UserPhtotViewHolder extends RecyclerView.ViewHolder {

        private ImageView mPhotoImage;
        private FrameLayout fl_photo_root;
        private TextView tv_auditing;
        private ImageView iv_uploading;
        private ImageView iv_play_video;

        public UserPhtotViewHolder(View view) {
            super(view);
            mPhotoImage = view.findViewById(R.id.iv_user_photo);
            fl_photo_root = view.findViewById(R.id.fl_photo_root);
            tv_auditing = view.findViewById(R.id.tv_auditing);
            iv_uploading = view.findViewById(R.id.iv_uploading);
            iv_play_video = view.findViewById(R.id.iv_play_video);
        }
    }

    public interface ImageClickListener {

        void addClick();

        void click(int position, UserPhoto userPhoto);
    }
}
