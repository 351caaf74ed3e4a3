/*
 * Shows a full-screen red-packet popup that holds a queue of packets and always works on the head
 * of the queue. The static starters put the packets into the intent. init reads them, plays an
 * SVGA rain animation once, fills in the sender and text, and picks a background by packet type.
 * Tapping the open button grabs the head packet through RedPacketGrabViewModel while the button
 * spins, then fetches the packet detail and swaps the loading layout for the result layout. Back
 * removes the head packet and, while packets remain, resets the views for the next one instead of
 * closing.
 */
package com.mellador.bibi.redpachet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vallatec.wanpi.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RedPacketBindingBase;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketGrabViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.a5v)
public class RedPacketDialog extends BaseVmActivity implements View.OnClickListener {

    /**
     * Queue of packets; index 0 is the one shown, grabbed and logged, and onBackPressed removes it
     * to move on to the next one.
     */
    private ArrayList<RedPacketInfoV3> redPackets;
    /**
     * Set by spinView and cleared by resetAnimation, so null means no spin is in progress.
     */
    private ObjectAnimator rotateAnimator;
    private SVGAParser svgaParser;
    private RelativeLayout loadingLayout;
    private RelativeLayout resultLayout;

    /**
     * Amount won by the last grab. A request error and a zero result both store 0, and
     * showRedPacketHeader uses this value to choose between showing the amount and showing the
     * not-grabbed text.
     */
    private int luckyAmount;

    private RedPacketDetailListAdapter detailAdapter;

    /**
     * Holds the grab and detail subscriptions so that onDestroy can drop their callbacks once the
     * views are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Type codes are compared only against 6: type 6 selects the room statistics and room
     * background, and any other type takes the server branch.
     */
    private final int roomRedPacketType = 6;
    private final int serverRedPacketType = 7;

    /**
     * Wraps one packet in a single-element list so the activity always reads the same list extra;
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-activity context.
     */
    public static void startWithPacket(Context context, RedPacketInfoV3 redPacketInfo) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<RedPacketInfoV3> redPacketList = new ArrayList<>();
        redPacketList.add(redPacketInfo);
        intent.putExtra("redPacketInfo", redPacketList);
        context.startActivity(intent);
    }

    /**
     * Queues several packets at once under the same extra key that init reads.
     */
    public static void startWithPackets(Context context, ArrayList<RedPacketInfoV3> redPacketList) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", redPacketList);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            redPackets.addAll(intent.getParcelableArrayListExtra("redPacketInfo"));
        }
    }

    @Override
    protected void init() {
        // A missing extra becomes an empty list so that later size checks never meet null; with no
        // packets, init returns before any view is set up.
        redPackets = (ArrayList<RedPacketInfoV3>) getIntent().getSerializableExtra("redPacketInfo");
        if (redPackets == null) {
            redPackets = new ArrayList<>();
        }
        if (ListUtils.isEmpty(redPackets)) {
            return;
        }

        // 加载svga
        svgaParser = new SVGAParser(this);
        // The rain animation is decoded from assets and played for a single loop once ready; a
        // decode error leaves the view without a drawable.
        svgaParser.decodeFromAssets("SVGA/roomInRedPachetRain.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                ((RedPacketBindingBase) mBinding).svgaImageView.setImageDrawable(svgaDrawable);
                ((RedPacketBindingBase) mBinding).svgaImageView.setLoops(1);
                ((RedPacketBindingBase) mBinding).svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

        loadingLayout = ((RedPacketBindingBase) mBinding).loadingLayout;
        resultLayout = ((RedPacketBindingBase) mBinding).resultLayout;
        // Starts in the loading state; the result layout is shown only after a detail response
        // arrives.
        loadingLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);

        ((RedPacketBindingBase) mBinding).setSender(redPackets.get(0).getSender());
        ((RedPacketBindingBase) mBinding).setClick(this);
        ((RedPacketBindingBase) mBinding).tvText.setText(redPackets.get(0).getText());

        ((RedPacketBindingBase) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new RedPacketDetailListAdapter(R.layout.u7, 2);
        ((RedPacketBindingBase) mBinding).recyclerView.setAdapter(detailAdapter);

        // The statistics event and the loading background both follow the head packet's type.
        if (redPackets.get(0).getType() == roomRedPacketType) {
            StatisticManager.Instance().onEvent("Page_Room_RedRoomPopup", "直播间-厅内红包弹窗");
            ((RedPacketBindingBase) mBinding).loadingLayout.setBackgroundResource(R.drawable.c24);
        } else {
            StatisticManager.Instance().onEvent("Page_Room_RedServerPopup", "直播间-全服红包弹窗");
            ((RedPacketBindingBase) mBinding).loadingLayout.setBackgroundResource(R.drawable.c5b);
        }
        // Swipe-back is disabled, so dismissal goes through the close buttons or back, and both
        // reach onBackPressed.
        setSwipeBackEnable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title and fullscreen flags are set before super.onCreate because
        // requestWindowFeature must run before any content view is set.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // Both close ids share the back path, so closing also advances the queue rather than
        // always finishing.
        switch (view.getId()) {
            case R.id.a3m:
            case R.id.a3n:
                onBackPressed();
                break;
            // Open button: with an empty queue it does nothing; otherwise it logs by type, starts
            // the grab request and spins the tapped view.
            case R.id.a3y:
                if (ListUtils.isEmpty(redPackets)) {
                    return;
                }
                if (redPackets.get(0).getType() == roomRedPacketType) {
                    StatisticManager.Instance().onEvent("Btn_Room_RedRoomOpen", "直播间-打开厅内红包");
                } else {
                    StatisticManager.Instance().onEvent("Btn_Room_RedServerOpen", "直播间-打开全服红包");
                }
                // The 500 ms delay holds back the result so the spin shows for a moment. The
                // callback then branches three ways: an error only toasts and leaves the loading
                // layout up; a positive count stores the amount; zero or less counts as not
                // grabbed. Both non-error branches then load the detail.
                disposables.add(((RedPacketGrabViewModel) getViewModel())
                        .grabRedPacket(redPackets.get(0).getRedPacketId())
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((integer, throwable) -> {
                            // 抢到的数量，0 表示没抢到
                            if (throwable != null) {
                                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                if (redPackets.get(0).getType() == roomRedPacketType) {
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetFail", "直播间-厅内红包-没抢到红包页面");
                                } else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetFail", "直播间-全服红包-没抢到红包页面");
                                }
                                luckyAmount = 0;
                            } else if (integer > 0) {
                                if (redPackets.get(0).getType() == roomRedPacketType) {
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetSuc", "直播间-厅内红包-抢到红包页面");
                                } else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetSuc", "直播间-全服红包-抢到红包页面");
                                }
                                // For example, a grab result of 88 is stored here, and the header
                                // later shows 88 with its label and unit.
                                luckyAmount = integer;
                                disposables.add(((RedPacketGrabViewModel) getViewModel())
                                        .getRedPacketDetail(redPackets.get(0).getRedPacketId())
                                        .subscribe(aVoid -> showDetail(aVoid),
                                                error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show()));
                            } else {
                                // A zero or negative result resets the amount to 0, so the header
                                // shows the not-grabbed text while the detail list still appears.
                                luckyAmount = 0;
                                if (redPackets.get(0).getType() == roomRedPacketType) {
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetFail", "直播间-厅内红包-没抢到红包页面");
                                } else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetFail", "直播间-全服红包-没抢到红包页面");
                                }

                                disposables.add(((RedPacketGrabViewModel) getViewModel())
                                        .getRedPacketDetail(redPackets.get(0).getRedPacketId())
                                        .subscribe(aVoid -> showDetailAfterFail(aVoid),
                                                error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show()));
                            }
                        }));
                // The spin starts right after subscribing, so it covers the request and the delay;
                // resetAnimation stops it when the detail is shown.
                spinView(view);
                break;
            case R.id.bvy:
                RedRecordActivity.start(this);
                break;
        }
    }

    /**
     * Hides the loading layout, shows the result layout, stops the spin and fills in the header
     * and list.
     */
    private void showDetail(RedPacketDetail detail) throws Exception {
        loadingLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resetAnimation();
        showRedPacketDetail(detail);
    }

    /**
     * Runs exactly the same steps as showDetail; only the branch that calls it differs.
     */
    private void showDetailAfterFail(RedPacketDetail detail) throws Exception {
        loadingLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resetAnimation();
        showRedPacketDetail(detail);
    }

    /**
     * The header comes from the detail's packet part; the list is given the record items, which
     * replace any earlier rows.
     */
    private void showRedPacketDetail(RedPacketDetail redPacketDetail) {
        showRedPacketHeader(redPacketDetail.getRedPacket());
        detailAdapter.setNewData(redPacketDetail.getRecordItemList());
    }

    private void showRedPacketHeader(RedPacketDetail.RedPacket redPacket) {
        // The sender profile loads asynchronously and fills the header on the main thread; a
        // failure is ignored, so the header keeps whatever it showed before.
        UserModel.get().getUserInfo(redPacket.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> showSenderInfo(userInfo), throwable -> { });
        // The greeting text comes from the queued packet, not from the detail response.
        if (!ListUtils.isEmpty(redPackets)) {
            ((RedPacketBindingBase) mBinding).header.tvText.setText(redPackets.get(0).getText());
        }
        // A non-zero amount shows the amount views and hides the not-grabbed text. Zero does the
        // reverse and uses INVISIBLE, so the hidden amount views keep their space in the layout.
        if (luckyAmount != 0) {
            ((RedPacketBindingBase) mBinding).header.tvAmount.setText(String.valueOf(luckyAmount));
            ((RedPacketBindingBase) mBinding).header.amountLabel.setVisibility(View.VISIBLE);
            ((RedPacketBindingBase) mBinding).header.amountUnit.setVisibility(View.VISIBLE);
            ((RedPacketBindingBase) mBinding).header.tvAmount.setVisibility(View.VISIBLE);

            ((RedPacketBindingBase) mBinding).header.tvNotGrabbed.setVisibility(View.GONE);
        } else {
            ((RedPacketBindingBase) mBinding).header.tvNotGrabbed.setVisibility(View.VISIBLE);

            ((RedPacketBindingBase) mBinding).header.tvAmount.setVisibility(View.INVISIBLE);
            ((RedPacketBindingBase) mBinding).header.amountLabel.setVisibility(View.INVISIBLE);
            ((RedPacketBindingBase) mBinding).header.amountUnit.setVisibility(View.INVISIBLE);
        }
        ((RedPacketBindingBase) mBinding).tvReceiveCount.setText(String.format("领取%s/%s个", redPacket.getReceiveCount(), redPacket.getCount()));
    }

    /**
     * Does nothing for a null user. Level icons load only when the level object exists; gender 1
     * gets one icon and every other value gets the other.
     */
    private void showSenderInfo(UserInfo userInfo) throws Exception {
        if (userInfo != null) {
            ImageLoadUtils.loadAvatar(((RedPacketBindingBase) mBinding).header.ivAvatar, userInfo.getAvatar());
            ((RedPacketBindingBase) mBinding).header.tvNick.setText(userInfo.getNick());
            ((RedPacketBindingBase) mBinding).header.tagView.setVisibility(View.GONE);
            // 财富和魅力等级
            if (userInfo.getUserLevelVo() != null) {
                ImageLoadUtils.loadImage(((RedPacketBindingBase) mBinding).header.ivWealthLevel, userInfo.getUserLevelVo().getWeathLarge());
                ImageLoadUtils.loadImage(((RedPacketBindingBase) mBinding).header.ivCharmLevel, userInfo.getUserLevelVo().getCharmLarge());
            }
            // 性别
            if (userInfo.getGender() == 1) {
                ((RedPacketBindingBase) mBinding).header.ivGender.setImageResource(R.drawable.bd5);
            } else {
                ((RedPacketBindingBase) mBinding).header.ivGender.setImageResource(R.drawable.b8t);
            }

        }
    }

    /**
     * 转圈动画
     */
    private void spinView(View view) {
        /**
         * 设置旋转动画
         */
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0, 360);
        rotateAnimator.setDuration(1000);
        // A repeat count of 5 gives six one-second turns, about 6 s in all, unless resetAnimation
        // ends the spin early when the detail arrives.
        rotateAnimator.setRepeatCount(5);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

        rotateAnimator.start();
    }

    /**
     * Ends any running spin, drops the animator and re-attaches this activity as the click view's
     * listener; it runs for every detail display and again on destroy.
     */
    private void resetAnimation() {
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                // end() jumps the view to its final value of 360 degrees, so the button stops
                // facing front rather than mid-turn.
                rotateAnimator.end();
            }
            rotateAnimator = null;
        }
        ((RedPacketBindingBase) mBinding).clickView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetAnimation();
        // Clearing drops pending grab and detail callbacks so they cannot touch the views of a
        // destroyed activity.
        disposables.clear();
        redPackets.clear();
    }

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * onClick casts the view model back to RedPacketGrabViewModel, so an override must still
     * return that type.
     */
    protected RedPacketGrabViewModel createViewModel() {
        return new RedPacketGrabViewModel();
    }

    @Override
    public void onBackPressed() {
        // Removes the packet just shown. If another remains, the views go back to the loading
        // state for it and the activity stays open. Example: with three queued, the first back
        // shows the second, the next back shows the third, and the third back finishes.
        if (redPackets.size() > 0) {
            redPackets.remove(0);
        }
        if (redPackets.size() > 0) {
            RedPacketInfoV3 redPacketInfo = redPackets.get(0);
            // A null entry skips the reset and falls through to super.onBackPressed, closing the
            // popup even if more packets follow it.
            if (redPacketInfo != null) {
                ((RedPacketBindingBase) mBinding).setSender(redPacketInfo.getSender());
                // 还原初始设置
                loadingLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                ((RedPacketBindingBase) mBinding).tvText.setText(redPacketInfo.getText());
                if (redPacketInfo.getType() == roomRedPacketType) {
                    ((RedPacketBindingBase) mBinding).loadingLayout.setBackgroundResource(R.drawable.c24);
                } else {
                    ((RedPacketBindingBase) mBinding).loadingLayout.setBackgroundResource(R.drawable.c5b);
                }
                return;
            }
        }

        super.onBackPressed();
    }
}
