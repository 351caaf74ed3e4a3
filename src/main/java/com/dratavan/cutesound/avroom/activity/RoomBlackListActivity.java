/*
 * Shows the current room's black list and lets the user take people off it. onCreate builds the
 * list, registers on EventBus, shows loading and asks the presenter for the list. The presenter
 * answers through showBlackList or showLoadError. Tapping a user opens a confirm dialog whose OK
 * asks the presenter to un-blacklist that uid in AvRoomDataManager's current room. The presenter
 * then calls onBlackListRemoved, which prunes the adapter data, updates the count and sends an
 * operation notice. While the page is registered, an EventBus event naming the current user closes
 * it.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomBlackAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomBlackPresenter;
import com.dratavan.cutesound.avroom.view.RoomBlackView;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 黑名单列表 </p>
 *
 */
@RequiresPresenter(RoomBlackPresenter.class)
public class RoomBlackListActivity extends BaseMvpActivity<RoomBlackView, RoomBlackPresenter> implements RoomBlackAdapter.OnUserClickListener, RoomBlackView {

    /**
     * Holds the "people on list" label; showBlackList and onBlackListRemoved both rewrite it from
     * the list size.
     */
    private TextView countText;
    private RecyclerView recyclerView;
    private RoomBlackAdapter blackAdapter;

    /**
     * No extras are passed: the room is read from AvRoomDataManager when a removal is confirmed,
     * not from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoomBlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_black_list);
        initTitleBar("\u623f\u95f4\u9ed1\u540d\u5355");
        initViews();

        // Paired with the unregister in onDestroy, so onMemberBeRemoveManager only receives events
        // while this page exists.
        EventBus.getDefault().register(this);
        showLoading();
        loadBlackList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Shared by onCreate and the retry listener from getLoadListener, so both issue the same
     * presenter request.
     */
    private void loadBlackList() {
        getMvpPresenter().loadBlackList(500);
    }

    private void initViews() {
        countText = (TextView) findViewById(R.id.count);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        blackAdapter = new RoomBlackAdapter(R.layout.list_item_room_black, 2);
        blackAdapter.setOnUserClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(blackAdapter);
    }

    @Override
    public void onUserClick(UserInfo userInfo) {
        // The dialog only asks for confirmation; the list itself changes later, when the presenter
        // calls onBlackListRemoved.
        getDialogManager().showDefaultConfirmDialog("\u662f\u5426\u5c06" + userInfo.getNick() + "\u79fb\u9664\u9ed1\u540d\u5355\u5217\u8868\uff1f", true, new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                // With no current room, OK does nothing: no request is sent and no message is
                // shown.
                if (roomInfo != null) {
                    getMvpPresenter().setBlackListed(roomInfo.getRoomId(), String.valueOf(userInfo.getUid()), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Retry from the status view repeats the same show-loading-then-fetch sequence that onCreate
     * runs.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                loadBlackList();
            }
        };
    }

    /**
     * 自己被移除管理员时，关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberBeRemoveManager(String account) {
        // The event carries the account as a string, converted to a long for comparison with the
        // logged-in uid, so only the current user's own removal closes the page.
        if (AuthModel.get().getCurrentUid() == NumberUtils.toLong(account)) {
            finish();
            toast(R.string.remove_room_manager);
        }
    }

    @Override
    public void onBlackListOperation(int opt, String account, boolean result) {
    }

    @Override
    public void showBlackList(List<UserInfo> list) {
        hideStatus();
        // A null list and an empty list both take the no-data branch, which also resets the count
        // label to zero.
        if (list != null && list.size() > 0) {
            blackAdapter.setNewData(list);
            countText.setText("\u9ed1\u540d\u5355" + list.size() + "\u4eba");
        } else {
            showNoData("\u54ce\u5440\uff0c\u7a7a\u7a7a\u5982\u4e5f!");
            countText.setText("\u9ed1\u540d\u53550\u4eba");
        }
    }

    @Override
    public void showLoadError() {
        // A failed load shows the empty-state view while the device is connected, and the
        // network-error view only when it is offline.
        if (NetworkUtils.isConnected(context)) {
            showNoData("\u54ce\u5440\uff0c\u7a7a\u7a7a\u5982\u4e5f!");
        } else {
            showNetworkErr();
        }
    }

    @Override
    public void onBlackListRemoved(ChatRoomMember member, boolean operatedMicState) {
        if (member == null) {
            return;
        }
        // Edits the adapter's own backing list in place, which is why notifyDataSetChanged must
        // follow. A ListIterator is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        List<UserInfo> temp = blackAdapter.getData();
        if (!ListUtils.isListEmpty(temp)) {
            hideStatus();
            ListIterator<UserInfo> iterator = temp.listIterator();
            while (iterator.hasNext()) {
                UserInfo userInfo = iterator.next();
                // Uids are numbers and member accounts are strings, so the uid is stringified
                // before comparing; every matching entry is removed, duplicates included.
                if (Objects.equals(String.valueOf(userInfo.getUid()), member.getAccount())) {
                    iterator.remove();
                }
            }
            blackAdapter.notifyDataSetChanged();
            countText.setText("\u9ed1\u540d\u5355" + temp.size() + "\u4eba");
            if (temp.size() == 0) {
                showNoData("\u54ce\u5440\uff0c\u7a7a\u7a7a\u5982\u4e5f!");
            }
        } else {
            showNoData("\u54ce\u5440\uff0c\u7a7a\u7a7a\u5982\u4e5f!");
            countText.setText("\u9ed1\u540d\u53550\u4eba");
        }

        // The toast and the notice run in both branches, even when the member was not in the local
        // list.
        toast("\u79fb\u9664\u6210\u529f");
        getMvpPresenter().sendOperationNotice(0, Long.parseLong(member.getAccount()), 2);
    }

    @Override
    public void onNoticeResult(noticeAfterOperationResult result) {
    }
}
