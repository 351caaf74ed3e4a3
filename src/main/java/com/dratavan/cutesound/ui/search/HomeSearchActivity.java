/*
 * Home search screen with two result pages, rooms and users, in a tabbed pager, plus a history
 * label layout keyed by the current uid. init builds the pager, then shows the history if the
 * label layout reports entries and shows the results otherwise. A search can come from a history
 * tag, the keyboard search action or the search button. Each goes through startSearch, which
 * strips apostrophes, records a new keyword, switches to the results and hands the key to both
 * fragments. A "search_show" string on RxBus also switches to the results while the subscription
 * is bound to the lifecycle.
 */
package com.dratavan.cutesound.ui.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.SearchFragmentBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.ui.search.fragment.SearchRoomFragment;
import com.dratavan.cutesound.ui.search.fragment.SearchUserFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页搜索
 */
@LayoutId(R.layout.activity_home_search)
public class HomeSearchActivity extends BaseVmActivity<SearchFragmentBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeSearchActivity.class));
    }

    /**
     * A plain BaseViewModel is enough here, because the screen's state lives in the binding and
     * the two fragments.
     */
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    private SearchRoomFragment searchRoomFragment;
    private SearchUserFragment searchUserFragment;

    /**
     * The titles follow the order in which initViewPager adds the fragments, so page 0 is rooms
     * and page 1 is users.
     */
    private final String[] mTitles = {"房间", "用户"};
    private List<Fragment> mFragments = new ArrayList<>();

    private int mSearchCount;

    @Override
    protected void init() {
        initViewPager();
        // The current uid, as a string, is the same key that refreshHistory and hasData receive.
        mBinding.labelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        if (mBinding.labelLayout.isHas()) {
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.labelLayout.setVisibility(View.VISIBLE);
            mBinding.labelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            mBinding.labelLayout.setVisibility(View.GONE);
            mBinding.llContent.setVisibility(View.VISIBLE);
        }
        // A history tag puts its text in the box, moves the cursor to the end and searches with
        // isTab true, so the fragments only receive setKey.
        mBinding.labelLayout.setOnTabClickListener(item -> {
            mBinding.searchEdit.setText(item);
            mBinding.searchEdit.requestFocus();
            mBinding.searchEdit.setSelection(mBinding.searchEdit.getText().length());
            startSearch(item, true);
            StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");


        });
        // Only the IME search action with non-blank trimmed text runs a search. Returning true
        // consumes every editor action, including the others.
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mBinding.searchEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    mSearchCount++;
                    startSearch(search, false);
                    StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");

                }
            }
            return true;
        });

        // The subscription is bound to the lifecycle and observed on the main thread, so the
        // visibility changes happen on the UI thread.
        RxBus.get().toObservable(String.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) s -> {
                    if ("search_show".equals(s)) {
                        mBinding.labelLayout.setVisibility(View.GONE);
                        mBinding.llContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initViewPager() {
        // The guard makes a second call a no-op, so no duplicate fragments are added and the
        // adapter is not replaced.
        if (searchRoomFragment != null && searchUserFragment != null)
            return;
        searchRoomFragment = new SearchRoomFragment();
        searchUserFragment = new SearchUserFragment();
        mFragments.add(searchRoomFragment);
        mFragments.add(searchUserFragment);
        mBinding.viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mBinding.tabLayout.setViewPager(mBinding.viewpager, mTitles);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {//返回
            finish();
            StatisticManager.Instance().onEvent("Btn_Home_SearchCannel", "首页-搜索-取消");

        } else if (id == R.id.tv_search) {//搜索
            // As with the keyboard action, blank input after trimming does nothing.
            String search = mBinding.searchEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(search)) {
                mSearchCount++;
                startSearch(search, false);
                StatisticManager.Instance().onEvent("Btn_Home_Search", "首页-搜索-搜索");

            }
        }
    }

    /**
     * Blank keys return early. For example, "ab'c" becomes "abc" before it is stored and searched.
     */
    private void startSearch(String search, boolean isTab) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // 特殊处理关键字中出现撇号的情况
        if (search.contains("'")) {
            search = search.replace("'", "");
        }

        // A keyword is inserted only when this user's history does not already hold it, so
        // repeated searches add no duplicates.
        if (!mBinding.labelLayout.hasData(String.valueOf(AuthModel.get().getCurrentUid()), search)) {
            mBinding.labelLayout.insertData(search);
        }

        // Any search hides the history and shows the result pager.
        mBinding.labelLayout.setVisibility(View.GONE);
        mBinding.llContent.setVisibility(View.VISIBLE);

        // Tab picks call setKey. A typed search calls setKey while the result pages are not built
        // yet (they search the key when built) and loadData once they are.
        if (isTab) {
            searchRoomFragment.setKey(search);
            searchUserFragment.setKey(search);
        } else {
            // A null view means the room fragment has not built its view yet, so loadData would
            // have nothing to fill.
            if (searchRoomFragment.getView() == null) {
                searchRoomFragment.setKey(search);
                searchUserFragment.setKey(search);
            } else {
                searchRoomFragment.loadData(search);
                searchUserFragment.loadData(search);
            }
        }
    }
}
