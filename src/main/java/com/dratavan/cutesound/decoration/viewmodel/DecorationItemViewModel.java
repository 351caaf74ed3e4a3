/*
 * Drives one decoration card in the store by filling a DecorationItemBinding from whichever of
 * headWearInfo, carInfo or bgInfo the caller has set. The card shows days, price, a buy or renew
 * label, an optional struck-through original price, a limited-time description and an optional
 * tag. The three bind methods share one flow and differ only in the info object they read and the
 * status value that marks a renewal. Purchases go through the core models and return Singles, and
 * after a headwear purchase succeeds the card switches to renewal pricing. buildTipText and
 * getRedirectLink use the type codes 1 headwear, 2 car and 3 background.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.databinding.DecorationItemBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

public class DecorationItemViewModel extends BaseViewModel {
    /**
     * The binding that every bind and display method writes into; it is fixed at construction.
     */
    private DecorationItemBinding binding;
    /**
     * The item to show. The caller sets the one that matches the bind method it calls, and that
     * method reads it without a null check.
     */
    public HeadWearInfo headWearInfo;
    public CarInfo carInfo;
    public BgInfo bgInfo;
    /**
     * The gift recipient, read by buildTipText only when its isGift argument is true.
     */
    public UserInfo userInfo;
    /**
     * When true, each bind method first shows the action button with the gift label.
     */
    public boolean isGift;
    /**
     * Written by each bind method, and true only for a limited-time item whose redirect link is
     * non-empty.
     */
    public boolean hasRedirect;


    public DecorationItemViewModel(DecorationItemBinding binding) {
        this.binding = binding;
    }

    //region 购买相关
    //购买头饰
    public Single<String> buyHeadWear(String headWearId, String validDate) {
        // headWearId must parse as a long. On success the emitted string is ignored and the card
        // is redrawn with the renew price, so headWearInfo must already hold the bought item.
        return HeadwearModel.get().buyHeadWear(Long.parseLong(headWearId), validDate)
                .doOnSuccess(s -> showRenewPrice(s));
    }

    /**
     * Success callback for buyHeadWear, with the same output as showRenewPriceOnly. For example,
     * days 30 and renew price 200 give the days text /30天, the price 200 and the renew label.
     */
    private void showRenewPrice(String s) throws Exception {
        binding.tvDays.setText("/" + headWearInfo.getDays() + "天");
        setPriceText(true, headWearInfo.getRenewPrice() + "");
    }

    //购买背景
    public Single<String> buyBg() {
        // Buys the background held in bgInfo, sending its id as a string. Errors also pass through
        // an ErrorConsumer before they reach the subscriber.
        return BackgroundModel.get().buyBg(bgInfo.getId() + "").doOnError(new ErrorConsumer(true));
    }
    //endregion

    //region 业务控制
    public void bindCar() {
        // These are reset on every call so that a redirect flag or original-price text from an
        // earlier bind on the same binding does not linger.
        hasRedirect = false;
        binding.tvOriginalPrice.setText("");
        if (isGift)
            setActionText("赠送", true);
        binding.tvDays.setText("/" + carInfo.getDays() + "天");           //天数

        // Label types 0 and 1 are a plain sale, 2 is a discount, and any other value is
        // limited-time.
        if (carInfo.getLabelType() == 0 || carInfo.getLabelType() == 1) {   //购买状态
            binding.setIsLimit(false);
            // A car counts as a renewal at status 3, while backgrounds and headwear use status 1.
            boolean isRenew = carInfo.getStatus() == 3;
            setPriceText(isRenew, isRenew ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else {
            if (carInfo.getLabelType() == 2) {   //打折
                binding.setIsLimit(false);
                // For example, original price 100 and days 7 show 100/7天 struck through beside the
                // current price.
                binding.tvOriginalPrice.setText(carInfo.getOriginalPrice() + "/" + carInfo.getDays() + "天");
                binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                boolean isRenew = carInfo.getStatus() == 3;
                setPriceText(isRenew, isRenew ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
            } else {    //限时
                // This branch sets no price or buy label. The action button appears only when a
                // redirect link exists, and the days text becomes the limit description.
                hasRedirect = !TextUtils.isEmpty(carInfo.getRedirectLink());
                setActionText(hasRedirect ? "去看看" : "", hasRedirect);
                binding.tvDays.setText(carInfo.getLimitDesc());
                binding.setIsLimit(true);
            }
        }

        // A non-empty tag description switches the top area to the voucher background and shows
        // the tag with its picture. The second tag line is hidden when its text is empty.
        String tagDesc = carInfo.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            binding.layoutTop.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.layoutTag.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivTagPic.getContext(), carInfo.getPic(), binding.ivTagPic);
            binding.tvTagDesc.setText(tagDesc);
            String tagSecondDesc = carInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                binding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                binding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            binding.layoutTop.setBackgroundResource(R.drawable.shape_2f2587_top);
            binding.layoutTag.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same flow as bindCar but reads bgInfo and treats status 1 as a renewal.
     */
    public void bindBg() {
        hasRedirect = false;
        binding.tvOriginalPrice.setText("");
        if (isGift)
            setActionText("赠送", true);
        binding.tvDays.setText("/" + bgInfo.getDays() + "天");           //天数

        if (bgInfo.getLabelType() == 0 || bgInfo.getLabelType() == 1) {   //购买状态
            binding.setIsLimit(false);
            boolean isRenew = bgInfo.getStatus() == 1;
            setPriceText(isRenew, isRenew ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else {
            if (bgInfo.getLabelType() == 2) {   //打折
                binding.setIsLimit(false);
                binding.tvOriginalPrice.setText(bgInfo.getOriginalPrice() + "/" + bgInfo.getDays() + "天");
                binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                boolean isRenew = bgInfo.getStatus() == 1;
                setPriceText(isRenew, isRenew ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
            } else {    //限时
                hasRedirect = !TextUtils.isEmpty(bgInfo.getRedirectLink());
                setActionText(hasRedirect ? "去看看" : "", hasRedirect);
                binding.tvDays.setText(bgInfo.getLimitDesc());
                binding.setIsLimit(true);
            }
        }

        String tagDesc = bgInfo.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            binding.layoutTop.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.layoutTag.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivTagPic.getContext(), bgInfo.getPic(), binding.ivTagPic);
            binding.tvTagDesc.setText(tagDesc);
            String tagSecondDesc = bgInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                binding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                binding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            binding.layoutTop.setBackgroundResource(R.drawable.shape_2f2587_top);
            binding.layoutTag.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same flow as bindCar but reads headWearInfo, treats status 1 as a renewal, and
     * first loads the headwear effect into ivHeadWear.
     */
    public void bindHeadWear() {
        hasRedirect = false;
        binding.tvOriginalPrice.setText("");
        if (isGift)
            setActionText("赠送", true);
        NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), binding.ivHeadWear);
        binding.tvDays.setText("/" + headWearInfo.getDays() + "天");           //天数

        if (headWearInfo.getLabelType() == 0 || headWearInfo.getLabelType() == 1) {   //购买状态
            binding.setIsLimit(false);
            boolean isRenew = headWearInfo.getStatus() == 1;
            setPriceText(isRenew, isRenew ? headWearInfo.getRenewPrice() + "" : headWearInfo.getPrice() + "");
        } else {
            if (headWearInfo.getLabelType() == 2) {   //打折
                binding.setIsLimit(false);
                binding.tvOriginalPrice.setText(headWearInfo.getOriginalPrice() + "/" + headWearInfo.getDays() + "天");
                binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                boolean isRenew = headWearInfo.getStatus() == 1;
                setPriceText(isRenew, isRenew ? headWearInfo.getRenewPrice() + "" : headWearInfo.getPrice() + "");
            } else {    //限时
                hasRedirect = !TextUtils.isEmpty(headWearInfo.getRedirectLink());
                setActionText(hasRedirect ? "去看看" : "", hasRedirect);
                binding.tvDays.setText(headWearInfo.getLimitDesc());
                binding.setIsLimit(true);
            }
        }

        String tagDesc = headWearInfo.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            binding.layoutTop.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.layoutTag.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivTagPic.getContext(), headWearInfo.getPic(), binding.ivTagPic);
            binding.tvTagDesc.setText(tagDesc);
            String tagSecondDesc = headWearInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                binding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                binding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            binding.layoutTop.setBackgroundResource(R.drawable.shape_2f2587_top);
            binding.layoutTag.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the price text and switches the action label between renew and buy.
     */
    private void setPriceText(boolean isRenew, String price) {
        binding.tvPrice.setText(price);
        binding.tvBuy.setText(isRenew ? "续费" : "购买");
    }

    /**
     * The button is visible only when hasRedirect is true, whatever text it holds.
     */
    private void setActionText(String actionTxt, boolean hasRedirect) {
        binding.tvAction.setText(actionTxt);
        binding.tvAction.setVisibility(hasRedirect ? View.VISIBLE : View.GONE);
    }

    //type 1头饰  2座驾  3背景
    @NonNull
    public SpannableString buildTipText(int type, boolean isBuy, boolean isGift) {
        // Builds the confirmation text. Gift wording names the recipient's nick; otherwise the buy
        // or renew prefix is used. Either form ends with the item name and, on a second line, the
        // validity days. A type outside 1 to 3 leaves the text empty.
        String txt = "";
        String prefix = isBuy ? "您将购买“" : "您将续费“";
        if (type == 1) {
            txt = isGift ? "您将赠送" + userInfo.getNick() + "“" + headWearInfo.getName() + "”" + "\n有效期" + headWearInfo.getDays() + "天" : prefix + headWearInfo.getName() + "”" + "\n有效期" + headWearInfo.getDays() + "天";
        } else if (type == 2) {
            txt = isGift ? "您将赠送" + userInfo.getNick() + "“" + carInfo.getName() + "”" + "\n有效期" + carInfo.getDays() + "天" : prefix + carInfo.getName() + "”" + "\n有效期" + carInfo.getDays() + "天";
        } else if (type == 3) {
            txt = isGift ? "您将赠送" + userInfo.getNick() + "“" + bgInfo.getName() + "”" + "\n有效期" + bgInfo.getDays() + "天" : prefix + bgInfo.getName() + "”" + "\n有效期" + bgInfo.getDays() + "天";
        }
        SpannableString ss = new SpannableString(txt);
        if (isGift) {
            RelativeSizeSpan s1 = new RelativeSizeSpan(1.2f);
            ForegroundColorSpan s2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            // Offset 4 is the length of the gift lead-in before the nick, so a 3-character nick
            // gets the range 4 to 7, enlarged 1.2 times and coloured #333333. The text must be the
            // gift wording for these bounds to fit.
            ss.setSpan(s1, 4, userInfo.getNick().length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(s2, 4, userInfo.getNick().length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Acts only when the binding has a layoutEffect. It stops the effect animation, drops the
     * drawable and hides the layout.
     */
    public void hideEffect() {
        if (binding.layoutEffect != null) {
            binding.ivEffect.stopAnimation(true);
            binding.ivEffect.setImageDrawable(null);
            binding.layoutEffect.setVisibility(View.GONE);
        }
    }

    /**
     * Shows headwear renewal pricing without a purchase, with the same output as the update after
     * a purchase.
     */
    public void showRenewPriceOnly() {
        binding.tvDays.setText("/" + headWearInfo.getDays() + "天");
        setPriceText(true, headWearInfo.getRenewPrice() + "");
    }

    //endregion
    public String getRedirectLink(int type) {
        // Uses the same type codes as buildTipText, and any other type returns null. The info
        // object for the chosen type must be set.
        if (type == 1) {
            return headWearInfo.getRedirectLink();
        } else if (type == 2) {
            return carInfo.getRedirectLink();
        } else if (type == 3) {
            return bgInfo.getRedirectLink();
        }
        return null;
    }

}
