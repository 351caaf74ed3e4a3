/*
 * Lays out the room's mic seats as a four-column grid whose first cell is a full-width header and
 * whose other cells are seats, choosing a radio-style seat layout when the room is a radio
 * channel. Binding maps each adapter position to the mic position one below it and fetches that
 * seat's queue info from AvRoomDataManager. The bound holder's two wave rings are kept by adapter
 * position so playSpeakAnimation can pulse them later. initRecyclerView must set the layout before
 * the adapter is attached, because the header's full width depends on a GridLayoutManager already
 * being present.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class NormalMicGridAdapter extends RoomMicAdapter {

    /**
     * Views of bound seats, keyed by adapter position rather than mic position; a rebind at the
     * same position replaces the stored view.
     */
    SparseArray<ImageView> frontIcons = new SparseArray<>();
    SparseArray<ImageView> backIcons = new SparseArray<>();
    SparseArray<ImageView> kingIcons = new SparseArray<>();


    @Override
    public void initRecyclerView(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();

        // Four columns, so below the full-width header the seats fill rows of four.
        GridLayoutManager glm = new GridLayoutManager(context, 4);
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(glm);

        // setAdapter triggers onAttachedToRecyclerView, which installs the header span rule only
        // if the layout manager is already a GridLayoutManager, so the layout manager has to be
        // set first.
        recyclerView.setAdapter(this);
    }

    // view types: 1 header, 3 radio mic, 0 common mic, anything else king mic
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1){
            View list_headview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_create_manager_micro, parent, false);
            return new LeaveModeHolder(list_headview);
        }else if(viewType == 3){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_radio_micro, parent, false);
            return new RadioMicHolder(view);
        }else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro, parent, false);
            return new CharmHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_king, parent, false);
            return new KingMicHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager manager = AvRoomDataManager.get();
        // Adapter position 0 is the header, so adapter position 3 binds mic position 2, and the
        // header itself asks for mic position -1.
        int micPosition = position - 1;
        RoomQueueInfo roomQueueInfo = manager.getRoomQueueMemberInfoByMicPosition(micPosition);
        // With no queue info for this seat the holder is left as it was, and no views are recorded
        // for animation.
        if (roomQueueInfo == null) {
            return;
        }

        MicViewHolder viewHolder = (MicViewHolder) holder;

        frontIcons.append(position, viewHolder.waveImage);
        backIcons.append(position, viewHolder.wave2Image);
        kingIcons.append(position, viewHolder.speakBg);

        viewHolder.bind(roomQueueInfo, micPosition);
    }

    /**
     * Expects an adapter position (mic position + 1), since that is the key the bound views are
     * stored under; both rings get the speaking image and pulse, with the back one trailing.
     */
    public void playSpeakAnimation(int position, int level) {
        ImageView view = frontIcons.get(position);
        view.setVisibility(View.VISIBLE);
        view.setImageResource(R.drawable.ic_mic_speak_aim);

        ImageView view2 = backIcons.get(position);
        view2.setVisibility(View.VISIBLE);
        view2.setImageResource(R.drawable.ic_mic_speak_aim);

        animateSpeakRing(view, false);
        animateSpeakRing(view2, true);
    }

    private void animateSpeakRing(ImageView view, boolean isSecondary) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each ring fades in from half to full opacity, holds, then fades out while growing from
        // 70% to 119% of its size, all over 1200 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1.0f, 1.0f, 0.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1.0f, 1.19f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1.0f, 1.19f);

        animator1.setDuration(1200);
        animator2.setDuration(1200);
        animator3.setDuration(1200);

        if (isSecondary) {
            // The back ring starts 266 ms later, so the two pulses overlap instead of coinciding.
            animatorSet.setStartDelay(266);
        }

        animatorSet.play(animator1).with(animator2).with(animator3);
        animatorSet.start();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager glm = recyclerView.getLayoutManager();
        if (glm instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) glm;

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is the header and takes all four columns; every seat takes one.
                    if (position == 0) {
                        return 4;
                    }

                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is header type 1 in both modes; only the seat type changes with radio mode.
        if (AvRoomDataManager.get().isRadioChannel()) {
            if (position == 0) {
                return 1;
            }
            return 3;
        } else {
            if (position == 0) {
                return 1;
            }

            return 0;

        }
    }

    /**
     * Seat holder that swaps a static layout for a spinning background when the seat has an
     * occupant.
     */
    public class KingMicHolder extends CharmHolder {

        ImageView bossChairIcon;
        FrameLayout kingLayout, kingBgLayout;
        private ValueAnimator animator;
        private RotateAnimation spinAnimation;
        private int lastPosition;

        KingMicHolder(View itemView) {
            super(itemView);

            bossChairIcon = (ImageView) itemView.findViewById(R.id.iv_boss_chair);
            kingLayout = (FrameLayout) itemView.findViewById(R.id.fl_king);
            kingBgLayout = (FrameLayout) itemView.findViewById(R.id.fl_king_bg);
        }

        @Override
        void bind(RoomQueueInfo queueInfo, int position) {
            super.bind(queueInfo, position);

            ChatRoomMember mChatRoomMember = queueInfo.mChatRoomMember;

            // Built once per holder and reused on later binds: a full turn about the view's centre
            // every 6 seconds, linear and repeating without end.
            if (spinAnimation == null) {
                spinAnimation = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF,
                        0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                spinAnimation.setDuration(6000);
                spinAnimation.setFillAfter(true);
                spinAnimation.setRepeatMode(RotateAnimation.RESTART);
                spinAnimation.setInterpolator(new LinearInterpolator());
                spinAnimation.setRepeatCount(RotateAnimation.INFINITE);
            }

            // A seat counts as occupied when a member is present whose account is non-empty and
            // converts to a positive number, and only then does the background spin. Otherwise the
            // static layout shows and the spin is cancelled, so a vacated seat stops rotating.
            if (mChatRoomMember != null && !TextUtils.isEmpty(mChatRoomMember.getAccount()) && NumberUtils.toLong(mChatRoomMember.getAccount()) > 0) {

                lastPosition = 0;
                kingLayout.setVisibility(View.GONE);
                kingBgLayout.setVisibility(View.VISIBLE);
                kingBgLayout.startAnimation(spinAnimation);
            } else {
                kingLayout.setVisibility(View.VISIBLE);
                kingBgLayout.setVisibility(View.GONE);
                spinAnimation.cancel();
            }

            queueInfo.mRoomMicInfo.isMicLock();

        }

        @Override
        public void reset() {
            // Cancels the rotation so a recycled holder does not keep spinning.
            super.reset();
            if (spinAnimation != null) {
                spinAnimation.cancel();
            }

            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }

        }
    }


    /**
     * Seat holder for radio channels that shows a rank badge and a looping frame animation, both
     * chosen by mic position.
     */
    public class RadioMicHolder extends CharmHolder {
        ImageView levelImage;
        ImageView rankImage;

        RadioMicHolder(View itemView) {
            super(itemView);
            levelImage = itemView.findViewById(R.id.mic_radio_level_animal);
            rankImage = itemView.findViewById(R.id.iv_boss_chair);
        }

        @Override
        void bind(RoomQueueInfo queueInfo, int position) {
            super.bind(queueInfo, position);
            // Mic 0 gets the first-rank graphics, mic 1 the second, mics 2 and 3 share the third,
            // and every later mic gets the fourth.
            if (position == 0) {
                rankImage.setImageDrawable(BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.ic_radio_top1_micro));
                playFrames(levelImage,R.drawable.anim_radio1_micro_bg);

            }else if(position == 1){
                rankImage.setImageDrawable(BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.ic_radio_top2_micro));
                playFrames(levelImage,R.drawable.anim_radio2_micro_bg);
            }else if(position == 2 || position == 3){
                rankImage.setImageDrawable(BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.ic_radio_top3_micro));
                playFrames(levelImage,R.drawable.anim_radio3_micro_bg);
            } else{
                rankImage.setImageDrawable(BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.ic_radio_top4_micro));
                playFrames(levelImage,R.drawable.anim_radio4_micro_bg);
            }

        }

        /**
         * setOneShot(false) makes the frame animation loop, and it is started right after being
         * set on the view.
         */
        public void playFrames(ImageView view, int animResId) {
            AnimationDrawable drawable = (AnimationDrawable) XChatApplication.getInstance().getResources().getDrawable(animResId);
            view.setImageDrawable(drawable);
            drawable.setOneShot(false);
            drawable.start();
        }


    }

}
