/*
 * Declares the treasure box operations as Singles: check in, claim, and fetching the box data.
 */
package com.dratavan.xchat_android_core.room.treasure_box;

import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;

import io.reactivex.Single;

interface ITreasureBoxModel {

    Single<String> checkIn();

    Single<String> claim();

    Single<TreasureBoxBean> getTreasureBox();

}
