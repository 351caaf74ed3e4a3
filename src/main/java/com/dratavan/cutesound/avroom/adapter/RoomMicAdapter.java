/*
 * Renders the voice room's mic seats as RecyclerView items; each holder reads a RoomQueueInfo
 * (seat state plus the member sitting there) and turns it into icons, avatar, nickname, badges and
 * an optional countdown. MicViewHolder does the common seat rendering. CharmHolder adds a
 * gift-value counter fed by LiveData observers, and moves cap marks between seats through
 * positions stored in AvRoomDataManager. LeaveModeHolder and VipHolder layer the leave-mode owner
 * seat and the header with the position-8 VIP seat on top of that. The class is abstract, so
 * subclasses must create and bind the holders. Countdown timers and owner lookups share one
 * CompositeDisposable, which is disposed and the listener dropped when the adapter is detached.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.WaveView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.InvisibleCharUtil;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueFormat;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.ActivityUtil;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/*
  房间麦上麦位的Adapter
 */
public abstract class RoomMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 头顶标识的类型, 对应 AvRoomDataManager 中记录的位置
    private static final int POSITION_GIRL_GOLD = 1;
    /**
     * Type codes passed to updateGoldPosition; each one selects which AvRoomDataManager field
     * (goldPosition, crownPosition, shitPosition, boygoldPosition) records the seat currently
     * showing that mark.
     */
    private static final int POSITION_CROWN = 2;
    private static final int POSITION_SHIT = 3;
    private static final int POSITION_BOY_GOLD = 4;

    /**
     * Receives seat and header clicks. It is cleared on detach, and every click path checks it for
     * null first, so taps arriving after detach are dropped.
     */
    private MicEventListener listener;
    /**
     * Collects the countdown timers and owner-info requests started by holders. Once RxJava's
     * CompositeDisposable is disposed, anything added to it later is disposed at once, so timers
     * started after detach never run.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public void setListener(MicEventListener micEventListener) {
        listener = micEventListener;
    }

    /**
     * Cancels every collected timer and request in one call; after this the composite cannot hold
     * running work again.
     */
    public void disposeAll() {
        disposables.dispose();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        listener = null;
        disposeAll();
    }

    public abstract void initRecyclerView(RecyclerView recyclerView);

    @Override
    public int getItemCount() {
        // Always nine items, whatever the data; the subclass decides which holder type each
        // position gets.
        return 9;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the adapter position, so an item keeps the same id across rebinds.
        return position;
    }

    /*
      base Mic ViewHolder
     */
    public class MicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        WaveView waveView;//麦位播放的声音波浪动画
        FrameLayout micLayout;//所有的麦位的布局,用于动态设置不同的样式
        TextView positionText;//麦位序号数字
        ImageView upImage;//没有被点击前上麦的图标
        ImageView lockImage;//麦位的锁定
        ImageView muteImage;//麦位的禁麦图标
        ImageView headWear;//麦位上的头饰
        ImageView avatar;//麦位上麦用户的头像
        TextView nickText;//麦位用户的名字
        @Nullable
        SuperTextView countdownView;
        ImageView managerBadge;//房主、管理员等标识
        /**
         * Mark drawn above the seat (gold tiers, crown and similar), set and cleared by
         * CharmHolder.refreshCharm.
         */
        ImageView capImage;
        ImageView waveImage;
        ImageView wave2Image;
        ImageView speakImage;
        ImageView speakBg;

        RoomQueueInfo queueInfo; // 用于显示{@link #micIndex}位置对应的数据

        /**
         * 麦位序号, -2 表示尚未绑定数据
         */
        int micIndex = -2;

        /**
         * Only the up, lock and avatar images get this holder as click listener here; VipHolder
         * registers its own header views.
         */
        MicViewHolder(View itemView) {
            super(itemView);
            waveView = itemView.findViewById(R.id.waveview);
            micLayout = itemView.findViewById(R.id.micro_layout);
            positionText = itemView.findViewById(R.id.tv_position);
            upImage = itemView.findViewById(R.id.up_image);
            lockImage = itemView.findViewById(R.id.lock_image);
            muteImage = itemView.findViewById(R.id.mute_image);
            headWear = itemView.findViewById(R.id.iv_head_wear);
            avatar = itemView.findViewById(R.id.avatar);
            nickText = itemView.findViewById(R.id.nick);
            countdownView = itemView.findViewById(R.id.stv_clock);
            managerBadge = itemView.findViewById(R.id.iv_manager);
            capImage = itemView.findViewById(R.id.iv_cap);
            waveImage = itemView.findViewById(R.id.iv_wave);
            wave2Image = itemView.findViewById(R.id.iv_wave2);
            speakImage = itemView.findViewById(R.id.iv_speak);
            speakBg = itemView.findViewById(R.id.speak_bg);
            upImage.setOnClickListener(this);
            lockImage.setOnClickListener(this);
            avatar.setOnClickListener(this);
        }

        /**
         * Returns the holder to an unbound empty seat. micIndex goes back to -2 so onClick ignores
         * taps until bind runs again, animations stop and images are cleared.
         */
        public void reset() {
            queueInfo = null;
            micIndex = -2;

            micLayout.setBackground(null);
            micLayout.clearAnimation();
            waveView.stop();
            waveImage.setImageDrawable(null);
            speakBg.setImageDrawable(null);
            upImage.setVisibility(View.VISIBLE);
            lockImage.setVisibility(View.GONE);
            muteImage.setVisibility(View.GONE);
            avatar.setVisibility(View.GONE);
            managerBadge.setVisibility(View.GONE);
            speakImage.setVisibility(View.GONE);
            headWear.setImageDrawable(null);
            capImage.setImageDrawable(null);
            nickText.setText("号麦位");
            positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
        }

        /**
         * Records the data and seat index and clears leftovers from the previous binding. It then
         * picks one of four looks: no mic info gives an empty seat; a member with a positive
         * numeric account gives an occupied seat; a member without one gives an empty seat; no
         * member gives a locked or open seat, depending on isMicLock. Seat index 7 gets its own
         * label text, and in the no-member case also its own up icon.
         */
        void bind(RoomQueueInfo text, int position) {
            queueInfo = text;
            micIndex = position;

            RoomMicInfo micInfo = text.mRoomMicInfo;
            ChatRoomMember chatRoomMember = text.mChatRoomMember;
            // 重置为默认状态
            waveView.stop();// 声音波浪动画
            waveImage.setImageDrawable(null);
            speakBg.setImageDrawable(null);
            headWear.setImageDrawable(null);
            headWear.clearAnimation();//头饰
            capImage.setImageDrawable(null);
            GlideApp.with(headWear).clear(headWear);// 头饰
            speakImage.setVisibility(View.GONE);
            micLayout.setBackground(null);// 麦位背景透明
            micLayout.clearAnimation();// 麦位边框动画

            // The label is one-based, so index 0 shows "1".
            positionText.setText(position + 1 + "");
            positionText.setVisibility(View.VISIBLE);

            // 根据数据渲染UI
            // 麦位信息为空的时候，显示默认图标
            if (micInfo == null) {
                // No mic info means a plain empty seat. A countdown left from an earlier binding
                // is still in the view's tag, so it is disposed here before the clock is hidden.
                upImage.setVisibility(View.VISIBLE);// 上麦图标
                lockImage.setVisibility(View.GONE);// 锁的图标
                muteImage.setVisibility(View.GONE);// 禁麦图标
                avatar.setVisibility(View.GONE);// 清除头像
                headWear.setVisibility(View.GONE);// 清除头饰
                managerBadge.setVisibility(View.GONE);
                nickText.setText(position == 7 ? "点击上座" : "号麦位");
                positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
                if (countdownView != null) {
                    if (countdownView.getTag() != null) {
                        ((Disposable) countdownView.getTag()).dispose();
                    }
                    countdownView.setVisibility(View.GONE);
                }
                return;
            }
            if (chatRoomMember != null) {
                lockImage.setVisibility(View.GONE);// 隐藏小锁
                muteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);// 麦位是否被禁麦

                // 判断麦位状态：麦上是否有人
                if (!TextUtils.isEmpty(chatRoomMember.getAccount()) && NumberUtils.parseLong(chatRoomMember.getAccount()) > 0) {   // 麦上有人：头像、昵称
                    upImage.setVisibility(View.GONE);
                    avatar.setVisibility(View.VISIBLE);// 显示麦上人的头像
                    nickText.setVisibility(View.VISIBLE);// 显示麦上人的昵称
                    // The badge is hidden first so a reused holder drops an old badge. Only one
                    // badge is then shown, checked in this order: rich-group flag, then room
                    // owner, then admin.
                    managerBadge.setVisibility(View.GONE);// 先隐藏标识

                    // 标识：财团、麦上房主(房主标识)、麦上管理员(管理员标识)、普通用户(没有标识)
                    if (NobleUtil.getBoolean("isRichGroup", chatRoomMember)) {//是否是富豪团
                        managerBadge.setVisibility(View.VISIBLE);
                        managerBadge.setImageResource(R.drawable.room_ic_caituan);
                    } else if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                        managerBadge.setVisibility(View.VISIBLE);
                        managerBadge.setImageResource(R.drawable.room_ic_owner);
                    } else if (AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount())) {
                        managerBadge.setVisibility(View.VISIBLE);
                        managerBadge.setImageResource(R.drawable.room_ic_manager);
                    }

                    nickText.setText(InvisibleCharUtil.replaceInvisibleChars(chatRoomMember.getNick()));

                    positionText.setVisibility(View.VISIBLE);
                    // An empty avatar URL shows the default head image instead of starting a load.
                    if (TextUtils.isEmpty(chatRoomMember.getAvatar())) {
                        avatar.setImageResource(R.drawable.default_user_head);
                    } else {
                        ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(),
                                chatRoomMember.getAvatar(), avatar);
                    }

                    // 头饰
                    String headWearUrl = NobleUtil.getHeadResource("pic", chatRoomMember);
                    if (TextUtils.isEmpty(headWearUrl)) {
                        headWear.setVisibility(View.GONE);
                    } else {
                        headWear.setVisibility(View.VISIBLE);
                        // The member's timeInterval head resource is parsed with 0 as the fallback
                        // when it is missing or not numeric.
                        NobleUtil.loadHeadWear(R.id.head_tag_id,
                                headWearUrl,
                                StringUtils.toInt(NobleUtil.getHeadResource("timeInterval", chatRoomMember), 0),
                                headWear);
                    }

                    // 显示倒计时
                    if (countdownView != null) {
                        // The clock shows only while the expiry time is still ahead and the seated
                        // account equals the uid stored on the mic; in every other case it is
                        // hidden.
                        if (micInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0 && NumberUtils.parseLong(chatRoomMember.getAccount()) == micInfo.getUid()) {
                            countdownView.setVisibility(View.VISIBLE);
                            // Any previous timer on this view is disposed before a new one
                            // replaces it, so at most one timer writes to the view.
                            if (countdownView.getTag() != null) {
                                ((Disposable) countdownView.getTag()).dispose();
                            }
                            // Ticks once a second starting immediately, observed on the main
                            // thread. takeUntil completes the stream once the remaining time goes
                            // negative. On completion the clock is hidden, and if the seated user
                            // is the current user, AvRoomModel is asked to stop the countdown.
                            Disposable disposable =
                                    Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .takeUntil((Predicate<Long>) aLong -> micInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() < 0)
                                            .doOnComplete(() -> {
                                                // 倒计时结束, 隐藏控件
                                                countdownView.setVisibility(View.GONE);
                                                // 如果是自己, 停止倒计时
                                                if (micInfo.getUid() == UserUtils.getCurrentUid()) {
                                                    AvRoomModel.get().stopCountdown().subscribe();
                                                }
                                            })
                                            .subscribe(aLong -> {
                                                // The remaining milliseconds are formatted as a UTC
                                                // time so the difference reads as minutes and
                                                // seconds; for example, 125000 ms gives "02:05".
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                                String current = simpleDateFormat.format(micInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime());
                                                countdownView.setText(current);
                                            });
                            // The tag lets the next bind find and cancel this timer, and the
                            // composite lets disposeAll cancel it.
                            countdownView.setTag(disposable);
                            disposables.add(disposable);
                        } else {
                            countdownView.setVisibility(View.GONE);
                        }
                    }
                } else {//麦上没人：显示上麦图标
                    // A member object is present but has no usable account, so the seat is drawn
                    // as open, with the clock hidden.
                    upImage.setVisibility(View.VISIBLE);//显示上麦图标
                    avatar.setVisibility(View.GONE);
                    headWear.setVisibility(View.GONE);// 清除头饰
                    managerBadge.setVisibility(View.GONE);
                    nickText.setText(position == 7 ? "点击上座" : "号麦位");
                    positionText.setBackgroundResource(R.drawable.shape_circle_whire14);
                    positionText.setVisibility(View.VISIBLE);

                    if (countdownView != null) {
                        countdownView.setVisibility(View.GONE);
                    }
                }
            } else {// 是否被锁定、被禁麦、上麦图标
                // With no member, the lock state chooses between the lock icon and the up icon.
                // The mute icon follows isMicMute in both cases.
                if (micInfo.isMicLock()) {
                    upImage.setVisibility(View.GONE);
                    muteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    lockImage.setVisibility(View.VISIBLE);
                    avatar.setVisibility(View.GONE);// 头像
                    headWear.setVisibility(View.GONE);// 清除头饰
                    managerBadge.setVisibility(View.GONE);
                } else {
                    upImage.setVisibility(View.VISIBLE);
                    muteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    lockImage.setVisibility(View.GONE);
                    avatar.setVisibility(View.GONE);// 头像
                    headWear.setVisibility(View.GONE);// 清除头饰
                    managerBadge.setVisibility(View.GONE);
                }

                // 显示上麦标识、等待上麦
                if (position == 7) {
                    // The icon is set explicitly on both paths because a reused holder may still
                    // carry the boss icon from index 7.
                    nickText.setText("等待上麦");
                    upImage.setImageResource(R.drawable.room_mic_boss);
                } else {
                    upImage.setImageResource(R.drawable.icon_room_up_micro);
                    nickText.setText("号麦位");
                }
                positionText.setBackgroundResource(R.drawable.shape_circle_whire14);

                if (countdownView != null) {
                    countdownView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Ignores taps before the first bind, after reset (micIndex -2), and after detach
            // (listener null).
            if (queueInfo == null || micIndex == -2 || listener == null) {
                return;
            }
            // 点击麦位
            if (v.getId() == R.id.up_image || v.getId() == R.id.lock_image) {
                // A tap on the up or lock image reports the seat index and its member, which may
                // be null, to the listener.
                listener.onMicroMemberClick(micIndex, queueInfo.mChatRoomMember);
            }
            // 点击锁定的麦位
            else if (v.getId() == R.id.lock_image) {
                listener.onUnlockMicClick(micIndex);
            }
            // 点击麦上用户头像
            else if (v.getId() == R.id.avatar) {
                listener.onMicroClick(micIndex);
            }
            // 点击房间头部
            else if (v.getId() == R.id.tv_room_desc) {
                // The description, contribution list, wait and VIP-avatar ids belong to views that
                // VipHolder registers with this same handler.
                listener.onRoomDescClick();
            }
            // 点击在线用户列表
            else if (v.getId() == R.id.contribute_list) {
                listener.showRoomRank();
            }
            // 点击等待.
            else if (v.getId() == R.id.tv_wait) {
                listener.showInviteDialog();
            }
            // 点击vip的头像
            else if (v.getId() == R.id.iv_vip_avatar) {
                // The VIP avatar always reports seat 8, whatever this holder's own index is.
                listener.onMicroClick(8);
            }
        }
    }

    /*
 麦位上有个 charmValue 魅力值的view holder
 */
    class CharmHolder extends MicViewHolder {

        TextView charmValue;
        View charmClick;

        /**
         * 0 - 普通麦位
         * -1 - 离开模式下的麦位
         */
        int micState = 0;

        CharmHolder(View itemView) {
            super(itemView);
            charmValue = itemView.findViewById(R.id.tv_charm_value);
            charmClick = itemView.findViewById(R.id.ll_charm_click);
        }

        @Override
        void bind(RoomQueueInfo text, int position) {
            super.bind(text, position);
            // The counter is made visible on every bind; layouts lacking the counter views stop
            // right after.
            charmClick.setVisibility(View.VISIBLE);
            if (isInvalid()) return;

            if (text == null) {
                return;
            }

            if (!AvRoomDataManager.get().isShowGiftValue()) {
                // INVISIBLE rather than GONE keeps the counter's space when gift values are
                // switched off.
                charmClick.setVisibility(View.INVISIBLE);
                return;
            }

            GiftValueData giftValueData = text.giftValueData;
            if (giftValueData == null) {
                return;
            }

            // 先移除旧的观察者
            giftValueData.removeObserver();

            // The show observer ignores the value it receives and only restores a visible counter
            // with the white background.
            Observer<Boolean> showObserver = show -> showHighlight(show);
            giftValueData.getLdShow().observeForever(showObserver);
            giftValueData.setShowObserver(showObserver);

            // Captures this bind's position and data, so each update is drawn against the binding
            // that registered it.
            Observer<Long> valueObserver = value -> refreshCharm(position, text, value);
            giftValueData.getLdValue().observeForever(valueObserver);
            giftValueData.setValueObserver(valueObserver);
        }

        private void showHighlight(Boolean aBoolean) {
            charmClick.setVisibility(View.VISIBLE);
            charmClick.setBackgroundResource(R.drawable.shape_mic_white_bg);      // 更新状态
        }

        /**
         * In blind mode (isOpenBlind), a seat flagged by isGirlGold gets a tiered gold image once
         * the LiveData's current value reaches 5000. The tiers are 5000–14999 for tier one,
         * 15000–51999 for tier two, and 52000 and up for tier three, so 20000 gives tier two.
         * Gender 1 picks the boy images and records the seat as boy-gold; any other gender uses
         * girl. Otherwise, with gift values shown, an occupied seat flagged by isCrown or isShit
         * gets that mark. All other seats lose the cap.
         */
        private void refreshCharm(int position, RoomQueueInfo text, Long value) {
            if (value == null) {
                return;
            }

            if (isInvalid()) return;
            if (AvRoomDataManager.get().isOpenBlind()) {
                if (AvRoomDataManager.get().isGirlGold(position) &&
                        text.giftValueData.getLdValue().getValue() >= 5000) {
                    capImage.setVisibility(View.VISIBLE);
                    if (text.giftValueData.getLdValue().getValue() >= 52000) {
                        capImage.setImageResource(text.gender == 1 ?
                                R.drawable.img_boy_gold_three :
                                R.drawable.img_girl_gold_three);
                    } else if (text.giftValueData.getLdValue().getValue() >= 15000) {
                        capImage.setImageResource(text.gender == 1 ?
                                R.drawable.img_boy_gold_two :
                                R.drawable.img_girl_gold_two);
                    } else if (text.giftValueData.getLdValue().getValue() >= 5000) {
                        capImage.setImageResource(text.gender == 1 ?
                                R.drawable.img_boy_gold_one :
                                R.drawable.img_girl_gold_one);
                    }
                    // Records this seat as the holder of the mark and schedules a refresh of the
                    // seat that held it before.
                    updateGoldPosition(text.gender == 1 ? POSITION_BOY_GOLD : POSITION_GIRL_GOLD,
                            position);
                } else {
                    capImage.setVisibility(View.GONE);
                    capImage.setImageDrawable(null);
                }
            } else if (AvRoomDataManager.get().isShowGiftValue()) {// 是否打开了魅力值开关
                if (AvRoomDataManager.get().isCrown(position) && text.mChatRoomMember != null) {
                    capImage.setVisibility(View.VISIBLE);
                    capImage.setImageResource(R.drawable.room_ic_mic_crown);
                    updateGoldPosition(POSITION_CROWN, position);
                } else if (AvRoomDataManager.get().isShit(position) && text.mChatRoomMember != null) {
                    capImage.setVisibility(View.VISIBLE);
                    capImage.setImageResource(R.drawable.room_ic_shit);
                    updateGoldPosition(POSITION_SHIT, position);
                } else {
                    capImage.setVisibility(View.GONE);
                    capImage.setImageDrawable(null);
                }
            }

            charmClick.setBackgroundResource(R.drawable.shape_mic_white_bg);      // 更新状态
            charmValue.setText(GiftValueFormat.longToString(value));// 更新数值

            // 魅力值数字的点击
            charmClick.setOnClickListener(v -> {  // 点击事件
                if (listener != null) {
                    if (AvRoomDataManager.get().isLeaveMode() && position == -1) {//处于离开模式
                        UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::showOwnerInfo, throwable -> {});
                    } else if (text.mChatRoomMember != null) {
                        listener.showLoveRank(NumberUtils.parseLong(text.mChatRoomMember.getAccount()), text.mChatRoomMember.getNick());   // 打开个人信息
                    }

                }
            });

            // 魅力值数字的长按
            charmClick.setOnLongClickListener(v -> {
                final Context context = v.getContext();

                // The long press acts only for values of at least 1000000; returning false leaves
                // the press unconsumed.
                if (value < 1000000) {
                    return false;
                }
                final View contentView = View.inflate(context, R.layout.popwindow_mic_charm_value, null);
                SuperTextView charmText = contentView.findViewById(R.id.stv_mic_charm_value);
                // Shows the exact number, or "99999999+" for values of 100000000 and up.
                charmText.setText(value >= 100000000 ? "99999999+" : String.valueOf(value));

                PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Dims the activity to alpha 0.7; the dismiss listener below removes the dim.
                ActivityUtil.addAlpha(context, 0.7f);
                // The content is measured before showing so its width is known when the popup is
                // positioned.
                popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                int measuredWidth = popupWindow.getContentView().getMeasuredWidth();

                int[] contentValueLocation = new int[2];
                charmValue.getLocationOnScreen(contentValueLocation);
                // offsetX starts as the room between the counter's left edge and the screen's
                // right edge, minus 1dp.
                int offsetX = UIUtil.getScreenWidth(context) - contentValueLocation[0] - UIUtil.dip2px(context, 1);

                // If that room is less than half the popup width, the popup cannot be centred.
                // Example with width 200 px and room 77 px: the popup shifts left by 123 px plus
                // 2dp, and the movable arrow's margin is 123 px minus 6.5dp. That places the arrow
                // about 8.5dp left of the counter's edge.
                if (offsetX < measuredWidth / 2) {
                    View centerArrow = contentView.findViewById(R.id.iv_center_arrow);
                    View moveArrow = contentView.findViewById(R.id.iv_move_arrow);

                    centerArrow.setVisibility(View.GONE);
                    moveArrow.setVisibility(View.VISIBLE);

                    if (moveArrow.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) moveArrow.getLayoutParams()).leftMargin = measuredWidth / 2 + measuredWidth / 2 - offsetX - UIUtil.dip2px(context, 6.5);
                    }

                    offsetX = measuredWidth / 2 + measuredWidth / 2 - offsetX + UIUtil.dip2px(context, 2);
                } else {
                    // With enough room, the popup shifts left by half its width, which centres it
                    // and its centre arrow on the counter's left edge.
                    offsetX = measuredWidth / 2;

                }

                // showAsDropDown anchors below the counter; the negative 58.5dp offset lifts the
                // popup above it.
                int offsetY = UIUtil.dip2px(context, 58.5);

                popupWindow.showAsDropDown(charmValue, -offsetX, -offsetY);
                popupWindow.setOnDismissListener(() -> restoreAlpha(context));
                return true;
            });
        }

        /**
         * Called with the room owner's info after the leave-mode lookup succeeds.
         */
        private void showOwnerInfo(UserInfo userInfo) throws Exception {
            if (listener != null) {
                listener.showLoveRank(userInfo.getUid(), userInfo.getNick());
            }
        }

        private void restoreAlpha(Context context) {
            ActivityUtil.removeAlpha(context);
        }

        /**
         * Reads the stored seat for the mark type (-2 for an unknown type). If it differs from
         * this seat, it refreshes the old seat one second later and stores the new one. Example:
         * the crown was at 3 and is now at 5, so item 4 (stored index plus one) is refreshed after
         * a second and crownPosition becomes 5.
         */
        private void updateGoldPosition(int type, int position) {
            int realPos = -2;
            if (type == POSITION_GIRL_GOLD) {
                realPos = AvRoomDataManager.get().goldPosition;
            } else if (type == POSITION_CROWN) {
                realPos = AvRoomDataManager.get().crownPosition;
            } else if (type == POSITION_SHIT) {
                realPos = AvRoomDataManager.get().shitPosition;
            } else if (type == POSITION_BOY_GOLD) {
                realPos = AvRoomDataManager.get().boygoldPosition;
            }
            if (realPos != position) {
                // Only stored indexes from 0 to 7 trigger a refresh; -1, -2 or 8 just get
                // overwritten.
                if (realPos > -1 && realPos < 8) {
                    int p = realPos;
                    headWear.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(p + 1);//刷新原来的位置
                        }
                    }, 1000L);//延迟一秒
                }
                if (type == POSITION_GIRL_GOLD) {
                    AvRoomDataManager.get().goldPosition = position;
                } else if (type == POSITION_CROWN) {
                    AvRoomDataManager.get().crownPosition = position;
                } else if (type == POSITION_SHIT) {
                    AvRoomDataManager.get().shitPosition = position;
                } else if (type == POSITION_BOY_GOLD) {
                    AvRoomDataManager.get().boygoldPosition = position;
                }
            }
        }

        /**
         * True for layouts without the counter views; bind and refreshCharm stop early on it.
         */
        private boolean isInvalid() {
            return charmValue == null || charmClick == null;
        }
    }

    /*
      离开模式下展示房主的麦位
     */
    public class LeaveModeHolder extends CharmHolder {

        ImageView stateIcon;

        TextView leaveLabel;
        CircleImageView leaveBg;
        ImageView managerIcon;
        /**
         * The pending owner lookup. CompositeDisposable.remove also disposes it, so a rebind
         * cancels a lookup that has not finished.
         */
        private Disposable ownerInfoDisposable;

        LeaveModeHolder(View itemView) {
            super(itemView);
            stateIcon = itemView.findViewById(R.id.tv_state);
            leaveLabel = itemView.findViewById(R.id.tv_label_leave_mode);
            leaveBg = itemView.findViewById(R.id.iv_bg_leave_mode);
            // Found by the same id as managerBadge, so in this layout it is the same view.
            managerIcon = itemView.findViewById(R.id.iv_manager);

            micState = -1;
        }

        @Override
        void bind(RoomQueueInfo text, int position) {
            super.bind(text, position);
            // This seat shows no position number.
            positionText.setVisibility(View.GONE);
            if (ownerInfoDisposable != null) {
                disposables.remove(ownerInfoDisposable);
                ownerInfoDisposable = null;
            }

            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Without current room info, only the base rendering is kept.
            if (roomInfo == null) {
                return;
            }

            muteImage.setImageResource(R.drawable.icon_room_mute_micro);
            ChatRoomMember chatRoomMember = text.mChatRoomMember;
            // With a member seated, an owner or admin badge is set and the leave-mode visuals are
            // hidden.
            if (chatRoomMember != null) {
                // 是房主 -- 更新房主的状态
                if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                    managerIcon.setVisibility(View.VISIBLE);
                    managerIcon.setImageResource(R.drawable.room_ic_owner);
                } else if (AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount())) {
                    managerIcon.setVisibility(View.VISIBLE);
                    managerIcon.setImageResource(R.drawable.room_ic_manager);
                }
                leaveBg.setVisibility(View.GONE);
                leaveLabel.setVisibility(View.GONE);
            } else {
                nickText.setText("");
                // Leave mode with an empty seat: up and lock go INVISIBLE to keep the layout,
                // while the owner badge and avatar view are shown until the lookup fills them in.
                if (roomInfo.isLeaveMode()) {
                    leaveLabel.setVisibility(View.VISIBLE);
                    leaveBg.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), leaveBg, R.drawable.bg_leave_mode);

                    avatar.setVisibility(View.VISIBLE);
                    lockImage.setVisibility(View.INVISIBLE);
                    upImage.setVisibility(View.INVISIBLE);
                    managerIcon.setVisibility(View.VISIBLE);
                    managerIcon.setImageResource(R.drawable.room_ic_owner);
                    // Stored so the next bind can cancel it; the result goes to onUserLoaded on
                    // the main thread, and a failure is ignored.
                    ownerInfoDisposable = UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onUserLoaded, throwable -> {});
                    disposables.add(ownerInfoDisposable);

                } else {
                    leaveBg.setVisibility(View.GONE);
                    leaveLabel.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the nickname, avatar and headwear from the owner's info, passing the headwear's
         * effect and timeInterval to NobleUtil.
         */
        private void onUserLoaded(UserInfo userInfo) throws Exception {
            nickText.setText(InvisibleCharUtil.replaceInvisibleChars(userInfo.getNick()));
            ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(),
                    userInfo.getAvatar(), avatar);//房主头像
            if (userInfo.getUserHeadwear() != null) {// 用户的头饰
                headWear.setVisibility(View.VISIBLE);
                NobleUtil.loadHeadWear(R.id.head_tag_id,
                        userInfo.getUserHeadwear().getEffect(),
                        userInfo.getUserHeadwear().getTimeInterval(),
                        headWear);
            } else {
                headWear.setVisibility(View.GONE);
            }
        }


        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }


    /**
     * 房间头部：房间公告、贡献榜以及8号VIP麦位
     */
    public class VipHolder extends CharmHolder {


        private LinearLayout descLayout;
        TextView roomDesc;      // 房间公告
        ImageView stateIcon;
        RelativeLayout contributeList;  // 贡献榜

        // vip 上麦
        LinearLayout vipLayout;
        CircleImageView vipAvatar;
        WaveView vipWave;
        ImageView vipMuteImage;
        TextView leaveLabel;
        CircleImageView leaveBg;
        TextView vipName;
        TextView cpCharmValue;
        ImageView avatar1;
        ImageView avatar2;
        ImageView avatar3;

        public VipHolder(View itemView) {
            super(itemView);
            descLayout = itemView.findViewById(R.id.desc_layout);
            roomDesc = itemView.findViewById(R.id.tv_room_desc);
            stateIcon = itemView.findViewById(R.id.tv_state);
            contributeList = itemView.findViewById(R.id.contribute_list);
            vipLayout = itemView.findViewById(R.id.fl_vip);
            vipAvatar = itemView.findViewById(R.id.iv_vip_avatar);
            vipWave = itemView.findViewById(R.id.waveview_vip);
            vipMuteImage = itemView.findViewById(R.id.vip_mute_image);

            // Registers the header views with the shared onClick, so the ids it checks actually
            // reach the listener.
            itemView.findViewById(R.id.tv_wait).setOnClickListener(this);
            vipAvatar.setOnClickListener(this);
            roomDesc.setOnClickListener(this);
            contributeList.setOnClickListener(this);

            leaveLabel = itemView.findViewById(R.id.tv_label_leave_mode);
            leaveBg = itemView.findViewById(R.id.iv_bg_leave_mode);
            vipName = itemView.findViewById(R.id.tv_vip_name);
            cpCharmValue = itemView.findViewById(R.id.tv_cp_charm_value);
            avatar1 = itemView.findViewById(R.id.iv_avatar1);
            avatar2 = itemView.findViewById(R.id.iv_avatar2);
            avatar3 = itemView.findViewById(R.id.iv_avatar3);
        }

        @SuppressLint("CheckResult")
        @Override
        void bind(RoomQueueInfo text, int position) {
            super.bind(text, position);
            //榜单前三 头像
            if (!ListUtils.isListEmpty(AvRoomDataManager.get().rankAvatar)) {
                ImageLoadUtils.loadAvatar(avatar1, AvRoomDataManager.get().rankAvatar.get(0));
                if (AvRoomDataManager.get().rankAvatar.size() > 1) {
                    ImageLoadUtils.loadAvatar(avatar2, AvRoomDataManager.get().rankAvatar.get(1));
                }
                if (AvRoomDataManager.get().rankAvatar.size() > 2) {
                    ImageLoadUtils.loadAvatar(avatar3, AvRoomDataManager.get().rankAvatar.get(2));
                }
            }
            //房间详情
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                return;
            }
            // Blind mode shows the VIP block and the CP mute icon. Otherwise the block is hidden
            // and the description and contribution margins are zeroed; both casts require those
            // views to sit in a RelativeLayout.
            if (AvRoomDataManager.get().isOpenBlind()) {
                charmClick.setVisibility(View.VISIBLE);
                vipLayout.setVisibility(View.VISIBLE);
                muteImage.setImageResource(R.drawable.icon_cp_room_mute_micro);
            } else {
                vipLayout.setVisibility(View.GONE);
                muteImage.setImageResource(R.drawable.icon_room_mute_micro);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descLayout.getLayoutParams();
                layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                descLayout.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) contributeList.getLayoutParams();
                layoutParams1.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                layoutParams1.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
                contributeList.setLayoutParams(layoutParams1);
            }


            ChatRoomMember chatRoomMember = text.mChatRoomMember;
            if (chatRoomMember != null) {
                leaveBg.setVisibility(View.GONE);
                leaveLabel.setVisibility(View.GONE);
            } else {
                // Same leave-mode treatment as LeaveModeHolder: the owner's info is loaded into
                // this holder's avatar and nickname.
                if (roomInfo.isLeaveMode()) {
                    leaveLabel.setVisibility(View.VISIBLE);
                    leaveBg.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), leaveBg, R.drawable.bg_leave_mode);

                    avatar.setVisibility(View.VISIBLE);
                    lockImage.setVisibility(View.INVISIBLE);
                    upImage.setVisibility(View.INVISIBLE);
                    UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onUserLoaded, throwable -> {});

                } else {
                    leaveBg.setVisibility(View.GONE);
                    leaveLabel.setVisibility(View.GONE);
                }
            }


            // When vipNoinEightMic(true) holds or blind mode is off, the VIP block is hidden:
            // INVISIBLE in blind mode keeps its space, GONE otherwise.
            if (AvRoomDataManager.get().vipNoinEightMic(true) || !AvRoomDataManager.get().isOpenBlind()) {
                if (AvRoomDataManager.get().isOpenBlind()) {
                    vipLayout.setVisibility(View.INVISIBLE);
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            } else {
                vipLayout.setVisibility(View.VISIBLE);
            }

            // Seat 8 is read from AvRoomDataManager, not from the data bound to this holder.
            RoomQueueInfo vipQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);

            // No seat-8 entry: the default label is shown, the avatar hidden, and no counter is
            // hooked.
            if (vipQueueInfo == null) {
                vipName.setText("尊贵VIP");
                vipAvatar.setVisibility(View.GONE);
                return;
            }

            if (vipQueueInfo.mRoomMicInfo != null) {
                vipMuteImage.setVisibility(vipQueueInfo.mRoomMicInfo.isMicMute() ? View.VISIBLE : View.INVISIBLE);
            }

            if (vipQueueInfo.mChatRoomMember == null) {
                vipName.setText("尊贵VIP");
                vipAvatar.setVisibility(View.GONE);
            } else {
                ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(),
                        vipQueueInfo.mChatRoomMember.getAvatar(), vipAvatar);
                vipAvatar.setVisibility(View.VISIBLE);
                vipName.setText(InvisibleCharUtil.replaceInvisibleChars(vipQueueInfo.mChatRoomMember.getNick()));
            }

            GiftValueData giftValueData = vipQueueInfo.giftValueData;
            if (giftValueData == null) {
                return;
            }

            // Drops earlier observers on seat 8's data before hooking a new one; only the value
            // observer is registered here.
            giftValueData.removeObserver();

            // Writes seat 8's value into cpCharmValue; null updates are skipped.
            Observer<Long> valueObserver = new Observer<Long>() {
                @Override
                public void onChanged(@Nullable Long value) {
                    updateCpCharm(value);
                }

                public void updateCpCharm(@Nullable Long value) {
                    if (value == null) {
                        return;
                    }

                    cpCharmValue.setText(GiftValueFormat.longToString(value));
                }
            };

            giftValueData.getLdValue().observeForever(valueObserver);
            giftValueData.setValueObserver(valueObserver);
        }

        private void onUserLoaded(UserInfo userInfo) throws Exception {
            nickText.setText(InvisibleCharUtil.replaceInvisibleChars(userInfo.getNick()));
            ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(),
                    userInfo.getAvatar(), avatar);//房主头像
            if (userInfo.getUserHeadwear() != null) {// 用户的头饰
                headWear.setVisibility(View.VISIBLE);
                NobleUtil.loadHeadWear(R.id.head_tag_id,
                        userInfo.getUserHeadwear().getEffect(),
                        userInfo.getUserHeadwear().getTimeInterval(),
                        headWear);
            } else {
                headWear.setVisibility(View.GONE);
            }
        }

        /**
         * Also stops the VIP wave, which the base reset does not touch.
         */
        @Override
        public void reset() {
            super.reset();
            vipWave.stop();
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }
}
