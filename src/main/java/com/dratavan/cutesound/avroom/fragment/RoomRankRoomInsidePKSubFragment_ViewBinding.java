/*
 * Binds the container fragment's tab bar and pager by id, throwing when either view is missing or
 * has another type. unbind clears both fields and the stored target.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dratavan.cutesound.R;

public class RoomRankRoomInsidePKSubFragment_ViewBinding implements Unbinder {
    private RoomRankRoomInsidePKSubFragment target;

    @UiThread
    public RoomRankRoomInsidePKSubFragment_ViewBinding(RoomRankRoomInsidePKSubFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomRankRoomInsidePKSubFragment target = this.target;
        // The target is cleared on the first unbind, so a repeated call throws
        // IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
    }
}
