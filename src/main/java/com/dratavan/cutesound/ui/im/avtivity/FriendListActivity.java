/*
 * Friend list screen: it uses the fans layout, sets the title, adds a FriendListFragment to the
 * fragment container, and logs a page statistic event on each creation.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.os.Bundle;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class FriendListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar("我的好友");

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment already added; the tag used is the fans fragment's class name.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, FriendListFragment.newInstance(false,0),
                            FansListFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
        StatisticManager.Instance().onEvent("Page_Message_Friends","消息-我的好友");
    }
}
