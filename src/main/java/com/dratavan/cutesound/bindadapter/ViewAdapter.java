/*
 * Static setters that data-binding layouts call to fill views. Image setters hand the url and the
 * view's own context to ImageLoadUtils. The tag and avatar setters pass their values straight on
 * to TagsView and AvatarView. The text setters format numbers and times locally. No state is
 * shared between the methods, so bindings may call them in any order.
 */
package com.dratavan.cutesound.bindadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Setters the layouts' bindings call: images from urls, the user tags (level, charm, gender ...),
 * avatars with head wear and live state, and number / time texts.
 */
public class ViewAdapter {

    // ---------------------------------------------------------------- images

    public static void setAvatarUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadAvatar(imageView.getContext(), url, imageView, true);
    }

    /**
     * The position is ignored here; a plain ImageView gets the same avatar load as the
     * two-argument setter.
     */
    public static void setAvatarUrl(ImageView imageView, String url, int position) {
        setAvatarUrl(imageView, url);
    }

    public static void setAvatarUrl(AvatarView avatarView, String url) {
        avatarView.setAvatar(url);
    }

    /**
     * Unlike the ImageView overload, this AvatarView variant passes the position on to the widget.
     */
    public static void setAvatarUrl(AvatarView avatarView, String url, int position) {
        avatarView.setAvatar(url, position);
    }

    /** Shows the view when true, else leaves it out. */
    public static void setAvatarUrl(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setNomalUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadImage(imageView.getContext(), url, imageView);
    }

    /**
     * This is the same call as setAvatarUrl on an ImageView (loadAvatar with true), so both names
     * give the same result.
     */
    public static void setCircleUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadAvatar(imageView.getContext(), url, imageView, true);
    }

    public static void setRoundUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadSmallRoundBackground(imageView.getContext(), url, imageView);
    }

    public static void setKtvRoundCover(ImageView imageView, String url) {
        ImageLoadUtils.loadKtvRoundBackground(imageView.getContext(), url, imageView);
    }

    public static void setGrayUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadGrayImage(imageView.getContext(), url, imageView);
    }

    /** the animated head wear */
    public static void headWearUrl(ImageView imageView, HeadWearInfo info) {
        // A null info clears the drawable, so a view that showed a head wear before does not keep
        // it.
        if (info == null) {
            imageView.setImageDrawable(null);
            return;
        }
        NobleUtil.loadHeadWear(R.id.head_tag_id, info.getEffect(), info.getTimeInterval(), imageView);
    }

    /** the still picture of a head wear */
    public static void loadPreviewHeadWear(ImageView imageView, HeadWearInfo info) {
        // Null is handled as in headWearUrl; otherwise only the still picture url is loaded,
        // without the effect timing.
        if (info == null) {
            imageView.setImageDrawable(null);
            return;
        }
        ImageLoadUtils.loadImage(imageView.getContext(), info.getPic(), imageView);
    }

    /** background of a prize by its level (a level-list background) */
    public static void setDiamondBgByLevel(ImageView imageView, int level) {
        // Without a background there is nothing to select, so the level is dropped. With a
        // level-list drawable, setLevel picks the item whose level range contains the value.
        if (imageView.getBackground() != null) {
            imageView.getBackground().setLevel(level);
        }
    }

    /** the label of a decoration: shown for any label type but 0 (none) */
    public static void setLimiteType(View view, int labelType) {
        view.setVisibility(labelType == 0 ? View.GONE : View.VISIBLE);
    }

    // ---------------------------------------------------------------- avatar

    public static void setHeadWearAndLive(AvatarView avatarView, HeadWearInfo headWear, long roomUid, int extraFlag,
                                          int roomState, int roomId, int highLight) {
        avatarView.setAvatarDecoration(headWear, roomUid, extraFlag, roomState, roomId, highLight);
    }

    /** live animation while the user is in a room, else the online mark */
    public static void setOnRoomOrLine(AvatarView avatarView, boolean inRoom, boolean isFemale, boolean online) {
        // The two marks exclude each other: inRoom true hides the online mark whatever online
        // says. For example, (false, x, true) gives setOnline(false, x) and setUserOnline(true).
        avatarView.setOnline(inRoom, isFemale);
        avatarView.setUserOnline(!inRoom && online);
    }

    // ---------------------------------------------------------------- user tags

    public static void setUserName(TagsView tagsView, String userName, int color) {
        tagsView.setUserName(userName, color);
    }

    public static void setUserId(TagsView tagsView, long userId, int color) {
        tagsView.setUserId(userId, color);
    }

    public static void setGender(TagsView tagsView, int gender) {
        tagsView.setGender(gender);
    }

    public static void setWealth(TagsView tagsView, String url) {
        tagsView.setWealth(url);
    }

    public static void setCharm(TagsView tagsView, String url) {
        tagsView.setCharm(url);
    }

    public static void setWealthLarge(TagsView tagsView, String url) {
        tagsView.setWealthLarge(url);
    }

    public static void setCharmLarge(TagsView tagsView, String url) {
        tagsView.setCharmLarge(url);
    }

    public static void setExpert(TagsView tagsView, String url) {
        tagsView.setExpert(url);
    }

    public static void setGuestCard(TagsView tagsView, String url) {
        tagsView.setGuestCard(url);
    }

    public static void setNamePlate(TagsView tagsView, String url) {
        tagsView.setNamePlate(url);
    }

    // ---------------------------------------------------------------- texts

    private static String number(double value) {
        // Pattern 0.## prints at most two decimals and drops trailing zeros: 3.0 gives 3, 12.5
        // gives 12.5, 0.456 gives 0.46. A new formatter is made on each call, so nothing is shared
        // between callers.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * The three number setters below all use number(), so they differ only in the setter name the
     * layouts bind to.
     */
    public static void setExchangeGold(TextView textView, double value) {
        textView.setText(number(value));
    }

    public static void setExchangeGoldNum(TextView textView, double value) {
        textView.setText(number(value));
    }

    public static void setSilverContent(TextView textView, double value) {
        textView.setText(number(value));
    }

    /** a time in ms shown with the given date pattern */
    public static void setTime(TextView textView, long time, String pattern) {
        // The pattern is applied in the device's default locale and time zone. A new
        // SimpleDateFormat is made per call, and an invalid pattern throws
        // IllegalArgumentException.
        textView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time)));
    }
}
