/*
 * Shows the signed-in user's own profile page. loadUserInfo runs on every resume and fires three
 * lifecycle-bound requests; their results fill the data binding, the wallet figures, the badges,
 * the photo banner and a three-tab pager that is built only once. The user's voice clip plays
 * through the shared AudioPlayAndRecordManager. togglePlay, the player listener, the chronometer
 * tick listener and updatePlayState keep playState, the play icon, a frame animation and the
 * chronometer text in step. Custom IM notifications update a visitor counter, which is drawn only
 * when the fragment becomes visible again and is then cleared on the server. Registrations made in
 * initiate are undone in onDestroy, and onClick routes taps to other screens, to the microphone
 * permission request and, through it, to the recorder.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallatec.live.home.me.RelationActivity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.databinding.FragmentNewMeBinding;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.home.activity.AttentionHomeActivity;
import com.dratavan.cutesound.home.dialog.HomeMeRightMenuDialog;
import com.dratavan.cutesound.home.weight.PageNumberIndicatorView;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.PersonalHomepageUserInfoFragment;
import com.dratavan.cutesound.user.adapter.SmallTitleNavigatorAdapter;
import com.dratavan.cutesound.user.fragment.PersonGiftPageUserInfoFragment;
import com.dratavan.cutesound.user.view.PhotoBannerHolder;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.event.AppLogout;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.InteractRecordActivity;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.fragment_new_me)
public class HomeMeFragment extends BaseBindingFragment<FragmentNewMeBinding>{
    /**
     * Last detail delivered by loadUserInfo. It stays null until the first response arrives, which
     * is why the right-hand menu refuses to open before then.
     */
    private UserDetail userDetail;
    private MinePageInfo minePageInfo;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;
    private AnimationDrawable playAnimation;
    private AnimationDrawable visitorAnimation;
    /**
     * Kept in a field so that onLogout can dismiss a menu that is still open.
     */
    private HomeMeRightMenuDialog profileDialog;
    /**
     * Clip handed to the player. It is filled from the user detail and replaced by a freshly
     * recorded file in onActivityResult, and togglePlay starts nothing while it is empty.
     */
    private String audioPath = "";
    private int audioLength = 0;
    /**
     * Guards initTabs so that later refreshes from onResume do not rebuild the pager and its child
     * fragments.
     */
    boolean tabsInitialized = false;
    /**
     * togglePlay and updatePlayState show playIcon while playState is 1 and stopIcon while it is
     * 0.
     */
    Drawable playIcon;
    Drawable stopIcon;
    /**
     * Clip length taken from the user detail, and -1 until that detail arrives. It is both the
     * text shown while idle and the limit at which the tick listener ends playback.
     */
    private int voiceDuration = -1;
    /**
     * Seconds counted by the tick listener. The value -1 means no tick has happened yet in the
     * current run.
     */
    private long elapsedSeconds = -1L;
    /**
     * Written by the notification observer and read by onHiddenChanged, which shows it and resets
     * it to 0 after the animation.
     */
    private int visitorCount = 0;
    private Observer<CustomNotification> notificationObserver;
    /**
     * Completion, interruption and error all drop playState back to 0 and let updatePlayState
     * restore the idle icon, animation and length text.
     */
    private OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = 0;
            updatePlayState();
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            updatePlayState();
        }

        @Override
        public void onError(String error) {
            playState = 0;
            updatePlayState();
        }

        @Override
        public void onPlaying(long curPosition) {
        }
    };
    /**
     * 0 means idle and 1 means playing. togglePlay, the tick listener and playListener only ever
     * set these two values.
     */
    private int playState = 0;

    @Override
    public void initiate() {
        // Needed for onLogout to receive events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        audioManager = AudioPlayAndRecordManager.getInstance();
        playIcon = getResources().getDrawable(R.drawable.ic_home_me_player_play);
        stopIcon = getResources().getDrawable(R.drawable.ic_chat_band_play);
        // The animation is the frame drawable already set on ivPlayAnim by the layout, so this
        // cast depends on that drawable staying an AnimationDrawable.
        playAnimation = (AnimationDrawable) mBinding.ivPlayAnim.getDrawable();
        // 监听 自定义通知消息
        notificationObserver = customNotification -> {
            Log.i("NewHomeMeFragment", "initiate: 访客通知");
            // The content is parsed as JSON with integer fields first and second. getIntValue
            // yields 0 for a missing field, so such notifications fail the check below.
            JSONObject json_ = JSONObject.parseObject(customNotification.getContent());
            int first = json_.getIntValue("first");
            int second = json_.getIntValue("second");
            if (first > 0 && second > 0){
                 // Only this value of second carries a visitor count, read from the nested data
                 // object. The count is stored here but not drawn until onHiddenChanged.
                 if (second == 392){
                     // 刷新访客标识
                     JSONObject jsonObject = (JSONObject) json_.get("data");
                     visitorCount = jsonObject.getIntValue("visitorCounter");
                 }
            }
        };
        // Passing true registers the observer. onDestroy passes false with the same instance to
        // remove it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(AppLogout logout){
        // profileDialog is only assigned once the menu has been opened, hence the null check.
        if (profileDialog != null && profileDialog.isShowing()){
            profileDialog.dismiss();
        }
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        // Makes this fragment the layout's click handler, so each clickable view bound in the
        // layout arrives in onClick.
        mBinding.setClick(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            /*关注、粉丝、互动*/
            case R.id.has_attend:
                // RelationActivity gets 1 for the attend item, 2 for the fans item and 0 for the
                // friend item.
                RelationActivity.start(getContext(), 1);
                break;
            case R.id.has_fans:
                RelationActivity.start(getContext(), 2);
                break;
            case R.id.has_praise:
                interactive();
                break;
            case R.id.has_save:
                attentionUserHomeActivity();
                break;

            /* 好友 */
            case R.id.ll_friend:
                RelationActivity.start(getContext(), 0);
                break;

            /* 元宝 */
            case R.id.ll_ingot:
                commonWeb();
                break;

            /* 收益 */
            case R.id.linearLayout8:
                goEarn();
                break;

            /* 充值 */
            case R.id.gold_charge:
            case R.id.ll_gold:
                onChargeGold();
                break;

            /* 签名 & 用户信息 */
            case R.id.iv_user_head:
            case R.id.sign_editor:
                toEditPage();
                break;

            /* 声音播放 */
            case R.id.has_record_audio_layout:
            // The clip layout and the play button toggle the same state, so a second tap stops
            // what the first one started.
            case R.id.iv_play:
                togglePlay();
                break;
            case R.id.empty_record_audio:
            case R.id.iv_audio:
                /**上传或修改声音*/
                requestUpdateAudio();
                break;

            /* 展示封面 */
            case R.id.iv_personal_header:
                // The cover is opened in the photo viewer as a one-item list holding the bundled
                // default cover image, shown at position 0.
                Intent intent = new Intent(mContext, ShowPhotoActivity.class);
                ArrayList<UserPhoto> photoList = new ArrayList<>();
                UserPhoto userPhoto = new UserPhoto();
                userPhoto.setPhotoType(-100);//封面 本地图
                userPhoto.setLocalImg(R.drawable.bg_default_me_head_pic);
                photoList.add(userPhoto);
                intent.putExtra("position", 0);
                intent.putExtra("photoList", photoList);
                startActivity(intent);
                break;

            /* 右上角菜单 */
            case R.id.iv_right:
                // The menu needs the loaded detail. Before the first response arrives, a wait
                // message is shown instead.
                if (userDetail != null) {
                    profileDialog = new HomeMeRightMenuDialog(getActivity(), userDetail);
                    profileDialog.show();
                } else {
                    ToastUtils.show("请等待数据加载完成...");
                }
                break;

            case R.id.master_visitor_layout:// 访客列表
                startActivity(new Intent(mContext, VisitorListActivity.class));
                break;
        }
    }

    private void togglePlay(){
        // The player is fetched again on each tap with playListener, so its completion, interrupt
        // and error callbacks reset this fragment's state.
        audioPlayer = audioManager.getAudioPlayer(null, playListener);
        // From idle, the state switches to playing. Only when a clip path is known does it also
        // start the player, the chronometer and the animation together.
        if (playState == 0){
            /*开始播放*/
            playState = 1;
            mBinding.ivPlay.setImageDrawable(playIcon);
            if (!StringUtils.isEmpty(audioPath)) {
                audioPlayer.setDataSource(audioPath);
                audioManager.play();
                startPlayTimer();
                playAnimation.start();
            }
        } else if (playState == 1){
            /*停止播放*/
            playState = 0;
            // Stopping resets the state first, then stops the player, the animation and the
            // chronometer, and puts the clip length back as the idle text.
            mBinding.ivPlay.setImageDrawable(stopIcon);
            audioManager.stopPlay();
            playAnimation.stop();
            mBinding.voiceChronometer.stop();
            mBinding.voiceChronometer.setText(String.valueOf(voiceDuration));
        }
    }

    /**
     * Counts playback seconds on the chronometer and ends playback itself once the count passes
     * voiceDuration.
     */
    private void startPlayTimer(){
        mBinding.voiceChronometer.setVisibility(View.VISIBLE);
        // Resetting to -1 makes the first tick of this run start the count again.
        elapsedSeconds = -1;
        mBinding.voiceChronometer.setOnChronometerTickListener(chronometer -> {
            // The first tick takes the base, which is set to 0 below before start, and each later
            // tick adds one. With voiceDuration 3 the text runs 00:00, 00:01, 00:02, 00:03, and
            // the fifth tick reaches 4, which is greater than 3, so playback stops.
            if (elapsedSeconds == -1L){
                elapsedSeconds = chronometer.getBase();
            } else{
                elapsedSeconds++;
            }
            // Ending here goes through updatePlayState, like the player callbacks, so the icon,
            // animation and text all finish in the idle state.
            if (elapsedSeconds > voiceDuration){
                audioManager.stopPlay();
                mBinding.voiceChronometer.stop();
                playState = 0;
                updatePlayState();
                return;
            }
            // Counts below 10 get a leading zero, so 7 shows as 00:07 and 12 as 00:12.
            chronometer.setText(elapsedSeconds < 10 ? "00:0" + elapsedSeconds : "00:" + elapsedSeconds);
        });
        // The base is set before start so that the first tick reads 0 as its starting count.
        mBinding.voiceChronometer.setBase(0);
        mBinding.voiceChronometer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the detail, wallet and badges after returning from
        // the edit, charge or recording screens.
        loadUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again, not when it is hidden.
        if (!hidden) {
            // 检查是否有未清除的访客信息
            if (visitorCount > 0){
                visitorAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_home_me_visitor);
                mBinding.ivVisitor.setImageDrawable(visitorAnimation);
                visitorAnimation.start();
                mBinding.tvVisitorCount.setText("+" + visitorCount);
                mBinding.tvVisitorCount.setVisibility(View.VISIBLE);
                // 停止动画
                mBinding.ivVisitor.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivVisitor.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_me_visitor_normal));
                        mBinding.tvVisitorCount.setVisibility(View.GONE);
                        visitorCount = 0;
                        // The clear request is tracked in mCompositeDisposable. Its result is
                        // ignored, and a failure is only logged.
                        mCompositeDisposable.add(UserModel.get().cleanVisit().subscribe(result -> {}, throwable -> Log.e("HomeMeFragment", "cleanVisit: " + throwable.getMessage())));
                    }
                }, 1520);
            } else {
                // With no pending visitors, the static icon is restored.
                mBinding.ivVisitor.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_me_visitor_normal));
            }
        }
    }

    /**
     * 加载远程数据
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        /*用户详情*/
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(bindToLifecycle()).subscribe(new SingleObserver<UserDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserDetail userDetail) {
                // Success stores the detail and renders it. showUserDetail stores it again and
                // ignores a null detail.
                handleUserDetail(userDetail);
            }

            @Override
            public void onError(Throwable e) {
                // A failed detail request toasts the raw message. The other two requests instead
                // skip lifecycle cancellation and show the network error tip.
                ToastUtils.show(e.getMessage());
            }

            void handleUserDetail(UserDetail detail) {
                userDetail = detail;
                showUserDetail(detail);
            }
        });
        /*个人钱包、性别信息*/
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(bindToLifecycle()).subscribe(minePageInfo -> showMinePage(minePageInfo), throwable -> {
            // a request ended by the lifecycle (the page paused) is no failure to show
            if (!(throwable instanceof CancellationException)) ErrorTipUtils.showNetErrorTip(throwable);
        });
        /*靓号、头衔、铭牌*/
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).compose(bindToLifecycle()).subscribe(new SingleObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                handleUserInfo(userInfo);
            }

            @Override
            public void onError(Throwable e) {
                if (!(e instanceof CancellationException)) ErrorTipUtils.showNetErrorTip(e);
            }

            void handleUserInfo(UserInfo info) {
                // The pretty-number mark, the title and the nameplate each hide when their data is
                // missing, so badges left from an earlier load disappear.
                int textVisibility = info.isHasPrettyErbanNo() ? View.VISIBLE : View.GONE;
                mBinding.prettyNumberMark.setVisibility(textVisibility);

                if (TextUtils.isEmpty(info.getUserTitle())) {
                    mBinding.userTitleLayout.setVisibility(View.GONE);
                } else {
                    mBinding.userTitleLayout.setVisibility(View.VISIBLE);
                    mBinding.tvUserTitle.setText(info.getUserTitle());
                }

                if (TextUtils.isEmpty(info.getNameplateUrl())) {
                    mBinding.nameplateLayout.setVisibility(View.GONE);
                } else {
                    mBinding.nameplateLayout.setVisibility(View.VISIBLE);
                    mBinding.tvNameplate.setText(info.getNameplateText());
                    // The nameplate is loaded as a bitmap so that the layout width can be sized to
                    // the image before it is shown.
                    ImageLoadUtils.loadImageBitmap(mContext, info.getNameplateUrl(), new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            applyBitmap(resource, transition);
                        }
                        private void applyBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.nameplateLayout.getLayoutParams();
                            // The width follows the bitmap's aspect ratio at the layout's current
                            // height. A 300×100 bitmap in a layout 60 px high gives 300*60/100 =
                            // 180 px, and multiplying before the integer division keeps that
                            // precision.
                            layoutParams.width = bitmap.getWidth() * layoutParams.height / bitmap.getHeight();
                            mBinding.nameplateLayout.setLayoutParams(layoutParams);
                            mBinding.ivNameplate.setImageBitmap(bitmap);
                        }
                    });
                }

                // defUser equal to 2 shows defUserMark, and any other value hides it.
                mBinding.defUserMark.setVisibility(info.getDefUser() == 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showMinePage(MinePageInfo minePageInfo){
        if (minePageInfo == null){
            return;
        }
        this.minePageInfo = minePageInfo;
        // The binding variable is set before the wallet texts, so layout expressions and the text
        // set below use the same page info.
        mBinding.setMinePageInfo(minePageInfo);
        WalletInfo walletInfo = minePageInfo.getUserPurse();
        if (walletInfo != null){
            // Formatting errors are caught and logged, which leaves the wallet texts as they were.
            try {
                mBinding.tvGold.setText(NumberUtils.formatGoldNum(walletInfo.goldNum));
                mBinding.tvDiamond.setText(NumberUtils.formatDiamondNum(walletInfo.diamondNum));
                mBinding.tvRedDiamond.setText(NumberUtils.formatDiamondNum(walletInfo.redDiamond));
            } catch (Exception e) {
                Log.e("peter", "money error:"+e.getMessage());
            }
        }

        /*性别*/
        if (minePageInfo.getGender() == 1) {
            // Gender 1 gets the man icon. Any other value gets the girl icon.
            mBinding.ivGender.setImageResource(R.drawable.ic_home_me_man);
        } else {
            mBinding.ivGender.setImageResource(R.drawable.ic_home_me_girl);
        }
    }

    /**
     * Renders the detail in this order: voice clip state, cover, photo banner, then tabs. It also
     * copies the clip path and duration that playback uses.
     */
    private void showUserDetail(UserDetail detail){
        if (detail == null){
            return;
        }
        this.userDetail = detail;
        mBinding.setUserDetail(userDetail);
        /*声音时长*/
        mBinding.voiceChronometer.setText(String.valueOf(this.userDetail.getVoiceDura()));
        // audioPath and voiceDuration set here feed togglePlay, the tick listener and the idle
        // text in updatePlayState.
        audioPath = this.userDetail.getUserVoice();
        voiceDuration = this.userDetail.getVoiceDura();

        /*有声音*/
        if (TextUtils.isEmpty(detail.getUserVoice())) {
            // With no voice, the placeholder that leads to recording is shown in place of the play
            // layout.
            mBinding.emptyRecordAudio.setVisibility(View.VISIBLE);
            mBinding.hasRecordAudioLayout.setVisibility(View.GONE);
        } else {
            mBinding.emptyRecordAudio.setVisibility(View.GONE);
            mBinding.hasRecordAudioLayout.setVisibility(View.VISIBLE);
        }

        /*封面*/
        GlideApp.with(getContext())
                .load(R.drawable.bg_default_me_head_pic)
                .dontAnimate()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(mBinding.ivPersonalHeader);

        /*相册*/
        if (detail.getPrivatePhoto() == null){
            // A null list is replaced with an empty one, so the size check below and
            // showPhotoList's copy both work on a list.
            detail.setPrivatePhoto(new ArrayList<>());
        }
        if (detail.getPrivatePhoto() != null && detail.getPrivatePhoto().size() > 0){
            /*含有相册*/
            mBinding.ivPersonalHeader.setVisibility(View.INVISIBLE);
            mBinding.photoBanner.setVisibility(View.VISIBLE);

            // The indicator reports each page's description through showDescription into
            // tvPhotoDescription.
            PageNumberIndicatorView indicator = new PageNumberIndicatorView(mContext);
            indicator.setCallBack(this::showDescription);
            ArrayList<String> urls = new ArrayList<>();
            for (UserPhoto userPhoto : detail.getPrivatePhoto()){
                urls.add(userPhoto.getPhotoUrl());
            }
            // The banner loops, builds a PhotoBannerHolder per photo, and opens the viewer at the
            // tapped position.
            mBinding.photoBanner.setCanLoop(true)
                    .setIndicatorView(indicator)
                    .setIndicatorStyle(2)
                    .setIndicatorSlideMode(2)
                    .setRoundCorner(4)
                    .setHolderCreator(PhotoBannerHolder::new)
                    .setOnPageClickListener((position) -> {
                        showPhotoList(urls, detail, position);
                    })
                    .create(detail.getPrivatePhoto());
        } else {
            // Without photos, the static cover shows, and the description is cleared so an older
            // caption does not stay.
            mBinding.ivPersonalHeader.setVisibility(View.VISIBLE);
            mBinding.photoBanner.setVisibility(View.INVISIBLE);
            mBinding.tvPhotoDescription.setText("");
        }

        // initTabs returns at once after its first run, so later detail loads do not change the
        // tabs.
        initTabs(detail);
    }

    private void showDescription(String content){
        mBinding.tvPhotoDescription.setText(content);
    }

    /**
     * Opens the viewer at the tapped position with a copy of the user's private photos. The url
     * list is only checked for null, and the intent carries the UserPhoto objects.
     */
    private void showPhotoList(ArrayList<String> photoList, UserDetail userDetail, int position){
        if ((getContext() != null && photoList != null)){
            Intent intent = new Intent(mContext, ShowPhotoActivity.class);
            ArrayList<UserPhoto> photoList2 = new ArrayList<>();
            photoList2.addAll(userDetail.getPrivatePhoto());
            intent.putExtra("position", position);
            intent.putExtra("photoList", photoList2);
            startActivity(intent);
        }
    }

    /**
     *  互动记录
     */
    private void interactive(){
        InteractRecordActivity.start(mContext, 0);
    }

    /**
     * 收益
     */
    private void goEarn(){
        startActivity(new Intent(getActivity(), MyIncomeActivity.class));
    }

    /**
     * 详细资料
     */
    private void toEditPage(){
        // Opens the profile editor for the current user.
        Navigator.openUserInfoModify(mContext, AuthModel.get().getCurrentUid());
    }

    /**
     * Builds the indicator and pager once. Titles and fragments are added in the same order
     * (profile, dynamic, gift wall), so index 1 is the dynamic page that selectDynamicTab targets.
     */
    private void initTabs(UserDetail userDetail){
        if (tabsInitialized){
            return;
        }
        tabsInitialized = true;
        List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        titles.add("资料");
        titles.add("动态");
        titles.add("礼物墙");
        PersonalHomepageUserInfoFragment fragment1 = PersonalHomepageUserInfoFragment.newInstance(userDetail.getUid());
        PersonGiftPageUserInfoFragment fragment2 = PersonGiftPageUserInfoFragment.newInstance(userDetail);

        fragments.add(fragment1);
        HomeMeDynamicFragment homemeDynamicFragment = HomeMeDynamicFragment.newInstance(5, AuthModel.get().getCurrentUid());
        // The dynamic page's sum listener moves the pager to that page.
        homemeDynamicFragment.setSumListener(this::selectDynamicTab);
        fragments.add(homemeDynamicFragment);
        fragments.add(fragment2);
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        final SmallTitleNavigatorAdapter adapter = new SmallTitleNavigatorAdapter(mContext, titles);
        // Tapping a title selects the page at the same index.
        adapter.setListener(this::selectTab);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(5));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(15));
        commonNavigator.setAdapter(adapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);

        // Uses the child fragment manager so the pages follow this fragment's lifecycle. getItem
        // returns the instances built above, not new ones.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        mBinding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps all three pages alive while swiping.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setCurrentItem(0);
        // Ties the indicator to the pager's scrolling and page changes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        mBinding.viewPager.setPadding(0, 0, 0, 0);
    }

    private void selectDynamicTab() {
        // Index 1 matches where the dynamic fragment sits in the list built by initTabs.
        mBinding.viewPager.setCurrentItem(1);
    }

    public void selectTab(int position){
        mBinding.viewPager.setCurrentItem(position);
    }

    //元宝列表
    private void commonWeb(){
        // The ingot list page is opened in the web view under the JAVA_WEB_URL base.
        CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/wanpi/app/ingot/list");
    }

    /**
     * 金币充值
     */
    private void onChargeGold() {
        ChargeActivity.start(mContext);
    }

    /**
     * 跳转关注用户的主页
     */
    private void attentionUserHomeActivity() {
        AttentionHomeActivity.start(getActivity());
    }

    private void requestUpdateAudio() {
        // Request code 100 is matched in onRequestPermissionsResult, which opens the recorder only
        // once access is granted.
        requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 100);
    }

    /********************
    *******************权限请求callback******************
    ********************/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            // Android delivers empty results when the request is cancelled, and this check treats
            // that the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(mContext, AudioRecordActivity.class);
                intent.putExtra("is_update_user_voice", true);
                // Request code 200 is matched in onActivityResult, and the extra tells the
                // recorder that it is updating the user's voice.
                startActivityForResult(intent, 200);
            } else {
                Toast.makeText(mContext, "请给予权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /********************
     *******************activity callback******************
     ********************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // No data means the recorder closed without a result, so nothing changes.
            if (data == null) {
                return;
            }
            // The recorded file replaces audioPath, so the next tap plays it. Its path and length
            // are also handed to the CirclePublishViewModel singleton.
            audioPath = data.getStringExtra("AUDIO_LOCAL_FILE");
            audioLength = data.getIntExtra("AUDIO_LENGTH", 0);
            CirclePublishViewModel.getInstance().sound = audioPath;
            CirclePublishViewModel.getInstance().soundDuration = audioLength;

            // The new length is shown as the clip text, and audioUpdatedView is made visible.
            mBinding.voiceChronometer.setText("" + audioLength);
            mBinding.audioUpdatedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brings the icon, animation and text in line with playState. playListener and the tick
     * listener both call it after changing the state.
     */
    private void updatePlayState(){
        if (playState == 0){
            mBinding.ivPlay.setImageDrawable(stopIcon);
            playAnimation.stop();
            // While idle, the chronometer shows the full clip length from the user detail.
            mBinding.voiceChronometer.setText(String.valueOf(voiceDuration));
        } else if (playState == 1){
            mBinding.ivPlay.setImageDrawable(playIcon);
            playAnimation.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initiate, using the same observer instance.
        EventBus.getDefault().unregister(this);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, false);
        playListener = null;
        audioManager.release();
        // A running animation is stopped before the references to it are dropped.
        if (playAnimation != null && playAnimation.isRunning()){
            playAnimation.stop();
        }
        playAnimation = null;
        visitorAnimation = null;
    }
}
