/*
 * Plays a member's room-entry effect. setWelcomeViewContent reads avatar, level-icon and
 * effect-URL values from the chat-room message through NobleUtil. It passes them with the
 * shortened nickname to SvgaPlayer, which renders into the enter_svga image view from the inflated
 * layout. The image view is made visible at the start of each call and hidden by the callback when
 * playback finishes or fails; a message without an effect URL plays nothing.
 */
package com.dratavan.cutesound.ui.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.vallatec.live.svga.SvgaCallback;
import com.vallatec.live.svga.SvgaPlayer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

public class AvRoomNobleWelcomeView extends RelativeLayout {

    private static final String TAG = "AvRoomNobleWelcomeView";

    private Context mContext;

    private SVGAImageView mSVGAImage;
    private SVGAParser svgaParser;

    public AvRoomNobleWelcomeView(Context context) {
        this(context, null);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvRoomNobleWelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.avroom_menber_in_room_float_layout, this);
        mSVGAImage = (SVGAImageView) findViewById(R.id.enter_svga);
        svgaParser = new SVGAParser(getContext());
    }

    /**
     * name is only read when the message has an effect URL, and then it must be non-null because
     * its length is checked.
     */
    public void setWelcomeViewContent(ChatRoomMessage message, final String name) {
        mSVGAImage.setVisibility(View.VISIBLE);
        int wealthLevelSeq = NumberUtils.toInteger(NobleUtil.getLevel("wealthLevelSeq", message));
        String defAvatarUrl = NobleUtil.getLevel("defAvatar", message);
        int charmLevelSeq = NumberUtils.toInteger(NobleUtil.getLevel("charmLevelSeq", message));
        String charmLarge = NobleUtil.getLevel("charmLarge", message);
        // The wealth icon comes through a helper that tries a second key when the first is empty.
        String wealthLarge = getWealthLevelLargetFromChatRoomMessage(message);
        String effectSvga = NobleUtil.getEntryEffectUrl("entry_effect", message);
        // Setting GONE on finish or failure takes the image view out of the layout again, so it
        // only takes space while an effect is playing.
        SvgaCallback callback = new SvgaCallback() {
            @Override
            public void onFinished() {
                mSVGAImage.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
            }

            public void onLoadComplete() {
            }

            @Override
            public void onFailure() {
                LogUtils.debug(TAG, ":onFailure ");
                mSVGAImage.setVisibility(View.GONE);
            }
        };
        LogUtils.debug(TAG, ":== " + effectSvga);
        if (!TextUtils.isEmpty(effectSvga)) {
            // nickname is shortened to four characters for the effect text
            String nickName = name.length() > 4 ? name.substring(0, 4) + "..." : name;
            // The avatar URL, wealth icon, charm icon, shortened nickname and a fixed entry phrase
            // are handed over together as the effect's content.
            SvgaPlayer.getInstance().playSvgaWithUrlAndTexts(mSVGAImage,
                    effectSvga,
                    1,
                    2,
                    callback,
                    new Object[]{defAvatarUrl, wealthLarge, charmLarge, nickName, "进入房间"});
        }
    }

    /**
     * Returns the value under "wealthLarge"; when that is null or empty it returns whatever is
     * stored under "weathLarge", which may itself be empty.
     */
    private String getWealthLevelLargetFromChatRoomMessage(ChatRoomMessage message) {
        String wealthLarge = NobleUtil.getLevel("wealthLarge", message);
        if (!TextUtils.isEmpty(wealthLarge)) {
            return wealthLarge;
        } else {
            wealthLarge = NobleUtil.getLevel("weathLarge", message);
        }

        return wealthLarge;
    }

    /**
     * Converts dp to pixels with the application context rather than this view's context.
     */
    private int getPx(int dp) {
        return UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), dp);
    }

}
