/*
 * Shows a full-screen lucky-wheel dialog. The user picks a cost tier of 1, 10 or 30 and spins. The
 * dialog also shows a rolling feed of other users' wins, a joy-time progress view with a
 * countdown, and buttons that open the box, skill, ranking, record, rules and star-purchase
 * sub-dialogs. onCreateView binds the views, setupViews restores persisted state and sizes the
 * wheel, and loadData subscribes to room events and starts the first requests. A spin disables the
 * controls, caches the server result in StarKeyCache, runs a press animation and hands the prize
 * id to the wheel. The wheel's turn-end callback then re-enables the controls and opens the result
 * dialog, and onDestroyView releases subscriptions before unbinding views.
 */
package com.vallatec.live.room.turntable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.turntable.cache.StarKeyCache;
import com.vallatec.live.room.turntable.adapter.TurntableGiftAdapter;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntableBoxStatusBean;
import com.vallatec.live.room.turntable.bean.TurntableGiftBean;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.live.room.turntable.widget.TurnProgressView;
import com.vallatec.live.room.turntable.widget.TurntableView;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.live.svga.SvgaPlayer;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.webview.DialogWebViewActivity;
import com.dratavan.cutesound.utils.ScreenUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableDrawNotice;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableJoyTimeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableTopNoticeAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TurntableDialogFragment extends EmptyStateFragment {

    @BindView(R.id.iv_turntable_rule)
    ImageView ivTurntableRule;
    @BindView(R.id.iv_turntable_close)
    ImageView ivTurntableClose;
    @BindView(R.id.iv_turntable_skill)
    SVGAImageView ivTurntableSkill;
    @BindView(R.id.tv_turntable_skill)
    TextView tvTurntableSkill;
    @BindView(R.id.iv_turntable_box)
    SVGAImageView ivTurntableBox;
    @BindView(R.id.tv_turntable_box)
    TextView tvTurntableBox;
    @BindView(R.id.tv_turntable_ranking)
    TextView tvTurntableRanking;
    @BindView(R.id.tv_turntable_record)
    TextView tvTurntableRecord;
    @BindView(R.id.turntable_view)
    TurntableView turntableView;
    /**
     * Each cost tier has a pair of views. The ll view shows while the tier is unselected and the
     * matching iv view shows while it is selected; updateTabs swaps them whenever starType
     * changes.
     */
    @BindView(R.id.ll_turntable_one)
    LinearLayout llTurntableOne;
    @BindView(R.id.iv_turntable_one)
    ImageView ivTurntableOne;
    @BindView(R.id.ll_turntable_two)
    LinearLayout llTurntableTwo;
    @BindView(R.id.iv_turntable_two)
    ImageView ivTurntableTwo;
    @BindView(R.id.ll_turntable_three)
    LinearLayout llTurntableThree;
    @BindView(R.id.iv_turntable_three)
    ImageView ivTurntableThree;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.rv_turntable_gift_list)
    RecyclerView rvTurntableGiftList;
    @BindView(R.id.iv_turntable)
    ImageView ivTurntable;
    @BindView(R.id.tp_progress)
    TurnProgressView tpProgress;
    @BindView(R.id.sivGift)
    SVGAImageView sivGift;
    @BindView(R.id.cl_joy_time)
    ConstraintLayout clJoyTime;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    /**
     * One image and text tip per tier. updateTipVisibility shows at most one pair, and passing -1
     * hides all of them.
     */
    @BindView(R.id.iv_tip_one)
    ImageView ivTipOne;
    @BindView(R.id.tv_tip_one)
    TextView tvTipOne;
    @BindView(R.id.iv_tip_two)
    ImageView ivTipTwo;
    @BindView(R.id.tv_tip_two)
    TextView tvTipTwo;
    @BindView(R.id.iv_tip_three)
    ImageView ivTipThree;
    @BindView(R.id.tv_tip_three)
    TextView tvTipThree;
    @BindView(R.id.tv_tt_star)
    TextView tvTtStar;
    /**
     * Holds one inflated message row per win notice. It is started in loadData and keeps cycling
     * through whatever rows are added later.
     */
    @BindView(R.id.vp_message)
    ViewFlipper vpMessage;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvJoyName)
    TextView tvJoyName;
    /**
     * The clickable frames around the three tier tabs. setButtonsEnabled toggles them together
     * with the other controls, so the tier cannot change during a spin.
     */
    @BindView(R.id.flTurntableOne)
    FrameLayout  flTurntableOne;
    @BindView(R.id.flTurntableTwo)
    FrameLayout flTurntableTwo;
    @BindView(R.id.flTurntableThree)
    FrameLayout flTurntableThree;
    /**
     * unbind() in onDestroyView clears the bound view fields. This is why the async callbacks
     * check views such as ivStart, sivGift or turntableView for null before touching them.
     */
    private Unbinder unbinder;
    private TurntableGiftAdapter giftAdapter;
    /**
     * The selected cost tier: 1, 10 or 30. It is sent to spinTurntable and to the result dialog,
     * restored from "star_type" in setupViews and saved back in onDestroyView.
     */
    private int starType = 1;
    /**
     * Non-null and not yet disposed only while a prize-list request is pending; loadPrizeList uses
     * it as its re-entry guard.
     */
    Disposable listDisposable;
    /**
     * Image of the joy-time gift that was last played, so a repeated event with the same prize
     * does not restart the SVGA animation.
     */
    private String lastPrizeImg = "";
    /**
     * Subscription to the joy-time room event stream. It lives from loadData until onDestroyView.
     */
    private Disposable joyTimeDisposable;
    /**
     * Only one countdown runs at a time. startCountdown disposes the previous one before it
     * replaces this field.
     */
    private Disposable countdownDisposable;
    /**
     * Holds the one-shot request subscriptions so onDestroyView can cancel them together.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    /**
     * In-memory copies of the persisted "showOneTip"/"showTwoTip"/"showThreeTip" flags. A true
     * flag means that tier's tip is no longer shown.
     */
    private boolean oneTipShown = false;
    private boolean twoTipShown = false;
    private boolean threeTipShown = false;
    /**
     * The start-button press animation. It is kept so a new spin or onDestroyView can cancel one
     * that is still running.
     */
    private AnimatorSet animatorSet;
    /**
     * Overlays for the two-step first-run guide. They are shown by showGuide2 and onGuide2Click
     * and hidden by clicks on their roots.
     */
    @BindView(R.id.ivGuide2)
    ImageView ivGuide2;
    @BindView(R.id.ivGuide3)
    ImageView ivGuide3;
    @BindView(R.id.clGuideRoot2)
    ConstraintLayout clGuideRoot2;
    @BindView(R.id.clGuideRoot3)
    ConstraintLayout clGuideRoot3;
    /**
     * Takes no arguments; all state is loaded from preferences and the server once the view is
     * created.
     */
    public static TurntableDialogFragment newInstance() {
        return new TurntableDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme must be set here, before the dialog is created. Setting it in
        // onCreateView would be too late to apply.
        setStyle(STYLE_NORMAL, R.style.TurntableDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window fills the screen, is anchored to the bottom, has
        // no dim and has a transparent background. This lets the layout draw its own backdrop;
        // tapping outside cancels.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        @SuppressLint("InflateParams")
        View root = inflater.inflate(R.layout.dialog_turntable, window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        // Binding must happen before setupViews and loadData, because both touch the bound views
        // directly.
        unbinder = ButterKnife.bind(this, root);
        setupViews();
        loadData();
        return root;
    }

    /**
     * Restores the tip flags and the tier, sizes the wheel image and the progress view, sets up
     * the horizontal prize list and the wheel's turn-end hook, and schedules the first-run guide.
     */
    private void setupViews() {
        oneTipShown = (boolean) SharedPreferenceUtils.get("showOneTip", false);
        twoTipShown = (boolean) SharedPreferenceUtils.get("showTwoTip", false);
        threeTipShown = (boolean) SharedPreferenceUtils.get("showThreeTip", false);
        ViewGroup.LayoutParams layoutParams = ivTurntable.getLayoutParams();
        // The wheel image is a square of screen width minus 31dp. For example, a 1080px-wide
        // screen at density 3 gives 1080 - 93 = 987px per side. The progress view just below uses
        // 30dp, so it is one dp larger.
        layoutParams.height = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getContext(), 31);
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getContext(), 31);
        ivTurntable.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = tpProgress.getLayoutParams();
        layoutParams1.height = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getContext(), 30);
        layoutParams1.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getContext(), 30);
        tpProgress.setLayoutParams(layoutParams1);
        giftAdapter = new TurntableGiftAdapter(R.layout.item_turntable_gift, 103);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTurntableGiftList.setLayoutManager(linearLayoutManager);
        rvTurntableGiftList.setAdapter(giftAdapter);
        // The tier is read before updateTabs runs further down, so the restored tier's tab and tip
        // are the ones shown.
        starType = (int) SharedPreferenceUtils.get("star_type", 1);
        // Starts with every control enabled; only a spin in progress disables them.
        setButtonsEnabled(true);
        // The wheel calls this when its spin animation stops, and that is the only path into
        // onTurnEnd.
        turntableView.setOnTurnEndListener(() -> {
            onTurnEnd();
        });

        updateTabs();
        // The guide shows once. It is delayed 500ms so clRoot has been laid out before
        // onGuide2Click reads its height.
        if (!(boolean)SharedPreferenceUtils.get("showTurntableGuide", false)) {
            tvTurntableSkill.postDelayed(() -> showGuide2(),500);
        }
    }

    /**
     * Runs after the wheel stops. The ivStart check returns early if the view was unbound while
     * the wheel was still spinning.
     */
    private void onTurnEnd() {
        if (ivStart == null) {
            return;
        }
        // Refreshes the recent-prizes list so the prize just won appears in it.
        loadPrizeList();
        setButtonsEnabled(true);
        TtGetResultDialogFragment dialogFragment = TtGetResultDialogFragment.newInstance(starType);
        dialogFragment.setResultListener(new TtGetResultDialogFragment.ResultListener() {
            @Override
            public void onConfirm() {
                // The start button is passed to onViewClicked, so confirming in the result dialog
                // is handled exactly like a tap on that button.
                onViewClicked(ivStart);
            }
        });
        dialogFragment.show(getChildFragmentManager(), "ttresult");
    }

    /**
     * First guide step. The guide image is placed 82dp above the bottom of its overlay, and a tap
     * on the overlay moves on to the second step.
     */
    private void showGuide2() {
        if (ivGuide2 == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGuide2.getLayoutParams();
        layoutParams.bottomMargin = (int) DisplayUtils.getInstance().dipToPxFloat(82);
        ivGuide2.setLayoutParams(layoutParams);
        clGuideRoot2.setVisibility(View.VISIBLE);
        clGuideRoot2.setOnClickListener(this::onGuide2Click);
    }

    /**
     * Second guide step. The guide image is placed near the top by setting its bottom margin to
     * the root height minus 47dp. With a 2000px root at density 3 that is 2000 - 141 = 1859px.
     */
    private void onGuide2Click(View view) {
        clGuideRoot2.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGuide3.getLayoutParams();
        int height = clRoot.getHeight();
        layoutParams.bottomMargin = height - (int) DisplayUtils.getInstance().dipToPxFloat(47);
        ivGuide3.setLayoutParams(layoutParams);
        clGuideRoot3.setVisibility(View.VISIBLE);
        clGuideRoot3.setOnClickListener(this::onGuide3Click);
    }

    /**
     * The flag is saved only after the last step. If the dialog closes during the guide, the whole
     * guide shows again next time.
     */
    private void onGuide3Click(View view) {
        clGuideRoot3.setVisibility(View.GONE);
        SharedPreferenceUtils.put("showTurntableGuide", true);
    }

    /**
     * Turns all interactive controls on or off together. It is called with false when a spin
     * starts and with true after a spin fails, errors or finishes.
     */
    private void setButtonsEnabled(boolean enabled) {
        ivTurntableRule.setEnabled(enabled);
        ivTurntableSkill.setEnabled(enabled);
        tvTurntableSkill.setEnabled(enabled);
        ivTurntableBox.setEnabled(enabled);
        tvTurntableBox.setEnabled(enabled);
        tvTurntableRecord.setEnabled(enabled);
        tvTurntableRanking.setEnabled(enabled);
        ivStart.setEnabled(enabled);
        flTurntableOne.setEnabled(enabled);
        flTurntableTwo.setEnabled(enabled);
        flTurntableThree.setEnabled(enabled);
        tvTtStar.setEnabled(enabled);

    }

    /**
     * Subscribes to joy-time room events and starts the requests for wheel prizes, the draw
     * notice, the box/skill status, the recent-prize list and the remaining star keys. Each
     * request updates its own views independently, so responses may arrive in any order.
     */
    private void loadData() {
        // This subscription is kept apart from requestDisposables and disposed on its own in
        // onDestroyView.
        joyTimeDisposable = IMNetEaseManager.get().getTurnTableJoyTimeEventObservable()
                .subscribe(roomEvent -> onRoomEvent(roomEvent));
        // Fetches the prizes printed on the wheel segments. Each TurntablePrize is copied into a
        // TurntableGiftBean with its name, id and image, in server order.
        LiveApiProvider.getInstance()
                .getApi()
                .getTurntablePrizeList()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<TurntablePrize>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<TurntablePrize>> turntablePrizeServiceResult) {
                        handleResult(turntablePrizeServiceResult);
                    }

                    public void handleResult(ServiceResult<List<TurntablePrize>> serviceResult) {
                        ArrayList<TurntableGiftBean> gifts = new ArrayList<>();
                        for (int i = 0; i < serviceResult.getData().size(); i++) {
                            TurntableGiftBean bean = new TurntableGiftBean();
                            bean.setGiftName(serviceResult.getData().get(i).getPrizeName());
                            bean.setId(serviceResult.getData().get(i).getPrizeId());
                            bean.setGiftImageUrl(serviceResult.getData().get(i).getPrizeImgUrl());

                            gifts.add(bean);
                        }
                        // The wheel gets the segments here. Later, setLuckyPositionId matches a
                        // prize id against the ids set here.
                        turntableView.setData(gifts);

                    }


                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });

        // Fetches the current joy-time state and the recent win notices that fill the message
        // flipper.
        LiveApiProvider.getInstance()
                .getApi()
                .getTurntableDrawNotice()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<TurnTableDrawNotice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<TurnTableDrawNotice> turnTableDrawNoticeServiceResult) {
                        handleResult(turnTableDrawNoticeServiceResult);
                    }

                    public void handleResult(ServiceResult<TurnTableDrawNotice> serviceResult) {
                        // Progress is always updated. The joy-time panel, gift animation and
                        // countdown start only when the state is activated; here they are never
                        // hidden.
                        if (serviceResult.getData().getHappyTimeVo() != null) {
                            tpProgress.setProgress(serviceResult.getData().getHappyTimeVo().getCurrentVal());
                            if (serviceResult.getData().getHappyTimeVo().isActivation()) {
                                setJoyTimeVisible(serviceResult.getData().getHappyTimeVo().isActivation());
                                showJoyTimeGift(serviceResult.getData().getHappyTimeVo().getPrizeImg(), serviceResult.getData().getHappyTimeVo().getPrizeName());
                                // remainTimes is in seconds, while startCountdown expects
                                // milliseconds.
                                startCountdown(serviceResult.getData().getHappyTimeVo().getRemainTimes() * 1000L);
                            }


                        }
                        // Builds one message row per notice and appends it at the end of the
                        // flipper. Live notices in showObtainMessages are instead inserted right
                        // after the row being shown.
                        if (serviceResult.getData().getObtainMsg() != null) {
                            for (int i = 0; i < serviceResult.getData().getObtainMsg().size(); i++) {
                                TurnTableDrawNotice.ObtainMsgBean bean = serviceResult.getData().getObtainMsg().get(i);
                                @SuppressLint("InflateParams")
                                View messageView = getLayoutInflater().inflate(R.layout.item_turntable_message, null);
                                TextView view = messageView.findViewById(R.id.tv_message);
                                view.setTextColor(getResources().getColor(R.color.turntable_message_text));

                                String nicName = bean.getNickName();
                                // Names and prize names longer than five characters are cut to
                                // five plus an ellipsis. For example, "ABCDEFG" becomes
                                // "ABCDE...".
                                if (nicName.length() > 5) {
                                    nicName = nicName.substring(0, 5) + "...";
                                }
                                String prizeName = bean.getPrizeName();
                                if (prizeName.length() > 5) {
                                    prizeName = prizeName.substring(0, 5) + "...";
                                }
                                // The text is built from four colored spans: a fixed greeting, the
                                // nickname, an action word chosen by notice type 1 or other, and
                                // the prize name followed by "X" and the count.
                                view.setText(new MessageView.SpanTextBuilder(view)
                                        .appendSpans("恭喜 ", new ForegroundColorSpan(android.graphics.Color.WHITE))
                                        .appendSpans(nicName + " ", new ForegroundColorSpan(-6886657))
                                        .appendSpans(bean.getType() == 1 ? "获得游戏道具" : "成功兑换", new ForegroundColorSpan(android.graphics.Color.WHITE))
                                        .appendSpans(prizeName + "X" + bean.getPrizeNum(), new ForegroundColorSpan(-4988))
                                        .build());
                                vpMessage.addView(messageView);
                            }

                        }
                    }

                    // A failed notice request leaves the progress view and the message feed empty.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
        // Fetches whether the box and skill features are on and whether the skill is active. This
        // sets the two switch fields that guard the box and skill buttons.
        LiveApiProvider.getInstance()
                .getApi()
                .getTreasureBoxStatus(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<TurntableBoxStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<TurntableBoxStatusBean> turntableBoxStatusBeanServiceResult) {
                        handleResult(turntableBoxStatusBeanServiceResult);
                    }

                    public void handleResult(ServiceResult<TurntableBoxStatusBean> serviceResult) {
                        // The data is read only when the request succeeds. A failed result or a
                        // network error hides the box entry instead.
                        if (serviceResult.isSuccess()) {
                            if (serviceResult.getData().isTreasureBoxSwitch()) {
                                SvgaPlayer.getInstance().playSvga(ivTurntableBox, "SVGA/turntable_box.svga", 0,null);
                            }
                            // Until this runs, both switches stay false, so tapping box or skill
                            // only shows the "try later" toast.
                            treasureBoxSwitch = serviceResult.getData().isTreasureBoxSwitch();
                            skillSwitch = serviceResult.getData().isSkillSwitch();
                            // The animated skill icon needs the skill to be both active and
                            // switched on. An inactive skill always gets the static inactive icon.
                            if (serviceResult.getData().isActivateSkill()) {
                                if (serviceResult.getData().isSkillSwitch()) {
                                    SvgaPlayer.getInstance().playSvga(ivTurntableSkill, "SVGA/turntable_skill.svga", 0,null);
                                }
                            } else {
                                ivTurntableSkill.setImageResource(R.mipmap.ic_turntable_skill_inactive);
                            }

                        } else {
                            tvTurntableBox.setVisibility(View.GONE);
                            ivTurntableBox.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvTurntableBox.setVisibility(View.GONE);
                        ivTurntableBox.setVisibility(View.GONE);
                    }
                });

        // Loads the recent-prizes list shown in the horizontal RecyclerView.
        loadPrizeList();
        // Flipping starts before any message rows exist. Rows added by the notice request or by
        // room events join the cycle later.
        vpMessage.startFlipping();

        // Fetches the remaining star-key count as text. It is shown as-is and cached in
        // StarKeyCache, where refreshStarCount reads it back after a purchase.
        LiveApiProvider.getInstance()
                .getApi()
                .getTurntableRemainTimes(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<String> stringServiceResult) {
                        handleResult(stringServiceResult);
                    }

                    public void handleResult(ServiceResult<String> serviceResult) {
                        if (serviceResult.isSuccess()) {
                            String text = serviceResult.getData();
                            tvTtStar.setText(text);
                            StarKeyCache.getInstance().setStarKeyNum(text);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * 加载道具列表
     */
    private void loadPrizeList() {
        // Only one prize-list request runs at a time. The disposable is captured in onSubscribe
        // and disposed on success or error, which lets the next call, from loadData or onTurnEnd(),
        // start a new request.
        if (listDisposable == null || listDisposable.isDisposed()) {
            LiveApiProvider.getInstance()
                    .getApi()
                    .getLastFifteenDaysPrizes(AuthModel.get().getCurrentUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult<List<TurntablePrize>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The handle is stored before any result arrives, so a second call to
                            // loadPrizeList while this request is pending sees it undisposed and
                            // skips.
                            listDisposable = d;
                        }

                        @Override
                        public void onSuccess(ServiceResult<List<TurntablePrize>> listServiceResult) {
                            handleResult(listServiceResult);
                        }

                        public void handleResult(ServiceResult<List<TurntablePrize>> serviceResult) {
                            // The adapter's whole list is replaced with the server data.
                            giftAdapter.setNewData(serviceResult.getData());
                            // Disposing after a result marks the request finished, which lets the
                            // next loadPrizeList call run.
                            listDisposable.dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(e.getMessage());
                            listDisposable.dispose();
                        }
                    });
        }

	}

    /**
     * INVISIBLE is used instead of GONE, so the gift and joy-time panel keep their layout space
     * and the surrounding views do not shift.
     */
    private void setJoyTimeVisible(boolean activation) {
        sivGift.setVisibility(activation ? View.VISIBLE : View.INVISIBLE);
        clJoyTime.setVisibility(activation ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Plays the joy-time gift SVGA with the prize image and name filled in. It skips the call when
     * the image matches the last one played.
     */
    private void showJoyTimeGift(String prizeImg, String prizeName) {
        if (lastPrizeImg.equals(prizeImg)) {
            return;
        }

        // The image is recorded before parsing finishes, so a second event with the same image
        // arriving during parsing is also skipped.
        lastPrizeImg = prizeImg;
        SvgaPlayer.getInstance().playSvgaWithListener(sivGift,
                "SVGA/turntable_joy_time_gift.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // Parsing completes asynchronously. The animation may finish after the
                        // fragment is removed or its views unbound, so both are checked.
                        if (!isAdded() || sivGift == null) {
                            return;
                        }
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        // "gift_img" and "text" must match the layer keys inside the SVGA asset,
                        // or the prize image and name will not appear.
                        dynamicEntity.setDynamicImage(prizeImg, "gift_img");
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(0xFFFEFEFE);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        // Text size is set in raw pixels on the paint that draws the prize name
                        // inside the animation.
                        textPaint.setTextSize(30);
                        dynamicEntity.setDynamicText(prizeName, textPaint, "text");
                        sivGift.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                        sivGift.setLoops(0);
                        sivGift.startAnimation();
                    }

                });
    }

    /**
     * Handles joy-time updates (event 891) and live win notices (event 271). The attachment is
     * cast to the type that matches each event.
     */
    private void onRoomEvent(RoomEvent roomEvent) {
        switch (roomEvent.getEvent()) {
            case 891: {
                TurnTableJoyTimeAttachment attachment = (TurnTableJoyTimeAttachment) roomEvent.getChatRoomMessage().getAttachment();
                tpProgress.setProgress(attachment.currentVal);
                // Unlike the initial load, this also hides the joy-time views when an event
                // arrives with activation false.
                setJoyTimeVisible(attachment.activation);
                if (attachment.activation) {
                    showJoyTimeGift(attachment.prizeImg, attachment.prizeName);
                    startCountdown(attachment.remainTimes * 1000L);
                }
                break;
            }

            case 271: {
                TurnTableTopNoticeAttachment attachment = (TurnTableTopNoticeAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // Notices are shown only when the attachment carries at least one message.
                if (attachment.turnTableDrawNotice != null && attachment.turnTableDrawNotice.getObtainMsg() != null &&
                        attachment.turnTableDrawNotice.getObtainMsg().size() > 0) {
                    showObtainMessages(attachment.turnTableDrawNotice.getObtainMsg());
                }
                break;
            }
        }
    }

    /**
     * Builds rows the same way as the initial notice load. The action word for type 1 is a shorter
     * variant here.
     */
    private void showObtainMessages(List<TurnTableDrawNotice.ObtainMsgBean> messages) {
        for (int i = 0; i < messages.size(); i++) {
            TurnTableDrawNotice.ObtainMsgBean bean = messages.get(i);
            @SuppressLint("InflateParams")
            View messageView = getLayoutInflater().inflate(R.layout.item_turntable_message, null);
            TextView view = messageView.findViewById(R.id.tv_message);
            view.setTextColor(getResources().getColor(R.color.turntable_message_text));

            String nicName = bean.getNickName();
            if (nicName.length() > 5) {
                nicName = nicName.substring(0, 5) + "...";
            }
            String prizeName = bean.getPrizeName();
            if (prizeName.length() > 5) {
                prizeName = prizeName.substring(0, 5) + "...";
            }
            view.setText(new MessageView.SpanTextBuilder(view)
                    .appendSpans("恭喜 ", new ForegroundColorSpan(android.graphics.Color.WHITE))
                    .appendSpans(nicName + " ", new ForegroundColorSpan(-6886657))
                    .appendSpans(bean.getType() == 1 ? "获得道具" : "成功兑换", new ForegroundColorSpan(android.graphics.Color.WHITE))
                    .appendSpans(prizeName + "X" + bean.getPrizeNum(), new ForegroundColorSpan(-4988))
                    .build());
            int viewCount = vpMessage.getChildCount();
            // Each new row goes right after the one currently shown, so it appears on the next
            // flip. For example, with 3 rows showing index 1, the row is inserted at 2; with an
            // empty flipper it goes at 0.
            int tag = viewCount == 0 ? 0 : vpMessage.getDisplayedChild() + 1;
            vpMessage.addView(messageView, tag);
        }
    }

    /**
     * Restarts the joy-time countdown from endTime milliseconds, ticking once per second on the
     * main thread.
     */
    public void startCountdown(long endTime) {
        // 每次发射的数字是发射的次数 从 0开始(即0,1,2,3,...)
        if(countdownDisposable != null){
            countdownDisposable.dispose();
        }

        // For endTime 5000, take(5) lets ticks q = 0..4 through, which map to 5000, 4000, 3000,
        // 2000 and 1000. The first tick fires immediately because the initial delay is 0.
        countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take((endTime/1000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(q -> Observable.just(endTime - q * 1000))
                .subscribe(q-> updateCountdown(q));

    }

    /**
     * Shows the remaining time as whole seconds minus one and hides the joy-time views on the last
     * tick. The ticks 5000..1000 display 4, 3, 2, 1, 0, and the hide happens at 0.
     */
    private void updateCountdown(Long time) throws Exception {
        int i = (int) (time / 1000)- 1;
        tvTime.setText(TimeUtil.secToTime2((int) (time / 1000) - 1));
        if(i  == 0){
            setJoyTimeVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the selected tier so setupViews restores it the next time the dialog opens.
        SharedPreferenceUtils.put("star_type", starType);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Clears the cached spin result, so a later reader of StarKeyCache does not see this
        // dialog's last result.
        StarKeyCache.getInstance().setTurnResult((TurnTableTurnResult) null);
        if (joyTimeDisposable != null) {
            joyTimeDisposable.dispose();
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // clear() disposes every pending request without making the container unusable.
        requestDisposables.clear();
        // Unbinding is done last because the steps above do not read views. After this, bound
        // fields are cleared, which the callbacks' null checks rely on.
        unbinder.unbind();
    }

    /**
     * Every bound control goes through this one handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.af6, R.id.ad2, R.id.c3_, R.id.af9,
            R.id.c36, R.id.af5, R.id.c39,
            R.id.c38, R.id.l0, R.id.af8, R.id.w2,
            R.id.w4, R.id.w3, R.id.c35})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad2:
                // Every control, including the three cost tabs, stays disabled from here until the
                // turn fails, errors, or the wheel stops in onTurnEnd(). This keeps starType from
                // changing while a turn is in flight.
                setButtonsEnabled(false);
                // Sends the selected tier, the current room's uid and the current user's uid. The
                // response decides the prize and the new key count.
                LiveApiProvider.getInstance()
                        .getApi()
                        .spinTurntable(starType, AvRoomDataManager.get().mCurrentRoomInfo.getUid(), AuthModel.get().getCurrentUid())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult<TurnTableTurnResult>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                requestDisposables.add(d);
                            }

                            @Override
                            public void onSuccess(ServiceResult<TurnTableTurnResult> turnTableTurnResultServiceResult) {
                                handleResult(turnTableTurnResultServiceResult);
                            }

                            public void handleResult(ServiceResult<TurnTableTurnResult> serviceResult) {
                                // On a failed result, server code 11000 opens a dialog whose
                                // confirm action opens the star purchase dialog. Any other failure
                                // shows the server message. Either way the controls are
                                // re-enabled, because the wheel never starts.
                                if (!serviceResult.isSuccess()) {
                                    if (serviceResult.getCode() == 11000) {
                                        new DialogManager(getContext()).showStyledTitledDialog(1,
                                                null,
                                                "参与转盘活动的道具不足",
                                                "购买",
                                                "取消",
                                                this::buyProp
                                        );
                                    } else {
                                        ToastUtils.show(serviceResult.getMessage());
                                    }
                                    setButtonsEnabled(true);
                                    return;
                                }
                                // The skill icon is refreshed from the spin result, since a spin
                                // can change whether the skill is active.
                                if (serviceResult.getData().isActivateSkill()) {
                                    SvgaPlayer.getInstance().playSvga(ivTurntableSkill, "SVGA/turntable_skill.svga", 0,null);

                                } else {
                                    ivTurntableSkill.setImageResource(R.mipmap.ic_turntable_skill_inactive);
                                }
                                List<TurntablePrize> sortedList = serviceResult.getData().getPrizeItemList();
                                //排序
                                Collections.sort(sortedList);
                                // 优先取类型为 19 的奖品, 否则取平台价值最高的
                                TurntablePrize prize = new TurntablePrize();
                                // A type-19 prize wins and ends the loop wherever it sits.
                                // Otherwise the prize with the highest platform value wins, and <=
                                // lets a later prize win a tie. For values [5, 20, 20] the third
                                // prize is picked; for [value 50, type 19] the second is.
                                for (int i = 0; i < serviceResult.getData().getPrizeItemList().size(); i++) {
                                    TurntablePrize turntablePrize = serviceResult.getData().getPrizeItemList().get(i);
                                    if (turntablePrize.getPrizeType() == 19) {
                                        prize = turntablePrize;
                                        break;
                                    } else {
                                        if (prize.getPlatformValue() <= turntablePrize.getPlatformValue()) {
                                            prize = turntablePrize;
                                        }
                                    }
                                }
                                // A type-19 pick is moved to the front of the sorted list. Other
                                // picks keep their sorted position.
                                if (prize.getPrizeType() == 19) {
                                    sortedList.remove(prize); sortedList.add(0, prize);
                                }
                                serviceResult.getData().setPrizeItemList(sortedList);
                                // The result is cached before the press animation starts, so it is
                                // already set when the wheel stops and the turn-end listener calls
                                // onTurnEnd().
                                StarKeyCache.getInstance().setTurnResult(serviceResult.getData());
                                // The wheel lands on the chosen prize's id only after the press
                                // animation ends.
                                playLuckyAnimation(prize.getPrizeId());
                                // The key count is turned into a string by concatenation, both for
                                // the cache and for the label.
                                String remainKey = "" + serviceResult.getData().getRemainKeyNum();
                                StarKeyCache.getInstance().setStarKeyNum(remainKey);
                                tvTtStar.setText(remainKey);

                                // After a successful spin on a tier, that tier's tip is marked as
                                // seen in memory and in preferences. The tip is then never shown
                                // again for that tier.
                                if (starType == 1) {
                                    oneTipShown = true;
                                    SharedPreferenceUtils.put("showOneTip", true);
                                } else if (starType == 10) {
                                    twoTipShown = true;
                                    SharedPreferenceUtils.put("showTwoTip", true);
                                } else if (starType == 30) {
                                    threeTipShown = true;
                                    SharedPreferenceUtils.put("showThreeTip", true);
                                }
                                // Hides every tip right away, since the tier just used no longer
                                // needs one.
                                updateTipVisibility(-1);
                            }

                            private void buyProp() {
                                openStarDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(e.getMessage());
                                setButtonsEnabled(true);
                            }
                        });
                break;
            // Both of these ids close the dialog.
            case R.id.af6:
            case R.id.l0:
                dismiss();
                break;
            // The three tier tabs only set starType and refresh the tab and tip views. The next
            // spin uses the new value.
            case R.id.w2:
                starType = 1;
                updateTabs();
                break;
            case R.id.w4:
                starType = 10;
                updateTabs();
                break;
            case R.id.w3:
                starType = 30;
                updateTabs();
                break;
            // Opens the rules page in a dialog web activity, passing the root height converted to
            // dp so the page can match the dialog's size.
            case R.id.af8:
                DialogWebViewActivity.start(
                        getContext(),
                        UriProvider.JAVA_WEB_URL + "/wanpi/act/turntable-description/",
                        false,
                        true,
                        DimenUtils.px2dip(getContext(), clRoot.getHeight()));
                break;
            case R.id.af9:
            case R.id.c3_:
                // The skill and box entries each have two ids. Both are guarded by the switches
                // from the status request and show a toast while the switch is off.
                if (!skillSwitch) {
                    ToastUtils.show("功能升级请稍后再试");
                    return;
                }
                TtSkillDialogFragment skillDialogFragment = TtSkillDialogFragment.newInstance();
                skillDialogFragment.show(getChildFragmentManager(),
                        "ttSkill");
                break;
            case R.id.af5:
            case R.id.c36:
                if (!treasureBoxSwitch) {
                    ToastUtils.show("功能升级请稍后再试");
                    return;
                }
                // The box, ranking and record dialogs get the root height in pixels so they can
                // size themselves to match this dialog.
                TtBoxDialogFragment dialogFragment = TtBoxDialogFragment.newInstance(clRoot.getHeight());
                dialogFragment.show(getChildFragmentManager(),
                        "ttbox");
                break;
            case R.id.c38:

                TtRankingDialogFragment rankingDialogFragment = TtRankingDialogFragment.newInstance(clRoot.getHeight());
                rankingDialogFragment.show(getChildFragmentManager(),
                        "ttRanking");
                break;
            case R.id.c39:
                TtRecordDialogFragment recordDialogFragment = TtRecordDialogFragment.newInstance(clRoot.getHeight());
                recordDialogFragment.show(getChildFragmentManager(),
                        "ttrecord");
                break;
            case R.id.c35:
                openStarDialog();
                break;
        }
    }

    /**
     * Opened from the star button and from the insufficient-keys dialog. A successful purchase
     * updates the key label through refreshStarCount.
     */
    private void openStarDialog() {
        TtStarDialogFragment starDialogFragment = TtStarDialogFragment.newInstance();
        starDialogFragment.show(getChildFragmentManager(), "ttstart");
        starDialogFragment.setBuySuccessListener(this::refreshStarCount);
    }

    /**
     * Reads the key count the purchase flow stored in StarKeyCache and shows it formatted. The
     * cached text must parse as a number, because it goes through Double.parseDouble; empty text
     * leaves the label unchanged.
     */
    private void refreshStarCount() {
        String s = StarKeyCache.getInstance().getStarKeyNum();
        if (!TextUtils.isEmpty(s)) {
            tvTtStar.setText(NumberUtils.format(Double.parseDouble(s)));
        }
    }

    /**
     * Cancels any earlier press animation, then scales the start button to 85% and back over 180ms
     * on both axes at once.
     */
    private void playLuckyAnimation(long luckyPositionId) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(ivStart, "scaleX", 1, 0.85f, 1);
        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(ivStart, "scaleY", 1, 0.85f, 1);
        scaleXObjectAnimator.setDuration(180);
        scaleYObjectAnimator.setDuration(180);
        animatorSet.play(scaleXObjectAnimator).with(scaleYObjectAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end callback can run after the views were unbound, so the wheel is checked
                // first. Setting the lucky id is what leads the wheel to stop on that prize and
                // later call onTurnEnd.
                if (turntableView != null) {
                    // 设置中奖位置
                    turntableView.setLuckyPositionId(luckyPositionId);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Shows the selected state for the current tier's tab and the unselected state for the other
     * two. It then shows that tier's tip only if the tip was never marked as seen.
     */
    private void updateTabs() {
        ivTurntableOne.setVisibility(starType == 1 ? View.VISIBLE : View.GONE);
        llTurntableOne.setVisibility(starType == 1 ? View.GONE : View.VISIBLE);
        ivTurntableTwo.setVisibility(starType == 10 ? View.VISIBLE : View.GONE);
        llTurntableTwo.setVisibility(starType == 10 ? View.GONE : View.VISIBLE);
        ivTurntableThree.setVisibility(starType == 30 ? View.VISIBLE : View.GONE);
        llTurntableThree.setVisibility(starType == 30 ? View.GONE : View.VISIBLE);
        // For example, starType 10 with twoTipShown false shows only the second tip pair. With
        // twoTipShown true, all tips are hidden.
        if (starType == 1) {
            if (oneTipShown) {
                updateTipVisibility(-1);
            } else {
                updateTipVisibility(starType);
            }
        } else if (starType == 10) {
            if (twoTipShown) {
                updateTipVisibility(-1);
            } else {
                updateTipVisibility(starType);
            }
        }else if (starType == 30) {
            if (threeTipShown) {
                updateTipVisibility(-1);
            } else {
                updateTipVisibility(starType);
            }
        } else {
            updateTipVisibility(starType);
        }
    }

    /**
     * The parameter shadows the field. The visible pair is chosen by the value passed in, and -1
     * hides them all.
     */
    private void updateTipVisibility(int starType) {
        ivTipOne.setVisibility(starType == 1 ? View.VISIBLE : View.GONE);
        tvTipOne.setVisibility(starType == 1 ? View.VISIBLE : View.GONE);
        ivTipTwo.setVisibility(starType == 10 ? View.VISIBLE : View.GONE);
        tvTipTwo.setVisibility(starType == 10 ? View.VISIBLE : View.GONE);
        ivTipThree.setVisibility(starType == 30 ? View.VISIBLE : View.GONE);
        tvTipThree.setVisibility(starType == 30 ? View.VISIBLE : View.GONE);
    }

    /**
     * Set from the box-status response and read by the box and skill click handlers. Both stay
     * false until that response succeeds.
     */
    private boolean treasureBoxSwitch = false;
    private boolean skillSwitch = false;
}
