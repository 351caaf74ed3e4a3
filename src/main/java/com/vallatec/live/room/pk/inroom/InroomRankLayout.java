/*
 * A ConstraintLayout that inflates its own child views when built and lets callers switch the
 * background of one inner layout between two drawables.
 */
package com.vallatec.live.room.pk.inroom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallatec.wanpi.R;

/**
 * 排行榜布局
 */
public class InroomRankLayout extends ConstraintLayout {
    public InroomRankLayout(Context context) {
        // Passes null attributes, so views built in code inflate the same children as views built
        // from XML.
        this(context, null);
    }

    public InroomRankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.a73, this);
    }

    /**
     * The inner layout is looked up on every call; true picks one drawable and false the other.
     */
    public void setIsRank(boolean isRank) {
        ConstraintLayout viewById = findViewById(R.id.ky);
        if (isRank) {
            viewById.setBackgroundResource(R.drawable.baf);
        } else {
            viewById.setBackgroundResource(R.drawable.bae);
        }
    }
}
