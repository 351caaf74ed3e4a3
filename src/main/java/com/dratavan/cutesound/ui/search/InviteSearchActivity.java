/*
 * Picks a user to invite. The keyword typed in the box is sent to AvRoomModel.roomSearch and the
 * returned users are listed through RVDelegate. Tapping a user who is a member of the current chat
 * room and not on mic returns that uid to the caller and closes the screen. Other taps only show a
 * toast. Views and click handlers are attached by ButterKnife in onCreate, after setContentView.
 */
package com.dratavan.cutesound.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

public class InviteSearchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private InviteSearchAdapter adapter;
    private RVDelegate<UserInfo> rvDelegate;

    public static void start(Activity context) {
        // The caller receives the result for request code 200 in its onActivityResult.
        context.startActivityForResult(new Intent(context, InviteSearchActivity.class), 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchEdit.setHint("搜索昵称/顽皮号");

        adapter = new InviteSearchAdapter();
        // RVDelegate owns the adapter, layout manager and RecyclerView, and it reports data status
        // through this activity.
        rvDelegate = new RVDelegate.Builder<UserInfo>()
                .setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .setDataStatus(this)
                .setRecyclerView(recyclerView)
                .build();

        // A null item at the tapped position is ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            UserInfo inviteInfo = adapter.getItem(position);
            if (inviteInfo == null) {
                return;
            }
            // 判断用户是否在房间
            if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(inviteInfo.getUid())) != null) {
                // 判断是否在麦上
                if (AvRoomDataManager.get().isOnMic(inviteInfo.getUid())) {
                    ToastUtils.show("该用户已经在麦上了!");
                    return;
                }
                // The uid goes back as a string under "account" with result code 100, and the
                // screen closes.
                Intent intent = new Intent();
                intent.putExtra("account", String.valueOf(inviteInfo.getUid()));
                setResult(100, intent);
                finish();
            } else {
                // A user who is not found among the chat room members cannot be picked.
                ToastUtils.show("该用户不在房间内!");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onSearchClick() {
        String search = searchEdit.getText().toString().trim();
        startSearch(search);
    }

    /**
     * Blank input does nothing, so no loading state is shown.
     */
    private void startSearch(String search) {
        if (!StringUtil.isEmpty(search)) {
            showLoading();
            // 特殊处理关键字中出现撇号的情况
            if (search.contains("'")) {
                search = search.replace("'", "");
            }
            searchRoom(search);
        }
    }

    /**
     * Results replace the list through setNewData. On error, doOnError marks the delegate as
     * failed, and the empty error consumer keeps RxJava from throwing its missing-handler
     * exception.
     */
    private void searchRoom(String keyword) {
        AvRoomModel.get()
                .roomSearch(keyword)
                .compose(bindToLifecycle())
                .doOnError(throwable -> rvDelegate.loadErr(true))
                .subscribe(inviteInfos -> rvDelegate.setNewData(inviteInfos), throwable -> {
                });
    }
}
