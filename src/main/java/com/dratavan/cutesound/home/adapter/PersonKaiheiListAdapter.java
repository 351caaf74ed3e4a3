/*
 * Binds PersonKaiheiModel rows whose layout shows an animated indicator, routing both convert
 * overloads into bindKaiheiModel.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PersonKaiheiBindingBase;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.home.PersonKaiheiModel;

public class PersonKaiheiListAdapter extends BaseAdapter {
    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindKaiheiModel(helper, (PersonKaiheiModel) o);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindKaiheiModel((BindingViewHolder) helper, (PersonKaiheiModel) o);
    }

    protected void bindKaiheiModel(BindingViewHolder helper, PersonKaiheiModel item) {
        super.convert(helper, item);
        PersonKaiheiBindingBase binding = (PersonKaiheiBindingBase) helper.getBinding();
        // A drawable is fetched on every bind and cast to AnimationDrawable, so anim_living must
        // be an animation-list resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_living);

        animationDrawable.start();
        // With one-shot off, the frames loop instead of stopping on the last one.
        animationDrawable.setOneShot(false);

        binding.ivLiving.setImageDrawable(animationDrawable);

    }

    /**
     * Passes 0 for both base-constructor arguments; being protected, it can be called only from
     * subclasses or this package.
     */
    protected PersonKaiheiListAdapter() {
        super(0, 0);
    }

}
