/*
 * Shows the full-size PK view, or the PK result dialog, for a DragFrameLayout container. setPkData
 * and setPkDataWithTime treat status 2 as running: showPkWithTime picks a view by pkType, creates
 * it once with a close listener, and swaps it into the container. Status 3 empties the container
 * and opens a result dialog chosen by pkType and winner count. Closing a live view empties the
 * container and reports the current pkData to the data listener. reset drops the cached views so
 * later calls build new ones.
 */
package com.vallatec.live.room.pk;

import com.vallatec.live.room.pk.inroom.rank.PkRankMiniView;
import com.vallatec.live.room.pk.inroom.rank.PkRankResultDialog;
import com.vallatec.live.room.pk.inroom.rank.PkRankWinnerDialog;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.room.pk.inroom.team.PkTeamLiveView;
import com.vallatec.live.room.pk.inroom.team.PkTeamResultDialog;
import com.vallatec.live.room.pk.inroom.team.PkTeamTieDialog;
import com.vallatec.live.room.pk.spanroom.PkSpanResultDialog;
import com.vallatec.live.room.pk.spanroom.PkSpanRoomView;
import com.dratavan.cutesound.avroom.widget.DragFrameLayout;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;

public class PkViewManager {
    private DragFrameLayout container;
    private PkDataBean pkData;
    private PkTeamLiveView teamView;
    private PkRankMiniView rankView;
    private PkSpanRoomView liveView;
    private PkDataListener dataListener;

    public void setContainer(DragFrameLayout container) {
        this.container = container;
    }

    /**
     * pkData must be non-null here, because getStatus is called directly. Statuses other than 2
     * and 3 only store the data. A time of -1 is forwarded to the views and dialogs.
     */
    public void setPkData(PkDataBean pkData) {
        this.pkData = pkData;
        if (pkData.getStatus() == 2) {
            showPkWithTime(-1);
        } else if(pkData.getStatus() == 3){
            clearContainer();
            // Type 0 is passed for results that come from a status-3 update.
            showPkView(0, -1);
        }
    }

    public void setPkDataWithTime(PkDataBean pkData, long time){
        this.pkData = pkData;
        if (pkData.getStatus() == 2) {
            showPkWithTime(time);
        } else if(pkData.getStatus() == 3){
            clearContainer();
            showPkView(0, time);
        }
    }

    /**
     * pkType 1 with exactly two winners opens the tie dialog, otherwise the team result. pkType 2
     * with more than one winner opens the rank result list, otherwise the single-winner dialog.
     * pkType 3 opens the cross-room result, and other types open nothing. Needs both container and
     * pkData set.
     */
    public void showPkView(int type, long time){
        if(pkData.getPkType() == 1){
            if(pkData.getWinners().size() == 2){
                new PkTeamTieDialog(container.getContext(), pkData, type, time).show();
            }else{
                new PkTeamResultDialog(container.getContext(), pkData, type, time).show();
            }
        }else if(pkData.getPkType() == 2){
            if(pkData.getWinners().size() > 1){
                new PkRankResultDialog(container.getContext(), pkData, type, time).show();
            }else{
                new PkRankWinnerDialog(container.getContext(), pkData, type, time).show();
            }
        }else if(pkData.getPkType() == 3){
            new PkSpanResultDialog(container.getContext(), pkData, type, time).show();
        }
    }

    /**
     * Same selection rules as the overload above, applied to the given data without changing the
     * stored pkData.
     */
    public void showPkView(PkDataBean data, int type, long time){
        if(data.getPkType() == 1){
            if(data.getWinners().size() == 2){
                new PkTeamTieDialog(container.getContext(), data, type, time).show();
            }else{
                new PkTeamResultDialog(container.getContext(), data, type, time).show();
            }
        }else if(data.getPkType() == 2){
            if(data.getWinners().size() > 1){
                new PkRankResultDialog(container.getContext(), data, type, time).show();
            }else{
                new PkRankWinnerDialog(container.getContext(), data, type, time).show();
            }
        }else if(data.getPkType() == 3){
            new PkSpanResultDialog(container.getContext(), data, type, time).show();
        }
    }

    public PkDataBean getPkData() {
        return pkData;
    }

    /**
     * pkType 2 uses the rank view, 1 the team view and 3 the cross-room view. Any other type
     * leaves the container unchanged.
     */
    private void showPkWithTime(long time) {
        if (pkData == null || container == null) return;
        if (pkData.getPkType() == 2) {
            if (rankView == null) {
                rankView = new PkRankMiniView(container.getContext());
                // The close listener is attached only when the view is created. It reads the
                // pkData field when it fires, so it reports the latest data rather than the data
                // at creation.
                rankView.setPkRankMiniListener(new MiniRankListener() {
                    @Override
                    public void onClose() {
                        container.removeAllViews();
                        if (dataListener != null) {
                            dataListener.onPkDataChanged(pkData);
                        }
                    }
                });
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(rankView);
            // time is forwarded unchanged, so setPkData passes -1.
            rankView.showPk(pkData, time);
        }else if (pkData.getPkType() == 1) {
            if (teamView == null) {
                teamView = new PkTeamLiveView(container.getContext());
                teamView.setPkRankMiniListener(new MiniRankListener() {
                    @Override
                    public void onClose() {
                        container.removeAllViews();
                        if (dataListener != null) {
                            dataListener.onPkDataChanged(pkData);
                        }
                    }
                });
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(teamView);
            teamView.bindPkData(pkData, time);
        } else if (pkData.getPkType() == 3){
            if (liveView == null) {
                liveView = new PkSpanRoomView(container.getContext());
                liveView.setPkLiveMiniListener(new MiniRankListener() {
                    @Override
                    public void onClose() {
                        container.removeAllViews();
                        if (dataListener != null) {
                            dataListener.onPkDataChanged(pkData);
                        }
                    }
                });
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(liveView);
            liveView.bindData(pkData, time);
        }
    }

    public void setDataListener(PkDataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Requires setContainer first, since container is dereferenced without a check.
     */
    public void clearContainer() {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
    }

    /**
     * Dropping these view references makes the next showPkWithTime build fresh views. Views already
     * in the container are not removed.
     */
    public void reset() {
        if (teamView != null) {
            teamView = null;
        }
        if (rankView != null) {
            rankView = null;
        }
        if (liveView != null) {
            liveView = null;
        }
    }

    /**
     * Notified with the current pkData when a live view is closed.
     */
    public interface PkDataListener {
        void onPkDataChanged(PkDataBean newData);
    }
}
