/*
 * Compact in-room panel for a running cross-room PK. It shows both hosts' scores, nicks and
 * avatars, an optional topic, a score-ratio bar, a countdown to the PK's end, and four horizontal
 * lists of up to three senders and receivers per team. The constructor inflates the layout and
 * wires every view; bindData refreshes them all from a PkDataBean and can delay showing the panel.
 * The countdown is a single RxJava interval held in countdownDisposable, which bindData restarts
 * only when the PK id changes. A toggle collapses the detail area, and the close button forwards
 * to the MiniRankListener if one is set.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.room.pk.spanroom.adapter.PkSpanLiveItemAdapter;
import com.vallatec.wanpi.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PkSpanRoomView extends ConstraintLayout {

    private final Typeface typeface;

    public PkSpanRoomView(Context context) {
        this(context, null);
    }

    /**
     * Only one listener is held, so a later call replaces it, and null makes the close button do
     * nothing.
     */
    public void setPkLiveMiniListener(MiniRankListener miniLiveListener) {
        this.miniLiveListener = miniLiveListener;
    }

    private MiniRankListener miniLiveListener;

    public PkSpanRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Views are looked up right after inflating into this layout. Field initializers declared
        // below the constructor have already run at this point, so handler exists and expanded
        // starts as true.
        inflate(context, R.layout.a76, this);

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_Black.ttf");

        leftScoreText = findViewById(R.id.bw_);
        leftScoreText.setTypeface(typeface, Typeface.ITALIC);
        topicText = findViewById(R.id.bud);
        rightScoreText = findViewById(R.id.bjs);
        rightScoreText.setTypeface(typeface, Typeface.ITALIC);

        toggleButton = findViewById(R.id.acn);
        detailLayout = findViewById(R.id.kd);
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the detail area between VISIBLE and GONE and swaps the toggle
                // image to match; the first tap collapses it because expanded starts as true.
                expanded = !expanded;
                toggleButton.setImageResource(expanded ? R.drawable.bk7 : R.drawable.bk3);
                detailLayout.setVisibility(expanded ? VISIBLE : GONE);
            }
        });
        closeButton = findViewById(R.id.aan);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (miniLiveListener != null)
                    miniLiveListener.onClose();
            }
        });

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager cannot be
        // attached to more than one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        leftSendersRecycler = findViewById(R.id.b62);
        leftSendersRecycler.setLayoutManager(layoutManager);
        leftSendersAdapter = new PkSpanLiveItemAdapter(R.layout.tf, 7, 0);
        leftSendersRecycler.setAdapter(leftSendersAdapter);

        rightSendersRecycler = findViewById(R.id.b61);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightSendersRecycler.setLayoutManager(layoutManager);
        rightSendersAdapter = new PkSpanLiveItemAdapter(R.layout.tf, 7, 1);
        rightSendersRecycler.setAdapter(rightSendersAdapter);

        leftReceiversRecycler = findViewById(R.id.b6a);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        leftReceiversRecycler.setLayoutManager(layoutManager);
        leftReceiversAdapter = new PkSpanLiveItemAdapter(R.layout.tf, 7, 0);
        leftReceiversRecycler.setAdapter(leftReceiversAdapter);

        rightReceiversRecycler = findViewById(R.id.b6_);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightReceiversRecycler.setLayoutManager(layoutManager);
        rightReceiversAdapter = new PkSpanLiveItemAdapter(R.layout.tf, 7, 1);
        rightReceiversRecycler.setAdapter(rightReceiversAdapter);

        leftAvatar = findViewById(R.id.b1y);
        rightAvatar = findViewById(R.id.b1x);

        leftNickText = findViewById(R.id.c0e);
        rightNickText = findViewById(R.id.c0d);

        pkLiveView = findViewById(R.id.c6n);

        countdownText = findViewById(R.id.buu);
    }

    private Handler handler = new Handler();
    /**
     * True while the detail area is shown; only the toggle button changes it.
     */
    private boolean expanded = true;
    private TextView leftScoreText;
    private TextView topicText;
    private TextView rightScoreText;
    private ImageView toggleButton;
    private ConstraintLayout detailLayout;
    private ImageView closeButton;
    private RecyclerView leftSendersRecycler;
    private PkSpanLiveItemAdapter leftSendersAdapter;
    private RecyclerView rightSendersRecycler;
    private PkSpanLiveItemAdapter rightSendersAdapter;
    private RecyclerView leftReceiversRecycler;
    private PkSpanLiveItemAdapter leftReceiversAdapter;
    private RecyclerView rightReceiversRecycler;
    private PkSpanLiveItemAdapter rightReceiversAdapter;
    private RoundedImageView leftAvatar;
    private RoundedImageView rightAvatar;
    private TextView leftNickText;
    private TextView rightNickText;
    private PkLiveView pkLiveView;
    private TextView countdownText;
    /**
     * The last bound PK; bindData compares its id with the incoming one to tell whether the
     * running countdown belongs to a different PK.
     */
    private PkDataBean pkData;

    public void bindData(PkDataBean pk, long showDelay) {
        // A different PK id cancels the current countdown so that startCountdown below can begin a
        // new one. For the same PK the running countdown continues and the newly computed
        // remaining time is ignored, because startCountdown returns while one is active. The first
        // bind, with pkData still null, skips this check.
        if (pkData != null && !pkData.getPkId().equals(pk.getPkId()))
            cancelCountdown();
        pkData = pk;

        leftScoreText.setText("" + pkData.getTeams().get(0).getScore() + " ");
        rightScoreText.setText("" + pkData.getTeams().get(1).getScore() + " ");
        leftNickText.setText(pkData.getTeams().get(0).getMembers().get(0).getNick());
        rightNickText.setText(pkData.getTeams().get(1).getMembers().get(0).getNick());
        // An empty or null topic hides the topic text but keeps its space.
        if (!TextUtils.isEmpty(pkData.getTopic())) {
            topicText.setText(pkData.getTopic());
            topicText.setVisibility(VISIBLE);
        } else {
            topicText.setVisibility(INVISIBLE);
        }

        // Each list always shows exactly three cells, padded or cut to that size by fillAdapter.
        fillAdapter(pkData.getTeams().get(0).getSenders(), leftSendersAdapter);
        fillAdapter(pkData.getTeams().get(1).getSenders(), rightSendersAdapter);
        fillAdapter(pkData.getTeams().get(0).getReceivers(), leftReceiversAdapter);
        fillAdapter(pkData.getTeams().get(1).getReceivers(), rightReceiversAdapter);

        ImageLoadUtils.loadImage(leftAvatar, pkData.getTeams().get(0).getMembers().get(0).getAvatar());
        ImageLoadUtils.loadImage(rightAvatar, pkData.getTeams().get(1).getMembers().get(0).getAvatar());

        float leftScore = pkData.getTeams().get(0).getScore();
        float rightScore = pkData.getTeams().get(1).getScore();
        float sumScore = leftScore + rightScore;
        // The bar splits evenly when nobody has scored; otherwise the left share is passed
        // unclamped, so 30 vs 10 gives 0.75.
        if (sumScore == 0)
            pkLiveView.setPoint(.5f);
        else
            pkLiveView.setPoint(leftScore / sumScore);
        // Remaining time in milliseconds: the start time plus duration minutes times 60000, minus
        // the timestamp carried in the data. Example: begin 1,000,000, duration 5 and timestamp
        // 1,180,000 give 120,000 ms, which becomes 120 ticks.
        long countInSeconds = (pkData.getBeginTime() + pkData.getDuration() * 60L * 1000L - pkData.getTimestamp());
        // A PK already past its end gives zero or less, and then no countdown starts.
        startCountdown(countInSeconds);

        // A showDelay of -1 shows the panel at once. Any other value hides the panel and posts a
        // show on handler after showDelay milliseconds; pending posts are dropped on detach.
        if (showDelay != -1) {
            setVisibility(GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                }
            }, showDelay);
        } else {
            setVisibility(VISIBLE);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending delayed-show callbacks so none run after the view leaves the window; the
        // countdown is left running here and stops only through cancelCountdown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds exactly three cells from the start of the list, with empty cells after the last
     * entry: one sender gives A, empty, empty, and five senders show only the first three. The
     * list must not be null.
     */
    private void fillAdapter(List<PkV3UserInfo> senderInfos, PkSpanLiveItemAdapter adapter) {
        List<PkInroomTeamUserInfo> pkTeamInfos = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            PkInroomTeamUserInfo pkTeamInfo = new PkInroomTeamUserInfo();
            if (i < senderInfos.size()) {
                pkTeamInfo.setPkUserInfo(senderInfos.get(i));
            } else {
                pkTeamInfo.setPkUserInfo(null);
            }
            pkTeamInfos.add(pkTeamInfo);
        }
        adapter.setNewData(pkTeamInfos);

    }

    private Disposable countdownDisposable;

    /**
     * Runs at most one countdown at a time and ignores zero or negative lengths. The interval
     * fires at once and then each second for countdown/1000 ticks, emitting the remaining
     * milliseconds, so 3000 emits 3000, 2000, 1000.
     */
    public void startCountdown(long countdown) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            return;
        if (countdown <= 0)
            return;
        countdownDisposable =
                Observable.interval(0,
                        1000,
                        TimeUnit.MILLISECONDS)
                        .take(countdown / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(tick ->
                                Observable.just(countdown - tick * 1000))
                        .subscribe(this::updateCountdownText);
    }

    /**
     * Converts the remaining milliseconds to whole seconds and formats them with
     * TimeUtil.secToTime2; the last value shown is 1 second.
     */
    private void updateCountdownText(Long aLong) throws Exception {
        int t = (int)(aLong / 1000);
        String time = TimeUtil.secToTime2(t);
        countdownText.setText(time);
    }

    /**
     * Stops the running countdown, if any, so the next startCountdown can begin a new one;
     * bindData calls this when the PK id changes.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }
}
