package com.dratavan.cutesound.avroom.blind_date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;

import java.util.List;

/**
 * The blind-date panel of a party room: shown while the room has blind date switched on, with
 * the room's current activity picture in its corner.
 */
public class BlindDateView extends FrameLayout {

    private final ImageView adImage;

    public BlindDateView(Context context) {
        this(context, null);
    }

    public BlindDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adImage = new ImageView(context);
        adImage.setVisibility(GONE);
        addView(adImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP));
        refresh();
    }

    /** Follows the room's blind-date switch. */
    public void refresh() {
        setVisibility(AvRoomDataManager.get().isOpenBlind() ? VISIBLE : GONE);
    }

    /** The room's activity pictures; the first is shown, none hides the picture. */
    public void setAD(List<ActionDialogInfo> list) {
        if (list == null || list.isEmpty()) {
            adImage.setVisibility(GONE);
            return;
        }
        adImage.setVisibility(VISIBLE);
        ImageLoadUtils.loadImage(getContext(), list.get(0).getAlertWinPic(), adImage, R.drawable.default_user_head);
    }
}
