package com.dratavan.cutesound.avroom.pk;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.RoomPkInfo;

/**
 * The teams of a PK with more than two teams, one row each.
 */
public class PkAdapter extends BasePkAdapter {

    public PkAdapter() {
        super(R.layout.item_pk_user, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindTeam(helper, (RoomPkInfo.PkTeamsBean) item);
    }
}
