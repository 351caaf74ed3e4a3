/*
 * Binds each photo to an item inflated from list_item_user_photo_edit and loads its image by URL.
 * When self is set, one add tile follows the photos. Photos of type 2 show the play mark and get
 * an extra URL query before loading. Taps go to the ImageClickListener: click with the position
 * and photo for a photo, addClick for the tile. With no listener set, taps do nothing.
 */
package com.dratavan.cutesound.ui.user;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.List;

/**
 * A user's photos in a row on the profile page. On the owner's own page (setSelf(true)) a last
 * tile adds photos. type is the page kind the caller passes (0 the profile).
 */
public class UserPhotoAdapter extends RecyclerView.Adapter<UserPhotoAdapter.PhotoHolder> {
    private final List<UserPhoto> photos;
    private final int type;
    private boolean self;
    private ImageClickListener imageClickListener;

    public UserPhotoAdapter(List<UserPhoto> photos, int type) {
        this.photos = photos;
        this.type = type;
    }

    public void setSelf(boolean self) {
        this.self = self;
        // The item count depends on self, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_photo_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // Holders are reused, so every mark is hidden first. Uploading and auditing are never
        // shown by this adapter.
        holder.uploading.setVisibility(View.GONE);
        holder.auditing.setVisibility(View.GONE);
        holder.playVideo.setVisibility(View.GONE);
        // Only the add tile lands here, at position photos.size(), which exists only when self is
        // true.
        if (position >= photos.size()) {
            holder.photo.setImageResource(R.drawable.ic_circle_image_add_dark);
            holder.photo.setOnClickListener(v -> {
                if (imageClickListener != null) {
                    imageClickListener.addClick();
                }
            });
            return;
        }
        UserPhoto photo = photos.get(position);
        String url = photo.getPhotoUrl();
        if (photo.getPhotoType() == 2 && url != null) {
            // Uses "&" when the URL already has a query: "a.mp4" becomes
            // "a.mp4?vframe/jpg/offset/1" and "a.mp4?x=1" becomes "a.mp4?x=1&vframe/jpg/offset/1".
            url = url + (url.contains("?") ? "&" : "?") + "vframe/jpg/offset/1";
            holder.playVideo.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.loadImage(holder.photo.getContext(), url, holder.photo);
        holder.photo.setOnClickListener(v -> {
            if (imageClickListener != null) {
                // The position is read at tap time, so it follows any moves since binding. The
                // photo is the one captured when the holder was bound.
                imageClickListener.click(holder.getAdapterPosition(), photo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 3 photos with self set give 4 items, the last being the add tile.
        return photos.size() + (self ? 1 : 0);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final View uploading;
        final View auditing;
        final View playVideo;

        PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_user_photo);
            uploading = itemView.findViewById(R.id.iv_uploading);
            auditing = itemView.findViewById(R.id.tv_auditing);
            playVideo = itemView.findViewById(R.id.iv_play_video);
        }
    }

    public interface ImageClickListener {
        void click(int position, UserPhoto photo);

        void addClick();
    }
}
