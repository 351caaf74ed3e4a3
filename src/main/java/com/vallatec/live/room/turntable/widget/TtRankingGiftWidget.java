/*
 * Shows one ranking prize as its image and formatted count, and grays both out when the count is
 * zero. initView inflates the layout, finds the two views and builds the grayscale filter once.
 * setGiftInfo can then be called repeatedly to refresh the views.
 */
package com.vallatec.live.room.turntable.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

/**
 * 转盘的单个榜单礼物的widget
 */
public class TtRankingGiftWidget extends FrameLayout {

    private ImageView giftImage;
    private TextView countText;
    ColorMatrixColorFilter grayFilter;

    public TtRankingGiftWidget(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TtRankingGiftWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TtRankingGiftWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        inflate(context, R.layout.a7z, this);
        giftImage = findViewById(R.id.ab8);
        countText = findViewById(R.id.bvl);
        // Saturation 0 strips all color, so the filter renders the prize image in grayscale, and
        // it is built once and reused on every update.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);//设置饱和度
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    public void setGiftInfo(TurntablePrize turntablePrize) {
        ImageLoadUtils.loadImage(giftImage.getContext(), turntablePrize.getPrizeImgUrl(), giftImage);
        countText.setText(DisplayUtils.getInstance().formatCount(turntablePrize.getCount()));
        // Both branches set the filter and the text color explicitly, so reusing the view for a
        // new prize clears any gray look left by an earlier zero count.
        if(turntablePrize.getCount()==0){
            giftImage.setColorFilter(grayFilter);
            // The text stays white, but its alpha byte of 0x4D lowers it to about 30 percent
            // opacity.
            countText.setTextColor(Color.parseColor("#4DFFFFFF"));
        }
        else{
            giftImage.setColorFilter(null);
            countText.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }
}
