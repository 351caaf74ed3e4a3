/*
 * Binds a room contribution or charm ranking row. Drawables, colours and the label string are
 * resolved once in the constructor. Each bind sets the nickname, the gender icon, a formatted
 * amount with a charm or contribution suffix, and the avatar. The first three positions get an
 * image badge and a coloured nickname, and later rows show a plain rank number with the default
 * colours restored.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomContributeUserInfo;

import java.math.BigDecimal;

public class RoomConsumeListAdapter extends BaseQuickAdapter {
    private Drawable maleIcon;
    private Drawable femaleIcon;
    private int normalBgColor;
    private int normalTextColor;
    private int firstRankColor;
    private int secondRankColor;
    private int thirdRankColor;
    private String contributionLabel;
    /**
     * True picks the 魅力 suffix; false picks 贡献.
     */
    private boolean charmMode;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (RoomContributeUserInfo) item);
    }

    public void setCharmMode(boolean charmMode) {
        this.charmMode = charmMode;
    }

    public RoomConsumeListAdapter(Context context) {
        super(R.layout.list_item_room_consume);
        maleIcon = context.getResources().getDrawable(R.drawable.ic_male);
        femaleIcon = context.getResources().getDrawable(R.drawable.ic_female);
        normalBgColor = ContextCompat.getColor(context, R.color.white);
        // Opaque near-black, written inline instead of being read from resources.
        normalTextColor = 0xff1a1a1a;
        firstRankColor = ContextCompat.getColor(context, R.color.pink_ff4362);
        secondRankColor = ContextCompat.getColor(context, R.color.color_ffc107);
        thirdRankColor = ContextCompat.getColor(context, R.color.color_339cfe);
        this.contributionLabel = context.getString(R.string.contribution_value);
    }

    protected void bindItem(BaseViewHolder helper, RoomContributeUserInfo item) {
        // A null item returns at once and leaves the row showing its previous contents.
        if (item == null) {
            return;
        }
        Log.i(TAG, "convert: " + item);
        helper.setText(R.id.nick, item.getNick())
                .setImageDrawable(R.id.gender, item.getGender() == 1 ? maleIcon : femaleIcon);

        TextView contributionValueView = helper.getView(R.id.coin_text);
        if (item.getGoldAmount() >= 10000) {
            // Amounts of 10000 or more are shown in units of 万, rounded half-up to one decimal,
            // e.g. 12345 becomes 1.2345 and is shown as "1.2万".
            double contributionValue = new BigDecimal(item.getGoldAmount() / 10000.0d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            contributionValueView.setText(charmMode ? String.valueOf(contributionValue) + "万" + "魅力" : String.valueOf(contributionValue) + "万" + "贡献");
        } else {
            // Below 10000 the raw amount is shown with the suffix, e.g. 850 shows "850贡献" outside
            // charm mode.
            contributionValueView.setText(charmMode ? String.valueOf(item.getGoldAmount() + "魅力") : String.valueOf(item.getGoldAmount() + "贡献"));
        }

        TextView nickView = helper.getView(R.id.nick);
        ImageView avatarView = helper.getView(R.id.avatar);

        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), avatarView, true);
        TextView rankView = helper.getView(R.id.auction_number_text);
        // A 0-based layout position, so positions 0, 1 and 2 are the top three.
        int position = helper.getLayoutPosition();

        ImageView rankImageView = helper.getView(R.id.auction_number_image);
        if (position <= 2) {
            rankImageView.setVisibility(View.VISIBLE);
            rankView.setVisibility(View.GONE);

            if (position == 0) {
                nickView.setTextColor(firstRankColor);
                rankImageView.setImageResource(R.drawable.list_number_background_first);
            } else if (position == 1) {
                nickView.setTextColor(secondRankColor);
                rankImageView.setImageResource(R.drawable.list_number_background_second);
            } else {
                nickView.setTextColor(thirdRankColor);
                rankImageView.setImageResource(R.drawable.list_number_background_third);
            }
        } else {
            rankImageView.setVisibility(View.GONE);
            rankView.setVisibility(View.VISIBLE);

            rankView.setTextColor(normalTextColor);
            rankView.setBackgroundColor(normalBgColor);
            // Resets the nickname colour, because a recycled view may still carry a top-three
            // colour.
            nickView.setTextColor(0xff1a1a1a);
            // Shows the 1-based rank, e.g. position 3 shows "4".
            rankView.setText(String.valueOf(position + 1));
        }
    }
}
