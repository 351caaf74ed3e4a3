/*
 * Renders one user's name, ID, gender and age badge, and a row of level and badge images, inflated
 * from view_tags with the child views bound by ButterKnife. Callers configure it through chained
 * setters that each return this. The URL setters show and load their image through ImageLoadUtils
 * when the URL is non-empty and hide it otherwise. The name and ID setters only ever show their
 * views, so a reused instance keeps its previous text when given empty input. setUserNameplate
 * loads a bitmap asynchronously and resizes the nameplate container once the bitmap arrives.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.coorchice.library.SuperTextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;

public class TagsView extends LinearLayout {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.iv_nameplate_level)
    ImageView ivNamePlateLevel;
    @BindView(R.id.iv_wealth_level)
    ImageView ivWealthLevel;
    @BindView(R.id.iv_charm_level)
    ImageView ivCharmLevel;

    @BindView(R.id.iv_wealth_Large)
    ImageView ivWealthLarge;
    @BindView(R.id.iv_charm_Large)
    ImageView ivCharmLarge;
    @BindView(R.id.iv_guest_card_level)
    ImageView ivGuestCardLevel;
    @BindView(R.id.iv_expert_level)
    ImageView ivExpertLevel;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_gender)
    SuperTextView tvGender;
    @BindView(R.id.iv_user_nameplate)
    ImageView ivUserNameplate;
    @BindView(R.id.tv_iv_user_nameplate_nick)
    TextView tvNameplateNick;
    @BindView(R.id.cl_user_nameplate_container)
    View clNameplateContainer;
    @BindView(R.id.iv_official)
    ImageView ivOfficial;

    private Context context;

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Kept for the image-loading calls made by the setters.
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_tags, this, true);
        // Fills the @BindView fields, which every setter dereferences. It must therefore run
        // before any setter, and every bound id must exist in view_tags.
        ButterKnife.bind(this);
    }

    public void setOfficial(boolean isOfficial){
        ivOfficial.setVisibility(isOfficial ? VISIBLE : GONE);
    }

    public TagsView setUserName(String userName, int color) {
        // A null or empty name leaves the view's current visibility, text and colour untouched
        // instead of hiding it.
        if (userName != null && !TextUtils.isEmpty(userName)) {
            tvUserName.setVisibility(VISIBLE);
            tvUserName.setText(userName);
            tvUserName.setTextColor(color);
        }
        return this;
    }

    public TagsView setUserNameSize(float size) {
        tvUserName.setTextSize(size);
        return this;
    }

    public TagsView setUserNameMaxEms(int maxEms) {
        tvUserName.setMaxEms(maxEms);
        return this;
    }

    public TagsView setPKIcon() {
        ivFirst.setVisibility(VISIBLE);
        ivFirst.setImageResource(R.drawable.ic_pk_hot);
        return this;
    }

    public TagsView setPKCharmIcon() {
        ivFirst.setVisibility(VISIBLE);
        ivFirst.setImageResource(R.drawable.ic_ranking_chram);
        return this;
    }

    /**
     * Values other than 1 and 2 still make the icon visible but keep whatever image it last had.
     */
    public TagsView setGender(int gender) {
        ivGender.setVisibility(VISIBLE);
        if (gender == 1) {
            ivGender.setImageResource(R.drawable.ic_male);
        } else if (gender == 2) {
            ivGender.setImageResource(R.drawable.ic_female);
        }
        return this;
    }

    public TagsView setGroup(boolean isGroup) {
        // Hides the group icon whatever the argument is.
        ivGroup.setVisibility(GONE);
        return this;
    }

    public TagsView setNamePlate(String url) {
        // Follows the same show-or-hide rule as the other URL setters: a null or empty URL hides
        // the image, and anything else is loaded into it.
        if (url != null && !TextUtils.isEmpty(url)) {
            ivNamePlateLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, ivNamePlateLevel);
        } else {
            ivNamePlateLevel.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setWealth(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ivWealthLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, ivWealthLevel);
        } else {
            ivWealthLevel.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setCharm(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ivCharmLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, ivCharmLevel);
        } else {
            ivCharmLevel.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setWealthLarge(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ivWealthLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, ivWealthLarge);
        } else {
            ivWealthLarge.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setCharmLarge(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ivCharmLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, ivCharmLarge);
        } else {
            ivCharmLarge.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setGuestCard(String url) {
        // Hides the guest card image whatever URL is passed.
        ivGuestCardLevel.setVisibility(GONE);
        return this;
    }

    public TagsView setExpert(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            ivExpertLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, ivExpertLevel);
        } else {
            ivExpertLevel.setVisibility(GONE);
        }
        return this;
    }

    public TagsView setUserId(long userId, int color) {
        // An ID of zero or less leaves the view unchanged. For example, 10086 shows "ID:10086".
        if (userId > 0) {
            tvUserId.setVisibility(VISIBLE);
            tvUserId.setText("ID:" + userId);
            tvUserId.setTextColor(color);
        }
        return this;
    }

    public TagsView setGenderAndBirth(int gender, long birth) {
        tvGender.setVisibility(VISIBLE);
        // Gender values other than 1 and 2 keep the icon and fill colour set by a previous call.
        if (gender == 1) {
            tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male, 0, 0, 0);
            tvGender.setSolid(0xFF00B8FF);
        }
        if (gender == 2) {
            tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female, 0, 0, 0);
            tvGender.setSolid(0xFFFF5E8F);
        }
        // age in whole years since the birth timestamp
        tvGender.setText("" + (CurrentTimeUtils.getCurrentTime() - birth) / 1000L / 60L / 60L / 24L / 365L);
        return this;
    }

    public TagsView setUserNameplate(String nameplatUrl, String nick) {
        // A null or empty URL hides the whole container, skips the load and leaves the nick text
        // as it was.
        if (TextUtils.isEmpty(nameplatUrl)) {
            clNameplateContainer.setVisibility(GONE);
            return this;
        } else {
            clNameplateContainer.setVisibility(VISIBLE);
            tvNameplateNick.setText(nick);
            com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(context, nameplatUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The cast assumes the container's parent is a LinearLayout. The width is
                    // scaled so the bitmap keeps its aspect ratio at the container's fixed height.
                    // For example, a 300×60 bitmap with a height of 40 px gives 300*40/60 = 200.
                    // Multiplying before dividing avoids truncating the ratio first, and the
                    // result is only meaningful when lp.height is a positive pixel value.
                    LinearLayout.LayoutParams lp = (LayoutParams) clNameplateContainer.getLayoutParams();
                    lp.width = resource.getWidth() * lp.height / resource.getHeight();
                    clNameplateContainer.setLayoutParams(lp);
                    ivUserNameplate.setImageBitmap(resource);
                }
            });
        }
        return this;
    }
}
