/*
 * Dialog that lets the current room either publish an open span-room PK (pageType 0) or invite one
 * given room (other values). newInstance packs the arguments and onCreate reads them back.
 * onCreateView sizes the window, binds views and sets up a duration slider plus topic and password
 * fields with live counters. The start button sends publishRoomPkInvitation with the chosen
 * minutes, the masked topic, the password and the room uids. handleResult then turns the reply
 * into a toast, a confirm dialog or a Callback notification.
 */
package com.vallatec.live.room.pk.spanroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class StartSpanRoomPkDialogFragment extends EmptyStateFragment {

    @BindView(R.id.pe)
    TextView dtvStat;
    private Unbinder unbinder;
    @BindView(R.id.b8m)
    SeekBar seekBar;
    @BindView(R.id.s5)
    EditText etInroomStartTopic;
    @BindView(R.id.bqm)
    TextView tvInroomStartTopicNum;
    @BindView(R.id.bqf)
    TextView tvInroomStartDesc;
    @BindView(R.id.by_)
    TextView seekbarTime;
    @BindView(R.id.s4)
    EditText etInroomPwd;
    @BindView(R.id.bqh)
    TextView tvInroomStartPwdNum;
    @BindView(R.id.x6)
    Group gPwd;

    private String roomParam;
    private String targetRoomUid;
    /**
     * Selects the visible fields, the rule text, whether the target uid is sent and which success
     * toast appears. It is also handed back through onPageSelected.
     */
    private int pageType = 0;
    private Callback callback;
    /**
     * Set in onSubscribe so onDestroyView can cancel a request whose reply has not arrived yet.
     */
    private Disposable publishDisposable;
    public StartSpanRoomPkDialogFragment() {

    }

    /**
     * roomParam is only stored. targetRoomUid is the invited room's uid and is sent only when
     * pageType is 1.
     */
    public static StartSpanRoomPkDialogFragment newInstance(String roomParam, String targetRoomUid, int pageType) {
        StartSpanRoomPkDialogFragment fragment = new StartSpanRoomPkDialogFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back.
        args.putString("param1", roomParam);
        args.putString("targetRoomUid", targetRoomUid);
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits here and not in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ek);
        if (getArguments() != null) {
            roomParam = getArguments().getString("param1");
            targetRoomUid = getArguments().getString("targetRoomUid");
            // A missing pageType falls back to 0, which is publish mode.
            pageType = getArguments().getInt("pageType", 0);
            LogUtils.d("StartPkDialogFragment", ": onCreate--");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Touches outside the dialog do not close it; the close view or handleResult dismisses it.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.or, ((ViewGroup) window.findViewById(android.R.id.content)), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        window.setLayout((int) (dm.widthPixels - DisplayUtils.getInstance().dipToPxFloat(80)), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Views must be bound before initViews attaches listeners to them; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // The label is set to match the slider because the start handler reads the minutes from
        // this label, not from the slider.
        seekBar.setProgress(5);
        seekbarTime.setText("5分钟");
        // The password field, its counter and two more views become the group's members, so gPwd's
        // visibility shows or hides them together.
        gPwd.setReferencedIds(new int[]{R.id.s4,
                R.id.bqh,
                R.id.bfa,
                R.id.bqi});
        return view;
    }

    private void initViews() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is pushed back to 1, so the label never offers zero minutes. The
                // "N分钟" format matters: onViewClicked strips the same suffix, so progress 7 gives
                // the label 7分钟 and sends 7.
                if (progress == 0) {
                    seekBar.setProgress(1);
                    seekbarTime.setText("1分钟");
                } else {
                    seekbarTime.setText(progress + "分钟");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        etInroomStartTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only shows the length against 12 and does not trim the text; for
                // example, abc shows 3/12.
                if (TextUtils.isEmpty(s)) {
                    tvInroomStartTopicNum.setText("0/12");
                } else {
                    String str = etInroomStartTopic.getText().toString();
                    tvInroomStartTopicNum.setText(str.length() + "/12");
                }
            }
        });

        etInroomPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvInroomStartPwdNum.setText("0/4");
                } else {
                    tvInroomStartPwdNum.setText(etInroomPwd.getText().toString().length() + "/4");
                }
            }
        });
        // Any pageType other than 0 gets the invite layout: the password group is hidden and a
        // shorter rule text is shown.
        if (pageType == 0) {
            gPwd.setVisibility(View.VISIBLE);
            dtvStat.setText("下一步");
            tvInroomStartDesc.setText(Html.fromHtml("1.同一个房间能一个发布跨房PK。<br>" +
                    "2.跨房PK开始后，按整个房间收到礼物值高的一方胜利，" +
                    "<font color='#FFBE19'>如礼物值相同，则为先到达该值的一方获胜。</font><br>" +
                    "3.参与密码为选填项，如设置则为4位且仅为数字。" +
                    "设置后，仅输入正确密码的房间才可以参与该跨房PK，如参与密码不填，则无限制。<br>" +
                    "4.发起跨房PK后不能提前结束PK且不能发起房内PK。<br>" +
                    "5.<font color='#FFBE19'>如发布后，2个小时内没展开，则自动关闭发布信息。</font>"));
        } else {
            gPwd.setVisibility(View.GONE);
            dtvStat.setText("跨房PK邀请");
            tvInroomStartDesc.setText("1.可以邀请对方厅进行PK；\n" +
                    "2.按所收到礼物PK值总和高的一方胜；\n" +
                    "3.发起厅PK后不能提前结束PK并且不能发起其他PK；");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first keeps a late reply from reaching handleResult after the views are
        // unbound. The field is still null if start was never pressed.
        if (publishDisposable != null) {
            publishDisposable.dispose();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.pd, R.id.s5, R.id.pe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pd:
                dismiss();
                break;
            case R.id.s5:
                break;
            case R.id.pe:
                // Splitting 5分钟 on the suffix leaves "5" in times[0], which is sent as a string.
                String time = seekbarTime.getText().toString();
                String[] times = time.split("分钟");
                // Topic and password are trimmed, and null text becomes an empty string. Sensitive
                // words in the topic are replaced with "*" before sending.
                String topic = etInroomStartTopic.getText() == null ? "" : etInroomStartTopic.getText().toString().trim();
                // The password text is sent in both modes. The target room uid is sent only when
                // pageType is 1; otherwise an empty string is sent.
                LiveApiProvider.getInstance().getApi()
                        .publishRoomPkInvitation(times[0],
                                AntiSpamUtil.replaceSensitiveWord(topic,"*"),
                                etInroomPwd.getText() == null ? "" : etInroomPwd.getText().toString().trim(),
                                AvRoomDataManager.get().getRoomUid(),
                                pageType == 1 ? targetRoomUid : "",
                                AuthModel.get().getCurrentUid())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult<String>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                publishDisposable = d;
                            }

                            @Override
                            public void onSuccess(@NonNull ServiceResult<String> o) {
                                handleResult(o);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On failure the dialog stays open and the toast includes the
                                // exception, so the user can press start again.
                                ToastUtils.show("网络异常，请重试："+e);
                            }
                        });
        }
    }

    /**
     * There are three outcomes. Code 140006 asks for confirmation and keeps the dialog open. Any
     * other failure shows the server message and closes. Success shows a mode-specific toast,
     * reports pageType through onPageSelected and closes.
     */
    private void handleResult(ServiceResult<String> result){
        if (!result.isSuccess()) {
            // this room has already published a span-room PK
            if (result.getCode() == 140006) {
                // The supplied action passes the reply's data to onRoomCreated; this path does not
                // dismiss the dialog.
                getPlaceholder().showStyledTitledDialog(2, "邀请发送失败？",
                        "（因本房间已发布了跨房PK\n 确认取消已发布跨房PK？)", "确定", "取消",
                        () -> {
                            notifyCallback(result);
                        });
            } else {
                ToastUtils.show(result.getMessage());
                dismiss();
            }
        } else {
            if (pageType == 0) {
                ToastUtils.show("发布成功");
            } else {
                ToastUtils.show("邀请成功");
            }
            // The callback is optional; without setCallback the toast still shows but no caller is
            // told.
            if(callback != null){
                callback.onPageSelected(pageType);
            }

            dismiss();
        }
    }

    /**
     * Does nothing when no callback is set; otherwise result.getData() is passed on unchanged.
     */
    private void notifyCallback(ServiceResult<String> result) {
        if (this.callback != null) {
            this.callback.onRoomCreated(result.getData());
        }
    }

    /**
     * Must be set before the reply arrives for the caller to be notified; a later call replaces
     * the earlier callback.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * onRoomCreated receives the data of a 140006 reply once the user confirms; onPageSelected
     * receives pageType after a successful publish or invite.
     */
    interface Callback {
        void onRoomCreated(String url);

        void onPageSelected(int position);
    }
}
