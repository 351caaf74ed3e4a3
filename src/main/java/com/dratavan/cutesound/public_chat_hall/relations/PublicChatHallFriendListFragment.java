/*
 * Lists the current user's IM friends as tickable rows. IMFriendModel supplies the accounts and
 * UserModel resolves them to UserInfo. Each UserInfo is wrapped as an unselected
 * PublicChatHallFriendInfo, and the result replaces the adapter's data. The same loadFriendInfos
 * path runs on first display, on a relationship event with code 2 (using that event's accounts)
 * and 250 ms after a login-user update arrives through EventBus. The adapter is created once and
 * kept across view recreation.
 */
package com.dratavan.cutesound.public_chat_hall.relations;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.public_chat_hall.adapter.PublicChatHallFriendListAdapter;
import com.dratavan.cutesound.public_chat_hall.bean.PublicChatHallFriendInfo;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RelationShipEvent;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关系 -- 好友
 */
public class PublicChatHallFriendListFragment extends BaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private PublicChatHallFriendListAdapter adapter = null;

    public static PublicChatHallFriendListFragment newInstance() {
        return new PublicChatHallFriendListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime rather than only while its view exists;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFindViews() {
        swipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView = mView.findViewById(R.id.recycler_view);
    }

    @Override
    public void onSetListener() {
        swipeRefreshLayout.setEnabled(false); // 不支持下拉刷新
    }

    @Override
    public void initiate() {
        // The first call builds the adapter and loads; later calls only attach the kept adapter,
        // with a new layout manager, to the new RecyclerView.
        if (adapter == null) {
            adapter = new PublicChatHallFriendListAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);

            loadFriends();
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }

        adapter.setOnItemChildClickListener((adapter1, view, position) -> toggleCheckBox(adapter1, view, position));

        // A new subscription is made on every initiate call, and each is collected in
        // mCompositeDisposable.
        Disposable disposable = IMNetEaseManager.get().getRelationShipEventObservable()
                .subscribe(this::onRelationShipEvent);
        mCompositeDisposable.add(disposable);
    }

    private static void toggleCheckBox(BaseQuickAdapter adapter1, View view, int position) {
        CheckBox checkBox = view.findViewById(R.id.cb_friend);
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void onRelationShipEvent(RelationShipEvent event) {
        // Only events with code 2 are handled, and the list is then rebuilt from the event's own
        // accounts rather than the full friend list.
        if (event.event == 2) {
            loadFriendInfos(event.accounts);
        }
    }

    private void loadFriends() {
        loadFriendInfos(IMFriendModel.get().getMyFriendsAccounts());
    }

    private void loadFriendInfos(List<String> accounts) {
        // A null or empty account list shows the empty view and sends no request.
        if (ListUtils.isListEmpty(accounts)) {
            showNoData(getString(R.string.no_frenids_text));
            return;
        }

        List<Long> uidList = new ArrayList<>(accounts.size());
        for (String account : accounts) {
            uidList.add(Long.valueOf(account));
        }

        // Users are requested by the account strings; on failure only a toast appears, and the
        // list and status views stay as they were.
        UserModel.get().loadUserInfoByUids(accounts)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        buildFriendInfos(userInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * Every item starts with selected false, so each reload clears the selection flags.
     */
    private void buildFriendInfos(List<UserInfo> userInfos) {
        List<PublicChatHallFriendInfo> friendInfos = new ArrayList<>();
        for (UserInfo userInfo : userInfos) {
            PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
            friendInfo.setUserInfo(userInfo);
            friendInfo.setSelected(false);

            friendInfos.add(friendInfo);
        }

        showFriends(friendInfos);
    }

    private void showFriends(List<PublicChatHallFriendInfo> data) {
        // A null or empty user list shows the same empty view as having no friend accounts.
        if (data != null && !data.isEmpty()) {
            hideStatus();
            adapter.setNewData(data);
        } else {
            showNoData(getString(R.string.no_frenids_text));
        }
    }

    private void reloadFriends() {
        loadFriendInfos(IMFriendModel.get().getMyFriendsAccounts());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUserInfoUpdateEvent(UserInfo loginUser) {
        // Reloads the full friend list 250 ms later on the main thread, through the RecyclerView's
        // post queue.
        recyclerView.postDelayed(() -> reloadFriends(), 250);
    }

    @Override
    public int getRootLayoutId() {
        // Uses the fans list's layout, which supplies the swipe_refresh and recycler_view ids read
        // in onFindViews.
        return R.layout.fragment_fans_list;
    }
}
