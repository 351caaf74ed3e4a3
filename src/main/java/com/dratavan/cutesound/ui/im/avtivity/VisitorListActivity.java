/*
 * Shows two tabs of visitor records and lets the user clear the tab in view. init builds one
 * VisitorListFragment per tab in the same order as titles and hands them to a pager adapter and
 * tab strip. It also records a page statistic event. The clear icon asks for confirmation in a
 * dialog, then posts a ValueHolder carrying that tab's type on RxBus.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.vallatec.live.holder.ValueHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.VisitorBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.im.visitor.VisitorListFragment;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 互动记录
 */
@LayoutId(R.layout.activity_visitor)
public class VisitorListActivity extends BaseVmActivity<VisitorBinding, BaseViewModel> {
    public static final String TAG = "VisitorListActivity";
    /**
     * Type ids passed to VisitorListFragment and posted when clearing: tab 0 uses TYPE_PASSIVE and
     * tab 1 uses TYPE_PROACTIVE.
     */
    public static final int TYPE_PROACTIVE = 1;
    public static final int TYPE_PASSIVE = 2;
    public static void start(Context context) {
        Intent intent = new Intent(context, VisitorListActivity.class);
        context.startActivity(intent);
    }

    private final String[] titles = {"谁来看过","看过谁"};

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("互踩记录");
        // The order must match titles, because the click handler maps page index 0 back to
        // TYPE_PASSIVE and index 1 to TYPE_PROACTIVE.
        fragments.add(VisitorListFragment.newInstance(TYPE_PASSIVE));
        fragments.add(VisitorListFragment.newInstance(TYPE_PROACTIVE));
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),fragments,titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager,titles);
        getBinding().ivClean.setOnClickListener(v -> {
            int currentItem = getBinding().viewPager.getCurrentItem();
            // The dialog appears only when the current tab's fragment reports data; a click on an
            // empty tab does nothing.
            if(((VisitorListFragment) fragments.get(currentItem)).getDataSize() > 0){
                getDialogManager().showOkCancelDialog("确认清除空间访客记录?", "确认", "取消",new DialogManager.DialogCallback(){

                    @Override
                    public void onOk() {
                        // currentItem was captured at click time, so switching tabs while the
                        // dialog is open still clears the tab that was shown.
                        int type = currentItem == 0 ? TYPE_PASSIVE : TYPE_PROACTIVE;
                        LogUtils.debug(TAG,"RxBus: type=="+type);
                        RxBus.get().post(new ValueHolder(type));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        StatisticManager.Instance().onEvent("Page_Message_Visit","消息-我的访客");

    }
}
