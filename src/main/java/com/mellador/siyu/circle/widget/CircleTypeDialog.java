/*
 * Shows the four privacy choices in a bottom dialog and reports the one picked. The constructor
 * turns the TYPES table into WhoCanSeeBeans whose ids equal their row index. Both a row click and
 * a checked box go through select(), which marks the choice and calls the listener with the code
 * and its label. setSelectedType() lets the caller mark the current privacy before showing the
 * dialog.
 */
package com.mellador.siyu.circle.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.dratavan.xchat_android_core.circle.bean.WhoCanSeeBean;
import com.mellador.siyu.circle.adapter.WhoCanSeeAdapter;

import java.util.ArrayList;
import java.util.List;

/** Bottom dialog choosing who can see a moment: 0 only me, 1 friends, 2 fans, 3 everyone. */
public class CircleTypeDialog extends Dialog {

    /**
     * Row i holds the label and the explanation of privacy code i, so the row index is the value
     * that gets stored.
     */
    private static final String[][] TYPES = {
            {"仅自己可见", "只有自己能看到"},
            {"朋友可见", "互相关注的好友可见"},
            {"粉丝可见", "关注你的人可见"},
            {"公开", "所有人可见"}};

    private final WhoCanSeeAdapter adapter = new WhoCanSeeAdapter();
    private OnTypeSelectListener onTypeSelectListener;

    public CircleTypeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        List<WhoCanSeeBean> beans = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            WhoCanSeeBean bean = new WhoCanSeeBean();
            bean.setId(i);
            bean.setName(TYPES[i][0]);
            bean.setDescribe(TYPES[i][1]);
            beans.add(bean);
        }
        adapter.setNewData(beans);
        // beans is the list this dialog built, so a position maps straight to an id; for example,
        // tapping the third row gives 2.
        adapter.setOnItemClickListener((a, view, position) -> select(beans.get(position).getId()));
        adapter.setOnSeeCheckListener((isCheck, id, tips) -> {
            // Unchecking a box does nothing, so a choice can only be replaced, never cleared.
            if (isCheck) {
                select(id);
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        setContentView(list);
        Window window = getWindow();
        // Docks the dialog to the bottom at full screen width, only as tall as the list.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setSelectedType(int type) {
        adapter.setSelectedId(type);
        adapter.notifyDataSetChanged();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener onTypeSelectListener) {
        this.onTypeSelectListener = onTypeSelectListener;
    }

    private void select(int type) {
        setSelectedType(type);
        if (onTypeSelectListener != null) {
            // TYPES[type] needs a type from 0 to 3. The ids here always are in that range, since
            // they come from the table's indexes.
            onTypeSelectListener.onTypeSelected(type, TYPES[type][0]);
        }
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int type, String typeText);
    }
}
