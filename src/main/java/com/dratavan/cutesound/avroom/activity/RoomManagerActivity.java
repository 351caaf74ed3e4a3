/*
 * Shows the detail screen of a voice room and, for managers, its management entry points. The
 * RoomInfo passed to start is bound in init, which also loads the background and chooses which
 * sections and title actions appear from the permit-room flag and the manager and owner checks in
 * AvRoomDataManager. Each onResume re-fetches the current room through RoomViewModel and reloads
 * the manager list through RoomBaseModel, so the roomInfo field is replaced after every resume and
 * every favorite toggle. The ShareDialog callbacks at the end route report, in-app share (finished
 * in onActivityResult), share-home and platform share choices.
 */
package com.dratavan.cutesound.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomGiftWallAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomConsortiumListAdapter;
import com.dratavan.cutesound.avroom.viewmodel.RoomViewModel;
import com.dratavan.cutesound.avroom.widget.ShareRoomDialog;
import com.dratavan.cutesound.databinding.RoomInfoBinding;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.im.event.FavoriteRoomEvent;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomBaseModel;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 房间管理 </p>
 */
@LayoutId(R.layout.activity_room_manager)
public class RoomManagerActivity extends BaseVmActivity implements ShareDialog.OnShareDialogItemClick {

    /**
     * Starts as the intent extra, then is replaced by AvRoomDataManager.mCurrentRoomInfo and the
     * server copy in refreshCurrentRoom and updateRoomInfo; favorite, consortium and share actions
     * read whichever value is latest.
     */
    private RoomInfo roomInfo;
    /**
     * Assigned only in loadRoomManagers; onFavoriteClick uses it and relies on onResume having run
     * loadRoomManagers before any tap.
     */
    private RoomBaseModel roomModel;
    /**
     * Created only when getIsPermitRoom() is 1; updateRoomInfo touches this and giftWallAdapter
     * only under the same check.
     */
    private RoomConsortiumListAdapter consortiumAdapter;
    private RoomGiftWallAdapter giftWallAdapter;
    /**
     * URL of the last background requested, either a static pic or an effect; loadRoomBackground
     * compares against it to skip reloading an unchanged background.
     */
    private String backgroundUrl;

    private SVGAParser svgaParser;

    /**
     * The Bundle key "roomInfo" must match the key init reads back with getSerializableExtra.
     */
    public static void start(Context context, RoomInfo roomInfo) {
        Intent intent = new Intent(context, RoomManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        // Delegates to the protected factory so a subclass can supply its own RoomViewModel;
        // refreshCurrentRoom casts getViewModel() back to RoomViewModel.
        return createRoomViewModel();
    }

    protected RoomViewModel createRoomViewModel() {
        return new RoomViewModel();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // init calls roomInfo.getIsPermitRoom() without a null check, so callers must pass a
        // non-null room to start.
        roomInfo = (RoomInfo) getIntent().getSerializableExtra("roomInfo");
        ((RoomInfoBinding) mBinding).setVariable(63, roomInfo);
        // Must come before loadRoomBackground, whose effect branch decodes through svgaParser.
        svgaParser = new SVGAParser(this);

        loadRoomBackground(roomInfo);

        // Permit rooms get a 5-column consortium grid and a 4-column gift wall; any other value
        // hides both sections. Nested scrolling is turned off for both grids.
        if (roomInfo.getIsPermitRoom() == 1) {
            ((RoomInfoBinding) mBinding).rvConsortium.setLayoutManager(new GridLayoutManager(this, 5));
            consortiumAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_list, 2);
            // Tapping a consortium cell opens that user's personal home.
            consortiumAdapter.setOnItemClickListener(this::onConsortiumItemClick);
            ((RoomInfoBinding) mBinding).rvConsortium.setAdapter(consortiumAdapter);

            ((RoomInfoBinding) mBinding).rvGiftWall.setLayoutManager(new GridLayoutManager(this, 4));
            giftWallAdapter = new RoomGiftWallAdapter(this);
            giftWallAdapter.setGifts(null);
            ((RoomInfoBinding) mBinding).rvGiftWall.setAdapter(giftWallAdapter);

            ((RoomInfoBinding) mBinding).rvConsortium.setNestedScrollingEnabled(false);
            ((RoomInfoBinding) mBinding).rvGiftWall.setNestedScrollingEnabled(false);
        } else {
            ((RoomInfoBinding) mBinding).layoutConsortium.setVisibility(View.GONE);
            ((RoomInfoBinding) mBinding).layoutGiftWall.setVisibility(View.GONE);
        }

        //昵称展示
        UserModel.get().getUserInfo(roomInfo.getUid()).subscribe(this::showNickLabels, throwable -> { });

        // The transparent title bar with white text lets the room background show behind it.
        initTitleBar("房间详情");
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);

        ((RoomInfoBinding) mBinding).btnShare.setOnClickListener(this::onShareClick);
        ((RoomInfoBinding) mBinding).btnPkRecord.setOnClickListener(this::onPkRecordClick);

        mTitleBar.setActionTextColor(Color.WHITE);

        // Non-managers get a report action, a "礼物" title and no serial section or consortium
        // click; managers get a "管理" action, the room-serial section and a consortium click to the
        // management screen. updateRoomInfo fills tvSerialValue with the matching value.
        if (!AvRoomDataManager.get().isManager()) {
            mTitleBar.addAction(new TitleBar.TextAction("举报") {
                @Override
                public void performAction(View view) {
                    // Same report URL as onReportItemClick: the current room uid with
                    // reportType=3.
                    CommonWebViewActivity.start(RoomManagerActivity.this.context, UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=" + UserUtils.getCurrentRoomUid() + "&reportType=3");
                }
            });
            ((RoomInfoBinding) mBinding).tvSerialTitle.setText("礼物");
            ((RoomInfoBinding) mBinding).layoutRoomSerial.setVisibility(View.GONE);
            ((RoomInfoBinding) mBinding).layoutConsortium.setOnClickListener(null);
        } else {
            ((RoomInfoBinding) mBinding).tvSerialTitle.setText("房间流水");
            mTitleBar.addAction(new TitleBar.TextAction("管理") {
                @Override
                public void performAction(View view) {
                    // Opens settings with the globally held current room, not this screen's
                    // roomInfo field.
                    RoomSettingActivity.start(RoomManagerActivity.this, AvRoomDataManager.get().mCurrentRoomInfo);
                }
            });

            ((RoomInfoBinding) mBinding).layoutManagerActions.setVisibility(View.VISIBLE);
            ((RoomInfoBinding) mBinding).layoutRoomSerial.setVisibility(View.VISIBLE);
            ((RoomInfoBinding) mBinding).layoutConsortium.setOnClickListener(this::onConsortiumClick);
        }

        // The owner sees the visitor-list button; everyone else sees the favorite button instead.
        if (AvRoomDataManager.get().isRoomOwner()) {
            ((RoomInfoBinding) mBinding).btnVisitorList.setVisibility(View.VISIBLE);
            ((RoomInfoBinding) mBinding).btnVisitorList.setOnClickListener(this::onVisitorListClick);
            ((RoomInfoBinding) mBinding).btnFavorite.setVisibility(View.GONE);
        } else {
            ((RoomInfoBinding) mBinding).btnVisitorList.setVisibility(View.GONE);
            ((RoomInfoBinding) mBinding).btnFavorite.setVisibility(View.VISIBLE);
            ((RoomInfoBinding) mBinding).btnFavorite.setOnClickListener(this::onFavoriteClick);
        }
    }

    private void onConsortiumItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the adapter row to UserInfo, so the consortium data must hold UserInfo items.
        UserInfo userInfo = (UserInfo) adapter.getData().get(position);
        if (userInfo != null) {
            Navigator.openPersonalHome(this, userInfo.getUid());
        }
    }

    /**
     * Declared with throws Exception so it fits RxJava's Consumer as a method reference; the
     * owner's nick becomes a one-item label list, and errors from getUserInfo are swallowed in
     * init.
     */
    private void showNickLabels(UserInfo userInfo) throws Exception {
        List<String> labels = new ArrayList<>(Collections.singletonList(userInfo.getNick()));
        ((RoomInfoBinding) mBinding).labelsOwner.setLabels(labels);
    }

    private void onShareClick(View view) {
        StatisticManager.Instance().onEvent("Btn_Room_More_Share", "直播间-房内详情-分享");
        // Type 1 is passed unchanged to the dialog; this activity is its item listener, so the
        // four callback methods below handle the choice.
        ShareDialog dialog = new ShareDialog(this);
        dialog.setType(1);
        dialog.setOnShareDialogItemClick(this);
        dialog.show();
    }

    private void onPkRecordClick(View view) {
        //对战记录
        CommonWebViewActivity.start(this, UriProvider.getPKRecordUrl());
    }

    private void onConsortiumClick(View view) {
        RoomConsortiumManagerActivity.start(this, roomInfo.getUid());
    }

    private void onVisitorListClick(View view) {
        RoomVisitorListActivity.start(this);
    }

    private void onFavoriteClick(View view) {
        // Chooses unstar or star from the current isFavorite flag; each success calls
        // refreshCurrentRoom so the next tap sees the new state and count.
        if (roomInfo.isFavorite()) {
            //已收藏,取消收藏操作
            roomModel.removeStarRoom(roomInfo.getUid() + "").subscribe(new Consumer<String>() {
                @Override
                public void accept(String mcUid) throws Exception {
                    refreshCurrentRoom();
                    // FavoriteRoomEvent(false) is posted on the EventBus default bus for other
                    // screens to react to the removal.
                    EventBus.getDefault().post(new FavoriteRoomEvent(false));
                    ToastUtils.show("取消收藏成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures of either request only show the throwable's message as a toast.
                    ToastUtils.show(throwable.getMessage());
                }
            });

        } else {
            //收藏操作
            roomModel.starRoom(roomInfo.getUid()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String mcUid) throws Exception {
                    refreshCurrentRoom();
                    ToastUtils.show("收藏成功");
                    EventBus.getDefault().post(new FavoriteRoomEvent(true));
                    // Starring also sends a favorites notice through IMNetEaseManager after the
                    // event is posted.
                    IMNetEaseManager.get().sendFavorites();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.show(throwable.getMessage());
                }
            });
        }

        // Logged on every tap, right after the request is started and whatever its outcome.
        StatisticManager.Instance().onEvent("Btn_Room_More_Follow", "直播间-房内详情-关注");
    }

    @SuppressLint("CheckResult")
    private void loadRoomManagers() {
        // Created lazily because onResume calls this method on every resume.
        if (roomModel == null) {
            roomModel = new RoomBaseModel();
        }
        //初始化成员
        ((RoomInfoBinding) mBinding).layoutManagerList.setOnClickListener(this::onManagerListClick);

        ((RoomInfoBinding) mBinding).labelsManagers.setOnLabelClickListener(this::onManagerLabelClick);
        // Asks for up to 500 managers, stores the raw list globally, maps each ChatRoomMember to
        // its account id, loads their UserInfo, and delivers the result on the main thread; errors
        // are ignored. Example: 3 members give 3 ids and one loadUserInfoByUids call.
        roomModel.queryManagerList(500)
                .flatMap(new Function<List, SingleSource<List<UserInfo>>>() {
                    @Override
                    public SingleSource<List<UserInfo>> apply(List roomManagerList) throws Exception {
                        // The shared manager cache is updated before the user-info lookup, so it
                        // is refreshed even if that lookup fails.
                        AvRoomDataManager.get().mRoomManagerList = roomManagerList;
                        List<String> ids = new ArrayList<>();
                        for (Object obj : roomManagerList) {
                            // Every element must be a ChatRoomMember, or this cast throws and the
                            // error handler silently drops the update.
                            ChatRoomMember member = (ChatRoomMember) obj;
                            ids.add(member.getAccount());
                        }
                        // An empty manager list skips the user-info request entirely, and an empty
                        // list is returned instead.
                        return ids.size() > 0 ? UserModel.get().loadUserInfoByUids(ids) : Single.just(Collections.<UserInfo>emptyList());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showManagers, throwable -> { });

    }

    private void onManagerListClick(View view) {
        RoomManagerListActivity.start((Context) this);
    }

    private void onManagerLabelClick(TextView labelView, Object data, int position) {
        // Labels hold UserInfo items from showManagers, so only those open a personal home.
        if (data instanceof UserInfo) {
            Navigator.openPersonalHome(this, ((UserInfo) data).getUid());
        }
    }

    /**
     * A null or empty list shows the no-manager text and hides the manager labels; otherwise the
     * reverse.
     */
    private void showManagers(List managers) throws Exception {
        ((RoomInfoBinding) mBinding).labelsManagers.setLabels(managers,
                (label, position, data) -> getManagerNick(label, position, data));
        if (managers != null && managers.size() > 0) {
            ((RoomInfoBinding) mBinding).tvNoManager.setVisibility(View.GONE);
            ((RoomInfoBinding) mBinding).layoutManagers.setVisibility(View.VISIBLE);
        } else {
            ((RoomInfoBinding) mBinding).tvNoManager.setVisibility(View.VISIBLE);
            ((RoomInfoBinding) mBinding).layoutManagers.setVisibility(View.GONE);
        }
    }

    /**
     * Formats each label from its data, which must be a UserInfo.
     */
    private static CharSequence getManagerNick(TextView label, int position, Object data) {
        UserInfo userInfo = (UserInfo) data;
        return userInfo.getNick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on every onStart so the back arrow is white over the dark background.
        mTitleBar.setLeftImageResource(R.drawable.ic_back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running both loads on every resume picks up changes made in settings, the manager
        // list or elsewhere.
        refreshCurrentRoom();
        loadRoomManagers();
    }

    @SuppressLint("CheckResult")
    private void refreshCurrentRoom() {
        // Switches to the globally current room before fetching; if there is none, roomInfo
        // becomes null and nothing is requested, which onSharePlatformClick checks for.
        roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        ((RoomViewModel) getViewModel()).getRoomInfo(roomInfo.getUid()).subscribe(this::updateRoomInfo, throwable -> { });
    }

    private void updateRoomInfo(RoomInfo roomInfo) throws Exception {
        this.roomInfo = roomInfo;
        ((RoomInfoBinding) mBinding).setRoomInfo(roomInfo);
        ((RoomInfoBinding) mBinding).tvFavoriteCount.setText(String.valueOf(roomInfo.getFavoriteCount()));
        // Managers see the total historic room serial, others the gift count, matching the section
        // title set in init.
        if (AvRoomDataManager.get().isManager()) {
            ((RoomInfoBinding) mBinding).tvSerialValue.setText(roomInfo.getTotalHistoryRoomSerial());
        } else {
            ((RoomInfoBinding) mBinding).tvSerialValue.setText(String.valueOf(roomInfo.getGiftCount()));
        }

        if (roomInfo.getIsPermitRoom() == 1) {
            // Relies on the adapters built in init under the same permit flag.
            consortiumAdapter.setNewData(roomInfo.getRichDetails());
            // With at least one rich-detail entry, both sections get 22 dp of top padding; with
            // none, the empty text shows and padding is zero.
            if (roomInfo.getRichDetails() != null && roomInfo.getRichDetails().size() > 0) {
                ((RoomInfoBinding) mBinding).tvNoConsortium.setVisibility(View.GONE);
                ((RoomInfoBinding) mBinding).layoutRichDetails.setPadding(0, ScreenUtil.dip2px(22.0F), 0, 0);
                ((RoomInfoBinding) mBinding).layoutRoomSerial.setPadding(0, ScreenUtil.dip2px(22.0F), 0, 0);
            } else {
                ((RoomInfoBinding) mBinding).tvNoConsortium.setVisibility(View.VISIBLE);
                ((RoomInfoBinding) mBinding).layoutRichDetails.setPadding(0, 0, 0, 0);
                ((RoomInfoBinding) mBinding).layoutRoomSerial.setPadding(0, 0, 0, 0);
            }

            // An empty or null gift-wall list hides the grid and shows white empty-state text
            // instead.
            if (roomInfo.getGiftWalls() != null && roomInfo.getGiftWalls().size() > 0) {
                giftWallAdapter.setGifts(roomInfo.getGiftWalls());
                ((RoomInfoBinding) mBinding).tvNoGift.setVisibility(View.GONE);
                ((RoomInfoBinding) mBinding).layoutGiftWall.setVisibility(View.VISIBLE);
            } else {
                ((RoomInfoBinding) mBinding).tvNoGift.setVisibility(View.VISIBLE);
                ((RoomInfoBinding) mBinding).tvNoGift.setText("暂时还没有送出过礼物哦~");
                ((RoomInfoBinding) mBinding).tvNoGift.setTextColor(Color.WHITE);

                ((RoomInfoBinding) mBinding).layoutGiftWall.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If PreventDoubleClickUtil reports a fast repeat, the result is dropped.
        if (PreventDoubleClickUtil.isFastClick())
            return;
        if (resultCode == Activity.RESULT_OK) {
            // The "type" extra, not requestCode, decides the action; 100 is the in-app share code
            // also used as the request code in onInAppSharingItemClick.
            int type = data.getIntExtra("type", 0);
            if (type == 100 /*应用内分享*/) {
                String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
                // Shares the current room to the friend picked in SelectFriendActivity.
                AvRoomModel.get().shareRoom(targetUid);
            }
        }
    }

    @Override
    public void onReportItemClick() {
        // Same report URL as the title-bar report action in init.
        CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=" + UserUtils.getCurrentRoomUid() + "&reportType=3");
    }


    @Override
    public void onInShareHomeClick() {
        new ShareRoomDialog(this).openDialog();
    }

    @Override
    public void onInAppSharingItemClick() {
        // Starts the friend picker for a result; onActivityResult completes the share.
        SelectFriendActivity.startForResult(this, 100 /*应用内分享*/);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Skipped when refreshCurrentRoom found no current room; the request is bound to DESTROY,
        // the loading dialog is dismissed when it ends, and either the result string or the error
        // message is toasted.
        if (roomInfo != null) {
            ShareModel.get().shareRoom(platform, roomInfo.getUid(), roomInfo.getTitle())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doFinally(this::dismissLoading)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            toast(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Declared with throws Exception so it fits as RxJava's doFinally Action via method reference.
     */
    private void dismissLoading() throws Exception {
        getDialogManager().dismissDialog();
    }

    /**
     * A blank effect shows the static pic center-cropped; otherwise the effect URL is decoded as
     * SVGA. Either path skips work when the URL equals backgroundUrl. Example: pic "a" already
     * loaded, called again with "a", so nothing reloads. A null room or background hides the view.
     */
    private void loadRoomBackground(RoomInfo roomInfo) {
        if (roomInfo != null && roomInfo.getBackground() != null) {
            if (StringUtils.isBlank(roomInfo.getBackground().getEffect())) {
                ((RoomInfoBinding) mBinding).ivRoomBg.setVisibility(View.VISIBLE);
                ((RoomInfoBinding) mBinding).ivRoomBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // When the effect is blank, getPic() must be non-null, as equals is called on it.
                if (!roomInfo.getBackground().getPic().equals(backgroundUrl)) {
                    backgroundUrl = roomInfo.getBackground().getPic();
                    ImageLoadUtils.loadRoomBgBackground(this, backgroundUrl, ((RoomInfoBinding) mBinding).ivRoomBg);
                }
            } else {
                ((RoomInfoBinding) mBinding).ivRoomBg.clearAnimation();
                ((RoomInfoBinding) mBinding).ivRoomBg.setVisibility(View.VISIBLE);
                if (!roomInfo.getBackground().getEffect().equals(backgroundUrl)) {
                    backgroundUrl = roomInfo.getBackground().getEffect();
                    try {
                        // Decoding is asynchronous; the callback holds the binding only weakly.
                        svgaParser.decodeFromURL(new URL(backgroundUrl), new RoomSvgaCallback((RoomInfoBinding) mBinding));
                    } catch (MalformedURLException e) {
                        // A malformed URL is only logged; backgroundUrl was already updated, so
                        // the same URL is not retried.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            ((RoomInfoBinding) mBinding).ivRoomBg.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    /**
     * Static, so it holds no reference to the activity, only a weak one to the binding.
     */
    static class RoomSvgaCallback implements SVGAParser.ParseCompletion {

        WeakReference<RoomInfoBinding> viewBinding;

        public RoomSvgaCallback(RoomInfoBinding binding) {
            this.viewBinding = new WeakReference<>(binding);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            RoomInfoBinding binding = viewBinding.get();
            // the binding may already be released when parsing finishes
            if (binding == null) {
                return;
            }
            binding.ivRoomBg.setVisibility(View.VISIBLE);
            // Wraps the parsed entity in a drawable and starts playback on the background view.
            SVGADrawable drawable = new SVGADrawable(videoItem);
            binding.ivRoomBg.setImageDrawable(drawable);
            binding.ivRoomBg.startAnimation();
        }

        /**
         * Parse failures are ignored, leaving the background view as it was.
         */
        @Override
        public void onError() {

        }
    }
}
