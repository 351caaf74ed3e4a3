/*
 * Hosts a three-tab circle screen: a pager of child fragments with a title navigator on top and a
 * publish button. The pager positions are fixed by the order of fragments and titles.
 * onPageSelected shows the publish button only on the first two pages. A red dot on the follow tab
 * is shown either from RxBus RedPointInfo events or from a repository fetch when the fragment
 * becomes visible again, and only tapping that tab hides it. The fragment registers with EventBus
 * in initiate and unregisters in onDestroy.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FragmentCircleFindBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.event.CircleRefreshEvent;
import com.dratavan.cutesound.room.adapter.FragmentListPagerAdapter;
import com.dratavan.cutesound.room.adapter.WhiteTitleNavigatorAdapter;
import com.dratavan.cutesound.common.TitledFragmentPagerAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.attention.CircleAttentionFragment;
import com.mellador.siyu.circle.attention.CircleDynamicFragment;
import com.mellador.siyu.circle.attention.TopicSquareFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

/**
 * This is CircleFindFragment
 *
 */
@LayoutId(R.layout.fragment_circle_find)
public class CircleFindFragment extends BaseVmFragment<FragmentCircleFindBinding, BaseViewModel>
        implements WhiteTitleNavigatorAdapter.OnTitleClickListener {

    /**
     * Index order matches titles: 0 dynamic, 1 follow, 2 topic square. onPageSelected and
     * onItemClick depend on these positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] titles = new String[]{"动态", "关注", "话题广场"};

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        // Registration needs at least one @Subscribe method, which onReferenceIcon provides; it is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        fragments.add(CircleDynamicFragment.newInstance(2));
        fragments.add(CircleAttentionFragment.newInstance(1));
        fragments.add(TopicSquareFragment.newInstance(1));
        // This titled adapter is replaced further down by a FragmentListPagerAdapter over the same
        // fragment list, and paging then uses that one.
        getBinding().viewPager.setAdapter(new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        getBinding().viewPager.setOffscreenPageLimit(3);
        getBinding().viewPager.addOnPageChangeListener(new com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.i("CircleFindFragment", "onPageSelected位置：" + position);
                // Pages 0 and 1 show the publish button; on page 2, INVISIBLE hides it but keeps
                // its layout space.
                if (position == 0 || position == 1) {
                    getBinding().publishView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().publishView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.i("CircleFindFragment", "onPageScrolled位置：" + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Log.i("CircleFindFragment", "onPageScrollStateChanged状态：" + state);

            }
        });

        getBinding().publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.Instance().onEvent("Btn_Dynamic", "点击动态");
                // When checkBindPhone returns true, the click stops here, so PublishActivity opens
                // only when it returns false.
                if (UserUtils.checkBindPhone(getBaseActivity()))
                    return;
                start(PublishActivity.class);
            }
        });

        // bindUntilEvent(DESTROY_VIEW) ends this subscription with the view, so later RxBus events
        // do not touch a destroyed binding.
        RxBus.get().toObservable(RedPointInfo.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe((Consumer<RedPointInfo>) redPointInfo -> {
            showFollowRedPoint(redPointInfo);
        });

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // The navigator takes its titles from the same array as the pager, so tab n maps to page
        // n; tab clicks come back through onItemClick.
        WhiteTitleNavigatorAdapter navigatorAdapter = new WhiteTitleNavigatorAdapter(getActivity(), Arrays.asList(titles));
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        navigatorAdapter.setOnTitleClickListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setTitleAlignBottom(true);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Replaces the earlier adapter. The offscreen limit equals fragments.size() (3), which
        // keeps every page alive.
        mBinding.viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());

        // Page 0 is selected and the indicator told so before binding, so both start on the same
        // tab.
        mBinding.viewPager.setCurrentItem(0);
        mBinding.magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        StatisticManager.Instance().onEvent("Btn_Square", "点击广场");
    }

    /**
     * This only ever shows the dot. Hiding happens in onItemClick when tab 1 is tapped.
     */
    private void showFollowRedPoint(RedPointInfo redPointInfo) throws Exception {
        if (redPointInfo.isReadFollow()) {
            mBinding.redPointView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, red point info is fetched from CircleRepository
        // and fed to the same show-only logic as the RxBus path.
        if (!hidden) {
            CircleRepository.getInstance().getRedPointInfo()// 获取小红点
                    .subscribe(redPointInfo -> {
                        handleFollowRedPoint(redPointInfo);
                    });
        }
    }

    /**
     * As with the RxBus path, the dot is set visible only when isReadFollow() is true; otherwise
     * its current visibility is left unchanged.
     */
    private void handleFollowRedPoint(RedPointInfo redPointInfo) throws Exception {
        if (redPointInfo.isReadFollow()) {
            mBinding.redPointView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(int position) {
        mBinding.viewPager.setCurrentItem(position);
        // Tapping the follow tab (index 1) hides the dot; tapping other tabs only switches pages.
        if (position == 1) {
            mBinding.redPointView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initiate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty handler: CircleRefreshEvent posts reach this fragment on the main thread and have no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReferenceIcon(CircleRefreshEvent event) {

    }
}
