/*
 * Shows an invitation to join an in-room PK, which the user must answer within eight seconds.
 * newInstance stores the invite in the arguments, and onCreate reads it back into pkInfo.
 * onCreateView styles the window, binds the views and calls initView, which fills the labels and
 * starts a once-per-second countdown on the main thread. Either button, or the countdown reaching
 * zero, builds a reply from pkInfo and the current room id, sends it through PkInroomManager and
 * dismisses the dialog. Back and outside touches are blocked, so those are the only ways out;
 * onDestroyView unbinds the views and disposes the countdown.
 */
package com.vallatec.live.room.pk.inroom;

import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.widget.DrawableTextView;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class InvitePkDialogFragment extends EmptyStateFragment {

    @BindView(R.id.bqq)
    TextView tvInvitePkNick;
    @BindView(R.id.bqs)
    TextView tvInvitePkTitle;
    @BindView(R.id.bqr)
    TextView tvInvitePkTeam;
    @BindView(R.id.by_)
    TextView tvSeekbarTime;
    @BindView(R.id.bqj)
    TextView tvInroomStartTimeDesc;
    @BindView(R.id.pe)
    TextView dtvInroomStartNext;
    @BindView(R.id.bqk)
    TextView tvDescTips;
    @BindView(R.id.yt)
    Group group;
    @BindView(R.id.pd)
    DrawableTextView dtvCancel;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The received invite; it stays null when no arguments were given, and then initView fills
     * nothing and starts no countdown.
     */
    private InvitePkAttachment.DataInfo pkInfo;
    /**
     * Set in onSubscribe when the countdown starts; it is the only handle that stops the interval,
     * which never completes by itself.
     */
    private Disposable countdownDisposable;

    public static InvitePkDialogFragment newInstance(InvitePkAttachment.DataInfo info) {
        InvitePkDialogFragment fragment = new InvitePkDialogFragment();
        Bundle args = new Bundle();
        // DataInfo travels as a Serializable under the key "pkInfo", the same key onCreate reads
        // back.
        args.putSerializable("pkInfo", info);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
        if (getArguments() != null) {
            pkInfo = (InvitePkAttachment.DataInfo) getArguments().getSerializable("pkInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Window window = getDialog().getWindow();


        // With outside touches and the back key both blocked, the dialog ends only through its
        // buttons or the countdown.
        getDialog().setCanceledOnTouchOutside(false);
        // The window's content view is passed only to supply layout params; attachToRoot is false
        // because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.mz, (ViewGroup) window.findViewById(android.R.id.content),false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Zero dim leaves the room behind the dialog fully visible.
        window.setDimAmount(0);
        unbinder = ButterKnife.bind(this, view);

        initView();
        // Every back-key event is consumed, so back never cancels the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
        // The group's members become these three views, one of them the team label, so the
        // visibility initView gave the group covers them.
        group.setReferencedIds(new int[]{R.id.a2c,R.id.a27,R.id.bqr});
        return view;
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event){
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }


    public void initView() {
        if (pkInfo == null) return;
        tvInvitePkNick.setText(pkInfo.getCreatePKNick());
        // pkType 0 gets the ranked title with the team row hidden; any other value shows the team
        // row, where 1 gives the red label and every other value the blue one.
        if (pkInfo.getPkType() == 0) {
            tvInvitePkTitle.setText("请您参与房内PK-排位赛");
            group.setVisibility(View.GONE);
        }  else  {
            group.setVisibility(View.VISIBLE);
            tvInvitePkTitle.setText("请您参与房内PK-组队赛");
            if (pkInfo.getPkType() == 1) tvInvitePkTeam.setText("(红队)");
            else tvInvitePkTeam.setText("蓝队");
        }

        // The duration is shown as given, with no unit added here.
        tvSeekbarTime.setText(pkInfo.getPkDuration());
        // The topic and its tip line show only when a topic is present; null or empty hides both.
        if (!TextUtils.isEmpty(pkInfo.getPkTopic())) {
            tvInroomStartTimeDesc.setText(pkInfo.getPkTopic());
            tvInroomStartTimeDesc.setVisibility(View.VISIBLE);
            tvDescTips.setVisibility(View.VISIBLE);
        } else {
            tvInroomStartTimeDesc.setVisibility(View.GONE);
            tvDescTips.setVisibility(View.GONE);
        }
        // 8秒内无操作自动拒绝
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @SuppressLint("SetTextI18n")
                    private void updateCountdown(Long time) {
                        // interval(0, 1000) emits 0 at once and then 1, 2, … each second, so the
                        // label runs from 8s at tick 0 down to 0s at tick 8. On tick 8 the cancel
                        // branch sends its reply and dismisses, and then dismiss is called again.
                        long countdown = 8 - time;
                        dtvCancel.setText("拒绝(" + countdown + "s)");
                        if (time == 8) {
                            onViewClicked(dtvCancel);
                            dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called before the first tick, so the handle is set by the time subscribe
                        // returns.
                        countdownDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Long time) {
                        updateCountdown(time);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Disposing stops the ticks, so the countdown cannot fire a reply after the view is gone.
        countdownDisposable.dispose();
    }


    @OnClick({R.id.pd, R.id.pe})
    public void onViewClicked(View view) {

        // Both replies copy pkId, sendUid, targetUid and pkType from the invite and take the room
        // id from AvRoomDataManager. They differ only in the code given to sendInvite: 7002 from
        // the pd view and 7003 from pe.
        switch (view.getId()) {
            case R.id.pd:
                //拒绝
                InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(pkInfo.getPkId(),
                        AvRoomDataManager.get().getRoomId(), pkInfo.getSendUid(), pkInfo.getTargetUid());
                dataInfo.setPkType(pkInfo.getPkType());
                PkInroomManager.getInstance().sendInvite(7002, dataInfo);
                dismiss();
                break;
            case R.id.pe:
                //同意
                InvitePkAttachment.DataInfo dataInfoAgree = new InvitePkAttachment.DataInfo(pkInfo.getPkId(),
                        AvRoomDataManager.get().getRoomId(), pkInfo.getSendUid(), pkInfo.getTargetUid());
                dataInfoAgree.setPkType(pkInfo.getPkType());
                PkInroomManager.getInstance().sendInvite(7003, dataInfoAgree);
                dismiss();
                break;
            default:
                break;
        }
    }
}
