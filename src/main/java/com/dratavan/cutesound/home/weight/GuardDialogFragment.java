/*
 * A bottom-anchored dialog that shows four guard tiers as tabs, each a RoomTopUpGuardFragment page
 * in a ViewPager, with the nickname of the member at mic position -1 above them. onCreateView sets
 * up the window and views and then fills the pager. onStart and onResume later resize the window,
 * and the onResume sizing is applied last.
 */
package com.dratavan.cutesound.home.weight;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.fragment.RoomTopUpGuardFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

public class GuardDialogFragment extends android.support.v4.app.DialogFragment {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"至尊守护", "黄金守护", "白银守护", "青铜守护"};

    @Override
    public void show(FragmentManager manager, String tag) {
        // The add is committed with commitAllowingStateLoss, so show can be called after the host
        // has saved its state without the IllegalStateException that a plain commit throws. The
        // added fragment may then be lost on restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for BottomDialog to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width fills the screen here. The height set now is overwritten in onResume.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is attached to the window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_top_up_guard, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.vp_guard);
        TextView userName = view.findViewById(R.id.user_name);
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(
                -1);
        // When no member holds that position, or it has no chat room member, the name view keeps
        // its layout text.
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            userName.setText(roomQueueInfo.mChatRoomMember.getNick());
        }
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.stl_guard);
        setupPages();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int h = getResources().getDisplayMetrics().heightPixels;
        // The height is 55 percent of the screen height, truncated; for 1920 pixels that gives
        // 1056.
        params.height = (int) (0.55 * h);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    /**
     * This needs viewPager and tabLayout from onCreateView, so it can run only after the view
     * exists.
     */
    public void setupPages() {
        // Clearing first keeps the list at four pages if setupPages runs again.
        fragments.clear();
        // Levels 4 down to 1 are added in the same order as titles, so tab i shows the fragment
        // for the tier named at titles[i].
        fragments.add(RoomTopUpGuardFragment.newInstance(4));
        fragments.add(RoomTopUpGuardFragment.newInstance(3));
        fragments.add(RoomTopUpGuardFragment.newInstance(2));
        fragments.add(RoomTopUpGuardFragment.newInstance(1));
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps all four pages alive instead of recreating them on
        // swipe.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, titles);
    }
}
