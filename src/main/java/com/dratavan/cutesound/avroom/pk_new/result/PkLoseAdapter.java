/*
 * Feeds a RecyclerView one row per PkUserInfo, each inflated from the item_pk_result_user_lose
 * layout and showing a circular avatar and a nickname. The list and a boolean side flag are fixed
 * in the constructor. Every bind looks up the row's user by position and paints the avatar border
 * in one of two colors chosen by that flag, so all rows in one adapter share a single border
 * color.
 */
package com.dratavan.cutesound.avroom.pk_new.result;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

import java.util.List;

public class PkLoseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PkUserInfo> users;
    /**
     * Picks the avatar border color for every row: true gives color_00D7ff and false gives
     * color_ff3270.
     */
    private boolean winner;

    public PkLoseAdapter(Context context, List<PkUserInfo> users, boolean winner){
        this.context = context;
        // The list is kept by reference, so later changes to it only appear once the caller
        // notifies the adapter.
        this.users = users;
        this.winner = winner;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_result_user_lose, parent, false);
        return new PkLoseAdapter.PkLoseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter only creates PkLoseViewHolder
        // instances.
        PkLoseAdapter.PkLoseViewHolder viewHolder = (PkLoseAdapter.PkLoseViewHolder) holder;
        ImageLoadUtils.loadAvatar(viewHolder.avatar, users.get(position).getAvatar());
        // avatar border color depends on the side flag
        viewHolder.avatar.setBorderColor(context.getResources().getColor(winner ? R.color.color_00D7ff : R.color.color_ff3270));
        viewHolder.nick.setText(users.get(position).getNick());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return users == null ? 0 : users.size();
    }

    public class PkLoseViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView avatar;
        private View selectView;
        private TextView nick;

        public PkLoseViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            selectView = itemView.findViewById(R.id.view_select);
            nick = itemView.findViewById(R.id.tv_nick);
        }
    }
}
