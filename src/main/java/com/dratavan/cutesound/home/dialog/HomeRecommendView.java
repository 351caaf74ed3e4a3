/*
 * A banner that slides in to show one recommended user at a time, as either a profile or a room
 * invitation, and hides itself after a ten-second countdown. Entries arrive through addRecommend
 * and are queued in recommends, which is mirrored to shared preferences so that the same day's
 * entries survive re-creation. A per-uid map in preferences keeps a user from being shown twice in
 * a day. A one-second timer runs the visible countdown; while the banner is hidden, it counts idle
 * seconds, and each full minute it either requests push activation from the server or tries the
 * queue. The banner may appear only when the callback's status is 0 and the view is GONE.
 */
package com.dratavan.cutesound.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vallatec.live.api.LiveApiProvider;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.ConstellationUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.HomeRecommendAttachment;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeRecommendView extends RelativeLayout {

    private ImageView stateView;

    private ImageView okView;
    private ImageView wealthView;

    private ImageView avatarView;

    private ImageView genderView;

    private TextView nickView;

    private TextView msgView;

    /**
     * Pending entries in arrival order; after each change the list is written as a JSON array
     * under RECOMMEN_DATA, so initViews can restore the same day's entries.
     */
    private ArrayList<HomeRecommendAttachment.Recommend> recommends;

    private ImageView msgIcon;

    /**
     * Counts seconds spent hidden while status is 0; it goes back to zero each time it reaches 60
     * and a check runs.
     */
    private int idleSeconds;

    /**
     * timerDisposable drives onTick, and requestDisposable holds whichever server call subscribed
     * last; release disposes all three.
     */
    private Disposable timerDisposable;
    private Disposable requestDisposable;
    private Disposable pendingDisposable;

    private final int initialCount = 10;

    /**
     * Seconds left before a visible banner hides itself; every hide and every non-zero state
     * change sets it back to initialCount.
     */
    private int countdown = initialCount;

    private TextView btnTextView;

    private TextView label1View;
    private TextView label2View;
    private TextView label3View;

    private TextView constellationView;
    private TextView timeView;

    private RecommendCallback callback;

    /**
     * The entry on screen, which both click handlers act on; showRecommendAt also sets it to
     * entries it then skips as already shown.
     */
    private HomeRecommendAttachment.Recommend current;

    public HomeRecommendView(Context context) {
        this(context, null);
    }

    public HomeRecommendView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HomeRecommendView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.layout_home_recommend, this);
        // Clickable so that taps anywhere on the banner reach onRootClicked.
        setClickable(true);
        setFocusable(true);
        initViews();
    }

    private void initViews() {
        // 初始化视图
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        okView = findViewById(R.id.ll_ok);
        okView.setOnClickListener(this::onOkClicked);
        setOnClickListener(this::onRootClicked);
        avatarView = findViewById(R.id.iv_avatar);
        stateView = findViewById(R.id.iv_state);
        genderView = findViewById(R.id.iv_gender);
        wealthView = findViewById(R.id.iv_wealth);
        msgIcon = findViewById(R.id.iv_msg);
        nickView = findViewById(R.id.tv_nick);
        msgView = findViewById(R.id.tv_msg);
        label1View = findViewById(R.id.tv_label_1);
        label2View = findViewById(R.id.tv_label_2);
        label3View = findViewById(R.id.tv_label_3);
        btnTextView = findViewById(R.id.tv_btn_text);
        timeView = findViewById(R.id.tv_time);
        constellationView = findViewById(R.id.tv_constellation);

        // Runs after okView is found, since the blink animation is attached to it.
        startBlinkAnimation();
        recommends = new ArrayList<>();

        //读取缓存数据
        String recomendData = (String) com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.get(RECOMMEN_DATA, "");
        // A cached list is kept only when its first entry's message time falls on today; otherwise
        // the cached list and the shown-user map are both cleared.
        if (!recomendData.isEmpty()) {
            List<HomeRecommendAttachment.Recommend> recommends = JSON.parseArray(recomendData, HomeRecommendAttachment.Recommend.class);
            if (recommends.size() > 0) {
                //判断日期相同
                if (isSameDay(recommends.get(0).getMessageTime())) {
                    this.recommends.addAll(recommends);
                } else {
                    com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_DATA, "");
                    com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_OLD_USER, "");
                }

            }

        }

        // The timer starts at once, and the first tick one second later calls
        // callback.getStatus(), so setHomeRecommendListener must be called before then.
        startCountdown();
    }

    private void onCloseClicked(View v) {
        hide();
    }

    /**
     * RECOMMEN_DATA holds the queue, RECOMMEN_OLD_USER a JSON object that maps uid strings to a
     * marker for users already shown, and RECOMMEN a JSON object whose RECOMMEN_TIME field records
     * when a server call last succeeded.
     */
    private static final String RECOMMEN_DATA = "home_recommen_data";
    private static final String RECOMMEN = "home_recommen";
    private static final String RECOMMEN_OLD_USER = "home_recommen_old_user";
    private static final String RECOMMEN_TIME = "time";

    /**
     * A pushType of 1 opens the user's personal home, and any other value enters the room of
     * roomUid; either way the click is reported with the record id. The banner hides even when
     * nothing is current.
     */
    private void onOkClicked(View v) {
        if (current != null) {
            if (current.getPushType() == 1) {
                Navigator.openPersonalHome(getContext(), current.getUid());
            } else {
                AVRoomActivity.start(getContext(), current.getRoomUid(), 1, 3);
            }
            reportPushAction(current.getRecordId());
        }
        hide();
    }

    /**
     * Same handling as the OK button, for taps on the rest of the banner.
     */
    private void onRootClicked(View v) {
        if (current != null) {
            if (current.getPushType() == 1) {
                Navigator.openPersonalHome(getContext(), current.getUid());
            } else {
                AVRoomActivity.start(getContext(), current.getRoomUid(), 1, 3);
            }
            reportPushAction(current.getRecordId());
        }
        hide();
    }

    //判断是否展示过

    private boolean hasShown(long uid) {
        // True only when the stored map has this uid's key with exactly the marker value; an empty
        // preference or a missing key counts as not shown.
        String uidStr = (String) SharedPreferenceUtils.get(RECOMMEN_OLD_USER, "");
        if (TextUtils.isEmpty(uidStr)) {
            return false;
        } else {
            String json = JSON.parseObject(uidStr).getString(String.valueOf(uid));
            if (!TextUtils.isEmpty(json)) {
                if (json.equals("11111111")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

    }

    //保存是否展示过
    private void setShowUser(long uid) {
        // Adds or overwrites this uid's marker, starting a new object when nothing is stored, then
        // writes the whole map back.
        String uidStr = (String) SharedPreferenceUtils.get(RECOMMEN_OLD_USER, "");
        JSONObject object;
        if (!TextUtils.isEmpty(uidStr)) {
            object = JSON.parseObject(uidStr);
            object.put(String.valueOf(uid), "11111111");
            com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_OLD_USER, object.toJSONString());
        } else {
            object = new JSONObject();
            object.put(String.valueOf(uid), "11111111");
            com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_OLD_USER, object.toJSONString());
        }

    }


    /**
     * recommende 用户id和时间
     */
    public void addRecommend(HomeRecommendAttachment.Recommend recommend) {
        // Times are in milliseconds. Only entries whose message time lies from now up to just
        // under a minute ahead are queued: an entry 30000 ms ahead gives a delay of 30000 and is
        // kept, while one 1 ms in the past gives -1 and is dropped.
        long timeSeconds = System.currentTimeMillis();
        long delay = recommend.getMessageTime() - timeSeconds;
        if ((delay < 60 * 1000) && delay >= 0) {
            recommends.add(recommend);
            com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_DATA, JSON.toJSONString(recommends));
            showNextIfReady();
        }
    }

    private void showNextIfReady() {
        // Shows only when the queue is non-empty, the status is 0 and the banner is hidden, so a
        // visible banner is never replaced; the head of the queue is tried first.
        if (recommends.size() > 0 && callback.getStatus() == 0 && getVisibility() == GONE) {
            showRecommendAt(0);
        }
    }

    /**
     * 展示并移出当前用户
     */
    private void showRecommendAt(int index) {
        // Moves forward from index until it finds a uid not yet shown today. That entry is marked
        // shown before display, and every queued entry with the same uid is removed: a queue of
        // [A, B, A] becomes [B] once A is shown. Entries skipped as already shown stay in the
        // queue.
        if (index < recommends.size()) {
            current = recommends.get(index);
            if (!hasShown(current.getUid())) {
                //应该设置缓存数据了
                setShowUser(current.getUid());
                setData(current);
                //移除该数据
                ArrayList<HomeRecommendAttachment.Recommend> recommendList = new ArrayList<>();
                for (int i = 0; i < recommends.size(); i++) {
                    if (recommends.get(i).getUid() != current.getUid()) {
                        recommendList.add(recommends.get(i));
                    }
                }
                recommends.clear();
                recommends.addAll(recommendList);
                com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_DATA, JSON.toJSONString(recommends));
            } else {
                if (callback.getStatus() == 0) {
                    showRecommendAt(index + 1);
                }

            }

        }
    }
    //显示对应用户数据

    private void setData(HomeRecommendAttachment.Recommend data) {
        current = data;
        ImageLoadUtils.loadImage(avatarView, data.getAvatar());
        //获取本地备注信息
        String name = NimSystemUtils.getInstance().fetchRemarkByUid(data.getUid() + "", data.getNick());
        if (name.length() > 8) {
            name = name.substring(0, 8) + "...";
        }
        // Gender 1 shows the male icon; every other value shows the female one.
        genderView.setImageResource(data.getGender() == 1 ? R.drawable.ic_male : R.drawable.ic_female);
        nickView.setText(name);
        ImageLoadUtils.loadImage(wealthView, data.getUserLevelVo().getWeathLarge());
        // pushType 1 is the profile invitation and anything else the room invitation, matching the
        // branching in the click handlers.
        if (data.getPushType() == 1) {
            btnTextView.setText("打声招呼");
            msgIcon.setImageResource(R.mipmap.ic_home_recommend_gr);
            msgView.setText("Ta正在偷偷看你哦～");
        } else {
            msgIcon.setImageResource(R.mipmap.ic_home_recommend_room);
            btnTextView.setText("进房看看");
            msgView.setText("Ta正在邀请你来房间互动哦～");
        }
        // Online types 2 and 3 each get a status icon; other values clear it.
        if (data.getOnlineType() == 2) {

            stateView.setImageResource(R.mipmap.ic_nim_on_line);
        } else if (data.getOnlineType() == 3) {
            stateView.setImageResource(R.mipmap.ic_nim_room);
        } else {
            stateView.setImageDrawable(null);
        }
        //星座
        if (data.getBirthday() != 0 && !formatDate(data.getBirthday()).isEmpty()) {
            constellationView.setText(com.dratavan.cutesound.utils.ConstellationUtil.getConstellation(formatDate(data.getBirthday())));
        } else {
            constellationView.setText("");
        }
        //标签展示
        if (data.getLabels() == null) {
            show();
            return;
        }
        // Up to three labels are shown in order and extra ones are ignored; unused slots are
        // INVISIBLE, so they keep their layout space.
        if (data.getLabels().size() > 2) {
            label1View.setText(data.getLabels().get(0));
            label2View.setText(data.getLabels().get(1));
            label3View.setText(data.getLabels().get(2));
            label1View.setVisibility(VISIBLE);
            label2View.setVisibility(VISIBLE);
            label3View.setVisibility(VISIBLE);
        } else if (data.getLabels().size() > 1) {
            label1View.setText(data.getLabels().get(0));
            label2View.setText(data.getLabels().get(1));
            label1View.setVisibility(VISIBLE);
            label2View.setVisibility(VISIBLE);
            label3View.setVisibility(INVISIBLE);
        } else if (data.getLabels().size() > 0) {
            label1View.setText(data.getLabels().get(0));
            label1View.setVisibility(VISIBLE);
            label3View.setVisibility(INVISIBLE);
            label2View.setVisibility(INVISIBLE);
        } else {
            label1View.setVisibility(INVISIBLE);
            label3View.setVisibility(INVISIBLE);
            label2View.setVisibility(INVISIBLE);
        }

        show();
    }

    public void show() {
        // Acts only when the banner is hidden: it slides in from one full width to the left over
        // 500 ms.
        if (getVisibility() == GONE) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            startAnimation(animation);
            setVisibility(VISIBLE);
        }
    }

    private void startBlinkAnimation() {
        // Fades the OK button from opaque to transparent and back, 667 ms each way, without end.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(667);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        okView.setAnimation(anim);
    }

    private void startCountdown() {
        // Ticks every second on the main thread, so onTick can update views directly.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    private void onTick(Long aLong) throws Exception {
        // While hidden in status 0, ticks count idle time. While visible, they run the
        // countdown.
        if (getVisibility() == GONE && callback.getStatus() == 0) {
            idleSeconds++;
            boolean request = false;
            // After 60 idle seconds a check runs and the counter restarts, so checks come once a
            // minute while the banner stays hidden.
            if (callback.getStatus() == 0 && idleSeconds >= 60) {
                // 一分钟
                request = true;
                idleSeconds = 0;
            } else if (callback.getStatus() != 0 && idleSeconds >= 30 * 60) {
                // 三十分钟拉一次接口
                request = true;
            }
            if (request) {
                String data = (String) com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.get(RECOMMEN, "");
                // With no record of a server call, push activation is requested. With a record
                // from an earlier day, the shown-user map is cleared first and then the request is
                // made. With a record from today, the queue is tried instead.
                if (TextUtils.isEmpty(data)) {
                    requestRecommend();
                } else {
                    JSONObject object = JSON.parseObject(data);
                    if (!isSameDay(object.getLongValue(RECOMMEN_TIME))) {
                        //请求
                        com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN_OLD_USER, "");
                        requestRecommend();
                    } else {
                        showNextIfReady();
                    }
                }
            }
        } else if (getVisibility() != GONE) {
            // Starting from 10, the tenth visible tick brings countdown to 0; that hides the
            // banner and resets countdown to 10, so the label shows 10 rather than 0.
            countdown--;
            if (countdown == 0) {
                hide();
            }
            timeView.setText(String.valueOf(countdown));
        }
    }

    private void requestRecommend() {
        // Asks the server to activate push for the signed-in user. Success stores the current time
        // under RECOMMEN, so later idle checks that day skip this call; errors are ignored, so the
        // next idle minute tries again.
        LiveApiProvider
                .getInstance()
                .getApi()
                .activatePush(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult result) {
                        onResult(result);
                    }

                    public void onResult(ServiceResult result) {
                        JSONObject object = new JSONObject();
                        object.put(RECOMMEN_TIME, System.currentTimeMillis());
                        com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN, object.toJSONString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void reportPushAction(long recordId) {
        // Reports a click on an entry by its record id. Success rewrites RECOMMEN with the current
        // time and a pushActivate flag, which counts as today's server call in the idle check.
        LiveApiProvider
                .getInstance()
                .getApi()
                .sendPushFeedback(AuthModel.get().getCurrentUid(), recordId)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult result) {
                        onResult(result);
                    }

                    public void onResult(ServiceResult result) {
                        JSONObject object = new JSONObject();
                        object.put(RECOMMEN_TIME, System.currentTimeMillis());
                        object.put("pushActivate", true);
                        com.dratavan.xchat_android_core.utils.SharedPreferenceUtils.put(RECOMMEN, object.toJSONString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void onStateChange(int status) {
        // Status 0 lets a queued entry appear; any other status hides the banner at once, with no
        // animation and no attempt to show the next entry.
        if (status == 0) {
            showNextIfReady();
        } else {
            setVisibility(GONE);
            resetCountdown();
        }
    }

    public void hide() {
        // GONE is set before showNextIfReady runs, because that method refuses to show while the
        // banner is visible; this lets the next queued entry follow the one just closed.
        if (getVisibility() == VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            startAnimation(animation);
            setVisibility(GONE);
        }
        if (callback.getStatus() == 0) {
            showNextIfReady();
        }
        resetCountdown();
    }

    private void resetCountdown() {
        countdown = initialCount;
    }

    public void release() {
        // Stops the one-second timer and disposes any request still in flight, so neither ticks
        // nor server callbacks reach the view afterwards.
        timerDisposable.dispose();
        timerDisposable = null;
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = null;
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }
        pendingDisposable = null;
    }

    public void setHomeRecommendListener(RecommendCallback recommendCallback) {
        this.callback = recommendCallback;
    }

    /**
     * 判断是否是同一天
     */
    private boolean isSameDay(long cpTime) {
        // Formats both times as yyyy-MM-dd in the default time zone and compares year, month and
        // day in turn; it returns true only when all three match, and false on a parse failure.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = simpleDateFormat.parse(simpleDateFormat.format(cpTime));
            Date date2 = simpleDateFormat.parse(simpleDateFormat.format(System.currentTimeMillis()));
            String cpTimeStr = simpleDateFormat.format(date1);
            String curTimeStr = simpleDateFormat.format(date2);
            String[] cpTimes = cpTimeStr.split("-");
            String[] curTimes = curTimeStr.split("-");

            if (cpTimes[0].equals(curTimes[0])) {
                if (cpTimes[1].equals(curTimes[1])) {
                    if (cpTimes[2].equals(curTimes[2])) {
                        return true;
                    } else {
                        return false;
                    }

                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    private String formatDate(long time) {
        // Formatting, parsing and formatting again gives the yyyy-MM-dd text for the time in
        // milliseconds; an empty string comes back only if parsing fails.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.format(simpleDateFormat.parse(simpleDateFormat.format(time)));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Supplied by the host; only status 0 lets the banner appear or count idle time.
     */
    public interface RecommendCallback {
        //获取当前的状态
        int getStatus();
    }
}
