package com.dratavan.cutesound.avroom.pk;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.RoomPkInfo;

/**
 * The two sides of a one-on-one PK, side by side.
 */
public class PkTwoAdapter extends BasePkAdapter {

    public PkTwoAdapter() {
        super(R.layout.item_pk_user_two, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindTeam(helper, (RoomPkInfo.PkTeamsBean) item);
    }
}
