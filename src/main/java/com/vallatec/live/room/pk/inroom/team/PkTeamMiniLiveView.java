/*
 * Compact team PK strip. setPkLiveData fills two two-column grids with four member slots per side,
 * team 0 on the left and team 1 on the right. It then moves the PkMiniLiveView split point to the
 * left team's share of the total score. Unlike the full panel, it shows no scores, topic or
 * countdown and keeps no state besides its two adapters, so each call fully redraws from the given
 * PkDataBean.
 */
package com.vallatec.live.room.pk.inroom.team;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamMiniItemAdapter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.widget.PkMiniLiveView;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PkTeamMiniLiveView extends ConstraintLayout {

    private RecyclerView leftRecycler;

    private RecyclerView rightRecycler;
    private PkMiniLiveView pkLiveView;
    private PkTeamMiniItemAdapter leftAdapter;
    private PkTeamMiniItemAdapter rightAdapter;

    public PkTeamMiniLiveView(Context context) {
        this(context, null);
    }

    public PkTeamMiniLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.a74, this);
        pkLiveView = findViewById(R.id.c6n);
        leftRecycler = findViewById(R.id.b7g);
        rightRecycler = findViewById(R.id.b7f);
    }

    /**
     * Precondition: getTeams() has at least two entries. Both sides scoring 0 puts the point at
     * 0.5 instead of dividing 0 by 0; scores of 50 and 150 give 50/200 = 0.25.
     */
    public void setPkLiveData(PkDataBean pkData) {
        setupLeftList();
        setupRightList();
        fillTeamMembers(pkData.getTeams().get(0).getMembers(), leftAdapter);
        fillTeamMembers(pkData.getTeams().get(1).getMembers(), rightAdapter);
        float left = pkData.getTeams().get(0).getScore();
        float right = pkData.getTeams().get(1).getScore();
        float sum = left + right;
        if (sum == 0) {
            pkLiveView.setPoint(0.5f);
        } else {
            float per = left/sum;
            pkLiveView.setPoint(per);
        }

    }

    /**
     * Created lazily on the first setPkLiveData call and only notified after that, since
     * fillTeamMembers supplies the new list. The last constructor argument is 0 here and 1 for the
     * right side.
     */
    private void setupLeftList() {
        if (leftAdapter == null) {
            leftRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            leftAdapter = new PkTeamMiniItemAdapter(R.layout.tl, 2, 0);
            leftRecycler.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
    }

    private void setupRightList() {
        if (rightAdapter == null) {
            rightRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rightAdapter = new PkTeamMiniItemAdapter(R.layout.tl, 2, 1);
            rightRecycler.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pads or truncates to four slots, with null user info marking empty slots, then replaces the
     * adapter's list.
     */
    private void fillTeamMembers(List<PkV3UserInfo> members, PkTeamMiniItemAdapter adapter) {
        List<PkInroomTeamUserInfo> newInfos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkInroomTeamUserInfo teamUserInfo = new PkInroomTeamUserInfo();
            if (i < members.size()) {
                teamUserInfo.setPkUserInfo(members.get(i));
            } else {
                teamUserInfo.setPkUserInfo(null);
            }
            newInfos.add(teamUserInfo);
        }
        adapter.setNewData(newInfos);
    }

}
