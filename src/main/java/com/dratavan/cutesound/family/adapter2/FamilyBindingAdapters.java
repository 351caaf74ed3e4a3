/*
 * Data-binding adapters for family screens, each mapping one XML attribute onto a view: a cover
 * image with a default placeholder, a role badge, an introduction line, a shortened date and a
 * formatted timestamp. With requireAll false, each attribute works on its own.
 */
package com.dratavan.cutesound.family.adapter2;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class FamilyBindingAdapters {

    @BindingAdapter(requireAll = false, value = {"familyPicUrl"})
    public static void setFamilyPicUrl(ImageView imageView, String url) {
        ImageLoadUtils.loadRectImage(imageView.getContext(), url, imageView, R.drawable.default_cover, 8);

    }

    @BindingAdapter(requireAll = false, value = {"familyPosition"})
    public static void setFamilyPosition(TextView textView, int position) {
        // Position 1 shows the family head label 族长 and position 2 the administrator label 管理员,
        // each with its own background. Any other value hides the view.
        switch (position) {
            case 1:
                textView.setVisibility(View.VISIBLE);
                textView.setText("族长");
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.shape_ff994d_5dp));
                break;
            case 2:
                textView.setVisibility(View.VISIBLE);
                textView.setText("管理员");
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.shape_8aa8ff_5dp));
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }

    }


    @BindingAdapter(requireAll = false, value = {"familyIntro"})
    public static void setFamilyIntro(TextView textView, String familyIntro) {
        // A null or empty intro shows 无 (none) after the 简介 (intro) prefix.
        textView.setText("简介：" + (TextUtils.isEmpty(familyIntro) ? "无" : familyIntro));
    }

    @BindingAdapter(requireAll = false, value = {"dataRemoveYear"})
    public static void setDataRemoveYear(TextView textView, String date) {
        if (!TextUtils.isEmpty(date)) {
            // Dashes become dots and the first five characters are dropped, so "YYYY-MM-DD" shows
            // as "MM.DD". A string shorter than five characters makes substring throw.
            date = date.replace("-", ".").substring(5, date.length());
            textView.setText(date);
        }else {
            textView.setText("");
        }
    }

    @BindingAdapter(requireAll = false, value = {"longToStr"})
    public static void setLongToStr(TextView textView, long time) {
        String str = TimeUtil.getDateTimeString(time, "yyyy-MM-dd HH:mm:ss");
        textView.setText(str);
    }

}
