/*
 * Backs a grid whose cells are built in code. Position 0 is the add cell, and position p shows
 * photos[p-1]. Taps go to PhotoItemClickListener with the grid position, not the photo index, so a
 * listener must subtract one to reach the photo. In edit mode photo cells report
 * onPhotoDeleteClick instead of onPhotoItemClick.
 */
package com.dratavan.cutesound.ui.user;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.List;

/**
 * The album grid of the photo editing screen: cell 0 adds a photo, cells 1.. are the photos. In
 * edit mode each photo shows a delete mark, and a tap on it asks to delete that photo.
 */
public class UserModifyPhotosAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserPhoto> photos;
    private final PhotoItemClickListener listener;
    private boolean editMode;

    public UserModifyPhotosAdapter(Context context, List<UserPhoto> photos, PhotoItemClickListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    /**
     * Only stores the flag, which getView reads. The grid shows the change only after the owner
     * calls notifyDataSetChanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        // The extra cell is the add cell, so a null list still gives one cell. Four photos give
        // five cells.
        return (photos == null ? 0 : photos.size()) + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no photo behind it, so it yields null.
        return position == 0 ? null : photos.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are a third of the grid's width, for example 300 px squares in a 900 px grid.
        // Before layout the width is 0, so cells fall back to WRAP_CONTENT.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : AbsListView.LayoutParams.WRAP_CONTENT;
        // convertView is not reused. Each call builds a fresh cell, so no listener or delete mark
        // carries over from another position.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (position == 0) {
            image.setImageResource(R.drawable.ic_circle_image_add_dark);
            // The add cell reports 0 in both modes.
            cell.setOnClickListener(v -> listener.onPhotoItemClick(0));
            return cell;
        }
        ImageLoadUtils.loadImage(context, photos.get(position - 1).getPhotoUrl(), image);
        if (editMode) {
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(0xFFFFFFFF);
            delete.setBackgroundColor(0x88000000);
            delete.setGravity(Gravity.CENTER);
            // A 60×60 px mark sits in the top right corner. The whole cell takes the tap, not just
            // the mark.
            cell.addView(delete, new FrameLayout.LayoutParams(60, 60, Gravity.TOP | Gravity.END));
            cell.setOnClickListener(v -> listener.onPhotoDeleteClick(position));
        } else {
            cell.setOnClickListener(v -> listener.onPhotoItemClick(position));
        }
        return cell;
    }

    public interface PhotoItemClickListener {
        void onPhotoDeleteClick(int position);

        void onPhotoItemClick(int position);
    }
}
