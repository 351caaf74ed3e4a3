/*
 * Shows one mic user's love ranking in a bottom sheet. newInstance stores the mic uid and the
 * title as arguments. onCreateView then builds the title over an empty container and puts a
 * RoomRankRoomInsideDataFragment for that uid into it through the child fragment manager. Because
 * the values are arguments, they survive the fragment being recreated.
 */
package com.dratavan.cutesound.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.avroom.fragment.RoomRankRoomInsideDataFragment;

/**
 * Bottom sheet with the love ranking of one mic user (the per-mic list of the room ranking,
 * sub type 4) under the tab's name.
 */
public class ListDataDialog extends BottomSheetDialogFragment {

    /**
     * Sub type handed to the ranking fragment so that it shows the love list.
     */
    private static final int SUB_TYPE_LOVE = 4;

    public static ListDataDialog newInstance(String micUid, String title) {
        ListDataDialog dialog = new ListDataDialog();
        Bundle args = new Bundle();
        args.putString("micUid", micUid);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, "ListDataDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setGravity(Gravity.CENTER);
        // The dialog must be made through newInstance, because the arguments are read here without
        // a null check.
        title.setText(getArguments().getString("title"));
        layout.addView(title);
        FrameLayout content = new FrameLayout(getContext());
        // The container needs an id at runtime so that the fragment transaction can target it.
        content.setId(View.generateViewId());
        layout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only on first creation: after a restore the child fragment manager brings the ranking
        // fragment back itself, and replacing it again would rebuild it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(content.getId(), RoomRankRoomInsideDataFragment.newMicInstance(SUB_TYPE_LOVE, getArguments().getString("micUid")))
                    .commit();
        }
        return layout;
    }
}
