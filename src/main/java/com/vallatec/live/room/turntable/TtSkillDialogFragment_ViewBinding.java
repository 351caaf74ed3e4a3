/*
 * Finds the skill list view and the close view in the inflated layout, assigns the list to the
 * fragment, and forwards close clicks, debounced, to onViewClicked. unbind nulls the list field
 * and the listener, and throws IllegalStateException if it is called again.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class TtSkillDialogFragment_ViewBinding implements Unbinder {
    private TtSkillDialogFragment target;

    private View dismissView;
    @UiThread
    public TtSkillDialogFragment_ViewBinding(TtSkillDialogFragment target, View source) {
        this.target = target;

        target.rvTtSkillList = Utils.findRequiredViewAsType(source, R.id.rv_tt_skill_list, "field 'rvTtSkillList'", RecyclerView.class);
        // Kept only so unbind can detach its click listener.
        dismissView = Utils.findRequiredView(source, R.id.tt_skill_close, "method 'onViewClicked'");
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        TtSkillDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as released, so any later unbind call throws.
        this.target = null;

        target.rvTtSkillList = null;

        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
