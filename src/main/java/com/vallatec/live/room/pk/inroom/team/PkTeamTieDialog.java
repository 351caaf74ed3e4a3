/*
 * Modal dialog for a tied team PK. init binds both teams' four-slot member grids, scores, topic
 * and progress drawables, then plays an SVGA animation. In mode 0 a countdown rewrites the close
 * button label each second and closes the dialog near its end; any other mode shows a plain close
 * label and waits for a tap. The back key and outside touches cannot dismiss it, so only the two
 * close controls or the countdown end it, and detaching disposes the timer.
 */
package com.vallatec.live.room.pk.inroom.team;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.vallatec.live.svga.SvgaPlayer;
import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamTieResultAdapter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogPkTeamTieBinding;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.jx)
public class PkTeamTieDialog extends BaseBindingDialog<DialogPkTeamTieBinding> implements View.OnClickListener {

    private final Context context;
    private PkDataBean pkData;
    /**
     * Countdown length in seconds; -1 selects the default of 11 seconds.
     */
    private long timeoutSeconds;
    private Disposable timerDisposable;
    private PkTeamTieResultAdapter leftResultAdapter;
    private PkTeamTieResultAdapter rightResultAdapter;
    private MiniRankListener rankListener;
    private TextView topicView;
    /**
     * 0 turns on the auto-close countdown; any other value leaves the dialog open until a close
     * tap.
     */
    private int mode = 0;

    public PkTeamTieDialog(Context context, PkDataBean pkDataBean, int mode, long countSeconds) {
        super(context, R.style.ek);
        this.context = context;
        this.pkData = pkDataBean;
        this.mode = mode;
        this.timeoutSeconds = countSeconds;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id){
            // bum just closes; aan also notifies rankListener before closing.
            case R.id.bum:
                closeDialog();
                break;
            case R.id.aan:
                if (rankListener != null) {
                    rankListener.onClose();
                }
                closeDialog();
                break;
        }
    }

    @Override
    protected void init() {

        setCanceledOnTouchOutside(false);
        // Sets the layout binding's click variable; taps reach onClick, which switches on the view
        // id.
        mBinding.setClick(this);

        if (leftResultAdapter == null) {
            // The left and right adapters share the layout and 53 and differ only in the boolean,
            // which is true on the left.
            leftResultAdapter = new PkTeamTieResultAdapter(R.layout.tn, 53, true);
            mBinding.rvLeft.setAdapter(leftResultAdapter);
        }
        if (rightResultAdapter == null) {
            rightResultAdapter = new PkTeamTieResultAdapter(R.layout.tn, 53, false);
            mBinding.rvRight.setAdapter(rightResultAdapter);
        }
        // Both bars choose their drawable from team 0's score: 0 gives hc on each side, otherwise
        // hb on the left and h9 on the right.
        mBinding.progressLeft.setProgressDrawable(getContext().getResources().getDrawable(pkData.getTeams().get(0).getScore() == 0 ? R.drawable.hc : R.drawable.hb));
        mBinding.progressRight.setProgressDrawable(getContext().getResources().getDrawable(pkData.getTeams().get(0).getScore() != 0 ? R.drawable.h9 : R.drawable.hc));
        topicView = findViewById(R.id.bud);
        if (!TextUtils.isEmpty(pkData.getTopic())) {
            topicView.setText(pkData.getTopic());
            topicView.setVisibility(View.VISIBLE);
        } else {
            topicView.setVisibility(View.GONE);
        }

        // The adapters exist by this point; refreshMembers fills them and would throw on null
        // ones.
        refreshMembers();
        if (mode == 0) {
            // Milliseconds are passed: the default 11 s becomes 11,000, and a timeoutSeconds of 5
            // becomes 5,000.
            startCountdown((timeoutSeconds == -1) ? (11 * 1000) : (timeoutSeconds * 1000));
        } else {
            mBinding.tvClose.setText("关闭");
        }
        mBinding.tvLeftScore.setText(pkData.getTeams().get(0).getScore() + "");
        mBinding.tvRightScore.setText(pkData.getTeams().get(1).getScore() + "");
        mBinding.rvLeft.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvRight.setLayoutManager(new GridLayoutManager(getContext(), 4));

        SvgaPlayer.getInstance().playSvga(mBinding.svgaImage, "SVGA/svga_pk_team_tie.svga", 0, null);
    }

    /**
     * Example with 11,000: 11 ticks, with remaining going from 11,000 down to 1,000 and labels
     * from 关闭(10s) to 关闭(0s). The last tick has seconds 1 and closes the dialog about 10 s after
     * the start. With 5,000 the labels run from 4s to 0s, and the dialog closes at the fifth tick.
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
                                    long seconds = remaining / 1000;
                                    mBinding.tvClose.setText("关闭(" + (seconds - 1) + "s)");
                                    if (seconds == 1 || seconds == 0) {
                                        closeDialog();
                                    }
                                }
                        );

            }
        }
    }

    /**
     * Requires init to have created the adapters and pkData to hold two teams; it can be called
     * again to redraw from the same pkData.
     */
    public void refreshMembers() {
        fillTeamMembers(pkData.getTeams().get(0).getMembers(), leftResultAdapter);
        fillTeamMembers(pkData.getTeams().get(1).getMembers(), rightResultAdapter);
    }

    /**
     * Exactly four slots per side: extra members are dropped, and missing ones get null user info
     * before setNewData replaces the list.
     */
    private void fillTeamMembers(List<PkV3UserInfo> members, PkTeamTieResultAdapter adapter) {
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


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //禁止返回
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

}
