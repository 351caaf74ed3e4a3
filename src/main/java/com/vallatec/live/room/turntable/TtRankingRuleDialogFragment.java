/*
 * Shows the ranking rules as a bottom-anchored dialog sized like the ranking dialog that opens it,
 * with only a close action. The height travels through the arguments from newInstance to
 * onCreateView. ButterKnife binds the close handler when the view is created and unbinds it when
 * the view is destroyed.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.wanpi.R;

public class TtRankingRuleDialogFragment extends EmptyStateFragment {

    private Unbinder unbinder;

    public static TtRankingRuleDialogFragment newInstance(int height) {
        TtRankingRuleDialogFragment rankingRuleDialogFragment = new TtRankingRuleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        rankingRuleDialogFragment.setArguments(bundle);
        return rankingRuleDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.ek);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.mb,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // The window is full width at the passed height and anchored to the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the close listener so the view no longer references this fragment.
        unbinder.unbind();
    }


    @OnClick(R.id.ael)
    public void onViewClicked() {
        dismiss();
    }
}
