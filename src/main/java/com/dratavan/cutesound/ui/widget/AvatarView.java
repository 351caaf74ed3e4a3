/*
 * Compound avatar widget: inflates a layout holding the avatar image, a head-wear overlay, live
 * and online background images, a room tag label and a placeholder, and lets callers configure
 * them through chained setters that return this. Sizes come from dimension resources, can be
 * overridden by XML attributes, and are applied once during construction. The head wear passed
 * last to setHeadWear is remembered and read by the room-based setOnline to decide whether the
 * placeholder shows, so setHeadWear should run before that setOnline. The animation started most
 * recently is kept in a field so cleanAllAnimation can stop it.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class AvatarView extends RelativeLayout {
    //用户头像
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    //头像挂件
    @BindView(R.id.iv_head_wear)
    ImageView ivAvatarHeadWear;
    //在线
    @BindView(R.id.im_live_bg)
    ImageView imLiveBg;

    @BindView(R.id.tv_room_tag)
    TextView tvRoomTag;

    @BindView(R.id.view_placeholder)
    View placeholder;

    @BindView(R.id.im_online_bg)
    ImageView imOnlineBg;

    //用户头像尺寸
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);
    //头像挂件尺寸
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);
    //头像动画尺寸
    private float ONLINE_BG_HEIGHT = getResources().getDimension(R.dimen.online_bg_height);
    /**
     * Like the three sizes above, read in a field initializer, which runs after the superclass
     * constructor, so getResources works, and before init, which uses these values as fallbacks
     * for the XML attributes.
     */
    private float LIVE_BG_HEIGHT = getResources().getDimension(R.dimen.live_bg_height);

    //默认图标
    private int AVATAR_DEF_IC = R.drawable.default_avatar;

    /**
     * Context given at construction, used for image loading and drawable lookups.
     */
    private Context mContext;

    //动画
    private AnimationDrawable drawable;

    /**
     * Last value passed to setHeadWear, null included; the room-based setOnline reads it to choose
     * the placeholder's visibility.
     */
    private HeadWearInfo mHeadWearInfo = null;

    /**
     * Every constructor ends in init, which inflates and binds the children before any setter can
     * touch them.
     */
    public AvatarView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates view_avatar into this view and binds fields with ButterKnife, then reads overrides
     * from the UserAvatarView styleable by index: 0 default icon, 1 avatar size, 2 head-wear size,
     * 3 live size, 4 online size. These indices must match the attribute positions in that
     * styleable.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView);
            AVATAR_HEIGHT = typedArray.getDimension(1, AVATAR_HEIGHT);
            HEAD_WEAR_HEIGHT = typedArray.getDimension(2, HEAD_WEAR_HEIGHT);
            ONLINE_BG_HEIGHT = typedArray.getDimension(4, ONLINE_BG_HEIGHT);
            LIVE_BG_HEIGHT = typedArray.getDimension(3, LIVE_BG_HEIGHT);
            AVATAR_DEF_IC = typedArray.getResourceId(0, AVATAR_DEF_IC);
            typedArray.recycle();
        }
        // Sizes are applied only here, so changing the fields afterwards does not resize the
        // children.
        setHeight(AVATAR_HEIGHT, HEAD_WEAR_HEIGHT, ONLINE_BG_HEIGHT, LIVE_BG_HEIGHT);
    }

    /**
     * Makes each child square, with width and height both set to the float size truncated to whole
     * pixels; for example 48.7 becomes 48.
     */
    private void setHeight(float height, float headWearHeight, float onlineHeight, float liveHeight) {
        ViewGroup.LayoutParams ivAvatarParams = ivAvatar.getLayoutParams();
        int wh = (int) height;
        ivAvatarParams.height = ivAvatarParams.width = wh;
        ivAvatar.setLayoutParams(ivAvatarParams);

        ViewGroup.LayoutParams imLiveBg = this.imLiveBg.getLayoutParams();
        wh = (int) liveHeight;
        imLiveBg.height = imLiveBg.width = wh;
        this.imLiveBg.setLayoutParams(imLiveBg);

        ViewGroup.LayoutParams ivAvatarHeadWearParams = ivAvatarHeadWear.getLayoutParams();
        wh = (int) headWearHeight;
        ivAvatarHeadWearParams.height = ivAvatarHeadWearParams.width = wh;
        ivAvatarHeadWear.setLayoutParams(ivAvatarHeadWearParams);

        ViewGroup.LayoutParams imOnlineBg = this.imOnlineBg.getLayoutParams();
        wh = (int) onlineHeight;
        imOnlineBg.height = imOnlineBg.width = wh;
        this.imOnlineBg.setLayoutParams(imOnlineBg);
    }

    //设置头像地址
    public AvatarView setAvatar(String url) {
        return setAvatar(url, 0);
    }

    /**
     * A null or empty url falls back to AVATAR_DEF_IC, which XML may have replaced.
     */
    public AvatarView setAvatar(String url, int position) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ImageLoadUtils.loadAvatar(mContext, url, ivAvatar);
        } else {
            ivAvatar.setImageResource(AVATAR_DEF_IC);
        }
        return this;
    }

    /**
     * Passes false as the extra loadAvatar flag and falls back to default_cover instead of the
     * configurable default icon.
     */
    public AvatarView setAvatarRound(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ImageLoadUtils.loadAvatar(mContext, url, ivAvatar, false);
        } else {
            ivAvatar.setImageResource(R.drawable.default_cover);
        }
        return this;
    }

    public AvatarView setBorder(int borderColor, int borderWidth) {
        ivAvatar.setBorderColor(borderColor);
        ivAvatar.setBorderWidth(borderWidth);
        return this;
    }

    //设置头像挂件
    public AvatarView setHeadWear(HeadWearInfo info) {
        // Stored even when it has no effect, so the room-based setOnline treats any non-null info
        // as head wear present.
        mHeadWearInfo = info;
        if (info != null && !TextUtils.isEmpty(info.getEffect())) {
            int tag = R.id.head_tag_id;
            ivAvatarHeadWear.setVisibility(VISIBLE);
            // NobleUtil receives the head_tag_id key, the effect and the info's time interval to
            // load into the overlay.
            NobleUtil.loadHeadWear(tag, info.getEffect(), info.getTimeInterval(), ivAvatarHeadWear);
        } else {
            // Without an effect the overlay is hidden and its drawable cleared, so no earlier head
            // wear stays on it.
            ivAvatarHeadWear.setVisibility(GONE);
            ivAvatarHeadWear.setImageDrawable(null);
        }
        return this;
    }

    //设置是否显示在房
    public AvatarView setOnline(long roomUid, int roomId) {
        // Either value 0 means not in a room: the tag hides and the click listener is removed.
        // Otherwise roomId 1 shows the "in family room" tag and any other value the "in personal
        // room" tag; for example (88, 1) gives the family tag and (88, 5) the personal one. The
        // placeholder shows only when no head wear was stored.
        if (roomUid == 0 || roomId == 0) {
            tvRoomTag.setVisibility(INVISIBLE);
            setOnClickListener(null);
        } else {
            tvRoomTag.setVisibility(VISIBLE);
            if (mHeadWearInfo != null) {
                placeholder.setVisibility(INVISIBLE);
            } else {
                placeholder.setVisibility(VISIBLE);
            }
            if (roomId == 1) {
                tvRoomTag.setText("家族房中");
                tvRoomTag.setBackgroundResource(R.drawable.bg_room_tag_permit);
            } else {
                tvRoomTag.setText("个人房中");
                tvRoomTag.setBackgroundResource(R.drawable.bg_room_tag_personal);
            }
            // The listener is set on the whole AvatarView, so a tap anywhere on it opens the room
            // with roomUid captured from this call.
            setOnClickListener(v -> AVRoomActivity.start(getContext(), roomUid, 1));
        }
        return this;
    }

    /**
     * Clears view animations on the avatar and this view, and stops the AnimationDrawable last
     * stored in drawable by a setOnline or setUserOnline call.
     */
    public void cleanAllAnimation() {
        ivAvatar.clearAnimation();
        clearAnimation();
        if (this.drawable != null)
            this.drawable.stop();
    }

    //设置在线状态是否显示动画
    public AvatarView setOnline(boolean start, boolean isFemale) {
        // Fluent mode shows one static frame instead of an animation; otherwise the female or male
        // animation is started, set to loop and shown in imLiveBg. Passing false only removes the
        // image and leaves imLiveBg's visibility as it was.
        tvRoomTag.setVisibility(View.INVISIBLE);
        if (start) {
            if (BasicConfig.INSTANCE.isFluentMode()) {
                imLiveBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_ic_live_male_00000));
            } else {
                if (isFemale)
                    drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_avatar_live_female);
                else
                    drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_avatar_live_male);
                drawable.start();
                drawable.setOneShot(false);
                imLiveBg.setImageDrawable(drawable);
            }
        } else {
            imLiveBg.setImageDrawable(null);
        }
        return this;
    }

    /**
     * When start is false the live image is hidden and cleared, and with showRoomTag the tag shows
     * the online icon as its background instead of room text.
     */
    public AvatarView setOnline(boolean start, boolean isMale, boolean showRoomTag) {
        if (start) {
            imLiveBg.setVisibility(VISIBLE);
            tvRoomTag.setVisibility(View.INVISIBLE);
            if (BasicConfig.INSTANCE.isFluentMode()) {
                imLiveBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.new_home_ic_live_female_00000));
            } else {
                this.drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_new_avatar_live_female);
                drawable.start();
                drawable.setOneShot(false);
                imLiveBg.setImageDrawable(drawable);
            }
        } else {
            imLiveBg.setVisibility(INVISIBLE);
            imLiveBg.setImageDrawable(null);
            if (showRoomTag) {
                tvRoomTag.setVisibility(VISIBLE);
                tvRoomTag.setBackgroundResource(R.mipmap.ic_nim_on_line);
            } else
                tvRoomTag.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * Works on imOnlineBg rather than imLiveBg; going offline clears the image but leaves its
     * visibility, so once shown it stays VISIBLE.
     */
    public AvatarView setUserOnline(boolean isOnline) {
        tvRoomTag.setVisibility(INVISIBLE);
        if (isOnline) {
            if (BasicConfig.INSTANCE.isFluentMode()) {
                imOnlineBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.new_home_ic_live_female_00008));
                imOnlineBg.setVisibility(VISIBLE);
            } else {
                this.drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_new_avatar_live_female);
                this.drawable.start();
                this.drawable.setOneShot(false);
                imOnlineBg.setVisibility(VISIBLE);
                imOnlineBg.setImageDrawable(this.drawable);
            }
        } else {
            imOnlineBg.setImageDrawable(null);
        }
        return this;
    }

    /**
     * Head wear shows only outside a live room: if any of roomUid, roomId or roomState is 0 the
     * given info is applied, otherwise it is cleared; for example roomUid 88, roomState 1, roomId
     * 3 clears it.
     */
    public void setAvatarDecoration(HeadWearInfo info, long roomUid, int extraFlag, int roomState, int roomId, int highLight) {
        if (roomUid == 0 || roomId == 0 || roomState == 0) {
            setHeadWear(info);
        } else {
            setHeadWear(null);
        }
    }
}
