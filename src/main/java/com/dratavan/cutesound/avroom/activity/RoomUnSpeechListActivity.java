/*
 * Lists the current room's muted members and lets one be unmuted. onCreate builds the list, shows
 * loading, and calls RoomMutePresenter.fetchMembers(500) on an io thread, with results delivered
 * on the main thread. A non-empty result fills MuteMemberAdapter and the count label; an empty
 * result or an error shows the empty state, or the network error state when offline, and retry
 * runs the same load again. Removing a member asks for confirmation and then unmutes through
 * RoomMemberManager. On code 200 the member is removed from the adapter's list, the count is
 * updated, and an operation notice is sent through the presenter.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.vallatec.live.RoomMemberManager;
import com.vallatec.live.ResultCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.MuteMemberAdapter;
import com.dratavan.cutesound.avroom.view.RoomMuteView;
import com.dratavan.cutesound.avroom.presenter.RoomMutePresenter;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

@RequiresPresenter(value = RoomMutePresenter.class)
public class RoomUnSpeechListActivity extends BaseMvpActivity<RoomMuteView, RoomMutePresenter> implements MuteMemberAdapter.OnMemberRemoveListener, RoomMuteView {

    private MuteMemberAdapter mutedAdapter;
    /**
     * Holds the subscription of the latest fetch; each retry overwrites it, and onDestroy disposes
     * only this one.
     */
    private Disposable disposable;
    private TextView countView;
    private RecyclerView recyclerView;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomUnSpeechListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_unspeech);
        initTitleBar("房间禁言");
        initViews();
        // Loading is shown before the fetch so the status view covers the empty list until a
        // result arrives.
        showLoading();
        loadMutedMembers();
    }

    private void loadMutedMembers() {
        // The fetch runs on the io scheduler and its callbacks run on the main thread, so the
        // handlers below can touch views.
        getMvpPresenter().fetchMembers(500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ChatRoomMember>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<ChatRoomMember> chatRoomMembers) {
                        handleMembers(chatRoomMembers);
                    }

                    public void handleMembers(List<ChatRoomMember> members) {
                        // An empty result takes the same path as an error.
                        if (members.size() > 0) {
                            Log.i("RoomMutePresenter", "onSuccess: " + members.size());
                            showMutedMembers(members);
                        } else {
                            showEmptyOrError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The network check decides whether the user sees the empty state or the
                        // network error state.
                        showEmptyOrError();
                    }
                });
    }

    private void initViews() {
        countView = (TextView) findViewById(R.id.count);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mutedAdapter = new MuteMemberAdapter(this);
        mutedAdapter.setOnMemberRemoveListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mutedAdapter);
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry repeats the onCreate sequence: show loading, then fetch.
        return v -> onRetryClick(v);
    }

    private void onRetryClick(View view) {
        showLoading();
        loadMutedMembers();
    }

    public void showMutedMembers(List<ChatRoomMember> members) {
        hideStatus();
        // Hides the status view first; a null or empty list then shows the empty state with a
        // count of 0.
        if (members == null || members.size() <= 0) {
            showNoData("哎呀，空空如也！ ");
            countView.setText("房间禁言" + 0 + "人");
        } else {
            // The adapter needs an explicit notify after its members are replaced.
            mutedAdapter.setMembers(members);
            mutedAdapter.notifyDataSetChanged();
            countView.setText("房间禁言" + members.size() + "人");
        }

    }

    public void showEmptyOrError() {
        // With the network available, a failed fetch is shown the same way as an empty room.
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            showNoData("哎呀，空空如也!");
        } else {
            showNetworkErr();
        }
    }


    @Override
    public void onOperationResult(noticeAfterOperationResult operationResult) {

    }

    @Override
    public void onMemberRemove(ChatRoomMember member) {
        getDialogManager().showDefaultConfirmDialog("是否解除该用户在本房间禁言状态", true, new DialogManager.DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {

                // Passing false clears the mute for this account.
                RoomMemberManager.getInstance().setMembersMuted(member.getAccount(), false, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(int code, Boolean result, Throwable exception) {
                        LogUtils.debug("markChatRoomTempMute", ": setMuteAction--------");
                        // Only code 200 updates the screen; any other code ends the callback with
                        // no change and no message.
                        if (code == 200) {
                            ToastUtils.show("操作成功");
                            // Removal works on the list getMembers returns, and the adapter is
                            // then notified.
                            List<ChatRoomMember> members = mutedAdapter.getMembers();
                            if (!ListUtils.isEmpty(members)) {
                                hideStatus();
                                for (ListIterator iterator = members.listIterator(); iterator.hasNext();)
                                {
                                    ChatRoomMember item = (ChatRoomMember)iterator.next();

                                    // Accounts are compared as strings, and every matching entry
                                    // is removed. For example, item "1001" and target "1001"
                                    // match, so that row goes.
                                    if (Objects.equals(String.valueOf(item.getAccount()), member.getAccount()))
                                        iterator.remove();
                                }
                                mutedAdapter.notifyDataSetChanged();
                                countView.setText("房间禁言" + members.size() + "人");
                                // Removing the last member switches the screen to the empty state.
                                if (members.size() == 0){
                                    showNoData("哎呀，空空如也!");
                                }
                            } else {
                                showNoData("哎呀，空空如也!");
                                countView.setText("禁言" + 0 + "人");
                            }
                            toast("操作成功");
                            // The account is parsed as a long, so a non-numeric account throws
                            // NumberFormatException here.
                            getMvpPresenter().sendOperationNotice(0, Long.parseLong(member.getAccount()), 1);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This subscription is set in onSubscribe, which runs when onCreate subscribes.
        disposable.dispose();
    }
}
