/*
 * Full-screen, undimmed dialog with a tab strip over a ViewPager of room ranking pages.
 * onCreateView binds the layout, sizes the window and builds the pages. There are four fixed
 * pages, plus a fifth when AvRoomDataManager reports a radio channel. It closes on the back icon,
 * a tap on the root layout, or when a ranking page reports a user click through onUserClicked.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.RoomRankBaseBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.ArrayList;
import java.util.List;

public class RoomRankDialog extends DialogFragment implements View.OnClickListener, OnUserClickListener {
    private RoomRankBaseBinding binding;
    /**
     * Parallel to fragments: the title at index i labels the page at index i, so both lists must
     * grow together.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Window window;
    private Dialog dialog;

    public static RoomRankDialog newInstance() {
        return new RoomRankDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_room_rank, container));
        // getDialog is already available because a DialogFragment builds its dialog before
        // onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero dim keeps the content behind the dialog at full brightness.
        getDialog().getWindow().getAttributes().dimAmount = 0f;
        binding.setClickListener(this);
        initViewPager();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After a stop, the window gets alphaAnimation; onStart sets RightAnimation again when the
        // dialog returns.
        if (window != null) {
            window.setWindowAnimations(R.style.alphaAnimation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is cached so onStop can change its animation.
        dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            window.setWindowAnimations(R.style.RightAnimation);
        }
    }

    private void initViewPager() {
        titles.add("财富榜");
        titles.add("魅力榜");
        titles.add("PK榜");
        titles.add("在线用户");
        // The boolean picks the variant of each page, and passing this lets a page close the
        // dialog through onUserClicked.
        fragments.add(RoomRankRoomInsideSubFragment.newInstance(false, this));
        fragments.add(RoomRankRoomInsideSubFragment.newInstance(true, this));
        fragments.add(RoomRankRoomInsidePKSubFragment.newInstance(true, this));
        fragments.add(new OnlineUserFragment());
        // Adds the extra tab and its page in the same branch, so the two lists stay the same
        // length.
        if (AvRoomDataManager.get().isRadioChannel()) {
            titles.add("守护榜");
            fragments.add(new RoomGuardFragment());
        }
        String[] list = new String[titles.size()];
        titles.toArray(list);
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, list));
        // The limit equals the page count (4 or 5), so every page stays alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setViewPager(binding.viewPager, list);
        // Logged each time the pages are built, which happens once per view creation.
        StatisticManager.Instance().onEvent("Btn_Room_Rank", "直播间-房内排行榜");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back || i == R.id.ll_root) {
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds only when no fragment holds this tag, so a second call with the same tag does
        // nothing; the commit is allowed after state is saved.
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    @Override
    public void onUserClicked() {
        this.dismiss();
    }
}
