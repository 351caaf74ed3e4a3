/*
 * Shows one TurntablePrize in a centered dialog window. newInstance stores the prize in the
 * fragment arguments, onCreate sets the dialog style, and onCreateView sizes the window, binds the
 * views and fills the name, description and picture from that prize. onDestroyView releases the
 * binding made in onCreateView. Creating the fragment through newInstance is what supplies the
 * prize; without arguments the views are left as inflated.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;

/**
 * Shown from the turntable result when a spin activated a skill: the skill's prize, its picture
 * and its description. The button closes it.
 */
public class TtOpenSkillDialogFragment extends EmptyStateFragment {

    private static final String KEY_PRIZE = "prize";

    TextView tvTtSkillDesc;
    ImageView ivTtSkillImg;
    TextView tvTtSkillName;
    private Unbinder unbinder;

    /**
     * Keeping the prize in the arguments Bundle, not in a field, lets it survive the fragment
     * being recreated by the system.
     */
    public static TtOpenSkillDialogFragment newInstance(TurntablePrize prize) {
        TtOpenSkillDialogFragment fragment = new TtOpenSkillDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PRIZE, prize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is read when the dialog is created, so it is set here in onCreate, before
        // onCreateView runs.
        this.setStyle(STYLE_NORMAL, R.style.TurntableDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // attachToRoot is false, so the inflated view is returned to the fragment instead of being
        // added to the window's content.
        View view = inflater.inflate(R.layout.dialog_tt_open_skill, window.findViewById(android.R.id.content), false);
        // Fixes the width at 275 dp converted to pixels; the height follows the content.
        window.setLayout(UIUtil.dip2px(getContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        unbinder = ButterKnife.bind(this, view);
        TurntablePrize prize = getArguments() == null ? null : getArguments().getParcelable(KEY_PRIZE);
        if (prize != null) {
            tvTtSkillName.setText(prize.getPrizeName());
            tvTtSkillDesc.setText(prize.getDrawDesc());
            ImageLoadUtils.loadImage(ivTtSkillImg, prize.getPrizeImgUrl());
        }
        return view;
    }

    void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
