/*
 * Binds gift record rows. bindGiftItem first runs the base adapter's data binding, then fills the
 * image, sender name, receiver line and date by hand. A record with an empty SendDesc is a plain
 * gift, shown as the receiver name plus a separate view with the gift name and count. Any other
 * record shows a lucky bag line built from SendDesc, and the gift goes into the receiver line as
 * one coloured span.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.RoomShowGiftBean;
import com.dratavan.xchat_android_library.utils.TimeUtils;

public class RoomShowGiftAdapter extends BaseAdapter<RoomShowGiftBean.ListBean> {

    public RoomShowGiftAdapter(int layoutResId, int BR_id) {
        super(layoutResId, BR_id);
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomShowGiftBean.ListBean item) {
        bindGiftItem(helper, item);
    }

    protected void bindGiftItem(BindingViewHolder helper, RoomShowGiftBean.ListBean item) {
        super.convert(helper, item);

        ImageView ivHead = helper.getView(R.id.person_avatar);
        TextView tv_person_name = helper.getView(R.id.person_name);
        TextView tvHasLuckyBag = helper.getView(R.id.has_lucky_bag);
        TextView tvReceiverGift = helper.getView(R.id.receiver_gift);
        TextView createYear = helper.getView(R.id.create_year);
        TextView createTime = helper.getView(R.id.create_time);
        TextView receiverGiftName = helper.getView(R.id.receiver_gift_name);
        if (item != null) {
            ImageLoadUtils.loadImage(ivHead, item.getGiftIcon());
            // getSender() is dereferenced directly, so each record needs a sender.
            tv_person_name.setText(item.getSender().getNick());
            // SendDesc 为空表示普通送礼，否则显示福袋的SendDesc
            if (TextUtils.isEmpty(item.getSendDesc())) {
                tvHasLuckyBag.setVisibility(View.GONE);
                receiverGiftName.setVisibility(View.VISIBLE);
                CharSequence spanAward = new MessageView.SpanTextBuilder(tvHasLuckyBag)
                        .appendSpans("送给" + item.getReceiverName() + " ", new ForegroundColorSpan(0xFF666666))
                        .build();

                tvReceiverGift.setText(spanAward);
                // A gift named "Rose" with num 3 shows "Rose*3".
                receiverGiftName.setText(item.getGiftName() + "*" + item.getNum());  // 内容
            } else {
                int length = item.getSendDesc().length();
                // The last four characters of SendDesc become the highlighted part; a 10-character
                // SendDesc gives characters 6–9. replace then strips every occurrence of that text
                // to leave the receiver part, so SendDesc needs at least four characters.
                String substring = item.getSendDesc().substring(length - 4, length);
                String receiver = item.getSendDesc().replace(substring, "");

                tvHasLuckyBag.setVisibility(View.VISIBLE);
                receiverGiftName.setVisibility(View.GONE);

                CharSequence spanLuckyBag = new MessageView.SpanTextBuilder(tvHasLuckyBag)
                        .appendSpans("开启" + receiver, new ForegroundColorSpan(0xFFFFFFFF))
                        .appendSpans(substring, new ForegroundColorSpan(0xFF636EFF))
                        .build();
                tvHasLuckyBag.setText(spanLuckyBag);

                // 变成送给Xxx xxx*num
                CharSequence spanAward = new MessageView.SpanTextBuilder(tvHasLuckyBag)
                        .appendSpans("送给" + truncateName(item.getReceiverName()) + " ", new ForegroundColorSpan(0xFF666666))
                        .appendSpans(item.getGiftName() + "*" + item.getNum(), new ForegroundColorSpan(0xFFFF3E70))
                        .build();
                tvReceiverGift.setText(spanAward);

            }

            // 例如 2019.03.21
            createYear.setText(TimeUtils.formatTime(item.getCreateTime(), "yyyy.MM.dd"));
            // The same timestamp is formatted twice: the date goes in one view and the hours and
            // minutes in the other.
            createTime.setText(TimeUtils.formatTime(item.getCreateTime(), "HH:mm"));

        }
    }

    private String truncateName(String name) {
        // A name longer than 10 characters keeps its first 10 characters plus "...", so a
        // 12-character name becomes 13 characters.
        if (name.length() > 10) {
            return name.substring(0, 10) + "...";
        }
        return name;
    }
}
