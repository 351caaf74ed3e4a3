/*
 * Shows a scrolling list of circle posts, either one user's posts or a topic's posts, and handles
 * every tap on a post. The arguments set fields on a CircleListViewModel, and those fields pick
 * the adapter, the empty view and the statistics tab. Taps go through one child-click dispatcher
 * to likes, gifts, chats, rooms, a post's menu (share, privacy, delete, report) and re-editing.
 * Likes, privacy and gift value are changed on the cached item only after the server call
 * succeeds. Sharing keeps the chosen post in a field between the share dialog and the later
 * friend-picker or platform callback.
 */
package com.mellador.siyu.circle.attention;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.RecyclerListBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.adapter.MyCircleAdapter;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout comes from the LayoutId annotation, and mBinding is cast to RecyclerListBinding
 * wherever the list view is needed, so the layout and the binding class must stay matched.
 */
@LayoutId(R.layout.layout_refresh_rv)
public class CircleFeedFragment extends BaseVmFragment implements ShareDialog.OnShareDialogItemClick {

    /**
     * Created once in initiate and never replaced; every click handler reads rows through it by
     * adapter position.
     */
    private CircleAdapter circleAdapter;
    /**
     * Inflated only for the user's own feed, so it stays null for other feeds and onResume then
     * leaves the empty view alone.
     */
    private View emptyView;
    private TextView emptyTitleView;
    private TextView publishButton;
    /**
     * True when the uid argument equals the logged-in uid; topic fragments carry no uid, so their
     * targetUid is 0.
     */
    private boolean isSelf;
    /**
     * Set when the share menu item is tapped, then read by onSharePlatformClick and by
     * onActivityResult after a friend is picked, so it must be assigned before either of those
     * callbacks runs.
     */
    private MeCircleBean sharingBean;

    /**
     * Goes through the overridable createViewModel, so a subclass can supply a different view
     * model while every cast here still expects a CircleListViewModel.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * Puts only "type" and "uid" in the arguments, so topicText reads back as null in initiate.
     */
    public static CircleFeedFragment newInstanceByUid(int tagType, long uid) {
        CircleFeedFragment fragment = new CircleFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", tagType);
        bundle.putLong("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts no "uid", so initiate falls back to 0 for targetUid and the fragment is treated as
     * someone else's feed unless the current uid is 0.
     */
    public static CircleFeedFragment newInstanceByTopic(int tagType, String content) {
        CircleFeedFragment fragment = new CircleFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", tagType);
        bundle.putString("topicText", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected CircleListViewModel createViewModel() {
        return new CircleListViewModel();
    }

    /**
     * Each time the fragment resumes, puts the fixed prompt and button texts back on the own-feed
     * empty view and attaches it again. This only runs once initiate has built the adapter and
     * only when the empty view was inflated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (circleAdapter != null) {
            if (emptyView != null) {
                emptyTitleView.setText("快来分享你人生中最值得纪念的瞬间吧");
                publishButton.setText("发个动态");
                circleAdapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * The order matters here: the view-model fields must be filled before isSelf and expanded
     * choose the adapter, and initEmptyView must run after the adapter exists because it calls
     * setEmptyView on it. Neither factory puts "isHideChart", so expanded is false for fragments
     * built through them.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        ((CircleListViewModel) getViewModel()).tagType = getArguments().getInt("type");
        ((CircleListViewModel) getViewModel()).targetUid = getArguments().getLong("uid", 0);
        ((CircleListViewModel) getViewModel()).topicText = getArguments().getString("topicText");
        ((CircleListViewModel) getViewModel()).expanded = getArguments().getBoolean("isHideChart", false);
        // Compares the uid argument with the logged-in uid; the result chooses the adapter, the
        // empty view and which menu items appear.
        isSelf = ((CircleListViewModel) getViewModel()).targetUid == AuthModel.get().getCurrentUid();

        ((RecyclerListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerListBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0);
        // The own feed uses MyCircleAdapter. Other feeds use CircleAdapter, which also takes the
        // expanded flag. Both get the same layout and the number 15.
        if (isSelf) {
            circleAdapter = new MyCircleAdapter(R.layout.qk, 15);
        } else {
            circleAdapter = new CircleAdapter(R.layout.qk, 15, ((CircleListViewModel) getViewModel()).expanded);
        }
        circleAdapter.setLoadMoreView(new CircleLoadMoreView());
        circleAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        bindChildClickListener();
        initEmptyView();
        ((RecyclerListBinding) mBinding).recyclerView.setAdapter(circleAdapter);
        if (((CircleListViewModel) getViewModel()).tagType != 3
                && ((CircleListViewModel) getViewModel()).tagType != 4) {
            ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
        }
        // Like changes posted on RxBus are observed on the main thread until the fragment's
        // lifecycle ends. Each event replaces the row with the same id.
        RxBus.get().toObservable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())  // 指定在UI线程接收事件
                .subscribe((Consumer<LikeEvent>) event -> updateLikedItem(event));

        ((CircleListViewModel) getViewModel()).setRefreshAction(new Consumer() {
            // The view model calls its refresh action with a String. That value is cast but not
            // used, and the whole list is redrawn.
            @Override
            public void accept(Object o) throws Exception {
                onDataRefreshed((String) o);
            }

            public void onDataRefreshed(String tagType) throws Exception {
                circleAdapter.notifyDataSetChanged();
            }
        });

        // Logs a tab-switch event for tagType 1, 7 or 12; any other tagType logs nothing here.
        if (((CircleListViewModel) getViewModel()).tagType == 1) {
            StatisticManager.Instance().onEvent("Btn_TabFollow", "切换广场-关注");
        } else if (((CircleListViewModel) getViewModel()).tagType == 7) {
            StatisticManager.Instance().onEvent("Btn_TabOrder", "切换广场-有单");
        } else if (((CircleListViewModel) getViewModel()).tagType == 12) {
            StatisticManager.Instance().onEvent("Btn_Topic_TabLike", "话题-点击切换热赞");
        }

        ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
    }

    /**
     * getItem returns null for a position outside the data, so taps on rows that hold no post are
     * ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeCircleBean item = circleAdapter.getItem(position);
        if (item == null) {
            return;
        }
        openDetail(item);
    }

    /**
     * Scans the list in order and compares each item's id with the event's id using equals. The
     * first match is replaced and redrawn, and the scan stops there; if nothing matches, the list
     * is left unchanged.
     */
    private void updateLikedItem(LikeEvent event) throws Exception {
        for (int i = 0; i < circleAdapter.getData().size(); i++) {
            if ((circleAdapter.getItem(i)).getId().equals(event.getDynamicInfo().getId())) {
                circleAdapter.setData(i, event.getDynamicInfo());
                circleAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Four cases. The own feed gets an inflated view with a publish button, whose texts are filled
     * in by onResume. tagType 6 and tagType 1 (posts of followed users) each get their own
     * message. Every other feed gets a generic no-data view.
     */
    private void initEmptyView() {
        if (isSelf) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.x0, null);
            emptyTitleView = emptyView.findViewById(R.id.bkw);
            publishButton = emptyView.findViewById(R.id.bl6);
            publishButton.setOnClickListener(view -> {
                onPublishClick(view);
            });
        } else if (((CircleListViewModel) getViewModel()).tagType == 6) {
            circleAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "这个动态还有待发掘"));
        } else if (((CircleListViewModel) getViewModel()).tagType == 1) {
            circleAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "你关注的TA的动态都会显示在这里哦"));
        } else {
            circleAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "暂无数据"));
        }

    }

    /**
     * checkBindPhone returning true stops the tap, so the publish screen opens only when that
     * check returns false.
     */
    private void onPublishClick(View view) {
        if (UserUtils.checkBindPhone(getBaseActivity())) return;
        start(PublishActivity.class);
    }

    /**
     * One listener handles every clickable child of a row and picks the action from the view id; a
     * null item for the position ends the tap early.
     */
    private void bindChildClickListener() {
        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeCircleBean item = circleAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ef:
                        // If the poster is in a room with a non-zero uid, that room opens with the
                        // extra arguments 1 and 7. Otherwise the tap opens the post detail when
                        // expanded is set, or the poster's home page when it is not.
                        if (item.getMe().getUserInRoom() != null && item.me.getUserInRoom().getUid() != 0L) {
                            AVRoomActivity.start(getActivity(), item.me.getUserInRoom().getUid(), 1, 7);
                        } else {
                            if (((CircleListViewModel) getViewModel()).expanded) {
                                openDetail(item);
                            } else {
                                Navigator.openPersonalHome(getActivity(), item.me.getUid());
                            }
                        }
                        break;
                    case R.id.amu:
                        // The chat opens only when all three hold: the order end time is still in
                        // the future, the poster is not the current user, and the poster's online
                        // value is non-zero. The take-order event is logged even when the chat
                        // does not open.
                        if (item.getOrderEndTime() > System.currentTimeMillis()
                                && item.me.getUid() != AuthModel.get().getCurrentUid() && item.me.getOnline() != 0) {
                            //打开用户的私聊窗口
                            NimP2PMessageActivity.start(getActivity(), item.me.getUid() + "");
                        }
                        StatisticManager.Instance().onEvent("Btn_Order_Take", "有单-点击接单");
                        break;
                    case R.id.bou:
                        // The row position is passed along so that the gift value can later be
                        // added to this same row.
                        showGiftDialog(item.id, item.me.getUid(), position);
                        StatisticManager.Instance().onEvent("Btn_Found_Gift", "发现-点击送礼");
                        break;
                    case R.id.ajw:
                        if (((CircleListViewModel) getViewModel()).expanded) {
                            openDetail(item);
                        } else {
                            Navigator.openPersonalHome(getActivity(), item.me.getUid());
                        }
                        break;
                    case R.id.bkl:
                        NimP2PMessageActivity.start(getActivity(), item.me.getUid() + "");
                        break;
                    case R.id.w0:
                        // Quick repeat taps are dropped. The request sends 1 when the item is not
                        // yet liked and -1 when it is, and errors are swallowed, so a failed call
                        // leaves the item unchanged.
                        if (PreventDoubleClickUtil.isFastClick()) return;
                        StatisticManager.Instance().onEvent("Page_LikeList", "点赞列表");
                        ((CircleListViewModel) getViewModel()).thumbsUp(circleAdapter.getItem(position),
                                circleAdapter.getItem(position).getIsThumbsup() == 0 ? 1 : -1)
                                .subscribe(result -> onLikeResult(item, position, result), e -> {});
                        break;
                    // These three views all open the post detail.
                    case R.id.np:
                    case R.id.uy:
                    case R.id.b0v:
                        openDetail(item);
                        break;
                    // Same room check as the avatar case, but the room opens without the extra 7
                    // argument and there is no fallback when the poster is not in a room.
                    case R.id.bxw:
                        //跳转房间
                        if (item.getMe().getUserInRoom() != null && item.me.getUserInRoom().getUid() != 0L) {
                            AVRoomActivity.start(getActivity(), item.me.getUserInRoom().getUid(), 1);
                        }
                        break;
                    // Builds the post's popup menu and logs the menu event with the tab, the
                    // poster uid and the number of attachments.
                    case R.id.a_m: {
                        StatisticManager.Instance().onEvent("Menu", "菜单键",
                                CircleRepository.getInstance().buildTabParams(((CircleListViewModel) getViewModel()).tagType, item.me.getUid() + "", item.attachmentsUrl.size() + ""));

                        ArrayList<ButtonItem> listDialogItems = new ArrayList<>();
                        // Deletion needs confirmation. After the server succeeds, the row is
                        // removed at the position captured when the menu opened.
                        ButtonItem deleteButtonItem = new ButtonItem("删除", () -> {
                            getDialogManager().showOkCancelDialog("确认删除该动态？", true, new DialogManager.DialogCallback() {
                                @Override
                                public void onOk() {
                                    ((CircleListViewModel) getViewModel()).deleteMoment(item.id).subscribe((Consumer<String>) s -> deleteAndToast(position, s));
                                }

                                private void deleteAndToast(int position, String s) throws Exception {
                                    circleAdapter.getData().remove(position);
                                    circleAdapter.notifyItemRemoved(position);
                                    toast("删除成功");
                                }
                            });
                        });
                        // Stores the item in sharingBean, then shows a share dialog of type 5 that
                        // reports back to this fragment through onInAppSharingItemClick or
                        // onSharePlatformClick.
                        ButtonItem shareButtonItem = new ButtonItem("分享", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                StatisticManager.Instance().onEvent("Menu-Share", "菜单键-分享", CircleRepository.getInstance().buildTabParams(((CircleListViewModel) getViewModel()).tagType, item.me.getUid() + "", item.attachmentsUrl.size() + ""));

                                sharingBean = item;
                                ShareDialog shareDialog = new ShareDialog(getActivity());
                                shareDialog.setType(5);
                                shareDialog.setOnShareDialogItemClick(CircleFeedFragment.this);
                                shareDialog.show();
                            }
                        });
                        ButtonItem reportButtonItem = new ButtonItem("举报", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                StatisticManager.Instance().onEvent("Menu-Report", "菜单键-举报", CircleRepository.getInstance().buildTabParams(((CircleListViewModel) getViewModel()).tagType, item.me.getUid() + "", item.attachmentsUrl.size() + ""));

                                // Opens the report page in a web view, with the poster's uid and
                                // report type 9 added to the query string.
                                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?" + "reportUid=" + item.me.getUid() + "&reportType=9");
                            }
                        });

                        // Opens a second popup with four visibility choices; each one maps to a
                        // privacy code and sends it through requestPrivacyChange.
                        ButtonItem privacyButtonItem = new ButtonItem("公开范围", new ButtonItem.OnClickListener() {
                            @Override
                            public void onClick() {
                                ArrayList<ButtonItem> privacyButtonItems = new ArrayList<>();
                                ButtonItem publicButtonItem = new ButtonItem("公开", () -> {
                                    setPublic(item, position);
                                });
                                ButtonItem followersOnlyButtonItem = new ButtonItem("仅关注", () -> {
                                    setFollowersOnly(item, position);
                                });
                                ButtonItem friendsOnlyButtonItem = new ButtonItem("仅好友", () -> {
                                    setFriendsOnly(item, position);
                                });
                                ButtonItem selfOnlyButtonItem = new ButtonItem("仅自己", () -> {
                                    setSelfOnly(item, position);
                                });
                                privacyButtonItems.add(publicButtonItem);
                                privacyButtonItems.add(followersOnlyButtonItem);
                                privacyButtonItems.add(friendsOnlyButtonItem);
                                privacyButtonItems.add(selfOnlyButtonItem);
                                getDialogManager().showCommonPopupDialog(privacyButtonItems, "取消", false);
                            }

                            private void setPublic(MeCircleBean item, int position) {
                                // Public私有范围（0:自己可见 1:好友可见 2:关注可见 3:公开）
                                requestPrivacyChange(item.id, 3, item, position);
                            }

                            private void setFollowersOnly(MeCircleBean item, int position) {
                                requestPrivacyChange(item.id, 2, item, position);
                            }

                            private void setFriendsOnly(MeCircleBean item, int position) {
                                requestPrivacyChange(item.id, 1, item, position);
                            }

                            private void setSelfOnly(MeCircleBean item, int position) {
                                requestPrivacyChange(item.id, 0, item, position);
                            }
                        });
                        // On the own feed, Share appears only for items whose legality is 2; on
                        // other feeds it always appears. The own feed then adds privacy and
                        // delete, while other feeds add report.
                        if (isSelf) {
                            if (item.getLegality() == 2) {
                                listDialogItems.add(shareButtonItem);
                            }
                        } else {
                            listDialogItems.add(shareButtonItem);
                        }

                        if (isSelf) {
                            listDialogItems.add(privacyButtonItem);
                            listDialogItems.add(deleteButtonItem);
                        } else {
                            listDialogItems.add(reportButtonItem);
                        }
                        getDialogManager().showCommonPopupDialog(listDialogItems, "取消", false);
                    }
                    break;
                    // After the phone-binding check, an item with legality 0 shows its legality
                    // result text, and confirming that dialog reopens the post in the publish
                    // screen. Any other legality value does nothing.
                    case R.id.vz:
                    	if (UserUtils.checkBindPhone(getBaseActivity())) return;
                        if (item.getLegality() == 0) {
                            // 审核未通过时提示原因，确认后重新编辑
                            getDialogManager().showOkDialog(item.getLegalityResult(), true, () -> {
                                startPublish(item);
                            });
                        }
                        break;
                }
            }

            private void startPublish(MeCircleBean item) {
                PublishActivity.startWithBean(getActivity(), item);
            }

            // Code 206 shows the server message, but the local toggle still runs afterwards.
            // Example: isThumbsup 0 and a count of 4 become 1 and 5, and the user's avatar may be
            // added; isThumbsup 1 and a count of 5 become 0 and 4, and the avatar list is left as
            // it is.
            private void onLikeResult(MeCircleBean item, int position, ServiceResult result) throws Exception {
                if (result.getCode() == 206) {
                    ToastUtils.show(result.getMessage());
                }
                if (item.getIsThumbsup() == 0) {
                    item.setIsThumbsup(1);
                    item.setThumbsup(item.getThumbsup() + 1);
                    addSelfThumbsUp(item);
                } else {
                    item.setIsThumbsup(0);
                    item.setThumbsup(item.getThumbsup() - 1);
                }
                // A null payload makes the adapter rebind the whole row, not just part of it.
                circleAdapter.notifyItemChanged(position, null);
            }
        });
    }

    private void openDetail(MeCircleBean item) {
        CircleDetailActivity.start(getActivity(), item.id);
    }

    /**
     * The user's avatar is added only when fewer than three like avatars are shown, the cached
     * avatar is not empty, and the current uid is not already in the list. Example: two other
     * users become three; a full list of three is left unchanged. The local isSelf here hides the
     * field of the same name.
     */
    private void addSelfThumbsUp(MeCircleBean item) {
        if (item.thumbupUsers.size() < 3) {
            String pic = UserModel.get().getCacheLoginUserInfo().getAvatar();
            if (!TextUtils.isEmpty(pic)) {
                if (item.thumbupUsers.size() > 0) {
                    boolean isSelf = false;
                    for (int j = 0; j < item.thumbupUsers.size(); j++) {
                        if (item.thumbupUsers.get(j).getUid() == AuthModel.get().getCurrentUid()) {
                            isSelf = true;
                        }
                    }
                    if (!isSelf) {
                        ThumbupUsersInfo thumbupUsersInfo = new ThumbupUsersInfo();
                        thumbupUsersInfo.setUid((int) AuthModel.get().getCurrentUid());
                        thumbupUsersInfo.setAvatar(pic);
                        item.thumbupUsers.add(thumbupUsersInfo);
                    }
                } else {
                    ThumbupUsersInfo thumbupUsersInfo = new ThumbupUsersInfo();
                    thumbupUsersInfo.setUid((int) AuthModel.get().getCurrentUid());
                    thumbupUsersInfo.setAvatar(pic);
                    item.thumbupUsers.add(thumbupUsersInfo);
                }
            }
        }
    }

    /**
     * Rapid repeat results are dropped. Only RESULT_OK with a "type" extra of 105, the code the
     * friend picker was started with, sends the share; the session type defaults to 1 when the
     * extra is missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (data.getIntExtra("type", 0) == 105) {
                String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
                sendShareMessage(data.getIntExtra("EXTRA_SESSION_TYPE", 1), targetUid, sharingBean);
                StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果", buildStatParams("App内部"));
            }
        }
    }

    /**
     * The cached item is updated only in the success callback; a failed request leaves the row and
     * its privacy unchanged.
     */
    private void requestPrivacyChange(String id, int privacy, MeCircleBean item, int position) {
        ((CircleListViewModel) getViewModel()).setPrivacy(id, privacy).subscribe(s -> onPrivacyChanged(item, privacy, position, s));
    }

    /**
     * Saves the new privacy code on the item, redraws that one row and shows a success toast.
     */
    private void onPrivacyChanged(MeCircleBean item, int privacy, int position, String s) throws Exception {
        item.setPrivacy(privacy);
        circleAdapter.notifyItemChanged(position);
        toast("修改成功");
    }

    /**
     * Opens the friend picker with code 105; the chosen friend comes back through
     * onActivityResult, which then shares sharingBean.
     */
    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道", buildStatParams("App内部"));
        SelectFriendActivity.startFromFragment(this, 105);
    }

    /**
     * Logs the chosen platform, then shares sharingBean through ShareModel. The result string is
     * ignored apart from logging a share-result event for the same platform.
     */
    @Override
    public void onSharePlatformClick(final Platform platform) {
        StatisticManager.Instance().onEvent("Menu-Report-Channel",
                "菜单键-分享-渠道", buildStatParams(platform.getName()));
        ShareModel.get().shareCircle(sharingBean, platform).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onShareResult((String) o);
            }

            public void onShareResult(String id) throws Exception {
                StatisticManager.Instance().onEvent("Share-Result",
                        "圈圈分享结果", buildStatParams(platform.getName()));
            }
        });
    }

    /**
     * Adds the channel name and the tab name that CircleRepository gives for the current tagType.
     */
    private Map<String, String> buildStatParams(String channel) {
        Map<String, String> param = new HashMap<>();
        param.put("ChannelName", channel);
        param.put("TabTabName", CircleRepository.getInstance().getTabName(((CircleListViewModel) getViewModel()).tagType));
        return param;
    }

    /**
     * Wraps the post in a ShareCircleAttachment and sends it as a custom IM message to the picked
     * user or session. It is sent on the io scheduler, and nothing handles its result.
     */
    private void sendShareMessage(int sessionType, String targetUid, MeCircleBean myCircleBean) {
        ShareCircleAttachment attachment = new ShareCircleAttachment();
        attachment.circleInfo = myCircleBean;
        IMMessage imMessage = MessageBuilder.createCustomMessage(targetUid, SessionType.get(sessionType), attachment);
        IMNetEaseManager.get().sendMessage(imMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Only the single-target send button does anything; the send-all, first-charge, VIP-card and
     * multi-target callbacks are left empty. The dialog's fixed target is the poster's uid.
     */
    private void showGiftDialog(String circleId, long targetUid, int position) {
        GiftDialog giftDialog = new GiftDialog(mContext, targetUid, true);
        giftDialog.setActionListener(new GiftDialog.GiftSendListener() {
            @Override
            public void onOneSendAllGiftClick(List<GiftInfo> gifts, long giftNum, String useGiftPurseStr, boolean useGiftPurse) {

            }

            @Override
            public void onFirstChargeClick() {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onSendGiftBtnClick(GiftInfo giftInfo, long receiverUid, int giftNum, String useGiftPurseStr, boolean useGiftPurse) {
                StatisticManager.Instance().onEvent("Btn_Found_GiveGift", "发现-送礼-打赏");
                // On success, after a toast, the IM gift notice is built and sent. For any
                // currency other than "5", the row's gift value grows by gold price times count;
                // for example, a price of 10 and 3 gifts add 30. Then either the gift-purse count
                // or the gold balance is reduced, and a failure shows the error message.
                GiftModel.get().sendSquarePersonGift(circleId, targetUid, giftInfo.getGiftId(), giftNum, useGiftPurse)
                        .compose(bindToLifecycle())
                        .subscribe((Consumer<GiftReceiveInfo>) giftReceiveInfo -> {
                            toast("赠送成功");
                            GiftInfo tt = buildGiftMessage(giftInfo, receiverUid, giftNum, giftReceiveInfo.getGift(), AuthModel.get().getCurrentUid(), UserModel.get().getCacheLoginUserInfo());
                            MeCircleBean item = circleAdapter.getItem(position);
                            if (item != null) {
                                if (!tt.getCurrency().equals("5")) {
                                    item.setGiftVal(item.getGiftVal() + (tt.getGoldPrice()*giftNum));
                                    circleAdapter.notifyItemChanged(position, item);
                                }
                            }
                            if (useGiftPurse) {
                                PayModel.get().changeGiftKnapMsg(giftNum);
                            } else {
                                PayModel.get().minusGold(tt.getGoldPrice()*giftNum);
                            }
                        }, e -> ToastUtils.show(e.getMessage()));
            }

            @Override
            public void onSendVipCardBtnClick(GiftInfo giftInfo, long targetUid, int category, String useGiftPurseStr) {

            }

            @Override
            public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> targets, int giftNum, String useGiftPurseStr, boolean useGiftPurse, boolean isFamilyTeam) {

            }
        });
        giftDialog.show();
        StatisticManager.Instance().onEvent("Page_Found_Gift", "发现-送礼页面");
    }

    /**
     * Builds a gift attachment (arguments 3, 31) from the sender's cached profile and sends it to
     * the receiver as a one-to-one custom IM message with push turned off. It returns the gift
     * info used for that message, which the caller reads for price and currency.
     */
    public GiftInfo buildGiftMessage(GiftInfo gift, long uid, int giftNum, GiftInfo giftInfo, long currentUid, UserInfo cacheLoginUserInfo) {
        GiftAttachment attachment = new GiftAttachment(3, 31);
        attachment.setUid(currentUid + "");
        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        giftReceiveInfo.setNick(cacheLoginUserInfo.getNick());
        giftReceiveInfo.setTargetUid(uid);
        giftReceiveInfo.setAvatar(cacheLoginUserInfo.getAvatar());
        giftReceiveInfo.setGiftId(gift.getGiftId());
        giftReceiveInfo.setUid(currentUid);
        giftReceiveInfo.setGiftNum(giftNum);
        giftReceiveInfo.setGift(giftInfo);
        attachment.setGiftReceiveInfo(giftReceiveInfo);
        GiftInfo findGift = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        // Uses the locally cached gift only when it exists and has a non-empty URL; otherwise it
        // keeps the gift object from the server response.
        if (findGift == null || TextUtils.isEmpty(findGift.getGiftUrl())) {
            findGift = giftReceiveInfo.getGift();
        }
        giftReceiveInfo.setGift(findGift);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(uid), SessionType.get(1), attachment);
        message.setConfig(config);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
        // Returns the gift chosen above, so the caller's price and currency come from the cached
        // gift whenever that gift was used.
        return giftReceiveInfo.getGift();
    }
}
