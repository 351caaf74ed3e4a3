/*
 * Binds room entries for starting a PK into list rows; three item types are registered to three
 * layouts, but only type 0 rows are filled in. Each row shows the room's avatar, title and number,
 * an optional topic or PK-state line inside a constraint Group, a duration, and a password marker
 * when the room has a password. The mode given at construction decides what the line and the
 * duration show: mode 0 always shows the duration and shows the topic if present, while any other
 * mode switches on the item's status.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomItemBean;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import java.util.List;

public class PkStartListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Fixed per adapter after construction and only compared with 0.
     */
    int mode = 0;

    public PkStartListAdapter( List<SpanRoomItemBean> data, int mode) {
        super(data);
        addItemType(0, R.layout.v2);
        addItemType(1, R.layout.v3);
        addItemType(2, R.layout.v4);
        this.mode = mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter hands items over as Object, so each is cast to SpanRoomItemBean, the
        // element type of the list given to the constructor.
        bindRoom(helper, (SpanRoomItemBean) item);
    }

    @SuppressLint("SetTextI18n")
    protected void bindRoom(final BaseViewHolder holder, final SpanRoomItemBean item) {
        if (item.getItemType() == 0) {
            Group group = holder.itemView.findViewById(R.id.x7);
            // Reassigns the Group's members on every bind, so that setting the Group's visibility
            // below shows or hides these three views together.
            group.setReferencedIds(new int[]{R.id.c1z, R.id.c23, R.id.c72});

            ImageLoadUtils.loadImage(((ImageView) holder.itemView.findViewById(R.id.ef)), item.getRoomAvatar());
            ((TextView) holder.itemView.findViewById(R.id.btb)).setText(item.getRoomTitle());
            ((TextView) holder.itemView.findViewById(R.id.q1)).setText(item.getRoomNo() + "");

            if (mode == 0) {
                ((TextView) holder.itemView.findViewById(R.id.ps)).setText(item.getDuration() + "分钟");
                holder.itemView.findViewById(R.id.ps).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getTopic())) {
                    ((TextView) holder.itemView.findViewById(R.id.c1z)).setText(item.getTopic());
                    holder.itemView.findViewById(R.id.x7).setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.findViewById(R.id.x7).setVisibility(View.GONE);
                }

            } else {
                TextView text = holder.itemView.findViewById(R.id.c1z);
                TextView duration = holder.itemView.findViewById(R.id.ps);
                // Status 0 turns the line into a PK-state label and hides the duration; the label
                // reads in progress in pink or not started in amber. Any other status shows the
                // duration and, if there is one, the topic under a topic label.
                if (item.getStatus() == 0) {
                    ((TextView) holder.itemView.findViewById(R.id.c23)).setText("PK状态：");
                    holder.itemView.findViewById(R.id.x7).setVisibility(View.VISIBLE);
                    if (item.isInPk()) {
                        text.setText("进行中");
                        text.setTextColor(Color.parseColor("#FFFF7E9F"));
                    } else {
                        text.setText("未开始");
                        text.setTextColor(Color.parseColor("#FFFFBE19"));
                    }
                    duration.setVisibility(View.GONE);
                } else {
                    duration.setVisibility(View.VISIBLE);
                    duration.setText(item.getDuration() + "分钟");

                    if (TextUtils.isEmpty(item.getTopic())) {
                        holder.itemView.findViewById(R.id.x7).setVisibility(View.GONE);
                    } else {
                        holder.itemView.findViewById(R.id.x7).setVisibility(View.VISIBLE);
                        ((TextView) holder.itemView.findViewById(R.id.c23)).setText("#话题#");
                        text.setText(item.getTopic());
                        text.setTextColor(Color.parseColor("#ffffbe19"));
                    }
                }


            }

            // A null or empty password hides the marker; visibility is set both ways so recycled
            // rows stay correct.
            if (!TextUtils.isEmpty(item.getPwd())) {
                holder.itemView.findViewById(R.id.acw).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.acw).setVisibility(View.GONE);
            }
        }
    }
}
