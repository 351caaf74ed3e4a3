/*
 * Feeds a grid with one fixed-size ImageView per face in the given list. Each cell loads the
 * picture at the face's starting animation index and reports taps to the listener set by
 * setOnFaceItemClickListener.
 */
package com.dratavan.cutesound.ui.widget.dynamicface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.face.FaceInfo;

import java.util.List;

/**
 * One page of the face panel: a grid cell per face showing its first picture; a tap reports the
 * face. isIm marks the panel of the private chat (not the room).
 */
public class DynamicFaceAdapter extends BaseAdapter {

    public interface OnFaceItemClickListener {
        void onFaceItemClick(FaceInfo faceInfo);
    }

    private final Context context;
    private final List<FaceInfo> faceInfos;
    private boolean isIm;
    private OnFaceItemClickListener listener;

    public DynamicFaceAdapter(Context context, List<FaceInfo> faceInfos) {
        this.context = context;
        this.faceInfos = faceInfos;
    }

    public void setIm(boolean im) {
        isIm = im;
    }

    public void setOnFaceItemClickListener(OnFaceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid, but getItem still expects a non-null list.
        return faceInfos == null ? 0 : faceInfos.size();
    }

    @Override
    public FaceInfo getItem(int position) {
        return faceInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is reused only when it is an ImageView.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48dp truncated to pixels, for example 144 at density 3.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        FaceInfo faceInfo = getItem(position);
        ImageLoadUtils.loadImage(context, faceInfo.getFacePath(faceInfo.getAnimationIndexStart()), imageView);
        // Set on every bind so a recycled cell reports its current face. The listener is read at
        // tap time, so one set after binding still gets the event.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFaceItemClick(faceInfo);
            }
        });
        return imageView;
    }
}
