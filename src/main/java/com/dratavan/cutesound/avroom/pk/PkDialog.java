/*
 * Shows a room PK panel built from a RoomPkInfo. setPkInfo and init both call updateView, which
 * uses a two-column grid with a seek bar for two teams and a vertical list for any other team
 * count, sorts the teams and switches to a finished state when the status is 13. While the dialog
 * is attached to a window, it listens on RxBus for CountDowmEvent and redraws the timer; detaching
 * disposes that subscription. Tapping a team's call button either casts a vote through PkModel
 * after a confirm dialog or opens a GiftDialog for that team's first member. A finished PK with a
 * nonzero max opens a WinnerDialog, and dismissing either dialog calls the PkDialogListener's
 * onClick.
 */
package com.dratavan.cutesound.avroom.pk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogPkingBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.pk.CountDowmEvent;
import com.dratavan.xchat_android_core.room.pk.PkModel;
import com.dratavan.xchat_android_core.room.pk.PkVoteInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * PK对话框
 */
@LayoutId(R.layout.dialog_pking)
public class PkDialog extends BaseBindingDialog<DialogPkingBinding> implements View.OnClickListener {
    /**
     * Context passed to the constructor. It is used for the SVGAParser and the layout managers,
     * and it is cast to BaseActivity for the vote confirm dialog, so in vote mode it must be one.
     */
    private Context activityContext;
    /**
     * Gets onClick on close taps, root taps and the dismissal of this dialog or the winner dialog,
     * and onCancel on the cancel button.
     */
    private PkDialogListener listener;
    /**
     * Replaced on every updateView call, so onTeamChildClick always reads items from the most
     * recently built adapter.
     */
    private BasePkAdapter adapter;

    /**
     * Last info given to setPkInfo; init renders it, and showWinnerDialog reads the winner id from
     * it.
     */
    private RoomPkInfo pkInfo;
    /**
     * Attached to each GiftDialog opened from a call tap, but only when it is non-null.
     */
    private GiftDialog.GiftSendListener giftHelper; // 送礼物监听器委托对象

    public RoomPkInfo getPkInfo() {
        return pkInfo;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the countdown subscription made in onAttachedToWindow, so timer events stop
        // updating this dialog's views.
        if(disposable != null) {
            disposable.dispose();
        }
    }


    private WinnerDialog winnerDialog;

    @SuppressLint("CheckResult")
    private void showWinnerDialog() {

        String avatarUrl = "";

        // Takes the first member of the team whose id equals pkInfo's winner; if no team matches
        // or its avatar is empty, no winner dialog opens.
        for (RoomPkInfo.PkTeamsBean teamsBean : pkInfo.getPkTeams()) {
            boolean isWinner = teamsBean.getTeamId().equals(pkInfo.getWinner());
            if (isWinner) {
                SimpleUserInfo simpleUserInfo = teamsBean.getTeamMembers().get(0);
                avatarUrl = simpleUserInfo.getAvatar();
                break;
            }
        }

        if (TextUtils.isEmpty(avatarUrl))
            return;

        winnerDialog = new WinnerDialog(getContext(), avatarUrl);
        winnerDialog.setCancelable(true);
        winnerDialog.setCanceledOnTouchOutside(true);
        // A tap on the winner layout closes it; closeWinnerDialog clears the listener first, so
        // the tap is handled only once.
        winnerDialog.setListener(() -> closeWinnerDialog());
        // Dismissing the winner dialog forwards to this dialog's listener.onClick.
        winnerDialog.setOnDismissListener(this::onWinnerDialogDismiss);
        winnerDialog.openDialog();
    }

    private void closeWinnerDialog() {
        winnerDialog.setListener(null);
        winnerDialog.closeDialog();
    }

    private void onWinnerDialogDismiss(DialogInterface dialog) {
        if (null != listener) {
            listener.onClick();
        }
    }

    private SVGAParser svgaParser;

    /**
     * Redraws the timer only while pkStatus is 12; with any other status, the text set by
     * updateView, such as the finished label, stays. Under 30000 ms left, the text uses the
     * color_ff4a4a resource; otherwise it is white.
     */
    private void onCountdown(CountDowmEvent aLong) throws Exception {
        if (pkInfo.getPkStatus() == 12) {
            mBinding.tvTime.setBackgroundResource(R.drawable.bg_room_pk_time);

            if (aLong.time < 30000) {
                mBinding.tvTime.setTextColor(UIUtil.getColor(R.color.color_ff4a4a));
            } else {
                mBinding.tvTime.setTextColor(UIUtil.getColor(R.color.white));
            }

            // A fixed offset is added to the remaining milliseconds before they are formatted as
            // mm:ss.
            long total = aLong.time + 57600000L;
            mBinding.tvTime.setText(TimeUtil.getDateTimeString(total, "mm:ss"));
        }
    }

    private Disposable disposable;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeOn moves the bus events to the main thread, because onCountdown changes views.
        disposable = RxBus.get().toObservable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent countDowmEvent) throws Exception {
                        onCountdown(countDowmEvent);
                    }
                });
    }


    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        mBinding.setClick(this);

        svgaParser = new SVGAParser(activityContext);

        // Without any teams, init stops here, so no dismiss listener, statistics event or
        // rendering is set up.
        if (pkInfo == null || ListUtils.isListEmpty(pkInfo.getPkTeams()))
            return;

        // Dismissing through back or an outside tap also reports onClick to the listener.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });

        // 统计信息
        if (pkInfo.getPkTeams().size() == 2) {
            // 双人
            StatisticManager.Instance().onEvent("Page_TwoPK",
                    "双人PK窗");
        } else {
            // 多人
            StatisticManager.Instance().onEvent("Page_GroupPK",
                    "多人PK窗");
        }

        // The operator view is shown only to the user whose uid equals the PK's operUid, after
        // NumberUtils.toLong parses it.
        if (NumberUtils.toLong(pkInfo.getOperUid()) == AuthModel.get().getCurrentUid()) {
            mBinding.operatorView.setVisibility(View.VISIBLE);
        } else {
            mBinding.operatorView.setVisibility(View.GONE);
        }

        // Consumes every touch, so the seek bar only shows progress and cannot be dragged.
        mBinding.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // 动态调整
        mBinding.progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so it runs once. Before layout, getWidth returns 0, so
                // the indicator position set in updateProgress is computed again here with the
                // real width.
                mBinding.progressLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mBinding.progressLayout.getWidth();
                // Example: width 300, progress 40 and max 100 give 300*40/100 = 120, so the
                // indicator x is 113.
                int progressCompat = width * mBinding.seekBar.getProgress() / mBinding.seekBar.getMax();
                mBinding.progressIndicator.setX(progressCompat - 7);
            }
        });


        updateView(pkInfo, PkModel.getMax(pkInfo));
    }

    /**
     * Stores the info, then re-renders at once if it has teams; a null or team-less info is stored
     * but leaves the views unchanged.
     */
    public void setPkInfo(RoomPkInfo pkInfo) {
        this.pkInfo = pkInfo;
        if (pkInfo == null || ListUtils.isListEmpty(pkInfo.getPkTeams()))
            return;

        int max = PkModel.getMax(pkInfo);
        updateView(pkInfo, max);
    }

    /**
     * Besides rendering, this writes pkInfo into AvRoomDataManager.roomPkInfo, room state that
     * other code can read.
     */
    private void updateView(RoomPkInfo pkInfo, int max) {
        // A vote PK shows vote labels and the remaining vote count held in
        // AvRoomDataManager.pkVoteCount; otherwise the score is shown as gold coin gifts.
        if (pkInfo.isVote())
        {
            mBinding.tvVoteCount.setVisibility(View.VISIBLE);
            mBinding.tvScoreTitle.setText("票数");
            mBinding.tvScoreRule.setText("计分 (1票=1分)");
            mBinding.tvScoreUnit.setText("票");
            mBinding.tvVoteCount.setText(AvRoomDataManager.get().pkVoteCount+"");
        }else
        {
            mBinding.tvVoteCount.setVisibility(View.GONE);
            mBinding.tvScoreTitle.setText("金币礼物");
            mBinding.tvScoreRule.setText("计分 (1金币=1分)");
            mBinding.tvScoreUnit.setText("金币");
        }
        mBinding.tvVoteCount.setText(AvRoomDataManager.get().pkVoteCount+"");

        AvRoomDataManager.get().roomPkInfo = pkInfo;

        mBinding.tvTopic.setText(pkInfo.getPkTopic());

        // Only with exactly two teams are the progress bar and the absolute score difference
        // shown.
        if (pkInfo.getPkTeams().size() == 2) {
            updateProgress(pkInfo, max);
            // 优势分
            mBinding.tvScoreDiff.setText(String.valueOf(scoreDiff(pkInfo)));
            mBinding.advantageLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.advantageLayout.setVisibility(View.INVISIBLE);
        }



        // Two teams get PkTwoAdapter in a two-column grid on a transparent card; any other count
        // gets PkAdapter in a vertical list on a white card.
        if (pkInfo.getPkTeams().size() == 2) {
            //双人PK
            adapter = new PkTwoAdapter();
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.progressLayout.setVisibility(View.VISIBLE);
            mBinding.cardTeams.setCardBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        } else {
            mBinding.progressLayout.setVisibility(View.GONE);
            adapter = new PkAdapter();
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.cardTeams.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        // Child clicks go to onTeamChildClick along with the pkInfo passed to this call.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            onTeamChildClick(pkInfo, quickAdapter, view, position);
        });
        adapter.setMaxScore(max);
        // Status 13 is treated as finished. A max of 0 hides the team card and shows the no-result
        // layout; any other max opens the winner dialog.
        if (pkInfo.getPkStatus() == 13) {//pk结束

            if (pkInfo.getPkTeams().size() == 2) {
                // 双人
                StatisticManager.Instance().onEvent("Page_TwoPK_Finish",
                        "双人PK窗-PK结束");
            } else {
                // 多人
                StatisticManager.Instance().onEvent("Page_GroupPK_Finish",
                        "多人PK窗-PK结束");
            }

            mBinding.operatorView.setVisibility(View.INVISIBLE);
            mBinding.tvTime.setText("PK结束");
            mBinding.tvTime.setTextColor(Color.WHITE);
            mBinding.tvTime.setBackgroundResource(R.drawable.bg_room_pk_time);

            if (max == 0) {
                mBinding.cardTeams.setVisibility(View.GONE);
                mBinding.noResultLayout.setVisibility(View.VISIBLE);
                mBinding.advantageLayout.setVisibility(View.GONE);
                mBinding.operatorView.setVisibility(View.GONE);
                mBinding.progressLayout.setVisibility(View.GONE);
            } else {
                showWinnerDialog();

            }
        } else {
            // A running PK shows the team card again and hides the no-result layout, undoing a
            // finished state left by an earlier call.
            mBinding.cardTeams.setVisibility(View.VISIBLE);
            mBinding.noResultLayout.setVisibility(View.GONE);

            if (pkInfo.getPkTeams().size() == 2) {
                updateProgress(pkInfo, max);
                // 优势分
                mBinding.tvScoreDiff.setText(String.valueOf(scoreDiff(pkInfo)));
                mBinding.advantageLayout.setVisibility(View.VISIBLE);
                mBinding.progressLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.advantageLayout.setVisibility(View.INVISIBLE);
            }
        }


        adapter.setPkFinished((pkInfo.getPkStatus() == 13));
        adapter.setWinner(pkInfo.getWinner());
        // sortTeams reorders the list in place, so pkInfo's own team list is changed too.
        adapter.setNewData(sortTeams(pkInfo.getPkTeams(), (pkInfo.getPkStatus() == 13)));


    }

    private void onTeamChildClick(RoomPkInfo pkInfo, BaseQuickAdapter quickAdapter, View view, int position) {

        // Items with no members are ignored, because the call target is always the first member.
        RoomPkInfo.PkTeamsBean item = adapter.getItem(position);
        if (item == null || ListUtils.isListEmpty(item.getTeamMembers()))
        {
            return;
        }

        // Only the call button is handled; clicks on other child views do nothing.
        if (view.getId() == R.id.tv_call){
            if (pkInfo.getPkTeams().size() == 2) {
                // 双人
                StatisticManager.Instance().onEvent("Btn_TwoPK_Call",
                        "双人PK窗-点击打CALL");
            } else {
                // 多人
                StatisticManager.Instance().onEvent("Btn_GroupPK_Call",
                        "多人PK窗-点击打CALL");
            }
            long uid = item.getTeamMembers().get(0).getUid();

            // Tapping call on a team whose first member is the current user does nothing.
            if(uid==AuthModel.get().getCurrentUid())
            {
                return ;
            }
            if (pkInfo.isVote())
            {
                String name = item.getTeamMembers().get(0).getNick();
                String textView = "确定为"+name+"打Call吗？";
                SpannableString spStr = new SpannableString(textView);
                // The prefix before the name is 3 characters long, so for the name "Ann" the color
                // span covers indices 3 to 6 and colors only the name.
                spStr.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.color_FF5C9D)),3,name.length()+3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((BaseActivity) activityContext).getDialogManager().showOkCancelDialog(spStr, "确定", "取消", true,new DialogManager.DialogCallback(){
                    @Override
                    public void onOk() {
                        // On success, the shown count is the local pkVoteCount reduced by one; on
                        // failure, only a toast is shown.
                        PkModel.get().vote(uid,pkInfo.getPkId()).subscribe(new Consumer<PkVoteInfo>() {
                            @Override
                            public void accept(PkVoteInfo pkVoteInfo) throws Exception {
                                ToastUtils.show(activityContext,"打call成功");
                                AvRoomDataManager.get().pkVoteCount--;
                                mBinding.tvVoteCount.setText(AvRoomDataManager.get().pkVoteCount+"");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.show(getContext(),"打call失败");
                            }
                        });
                    }
                });
            }else {
                // A non-vote PK opens a GiftDialog aimed at the uid of that team's first member.
                GiftDialog giftDialog = new GiftDialog(context, uid, true);
                if (this.giftHelper != null) {
                    giftDialog.setActionListener(this.giftHelper);
                }
                giftDialog.show();
            }


        }


    }

    /**
     * A two-team list is returned unchanged, so index 0 stays the team whose score drives the seek
     * bar. Other lists are bubble-sorted in place by score, highest first, and equal scores keep
     * their order: [10, 30, 20] becomes [30, 20, 10].
     */
    private List<RoomPkInfo.PkTeamsBean> sortTeams(List<RoomPkInfo.PkTeamsBean> datas, boolean isPkOver) {

        int len = datas.size();

        if (len == 2) {
            return datas;
        }


        for (int i = 0; i < len; i++) {
            for (int j = 0; j < len - 1 - i; j++) {
                if (datas.get(j).getScore() < datas.get(j + 1).getScore()) {
                    /*不符合规则该换位置*/
                    RoomPkInfo.PkTeamsBean tmp = datas.get(j);
                    datas.set(j, datas.get(j + 1));
                    datas.set(j + 1, tmp);
                }
            }
        }


        return datas;
    }


    /**
     * 获得优势分
     */
    private int scoreDiff(RoomPkInfo pkInfo) {

        // Returns the absolute difference of the first two teams' scores, so 120 and 80 give 40.
        // With fewer than two teams, get throws and the result is 0.
        try {
            RoomPkInfo.PkTeamsBean first = pkInfo.getPkTeams().get(0);

            RoomPkInfo.PkTeamsBean second = pkInfo.getPkTeams().get(1);

            return Math.abs(first.getScore() - second.getScore());
        } catch (Exception e) {
            return 0;
        }


    }


    /**
     * The seek bar shows team 0's score against max. A max of 0 becomes max 2 with progress 1,
     * which puts the bar and the indicator at the middle.
     */
    private void updateProgress(RoomPkInfo pkInfo, int max) {

        if (max != 0) {
            mBinding.seekBar.setMax(max);
            mBinding.seekBar.setProgress(pkInfo.getPkTeams().get(0).getScore());

        } else {
            mBinding.seekBar.setMax(2);
            mBinding.seekBar.setProgress(1);
        }


        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Before the first layout the width is 0, so x is -7 until the global layout listener in
        // init computes it again.
        int width = mBinding.progressLayout.getWidth();
        int progressCompat = width * mBinding.seekBar.getProgress() / mBinding.seekBar.getMax();
        mBinding.progressIndicator.setX(progressCompat - 7);
    }

    @Override
    public void onClick(View v) {
        // iv_close and root report onClick and tv_cancel reports onCancel; this method does not
        // dismiss the dialog itself.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.root:
                if (listener != null) {
                    listener.onClick();
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    public interface PkDialogListener {
        void onClick();

        void onCancel();
    }

    /**
     * Keeps the context as activityContext; the base constructor runs first.
     */
    protected PkDialog(Context context) {
        super(context);
        activityContext = context;
    }
}
