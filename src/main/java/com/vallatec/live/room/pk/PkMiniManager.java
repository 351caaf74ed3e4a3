/*
 * Shows a small, draggable summary of the current PK inside a DragMiniLayout and hands control to
 * a listener when it is tapped. setPkData stores the data and refreshView maps its status and
 * pkType to one of five display cases. It then replaces the container's content with a lazily
 * created, reused view for that case. A tap empties the container, stops the countdown and passes
 * the data with the last remaining-seconds value to the listener. Cases 1 and 5 also start an
 * RxJava countdown on the main thread that clears the container on its last tick. setContainer
 * must come before setPkData or nothing is shown.
 */
package com.vallatec.live.room.pk;

import android.view.View;

import com.vallatec.live.room.pk.inroom.InroomRankLayout;
import com.vallatec.live.room.pk.inroom.rank.PkRankHeaderView;
import com.vallatec.live.room.pk.inroom.team.PkTeamMiniLiveView;
import com.vallatec.live.room.pk.spanroom.PkSpanRoomItemView;
import com.vallatec.live.room.pk.spanroom.SpanRoomPkLayout;
import com.dratavan.cutesound.avroom.widget.DragMiniLayout;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PkMiniManager {
    private DragMiniLayout container;
    private PkDataBean pkData;
    private PkTeamMiniLiveView teamView;
    private PkRankHeaderView rankView;
    private InroomRankLayout pkRankMiniView;
    private SpanRoomPkLayout spanLiveView;
    private PkSpanRoomItemView spanRoomView;
    private PkClickListener clickListener;
    /**
     * Shared by refreshView, the tap handlers and startCountdown; a non-disposed value means a
     * countdown is running and blocks a new one.
     */
    private Disposable countdown;
    /**
     * Whole seconds left from the latest countdown tick; it keeps its last value after the
     * countdown ends or is disposed, and is 0 if no tick has happened yet.
     */
    private long remainingSeconds = 0;

    public void setContainer(DragMiniLayout container) {
        this.container = container;
    }

    public void setPkData(PkDataBean pkData) {
        this.pkData = pkData;
        refreshView();
    }

    public PkDataBean getPkData() {
        return pkData;
    }

    /**
     * Case mapping: status 2 with pkType 1, 2 or 3 gives cases 3, 2 or 4, and any other pkType
     * gives 1. Status 3 with pkType 3 gives case 5, and every other combination gives case 1. For
     * example, status 3 with pkType 1 lands in case 1 and shows the in-room rank layout with
     * isRank false.
     */
    private void refreshView() {
        if (pkData == null || container == null) return;
        int currentType;
        if (pkData.getStatus() == 2) {
            if (pkData.getPkType() == 1) {
                currentType = 3;
            } else if (pkData.getPkType() == 2) {
                currentType = 2;
            } else if (pkData.getPkType() == 3) {
                currentType = 4;
            } else {
                currentType = 1;
            }
        } else if(pkData.getStatus() == 3 && pkData.getPkType() == 3){
            currentType = 5;
        } else {
            currentType = 1;
        }
        // Cases 2 to 4 stop a running countdown. Cases 1 and 5 leave it running, so repeated
        // refreshes keep the first countdown instead of restarting it, because startCountdown
        // ignores calls while one is active.
        if (currentType != 1 && currentType != 5 && countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
        if (currentType == 1) {
            // 11000 ms gives 11 one-second ticks, reporting 11 down to 1 seconds.
            startCountdown(11000);
            if (pkRankMiniView == null) {
                pkRankMiniView = new InroomRankLayout(container.getContext());
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            // isRank is true only for pkType 2, which reaches case 1 only when status is not 2.
            pkRankMiniView.setIsRank(pkData.getPkType() == 2);
            container.addView(pkRankMiniView);
            pkRankMiniView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The container is emptied even without a listener, but the countdown is
                    // stopped only when a listener is present. The same pattern repeats in every
                    // case below.
                    container.removeAllViews();
                    if (clickListener != null) {
                        if(countdown != null && !countdown.isDisposed()){
                            countdown.dispose();
                        }
                        clickListener.onPkClick(pkData, remainingSeconds);
                    }
                }
            });
        } else if (currentType == 2) {
            if (rankView == null) {
                rankView = new PkRankHeaderView(container.getContext());
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(rankView);
            rankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeAllViews();
                    if (clickListener != null) {
                        if(countdown != null && !countdown.isDisposed()){
                            countdown.dispose();
                        }
                        clickListener.onPkClick(pkData, remainingSeconds);
                    }
                }
            });
        } else if (currentType == 3) {
            if (teamView == null) {
                teamView = new PkTeamMiniLiveView(container.getContext());
            }
            teamView.setPkLiveData(pkData);
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(teamView);
            teamView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeAllViews();
                    if (clickListener != null) {
                        if(countdown != null && !countdown.isDisposed()){
                            countdown.dispose();
                        }
                        clickListener.onPkClick(pkData, remainingSeconds);
                    }
                }
            });
        } else if (currentType == 4) {
            if (spanRoomView == null) {
                spanRoomView = new PkSpanRoomItemView(container.getContext());
            }
            spanRoomView.setPkLiveData(pkData);
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(spanRoomView);
            spanRoomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeAllViews();
                    if (clickListener != null) {
                        if(countdown != null && !countdown.isDisposed()){
                            countdown.dispose();
                        }
                        clickListener.onPkClick(pkData, remainingSeconds);
                    }
                }
            });
        } else if(currentType == 5){
            startCountdown(11000);
            if (spanLiveView == null) {
                spanLiveView = new SpanRoomPkLayout(container.getContext());
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(spanLiveView);
            spanLiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeAllViews();
                    if (clickListener != null) {
                        if(countdown != null && !countdown.isDisposed()){
                            countdown.dispose();
                        }
                        clickListener.onPkClick(pkData, remainingSeconds);
                    }
                }
            });
        }
    }

    // Ticks once per second, emitting the remaining milliseconds of the given interval
    public void startCountdown(long countdownInterval){
        // Does nothing while a countdown is active. Intervals of zero or less are ignored.
        if(countdown == null || countdown.isDisposed()){
            if(countdownInterval <= 0) return;
            // take(countdownInterval/1000) uses integer division, so 11000 and 11500 both give 11
            // ticks, numbered t = 0 to 10.
            countdown = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .take(countdownInterval/1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(t -> countdownTick(countdownInterval, t))
                    .subscribe(this::onCountdownTick);
        }
    }

    /**
     * Converts tick index t into remaining milliseconds. With an interval of 11000, t = 0 gives
     * 11000 and t = 10 gives 1000.
     */
    private static ObservableSource<Long> countdownTick(long countdownInterval, Long t) throws Exception {
        return Observable.just(countdownInterval-t*1000);
    }

    /**
     * With an 11000 ms interval, the last tick gives 1000 ms, which is 1 second. That tick clears
     * the container about ten seconds after the start.
     */
    private void onCountdownTick(Long t) throws Exception {
        remainingSeconds = t/1000;
        if(remainingSeconds == 1||remainingSeconds == 0){
            clearContainer();
        }
    }

    /**
     * Requires setContainer to have been called, since container is dereferenced without a check.
     */
    public void clearContainer(){
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
    }

    public void setClickListener(PkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * leftTime is remainingSeconds, measured in seconds.
     */
    public interface PkClickListener {
        void onPkClick(PkDataBean pkData, long leftTime);
    }
}
