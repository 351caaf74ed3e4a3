/*
 * Full-size team PK panel. bindPkData takes a PkDataBean whose first two teams are left and right.
 * It fills each side's two-column grid with four member slots, then shows the topic, italic
 * scores, winner icons, score gap, the PkLiveView split point and a countdown to the PK end. State
 * carries across calls: pkData is kept only to compare pkId, and one Rx timer runs at a time, so
 * rebinding the same PK refreshes the data while the running countdown continues. The timer stops
 * only through cancelCountdown, and the optional delayed reveal runs on a Handler that is cleared
 * on detach.
 */
package com.vallatec.live.room.pk.inroom.team;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamLiveItemAdapter;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PkTeamLiveView extends ConstraintLayout {
    private TextView topicView;
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private PkLiveView pkLiveView;
    private TextView diffView;
    private TextView countdownView;
    private TextView leftScoreView;
    private TextView rightScoreView;
    private ImageView leftWinIcon;
    private ImageView rightWinIcon;
    private PkTeamLiveItemAdapter leftAdapter;
    private PkTeamLiveItemAdapter rightAdapter;
    private MiniRankListener rankListener;
    private PkDataBean pkData;
    /**
     * Uses the looper of the thread that constructs the view and carries only the delayed
     * setVisibility(VISIBLE) posted by bindPkData.
     */
    private Handler handler = new Handler();
    private final Typeface typeface;
    /**
     * Non-null and undisposed while a countdown runs; startCountdown checks it so timers do not
     * stack.
     */
    private Disposable timerDisposable;

    public PkTeamLiveView(Context context) {
        this(context, null);
    }

    public PkTeamLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.a77, this);

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_Black.ttf");

        topicView = findViewById(R.id.bud);
        leftRecycler = findViewById(R.id.b7g);
        rightRecycler = findViewById(R.id.b7f);
        pkLiveView = findViewById(R.id.c6n);
        diffView = findViewById(R.id.c07);
        countdownView = findViewById(R.id.buu);
        leftScoreView = findViewById(R.id.bw_);
        leftScoreView.setTypeface(typeface, Typeface.ITALIC);
        rightScoreView = findViewById(R.id.bjs);
        rightScoreView.setTypeface(typeface, Typeface.ITALIC);
        // The close control only forwards to rankListener and does nothing when none is set.
        findViewById(R.id.aan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rankListener != null) {
                    rankListener.onClose();
                }
            }
        });
        leftWinIcon = findViewById(R.id.abc);
        rightWinIcon = findViewById(R.id.a6a);
    }


    /**
     * The first call creates the two-column grid and its adapter. Later calls only call
     * notifyDataSetChanged, because fillTeamMembers supplies the fresh list right after. The left
     * and right adapters differ only in the last constructor argument: 0 here, 1 on the right.
     */
    private void setupLeftList() {
        if (leftAdapter == null) {
            leftRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            leftAdapter = new PkTeamLiveItemAdapter(R.layout.tk, 2, 0);
            leftRecycler.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
    }

    private void setupRightList() {
        if (rightAdapter == null) {
            rightRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rightAdapter = new PkTeamLiveItemAdapter(R.layout.tk, 2, 1);
            rightRecycler.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
    }

    public void setPkRankMiniListener(MiniRankListener listener) {
        rankListener = listener;
    }

    /**
     * Precondition: getTeams() holds at least two teams, with index 0 on the left and index 1 on
     * the right. delay is in milliseconds, and -1 means show at once.
     */
    public void bindPkData(PkDataBean pkDataBean, long delay) {
        // A different pkId disposes the old countdown so the new end time can start below. The
        // same pkId leaves the timer running, and startCountdown then ignores the new value.
        if (pkData != null) {
            if (!pkData.getPkId().equals(pkDataBean.getPkId())) {
                cancelCountdown();
            }
        }
        pkData = pkDataBean;
        setupLeftList();
        setupRightList();
        fillTeamMembers(pkDataBean.getTeams().get(0).getMembers(), leftAdapter);
        fillTeamMembers(pkDataBean.getTeams().get(1).getMembers(), rightAdapter);
        if (!TextUtils.isEmpty(pkDataBean.getTopic())) {
            topicView.setText(pkDataBean.getTopic());
            topicView.setVisibility(VISIBLE);
        } else {
            topicView.setVisibility(GONE);
        }
        leftScoreView.setText(pkDataBean.getTeams().get(0).getScore() + " ");
        rightScoreView.setText(pkDataBean.getTeams().get(1).getScore() + " ");
        // Equal scores leave both winner icons INVISIBLE, and the gap label below is hidden when
        // the difference is 0.
        boolean isLeftWin = pkDataBean.getTeams().get(0).getScore() > pkDataBean.getTeams().get(1).getScore();
        boolean isRightWin = pkDataBean.getTeams().get(0).getScore() < pkDataBean.getTeams().get(1).getScore();
        leftWinIcon.setVisibility(isLeftWin ? VISIBLE : INVISIBLE);
        rightWinIcon.setVisibility(isRightWin ? VISIBLE : INVISIBLE);
        diffView.setVisibility(Math.abs(pkDataBean.getTeams().get(0).getScore() - pkDataBean.getTeams().get(1).getScore()) == 0 ? INVISIBLE : VISIBLE);
        diffView.setText("差距为"+Math.abs(pkDataBean.getTeams().get(0).getScore() - pkDataBean.getTeams().get(1).getScore()));
        float left = pkDataBean.getTeams().get(0).getScore();
        float right = pkDataBean.getTeams().get(1).getScore();
        float sum = left + right;
        // With both scores at 0 the ratio would be 0/0, so the bar sits at the middle. Otherwise
        // left 300 and right 100 give 300/400 = 0.75.
        if (sum == 0) {
            pkLiveView.setPoint(0.5f);
        } else {
            float per = left/sum;
            Log.d("pkLiveView setPoint", per+"");
            pkLiveView.setPoint(per);
        }

        // Duration is in minutes and the times are in milliseconds. Begin 1,000,000, duration 5
        // and timestamp 1,120,000 leave 1,000,000 + 300,000 - 1,120,000 = 180,000 ms.
        long timeSeric = pkDataBean.getBeginTime()+pkDataBean.getDuration()*60L*1000L - pkDataBean.getTimestamp();
        startCountdown(timeSeric);

        if (delay != -1) {
            setVisibility(GONE);
            // Dropping earlier posts means only the latest delay reveals the view, and an older
            // post cannot show it too early.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                }
            }, delay);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes a pending reveal so it cannot run after detach; the countdown timer is not
        // touched here.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: a delay of 180,500 takes 180 ticks. The first fires at once and shows 180 s; the
     * last, tick 179, shows 1,500 ms as 1 s. A delay under 1000 yields no ticks, and the label
     * keeps its old text.
     */
    public void startCountdown(long delay) {
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            if (delay > 0) {
                // ticks once per second and emits the remaining milliseconds
                timerDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .take(delay / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(
                                (time) -> {
                                    long getSeconds = delay - (time * 1000);
                                    return Observable.just(getSeconds);
                                }
                        )
                        .subscribe(
                                (remaining) -> {
                                    countdownView.setText(TimeUtil.secToTime2((int) (remaining / 1000)));
                                }
                        );

            }
        }
    }

    /**
     * Always yields exactly four slots. Members past the fourth are dropped, missing ones become
     * slots with null user info, and setNewData replaces the adapter's whole list.
     */
    private void fillTeamMembers(List<PkV3UserInfo> members, PkTeamLiveItemAdapter adapter) {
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

    /**
     * Does nothing when no timer is active; after disposal, startCountdown may start a new one.
     */
    public void cancelCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
