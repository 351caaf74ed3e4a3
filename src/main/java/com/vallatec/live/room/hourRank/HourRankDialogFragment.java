/*
 * Bottom-anchored dialog that fetches the hourly ranking for the current room, shows it in a list
 * padded to at least three places, and counts down until the ranking is fetched again.
 * loadRankings subscribes to the API call, and a successful result binds the data, fills the
 * adapter and starts a one-second Timer. That Timer decrements timeLeft on its own thread and
 * passes the formatted text to the handler. When the count runs out, the timer requests the
 * ranking again, and a new successful response starts a new countdown. Tapping a filled entry
 * opens that entry's room, and the tips button swaps this dialog for the tips dialog.
 * onDestroyView stops the request, the timer and any queued text updates.
 */
package com.vallatec.live.room.hourRank;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.pk.spanroom.adapter.HourRankingListAdapter;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.DialogHourRankBinding;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.mellador.siyu.circle.bean.GetHourRankingBean;
import com.mellador.siyu.circle.bean.GetHourRankingBean.RankingsBean;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class HourRankDialogFragment extends EmptyStateFragment {
    DialogHourRankBinding binding;
    /**
     * Subscription of the latest ranking request, kept so onDestroyView can stop its callbacks.
     */
    private Disposable disposable;
    private Timer timer;
    /**
     * Milliseconds left as received in the ranking data; only the countdown task changes it after
     * that.
     */
    private int timeLeft;

    /**
     * Created without a looper argument, so it runs on the thread that constructs the fragment;
     * the countdown posts text here because the Timer thread must not touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is always the mm:ss string built by the countdown task.
            binding.tvTimeLeft.setText("剩余" + (String) msg.obj);
        }
    };

    public static HourRankDialogFragment newInstance() {
        return new HourRankDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Inflated without a parent, since the dialog window settings below decide its size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hour_rank, null, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, content height, anchored to the bottom, with nothing dimmed behind it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0f);
        binding.tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the tips dialog through the same fragment manager and then dismisses this
                // one, so only one of the two stays on screen.
                HourRankTipsDialogFragment
                        .newInstance()
                        .show(getFragmentManager(), "hourtips");
                dismiss();
            }
        });
        loadRankings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void loadRankings() {
        LiveApiProvider.getInstance().getApi()
                .getHourRanking(AvRoomDataManager.get().getRoomUid() + "")
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<GetHourRankingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<GetHourRankingBean> rankingResult) {
                        try {
                            // Made visible before the checks below, so the dialog appears even
                            // when the result is empty or failed.
                            binding.getRoot().setVisibility(View.VISIBLE);
                            // Returns here on a failed result or missing data, which leaves the
                            // list empty and starts no countdown.
                            if (rankingResult.getData()==null||!rankingResult.isSuccess()) return;
                            if(rankingResult.getData() != null){
                            binding.setRankingInfo(rankingResult.getData());
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            HourRankingListAdapter adapter = new HourRankingListAdapter(16);
                            // Pad the list with empty entries so the top three places are always shown
                            if (rankingResult.getData().rankings.size() == 0) {
                                RankingsBean rankingsBean1 = new RankingsBean();
                                rankingsBean1.ranking = 1;
                                rankingResult.getData().rankings.add(rankingsBean1);
                                RankingsBean rankingsBean2 = new RankingsBean();
                                rankingsBean2.ranking = 2;
                                rankingResult.getData().rankings.add(rankingsBean2);
                                RankingsBean rankingsBean3 = new RankingsBean();
                                rankingsBean3.ranking = 3;
                                rankingResult.getData().rankings.add(rankingsBean3);
                            }
                            // The checks run in sequence: an empty list gets places 1 to 3 and
                            // reaches size 3, so the later checks skip it; a single entry gets
                            // places 2 and 3, and two entries get place 3.
                            if (rankingResult.getData().rankings.size() == 1) {
                                RankingsBean rankingsBean2 = new RankingsBean();
                                rankingsBean2.ranking = 2;
                                rankingResult.getData().rankings.add(rankingsBean2);
                                RankingsBean rankingsBean3 = new RankingsBean();
                                rankingsBean3.ranking = 3;
                                rankingResult.getData().rankings.add(rankingsBean3);
                            }
                            if (rankingResult.getData().rankings.size() == 2) {
                                RankingsBean rankingsBean3 = new RankingsBean();
                                rankingsBean3.ranking = 3;
                                rankingResult.getData().rankings.add(rankingsBean3);
                            }
                            // Padding entries carry only a ranking number, and onRankingClick
                            // ignores taps on entries whose uid is 0.
                            adapter.setNewData(rankingResult.getData().rankings);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener((adapter1, view, position) -> onRankingClick(adapter, rankingResult, adapter1, view, position));
                            // The countdown restarts from the value in each successful response.
                            timeLeft = rankingResult.getData().timeLeft;
                            timer = new Timer();
                            // The first run happens immediately and then repeats every 1000 ms, so
                            // the first text shown is already one second below the received
                            // timeLeft.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Formatting the millisecond count as a GMT time turns it into
                                    // elapsed minutes and seconds: 125000 ms becomes 124000 after
                                    // one tick and shows "02:04". Only the minutes and seconds
                                    // fields appear, so whole hours are not shown.
                                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    timeLeft -= 1000;
                                    // With 1000 ms or less left before the tick, the count drops
                                    // to zero or below, so no "00:00" text is sent and the ranking
                                    // is fetched again instead.
                                    if (timeLeft > 0) {
                                        String str = sdf.format(timeLeft);
                                        Message msg = Message.obtain();
                                        msg.obj = str;
                                        handler.sendMessage(msg);
                                    } else {
                                        // Reloading starts a fresh Timer from the new timeLeft
                                        // once a successful response arrives.
                                        loadRankings();
                                        timer.cancel();
                                    }
                                }
                            }, 0, 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("HourRangKingFragment", "e: " + e.toString());
                        }
                    }

                    // Entries with uid 0 are ignored. A uid equal to the current room's uid shows
                    // a toast instead of reopening the room, and any other uid opens that room.
                    private void onRankingClick(HourRankingListAdapter adapter, ServiceResult<GetHourRankingBean> rankingResult, BaseQuickAdapter adapter1, View view, int position) {
                        RankingsBean rankingsBean = adapter.getItem(position);
                        if (rankingsBean.getUid()!=0) {
                            if (AvRoomDataManager.get().getRoomUid() == rankingResult.getData().rankings.get(position).getUid()) {
                                Toast.makeText(getContext(),"你已经在此房间",Toast.LENGTH_LONG).show();
                            } else {
                                AVRoomActivity.start(getContext(), rankingResult.getData().rankings.get(position).getUid());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the root is not made visible here and no
                        // countdown starts.
                        Log.i("HourRangKingFragment", "000000" + e.toString());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.HourRankDialogStyle);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the request and the countdown from delivering into the binding after the view is gone.
        disposable.dispose();
        if (timer != null) {
            timer.cancel();
        }
        // Drops text updates the timer queued before it was cancelled, so none reach the binding
        // of a destroyed view.
        handler.removeCallbacksAndMessages(null);
    }
}
