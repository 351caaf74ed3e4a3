/*
 * Binds new-user cards for a three-column list, where each RoomNewUserInfo shows an avatar, an
 * online tag, a gender badge with an age computed from the birth time, and a nickname. The
 * head-image width of every card is computed once from the screen width in the constructor and
 * applied on each bind. Gender icons are loaded when view holders are created and shared by all
 * rows through the adapter's fields.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.room.widget.RoomSquareLayout;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 首页新人到来列表 [用户] 的适配器
 */

public class RoomNewUserPagerUserListAdapter extends BaseQuickAdapter<RoomNewUserInfo, BaseViewHolder> {
    private int itemWidth;

    private Drawable femaleIcon;
    private Drawable maleIcon;

    public RoomNewUserPagerUserListAdapter(Context context, int layoutResId, @Nullable List<RoomNewUserInfo> data) {
        super(layoutResId, data);
        // Screen width less two 15 dp margins and two 7 dp gaps, split in three with integer
        // division; e.g. 1080 px at density 3 gives (1080 - 90 - 42) / 3 = 316 px.
        this.itemWidth = (UIUtil.getScreenWidth(context) - ScreenUtil.dip2px(15) * 2 - ScreenUtil.dip2px(7) * 2) / 3;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        femaleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_female);
        maleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_male);
        // setCompoundDrawables draws with the bounds already on the drawable, so bounds are set
        // here to the intrinsic minimum size; with the default empty bounds the icons would not
        // show.
        femaleIcon.setBounds(0, 0, femaleIcon.getMinimumWidth(), femaleIcon.getMinimumHeight());
        maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomNewUserInfo item) {
        bindUserItem(helper, item);
    }

    protected void bindUserItem(BaseViewHolder helper, RoomNewUserInfo item) {
        RoomSquareLayout headImageLayout = helper.getView(R.id.layout_user_head_image);
        ViewGroup.LayoutParams layoutParams = headImageLayout.getLayoutParams();
        // Set on every bind because holders are reused.
        layoutParams.width = itemWidth;
        headImageLayout.setLayoutParams(layoutParams);

        final ImageView headImage = helper.getView(R.id.iv_user_head_image);
        ImageLoadUtils.loadRectImage(mContext, item.getAvatar(), headImage, R.drawable.default_avatar, ScreenUtil.dip2px(15));

        helper.getView(R.id.iv_online_tag).setVisibility(item.isActive() ? View.VISIBLE : View.GONE);

        TextView tvUserGenderAndAge = helper.getView(R.id.tv_user_gender_and_age);
        // Gender 1 selects the male icon and background; any other value falls to the female ones.
        tvUserGenderAndAge.setCompoundDrawables(item.getGender() == 1 ? maleIcon : femaleIcon, null, null, null);
        tvUserGenderAndAge.setBackground(ContextCompat.getDrawable(mContext, item.getGender() == 1 ? R.drawable.bg_room_new_user_male : R.drawable.bg_room_new_user_female));
        // Locale.CHINA fixes the digit formatting regardless of the device locale.
        tvUserGenderAndAge.setText(String.format(Locale.CHINA, "%d", getAgeFromBirth(item.getBirth())));

        helper.setText(R.id.tv_user_nick, item.getNick());
    }

    private int getAgeFromBirth(long birth) {
        // Both calendars use the device's default time zone, so month and day of the birth time
        // are read in local time.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birth);
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(CurrentTimeUtils.getCurrentTime());
        // Age is the difference of calendar years, less one while this year's birthday has not yet come.
        int age = currentTime.get(Calendar.YEAR) - c.get(Calendar.YEAR);
        if (currentTime.get(Calendar.MONTH) < c.get(Calendar.MONTH)
                || (currentTime.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                && currentTime.get(Calendar.DAY_OF_MONTH) < c.get(Calendar.DAY_OF_MONTH))) {
            // e.g. a birthday on month 6 day 15, with today being month 6 day 10 of a year 24
            // years later: the month matches and 10 < 15, so 24 becomes 23.
            age--;
        }
        return age;
    }

    @Nullable
    @Override
    public RoomNewUserInfo getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Gives the same result as getItem under another name; it is marked nullable, so callers
     * should check the result.
     */
    @Nullable
    public RoomNewUserInfo getUserInfo(int position) {
        return super.getItem(position);
    }
}
