/*
 * Shows the current user's friends in a paged, pull-to-refresh list, and also acts as a picker
 * when hosted by SelectFriendActivity. Pages of 10 come from the server through loadFriends and
 * land in onGetFriendList or onGetFriendListFail, which share mPage with the refresh and load-more
 * listeners. A second path rebuilds the whole list from the IM friend accounts after a
 * relationship event, a current-user update or IM login, and delivers it as page 1 with load-more
 * off. The send flag and the type from the arguments decide whether a tap opens a chat, a confirm
 * dialog or nothing.
 */
package com.dratavan.cutesound.ui.im.friend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RelationShipEvent;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendListFragment extends BaseFragment {

    public static final String TYPE = "type";
    private SwipeRefreshLayout swipeRefreshLayout;
    private FriendListAdapter adapter;
    private RecyclerView recyclerView;
    private boolean send;
    private int type;
    private SelectFriendActivity selectFriendActivity;


    /**
     * The send flag and type travel in the arguments and are read back in onSetListener, so they
     * survive re-creation of the fragment.
     */
    public static FriendListFragment newInstance(boolean isSend, int type) {
        FriendListFragment myfansFragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt(TYPE, type);
        myfansFragment.setArguments(bundle);
        return myfansFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a SelectFriendActivity host is kept; with any other host, the send button and type
        // 4 picks do nothing.
        if (activity instanceof SelectFriendActivity) {
            selectFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view lifecycle and is paired with unregister in onDestroyView,
        // so the MAIN-thread subscribers run only while the views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFindViews() {
        mView.findViewById(R.id.layout_item_search).setOnClickListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_item_search) {
            SearchActivity.start(mContext);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSetListener() {

        // The adapter receives the argument type through setType below; the 2 passed here goes
        // only to the base adapter.
        adapter = new FriendListAdapter(R.layout.list_item_friend, 2);
        if (getArguments() != null) {
            send = getArguments().getBoolean("isSend");
            type = getArguments().getInt(TYPE);
        }
        adapter.setSend(send);
        adapter.setType(type);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            UserInfo bean = (UserInfo) adapter1.getData().get(position);
            if (view.getId() == R.id.iv_followed) {
                // 检查取消关注
                ((BaseActivity) mContext).getDialogManager().showTitledDialog("确认取消关注该玩家？",
                        "取消后该用户信息仅会在粉丝列表中出现哦",
                        "确定", "取消", new DialogManager.OkCallbackAdapter() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onOk() {
                                // On success the list reloads from page 1.
                                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), bean.getUid())
                                        .subscribe(aBoolean -> onCanceledPraise(), throwable -> toast(throwable.getMessage()));
                            }
                        });

            } else if (view.getId() == R.id.tv_send) {
                // The host's confirm dialog receives the uid, avatar and nick.
                if (selectFriendActivity != null) {
                    selectFriendActivity.showConfirmDialog(String.valueOf(bean.getUid()), bean.getAvatar(), bean.getNick());
                }
            }
        });
        adapter.setHeaderAndEmpty(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(getEmptyView(recyclerView, getString(R.string.no_frenids_text)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The bounds and null checks guard against a position that no longer matches the data
            // after a reload.
            if (adapter.getData() != null && adapter.getData().size() > position && adapter.getData().get(position) != null) {
                UserInfo info = adapter.getData().get(position);
                if (type == 4 && selectFriendActivity != null) {
                    //交友模块好友选取
                    selectFriendActivity.showConfirmDialog(String.valueOf(info.getUid()), info.getAvatar(), info.getNick());
                } else {
                    // In send mode a row tap does nothing; otherwise type 5 opens the in-room chat
                    // screen and any other type opens the regular chat screen.
                    if (!send) {
                        if (type == 5) {
                            NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(info.getUid()));
                        } else if (type == 6) {
                            NimP2PMessageActivity.start(getActivity(), String.valueOf(info.getUid()));
                        } else {
                            NimP2PMessageActivity.start(getActivity(), String.valueOf(info.getUid()));
                        }
                    }
                }
            }
        });
        // A pull resets to page 1 and load-more advances one page. Both reuse onRefreshing, so the
        // page number alone decides between replacing and appending in onGetFriendList.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPage = 1;
            onRefreshing();
        });
        adapter.setOnLoadMoreListener(() -> {
            mPage++;
            onRefreshing();
        }, recyclerView);
        // bindToLifecycle ties this subscription to the fragment, so relationship events stop
        // arriving once the fragment ends.
        IMNetEaseManager.get().getRelationShipEventObservable().compose(this.bindToLifecycle())
                .subscribe(new Consumer<RelationShipEvent>() {
                       @Override
                       public void accept(RelationShipEvent relationShipEvent) throws Exception {
                           onGetRelationShipEvent(relationShipEvent);
                       }
                   }
                );
    }

    final void onCanceledPraise() {
        mPage = 1;
        onRefreshing();
    }


    @Override
    public void initiate() {
        showLoading();
        // mPage starts at 1, so this first load replaces the list.
        onRefreshing();
    }

    @SuppressLint("CheckResult")
    private void onRefreshing() {
        /**使用网络请求方式获取好友列表*/
        loadFriends();
    }

    @Deprecated
    private void oldLoadFriends() {
        //请求IM云信的SDK；获取好友列表UID
        List<String> accounts = IMFriendModel.get().getMyFriendsAccounts();
        onFriendListUpdate(accounts);
    }


    @SuppressLint("CheckResult")
    private void loadFriends() {
        // The page is captured when the request starts. A result is applied only if mPage has not
        // dropped below it. With page 3 loading and a pull resetting mPage to 1, the late page 3
        // result fails 3 <= 1 and is discarded.
        final int page = mPage;
        IMFriendModel.get().getMyFriendList(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), page, 10)
                .doOnError(throwable -> {
                    Log.e("FriendListFragment", "error,,," + throwable.getMessage());
                    // The failure is reported here. The empty error consumer below then absorbs
                    // it, since RxJava treats an error reaching a subscriber with no error handler
                    // as unhandled.
                    if (page <= mPage) onGetFriendListFail(throwable.getMessage(), page);
                })
                .subscribe(list -> {
                    if (page <= mPage) onGetFriendList(list, page); // else a refresh has overtaken this later page
                }, throwable -> {});
    }

    private void onGetRelationShipEvent(RelationShipEvent relationShipEvent) {
        switch (relationShipEvent.event) {
            // Only event code 2 triggers a rebuild; every other code is ignored.
            case 2:
                onFriendListUpdate(relationShipEvent.accounts);
                break;
            default:
                break;
        }
    }

    public void onFriendListUpdate(List<String> accounts) {
        // A null account list leaves the current list untouched.
        if (accounts == null) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            ids.add(NumberUtils.parseLong(accounts.get(i)));
        }
        Log.e("tag", "ids=" + ids.size());
        // The uid-to-user map from the user model becomes the new list through
        // onRequestUserInfoMap.
        onRequestUserInfoMap(UserModel.get().getCacheThenServerUserInfoMapByUidList(ids));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    private void onRequestUserInfoMap(LinkedHashMap<Long, UserInfo> userInfo) {
        hideStatus();

        List<UserInfo> beans = new ArrayList<>();
        // Users are added in the map's iteration order, which is insertion order for a
        // LinkedHashMap. A null or empty map yields an empty page 1, which clears the list and
        // shows the empty view.
        if (userInfo != null && userInfo.size() > 0) {
            Set<Map.Entry<Long, UserInfo>> set = userInfo.entrySet();
            for (Map.Entry<Long, UserInfo> e : set) {
                beans.add(e.getValue());
            }
        }
        onGetFriendList(beans, 1);
        // The whole list arrives at once on this path, so load-more is turned off after it is
        // shown.
        adapter.setEnableLoadMore(false);
    }


    /**
     * Current page, 1-based. Every result or failure callback overwrites it with the page it was
     * given; a failed later page steps back one.
     */
    private int mPage = 1;

    public void onGetFriendList(List<UserInfo> beans, int page) {
        // The page passed in becomes current, so a list rebuilt from IM accounts also resets
        // paging to page 1.
        mPage = page;
        if (!ListUtils.isEmpty(beans)) {
            if (mPage == 1) {
                hideStatus();
                swipeRefreshLayout.setRefreshing(false);
                adapter.setNewData(beans);
                // A first page shorter than the page size of 10 means there are no more pages: 7
                // friends are shown and load-more stops.
                if (beans.size() < 10) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(beans);
                adapter.loadMoreComplete();
            }
        } else {
            // clear list, and show empty
            if (mPage == 1) {
                List<UserInfo> data = new ArrayList<>();
                adapter.setNewData(data);
                hideStatus();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty later page ends paging.
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetFriendListFail(String error, int page) {
        mPage = page;
        if (mPage == 1) {
            hideStatus();
            swipeRefreshLayout.setRefreshing(false);
            // A first-page failure shows the network error only when there is no connection;
            // otherwise the spinner just stops and the existing rows stay.
            if (!NetworkUtils.isNetworkConnected(getActivity())) {
                showNetworkErr();
            }
        } else {
            // Worked case: page 3 fails, mPage becomes 2, and the next load-more increments it
            // back to 3 and retries that page.
            mPage--;
            adapter.loadMoreFail();
            toast(error);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // The rebuild from the IM friend accounts runs after a 250 ms delay, posted on the list
        // view.
        recyclerView.postDelayed(() -> {
            List<String> accounts = IMFriendModel.get().getMyFriendsAccounts();
            onFriendListUpdate(accounts);
        }, 250);
    }

    /**
     * IM获取登录状态成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLoginSuccess(LoginInfo loginInfo) {
        // After IM login succeeds, the friend accounts are read and the list is rebuilt as page 1.
        List<String> accounts = IMFriendModel.get().getMyFriendsAccounts();
        onFriendListUpdate(accounts);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_friend_list;
    }
}
