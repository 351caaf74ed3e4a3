/*
 * Shows the top three turntable prizes. It inflates a layout that holds three single-prize views
 * and hands each view its entry from a list.
 */
package com.vallatec.live.room.turntable.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.wanpi.R;

import java.util.List;

/**
 * 转盘榜单礼物列表的widget
 */
public class TtRankingGiftListWidget extends FrameLayout {

    TtRankingGiftWidget rankThird, rankSecond, rankFirst;

    public TtRankingGiftListWidget(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TtRankingGiftListWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TtRankingGiftListWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        inflate(context, R.layout.a80, this);
        rankThird = findViewById(R.id.c2u);
        rankSecond = findViewById(R.id.c2t);
        rankFirst = findViewById(R.id.c2s);
    }

    /**
     * Index 0 goes to the first-place view, 1 to second and 2 to third, and entries past the third
     * are ignored. The list must hold at least three prizes, or List.get throws
     * IndexOutOfBoundsException.
     */
    public void setGiftInfo(List<TurntablePrize> giftInfo) {
        rankFirst.setGiftInfo(giftInfo.get(0));
        rankSecond.setGiftInfo(giftInfo.get(1));
        rankThird.setGiftInfo(giftInfo.get(2));
    }
}
