/*
 * Inflates the layout_pk_rank_header layout into itself, so the header can be declared in XML or
 * built in code, and both constructors share that one inflation path.
 */
package com.vallatec.live.room.pk.inroom.rank;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallatec.wanpi.R;

public class PkRankHeaderView extends ConstraintLayout {


    public PkRankHeaderView(Context context){
        this(context,null);
    }

    public PkRankHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pk_rank_header,this);
    }

}
