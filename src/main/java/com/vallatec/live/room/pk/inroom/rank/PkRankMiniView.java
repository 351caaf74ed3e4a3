/*
 * Shows a compact live PK ranking, with showPk as the entry point. showPk sets the topic line,
 * fills the member grid through setPkLiveDatas, starts a per-second countdown to the PK's end and
 * decides when the view becomes visible. The last PkDataBean shown is kept in pkData. Comparing
 * its PK id with the incoming one decides whether the countdown restarts and whether the grid
 * layout is rebuilt. A Handler holds a delayed show that is cleared by each showPk call, by the
 * close button and on detaching from the window.
 */
package com.vallatec.live.room.pk.inroom.rank;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankLiveAdapter;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.utils.DimenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Pk排行榜
 */
public class PkRankMiniView extends ConstraintLayout {

    private RecyclerView rankList;
    private PkRankLiveAdapter liveAdapter;
    private ImageView closeView;
    private TextView topicView;
    private TextView timeView;
    /**
     * Active countdown subscription; startCountdown does nothing while it is live, so a new PK
     * needs it disposed first.
     */
    private Disposable timer;
    private Handler handler = new Handler();
    private MiniRankListener miniListener;
    /**
     * PK shown by the previous showPk call, null until the first one; used to detect a change of
     * PK id.
     */
    private PkDataBean pkData;

    public PkRankMiniView(Context context) {
        this(context,null);
    }

    public PkRankMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pk_rank_mini,this);
        closeView = findViewById(R.id.iv_close);
        rankList = findViewById(R.id.rv_rank);
        topicView = findViewById(R.id.tv_topic);
        timeView = findViewById(R.id.tv_time);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a pending delayed show so the view can't reappear after being closed, then
                // tells the listener.
                handler.removeCallbacksAndMessages(null);
                if(miniListener != null){
                    miniListener.onClose();
                }
            }
        });
    }

    public void setPkRankMiniListener(MiniRankListener miniRankListener){
        this.miniListener = miniRankListener;
    }

    /**
     * showTime is a delay in milliseconds before the view is made visible, or -1 to show it at
     * once. Repeated calls for the same PK id refresh the grid and topic but leave the running
     * countdown alone.
     */
    public void showPk(PkDataBean pkDataBean, long showTime) {
        //如果变化，则重新开始计时
        if (pkData != null && !pkData.getPkId().equals(pkDataBean.getPkId())) {
            // A different PK id means the old countdown must stop, otherwise startCountdown below
            // would see a live timer and skip the new end time.
            cancelCountdown();
        }
        if (liveAdapter == null) {
            liveAdapter = new PkRankLiveAdapter(R.layout.item_pk_rank_live, 53);
            rankList.setAdapter(liveAdapter);
        }
        if(!TextUtils.isEmpty(pkDataBean.getTopic())){
            topicView.setText(pkDataBean.getTopic());
            topicView.setVisibility(VISIBLE);
        }else{
            topicView.setVisibility(GONE);
        }
        setPkLiveDatas(pkDataBean);

        if (pkData != null && !pkData.getPkId().equals(pkDataBean.getPkId()) &&  timer != null) {
            timer.dispose();
        }
        // duration counts minutes and beginTime and timestamp count milliseconds, as the
        // arithmetic implies: beginTime 1,000,000 with duration 5 gives endTime 1,300,000, and
        // with timestamp 1,100,000 that leaves 200,000 ms, i.e. 200 ticks.
        long endTime = pkDataBean.getBeginTime() + 60L * pkDataBean.getDuration() * 1000L;
        long surplusTime = endTime - pkDataBean.getTimestamp();
        startCountdown(surplusTime);
        this.pkData = pkDataBean;

        // Clears any delayed show left by an earlier call, so only the latest showTime applies.
        handler.removeCallbacksAndMessages(null);
        if (showTime != -1) {
            this.setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PkRankMiniView.this.setVisibility(View.VISIBLE);
                }
            }, showTime);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Emits at once and then every second, taking time/1000 ticks; tick n carries time - n*1000 ms
     * left. A non-positive time starts nothing, and a time under 1000 ms gives zero ticks.
     */
    public void startCountdown(final long time) {
        if (timer == null || timer.isDisposed()) {
            if (time > 0) {
                //每秒发出一次剩余的毫秒数
                timer = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .take(time / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap((Function<Long, ObservableSource<Long>>) aLong -> Observable.just(time - aLong * 1000))
                        .subscribe(this::updateCountdownText);
            }
        }
    }


    private void updateCountdownText(Long left) throws Exception {
        // Only whole seconds are passed on; the remainder of a partial second is dropped.
        timeView.setText(TimeUtil.secToTime2((int) (left / 1000)));
    }


    /**
     * Flattens all teams' members into one list, stamping each member with its team id, and picks
     * the winning team id for the adapter to highlight. Every team's member list must be non-null.
     */
    public void setPkLiveDatas(PkDataBean pkDataBean) {
        List<PkV3UserInfo> list = new ArrayList<>();
        String winTeamsId = "";

        //比较赢的队伍的id
        if (pkDataBean.getTeams() != null) {
            // Winner search: a score equal to the running max clears the winner, and a higher one
            // takes it. Scores 5,5 give no winner, 5,3,5 give none, 5,5,7 give the third team, and
            // all zeros give none because max starts at 0.
            long max = 0;
            for (int i = 0; i < pkDataBean.getTeams().size(); i++) {
                //表示平局
                if (pkDataBean.getTeams().get(i).getScore() == max) {
                    winTeamsId = "";
                }
                //找出胜负队
                if (pkDataBean.getTeams().get(i).getScore() > max) {
                    winTeamsId = pkDataBean.getTeams().get(i).getTeamId();
                    max = pkDataBean.getTeams().get(i).getScore();
                }
                for (int j = 0; j < pkDataBean.getTeams().get(i).getMembers().size(); j++) {
                    pkDataBean.getTeams().get(i).getMembers().get(j).setTeamId(pkDataBean.getTeams().get(i).getTeamId());
                    list.add(pkDataBean.getTeams().get(i).getMembers().get(j));
                }
            }
        }

        // The grid is only rebuilt on the first PK or when the PK id changes; later updates of the
        // same PK keep the existing columns and padding.
        if (pkData != null) {
            if (!pkData.getPkId().equals(pkDataBean.getPkId())) {
                if (list.size() > 3) {
                    // More than three members: four columns with 10dp side padding.
                    rankList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    rankList.setPadding(DimenUtils.dpToPx(getContext(), 10), 0, DimenUtils.dpToPx(getContext(), 10), 0);
                } else {
                    // Three or fewer members: one column per member (at least one) and (4 -
                    // n)*20dp on each side. For example, 2 members give 2 columns and 40dp, and an
                    // empty list gives 1 column and 80dp.
                    rankList.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, list.size())));
                    rankList.setPadding(DimenUtils.dpToPx(getContext(), (4 - list.size()) * 20), 0, DimenUtils.dpToPx(getContext(), (4 - list.size()) * 20), 0);
                }
            }
        } else {
            if (list.size() > 3) {
                rankList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                rankList.setPadding(DimenUtils.dpToPx(getContext(), 10), 0, DimenUtils.dpToPx(getContext(), 10), 0);
            } else {
                rankList.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, list.size())));
                rankList.setPadding(DimenUtils.dpToPx(getContext(), (4 - list.size()) * 20), 0, DimenUtils.dpToPx(getContext(), (4 - list.size()) * 20), 0);
            }
        }

        // An empty id means a tie or no positive score, so no team is marked as winner.
        liveAdapter.setTeamId(winTeamsId);
        liveAdapter.setNewData(list);
    }

    public void cancelCountdown() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }


}
