/*
 * Shows the final result of a cross-room PK in a modal dialog: both hosts' scores, nicks and
 * avatars, a score-ratio bar, result images with an animation, and a two-column grid of both
 * teams' senders. Everything is built once in init from the PkDataBean passed to the constructor.
 * That bean must hold at least two teams, and each team needs at least one member and one member
 * uid. In mode 0 an RxJava interval counts down on the close label and then dismisses the dialog;
 * any other mode shows a plain close label and waits for the close button. The countdown
 * subscription is disposed when the dialog leaves the window.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.spanroom.adapter.PkSpanResultItemAdapter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.PkSpanResultBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.vallatec.live.svga.SvgaPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.jw)
public class PkSpanResultDialog extends BaseBindingDialog<PkSpanResultBinding> implements View.OnClickListener {
    private Typeface typeface;
    private Disposable countdownDisposable;
    private PkDataBean pkData;
    private int mode = 0;  // 0 for time out; 1 for click close
    /**
     * Countdown length in seconds, used only when mode is 0; -1 selects the default of 11000 ms.
     */
    private long countdownSeconds;


    public PkSpanResultDialog(Context context, PkDataBean pk, int mode, long countdownSeconds) {
        super(context, R.style.ek);
        this.pkData = pk;
        this.mode = mode;
        this.countdownSeconds = countdownSeconds;
    }

    @Override
    public void onClick(View v) {
        // The close button is the only manual way out: outside touches are turned off in init and
        // the back key is held back in dispatchKeyEvent.
        if (v.getId() == R.id.bum) {
            closeDialog();
        }
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        mBinding.setClick(this);
        // Both score views use a font loaded from the app's assets, rendered italic.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_Black.ttf");
        mBinding.tvLeftScore.setTypeface(typeface, Typeface.ITALIC);
        mBinding.tvRightScore.setTypeface(typeface, Typeface.ITALIC);

        // Team index 0 fills the left side and index 1 the right side throughout this method.
        mBinding.tvLeftScore.setText("" + pkData.getTeams().get(0).getScore() + " ");
        mBinding.tvRightScore.setText("" + pkData.getTeams().get(1).getScore() + " ");
        mBinding.tvLeftNick.setText(pkData.getTeams().get(0).getMembers().get(0).getNick());
        mBinding.tvRightNick.setText(pkData.getTeams().get(1).getMembers().get(0).getNick());

        float leftScore = pkData.getTeams().get(0).getScore();
        float rightScore = pkData.getTeams().get(1).getScore();
        float sumScore = leftScore + rightScore;
        // With no points on either side the bar sits in the middle, which also avoids dividing by
        // zero.
        if (sumScore == 0) {
            mBinding.pkLiveView.setPoint(0.5f);
        } else {
            // The left share of the total is clamped to 0.048..0.952, so the bar never reaches
            // either end; for example, 2 vs 98 gives 0.02, which is raised to 0.048.
            float point = leftScore / sumScore;
            float left = 0.048f;
            if (point < left)
                point = left;
            else if (point > 0.952f)
                point = 0.952f;
            mBinding.pkLiveView.setPoint(point);
        }

        ImageLoadUtils.loadImage(mBinding.ivLeftAvatar, pkData.getTeams().get(0).getMembers().get(0).getAvatar());
        ImageLoadUtils.loadImage(mBinding.ivRightAvatar, pkData.getTeams().get(1).getMembers().get(0).getAvatar());

        // A draw gives both sides the same image and the tie animation. Otherwise team 0's
        // isWinner flag picks the images, and the animation follows the current room: the room uid
        // is compared with team 0's first member uid. If team 0 lost, that room plays the loss
        // animation and any other room plays the win animation, and the reverse holds when team 0
        // won.
        if (pkData.isDrawn()) {
            mBinding.ivLeftResult.setImageResource(R.drawable.bk1);
            mBinding.ivRightResult.setImageResource(R.drawable.bk1);
            SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_span_room_tie.svga", 0, null);
        } else if (pkData.getTeams().get(0).getIsWinner() == 0) {
            mBinding.ivLeftResult.setImageResource(R.drawable.bk0);
            mBinding.ivRightResult.setImageResource(R.drawable.bk2);
            if (AvRoomDataManager.get().getRoomUid() == pkData.getTeams().get(0).getMemberUids().get(0))
                SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_span_room_loss.svga", 0, null);
            else
                SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_span_room_win.svga", 0, null);
        } else if (pkData.getTeams().get(0).getIsWinner() == 1) {
            mBinding.ivLeftResult.setImageResource(R.drawable.bk2);
            mBinding.ivRightResult.setImageResource(R.drawable.bk0);
            if (AvRoomDataManager.get().getRoomUid() == pkData.getTeams().get(0).getMemberUids().get(0))
                SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_span_room_win.svga", 0, null);
            else
                SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_span_room_loss.svga", 0, null);
        }

        // The grid has two columns and its cells alternate team 0 and team 1, so the left column
        // lists team 0 senders and the right column lists team 1 senders.
        PkSpanResultItemAdapter adapter = new PkSpanResultItemAdapter(R.layout.tg, 7, 1);
        mBinding.rvSenders.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvSenders.setAdapter(adapter);

        // The longer sender list sets the row count; when both are the same size team 1 is taken,
        // which gives the same count.
        PkDataBean.TeamsBean team = pkData.getTeams().get(0).getSenders().size() > pkData.getTeams().get(1).getSenders().size()
                ? pkData.getTeams().get(0)
                : pkData.getTeams().get(1);
        int maxCount = team.getSenders().size();
        List<PkInroomTeamUserInfo> pkInroomTeamUserInfos = new ArrayList<>();
        // Even positions take team 0's sender at i/2 and odd positions take team 1's; the shorter
        // team is padded with empty cells whose team type is never set. Example: team 0 senders A,
        // B, C and team 1 sender X give A, X, B, empty, C, empty.
        for (int i = 0; i < maxCount * 2; ++i) {
            PkInroomTeamUserInfo pkTeamInfo = new PkInroomTeamUserInfo();
            if (i % 2 == 0) {
                int index = i / 2;
                if (index < pkData.getTeams().get(0).getSenders().size()) {
                    pkTeamInfo.setTeamType(0);
                    pkTeamInfo.setPkUserInfo(pkData.getTeams().get(0).getSenders().get(index));
                } else {
                    pkTeamInfo.setPkUserInfo(null);
                }
            } else {
                int index = i / 2;
                if (index < pkData.getTeams().get(1).getSenders().size()) {
                    pkTeamInfo.setTeamType(1);
                    pkTeamInfo.setPkUserInfo(pkData.getTeams().get(1).getSenders().get(index));
                } else {
                    pkTeamInfo.setPkUserInfo(null);
                }
            }
            pkInroomTeamUserInfos.add(pkTeamInfo);
        }
        adapter.setNewData(pkInroomTeamUserInfos);

        // When neither side has a sender, the list, its title and both labels are hidden but keep
        // their space (INVISIBLE, not GONE).
        if (pkData.getTeams().get(0).getSenders().size() == 0 && pkData.getTeams().get(1).getSenders().size() == 0) {
            mBinding.rvSenders.setVisibility(View.INVISIBLE);
            mBinding.rvSenders.setVisibility(View.INVISIBLE);
            mBinding.sendersTitle.setVisibility(View.INVISIBLE);
            mBinding.sendersLeftLabel.setVisibility(View.INVISIBLE);
            mBinding.sendersRightLabel.setVisibility(View.INVISIBLE);
        } else {
            mBinding.rvSenders.setVisibility(View.VISIBLE);
            mBinding.rvSenders.setVisibility(View.VISIBLE);
            mBinding.sendersTitle.setVisibility(View.VISIBLE);
            mBinding.sendersLeftLabel.setVisibility(View.VISIBLE);
            mBinding.sendersRightLabel.setVisibility(View.VISIBLE);
        }

        if (mode == 0) {
            // Mode 0 counts down in milliseconds: -1 falls back to 11000, and any other value is
            // seconds times 1000.
            startCountdown(countdownSeconds == -1 ? 11000 : countdownSeconds * 1000);
        } else {
            mBinding.tvClose.setText("关闭");
        }
    }

    /**
     * At most one countdown runs, so a call while one is active, or with zero or negative length,
     * does nothing. interval(0, 1000) fires at once and then every second, take keeps
     * countdown/1000 ticks, and each tick maps to the remaining milliseconds: 5000 emits 5000,
     * 4000, 3000, 2000, 1000 on the main thread.
     */
    public void startCountdown(long countdown) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        if (countdown <= 0) {
            return;
        }
        countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).take(countdown / 1000).observeOn(AndroidSchedulers.mainThread()).flatMap(tick -> Observable.just(countdown - tick * 1000)).subscribe(this::updateCountdownText);
    }

    /**
     * The label shows one second less than the remaining whole seconds, so it reads 0s on the last
     * tick, where t is 1 and the dialog closes. With the default 11000 the label runs from 10s
     * down to 0s, and the dialog closes about ten seconds after it opens.
     */
    private void updateCountdownText(Long aLong) throws Exception {
        long t = aLong / 1000;
        mBinding.tvClose.setText("关闭(" + (t - 1) + "s)");
        if (t == 1 || t == 0)
            closeDialog();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning false for the back key keeps it from the dialog's default handling, so
        // pressing back cannot dismiss the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops pending ticks from updating views or calling closeDialog after the
        // dialog is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

}
