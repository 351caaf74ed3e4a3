/*
 * Shows a list of GiftInfo items as gift cells and lets the user pick one. Each cell shows the
 * gift's name, price, image, a price icon chosen by currency, optional badges and an optional
 * count. The highlighted cell is whichever one matches selectedPosition, drawn according to style.
 * The adapter reads selectedPosition, showCount and style only while binding, so changing them
 * takes effect only when rows are rebound. Each holder remembers the position it was last bound to
 * and passes it to the click listener.
 */
package com.dratavan.cutesound.avroom.gift;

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

public class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GiftInfo> gifts;
    private OnItemClickListener listener;
    /**
     * Picks the highlight scheme: 1 draws backgrounds on layoutItem, and any other value draws
     * them on itemRoot.
     */
    public int style;

    /**
     * Only stores the index; the highlight moves once the affected rows are rebound, for example
     * through notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Index of the highlighted row; it is compared against each bound position in
     * onBindViewHolder.
     */
    private int selectedPosition;

    /**
     * When false, every bound row hides its count label.
     */
    private boolean showCount;

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public GiftAdapter(Context context, List<GiftInfo> gifts, int style) {
        this.gifts = gifts;
        this.context = context;
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.user_list_item_gift, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftViewHolder giftHolder = (GiftViewHolder) holder;
        GiftInfo giftInfo = gifts.get(position);
        giftHolder.nameText.setText(giftInfo.getGiftName());

        // A currency value of exactly "5" gets the diamond icon; anything else, including null,
        // gets the other coin icon.
        if ("5".equals(giftInfo.getCurrency())) {
            //根据货币类型显示价格图标
            ((GiftViewHolder) holder).goldIcon.setImageResource(R.drawable.ic_meme_diamon);
        } else {
            ((GiftViewHolder) holder).goldIcon.setImageResource(R.drawable.ic_money_wanbi);
        }
        giftHolder.goldText.setText(String.valueOf(giftInfo.getGoldPrice()));
        // Stores the bound position so a later click reports the row this holder is showing now.
        giftHolder.setPosition(position);
        // Loads the gift image with the application context rather than the adapter's context.
        ImageLoadUtils.loadImage(BasicConfig.INSTANCE.getAppContext(), giftInfo.getGiftUrl(), giftHolder.giftImage);
        boolean isSelected = position == selectedPosition;
        //设置Selected状态
        giftHolder.itemView.setSelected(isSelected);
        // Both branches always set a background so that a recycled holder does not keep a
        // highlight from an earlier row. With style 1, a selected row gets the white selected
        // shape and an unselected row gets the black normal shape. With any other style, the
        // background is cleared with resource 0.
        if (isSelected) {
            //判断为选中状态的ViewHolder
            if (style == 1) {
                giftHolder.layoutItem.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);
            } else {
                giftHolder.itemRoot.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);
            }
        } else {

            if (style == 1) {
                giftHolder.layoutItem.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_black_normal);
            } else {
                giftHolder.itemRoot.setBackgroundResource(0);
            }
        }

        String tagUrl = giftInfo.getTagUrl();

        // A null or empty tag URL hides the badge; otherwise the badge is shown and loaded.
        // Because visibility is set both ways, a recycled cell never shows a stale badge.
        if (TextUtils.isEmpty(tagUrl)) {
            giftHolder.voucherIcon.setVisibility(View.GONE);
        } else {
            giftHolder.voucherIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, tagUrl, giftHolder.voucherIcon);
        }

        giftHolder.effectIcon.setVisibility(giftInfo.isHasEffect() ? View.VISIBLE : View.GONE);
        giftHolder.limitTimeIcon.setVisibility(giftInfo.isHasTimeLimit() ? View.VISIBLE : View.GONE);
        giftHolder.newIcon.setVisibility(giftInfo.isHasLatest() ? View.VISIBLE : View.GONE);
        giftHolder.weekIcon.setVisibility(giftInfo.isWeeklyRanking() ? View.VISIBLE : View.GONE);

        // Locale.CHINA keeps the digits the same whatever the device locale is; a count of 3
        // renders as "x3".
        giftHolder.countText.setText(String.format(Locale.CHINA, "x%d", giftInfo.getCount()));
        giftHolder.countText.setVisibility(!showCount ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the whole list and redraws every row. selectedPosition is left as it was, so it may
     * point at a different gift in the new list.
     */
    public void setGifts(List<GiftInfo> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    public List<GiftInfo> getGifts() {
        return gifts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before the data arrives.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * dataPosition is the adapter position this holder was last bound to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int dataPosition);
    }

    public void setOnItemClickListener (OnItemClickListener listener){
        this.listener = listener;
    }

    class GiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        private ImageView giftImage;
        private TextView goldText;
        private TextView nameText;
        private CircleImageView voucherIcon;
        private ImageView effectIcon;
        private ImageView goldIcon;
        private ImageView newIcon;
        private ImageView limitTimeIcon;
        private View layoutItem;
        private TextView countText;
        private View itemRoot;
        private ImageView weekIcon;
        int position;

        GiftViewHolder(View root) {
            super(root);
            // The whole cell is the click target; the holder itself handles the click.
            root.setOnClickListener(this);
            layoutItem = root.findViewById(R.id.layout_gift_item);
            giftImage = root.findViewById(R.id.gift_image);
            goldText = root.findViewById(R.id.gift_gold);
            nameText = root.findViewById(R.id.gift_name);
            voucherIcon = root.findViewById(R.id.icon_gift_vouchers);
            effectIcon = root.findViewById(R.id.icon_gift_effect);
            goldIcon = root.findViewById(R.id.icon_gold);
            newIcon = root.findViewById(R.id.icon_gift_new);
            limitTimeIcon = root.findViewById(R.id.icon_gift_limit_time);
            countText = root.findViewById(R.id.tv_count);
            itemRoot = root.findViewById(R.id.rl_gift_item);
            weekIcon = root.findViewById(R.id.icon_gift_week);
        }

        @Override
        public void onClick(View v) {
            // Without a registered listener, clicks are ignored.
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
