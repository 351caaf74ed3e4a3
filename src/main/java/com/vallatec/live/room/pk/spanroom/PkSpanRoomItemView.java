/*
 * Shows one span-room PK entry. The constructor inflates the item layout and finds the split bar
 * and both avatars; setPkLiveData then fills them from a PkDataBean, using the first member of the
 * first two teams and the first team's share of the combined score.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallatec.wanpi.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.avroom.widget.PkMiniLiveView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkSpanRoomItemView extends ConstraintLayout {

    private PkMiniLiveView pkLiveView;
    private RoundedImageView leftAvatar;
    private RoundedImageView rightAvatar;

    public PkSpanRoomItemView(Context context) {
        this(context, null);
    }

    public PkSpanRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.a78, this);
        pkLiveView = findViewById(R.id.c6n);
        leftAvatar = findViewById(R.id.adr);
        rightAvatar = findViewById(R.id.adh);
    }

    public void setPkLiveData(PkDataBean data){
        // Needs at least two teams, each with at least one member.
        ImageLoadUtils.loadImage(leftAvatar,data.getTeams().get(0).getMembers().get(0).getAvatar());
        ImageLoadUtils.loadImage(rightAvatar,data.getTeams().get(1).getMembers().get(0).getAvatar());
        float left = data.getTeams().get(0).getScore();
        float right = data.getTeams().get(1).getScore();
        // A zero total would make the ratio 0/0, which is NaN, so an even 0.5 split is shown
        // instead. Otherwise scores of 30 and 10 give 30/40 = 0.75.
        if(left+right == 0){
            pkLiveView.setPoint(0.5f);
        }else{
            pkLiveView.setPoint(left/(left+right));
        }
    }

}
