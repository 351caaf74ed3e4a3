/*
 * Binds HomeTopTag items into AbstractHomeTopTagBinding cells and styles each cell by its isSelect
 * flag. Both convert overloads funnel into bindTagItem, which runs the base convert and then
 * updateTagStyle. Each branch of updateTagStyle sets colour, size, typeface, selectView and
 * tagIcon, so a recycled cell does not carry over the other state's look.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.AbstractHomeTopTagBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.home.HomeTopTag;

public class HomeTopTagAdapter extends BaseAdapter<HomeTopTag> {
    /**
     * Stored at construction but not read here; styling pulls resources from the item view's
     * context.
     */
    private Context context;

    public HomeTopTagAdapter(Context context, int layoutResId, int brId) {
        super(layoutResId, brId);
        this.context = context;
    }

    protected void convert(BaseViewHolder helper, HomeTopTag item) {
        bindTagItem(((BindingViewHolder) helper), item);
    }

    @Override
    protected void convert(BindingViewHolder helper, HomeTopTag item) {
        bindTagItem(helper, item);
    }

    protected void bindTagItem(BindingViewHolder helper, final HomeTopTag homeTopTag) {
        // The base convert runs before the null check, so it also receives null tags.
        super.convert(helper, homeTopTag);
        if (homeTopTag == null){
            return;
        }
        updateTagStyle(helper,homeTopTag);
    }

    private void updateTagStyle(BindingViewHolder helper, HomeTopTag item) {
        if (item ==null){
            return;
        }
        AbstractHomeTopTagBinding binding = (AbstractHomeTopTagBinding) helper.getBinding();
        if (item.isSelect()) {
            binding.tagName.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_white));
            // setTextSize with a bare number uses scaled pixels (sp), so the selected tag is 21sp
            // against 15sp unselected.
            binding.tagName.setTextSize(21);
            binding.tagName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.selectView.setVisibility(View.GONE);
            binding.tagIcon.setVisibility(View.VISIBLE);

        } else {
            // #4DFFFFFF is white with alpha 0x4D (77 of 255), about 30% opacity, which dims
            // unselected tags.
            binding.tagName.setTextColor(Color.parseColor("#4DFFFFFF"));
            binding.tagName.setTextSize(15);
            binding.tagName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE keeps selectView's space, so the cell layout does not shift between
            // states; tagIcon uses GONE instead.
            binding.selectView.setVisibility(View.INVISIBLE);
            binding.tagIcon.setVisibility(View.GONE);

        }
    }
}
