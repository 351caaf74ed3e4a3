/*
 * Shows a room's mic seats in a RecyclerView and lays ImageViews over each seat for face
 * animations and slot machine results. layoutMicViews reads each seat child's screen position,
 * creates or moves two overlay sets (micImageViews and faceImageViews), and stores seat centre
 * points in AvRoomDataManager.mMicPointMap. Overlays are laid out again after the recycler's top
 * or bottom changes, 500 ms after an adapter is installed, and when a face arrives while fewer
 * than 9 points are stored. Chat room events and EventBus events, registered on attach and
 * released on detach, drive face animations, speaking waves and slot machines, while the blind
 * mode flag picks the adapter and margins.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.MicEventListener;
import com.dratavan.cutesound.avroom.adapter.MicGridAdapter;
import com.dratavan.cutesound.avroom.adapter.NormalMicGridAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomMicAdapter;
import com.dratavan.cutesound.ui.face.AnimFactory;
import com.dratavan.cutesound.ui.widget.SlotMachine.SlotMachineView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceEvent;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceGameRollEvent;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MicroView extends RelativeLayout implements View.OnLayoutChangeListener {


    private Context context;
    private RecyclerView recyclerView;
    /**
     * Gate so a burst of layout changes posts only one relayout; it is cleared when a relayout is
     * posted and set again when relayoutMics runs.
     */
    private boolean layoutPending = true;
    /**
     * Keyed by mic position: child i of the recycler is stored under key i - 1, so the first child
     * is -1, and key 8 holds the VIP overlay. Used for EventBus faces and as the anchor for slot
     * machine views.
     */
    private SparseArray<ImageView> micImageViews;
    /**
     * Same keys as micImageViews, but used for chat room face events and for clearing faces by mic
     * position.
     */
    private SparseArray<ImageView> faceImageViews;

    /**
     * 80dp box whose top-left corner is stored as a seat's point, so each point is that box
     * centred on the seat.
     */
    private int micLayoutWidth;
    private int micLayoutHeight;
    /**
     * 60dp size of each overlay ImageView, which is centred on its seat.
     */
    private int iconWidth;
    private int iconHeight;
    private int[] micOrder = {1, 5, 2, 6, 0, 3, 7, 4, 8};
    private int[] micOrderAlt = {4, 0, 2, 5, 7, 1, 3, 6, 8};
    private MicEventListener microItemClickListener;
    /**
     * Last applied value of isOpenBlind, kept so refreshBlindMode rebuilds the adapter only when
     * the value changes.
     */
    private boolean blindMode;
    private View partyButton;
    private Disposable chatRoomSubscription;

    private TextView statusText;

    public MicroView(Context context) {
        this(context, null);
    }

    public MicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Kept so initAdapter can hand it to any later adapter, and also passed to the current adapter
     * right away.
     */
    public void setOnMicroItemClickListener(MicEventListener microItemClickListener) {
        this.microItemClickListener = microItemClickListener;
        if (recyclerView != null) {
            if(recyclerView.getAdapter() instanceof RoomMicAdapter) {
                ((RoomMicAdapter) recyclerView.getAdapter()).setListener(microItemClickListener);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        // Removing first keeps one registration, since initView already added this listener and a
        // view can be attached more than once.
        recyclerView.removeOnLayoutChangeListener(this);
        recyclerView.addOnLayoutChangeListener(this);
        // Room events are handled through handleRoomEvent until onDetachedFromWindow disposes this
        // subscription.
        chatRoomSubscription = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        handleRoomEvent(roomEvent);
                    }
                });
    }

    /**
     * Applies any blind mode change first, then sets the label for dating states 1 to 4; any other
     * state leaves the text as it was, and with no room info nothing happens.
     */
    public void refreshDatingState() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        refreshBlindMode();
        if (roomInfo.getDatingState() == 1) {
            statusText.setText("嘉宾上座");
        } else if (roomInfo.getDatingState() == 2) {
            statusText.setText("1.嘉宾交流");
        } else if (roomInfo.getDatingState() == 3) {
            statusText.setText("2.心动选人");
        } else if (roomInfo.getDatingState() == 4) {
            statusText.setText("3.公布结果");
        }
    }

    /**
     * Dispatches on the event code, and codes not listed are ignored. 45, 46 and 47 play faces on
     * faceImageViews with different flags (45: p2p only; 46: shuffle and invite; 47: p2p and
     * shuffle), 13 starts speaking waves and 48 clears the sender's face. Each face case casts the
     * message attachment to FaceAttachment.
     */
    private void handleRoomEvent(RoomEvent event) {
        if (event == null || event.getEvent() == 0) return;
        switch (event.getEvent()) {
            case 45:
                showFaceAnimation((FaceAttachment) event.getChatRoomMessage().getAttachment(), true, false, false);
                break;
            case 46:
                showFaceAnimation((FaceAttachment) event.getChatRoomMessage().getAttachment(), false, true, true);
                break;
            case 13:
                updateSpeaking(event.getMicPositionList());
                break;
            case 47:
                showFaceAnimation((FaceAttachment) event.getChatRoomMessage().getAttachment(), true, true, false);
                break;
            case 48:
                clearFaceOnMic((FaceAttachment) event.getChatRoomMessage().getAttachment());
                break;
        }
    }

    /**
     * Looks up the sender's mic position and clears that overlay. A position of -1, the first
     * seat, still passes the check.
     */
    private void clearFaceOnMic(FaceAttachment attachment) {
        int index = AvRoomDataManager.get().getMicPosition(attachment.getUid());
        if (index < -1) return;
        ImageView view = faceImageViews.get(index);
        if (view == null) return;
        view.setImageDrawable(null);
        view.clearAnimation();
    }

    /**
     * A null or empty receiver list draws nothing, and passing isMicSeat true sends the faces to
     * faceImageViews.
     */
    private void showFaceAnimation(FaceAttachment attachment, boolean p2p, boolean shuffle, boolean isInvite) {
        List<FaceReceiveInfo> infos = attachment.getFaceReceiveInfos();
        if (infos != null && infos.size() > 0) {
            showFaceReceives(infos, true, p2p, shuffle, isInvite);
        }
    }

    public SparseArray<ImageView> createMicImageViews() {
        return layoutMicViews(null);
    }

    public RoomMicAdapter getAdapter() {
        return (RoomMicAdapter) recyclerView.getAdapter();
    }

    /**
     * Measures every visible seat child and returns the same array, or a new one when input is
     * null, with each overlay sized iconWidth by iconHeight and placed relative to this view. For
     * example, a target at screen x 300, width 200, with this view at x 0 and a 150 px icon, gives
     * leftMargin 300 + 100 - 75 = 325. Views created here are added as children of this layout.
     */
    public SparseArray<ImageView> layoutMicViews(SparseArray<ImageView> input) {
        if (input == null) {
            input = new SparseArray<>(10);
        }
        SparseArray<Point> pointSparseArray = new SparseArray<>();
        int count = recyclerView.getChildCount();
        Log.d("GiftAnimation", "setMicCenterPoint: count of children: " + count);
        for (int i = 0; i < count; i++) {
            View itemView = recyclerView.getChildAt(i);
            int pos = toMicIndex(i);
            int[] position = new int[2];
            int[] positionNick = new int[2];
            View target = itemView.findViewById(R.id.micro_layout);
            View tvNick = itemView.findViewById(R.id.nick);
            if (target == null) target = itemView;

            // 获取控件在屏幕上的位置，位置存放在position数组中。
            target.getLocationOnScreen(position);
            tvNick.getLocationOnScreen(positionNick);
            //参照view相对位置
            int x = position[0] + target.getWidth() / 2 - micLayoutWidth / 2;
            int y = position[1] + target.getHeight() / 2 - micLayoutHeight / 2;

            ImageView imageView = input.get(pos - 1);
            LayoutParams lp = new LayoutParams(iconWidth, iconHeight);
            target.getLocationOnScreen(position);
            int[] rootLocation = new int[2];
            getLocationOnScreen(rootLocation);
            // Unlike the point above, the margin is made relative to this view's own screen
            // position, because margins are measured inside this RelativeLayout.
            lp.leftMargin = position[0] - rootLocation[0] + target.getWidth() / 2 - iconWidth / 2;
            lp.topMargin = position[1] - rootLocation[1] + target.getHeight() / 2 - iconHeight / 2;
            if (imageView == null) {
                imageView = new ImageView(context);
                input.put(pos - 1, imageView);
                imageView.setLayoutParams(lp);
                addView(imageView);
            } else {
                imageView.setLayoutParams(lp);
            }

            //实际用到的坐标点
            Point point = new Point(x, y);

            //处理VIP
            layoutVipView(input, pointSparseArray, target, i, rootLocation);

            pointSparseArray.put(pos - 1, point);

        }
        try {
            // 房主位与第一个麦位x相同说明布局尚未完成，沿用旧的视图
            Point point = pointSparseArray.get(-1);
            Point pointFirst = pointSparseArray.get(0);
            if (!(point.x == pointFirst.x)) {
                AvRoomDataManager.get().mMicPointMap = pointSparseArray;
            } else {
                return input;
            }
        } catch (Exception e) {
            AvRoomDataManager.get().mMicPointMap = pointSparseArray;
        }
        return input;

    }

    /**
     * Reads fl_vip inside the first child and, if present, centres an overlay 20 px smaller than
     * the seat icon on it, storing its view and point under key 8.
     */
    private void layoutVipView(SparseArray<ImageView> input, SparseArray<Point> pointSparseArray, View target, int index, int[] rootLocation) {
        if (index == 0) {
            View itemView2 = recyclerView.getChildAt(index);
            View vipView = itemView2.findViewById(R.id.fl_vip);
            if (vipView == null) return;
            int[] position2 = new int[2];
            vipView.getLocationOnScreen(position2);
            int x = position2[0] + vipView.getWidth() / 2 - micLayoutWidth / 2;
            int y = position2[1] + vipView.getHeight() / 2 - micLayoutHeight / 2;
            pointSparseArray.put(8, new Point(x, y));
            ImageView vipImageView = input.get(8);
            LayoutParams vipLp = new LayoutParams(iconWidth - 20, iconHeight - 20);
            vipLp.leftMargin = position2[0] - rootLocation[0] + vipView.getWidth() / 2 - vipLp.width / 2;
            vipLp.topMargin = position2[1] - rootLocation[1] + vipView.getHeight() / 2 - vipLp.height / 2;
            if (vipImageView == null) {
                vipImageView = new ImageView(context);
                input.put(8, vipImageView);
                vipImageView.setLayoutParams(vipLp);
                addView(vipImageView);
            } else {
                vipImageView.setLayoutParams(vipLp);
            }
        }

    }

    /**
     * Order matters: partyButton must be found before applyBlindLayout sets its visibility. The
     * sizes and SparseArrays are set afterwards, which works because initAdapter only measures 500
     * ms later.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(this.context, R.layout.layout_micro_view, this);
        recyclerView = findViewById(R.id.recycler_view);
        statusText = findViewById(R.id.tv_state);
        recyclerView.addOnLayoutChangeListener(this);
        partyButton = findViewById(R.id.fl_party);
        partyButton.setOnClickListener(v -> onPartyClick(v));
        blindMode = AvRoomDataManager.get().isOpenBlind();
        applyBlindLayout();
        micLayoutWidth = UIUtil.dip2px(this.context, 80);
        micLayoutHeight = UIUtil.dip2px(this.context, 80);
        iconWidth = UIUtil.dip2px(this.context, 60);
        iconHeight = UIUtil.dip2px(this.context, 60);
        micImageViews = new SparseArray<>(10);
        faceImageViews = new SparseArray<>(10);
    }

    private void onPartyClick(View v) {
        new PartyDialog(getContext()).showDialog();
    }

    private void applyBlindLayout() {
        if (blindMode) {
            // The cast holds because the recycler is a direct child of this RelativeLayout in the
            // inflated layout.
            LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
            // Blind mode has zero side margins, shows the party button and uses MicGridAdapter.
            // Otherwise there are 18dp margins, the button is hidden and NormalMicGridAdapter is used.
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            recyclerView.setLayoutParams(layoutParams);
            partyButton.setVisibility(View.VISIBLE);
            initAdapter(new MicGridAdapter());
        } else {
            LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            recyclerView.setLayoutParams(layoutParams);
            partyButton.setVisibility(View.GONE);
            initAdapter(new NormalMicGridAdapter());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        recyclerView.removeOnLayoutChangeListener(this);
        if (chatRoomSubscription != null) {
            chatRoomSubscription.dispose();
            chatRoomSubscription = null;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only vertical changes trigger a relayout. Posting waits until the current layout pass
        // ends, so child positions are final when they are read.
        if (top != oldTop || bottom != oldBottom) {
            if (layoutPending) {
                layoutPending = false;
                recyclerView.post(() -> relayoutMics());
            }
        }
    }

    public void relayoutMics() {
        // Reopens the gate before measuring, so the next vertical change can post again.
        layoutPending = true;
        micImageViews = layoutMicViews(micImageViews);
        faceImageViews = layoutMicViews(faceImageViews);
    }

    /**
     * Rebuilds the adapter and margins only when the stored flag differs from the room's current
     * blind setting.
     */
    public void refreshBlindMode() {
        if (blindMode == AvRoomDataManager.get().isOpenBlind()) return;
        blindMode = AvRoomDataManager.get().isOpenBlind();
        applyBlindLayout();
    }

    private void initAdapter(RoomMicAdapter adapter) {
        adapter.initRecyclerView(recyclerView);
        adapter.setListener(microItemClickListener);
        // The delay gives the new adapter time to lay out its children before their positions are
        // read; too early and there may be no children to measure.
        recyclerView.postDelayed(() -> resetMicImageViews(), 500);
    }

    private void resetMicImageViews() {
        micImageViews = layoutMicViews(micImageViews);
        faceImageViews = layoutMicViews(faceImageViews);
    }

    /**
     * Each entry is a mic position, and its seat is child pos + 1. For example, pos 2 uses child 3
     * only when more than 3 children exist. Position 8 also starts the VIP wave inside child 0.
     * Seats whose queue entry or member is null are skipped.
     */
    public void updateSpeaking(List<Integer> list) {
        int count = recyclerView.getChildCount();
        if (list.contains(8)) {
            WaveView waveView = recyclerView.getChildAt(0).findViewById(R.id.waveview_vip);
            if (waveView != null) {
                waveView.start();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            int pos = list.get(i);
            if (pos + 1 < count) {
                int position = pos + 1;
                RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(pos);
                // 排除队列里面的"玩家"为null
                if (info == null || info.mChatRoomMember == null) {
                    continue;
                }

                int gender = info.gender;
                // NormalMicGridAdapter draws its own speaking animation; other adapters get the
                // wave started here on the child's iv_wave.
                if (recyclerView.getAdapter() instanceof NormalMicGridAdapter) {
                    ((NormalMicGridAdapter) recyclerView.getAdapter()).playSpeakAnimation(position, gender);
                } else {
                    View itemView = recyclerView.getChildAt(position);
                    ImageView waveImage = itemView.findViewById(R.id.iv_wave);
                    ImageView speakBg = itemView.findViewById(R.id.speak_bg);
                    if (waveImage != null) {
                        showSpeaking(waveImage, speakBg, gender);
                    } else {
                        // reset
                        if (speakBg != null) {
                            speakBg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the child index unchanged, so child i always maps to key i - 1.
     */
    private int toMicIndex(int index) {
        return index;
    }

    private void showSpeaking(ImageView waveImage, ImageView speakBg, int gender) {
        waveImage.setVisibility(View.VISIBLE);
        speakBg.setVisibility(View.VISIBLE);
        playWaveAnimation(waveImage, false);
    }

    /**
     * Over 1200 ms, alpha goes 0.5 to 1 to 0 while both scales grow from 0.7 to 1.19, all in step.
     * The view ends fully transparent but stays VISIBLE, and delay adds a 266 ms start offset.
     */
    private void playWaveAnimation(ImageView waveImage, boolean delay) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alph = ObjectAnimator.ofFloat(waveImage, "alpha", 0.5f, 1.0f, 1.0f, 0.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(waveImage, "scaleX", 0.7f, 1.0f, 1.19f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(waveImage, "scaleY", 0.7f, 1.0f, 1.19f);
        alph.setDuration(1200);
        scaleX.setDuration(1200);
        scaleY.setDuration(1200);
        if (delay) {
            set.setStartDelay(266);
        }
        set.play(alph).with(scaleX).with(scaleY);
        set.start();
    }

    /**
     * Runs on the main thread. When fewer than 9 seat points are stored, overlays are laid out
     * again first so the faces land on current positions. These faces use micImageViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceEvent event) {
        List<FaceReceiveInfo> infos = event.getFaceReceiveInfos();
        if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < 9) {
            micImageViews = layoutMicViews(micImageViews);
            faceImageViews = layoutMicViews(faceImageViews);
        }
        if (infos != null && infos.size() > 0) {
            showFaceReceives(infos, false, true, true, true);
        }
    }

    /**
     * Same method name as the face handler; EventBus chooses between them by event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceGameRollEvent event) {
        showGameRollResult(event.getNick(), event.getResult(), event.getUid());
    }

    /**
     * For each receiver, finds their mic position and overlay, skipping anyone without one.
     * AnimFactory builds a drawable sized to the overlay; on success any running AnimationDrawable
     * is stopped before the new one plays once, and a failed result draws nothing.
     */
    private void showFaceReceives(List<FaceReceiveInfo> infos, boolean isMicSeat, boolean p2p, boolean shuffle, boolean isInvite) {

        for (FaceReceiveInfo faceReceiveInfo : infos) {
            int index = AvRoomDataManager.get().getMicPosition(faceReceiveInfo.getUid());

            if (index < -1) continue;
            final ImageView imageView;
            if (isMicSeat) {
                imageView = faceImageViews.get(index);
            } else {
                imageView = micImageViews.get(index);
            }

            if (imageView == null) continue;

            AnimFactory.getFaceAnimation(faceReceiveInfo, context, imageView.getWidth(), imageView.getHeight(), p2p, shuffle, isInvite)
                    .subscribe((animationDrawable, throwable) -> {
                        if (animationDrawable != null) {
                            Drawable drawable = imageView.getDrawable();
                            if (drawable != null && drawable instanceof AnimationDrawable) {
                                ((AnimationDrawable) drawable).stop();
                                imageView.clearAnimation();
                            }
                            imageView.setImageDrawable(animationDrawable);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            animationDrawable.setOneShot(true);
                            animationDrawable.start();
                        }
                    });
        }
    }

    private void showGameRollResult(String nick, String result, long senderUid) {
        int index = AvRoomDataManager.get().getMicPosition(senderUid);
        if (index < -1) return;
        ImageView imageView = micImageViews.get(index);
        if (imageView == null) return;
        // Reusing the overlay's layout params puts the slot machine at the same spot and size as
        // the seat icon.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        showSlotMachine(lp, result);
    }

    private void showSlotMachine(ViewGroup.LayoutParams lp, String result) {
        // A one-slot array lets the inner Runnable set the reference to null, which a plain final
        // local would not allow.
        final SlotMachineView[] view = {new SlotMachineView(context)};
        view[0].setLayoutParams(lp);
        addView(view[0]);
        view[0].start(result);
        view[0].setShowResultListener(new SlotMachineView.ShowResultListener() {
            @Override
            public void onShowResult() {
                // The slot machine is removed 1.5 s after its result is shown.
                view[0].postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (view[0] != null) {
                            view[0].setVisibility(GONE);
                            removeView(view[0]);
                            view[0] = null;
                        }
                    }
                }, 1500);
            }
        });
    }

    /**
     * Stops adapter work and resets every seat holder, then clears the drawables and animations on
     * both overlay sets. The first loop walks micImageViews by key from -1; the second walks
     * faceImageViews by storage index.
     */
    public void clearAllFaces() {
        getAdapter().disposeAll();

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder instanceof RoomMicAdapter.MicViewHolder) {
                ((RoomMicAdapter.MicViewHolder) holder).reset();
            }
        }

        for (int i = -1; i < micImageViews.size() - 1; i++) {
            ImageView view = micImageViews.get(i);
            if (view != null) {
                view.setImageDrawable(null);
                view.clearAnimation();
            }
        }
        for (int i = 0; i < faceImageViews.size(); i++) {
            ImageView view = faceImageViews.valueAt(i);
            if (view != null) {
                view.setImageDrawable(null);
                view.clearAnimation();
            }
        }
    }

    /**
     * micPosition is used directly as the faceImageViews key, so -1 is the first seat and 8 the
     * VIP seat.
     */
    public void clearFaceAt(int micPosition) {
        ImageView view = faceImageViews.get(micPosition);
        if (view == null) return;
        view.setImageDrawable(null);
        view.clearAnimation();
    }
}
