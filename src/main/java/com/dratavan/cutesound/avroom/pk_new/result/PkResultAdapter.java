/*
 * Feeds a RecyclerView one row per PkUserInfo from the item_pk_result_user layout. Each bind looks
 * up the user at the row's position, loads that user's avatar into a plain ImageView and sets the
 * nickname text. No border color or side flag is involved, unlike the lose-list adapter.
 */
package com.dratavan.cutesound.avroom.pk_new.result;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

import java.util.List;

public class PkResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PkUserInfo> users;

    public PkResultAdapter(Context context, List<PkUserInfo> users){
        this.context = context;
        // The list is kept by reference, so later changes to it only appear once the caller
        // notifies the adapter.
        this.users = users;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_result_user, parent, false);
        return new PkResultAdapter.PkResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter only creates
        // PkResultViewHolder instances.
        PkResultAdapter.PkResultViewHolder viewHolder = (PkResultAdapter.PkResultViewHolder) holder;
        ImageLoadUtils.loadAvatar(viewHolder.avatar, users.get(position).getAvatar());
        viewHolder.nick.setText(users.get(position).getNick());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return users == null ? 0 : users.size();
    }

    public class PkResultViewHolder extends RecyclerView.ViewHolder{

        private ImageView avatar;
        private TextView nick;

        public PkResultViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nick = itemView.findViewById(R.id.tv_nick);
        }
    }
}
