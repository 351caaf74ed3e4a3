/*
 * Binds a list of photo and video beans to RecyclerView items that each show a thumbnail and a
 * play icon. The constructor takes the list by reference. onCreateViewHolder inflates one item
 * layout per holder. onBindViewHolder uses the bean's photo type to choose whether the play icon
 * shows and which URL loads the thumbnail. A listener given to setItemClickListener is attached
 * only during binding, so it reaches only items bound after it is set.
 */
package com.e.media;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    private List<passedPhotoAndVideoBean> photos;
    Context context;
    private PhotoAdapter.ItemClickListener listener;

    public PhotoAdapter(Context context, List<passedPhotoAndVideoBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setItemClickListener(PhotoAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.w2, parent, false);
        return new PhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        passedPhotoAndVideoBean bean = photos.get(position);

        // The position is read at click time through getAdapterPosition, not taken from the bound
        // position, so it stays correct after items move.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        listener.onItemClick(view, holder.getAdapterPosition());
                }
            });
        }
        // Type 1 hides the play icon; every other type shows it, including values other than 2.
        if (bean.getPhotoType() == 1) {
            ((PhotoAdapter.ViewHolder)holder).playIcon.setVisibility(View.GONE);
        } else {
            ((PhotoAdapter.ViewHolder)holder).playIcon.setVisibility(View.VISIBLE);
        }
        // 图片
        if (bean.getPhotoType() == 1) {
            ImageLoadUtils.loadKtvRoundBackground(context, bean.getPhotoUrl(), ((PhotoAdapter.ViewHolder)holder).thumbnail,10);
        }
        // 视频
        else if (bean.getPhotoType() == 2){
            // The same suffix is added as a query. It is joined with & when the URL already has a
            // query and with ? otherwise, so a.mp4 becomes a.mp4?vframe/jpg/offset/1. Types other
            // than 1 and 2 load nothing.
            if(bean.getPhotoUrl().contains("?")){
                ImageLoadUtils.loadKtvRoundBackground(context, bean.getPhotoUrl()+"&vframe/jpg/offset/1", ((PhotoAdapter.ViewHolder)holder).thumbnail,10);
            }else{
                ImageLoadUtils.loadKtvRoundBackground(context, bean.getPhotoUrl()+"?vframe/jpg/offset/1", ((PhotoAdapter.ViewHolder)holder).thumbnail,10);
            }
        }


    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView playIcon;
        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.a5g);
            playIcon = view.findViewById(R.id.aav);
        }
    }
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
