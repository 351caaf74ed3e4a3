/* Stand-in for FlycoTabLayout (com.flyco.tablayout): the row of text tabs both tab layouts share;
 * clicking a tab selects it and tells the OnTabSelectListener. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

final class TabStrip extends LinearLayout {
    interface Owner {
        void onTabClicked(int position);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private final Owner owner;
    private int current;
    int textSelectColor = Color.parseColor("#ffffff");
    int textUnselectColor = Color.parseColor("#AAffffff");
    float textSizePx;
    boolean textBold;

    TabStrip(Context context, Owner owner) {
        super(context);
        this.owner = owner;
        setOrientation(HORIZONTAL);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    void setTitles(CharSequence[] titles) {
        removeAllViews();
        tabs.clear();
        for (CharSequence title : titles) {
            addTab(title);
        }
        if (current >= tabs.size()) current = 0;
        update();
    }

    void addTab(CharSequence title) {
        final TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        final int position = tabs.size();
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                owner.onTabClicked(position);
            }
        });
        tabs.add(tv);
        addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        update();
    }

    int getCount() {
        return tabs.size();
    }

    int getCurrent() {
        return current;
    }

    TextView getTab(int position) {
        return tabs.get(position);
    }

    void select(int position) {
        current = position;
        update();
    }

    void update() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tv = tabs.get(i);
            boolean selected = i == current;
            tv.setSelected(selected);
            tv.setTextColor(selected ? textSelectColor : textUnselectColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tv.getPaint().setFakeBoldText(textBold && selected);
        }
    }

    static void notifySelect(OnTabSelectListener listener, int old, int position) {
        if (listener == null) return;
        if (old == position) {
            listener.onTabReselect(position);
        } else {
            listener.onTabSelect(position);
        }
    }
}
