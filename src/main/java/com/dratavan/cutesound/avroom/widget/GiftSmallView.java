/*
 * Plays one gift banner. play fills in the avatar, the "sender 送给 receiver" text, the gift picture
 * and the "xN" count, then makes the row visible. After SHOW_MILLIS it hides the row again and
 * calls the callback with "done", which the caller uses to learn the slot is free for the next
 * gift. The child views are built in code in the constructor, not inflated.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

/**
 * One slot of the room's small gift banners (the party room has two): the sender's avatar,
 * "sender 送给 receiver", the gift and its count, shown for a few seconds, then the room is told
 * the slot is free.
 */
public class GiftSmallView extends LinearLayout {

    /**
     * Three seconds on screen per gift before the slot is reported free.
     */
    private static final long SHOW_MILLIS = 3000;

    private final ImageView avatarImage;
    private final TextView infoText;
    private final ImageView giftImage;
    private final TextView countText;

    public GiftSmallView(Context context) {
        this(context, null);
    }

    public GiftSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 32dp in pixels for both images, e.g. 96 px at density 3.0; the int cast drops any
        // fraction.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        avatarImage = new ImageView(context);
        addView(avatarImage, new LayoutParams(size, size));
        infoText = new TextView(context);
        addView(infoText);
        giftImage = new ImageView(context);
        addView(giftImage, new LayoutParams(size, size));
        countText = new TextView(context);
        addView(countText);
        // INVISIBLE rather than GONE, so the slot keeps its size in the layout before the first
        // gift.
        setVisibility(INVISIBLE);
    }

    public void play(GiftReceiveInfo info, NetCallback<String> callback) {
        // Uses the gift carried in the message, falling back to the locally known gift list looked
        // up by id.
        GiftInfo gift = info.getGift() != null ? info.getGift() : GiftModel.get().findGiftInfoById(info.getGiftId());
        ImageLoadUtils.loadImage(getContext(), info.getAvatar(), avatarImage, R.drawable.default_user_head);
        infoText.setText(info.getNick() + " 送给 " + info.getTargetNick());
        if (gift != null) {
            ImageLoadUtils.loadImage(getContext(), gift.getGiftUrl(), giftImage, R.drawable.default_user_head);
        }
        countText.setText("x" + info.getGiftNum());
        setVisibility(VISIBLE);
        // The timer runs on the view's handler; with a null callback the row is only hidden.
        postDelayed(() -> {
            setVisibility(INVISIBLE);
            if (callback != null) {
                callback.onSuccess("done");
            }
        }, SHOW_MILLIS);
    }
}
