/*
 * Lists the order-grab messages held by OrderGrabMsgListUtil in reverse of their stored order, and
 * lets the user answer a message's sender or open that sender's profile. The screen registers with
 * EventBus in init and unregisters in onDestroy. While registered, each OrderGrabMsgEven reloads
 * the list on the main thread, and pull-to-refresh does the same. On destroy it posts
 * CommentUnReadCountEvent before unregistering.
 */
package com.dratavan.cutesound.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ListRefreshBaseBinding;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.home.adapter.OrderGrabAdapter;
import com.dratavan.cutesound.home.dialog.OrderGrabSettingDialog;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.im.event.OrderGrabMsgEven;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_order_grab)
public class OrderGrabActivity extends BaseVmActivity<ListRefreshBaseBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private OrderGrabAdapter adapter;
    private QueryDirectionEnum queryDirection = null;// 方向

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderGrabActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("");
        // Registering before the first load means no incoming message event is missed. This must
        // stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        loadMessages();
        mBinding.titleBar.addAction(new TitleBar.TextAction("") {
            @Override
            public void performAction( View view ) {
                // The title-bar action opens the dialog that edits the reply settings read in
                // onItemChildClick.
                new OrderGrabSettingDialog(context).show();
            }
        });
    }

    private void initViews() {
        mBinding.swipeRefresh.setOnRefreshListener(this);
        adapter = new OrderGrabAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_join:
                OrderGrabMsgBean bean = (OrderGrabMsgBean) adapter.getItem(position);
                // When the "order_grab_reply" preference is true, the stored reply text is sent
                // straight to the sender. Otherwise a chat session with the sender is opened. The
                // preference defaults to false.
                if ((Boolean) SharedPreferenceUtils.get("order_grab_reply", false)) {
                    // The numeric uid is turned into text because NIM addresses P2P sessions by a
                    // string account id.
                    IMMessage message = MessageBuilder.createTextMessage(bean.getUid() + "",
                            SessionTypeEnum.P2P, (String) SharedPreferenceUtils.get("order_grab_reply_content", ""));
                    // The false argument marks this as a new send rather than a resend. The
                    // callback only shows toasts, so the list update below does not wait for the
                    // send to finish.
                    NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback
                            (new RequestCallback() {
                                @Override
                                public void onSuccess(Object param) {
                                    ToastUtils.show("抢单成功，已回复");
                                }

                                @Override
                                public void onFailed(int code) {
                                    ToastUtils.show("");
                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                } else {
                    NimUIKit.startP2PSession(this, bean.getUid() + "");
                }
                // These three steps run after either branch: the shared unread counter drops by
                // one, the item is marked read, and the whole list is redrawn to show the change.
                OrderGrabMsgListUtil.getInstance().lessUnReadMsgCount();
                bean.setUnRead(false);
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.iv_room_avatar:
                OrderGrabMsgBean bean1 = (OrderGrabMsgBean) adapter.getItem(position);
                if (bean1 != null) {
                    // The uid must be numeric text, otherwise Long.parseLong throws. A null item
                    // is skipped by the check above.
                    Navigator.openPersonalHome(this, Long.parseLong(bean1.getUid()));
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadMessages();
    }

    @SuppressLint("CheckResult")
    private void loadMessages() {
        // The messages are copied into a new list, so reversing it does not reorder the list held
        // by OrderGrabMsgListUtil. Example: stored [a, b, c] displays as c, b, a.
        List<OrderGrabMsgBean> msgBeanList = new ArrayList<>();
        msgBeanList.addAll(OrderGrabMsgListUtil.getInstance().getMsgList());
        Collections.reverse(msgBeanList);
        showList(msgBeanList);
        // The data is local and is loaded synchronously, so the spinner can be stopped right away.
        mBinding.swipeRefresh.setRefreshing(false);
    }


    private void showList(List<OrderGrabMsgBean> msgList) {
        adapter.setNewData(msgList);
    }

    /**
     * Delivered on the main thread because the reload touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderGrabMsg(OrderGrabMsgEven event) {
        loadMessages();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted before unregistering so other listeners can recount unread items once this screen
        // closes.
        EventBus.getDefault().post(new CommentUnReadCountEvent());
        EventBus.getDefault().unregister(this);
    }
}
