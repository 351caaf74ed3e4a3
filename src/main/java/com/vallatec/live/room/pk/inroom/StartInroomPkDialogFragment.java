/*
 * Lets the user set up an in-room PK: pick ranked or team mode, a duration in minutes on a seek
 * bar and an optional topic, then go on to the join dialog. The arguments carry the starting
 * duration, topic and mode. initView applies them, reusing onViewClicked to style the chosen mode
 * tab, and wires the duration label, the topic counter and a layout listener that lifts the
 * bottom-anchored window above the soft keyboard. A cancel listener registered with
 * SpanRoomInviteManager lets that manager dismiss the dialog, and onDestroyView clears it.
 */
package com.vallatec.live.room.pk.inroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.pk.spanroom.SpanRoomInviteManager;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_library.utils.LogUtils;

public class StartInroomPkDialogFragment extends EmptyStateFragment {

    @BindView(R.id.bqd)
    TextView tvInroomRankStart;
    @BindView(R.id.bqe)
    TextView tvInroomRankStartLine;
    @BindView(R.id.bqo)
    TextView tvInroomTeamStart;
    @BindView(R.id.bqp)
    TextView tvInroomTeamStartLine;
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

    private Unbinder unbinder;

    /**
     * Kept as text; initView parses it for the seek bar and shows it with the minutes suffix.
     */
    private String duration;
    private String topic;
    private int pageType = 0;//默认排位赛   1，组队赛

    /**
     * duration must parse as an integer in initView. topic may be null or empty. pageType 1 or 2
     * opens on team mode; any other value opens on ranked.
     */
    public static StartInroomPkDialogFragment newInstance(String duration, String topic, int pageType) {
        // The keys param1, param2 and pageType are the ones onCreate reads back.
        StartInroomPkDialogFragment fragment = new StartInroomPkDialogFragment();
        Bundle args = new Bundle();
        args.putString("param1", duration);
        args.putString("param2", topic);
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
        if (getArguments() != null) {
            duration = getArguments().getString("param1");
            topic = getArguments().getString("param2");
            // Falls back to ranked if the key is absent.
            pageType = getArguments().getInt("pageType", 0);

            LogUtils.log("StartPkDialogFragment", ": onCreate--");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        // Unlike the invite dialog, a tap outside cancels this one.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.op, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The y offset that adjustForKeyboard applies is measured up from this bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        unbinder = ButterKnife.bind(this, view);
        initView();

        // Registered after initView, so the manager can close this dialog from outside;
        // onDestroyView sets it back to null.
        SpanRoomInviteManager.getInstance().setCancelListener(() -> {
            dismiss();
        });

        return view;
    }


    public void initView() {
        LogUtils.log("StartPkDialogFragment",": initView--");
        // The progress is set before the change listener is attached, so the label is written
        // directly on the next lines.
        seekBar.setProgress(Integer.parseInt(duration));

        if (!TextUtils.isEmpty(topic)) {
            etInroomStartTopic.setText(topic);
        }
        seekbarTime.setText(duration + "分钟");
        // Example: pageType 2 styles the team tab through onViewClicked, which sets pageType to 1;
        // 0 or any other value selects ranked, and pageType becomes 0.
        if (pageType != 1 && pageType != 2) {
            onViewClicked(tvInroomRankStart);
        } else {
            onViewClicked(tvInroomTeamStart);
            pageType = 1;
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is pushed back to 1, so one minute is the lowest duration. The
                // setProgress call runs this listener again with 1, and both passes write the same
                // label.
                if (progress == 0) {
                    //设置最低1分钟
                    seekBar.setProgress(1);
                    seekbarTime.setText("1分钟");
                    return;
                }
                seekbarTime.setText(progress + "分钟");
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
                // Shows the character count against 12; for example, five characters give "5/12",
                // and empty input gives "0/12".
                if (TextUtils.isEmpty(s)) {
                    tvInroomStartTopicNum.setText("0/12");
                } else {
                    String inputString = etInroomStartTopic.getText().toString();
                    int textNum = inputString.length();
                    tvInroomStartTopicNum.setText(textNum + "/12");
                }

            }
        });

        // Runs on every layout pass of the dialog window, so the keyboard appearing or closing
        // shows up as a change in visible height.
        layoutListener = () -> {
            adjustForKeyboard();
        };
        getDialog().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * The visible frame height from the first layout pass, taken as the height with the keyboard
     * closed.
     */
    int baseHeight;
    /**
     * The baseline minus the current visible height, in pixels.
     */
    int keyboardHeight = 0;
    /**
     * Records whether the lifted offset is applied, so each show and each hide is handled once.
     */
    private boolean keyboardShown = false;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private void adjustForKeyboard() {
        Rect r = new Rect();
        View decorView = getDialog().getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        // Holds the current visible frame height; the difference is computed below.
        int heightDiff = r.height();

        if (baseHeight == 0) {
            baseHeight = heightDiff;
        } else {
            keyboardHeight = baseHeight - heightDiff;
            // Example: a baseline of 1920 and a visible height of 1100 give 820, which is above
            // 100, so the window moves up by 810. It drops back to 0 only when the gap falls under
            // 5, and gaps in between leave the state unchanged.
            if (!keyboardShown && keyboardHeight > 100) {
                //show +Y
                if (getDialog() == null) {
                    return;
                }
                LogUtils.log("StartPkDialogFragment",":----show--- ");
                Window win = getDialog().getWindow();
                win.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = win.getAttributes();
                params.y = keyboardHeight - 10;//起到微调的作用
                win.setAttributes(params);
                keyboardShown = true;
            } else if (keyboardShown && keyboardHeight < 5) {
                LogUtils.log("StartPkDialogFragment",": ----hide");
                Window win = getDialog().getWindow();
                win.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = win.getAttributes();
                params.y = 0;
                win.setAttributes(params);
                //hide
                keyboardShown = false;
            }
        }

    }

    /**
     * 关闭软键盘
     */
    public void hideKeyboard(View view) {
        try {
            // Any failure while hiding is swallowed, so closing the dialog goes ahead regardless.
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏键盘
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so the manager can no longer dismiss this fragment once its
        // views are released.
        SpanRoomInviteManager.getInstance().setCancelListener(null);
        unbinder.unbind();
    }


    @OnClick({R.id.bqd, R.id.bqo, R.id.s5, R.id.a9f, R.id.pd, R.id.pe})
    public void onViewClicked(View view) {
        // The topic field's id is bound to this method but has no case, so a click on it reaches
        // default and does nothing.
        switch (view.getId()) {
            case R.id.bqd:
                //选择排位赛
                pageType = 0;
                // Html.fromHtml renders the second sentence in the font tag's color. The tab
                // colors and underline visibility then mark ranked as the selected tab.
                tvInroomStartDesc.setText(Html.fromHtml("1.请至少选择2个玩家，最多选择8位玩家。" + "<br>" + "2.PK期间收到礼物值最高的用户获胜，<font color='#FFBE19'>如多个玩家礼物值相同，则为先到达该值的一方获胜。</font>"));
                tvInroomRankStart.setTextColor(getResources().getColor(R.color.k9));
                tvInroomTeamStart.setTextColor(getResources().getColor(R.color.a0r));
                tvInroomRankStartLine.setVisibility(View.VISIBLE);
                tvInroomTeamStartLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.bqo:
                //选择组队赛
                pageType = 1;
                // Same steps as the ranked branch, with the two tabs' colors and underlines
                // swapped.
                tvInroomStartDesc.setText(Html.fromHtml("1.一共分红/蓝2队PK，每队最少1个人，最多4个人，双方人数可不相等。" + "<br>" + "2.PK期间收到礼物值最高的队伍获胜，<font color='#FFBE19'>如2个队伍收到的礼物值相同，则为先到达该值的一方获胜。</font>"
                        .replace("\n", "<br>")));
                tvInroomRankStart.setTextColor(getResources().getColor(R.color.a0r));
                tvInroomTeamStart.setTextColor(getResources().getColor(R.color.k9));
                tvInroomRankStartLine.setVisibility(View.INVISIBLE);
                tvInroomTeamStartLine.setVisibility(View.VISIBLE);
                break;
            // Falls through to the cancel case, so both views hide the keyboard from the topic
            // field and dismiss.
            case R.id.a9f:
                //关闭软键盘
            case R.id.pd:
                //取消
                hideKeyboard(etInroomStartTopic);
                dismiss();
                break;
            case R.id.pe:
                // Passes the mode (0 or 1), the label text with its "分钟" suffix, and the trimmed
                // topic, which is empty if the text is null. This dialog closes first, so it clears
                // its cancel listener before the join dialog sets its own.
                dismiss();
                StartJoinDialogFragment.newInstance(pageType, seekbarTime.getText().toString(), etInroomStartTopic.getText() == null ? "" : etInroomStartTopic.getText().toString().trim()).show(getFragmentManager(), "join");
                break;
            default:
                break;
        }

    }
}
