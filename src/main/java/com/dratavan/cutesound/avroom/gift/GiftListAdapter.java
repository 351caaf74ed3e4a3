/*
 * Binds a list of GiftInfo entries into gift cells in a RecyclerView. It picks one of two item
 * layouts by layoutStyle, and gives the entry at selectedPosition a selected background and a
 * short scale-in animation on its image. An entry with a room VIP card name shows that name and
 * image in place of the gift's, with no price, currency or count. Each view holder keeps the
 * position it was last bound to and passes taps on its item view to the listener set on the
 * adapter. The selected position is only stored here, so the highlight moves only when cells are
 * bound again.
 */
package com.dratavan.cutesound.avroom.gift;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.List;
import java.util.Locale;

public class GiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, entries that are not VIP cards show their "x<count>" label. It is read at bind
     * time, so changing it affects only cells bound afterwards.
     */
    private boolean showCount;

    /**
     * Only stores the index and does not notify the adapter, so visible cells keep their old
     * highlight until they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The adapter position highlighted in onBindViewHolder. It defaults to 0, so the first entry
     * is selected until this is changed, and a value outside 0..count-1 highlights nothing.
     */
    private int selectedPosition;

    /**
     * The caller's list is stored by reference, not copied. It may be null, and getItemCount then
     * reports 0.
     */
    private List<GiftInfo> gifts;
    //礼物的点击事件接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    /**
     * Style 2 picks list_item_gift and any other value picks list_item_gift_black. Style 1 also
     * changes which view gets the selection background in onBindViewHolder.
     */
    public GiftListAdapter(Context context, List<GiftInfo> gifts, int style) {
        this.gifts = gifts;
        this.context = context;
        this.layoutStyle = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(layoutStyle == 2 ?
                R.layout.list_item_gift : R.layout.list_item_gift_black, parent, false);
        return new GiftViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GiftViewHolder.
        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;

        GiftInfo giftInfo = gifts.get(position);
        // A non-null card name, even an empty one, makes the entry a VIP card. The cell then uses
        // the card name and image, blanks the price and currency, and hides the count.
        boolean giftVipCard = giftInfo.getRoomVipCardName() != null;
        giftViewHolder.giftName.setText(giftVipCard
                ? giftInfo.getRoomVipCardName() : giftInfo.getGiftName());
        if (giftVipCard) {
            giftViewHolder.currencyText.setText(" ");
        } else {
            // Only a currency string equal to "5" shows 元宝; null or any other value shows 金币.
            giftViewHolder.currencyText.setText("5".equals(giftInfo.getCurrency()) ? "元宝" : "金币");
        }
        giftViewHolder.goldPrice.setText(giftVipCard ? "" : String.valueOf(giftInfo.getGoldPrice()));
        // RecyclerView reuses holders, so the stored position has to be refreshed on every bind
        // for the click handler to report the right item.
        giftViewHolder.setPosition(position);
        ImageLoadUtils.loadImage(BasicConfig.INSTANCE.getAppContext(), giftVipCard
                ? giftInfo.getRoomVipCardUrl() : giftInfo.getGiftUrl(), giftViewHolder.giftImage);
        boolean selected = position == selectedPosition;
        giftViewHolder.itemView.setSelected(selected);
        // Both branches set a background so a recycled holder does not keep a previous item's
        // look. With style 1 the whole item layout switches between the white-selected and
        // black-normal shapes. Otherwise only the inner background gets the selected shape, and it
        // is cleared with resource 0 when the item is not selected.
        if (selected) {
            //选中
            if (layoutStyle == 1) {
                giftViewHolder.itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);

            } else {
                giftViewHolder.itemBackground.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);

            }
            // Grows the image from 90% to full size on both axes over 200 ms. It runs on every
            // bind of the selected item, so any rebind plays it again.
            ObjectAnimator animator = ObjectAnimator.ofFloat(giftViewHolder.giftImage, "scaleY", 0.9f, 1f);
            animator.setDuration(200);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(giftViewHolder.giftImage, "scaleX", 0.9f, 1f);
            animator2.setDuration(200);
            animator.start();
            animator2.start();
        } else {
            //未选中
            if (layoutStyle == 1) {
                giftViewHolder.itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_black_normal);

            } else {
                giftViewHolder.itemBackground.setBackgroundResource(0);
            }
        }

        // 显示角标、特效、限时、新的、周排行等标识
        String tagUrl = giftInfo.getTagUrl();
        // A null or empty tag URL hides the corner badge, so a recycled cell does not keep a badge
        // from an earlier gift.
        if (TextUtils.isEmpty(tagUrl)) {
            giftViewHolder.voucherIcon.setVisibility(View.GONE);
        } else {
            giftViewHolder.voucherIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, tagUrl, giftViewHolder.voucherIcon);
        }
        giftViewHolder.effectIcon.setVisibility(giftInfo.isHasEffect() ? View.VISIBLE : View.GONE);
        giftViewHolder.timeLimitIcon.setVisibility(giftInfo.isHasTimeLimit() ? View.VISIBLE : View.GONE);
        giftViewHolder.newIcon.setVisibility(giftInfo.isHasLatest() ? View.VISIBLE : View.GONE);
        giftViewHolder.weeklyIcon.setVisibility(giftInfo.isWeeklyRanking() ? View.VISIBLE : View.GONE);
        if (giftVipCard) {
            giftViewHolder.countText.setVisibility(View.GONE);
        } else {
            // Formats the count with Locale.CHINA, so a count of 3 gives "x3". The text is set
            // even when showCount hides the label.
            giftViewHolder.countText.setText(String.format(Locale.CHINA, "x%d", giftInfo.getCount()));
            giftViewHolder.countText.setVisibility(showCount ? View.VISIBLE : View.GONE);
        }

        // Gift type 7 hides the price row with INVISIBLE rather than GONE, so the row still takes
        // up its space in the cell layout.
        if (giftInfo.getGiftType() == 7) {
            giftViewHolder.goldContainer.setVisibility(View.INVISIBLE);
        } else {
            giftViewHolder.goldContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list reference and rebinds every cell. selectedPosition is left as it was, so
     * it may now point at a different gift.
     */
    public void setGifts(List<GiftInfo> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    public List<GiftInfo> getGifts() {
        return gifts;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return gifts == null ? 0 : gifts.size();
    }

    private Context context;
    private OnItemClickListener listener;

    //设置礼物被点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Public field read when holders are created and again on each bind. A later change affects
     * only holders created or bound after it.
     */
    public int layoutStyle;

    /**
     * Caches the item's subviews once per inflation. Every id looked up here must exist in both
     * item layouts, because findViewById returns null for a missing id and the bind code uses
     * these fields directly.
     */
    class GiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View itemLayout;
        private ImageView giftImage;
        private TextView goldPrice;
        private TextView giftName;
        private CircleImageView voucherIcon;
        private ImageView effectIcon;
        private ImageView weeklyIcon;
        private ImageView newIcon;
        private TextView currencyText;
        private ImageView timeLimitIcon;
        private TextView countText;
        private View itemBackground;
        private View goldContainer;

        int position;

        GiftViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            itemLayout = v.findViewById(R.id.layout_gift_item);
            giftImage = v.findViewById(R.id.gift_image);
            goldPrice = v.findViewById(R.id.gift_gold);
            giftName = v.findViewById(R.id.gift_name);

            voucherIcon = v.findViewById(R.id.icon_gift_vouchers);
            effectIcon = v.findViewById(R.id.icon_gift_effect);
            weeklyIcon = v.findViewById(R.id.icon_gift_week);
            newIcon = v.findViewById(R.id.icon_gift_new);
            currencyText = v.findViewById(R.id.icon_gold);
            timeLimitIcon = v.findViewById(R.id.icon_gift_limit_time);
            countText = v.findViewById(R.id.tv_count);
            itemBackground = v.findViewById(R.id.rl_gift_item);
            goldContainer = v.findViewById(R.id.ll_gift_gold);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set. The position reported is the one stored at
            // the last bind, not getAdapterPosition().
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
