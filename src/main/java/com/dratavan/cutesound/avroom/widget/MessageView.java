/*
 * Shows a room's public chat as a RecyclerView inside a FrameLayout, with a tappable "bottom tip"
 * overlay. On each attach it reloads the room's cached messages from AvRoomDataManager and
 * subscribes to the room's message processor. dispatchMessage inserts the current user's own
 * box-prize rows at once and hands every other message to a MessageBatcher built around the
 * adapter. The atBottom flag, changed by touches, scroll-idle checks and tip taps, decides whether
 * a new row scrolls the list or reveals the tip. ChatMessageAdapter picks a renderer per row from
 * the message type and the attachment's first/second codes, builds styled text with
 * SpanTextBuilder, and turns taps and long presses into user-card, follow, PK-detail and @-mention
 * events.
 */
package com.dratavan.cutesound.avroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatec.live.holder.IndexHolder;
import com.vallatec.live.svga.NinePatchLoader;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.gift.GiftDialog.GiftSendListener;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.ClickSpan;
import com.dratavan.cutesound.common.widget.ImageSpan;
import com.dratavan.cutesound.common.widget.TagSpan;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.cutesound.ui.widget.SlotMachine.SlotMachineView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.cutesound.utils.InvisibleCharUtil;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.SmallGiftForIMBean;
import com.dratavan.xchat_android_core.im.attachment.RoomTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceGameRollAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkV3Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.event.RoomAitEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.face.FaceInfo;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtil;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Chat list widget built entirely in code. The `messages` list below is the same object the
 * adapter reads, so every add or remove on it must be followed by the matching adapter notify
 * call, or RecyclerView's positions drift from the data.
 */
public class MessageView extends FrameLayout {
    private RecyclerView recyclerView;
    /**
     * Created in init with the adapter and a callback that runs scrollOrShowTip; started in init,
     * which runs from the constructor, and released in onDetachedFromWindow.
     */
    private com.dratavan.cutesound.utils.chatroom.MessageBatcher messageDispatcher;
    private ChatMessageAdapter adapter;
    /**
     * Shared by reference with ChatMessageAdapter through setMessages. It is a LinkedList so
     * trimming can call removeFirst cheaply. It is refilled, not replaced, from AvRoomDataManager
     * on each attach, so it holds the room's rows but is a separate list object.
     */
    private LinkedList<ChatRoomMessage> messages = new LinkedList<>();
    private Context context;
    /**
     * Pixel sizes converted from dp once in init and reused by every bind, so binding does no
     * density math for them.
     */
    private int newUserIconSize;
    private int badgeHeight;
    private int tagSpacing;
    private MXLinearLayoutManager layoutManager;
    /**
     * Handle of the one-shot two-second timer started by scheduleInitialScroll; disposed on detach
     * so the callback cannot touch the list after the view is gone.
     */
    private Disposable initialScrollDisposable;
    /**
     * Handle of the three-second timer that re-enables auto-scroll after a finger lifts; each new
     * touch-down or move disposes it so a pending resume cannot fire mid-drag.
     */
    private Disposable scrollDelayDisposable;
    private GiftSendListener giftDialogListener;
    /**
     * May be null; every adapter path that uses it checks for null first, so follow, detail and @
     * taps do nothing until setOnClick has been called.
     */
    private MessageClickListener clickListener;
    /**
     * Subscription to the room's message processor made in onAttachedToWindow.
     * onDetachedFromWindow disposes it without a null check, relying on attach having run first.
     */
    private Disposable msgDisposable;
    private TextView bottomTipView;
    /**
     * Guard so only one trim is in flight. Set in trimOldMessages, cleared in onTrimDone or
     * onTrimError; while it is true further trim requests return at once.
     */
    private boolean trimming;
    /**
     * True when incoming rows should pull the list to the newest row; false while the user is
     * touching or reading history. Volatile because resumeAutoScroll writes it from an RxJava
     * timer, which by default runs on the computation scheduler rather than the main thread.
     */
    private volatile boolean atBottom;
    private int badgeWidth;
    private int giftIconSize;
    /**
     * Opaque ARGB colours (alpha byte FF) applied through ForegroundColorSpan by the render
     * methods. Several names share one value, so choose by the hex value rather than the name.
     */
    private final int colorOrange = 0xFFFFA900;
    private final int colorRed = 0xFFFF5C9D;
    private final int colorCoral = 0xFFFF5C9D;
    private final int colorGold = 0xFFFFD77C;
    private final int colorWhite = 0xFFFFFFFF;
    private final int colorPink = 0xFFF7D85B;
    private final int colorGray = 0xFF4FE4FF;
    private final int colorBright = 0xFFFFFFFF;
    private final int colorPale = 0xFFF36FA7;
    private final int colorPeach = 0xFFFFEC84;

    /**
     * Stores the listener the adapter calls for room follow, user follow, gift-card detail, PK
     * detail and @ actions; passing null switches those actions off.
     */
    public void setOnClick(MessageClickListener l) {
        clickListener = l;
    }

    public void setGiftDialogBtnClickListener(GiftSendListener l) {
        giftDialogListener = l;
    }

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. atBottom starts true so the first messages scroll into view,
     * and init builds the list, tip and batcher before the view can be attached.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        atBottom = true;
        init(context);
    }

    /**
     * Rebuilds the visible list from the room's cache each time the view is attached, then starts
     * listening for new messages. The view can therefore be detached and re-attached, or
     * re-created, without losing the chat shown so far.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rows cached by the room replace this view's list on each attach, so the chat
        // survives the view being re-created.
        List<ChatRoomMessage> data = AvRoomDataManager.get().getChatRoomMessages();
        // Clearing before addAll replaces rather than appends, so a second attach does not show
        // every cached row twice.
        messages.clear();
        if (!ListUtils.isEmpty(data)) {
            messages.addAll(data);
        }
        // A full data-set change is used because the whole list was swapped; item-level notifies
        // would not describe it.
        adapter.notifyDataSetChanged();
        // Jumps, without animation, so the newest cached row is at the bottom of the screen right
        // after attach.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Items from the processor are cast to ChatRoomMessage and passed to onNewMessage. No
        // observeOn is applied, so they arrive on whatever thread the processor emits from. The
        // Disposable is kept so detach can stop delivery.
        msgDisposable = AvRoomDataManager.get().getChatRoomMsgProcessor()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleMessage((ChatRoomMessage) o);
                    }

                    public void handleMessage(ChatRoomMessage msg) throws Exception {
                        onNewMessage(msg);
                    }
                });
    }

    /**
     * Stops every asynchronous source that could call back into the views: the message
     * subscription, both timers and the batcher. The super call comes last, after all of them are
     * stopped.
     */
    @Override
    protected void onDetachedFromWindow() {
        msgDisposable.dispose();
        if (scrollDelayDisposable != null) {
            scrollDelayDisposable.dispose();
        }
        if (initialScrollDisposable != null) {
            initialScrollDisposable.dispose();
        }
        if (messageDispatcher != null) {
            messageDispatcher.release();
        }
        super.onDetachedFromWindow();
    }

    public void refresh() {
    }

    /**
     * This view's messages list, which the adapter keeps reading, is emptied down to the first
     * row of the room's message list (AvRoomDataManager), the one the room's own clear keeps, and
     * the adapter is notified.
     */
    public void clearMessages() {
        if (adapter != null) {
            // adapter.getMessages() returns the same list as `messages`, so this clear empties
            // both, and the add that follows on `messages` is what the adapter then shows.
            adapter.getMessages().clear();
            List<ChatRoomMessage> data = AvRoomDataManager.get().getChatRoomMessages();
            if (!ListUtils.isEmpty(data)) {
                // Only the room cache's first row is put back, and only when that cache is
                // non-empty; with an empty cache the list stays empty.
                messages.add(data.get(0));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Pauses auto-scroll while the finger is down. Down and move cancel any pending resume and
     * clear atBottom, so arriving messages reveal the tip instead of yanking the list from under
     * the finger. Returning false leaves the touch to RecyclerView, which still scrolls normally.
     */
    private boolean onRecyclerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (scrollDelayDisposable != null) {
                    scrollDelayDisposable.dispose();
                }
                atBottom = false;
                break;
            // On lift or cancel a fresh three-second Single.timer is stored; only its single
            // emission reaches resumeAutoScroll, and a touch before then disposes it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指离开3秒后恢复自动滚动
                scrollDelayDisposable = Single.timer(3000L,
                        TimeUnit.MILLISECONDS)
                        .subscribe(l -> resumeAutoScroll(l));
        }
        return false;
    }

    /**
     * Only flips the flag; it does not scroll. The list catches up at the next incoming message,
     * when scrollOrShowTip sees atBottom true, and the tip hides once that scroll settles at the
     * last row.
     */
    private void resumeAutoScroll(Long l) throws Exception {
        atBottom = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Builds the child views in code: the list fills the frame with side and bottom margins, the
     * tip sits centred over its bottom edge, and the batcher is created last because it needs the
     * finished adapter.
     */
    private void init(Context context) {
        this.context = context;
        // dp values converted through Utils.dip2px: badge 25×11, new-user icon 11, gift icon 14.
        // These are the sizes SpanTextBuilder calls use later.
        badgeWidth = Utils.dip2px(context, 25.0F);
        badgeHeight = Utils.dip2px(context, 11.0F);
        newUserIconSize = Utils.dip2px(context, 11.0F);
        giftIconSize = Utils.dip2px(context, 14.0F);
        tagSpacing = Utils.dip2px(context, 20.0F);
        // Vertical and not reversed, so index 0 is at the top and the newest row is the last
        // index; every jump to the newest row therefore targets getItemCount() - 1.
        layoutManager = new MXLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 59 dp bottom margin is the base that setBottomOffset adds to; the 80 dp right margin
        // keeps the chat clear of the frame's right side.
        params.rightMargin = Utils.dip2px(context, 80.0F);
        params.leftMargin = Utils.dip2px(context, 15.0F);
        params.bottomMargin = Utils.dip2px(context, 59.0F);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(params);
        // Overscroll glow is turned off so the list edge stays still when the user drags past
        // either end.
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setOnTouchListener((v, e) -> onRecyclerTouch(v, e));
        addView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are spaced by a divider decoration drawn in the transparent colour, so only the gap
        // shows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation(),
                3, R.color.transparent));
        adapter = new ChatMessageAdapter(getContext());
        // The adapter receives this view's own list, not a copy; see the note on `messages`.
        adapter.setMessages(messages);
        recyclerView.setAdapter(adapter);
        // Tip is a fixed 100×30 dp text button at the bottom centre with the same 59 dp bottom
        // margin as the list, so it overlaps the list's lower edge. It starts hidden.
        bottomTipView = new TextView(context);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                Utils.dip2px(context, 100.0F), Utils.dip2px(context, 30.0F));
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        p.bottomMargin = Utils.dip2px(context, 59.0F);
        bottomTipView.setBackgroundResource(R.drawable.bg_messge_view_bottom_tip);
        bottomTipView.setGravity(Gravity.CENTER);
        bottomTipView.setText(context.getString(R.string.message_view_bottom_tip));
        bottomTipView.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_00d6f2));
        bottomTipView.setLayoutParams(p);
        bottomTipView.setVisibility(GONE);
        // Tapping the tip jumps straight (not smoothly) to the newest row, hides the tip and turns
        // auto-scroll back on.
        bottomTipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                atBottom = true;
                bottomTipView.setVisibility(GONE);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
        addView(bottomTipView);
        // When a scroll settles, decides whether the user is at the bottom. NO_POSITION means no
        // row is fully visible, for example an empty list or one row taller than the list, and
        // that counts as bottom. When the last row is fully visible the tip hides and a trim is
        // tried, so rows pile up past 200 while the user reads history and are cut back only on
        // return.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int last = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (last == RecyclerView.NO_POSITION) {
                        atBottom = true;
                    }
                    if (last == adapter.getItemCount() - 1) {
                        bottomTipView.setVisibility(GONE);
                        atBottom = true;
                        trimOldMessages();
                    }
                }
            }
        });

        // The batcher gets the adapter and a callback that runs scrollOrShowTip, so rows added
        // through it follow the same scroll-or-tip rule as directly inserted ones.
        messageDispatcher = new com.dratavan.cutesound.utils.chatroom.MessageBatcher(adapter, () -> {
            scrollOrShowTip();
        });
        messageDispatcher.start();
    }

    /**
     * Callbacks the adapter fires from row taps: room follow from the followed-room tip, user
     * follow from the follow button, gift detail from a VIP-card row, the two PK details from PK
     * result rows, and onAitUser from the welcome button on entry rows.
     */
    public interface MessageClickListener {
        void onRoomFollow();

        void onUserFollow(long uid);

        void onGiftDetail(GiftInfo giftInfo);

        void onPkV3Detail(PkDataBean pkDataBean);

        void onPkDetail(PkInfoBean roomPkInfo);

        void onAitUser(String account, long uid);
    }

    /**
     * Starts a one-shot two-second timer whose tick runs on the main thread and smooth-scrolls to
     * the newest row. Observable.timer emits once, so if the list is still empty at that moment
     * nothing happens and there is no retry.
     */
    public void scheduleInitialScroll() {
        initialScrollDisposable = Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> scrollToLatest(l));
    }

    /**
     * Acts only when rows exist; the dispose after the scroll just releases the already-finished
     * timer handle.
     */
    private void scrollToLatest(Long l) throws Exception {
        if (adapter.getMessages().size() > 0 && recyclerView != null) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            if (initialScrollDisposable != null) {
                initialScrollDisposable.dispose();
            }
        }
    }

    /**
     * offset is in dp and is added to the 59 dp base for both the list and the tip, so they move
     * together: offset 0 gives 59 dp, offset 41 gives 100 dp.
     */
    public void setBottomOffset(int offset) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.bottomMargin = Utils.dip2px(context, offset != 0 ? 59 + offset : 59);
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) bottomTipView.getLayoutParams();
        lp2.bottomMargin = Utils.dip2px(context, offset != 0 ? 59 + offset : 59);
        bottomTipView.setLayoutParams(lp2);
    }

    /**
     * Public entry used by the processor subscription; it forwards to dispatchMessage unchanged.
     */
    public void onNewMessage(ChatRoomMessage message) {
        dispatchMessage(message);
    }

    /**
     * Null messages are dropped. A box-prize row whose uid is the current user is appended and
     * shown at once instead of waiting on the batcher; every other message, and other users' box
     * prizes, go to the batcher.
     */
    public void dispatchMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        // 自己的宝箱中奖消息直接插入，其余交给批量分发
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && message.getAttachment() instanceof RoomBoxPrizeAttachment) {
            if (((RoomBoxPrizeAttachment) message.getAttachment()).getUid() == AuthModel.get().getCurrentUid()) {
                // The add goes to the shared list, so after it getItemCount() - 1 is the new row's
                // index: with 10 rows the list grows to 11 and position 10 is notified.
                messages.add(message);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                scrollOrShowTip();
            } else {
                messageDispatcher.dispatch(message);
            }
        } else {
            messageDispatcher.dispatch(message);
        }
    }

    /**
     * Runs only above 200 rows and only when no trim is running. removeCount is a quarter by
     * integer division, fixed before the asynchronous step: 201 rows give 50, 240 rows give 60.
     * The list is emitted on the io scheduler and the removal happens on the main thread.
     * CheckResult is suppressed because the returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    private void trimOldMessages() {
        if (messages.size() > 200) {
            if (!trimming) {
                trimming = true;
            } else {
                return;
            }
            final int removeCount = messages.size() / 4;
            Observable.create((ObservableOnSubscribe<Object>) emitter -> removeOldMessages(removeCount, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((Consumer<Throwable>) error -> onTrimError(error))
                    .subscribe(list -> onTrimDone(removeCount, (List) list), error -> onTrimError(error));
        }
    }

    /**
     * Emits the list. The oldest rows are removed from its head in onTrimDone, on the main thread.
     */
    private void removeOldMessages(int removeCount, ObservableEmitter emitter) throws Exception {
        emitter.onNext(messages);
    }

    /**
     * Clears the guard so the next scroll-idle at the bottom can try again; both the doOnError
     * hook and the subscriber's error path lead here.
     */
    private void onTrimError(Throwable throwable) throws Exception {
        trimming = false;
    }

    /**
     * Runs on the main thread. It removes removeCount rows from the head, then reports them as one
     * range at 0, so 240 rows with removeCount 60 leave 180 rows. Only this view's list shrinks;
     * the AvRoomDataManager cache keeps its rows, so a later attach reloads them all.
     */
    private void onTrimDone(int removeCount, List list) throws Exception {
        for (int i = 0; i < removeCount; i++) {
            messages.removeFirst();
        }
        adapter.notifyItemRangeRemoved(0, removeCount);
        trimming = false;
    }

    /**
     * Decides what a new row does to the viewport. At the bottom the list smooth-scrolls to the
     * newest row. Away from it the tip is shown, but past 300 rows the list scrolls anyway: 301
     * rows shows the tip and still scrolls to row 300.
     */
    private void scrollOrShowTip() {
        if (!atBottom) {
            bottomTipView.setVisibility(View.VISIBLE);
            if (adapter.getItemCount() > 300) {
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Caches the child views of list_item_chatrrom_msg so binds skip repeated findViewById. Each
     * row has two display modes: sysTipsText for one-line notices, and msgContainer with avatar,
     * nick, badges and a bubble for text and face rows. Holders are reused, so each bind must set
     * every view it depends on.
     */
    class MessageHolder extends RecyclerView.ViewHolder {
        private TextView sysTipsText;
        private CircleImageView avatar;
        private TextView avatarTag;
        private TextView nick;
        private ImageView wealthIcon;
        private ImageView charmIcon;
        private TextView contentText;
        private LinearLayout faceContainer;
        private LinearLayout chatContentLayout;
        private ConstraintLayout msgContainer;
        private LinearLayout rootLayout;
        // 头衔
        private View userTitleContainer;
        /**
         * Title text inside userTitleContainer; renderUserExtras shows the container only when the
         * extension carries a non-empty title.
         */
        private TextView userTitleText;
        private View defUserIcon;
        // 用户铭牌
        private View nameplateContainer;
        /**
         * Nameplate image whose container width renderNameplate resizes to the bitmap's aspect
         * ratio.
         */
        private ImageView nameplateImage;
        private TextView nameplateNick;

        public MessageHolder(View itemView) {
            super(itemView);
            sysTipsText = itemView.findViewById(R.id.tv_sys_tips_msg);
            avatar = itemView.findViewById(R.id.tv_im_avatar);
            avatarTag = itemView.findViewById(R.id.tv_im_avatar_tag);
            nick = itemView.findViewById(R.id.tv_im_nick);
            wealthIcon = itemView.findViewById(R.id.img_im_caifu);
            charmIcon = itemView.findViewById(R.id.img_im_meili);
            contentText = itemView.findViewById(R.id.tv_content);
            faceContainer = itemView.findViewById(R.id.face_container);
            chatContentLayout = itemView.findViewById(R.id.ll_chat_content);
            msgContainer = itemView.findViewById(R.id.ll_msg_container);
            rootLayout = itemView.findViewById(R.id.ll_root);
            // 头衔
            userTitleContainer = itemView.findViewById(R.id.cl_user_title_container);
            userTitleText = itemView.findViewById(R.id.tv_usertitle);
            defUserIcon = itemView.findViewById(R.id.iv_defuser);
            // 用户铭牌
            nameplateContainer = itemView.findViewById(R.id.cl_user_nameplate_container);
            nameplateImage = itemView.findViewById(R.id.iv_user_nameplate);
            nameplateNick = itemView.findViewById(R.id.tv_iv_user_nameplate_nick);
        }
    }

    /**
     * Single-view-type adapter over the list shared with MessageView. It is also the click and
     * long-click listener for its rows; each clickable view carries its ChatRoomMessage as the
     * view tag, and the handlers read the message back from that tag.
     */
    public class ChatMessageAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {
        private List<ChatRoomMessage> messages;
        private Context context;
        /**
         * Account resolved by the most recent onClick or onLongClick; it is a field, so it is
         * reused across calls rather than reset each time.
         */
        private String targetAccount;

        ChatMessageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            recycleHolder((MessageHolder) holder);
        }

        public void recycleHolder(MessageHolder holder) {
            super.onViewRecycled(holder);
        }

        /**
         * Keeps the caller's list itself, so later changes made by MessageView are what
         * getItemCount and binding see.
         */
        public void setMessages(List<ChatRoomMessage> messages) {
            this.messages = messages;
        }

        public List<ChatRoomMessage> getMessages() {
            return messages;
        }

        /**
         * Appends without notifying; the caller must send the matching adapter notify call
         * afterwards.
         */
        public void addMessage(ChatRoomMessage message) {
            this.messages.add(message);
        }

        public void addAllMessages(List<ChatRoomMessage> messages) {
            this.messages.addAll(messages);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * Inflated with attachToRoot false because RecyclerView attaches item views itself.
         */
        public MessageHolder createHolder(ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolderAt((MessageHolder) holder, position);
        }


        /**
         * position indexes straight into the shared list, so the list and the adapter's
         * notifications must agree or get() is out of range.
         */
        public void bindHolderAt(MessageHolder holder, int position) {
            bindMessage(holder, messages.get(position));
        }


        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Resets the holder, then routes to one renderer. Both display modes are hidden first, so
         * a message that no branch renders leaves the row empty rather than showing a recycled
         * row's content. Any exception is caught and logged, so one malformed message cannot stop
         * the list from binding.
         */
        protected void bindMessage(MessageHolder holder, ChatRoomMessage message) {
            if (message == null) {
                return;
            }
            try {
                holder.sysTipsText.setVisibility(View.GONE);
                // contentText here is the one-line notice view (sysTipsText), not
                // holder.contentText inside the bubble; the custom-type renderers below write to
                // this notice view.
                TextView contentText = holder.sysTipsText;
                holder.msgContainer.setVisibility(View.GONE);
                // The notice colour is reset to white on every bind because several renderers
                // change it or rely on the default.
                contentText.setTextColor(context.getResources().getColor(R.color.white));
                contentText.setOnClickListener(this);
                contentText.setTag(message);
                // The row, the notice view and the bubble text each carry the message as their
                // tag, since onClick and onLongClick read it back from whichever view was tapped.
                holder.rootLayout.setOnClickListener(this);
                holder.rootLayout.setTag(message);
                holder.contentText.setOnClickListener(this);
                holder.contentText.setOnLongClickListener(this);
                holder.contentText.setTag(message);
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    // Plain tips use colorGray. A tip whose content is exactly "礼物特效" or is empty
                    // stays hidden, because the empty branch below leaves the visibility reset
                    // above in place.
                    contentText.setTextColor(colorGray);
                    String tip = message.getContent();
                    if ("礼物特效".equals(tip) || TextUtils.isEmpty(tip)) {
                    } else {
                        contentText.setText(tip);
                        contentText.setVisibility(View.VISIBLE);
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    renderText(message, holder);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    // The adapter position is passed as well; the welcome button looks up the
                    // row's current position when it is tapped.
                    renderMemberIn(message, contentText, holder.getAdapterPosition());
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    // Custom attachments are routed by a (first, second) code pair; an unmatched
                    // second value within a known first value falls through with nothing rendered,
                    // so the row stays empty.
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    int first = attachment.getFirst();
                    int second = attachment.getSecond();
                    // first 2: room tips. first 3: second 31 or 33 go to renderGiftOrLucky, 36 to
                    // renderGift, 37 to renderAllGift and 38 to renderVipCardUse.
                    if (attachment.getFirst() == 2) {
                        RoomTipAttachment roomTipAttachment = (RoomTipAttachment) attachment;
                        renderRoomTip(message, contentText, roomTipAttachment, holder.getAdapterPosition());
                    } else if (attachment.getFirst() == 3) {
                        if (second == 31 || second == 33) {
                            renderGiftOrLucky(contentText, (GiftAttachment) attachment);
                        } else if (second == 36) {
                            renderGift(contentText, (GiftAttachment) attachment);
                        } else if (second == 37) {
                            AllGiftAttachment roomTipAttachment = (AllGiftAttachment) attachment;
                            renderAllGift(contentText, roomTipAttachment);
                        } else if (second == 38) {
                            renderVipCardUse(contentText, (GiftAttachment) attachment);
                        }
                    } else if (attachment.getFirst() == 12) {
                        if (second == 123) {
                            renderMultiGift(contentText, attachment);
                        } else {
                            renderMultiGiftOrLucky(contentText, attachment);
                        }
                    } else if (attachment.getFirst() == 9) {
                        try {
                            if (attachment.getSecond() == 91) {
                                renderFace(holder, (FaceAttachment) attachment, message);
                            } else if (attachment.getSecond() == 92) {
                                renderFaceGameRoll(holder, (FaceGameRollAttachment) attachment, message);
                            }
                        } catch (Exception e) {
                            Log.e("alex", "公屏表情消息报错了：" + e.getMessage());
                            holder.msgContainer.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    } else if (first == 16) {
                        if (second == 161) {
                            renderMagic(contentText, (MagicAttachment) attachment, message);
                        } else if (second == 162) {
                            renderMagicAllMic(contentText, (MagicAllMicAttachment) attachment, message);
                        }
                    } else if (first == 8) {
                        if (second != 81 && !TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) {
                            contentText.setVisibility(View.GONE);
                        } else {
                            contentText.setVisibility(View.GONE);
                        }
                    } else if (first == 18) {
                        if (second == 181) {
                            renderKickedFromRoom(contentText, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 20) {
                        if (second == 202) {
                            renderHighQualityTip(contentText);
                        } else if (second == 201) {
                            // do nothing
                        } else if (second == 206) {
                            ScreenTipsAttachment screenTipsAttachment = (ScreenTipsAttachment) message.getAttachment();
                            renderCrossRoomInvite(contentText, screenTipsAttachment.isNotAcceptPkInvite());
                        } else if (second == 204) {
                            // 禁言提示
                            RoomTipsAttachment tipsAttachment = (RoomTipsAttachment) message.getAttachment();
                            // An empty tip hides the row. The one unmute text is shown only to the
                            // user it names (targetUid equals the current uid); every other tip is
                            // shown to everyone.
                            if (!TextUtils.isEmpty(tipsAttachment.getTips())) {
                                if (tipsAttachment.getTips().equals("系统：当前账户禁言状态已解除")) {
                                    if (AuthModel.get().getCurrentUid() == tipsAttachment.getTargetUid()) {
                                        renderTextTip(contentText, tipsAttachment.getTips());
                                    } else {
                                        contentText.setVisibility(View.GONE);
                                    }
                                } else {
                                    renderTextTip(contentText, tipsAttachment.getTips());
                                }
                            } else {
                                contentText.setVisibility(View.GONE);
                            }
                        }
                    } else if (first == 26) {
                        renderBoxOrMultiGift(second, message, contentText);
                    } else if (first == 44) {
                        if (second == 441) {
                            renderSummonStart(contentText);
                        } else if (second == 442) {
                            renderSummonEnd(contentText);
                        }
                    } else if (first == 46) {
                        renderSysMsg(message, contentText);
                    } else if (first == 61) {
                        if (second == 614) {
                            renderPk(message, contentText);
                        }
                    } else if (first == 50) {
                        if (second == 502) {
                            renderRedPacket(message, contentText);
                        }
                    } else if (first == 62) {
                        if (second == 621) {
                            renderPkV3(message, contentText);
                        }
                    } else {
                        contentText.setVisibility(View.VISIBLE);
                        contentText.setTextColor(Color.WHITE);
                        contentText.setText(contentText.getResources().getText(R.string.not_support_message_tip).toString() + first);
                    }
                }
            } catch (Exception e) {
                Log.e("alex", "公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        /**
         * Three coloured parts: opener nick, fixed text, and the amount followed by "钻石".
         */
        private void renderRedPacket(ChatRoomMessage chatRoomMessage, TextView contentText) {
            OpenRedPacketAttachment attachment = (OpenRedPacketAttachment) chatRoomMessage.getAttachment();
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(attachment.nick, new ForegroundColorSpan(colorPink))
                    .appendSpans(" 打开红包领取了 ", new ForegroundColorSpan(colorWhite))
                    .appendSpans(attachment.goldNum + "钻石", new ForegroundColorSpan(colorOrange));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * pkType 0 names each team by its first member's nick; any other type uses the fixed
         * "红方"/"蓝方" labels. winner 2 is a draw; winner 0 makes team 0 the winner, and any other
         * value makes team 1 the winner (winner 1 puts teams[1] first and teams[0] second). The
         * teams list and each team's member list must be non-empty, or get(0) throws into
         * bindMessage's catch.
         */
        private void renderPk(ChatRoomMessage msg, TextView contentText) throws Exception {
            PkAttachment attachment = (PkAttachment) msg.getAttachment();
            contentText.setVisibility(View.VISIBLE);
            if (attachment.roomPkInfo.getPkType() == 0) {
                if (attachment.roomPkInfo.getWinner() == 2) {
                    // 平局
                    PkInfoBean.TeamsBean redTeam = attachment.roomPkInfo.getTeams().get(0);
                    PkInfoBean.TeamsBean blueTeam = attachment.roomPkInfo.getTeams().get(1);
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans(redTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(colorWhite))
                            .appendSpans("与", new ForegroundColorSpan(colorWhite))
                            .appendSpans(blueTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(colorWhite))
                            .appendSpans("旗鼓相当，PK结果为双方平手，点击", new ForegroundColorSpan(colorWhite))
                            .appendSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    contentText.setText(builder.build());
                } else {
                    // 分出胜负了
                    int result = attachment.roomPkInfo.getWinner();
                    PkInfoBean.TeamsBean winTeam = result == 0 ? attachment.roomPkInfo.getTeams().get(0) : attachment.roomPkInfo.getTeams().get(1);
                    PkInfoBean.TeamsBean faileTeam = result == 0 ? attachment.roomPkInfo.getTeams().get(1) : attachment.roomPkInfo.getTeams().get(0);
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans(winTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF3DFFF2))
                            .appendSpans("击败了", new ForegroundColorSpan(colorWhite))
                            .appendSpans(faileTeam.getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF6F6CFF))
                            .appendSpans("获得PK胜利,点击", new ForegroundColorSpan(colorWhite))
                            .appendSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    contentText.setText(builder.build());
                }
            } else {
                if (attachment.roomPkInfo.getWinner() == 2) {
                    // 平局
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans("红方", new ForegroundColorSpan(colorWhite))
                            .appendSpans("与", new ForegroundColorSpan(colorWhite))
                            .appendSpans("蓝方", new ForegroundColorSpan(colorWhite))
                            .appendSpans("旗鼓相当，PK结果为双方平手，点击", new ForegroundColorSpan(colorWhite))
                            .appendSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    contentText.setText(builder.build());
                } else {
                    // 分出胜负了
                    int result = attachment.roomPkInfo.getWinner();
                    // Despite their names, redName holds the winning label and blueName the losing
                    // one: winner 1 gives "蓝方 击败了 红方".
                    String redName = result == 0 ? "红方" : "蓝方";
                    String blueName = result == 0 ? "蓝方" : "红方";
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans(redName, new ForegroundColorSpan(0xFF3DFFF2))
                            .appendSpans("击败了", new ForegroundColorSpan(colorWhite))
                            .appendSpans(blueName, new ForegroundColorSpan(0xFF6F6CFF))
                            .appendSpans("获得PK胜利,点击", new ForegroundColorSpan(colorWhite))
                            .appendSpans("查看结果", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                    contentText.setText(builder.build());
                }
            }
        }

        /**
         * pkType 1 is a team match, 2 a ranking match, 3 a cross-room match. Each first checks
         * isDrawn, then names the winner; other pkType values set no text.
         */
        private void renderPkV3(ChatRoomMessage msg, TextView contentText) throws Exception {
            PkV3Attachment attachment = (PkV3Attachment) msg.getAttachment();
            contentText.setVisibility(View.VISIBLE);
            if (attachment.pkDataBean.getPkType() == 1) {
                if (attachment.pkDataBean.isDrawn()) {
                    // 平局
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans("红方", new ForegroundColorSpan(0xFFFF48A7))
                            .appendSpans("与", new ForegroundColorSpan(colorWhite))
                            .appendSpans("蓝方", new ForegroundColorSpan(0xFF443FFF))
                            .appendSpans("旗鼓相当，本局", new ForegroundColorSpan(colorWhite))
                            .appendSpans("组队赛PK", new ForegroundColorSpan(0xFF8D28FF))
                            .appendSpans("为平手，", new ForegroundColorSpan(colorWhite))
                            .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF3DFFF2));
                    contentText.setText(builder.build());
                } else {
                    // 分出胜负了
                    boolean isRedWin = attachment.pkDataBean.getTeams().get(0).getScore() > attachment.pkDataBean.getTeams().get(1).getScore();

                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans(isRedWin ? "红方" : "蓝方", new ForegroundColorSpan(isRedWin ? 0xFFFF48A7 : 0xFF443FFF))
                            .appendSpans("击败了", new ForegroundColorSpan(colorWhite))
                            .appendSpans(isRedWin ? "蓝方" : "红方", new ForegroundColorSpan(isRedWin ? 0xFF443FFF : 0xFFFF48A7))
                            .appendSpans("获得", new ForegroundColorSpan(colorWhite))
                            .appendSpans("组队赛PK", new ForegroundColorSpan(0xFF8D28FF))
                            .appendSpans("胜利，", new ForegroundColorSpan(colorWhite))
                            .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                    contentText.setText(builder.build());
                }
            } else if (attachment.pkDataBean.getPkType() == 2) {
                if (attachment.pkDataBean.isDrawn()) {
                    // 平局
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans("本局", new ForegroundColorSpan(colorWhite))
                            .appendSpans("排位赛PK", new ForegroundColorSpan(0xFFFF246D))
                            .appendSpans("结果为平手,", new ForegroundColorSpan(colorWhite))
                            .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                    contentText.setText(builder.build());
                } else if (attachment.pkDataBean.getWinners().size() > 1) {
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans("本局", new ForegroundColorSpan(colorWhite))
                            .appendSpans("排位赛PK", new ForegroundColorSpan(0xFFFF246D))
                            .appendSpans("结果多人胜利,", new ForegroundColorSpan(colorWhite))
                            .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF3DFFF2));
                    contentText.setText(builder.build());
                } else if (attachment.pkDataBean.getWinners().size() == 1) {
                    // 唯一的胜者
                    String winnerId = attachment.pkDataBean.getWinners().iterator().next();
                    // Finds the team whose teamId equals the single winner id and takes its first
                    // member; if several teams match, the last one wins. Text is set only when a
                    // match is found.
                    PkV3UserInfo roomUserInfo = null;
                    for (int i = 0; i < attachment.pkDataBean.getTeams().size(); i++) {
                        if (winnerId.equals(attachment.pkDataBean.getTeams().get(i).getTeamId())) {
                            roomUserInfo = attachment.pkDataBean.getTeams().get(i).getMembers().get(0);
                        }
                    }
                    if (roomUserInfo != null) {
                        SpanTextBuilder builder = new SpanTextBuilder(contentText);
                        builder.appendSpans(roomUserInfo.getNick(), new ForegroundColorSpan(colorGold))
                                .appendSpans("成功击败了", new ForegroundColorSpan(colorWhite))
                                .appendSpans(attachment.pkDataBean.getTeams().size() - 1 + "", new ForegroundColorSpan(colorWhite))
                                .appendSpans("名对手,获得", new ForegroundColorSpan(colorWhite))
                                .appendSpans("排位赛PK", new ForegroundColorSpan(0xFFFF246D))
                                .appendSpans("胜利,", new ForegroundColorSpan(colorWhite))
                                .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF3DFFF2), new UnderlineSpan());
                        contentText.setText(builder.build());
                    }
                }
            } else if (attachment.pkDataBean.getPkType() == 3) {
                if (attachment.pkDataBean.isDrawn()) {
                    // 平局
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans(attachment.pkDataBean.getTeams().get(0).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFF48A7))
                            .appendSpans("与", new ForegroundColorSpan(colorWhite))
                            .appendSpans(attachment.pkDataBean.getTeams().get(1).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF443FFF))
                            .appendSpans("旗鼓相当，本局", new ForegroundColorSpan(colorWhite))
                            .appendSpans("跨房PK", new ForegroundColorSpan(colorGold))
                            .appendSpans("为平手，", new ForegroundColorSpan(colorWhite))
                            .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                    contentText.setText(builder.build());
                } else {
                    // The winner is read from teams[0]'s isWinner flag: 0 puts teams[1]'s first
                    // member first, 1 puts teams[0]'s first member first; other values set no
                    // text.
                    if (attachment.pkDataBean.getTeams().get(0).getIsWinner() == 0) {
                        // 分出胜负了
                        SpanTextBuilder builder = new SpanTextBuilder(contentText);
                        builder.appendSpans(attachment.pkDataBean.getTeams().get(1).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF443FFF))
                                .appendSpans("成功击败了", new ForegroundColorSpan(colorWhite))
                                .appendSpans(attachment.pkDataBean.getTeams().get(0).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFF48A7))
                                .appendSpans("获得", new ForegroundColorSpan(colorWhite))
                                .appendSpans("跨房PK", new ForegroundColorSpan(colorGold))
                                .appendSpans("胜利，", new ForegroundColorSpan(colorWhite))
                                .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                        contentText.setText(builder.build());
                    } else if (attachment.pkDataBean.getTeams().get(0).getIsWinner() == 1) {
                        // 分出胜负了
                        SpanTextBuilder builder = new SpanTextBuilder(contentText);
                        builder.appendSpans(attachment.pkDataBean.getTeams().get(0).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFFFF48A7))
                                .appendSpans("成功击败了", new ForegroundColorSpan(colorWhite))
                                .appendSpans(attachment.pkDataBean.getTeams().get(1).getMembers().get(0).getNick(), new ForegroundColorSpan(0xFF443FFF))
                                .appendSpans("获得", new ForegroundColorSpan(colorWhite))
                                .appendSpans("跨房PK", new ForegroundColorSpan(colorGold))
                                .appendSpans("胜利，", new ForegroundColorSpan(colorWhite))
                                .appendSpans("点击查看结果>", new ForegroundColorSpan(0xFF31EEFF));
                        contentText.setText(builder.build());
                    }
                }
            }
        }

        /**
         * Shows the attachment's message in orange, or hides the row when it is empty or null.
         */
        private void renderSysMsg(ChatRoomMessage message, TextView contentText) {
            RoomSysMsgAttachment attachment = (RoomSysMsgAttachment) message.getAttachment();
            if (TextUtils.isEmpty(attachment.getMsg())) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(attachment.getMsg(), new ForegroundColorSpan(colorOrange));
                contentText.setText(builder.build());
            }
        }

        /**
         * Fixed two-part notice; the leading spaces inside the strings give the spacing between
         * parts.
         */
        private void renderSummonStart(TextView contentText) {
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(" 通知：", new ForegroundColorSpan(colorOrange))
                    .appendSpans(" 招财猫活动开始", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        private void renderSummonEnd(TextView contentText) {
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(" 通知：", new ForegroundColorSpan(colorOrange))
                    .appendSpans(" 招财猫活动结束", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Chooses by attachment class. A multi-gift attachment is a crit notice with the gift
         * icon, price and count; a box crit uses second 267 (plain text) or 269 (congratulation
         * with the prize name); anything else is read as a box prize. A multi-gift without a gift
         * hides the row.
         */
        private void renderBoxOrMultiGift(int second, ChatRoomMessage message, TextView contentText) {
            contentText.setVisibility(View.VISIBLE);
            if (message.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) message.getAttachment();
                GiftInfo giftInfo = giftAttachment.getMultiGiftReceiveInfo().getGift();
                if (giftInfo == null) {
                    contentText.setVisibility(View.GONE);
                    return;
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans("厉害了!", new ForegroundColorSpan(colorWhite))
                        .appendSpans(giftAttachment.getMultiGiftReceiveInfo().getNick() + " ", new ForegroundColorSpan(colorPink))
                        .appendSpans("触发暴击", new ForegroundColorSpan(colorWhite))
                        .appendSpans(" 赠送全麦 ", new ForegroundColorSpan(colorRed))
                        .appendSizedTag(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize)
                        .appendSpans("(价值" + giftInfo.getGoldPrice() + "金币)", new ForegroundColorSpan(colorWhite))
                        .appendSpans(" X " + giftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(colorWhite));
                contentText.setText(builder.build());
            } else if (message.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment giftAttachment = (RoomBoxCritAttachment) message.getAttachment();
                if (second == 267) {
                    contentText.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (second == 269) {
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans("恭喜 ", new ForegroundColorSpan(colorWhite))
                            .appendSpans(giftAttachment.getNick() + " ", new ForegroundColorSpan(colorPink))
                            .appendSpans("开出暴击礼物 ", new ForegroundColorSpan(colorWhite))
                            .append(giftAttachment.getPrizeName())
                            .appendSpans("，真是运气爆棚！！！", new ForegroundColorSpan(colorWhite));
                    contentText.setText(builder.build());
                }
            } else {
                RoomBoxPrizeAttachment giftAttachment = (RoomBoxPrizeAttachment) message.getAttachment();
                // Only the first prize entry is shown; an empty msgList throws at get(0), which
                // bindMessage's catch logs.
                PrizeBean prizeBean = giftAttachment.getMsgList().get(0);
                if (prizeBean == null) {
                    return;
                }
                // fullBannerPushMsgType 2 builds a separate line and returns early. Types 3, 4 and
                // 5 pick a middle phrase and then fall through to the prize name and count below;
                // any other type builds one of two box lines, by boxType, and returns.
                if (prizeBean.getFullBannerPushMsgType() == 2) {
                    SpanTextBuilder builder = new SpanTextBuilder(contentText);
                    builder.appendSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(colorPink))
                            .appendSpans("参与转盘活动获得" + prizeBean.getAppendagePrizeName() + "x", new ForegroundColorSpan(0xFF31EEFF))
                            .appendSpans(prizeBean.getAppendagePrizeNum() + ",额外获得限定礼物：", new ForegroundColorSpan(0xFF31EEFF))
                            .appendSpans(prizeBean.getPrizeName(), new ForegroundColorSpan(colorPink));
                    contentText.setText(builder.build());
                    return;
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans("恭喜", new ForegroundColorSpan(colorWhite))
                        .appendSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(colorPink));
                if (prizeBean.getFullBannerPushMsgType() == 3) {
                    builder.appendSpans("通过转盘「欢乐时刻」获得游戏道具", new ForegroundColorSpan(colorWhite));
                } else if (prizeBean.getFullBannerPushMsgType() == 4) {
                    builder.appendSpans("通过转盘「超级加倍」获得游戏道具", new ForegroundColorSpan(colorWhite));
                } else if (prizeBean.getFullBannerPushMsgType() == 5) {
                    builder.appendSpans("在转盘活动成功兑换游戏道具", new ForegroundColorSpan(colorWhite));
                } else {
                    SpanTextBuilder boxBuilder;
                    // boxType 2 uses its own sentence with the prize name in default colour; every
                    // other boxType uses the appended-prize sentence.
                    if (giftAttachment.boxType == 2) {
                        //从机甲补给中获得X
                        boxBuilder = new SpanTextBuilder(contentText)
                                .appendSpans("厉害了,", new ForegroundColorSpan(colorWhite))
                                .appendSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(colorPink));
                        boxBuilder.appendSpans("从机甲补给", new ForegroundColorSpan(colorWhite));
                        boxBuilder.appendSpans("  获得了 ", new ForegroundColorSpan(colorWhite));
                        boxBuilder.append(prizeBean.getPrizeName());
                    } else {
                        boxBuilder = new SpanTextBuilder(contentText)
                                .appendSpans(prizeBean.getNick() + " ", new ForegroundColorSpan(colorPink))
                                .appendSpans("参与精灵球活动获得" + prizeBean.getAppendagePrizeName() + "x", new ForegroundColorSpan(0xFF31EEFF))
                                .appendSpans(prizeBean.getAppendagePrizeNum() + ",额外获得限定礼物：", new ForegroundColorSpan(0xFF31EEFF))
                                .appendSpans(prizeBean.getPrizeName(), new ForegroundColorSpan(colorPink));
                    }
                    contentText.setText(boxBuilder.build());
                    return;
                }
                // Reached only for types 3, 4 and 5: prize name, "X", then count, so name "A" with
                // count 3 ends the line with "AX3".
                builder.appendSpans(prizeBean.getPrizeName() + "X" + prizeBean.getPrizeNum(), new ForegroundColorSpan(colorPeach));
                contentText.setText(builder.build());
            }
        }

        /**
         * Shown only when current room info exists and its audio quality is 2; otherwise the row
         * stays hidden from bindMessage's reset.
         */
        private void renderHighQualityTip(TextView contentText) {
            if (AvRoomDataManager.get().mCurrentRoomInfo == null ||
                    AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() != 2) {
                return;
            }
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans("消息：", new ForegroundColorSpan(colorRed))
                    .appendSpans(" 管理员开启高音质模式 ", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * isAgree receives isNotAcceptPkInvite(), so true selects the "does not accept" wording
         * and false the "accepts" wording.
         */
        private void renderCrossRoomInvite(TextView contentText, boolean isAgree) {
            String msg1 = isAgree ? "当前房间不接收来自其他房间的" : "当前房间接收来自其他房间的";
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(msg1, new ForegroundColorSpan(colorWhite))
                    .appendSpans("跨房PK", new ForegroundColorSpan(colorGold))
                    .appendSpans("邀请", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Gray one-colour notice; an empty text hides the row instead.
         */
        private void renderTextTip(TextView contentText, String tips) {
            if (TextUtils.isEmpty(tips)) {
                contentText.setVisibility(View.GONE);
            } else {
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(tips, new ForegroundColorSpan(colorGray));
                contentText.setText(builder.build());
                contentText.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Target nick first, then the handling nick; both have invisible characters replaced so
         * they cannot render blank or break the layout.
         */
        private void renderKickedFromRoom(TextView contentText, RoomQueueMsgAttachment attachment) {
            String handleNick = InvisibleCharUtil.replaceInvisibleChars(attachment.handleNick);
            String targetNick = InvisibleCharUtil.replaceInvisibleChars(attachment.targetNick);
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(targetNick, new ForegroundColorSpan(colorPink))
                    .appendSpans(" 被 ", new ForegroundColorSpan(colorWhite))
                    .appendSpans(handleNick, new ForegroundColorSpan(colorPink))
                    .appendSpans(" 请出房间 ", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Names longer than six characters are cut to six plus "...": "abcdefgh" becomes
         * "abcdef...". The count shown comes from the GiftInfo's comboCount. With no gift the
         * method returns and the row stays hidden.
         */
        private void renderGift(TextView contentText, GiftAttachment attachment) {
            GiftReceiveInfo info = attachment.getGiftReceiveInfo();
            GiftInfo giftInfo = info.getGift();
            if (giftInfo == null) {
                return;
            }
            String sender = info.getNick();
            if (!TextUtils.isEmpty(sender) && sender.length() > 6) {
                sender = sender.substring(0, 6) + "...";
            }
            String receiver = info.getTargetNick();
            if (!TextUtils.isEmpty(receiver) && receiver.length() > 6) {
                receiver = receiver.substring(0, 6) + "...";
            }
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                    .appendSpans(" 打赏 ", new ForegroundColorSpan(colorGray))
                    .appendSpans(receiver + " ", new ForegroundColorSpan(colorPink))
                    .appendSizedTag(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize)
                    .appendSpans(giftInfo.getGiftName(), new ForegroundColorSpan(colorGray))
                    .appendSpans(" X " + giftInfo.getComboCount(), new ForegroundColorSpan(colorGray));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Shows a gift sent in another room: sender, room title, gift icon and name. A null info
         * returns with the row still hidden.
         */
        private void renderAllGift(TextView contentText, AllGiftAttachment attachment) {
            AllGiftAttachment.AllGiftInfo allGiftInfo = attachment.getAllGiftInfo();
            if (allGiftInfo == null) {
                return;
            }
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(allGiftInfo.getSendNick(), new ForegroundColorSpan(colorPink))
                    .appendSpans(" 在 ", new ForegroundColorSpan(colorGray))
                    .appendSpans(allGiftInfo.getRoomTitle() + " ", new ForegroundColorSpan(colorOrange))
                    .appendSpans(" 送出了 ", new ForegroundColorSpan(colorGray))
                    .appendSizedTag(ImageLoadUtils.getImageUrlSize(allGiftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize)
                    .appendSpans(allGiftInfo.getGiftName(), new ForegroundColorSpan(colorGray));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Only MultiGiftAttachment is rendered; any other class, or a missing gift, leaves the row
         * hidden. The count comes from comboCount.
         */
        private void renderMultiGift(TextView contentText, CustomAttachment attachment) {
            LogUtils.print(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                GiftReceiveInfo mInfo = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo();
                GiftInfo info = mInfo.getGift();
                if (info == null) {
                    return;
                }
                String sender = mInfo.getNick();
                if (!TextUtils.isEmpty(sender) && sender.length() > 6) {
                    sender = sender.substring(0, 6) + "...";
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                        .appendSpans(" 全麦打赏 ", new ForegroundColorSpan(colorGray))
                        .appendSizedTag(ImageLoadUtils.getImageUrlSize(info.getGiftUrl(), 40), giftIconSize, giftIconSize)
                        .appendSpans(info.getGiftName(), new ForegroundColorSpan(colorGray))
                        .appendSpans(" X " + info.getComboCount(), new ForegroundColorSpan(colorGray));
                contentText.setText(builder.build());
                contentText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * For a multi gift the local gift catalogue is tried first and used only when it has a
         * URL; otherwise the gift embedded in the message is used, and with neither the row hides.
         * For a lucky multi gift the sender comes from the first receive info, then each
         * receiver's lucky-bag items are listed: two receivers with three items each give six
         * segments.
         */
        private void renderMultiGiftOrLucky(TextView contentText, CustomAttachment attachment) {
            contentText.setVisibility(View.VISIBLE);
            if (attachment instanceof MultiGiftAttachment) {
                GiftInfo info = null;
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                info = GiftModel.get().findGiftInfoById(multiGiftAttachment.getMultiGiftReceiveInfo().getGiftId());
                if (info == null || TextUtils.isEmpty(info.getGiftUrl())) {
                    info = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
                }
                if (info == null) {
                    contentText.setVisibility(View.GONE);
                    return;
                }
                String sender = multiGiftAttachment.getMultiGiftReceiveInfo().getNick();
                if (!TextUtils.isEmpty(sender) && sender.length() > 6) {
                    sender = sender.substring(0, 6) + "...";
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                        .appendSpans(" 全麦打赏 ", new ForegroundColorSpan(colorGray))
                        .appendSizedTag(ImageLoadUtils.getImageUrlSize(info.getGiftUrl(), 40), giftIconSize, giftIconSize)
                        .appendSpans(info.getGiftName(), new ForegroundColorSpan(colorGray))
                        .appendSpans(" X " + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(colorGray));
                contentText.setText(builder.build());
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;

                String sender = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick();
                if (!TextUtils.isEmpty(sender) && sender.length() > 6) {
                    sender = sender.substring(0, 6) + "...";
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                        .appendSpans(" 全麦打赏 ", new ForegroundColorSpan(colorGray))
                        .appendSpans(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getSendGiftName(), new ForegroundColorSpan(colorWhite))
                        .appendSpans(", 爆出了 ", new ForegroundColorSpan(colorWhite));
                for (GiftReceiveInfo info : multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos()) {
                    LogUtils.print(info.toString());
                    String receiver = info.getTargetNick();
                    if (!TextUtils.isEmpty(receiver) && receiver.length() > 6) {
                        receiver = receiver.substring(0, 6) + "...";
                    }
                    for (int i = 0; i < info.getLuckyBagGifts().size(); i++) {
                        // Each item is looked up in the lucky-gift catalogue, falling back to the
                        // receiver's embedded gift when the entry is missing or has no URL; items
                        // with neither are skipped.
                        GiftInfo giftInfo = GiftModel.get().findLuckyGiftInfoById(info.getLuckyBagGifts().get(i).getGiftId());
                        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                            giftInfo = info.getGift();
                        }
                        if (giftInfo != null) {
                            builder.appendSpans("价值", new ForegroundColorSpan(colorWhite))
                                    .appendSpans(giftInfo.getGoldPrice() + "金币", new ForegroundColorSpan(colorWhite))
                                    .appendSpans("的礼物", new ForegroundColorSpan(colorWhite))
                                    .appendSizedTag(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize)
                                    .appendSpans("给", new ForegroundColorSpan(colorWhite))
                                    .appendSpans(receiver, new ForegroundColorSpan(colorWhite))
                                    .appendSpans(";", new ForegroundColorSpan(colorWhite));
                        }
                    }
                }
                contentText.setText(builder.build());
            }
        }

        /**
         * second 33 lists the lucky-bag items by value and icon and skips any id the lucky-gift
         * catalogue lacks, with no fallback. Other seconds show a plain gift, catalogue first and
         * embedded second, with the gift number; with no gift the row hides.
         */
        private void renderGiftOrLucky(TextView contentText, GiftAttachment attachment) {
            contentText.setVisibility(View.VISIBLE);
            GiftReceiveInfo info = attachment.getGiftReceiveInfo();
            String sender = info.getNick();
            if (!TextUtils.isEmpty(sender) && sender.length() > 6) {
                sender = sender.substring(0, 6) + "...";
            }
            String receiver = info.getTargetNick();
            if (!TextUtils.isEmpty(receiver) && receiver.length() > 6) {
                receiver = receiver.substring(0, 6) + "...";
            }
            if (attachment.getSecond() == 33) {
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                        .appendSpans(" 打赏", new ForegroundColorSpan(colorGray))
                        .appendSpans(info.getSendGiftName(), new ForegroundColorSpan(colorOrange))
                        .appendSpans(" 给", new ForegroundColorSpan(colorGray))
                        .appendSpans(receiver, new ForegroundColorSpan(colorPink))
                        .appendSpans(", 爆出了", new ForegroundColorSpan(colorWhite));
                List<SmallGiftForIMBean> luckyBagGifts = attachment.getGiftReceiveInfo().getLuckyBagGifts();
                GiftInfo giftInfo;
                for (int i = 0; i < luckyBagGifts.size(); i++) {
                    giftInfo = GiftModel.get().findLuckyGiftInfoById(luckyBagGifts.get(i).getGiftId());
                    if (giftInfo == null) {
                        continue;
                    }
                    builder.appendSpans("价值", new ForegroundColorSpan(colorWhite))
                            .appendSpans(giftInfo.getGoldPrice() + "金币", new ForegroundColorSpan(colorWhite))
                            .appendSpans("的礼物", new ForegroundColorSpan(colorWhite))
                            .appendSizedTag(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize);
                }
                contentText.setText(builder.build());
            } else {
                GiftInfo giftInfo = null;
                giftInfo = GiftModel.get().findGiftInfoById(info.getGiftId());
                if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                    giftInfo = info.getGift();
                }
                if (giftInfo == null) {
                    contentText.setVisibility(View.GONE);
                    return;
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                        .appendSpans(" 打赏 ", new ForegroundColorSpan(colorGray))
                        .appendSpans(receiver + " ", new ForegroundColorSpan(colorPink))
                        .appendSizedTag(ImageLoadUtils.getImageUrlSize(giftInfo.getGiftUrl(), 40), giftIconSize, giftIconSize)
                        .appendSpans(giftInfo.getGiftName(), new ForegroundColorSpan(colorGray))
                        .appendSpans(" X " + info.getGiftNum(), new ForegroundColorSpan(colorGray));
                // Gift type 5 with a nonzero key count adds the lottery type name and the count,
                // so keyNum 2 adds "x2".
                if (giftInfo.getGiftType() == 5 && info.getKeyNum() != 0) {
                    builder.appendSpans(" 并获得 ", new ForegroundColorSpan(colorWhite))
                            .appendSpans(info.getLotteryTypeName(), new ForegroundColorSpan(colorRed))
                            .appendSpans("x" + info.getKeyNum(), new ForegroundColorSpan(colorWhite));
                }
                contentText.setText(builder.build());
            }
        }

        /**
         * The trailing "点击查看" text invites a tap, which onClick turns into onGiftDetail for second
         * 38.
         */
        private void renderVipCardUse(TextView contentText, GiftAttachment attachment) {
            contentText.setVisibility(View.VISIBLE);
            GiftReceiveInfo info = attachment.getGiftReceiveInfo();
            String sender = info.getNick();
            if (!TextUtils.isEmpty(sender) && sender.length() > 6) {
                sender = sender.substring(0, 6) + "...";
            }
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(sender, new ForegroundColorSpan(colorPink))
                    .appendSpans("使用了", new ForegroundColorSpan(colorGray))
                    .appendSpans(info.getUserRoomVipCard().getRoomVipCardName(), new ForegroundColorSpan(0xFF8D28FF))
                    .appendSpans(",", new ForegroundColorSpan(colorWhite))
                    .appendSpans("点击查看", new ForegroundColorSpan(0xFF31EEFF));
            contentText.setText(builder.build());
        }

        /**
         * The magic icon is looked up by id; a missing magic or an empty icon becomes an empty
         * URL, which appendSizedTag skips. The crit text is empty when no crit happened, and
         * appendSpans drops empty text.
         */
        private void renderMagicAllMic(TextView contentText, MagicAllMicAttachment attachment, ChatRoomMessage message) {
            MultiMagicReceivedInfo info = attachment.getMultiMagicReceivedInfo();
            if (info == null) {
                return;
            }
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(info.getMagicId());
            String senderName = info.getNick();
            senderName = InvisibleCharUtil.replaceInvisibleChars(senderName);
            boolean isExplode = info.isNeedShowExplode();
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(senderName, new ForegroundColorSpan(colorWhite))
                    .appendSpans(" 全麦施魔法 ", new ForegroundColorSpan(colorRed))
                    .appendSizedTag(magicInfo == null ? "" : (TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon()), giftIconSize, giftIconSize)
                    .appendSpans(isExplode ? " 并触发暴击 " : "", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Same lookup and crit handling as the all-mic case, with the target's cleaned nick added
         * after "给".
         */
        private void renderMagic(TextView contentText, MagicAttachment attachment, ChatRoomMessage message) {
            MagicReceivedInfo info = attachment.getMagicReceivedInfo();
            if (info == null) {
                return;
            }
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(info.getMagicId());
            boolean isExplode = info.isNeedShowExplodeEffect();
            String senderName = info.getNick();
            senderName = InvisibleCharUtil.replaceInvisibleChars(senderName);
            String targetName = info.getTargetNick();
            targetName = InvisibleCharUtil.replaceInvisibleChars(targetName);
            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            builder.appendSpans(senderName, new ForegroundColorSpan(colorWhite))
                    .appendSpans(" 给 ", new ForegroundColorSpan(colorWhite))
                    .appendSpans(targetName, new ForegroundColorSpan(colorWhite))
                    .appendSpans(" 施魔法 ", new ForegroundColorSpan(colorRed))
                    .appendSizedTag(magicInfo == null ? "" : (TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon()), giftIconSize, giftIconSize)
                    .appendSpans(isExplode ? " 并触发暴击 " : "", new ForegroundColorSpan(colorWhite));
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Renders only member-entry notifications; other notification types return with the row
         * hidden. Level icons are drawn at 21×11 dp when a level is at least 1. Sources 1 to 9 get
         * a badge and entry-source wording; any other source gets a tappable nick and, for new
         * low-level visitors, a welcome button.
         */
        private void renderMemberIn(ChatRoomMessage message, TextView contentText, int position) {
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
            List<String> targetNicks = attachment.getTargetNicks();
            // With no target nicks the nick is empty, and appendSpans will then skip it.
            String nick = targetNicks != null && targetNicks.size() > 0
                    ? InvisibleCharUtil.replaceInvisibleChars(attachment.getTargetNicks().get(0)) : "";
            if (attachment.getType() != NotificationType.ChatRoomMemberIn) {
                return;
            }
            String carName = NobleUtil.getCarName("carName", message);
            boolean isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
            NobleUtil.getBoolean("isRichGroup", message);
            boolean clicked = NobleUtil.getBoolean("clicked", message);
            String badge = NobleUtil.getLevel("guest_URL", message);
            // 铭牌
            NobleUtil.getLevel("name_plate_pic", message);
            NobleUtil.getLevel("wealthUrl", message);
            NobleUtil.getLevel("charmUrl", message);
            String charmIconLarge = NobleUtil.getLevel("charmLarge", message);
            String wealthIconLarge = getLevelIconUrlOf(message);
            NumberUtils.parseInt(NobleUtil.getLevel("fromType", message)).intValue();
            int source = NumberUtils.parseInt(NobleUtil.getLevel("source", message));
            int wealthLevel = NumberUtils.parseInt(NobleUtil.getLevel("wealthLevelSeq", message));
            int charmLevel = NumberUtils.parseInt(NobleUtil.getLevel("charmLevelSeq", message));
            Map<String, Object> ext = NobleUtil.getExtension(message, NobleUtil.getAccount(message));

            // A non-empty car name is wrapped in double quotes, so X becomes "X"; an empty one
            // stays empty and the " 驾着 " joining text is skipped below.
            carName = TextUtils.isEmpty(carName) ? "" : "\"" + carName + "\"";

            SpanTextBuilder builder = new SpanTextBuilder(contentText);
            if (wealthLevel >= 1) {
                builder.appendSizedTag(wealthIconLarge, dipToPx(21), dipToPx(11));
            }
            if (charmLevel >= 1) {
                builder.appendSizedTag(charmIconLarge, dipToPx(21), dipToPx(11));
            }
            // Source 1 reads as official recommendation, 3 as search and 7 as user share; every
            // other value from 2 to 9 uses the follow wording.
            if (source > 0 && source < 10) {
                if (!TextUtils.isEmpty(badge)) {
                    builder.appendSizedTag(badge, badgeHeight, badgeHeight);
                }
                if (isNewUser) {
                    builder.appendImage(context.getResources().getDrawable(R.drawable.ic_new_user), newUserIconSize, newUserIconSize);
                }
                builder.appendSpans(nick, new ForegroundColorSpan(colorPink));
                builder.append(TextUtils.isEmpty(carName) ? "" : " 驾着 ")
                        .appendSpans(carName, new ForegroundColorSpan(colorOrange));
                if (source == 1) {
                    builder.appendSpans("通过", new ForegroundColorSpan(colorWhite))
                            .appendSpans("官方推荐", new ForegroundColorSpan(colorPale))
                            .appendSpans("进入房间", new ForegroundColorSpan(colorWhite));
                } else if (source == 3) {
                    builder.appendSpans("通过", new ForegroundColorSpan(colorWhite))
                            .appendSpans("搜索", new ForegroundColorSpan(colorPale))
                            .appendSpans("进入房间", new ForegroundColorSpan(colorWhite));
                } else if (source == 7) {
                    builder.appendSpans("用户分享", new ForegroundColorSpan(colorPale))
                            .appendSpans("进入房间", new ForegroundColorSpan(colorWhite));
                } else {
                    builder.appendSpans("启动跟随", new ForegroundColorSpan(colorPale))
                            .appendSpans("进入房间", new ForegroundColorSpan(colorWhite));
                }
            } else {
                // appendImage skips a null drawable, so only new users get the icon. The nick's
                // ClickSpan calls the adapter's onClick with contentText, whose tag is this
                // notification, which leads to the sender's user card.
                builder.appendImage(isNewUser ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, newUserIconSize, newUserIconSize)
                        // 添加点击事件
                        .appendSpans(nick, new ForegroundColorSpan(colorPink), new ClickSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ChatMessageAdapter.this.onClick(contentText);
                            }
                        })
                        .append(TextUtils.isEmpty(carName) ? "" : " 驾着 ")
                        .appendSpans(carName, new ForegroundColorSpan(colorOrange))
                        .appendSpans(" 进入了房间 ", new ForegroundColorSpan(colorWhite));
                // The welcome button shows only when both levels are exactly 1, the sender is not
                // the current user and the message has not been marked clicked. The tap stores
                // clicked in ext and writes it back as the remote extension, so the rebind reads
                // clicked true and drops the button. When ext is null nothing is stored.
                if (wealthLevel == 1 && charmLevel == 1 && NumberUtils.parseLong(message.getFromAccount()) != AuthModel.get().getCurrentUid() && !clicked) {
                    // 欢迎按钮，点击后标记为已点击
                    builder.appendClickableImage(getDrawableById(R.drawable.im_gp_welcome), dipToPx(34), dipToPx(16), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                if (ext != null) {
                                    ext.put("clicked", true);
                                    message.setRemoteExtension(ext);
                                }
                                // The row's current position is looked up from the message,
                                // since rows above it may have been removed after it was bound.
                                int current = ChatMessageAdapter.this.getMessages().indexOf(message);
                                if (current >= 0) {
                                    ChatMessageAdapter.this.notifyItemChanged(current);
                                }
                                clickListener.onAitUser(nick, NumberUtils.parseLong(message.getFromAccount()));
                            }
                        }
                    });
                }
                // Only this branch clears the view's own click listener, leaving taps to the
                // spans; rows from sources 1 to 9 keep the adapter's listener set in bindMessage.
                contentText.setOnClickListener(null);
            }
            contentText.setText(builder.build());
            contentText.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what routes taps to ClickSpan and ClickableSpan; without it
            // the nick and the welcome button do not react.
            contentText.setMovementMethod(new LinkMovementMethod());
        }

        private void renderRoomTip(ChatRoomMessage msg, TextView contentText, RoomTipAttachment attachment, int position) {
            try {
                if (StringUtil.isEmpty(attachment.getNick())) {
                    // An empty nick becomes one space and is written back into the attachment, so
                    // appendSpans, which drops empty text, still places the nick slot.
                    attachment.setNick(" ");
                }
                SpanTextBuilder builder = new SpanTextBuilder(contentText);
                if (attachment.getSecond() == 21) {
                    builder.appendSpans(attachment.getNick(), new ForegroundColorSpan(colorPink))
                            .appendSpans(" 分享了房间", new ForegroundColorSpan(colorOrange));
                } else if (attachment.getSecond() == 22) {
                    builder.appendSpans(attachment.getNick(), new ForegroundColorSpan(colorPink))
                            .appendSpans(" 关注了房主", new ForegroundColorSpan(colorOrange));
                } else if (attachment.getSecond() == 23) {
                    // The welcome template is split on the placeholder "用户名称" and the nick goes
                    // between the halves: "Hi 用户名称 ok" gives "Hi ", the nick, then " ok". Text
                    // after a second placeholder is dropped.
                    String[] split = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent().split("用户名称");
                    builder.appendSpans(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + "：", new ForegroundColorSpan(colorWhite))
                            .appendSpans(split != null && split.length > 0 ? split[0] : "", new ForegroundColorSpan(colorWhite))
                            .appendSpans(attachment.getNick(), new ForegroundColorSpan(colorWhite))
                            .appendSpans(split.length > 1 ? split[1] : "", new ForegroundColorSpan(colorWhite));

                } else if (attachment.getSecond() == 24) {
                    builder.appendSpans(attachment.nick, new ForegroundColorSpan(colorWhite), new ClickSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ChatMessageAdapter.this.onClick(widget);
                        }
                    })
                            .appendSpans("欢迎", new ForegroundColorSpan(colorOrange))
                            .appendSpans(attachment.targetNick, new ForegroundColorSpan(colorWhite))
                            .appendSpans(attachment.welcome, new ForegroundColorSpan(colorOrange))
                            .appendSpans("点击一下关注我哟~ ", new ForegroundColorSpan(colorOrange));
                    // 未点过且不是自己时显示关注按钮
                    if (!attachment.clicked && attachment.uid != AuthModel.get().getCurrentUid()) {
                        // The follow button marks the attachment clicked, so the rebind omits it,
                        // then refreshes the row at the position captured when the row was bound.
                        // It reports the follow through onUserFollow and logs a statistic event.
                        builder.appendClickableImage(getDrawableById(R.drawable.room_btn_follow), dipToPx(37), dipToPx(20), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (clickListener != null) {
                                    attachment.clicked = true;
                                    ChatMessageAdapter.this.notifyItemChanged(position);
                                    clickListener.onUserFollow(attachment.uid);
                                    StatisticManager.Instance().onEvent("Btn_Room_ChatFollow", "直播间-公屏中关注人");
                                }
                            }
                        });
                    }
                    // The view's own listener is cleared so taps reach only the spans, and
                    // LinkMovementMethod is set so they receive them.
                    contentText.setOnClickListener(null);
                    contentText.setMovementMethod(new LinkMovementMethod());
                } else if (attachment.getSecond() == 25) {
                    // A fixed 189×68 dp image; tapping the row runs the room-follow branch in
                    // onClick, which also removes this row.
                    builder.appendImage(getDrawableById(R.drawable.room_btn_followed1), dipToPx(189), dipToPx(68));
                } else if (attachment.getSecond() == 26) {
                    String welcomeContent = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                    builder.appendSpans("@" + attachment.getNick() + " ", new ForegroundColorSpan(colorPink))
                            .appendSpans(welcomeContent, new ForegroundColorSpan(colorGray));
                } else if (attachment.getSecond() == 27) {
                    // Chat-style tip: badges, nameplate, official or new-user icon with tags,
                    // level icons, then "nick：" and the content. The content is orange when
                    // targetUid is the current user.
                    long targetUid = attachment.getTargetUid();
                    String msgContent = attachment.getContent();
                    ChatRoomMessageExtension remoteExtension = msg.getChatRoomMessageExtension();
                    NobleUtil.getBoolean("isRichGroup", msg);
                    // 用户徽章
                    String guestUrl = NobleUtil.getLevel("guest_URL", msg);
                    // 铭牌
                    String namePadePic = NobleUtil.getLevel("name_plate_pic", msg);
                    // 财富标签
                    String wealthLarge = NobleUtil.getLevel("wealthLarge", msg);
                    // 魅力标签
                    String charmLarge = NobleUtil.getLevel("charmLarge", msg);
                    // These lookups discard their results; only the values kept in local variables
                    // above affect the line.
                    NobleUtil.getLevel("wealthUrl", msg);
                    NobleUtil.getLevel("charmUrl", msg);
                    boolean isOfficial = NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, msg);
                    boolean isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, msg);
                    List<String> tagList = NobleUtil.getUserTagList(msg);
                    Map<String, Object> remoteExt = msg.getRemoteExtension();
                    // 用户名称  本条消息的发送人昵称
                    String nick = remoteExt == null ? null : (String) remoteExt.get("roomNickName");
                    // The nick comes from roomNickName in the remote extension, then from the
                    // chat-room extension's sender nick.
                    if (nick == null && remoteExtension != null) {
                        nick = remoteExtension.getSenderNick();
                    }
                    // For the current user's own tip the nick becomes "我" and the badge and
                    // nameplate come from the room member record; the level icons are still read
                    // from the message.
                    if (msg.getFromAccount().equals(String.valueOf(UserUtils.getCurrentUid()))) {
                        nick = "我";
                        ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(msg.getFromAccount());
                        NobleUtil.getBoolean("isRichGroup", member);
                        guestUrl = NobleUtil.getLevel("guest_URL", member);
                        namePadePic = NobleUtil.getLevel("name_plate_pic", member);
                        NobleUtil.getLevel("wealthUrl", member);
                        NobleUtil.getLevel("charmUrl", member);
                        wealthLarge = NobleUtil.getLevel("wealthLarge", msg);
                        charmLarge = NobleUtil.getLevel("charmLarge", msg);
                    }
                    // 插入用户徽章标签
                    if (!TextUtils.isEmpty(guestUrl)) {
                        builder.appendSizedTag(guestUrl, badgeHeight, badgeHeight);
                    }
                    if (!TextUtils.isEmpty(namePadePic)) {
                        builder.appendTag(namePadePic, dipToPx(20));
                    }
                    // An official user gets a 23 dp-wide official icon and no new-user icon or
                    // tags; a non-official user gets a 15 dp new-user icon when new, plus any
                    // tags.
                    Drawable officialDrawable = isOfficial ? context.getResources().getDrawable(R.mipmap.ic_defuser_office_2) : null;
                    builder.appendImage(officialDrawable, Utils.dip2px(
                            MessageView.this.context, 23.0F), badgeHeight);
                    if (!isOfficial) {
                        Drawable newUserDrawable = isNewUser ? context.getResources().getDrawable(R.drawable.ic_new_user) : null;
                        builder.appendImage(newUserDrawable, Utils.dip2px(MessageView.this.context, 15.0F), badgeHeight);
                        if (tagList != null && tagList.size() > 0) {
                            for (String s : tagList) {
                                builder.appendTag(s, badgeHeight);
                            }
                        }
                    }
                    // Level icons use badgeWidth by badgeHeight (25×11 dp) and are skipped when
                    // their URL is empty. An empty nick prints "我：".
                    builder.appendSizedTag(wealthLarge, badgeWidth, badgeHeight)
                            .appendSizedTag(charmLarge, badgeWidth, badgeHeight)
                            .appendSpans(TextUtils.isEmpty(nick) ? "我：" : getDisplayName(msg.getFromAccount(), InvisibleCharUtil.replaceInvisibleChars(nick)) + "：", new ForegroundColorSpan(colorWhite));

                    if (targetUid == AuthModel.get().getCurrentUid()) {
                        builder.appendSpans(msgContent, new ForegroundColorSpan(colorOrange));
                    } else {
                        builder.appendSpans(msgContent, new ForegroundColorSpan(colorWhite));
                    }
                } else if (attachment.getSecond() == 28) {
                    builder.appendSpans(attachment.getNick(), new ForegroundColorSpan(colorPink))
                            .appendSpans(" 收藏了房间", new ForegroundColorSpan(colorOrange));
                }
                contentText.setText(builder.build());
                contentText.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }

        /**
         * Face rows use the bubble layout, with the text replaced by faceContainer, which is
         * emptied on every bind. For the sender's own message the extension is taken from the
         * remote extension, else the local one. Level icons show only above level 1, and memberTag
         * 1 or 2 picks the owner or admin label.
         */
        private void renderFace(MessageHolder holder, FaceAttachment attachment, ChatRoomMessage message) {
            holder.avatar.setVisibility(View.VISIBLE);
            holder.nick.setVisibility(View.VISIBLE);
            holder.wealthIcon.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.msgContainer.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            holder.sysTipsText.setVisibility(View.GONE);
            holder.faceContainer.setVisibility(View.VISIBLE);
            holder.faceContainer.removeAllViews();
            String account = NobleUtil.getAccount(message);
            Map<String, Object> ext = NobleUtil.getExtension(message, account);

            // Own messages replace the NobleUtil lookup with the message's own extensions, and
            // their levels are read directly from ext and cast to int.
            if (message.getFromAccount().equals(AuthModel.get().getCurrentUid() + "")) {
                ext = message.getRemoteExtension();
                if (ext == null) {
                    ext = message.getLocalExtension();
                }
            }

            String nick = "";
            String avatar = "";
            ChatRoomMessageExtension remoteExtension = message.getChatRoomMessageExtension();
            if (ext != null) {
                String charmUrl = (String) ext.get("charmLarge");
                String wealthUrl = MessageView.this.getLevelIconUrl(ext);
                String wealthSmallUrl = (String) ext.get("wealthUrl");
                String charmSmallUrl = (String) ext.get("charmUrl");
                int charmLevel = NumberUtils.parseInt(NobleUtil.getLevel("charmLevelSeq", message));

                int wealthLevel = NumberUtils.parseInt(NobleUtil.getLevel("wealthLevelSeq", message));
                if (message.getFromAccount().equals(AuthModel.get().getCurrentUid() + "")) {
                    charmLevel = ext.get("charmLevelSeq") == null ? 0 : (int) ext.get("charmLevelSeq");
                    wealthLevel = ext.get("wealthLevelSeq") == null ? 0 : (int) ext.get("wealthLevelSeq");
                }
                int memberTag = NumberUtils.parseInt(NobleUtil.getLevel("roomMemberType", message));

                Map<String, Object> sourceUser = (Map<String, Object>) ext.get("sourceUser");
                // 房间成员名称   本条消息的发送人昵称
                nick = remoteExtension == null ? "" : remoteExtension.getSenderNick();
                if (sourceUser != null && TextUtils.isEmpty(nick)) {
                    nick = (String) sourceUser.get("nick");
                }
                if (TextUtils.isEmpty(nick)) {
                    nick = (String) ext.get("roomNickName");
                }
                avatar = (String) ext.get("roomAvatar");
                // 铭牌
                renderUserExtras(holder, ext);
                // The nameplate also receives the raw remote extension and the sender account, so
                // it can look in a nested per-account map.
                renderNameplate(holder, ext, message.getRemoteExtension(), message.getFromAccount());
                if (wealthLevel > 1) {
                    holder.wealthIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, wealthUrl, holder.wealthIcon);
                } else {
                    holder.wealthIcon.setVisibility(View.GONE);
                }
                if (charmLevel > 1) {
                    holder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, charmUrl, holder.charmIcon);
                } else {
                    holder.charmIcon.setVisibility(View.GONE);
                }
                if (memberTag == 1) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg_roomowner);
                    holder.avatarTag.setText("房主");
                } else if (memberTag == 2) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg);
                    holder.avatarTag.setText("管理员");
                } else {
                    holder.avatarTag.setVisibility(View.GONE);
                }
            }
            // Nick order: chat-room extension sender nick, sourceUser's nick, roomNickName, then
            // the sender nick again. With all empty the name shows as "我".
            if (TextUtils.isEmpty(nick) && remoteExtension != null) {
                nick = remoteExtension.getSenderNick();
            }
            if (avatar == null && remoteExtension != null) {
                avatar = remoteExtension.getSenderAvatar();
            }
            ImageLoadUtils.loadAvatar(context, avatar, holder.avatar);
            holder.nick.setText(TextUtils.isEmpty(nick) ? "我" : getDisplayName(account, InvisibleCharUtil.replaceInvisibleChars(nick)));
            List<FaceReceiveInfo> faceReceiveInfos = attachment.getFaceReceiveInfos();
            for (int i = 0; i < faceReceiveInfos.size(); i++) {
                FaceReceiveInfo faceReceiveInfo = faceReceiveInfos.get(i);
                FaceInfo faceInfo = DynamicFaceModel.get().findFaceInfoById(faceReceiveInfo.getFaceId());
                // A group is built only for a received face with at least one result index and a
                // known FaceInfo. One result lays out horizontally, several vertically, and each
                // index adds one 30 dp image loaded from getFacePath(index).
                if (faceReceiveInfo.getResultIndexes().size() > 0 && faceInfo != null) {
                    LinearLayout singleItemContainer = new LinearLayout(context);
                    singleItemContainer.setOrientation(faceReceiveInfo.getResultIndexes().size() == 1 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemParams.gravity = Gravity.CENTER_VERTICAL;
                    singleItemContainer.setLayoutParams(itemParams);
                    holder.faceContainer.addView(singleItemContainer);
                    if (StringUtil.isEmpty(nick)) {
                        nick = faceReceiveInfo.getNick();
                    }
                    int padding = Utils.dip2px(context, 5.0F);
                    List<Integer> fIndexs = faceReceiveInfo.getResultIndexes();
                    LinearLayout llResult = new LinearLayout(context);
                    llResult.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rlp.gravity = Gravity.CENTER_VERTICAL;
                    llResult.setLayoutParams(itemParams);
                    for (Integer index : fIndexs) {
                        ImageView resultView = new ImageView(context);
                        resultView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(UIUtil.dip2px(context, 30.0), UIUtil.dip2px(context, 30.0));
                        ivLp.gravity = Gravity.CENTER_VERTICAL;
                        // Face 17 with several results uses 22 dp center-crop images with margins,
                        // and face 23 uses FIT_START with vertical margins; every other face keeps
                        // the 30 dp center-inside default.
                        if (faceInfo.getId() == 17 && fIndexs.size() > 1) {
                            ivLp = new LinearLayout.LayoutParams(UIUtil.dip2px(context, 22.0), UIUtil.dip2px(context, 22.0));
                            ivLp.setMargins(0, padding, padding, padding);
                            resultView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else if (faceInfo.getId() == 23) {
                            resultView.setScaleType(ImageView.ScaleType.FIT_START);
                            ivLp.setMargins(0, padding, 0, padding);
                        }
                        resultView.setLayoutParams(ivLp);
                        ImageLoadUtils.loadImage(context, faceInfo.getFacePath(index), resultView);
                        llResult.addView(resultView);
                    }
                    singleItemContainer.addView(llResult);
                }
            }
        }

        /**
         * Like renderFace, but the avatar is hidden and faceContainer holds a SlotMachineView
         * showing the roll result. The name comes from the attachment's uid and nick, not from the
         * extension. Level icons show above level 1.
         */
        private void renderFaceGameRoll(MessageHolder holder, FaceGameRollAttachment attachment, ChatRoomMessage message) {
            holder.avatar.setVisibility(View.GONE);
            holder.nick.setVisibility(View.VISIBLE);
            holder.wealthIcon.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.msgContainer.setVisibility(View.VISIBLE);
            holder.charmIcon.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            holder.faceContainer.setVisibility(View.VISIBLE);
            holder.faceContainer.removeAllViews();
            String account = NobleUtil.getAccount(message);
            Map<String, Object> ext = NobleUtil.getExtension(message, account);

            if (message.getFromAccount().equals(AuthModel.get().getCurrentUid() + "")) {
                ext = message.getRemoteExtension();
                if (ext == null) {
                    ext = message.getLocalExtension();
                }
            }

            String nick = "";
            String avatar = "";
            ChatRoomMessageExtension remoteExtension = message.getChatRoomMessageExtension();
            if (ext != null) {
                String charmUrl = (String) ext.get("charmLarge");
                String wealthUrl = MessageView.this.getLevelIconUrl(ext);
                String wealthSmallUrl = (String) ext.get("wealthUrl");
                String charmSmallUrl = (String) ext.get("charmUrl");
                int charmLevel = NumberUtils.parseInt(NobleUtil.getLevel("charmLevelSeq", message));

                int wealthLevel = NumberUtils.parseInt(NobleUtil.getLevel("wealthLevelSeq", message));
                if (message.getFromAccount().equals(AuthModel.get().getCurrentUid() + "")) {
                    charmLevel = ext.get("charmLevelSeq") == null ? 0 : (int) ext.get("charmLevelSeq");
                    wealthLevel = ext.get("wealthLevelSeq") == null ? 0 : (int) ext.get("wealthLevelSeq");
                }
                int memberTag = NumberUtils.parseInt(NobleUtil.getLevel("roomMemberType", message));

                // 房间成员名称   本条消息的发送人昵称
                nick = remoteExtension == null ? "" : remoteExtension.getSenderNick();
                Map<String, Object> sourceUser = (Map<String, Object>) ext.get("sourceUser");
                if (sourceUser != null && TextUtils.isEmpty(nick)) {
                    nick = (String) sourceUser.get("nick");
                }
                if (TextUtils.isEmpty(nick)) {
                    nick = (String) ext.get("roomNickName");
                }
                avatar = (String) ext.get("roomAvatar");
                // 铭牌
                renderUserExtras(holder, ext);
                renderNameplate(holder, ext, message.getRemoteExtension(), message.getFromAccount());
                if (wealthLevel >= 3) {
                    holder.wealthIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, wealthUrl, holder.wealthIcon);
                } else if (wealthLevel > 1) {
                    holder.wealthIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, wealthUrl, holder.wealthIcon);
                } else {
                    holder.wealthIcon.setVisibility(View.GONE);
                }
                if (charmLevel > 1) {
                    holder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(context, charmUrl, holder.charmIcon);
                } else {
                    holder.charmIcon.setVisibility(View.GONE);
                }
                if (memberTag == 1) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg_roomowner);
                    holder.avatarTag.setText("房主");
                } else if (memberTag == 2) {
                    holder.avatarTag.setVisibility(View.VISIBLE);
                    holder.avatarTag.setBackgroundResource(R.drawable.im_avatar_tag_bg);
                    holder.avatarTag.setText("管理员");
                } else {
                    holder.avatarTag.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(nick) && remoteExtension != null) {
                remoteExtension.getSenderNick();
            }
            if (avatar == null && remoteExtension != null) {
                avatar = remoteExtension.getSenderAvatar();
            }
            ImageLoadUtils.loadAvatar(context, avatar, holder.avatar);
            // getDisplayName applies the remark lookup and the six-character cut; a missing nick
            // becomes an empty string first.
            holder.nick.setText(getDisplayName(attachment.getUid() + "", (TextUtils.isEmpty(attachment.getNick()) ? "" : attachment.getNick())));
            SlotMachineView slotView = new SlotMachineView(context);
            slotView.showResult(attachment.getResult());
            holder.faceContainer.addView(slotView);
        }

        /**
         * Text rows: an empty content returns with the bubble still hidden from bindMessage's
         * reset. Otherwise the extension supplies nick, avatar, bubble, title, nameplate, level
         * icons and role label. The nick line gets badge, nameplate picture, new-user icon and
         * tags, and the content is set in white. Any failure hides the bubble.
         */
        private void renderText(ChatRoomMessage message, MessageHolder holder) {
            LogUtil.d("alex", "setMsgText,pos=" + holder.getAdapterPosition() + ",文本=" + message.getContent());

            if (TextUtils.isEmpty(message.getContent())) {
                return;
            }
            holder.avatar.setVisibility(View.VISIBLE);
            holder.nick.setVisibility(View.VISIBLE);
            holder.msgContainer.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.sysTipsText.setVisibility(View.GONE);
            holder.faceContainer.setVisibility(View.GONE);
            holder.faceContainer.removeAllViews();
            try {
                String account = NobleUtil.getAccount(message);
                Map<String, Object> ext = NobleUtil.getExtension(message, account);

                // The message's own extensions are used only when NobleUtil found nothing and the
                // sender is the current user.
                if (ext == null && message.getFromAccount().equals(AuthModel.get().getCurrentUid() + "")) {
                    ext = message.getRemoteExtension();
                    if (ext == null) {
                        ext = message.getLocalExtension();
                    }
                }

                String nick = "";
                String avatar = "";
                ChatRoomMessageExtension remoteExtension = message.getChatRoomMessageExtension();
                if (ext != null) {
                    String charmUrl = (String) ext.get("charmLarge");
                    String wealthUrl = MessageView.this.getLevelIconUrl(ext);
                    // roomMemberType is cast to int, so a missing key gives 0 and no role label; 1
                    // is owner and 2 is admin.
                    int memberTag = ext.get("roomMemberType") == null ? 0 : (int) ext.get("roomMemberType");
                    // 房间成员名称   本条消息的发送人昵称、房间头像
                    nick = remoteExtension == null ? "" : remoteExtension.getSenderNick();
                    Map<String, Object> sourceUser = (Map<String, Object>) ext.get("sourceUser");
                    if (sourceUser != null && TextUtils.isEmpty(nick)) {
                        nick = (String) sourceUser.get("nick");
                    }
                    if (TextUtils.isEmpty(nick)) {
                        nick = (String) ext.get("roomNickName");
                    }
                    avatar = (String) ext.get("roomAvatar");
                    // 气泡、头衔与新用户标签
                    renderUserExtras(holder, ext);
                    // 铭牌
                    renderNameplate(holder, ext, message.getRemoteExtension(), account);
                    // Unlike face rows, text rows show a level icon whenever its URL is non-empty,
                    // whatever the level number.
                    if (!StringUtils.isEmpty(wealthUrl)) {
                        holder.wealthIcon.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(context, wealthUrl, holder.wealthIcon);
                    } else {
                        holder.wealthIcon.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(charmUrl)) {
                        holder.charmIcon.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(context, charmUrl, holder.charmIcon);
                    } else {
                        holder.charmIcon.setVisibility(View.GONE);
                    }
                    if (memberTag == 1) {
                        holder.avatarTag.setVisibility(View.VISIBLE);
                        holder.avatarTag.setText("房主");
                    } else if (memberTag == 2) {
                        holder.avatarTag.setVisibility(View.VISIBLE);
                        holder.avatarTag.setText("管理员");
                    } else {
                        holder.avatarTag.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(nick) && remoteExtension != null) {
                    nick = remoteExtension.getSenderNick();
                }
                // Unlike the face renderers, an empty avatar string also falls back to the
                // extension's sender avatar.
                if (TextUtils.isEmpty(avatar) && remoteExtension != null) {
                    avatar = remoteExtension.getSenderAvatar();
                }

                ImageLoadUtils.loadAvatar(context, avatar, holder.avatar);

                // 用户徽章
                String guestUrl = NobleUtil.getLevel("guest_URL", message);
                // A nameplate picture is drawn at a fixed 60×20 dp whatever the image's own
                // proportions.
                String namePlatePic = NobleUtil.getLevel("name_plate_pic", message);
                boolean isOfficial = NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, message);
                boolean isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
                List<String> tagList = NobleUtil.getUserTagList(message);
                SpanTextBuilder builder = new SpanTextBuilder(holder.nick);
                if (!TextUtils.isEmpty(guestUrl)) {
                    builder.appendSizedTag(guestUrl, badgeHeight, badgeHeight);
                }
                if (!TextUtils.isEmpty(namePlatePic)) {
                    // 固定的位图大小
                    builder.appendSizedTag(namePlatePic, dipToPx(60), dipToPx(20));
                }
                if (!isOfficial) {
                    Drawable newUserDrawable = isNewUser ? context.getResources()
                            .getDrawable(R.drawable.ic_new_user) : null;
                    builder.appendImage(newUserDrawable, newUserIconSize, newUserIconSize);
                    if (tagList != null && tagList.size() > 0) {
                        for (String s : tagList) {
                            builder.appendTag(s, badgeHeight);
                        }
                    }
                }
                // 用户名称  本条消息的发送人昵称
                builder.append(TextUtils.isEmpty(nick) ? "我" : getDisplayName(account, nick));
                // The nick view gets the whole built line with its image spans; an empty nick
                // prints "我".
                holder.nick.setText(builder.build());
                SpanTextBuilder cBuilder = new SpanTextBuilder(holder.contentText);
                cBuilder.appendSpans(message.getContent(), new ForegroundColorSpan(colorWhite));
                holder.contentText.setText(cBuilder.build());
            } catch (Exception e) {
                Log.e("alex", "公屏文本消息报错了：" + e.getMessage());
                holder.msgContainer.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

        /**
         * Passes the account and the cleaned nick to fetchRemarkByUid and uses what it returns,
         * then cuts anything longer than six characters: "abcdefghi" becomes "abcdef...", and
         * exactly six is kept whole.
         */
        public String getDisplayName(String account, String nick) {
            nick = NimSystemUtils.getInstance().fetchRemarkByUid(account, InvisibleCharUtil.replaceInvisibleChars(nick));
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                return nick.substring(0, 6) + "...";
            }
            return nick;
        }

        /**
         * Applies three extension keys to the holder: the Android bubble URL, the title (hidden
         * when empty) and defUser, whose icon shows only for the value 2.
         */
        private void renderUserExtras(MessageHolder holder, Map<String, Object> ext) {
            String bubbleUrl = (String) ext.get("bubble_url_android");
            renderBubble(holder, bubbleUrl);
            String userTitle = (String) ext.get("userTitle");
            if (!TextUtils.isEmpty(userTitle)) {
                holder.userTitleContainer.setVisibility(View.VISIBLE);
                holder.userTitleText.setText(userTitle);
            } else {
                holder.userTitleContainer.setVisibility(View.GONE);
            }
            Integer defUser = (Integer) ext.get("defUser");
            if (defUser != null && defUser == 2) {
                holder.defUserIcon.setVisibility(View.VISIBLE);
            } else {
                holder.defUserIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Reads nameplate text and picture from the remote extension's top level; when that text
         * is empty it reads them from a nested map stored under the sender's account. With no
         * remote extension it reads ext instead. The container shows only for non-empty text.
         */
        private void renderNameplate(final MessageHolder holder, Map<String, Object> ext, Map<String, Object> remoteExt, String account) {
            String nameplateTextDesc = "";
            String nameplatePic = "";
            if (remoteExt != null) {
                nameplateTextDesc = (String) remoteExt.get("nameplateTextDesc");
                nameplatePic = (String) remoteExt.get("nameplatePic");
                if (TextUtils.isEmpty(nameplateTextDesc)) {
                    Object obj = remoteExt.get(account);
                    if (obj != null) {
                        Map<String, Object> info = (Map<String, Object>) obj;
                        if (info != null) {
                            nameplateTextDesc = (String) info.get("nameplateTextDesc");
                            nameplatePic = (String) info.get("nameplatePic");
                        }
                    }
                }
            } else {
                nameplateTextDesc = (String) ext.get("nameplateTextDesc");
                nameplatePic = (String) ext.get("nameplatePic");
            }
            if (!TextUtils.isEmpty(nameplateTextDesc)) {
                holder.nameplateContainer.setVisibility(View.VISIBLE);
                // The bitmap arrives asynchronously, and the width is scaled to its aspect ratio
                // at the container's fixed height: a 300×60 bitmap with a 20 px height gives a 100
                // px width. This needs the layout height to be a pixel value, not a wrap or match
                // constant.
                holder.nameplateNick.setText(nameplateTextDesc);
                // 按图片宽高比调整铭牌宽度
                com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(MessageView.this.context, nameplatePic, new com.bumptech.glide.request.target.SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        showBitmap((Bitmap) resource, transition);
                    }

                    public void showBitmap(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        ConstraintLayout.LayoutParams holderLayout = (ConstraintLayout.LayoutParams) holder.nameplateContainer.getLayoutParams();
                        holderLayout.width = resource.getWidth() * holderLayout.height / resource.getHeight();
                        holder.nameplateContainer.setLayoutParams(holderLayout);
                        holder.nameplateImage.setImageBitmap(resource);
                    }
                });
            } else {
                holder.nameplateContainer.setVisibility(View.GONE);
            }
        }

        /**
         * The URL is stored as the bubble layout's tag before the asynchronous load. Each callback
         * applies its result only while the tag still equals that URL, so a late load cannot paint
         * a recycled row that now shows another user. For example, a row bound to A and rebound to
         * B ignores A's late result. An empty URL sets the default bubble at once.
         */
        private void renderBubble(MessageHolder holder, String url) {
            holder.chatContentLayout.setTag(url);
            if (!TextUtils.isEmpty(url)) {
                NinePatchLoader.getInstance().loadNinePatch(MessageView.this.context, url)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver() {

                            @Override
                            public void onSuccess(Object o) {
                                showBubble((NinePatchDrawable) o);
                            }

                            public void showBubble(NinePatchDrawable drawable) {
                                if (url.equals(holder.chatContentLayout.getTag())) {
                                    holder.chatContentLayout.setBackground(drawable);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            // A failed load falls back to the default bubble, with the same tag
                            // check so a recycled row is left untouched.
                            @Override
                            public void onError(Throwable e) {
                                if (url.equals(holder.chatContentLayout.getTag())) {
                                    holder.chatContentLayout.setBackground(getDrawableById(R.drawable.bg_screnn_chat_level_0));
                                }
                                LogUtil.e("MessageView", "fetchBitmap: e==" + e);
                            }
                        });
            } else {
                holder.chatContentLayout.setBackground(getDrawableById(R.drawable.bg_screnn_chat_level_0));
            }
        }

        /**
         * Reads the message from the tapped view's tag. A tip with subtype 52414 posts an
         * IndexHolder(1) event. Other types resolve an account, by default the sender, or the gift
         * giver or tip uid for gifts and tips. A few custom types call a listener and return; the
         * rest open the user card for a non-empty, nonzero account.
         */
        @Override
        public void onClick(View view) {
            ChatRoomMessage message = (ChatRoomMessage) view.getTag();
            if (message.getMsgType() == MsgTypeEnum.tip) {
                if (message.getSubtype() == 52414) {
                    RxBus.get().post(new IndexHolder(1));
                }
            } else {
                if (message.getMsgType() == MsgTypeEnum.text) {
                    targetAccount = message.getFromAccount();
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    targetAccount = message.getFromAccount();
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    if (attachment.getFirst() == 3) {
                        if (attachment instanceof GiftAttachment) {
                            GiftAttachment ga = (GiftAttachment) attachment;
                            // 礼物赠送人UID
                            targetAccount = ga.getGiftReceiveInfo().getUid() + "";
                            // A VIP-card gift opens the card detail through the listener instead
                            // of the user card.
                            if (attachment.getSecond() == 38) {
                                // vip礼物详情
                                if (clickListener != null) {
                                    clickListener.onGiftDetail(ga.getGiftReceiveInfo().getUserRoomVipCard());
                                }
                                return;
                            }
                        } else if (attachment instanceof AllGiftAttachment) {
                            // 全服礼物赠送人UID
                            targetAccount = ((AllGiftAttachment) attachment).getAllGiftInfo().getSendUid() + "";
                        }
                    } else if (attachment.getFirst() == 12) {
                        if (attachment instanceof MultiGiftAttachment) {
                            // 全麦礼物赠送人UID
                            MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                            targetAccount = multiGiftAttachment.getMultiGiftReceiveInfo().getUid() + "";
                        } else if (attachment instanceof MultiLuckyGiftAttachment) {
                            // 全麦礼物赠送人UID
                            MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                            targetAccount = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getUid() + "";
                        }
                    } else if (attachment.getFirst() == 26) {
                        if (attachment instanceof MultiGiftAttachment) {
                            // 全麦礼物赠送人UID
                            MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                            targetAccount = multiGiftAttachment.getMultiGiftReceiveInfo().getUid() + "";
                        } else if (attachment instanceof RoomBoxPrizeAttachment) {
                            RoomBoxPrizeAttachment multiGiftAttachment = (RoomBoxPrizeAttachment) attachment;
                            targetAccount = multiGiftAttachment.getUid() + "";
                        }
                    } else if (attachment.getFirst() == 2) {
                        if (attachment.getSecond() == 25 && clickListener != null) {
                            // 点击关注房间
                            clickListener.onRoomFollow();
                            // After the room-follow callback, the tip row is removed by uuid from
                            // both the view list and the room cache, so the follow prompt
                            // disappears.
                            removeMessageByUuid(message.getUuid());
                            StatisticManager.Instance().onEvent("Btn_Room_ChatRoomFollow", "直播间-公屏中关注房间");
                            return;
                        }
                        RoomTipAttachment tipAttachment = (RoomTipAttachment) attachment;
                        targetAccount = tipAttachment.getUid() + "";
                    } else if (attachment.getFirst() == 61) {
                        // PK之后点击触发查看PK详情
                        PkAttachment pkAttachment = (PkAttachment) attachment;
                        // PK result rows open the PK detail and never fall through to the user
                        // card.
                        if (clickListener != null) {
                            clickListener.onPkDetail(pkAttachment.roomPkInfo);
                        }
                        return;
                    } else if (attachment.getFirst() == 62) {
                        // PK之后点击触发查看PK详情
                        PkV3Attachment pkV3Attachment = (PkV3Attachment) attachment;
                        if (clickListener != null) {
                            clickListener.onPkV3Detail(pkV3Attachment.pkDataBean);
                        }
                        return;
                    } else {
                        targetAccount = message.getFromAccount();
                    }
                }
                // Accounts that are empty or parse to 0 are ignored; anything else posts
                // ShowUserInfoDialog through RxBus.
                if (TextUtils.isEmpty(targetAccount) || NumberUtils.parseLong(targetAccount) == 0) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(targetAccount, -2));
            }
        }

        /**
         * Long-pressing a text row @-mentions its sender; long-pressing room tip 2/27 @-mentions
         * the tip's uid; other rows do nothing. Returning true always consumes the press, so it
         * never turns into a click as well.
         */
        @Override
        public boolean onLongClick(View view) {
            ChatRoomMessage message = (ChatRoomMessage) view.getTag();
            // 用户名称  本条消息的发送人昵称
            ChatRoomMessageExtension remoteExtension = message.getChatRoomMessageExtension();
            Map<String, Object> remoteExt = message.getRemoteExtension();
            // Nick order for the mention: roomNickName from the remote extension, then the
            // chat-room extension's sender nick; null makes atUser fetch the name.
            String nickName = remoteExt == null ? null : (String) remoteExt.get("roomNickName");
            if (nickName == null && remoteExtension != null) {
                nickName = remoteExtension.getSenderNick();
            }
            if (message.getMsgType() == MsgTypeEnum.tip) {
            } else {
                if (message.getMsgType() == MsgTypeEnum.text) {
                    targetAccount = message.getFromAccount();
                    atUser(targetAccount, nickName);
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    if (attachment.getFirst() == 2) {
                        if (attachment.getSecond() != 27) {
                            return true;
                        }
                        RoomTipAttachment tipAttachment = (RoomTipAttachment) attachment;
                        targetAccount = tipAttachment.getUid() + "";
                        atUser(targetAccount, nickName);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Returns the wealthLarge URL, or the weathLarge key's value when that is empty; ext must be
     * non-null.
     */
    private String getLevelIconUrl(Map<String, Object> ext) {
        String levelUrl = (String) ext.get("wealthLarge");
        if (!TextUtils.isEmpty(levelUrl)) {
            return levelUrl;
        } else {
            return (String) ext.get("weathLarge");
        }
    }

    /**
     * Same two-key fallback as getLevelIconUrl, read through NobleUtil from the message instead of
     * a map.
     */
    private String getLevelIconUrlOf(ChatRoomMessage message) {
        String levelUrl = NobleUtil.getLevel("wealthLarge", message);
        if (!TextUtils.isEmpty(levelUrl)) {
            return levelUrl;
        } else {
            return NobleUtil.getLevel("weathLarge", message);
        }
    }

    /**
     * Searches from the newest row back and removes only the first match. It removes the same
     * index from AvRoomDataManager's list, so it relies on the two lists holding the same rows in
     * the same order.
     */
    public void removeMessageByUuid(String uuid) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getUuid().equals(uuid)) {
                messages.remove(i);
                AvRoomDataManager.get().getChatRoomMessages().remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    //at对方功能
    private void atUser(String account, String nickName) {
        if (TextUtils.isEmpty(account) || NumberUtils.parseLong(account) == 0) {
            return;
        }
        // 用户名称  本条消息的发送人昵称
        if (nickName != null && !TextUtils.isEmpty(nickName)) {
            // 点击某个用户的时候需要@ TA
            String nickContent = "@" + nickName + "  ";
            RxBus.get().post(new RoomAitEvent(account, nickContent));
        } else {
            // 如果本条消息的发送人昵称为空，则查询ta的名称
            AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(),
                    NumberUtils.parseLong(account))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> atUserWithInfo(account, info), e -> LogUtil.e("MessageView", "atUser: e==" + e));
        }
    }

    /**
     * A null info is dropped silently; an empty nick shows a toast asking the user to retry
     * instead of posting an empty mention.
     */
    private void atUserWithInfo(String account, UserInfo info) throws Exception {
        if (info == null) {
            return;
        }
        String nickName = info.getNick();
        if (nickName == null || TextUtils.isEmpty(nickName)) {
            ToastUtils.show(context, "网络不佳，请稍后再@Ta");
            return;
        }
        // 点击某个用户的时候需要@ TA
        String nickContent = "@" + nickName + "  ";
        RxBus.get().post(new RoomAitEvent(account, nickContent));
    }

    /**
     * Builds one Spannable for a TextView. Every append skips empty text or null images, so
     * callers pass optional parts without checks. Each image sits on a one-character "-"
     * placeholder covered by a span, with the range set as INCLUSIVE_EXCLUSIVE. The view is handed
     * to the URL-based spans.
     */
    public static class SpanTextBuilder {
        private SpannableStringBuilder builder;
        private TextView view;

        public SpanTextBuilder(TextView view) {
            builder = new SpannableStringBuilder();
            this.view = view;
        }

        public SpanTextBuilder append(CharSequence text) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            builder.append(text);
            return this;
        }

        /**
         * Hands the URL, the TextView and the size value to TagSpan over a transparent placeholder
         * drawable; an empty URL adds nothing.
         */
        public SpanTextBuilder appendTag(String tagUrl, int tagSpacing) {
            if (TextUtils.isEmpty(tagUrl)) {
                return this;
            }
            int pre = builder.length();
            builder.append("-");
            builder.setSpan(new TagSpan(new ColorDrawable(Color.TRANSPARENT), view, tagUrl, tagSpacing), pre, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * The third parameter is passed as the span's height, although it is named tagSpacing;
         * callers pass badgeHeight or other heights here.
         */
        public SpanTextBuilder appendSizedTag(String tagUrl, int width, int tagSpacing) {
            if (TextUtils.isEmpty(tagUrl)) {
                return this;
            }
            int pre = builder.length();
            builder.append("-");
            builder.setSpan(new ImageSpan(new ColorDrawable(Color.TRANSPARENT), view, tagUrl, width, tagSpacing), pre, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * setBounds gives the drawable its drawn size before it is wrapped in ImageSpan; a null
         * drawable adds nothing, which lets callers pass "icon or null".
         */
        public SpanTextBuilder appendImage(Drawable img, int width, int height) {
            if (img == null) {
                return this;
            }
            img.setBounds(0, 0, width, height);
            int pre = builder.length();
            builder.append("-");
            builder.setSpan(new ImageSpan(img), pre, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * The image span and the click span cover the same placeholder character, so tapping the
         * image calls listener; the TextView needs LinkMovementMethod for the tap to reach it.
         */
        public SpanTextBuilder appendClickableImage(Drawable img, int width, int height, View.OnClickListener listener) {
            if (img == null) {
                return this;
            }
            img.setBounds(0, 0, width, height);
            int pre = builder.length();
            builder.append("-");
            builder.setSpan(new ImageSpan(img), pre, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }
            }, pre, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Each non-null span covers exactly the text just appended. With "ab" already built,
         * appendSpans("cd", red) covers 2 to 4. Empty text adds neither text nor spans.
         */
        public SpanTextBuilder appendSpans(CharSequence text, Object... spans) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            int pre = builder.length();
            builder.append(text);
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] == null) {
                    continue;
                }
                builder.setSpan(spans[i], pre, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Returns the live builder rather than a copy, so appending after build also changes text
         * already handed out.
         */
        public SpannableStringBuilder build() {
            return builder;
        }
    }

    /**
     * Loads from the application context's resources, so it works from inner classes without the
     * view's context.
     */
    private Drawable getDrawableById(int id) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(id);
    }

    private int dipToPx(int dip) {
        return UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), dip);
    }

    /**
     * LinearLayoutManager that logs instead of crashing. RecyclerView throws
     * IndexOutOfBoundsException when its adapter's item count changes without matching notify
     * calls; layout swallows that exception, and scrolling swallows any exception and reports 0
     * pixels scrolled.
     */
    public class MXLinearLayoutManager extends LinearLayoutManager {
        public MXLinearLayoutManager(Context context) {
            super(context);
        }

        public MXLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public MXLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                return super.scrollVerticallyBy(dy, recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }
}
