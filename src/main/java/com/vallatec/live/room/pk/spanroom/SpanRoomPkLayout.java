/*
 * Container view that inflates the a79 layout into itself and adds no behavior of its own; the
 * one-argument constructor passes a null attribute set.
 */
package com.vallatec.live.room.pk.spanroom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallatec.wanpi.R;

public class SpanRoomPkLayout extends ConstraintLayout {


    public SpanRoomPkLayout(Context context) {
        this(context, null);
    }

    public SpanRoomPkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.a79, this);
    }
}
