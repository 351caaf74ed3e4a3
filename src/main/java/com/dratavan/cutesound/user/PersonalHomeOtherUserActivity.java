/*
 * Shows another user's profile page: init reads the target id from the intent, sends four requests
 * (visit count, profile detail, follow state, pretty-number flag), and renders the results as they
 * arrive. The detail is stored in the binding and in the shared UserDetailSingleton, which
 * onClick, photo preview and voice playback later read, so bindUserDetail has to run before those
 * paths do anything. Follow and unfollow go through AttentionModel, update isFollowed and post a
 * FlagHolder event. Voice playback is driven by the playState field (0 idle, 1 playing), the
 * shared audio manager's listener and a Chronometer tick that stops playback once voiceDuration is
 * passed.
 */
package com.dratavan.cutesound.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.drarotra.dkplayer.state.FlagHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.PersonalHomeOtherUserBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.home.fragment.HomeMeDynamicFragment;
import com.dratavan.cutesound.home.weight.PageNumberIndicatorView;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.SmallTitleNavigatorAdapter;
import com.dratavan.cutesound.user.view.PhotoBannerHolder;
import com.dratavan.cutesound.user.viewmodel.UserDetailSingleton;
import com.dratavan.cutesound.user.fragment.PersonGiftPageUserInfoFragment;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.praise.PraiseModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ActLayoutRes;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_personal_home_other_user)
public class PersonalHomeOtherUserActivity extends BaseVmActivity {
    /**
     * Target user's id from the "userId" extra, 0 when absent; compared with the current uid to
     * hide the bottom bar on one's own profile.
     */
    long userId = 0;
    /**
     * Holds the init subscriptions so onDestroy can dispose them at once; it is created in init
     * before anything is added.
     */
    CompositeDisposable disposables;
    /**
     * Stays -1 until a detail has been bound; it is assigned in renderProfile.
     */
    private int voiceDuration = -1;//录音的时长
    /**
     * Seconds counted by onVoiceTick; -1 marks that the next tick is the first since
     * startVoiceTimer reset it.
     */
    private long elapsedSeconds = -1;
    /**
     * Follow state from isPraised or the last successful attention call; onClick uses it to choose
     * confirm-unfollow or follow.
     */
    private boolean isFollowed = false;//是否关注

    /**
     * Returns the process-wide singleton, so getViewModel() and UserDetailSingleton.getInstance()
     * refer to the same object.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createPersonalViewModel();
    }

    /**
     * Launch helper; the "userId" key must match the one read in init.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, PersonalHomeOtherUserActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * 此方法是用来创建ViewModel
     */
    protected UserDetailSingleton createPersonalViewModel() {
        // Every call yields the same instance, so whatever detail another screen stores there
        // replaces this one; onResume puts it back.
        return UserDetailSingleton.getInstance();
    }

    /**
     * Play-button icon while a clip is playing; swapped with idleDrawable by togglePlayVoice and
     * updatePlaybackState.
     */
    Drawable playingDrawable;
    Drawable idleDrawable;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;
    /**
     * The cast requires the layout to give ivVoiceAnim an AnimationDrawable; it is started and
     * stopped together with playback.
     */
    private AnimationDrawable voiceAnimation;
    private boolean isPrivateChat = false;

    @Override
    protected void init() {
        // Drawables, animation and disposables are set up first because the request callbacks
        // below and later clicks use them.
        audioManager = AudioPlayAndRecordManager.getInstance();
        playingDrawable = getResources().getDrawable(R.drawable.ic_home_me_player_play);
        idleDrawable = getResources().getDrawable(R.drawable.ic_chat_band_play);
        voiceAnimation = (AnimationDrawable) ((PersonalHomeOtherUserBinding) mBinding).ivVoiceAnim.getDrawable();
        disposables = new CompositeDisposable();
        // Missing extra gives 0, and every request below is still sent with that id.
        userId = getIntent().getLongExtra("userId", 0);

        // On one's own profile the bottom bar (chat and follow) is hidden; any other id shows it.
        if (userId == AuthModel.get().getCurrentUid()) {
            ((PersonalHomeOtherUserBinding) mBinding).bottomLayout.setVisibility(View.GONE);
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).bottomLayout.setVisibility(View.VISIBLE);
        }

        //不管是不是好友关系都更新访问数
        disposables.add(UserModel.get().visitUser(userId).subscribe(result -> {
        }, PersonalHomeOtherUserActivity::ignoreError));

        // Detail request with the current uid and ticket; results are observed via
        // RxHelper.handleSchedulers, success goes to bindUserDetail and any failure to a fixed
        // network-error toast.
        disposables.add(UserModel.get().getUserDetail(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                userId)
                .compose(RxHelper.handleSchedulers())
                .subscribe(this::bindUserDetail, this::showNetError)
        );

        //初始化关注状态
        disposables.add(PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), userId)
                .compose(RxHelper.handleSchedulers())
                .subscribe(this::updatePraised, PersonalHomeOtherUserActivity::ignoreError)
        );
        //初始化显示靓号
        disposables.add(UserModel.get().getUserInfo(userId, true)
                .subscribe(this::showPrettyErbanNo, ErrorTipUtils::showNetErrorTip)
        );
    }

    /**
     * A null detail is ignored. Otherwise the nick is replaced, the detail is stored in the
     * binding and singleton, and then renderProfile draws everything else, so clicks that read the
     * singleton work only after this has run.
     */
    private void bindUserDetail(UserDetail userDetail) throws Exception {
        if (userDetail != null) {
            isPrivateChat = userDetail.isPrivateChat();
            // fetchRemarkByUid gets the uid as a string and the current nick; its return value
            // becomes the nick on this same object, which both the binding and the singleton then
            // hold.
            userDetail.setNick(NimSystemUtils.getInstance().fetchRemarkByUid("" + userId, userDetail.getNick()));
            ((PersonalHomeOtherUserBinding) getBinding()).setUserDetail(userDetail);
            ((UserDetailSingleton) getViewModel()).userDetail = userDetail;
            renderProfile(userDetail);
            // A status of 2 only adds the account_logged_out toast; the profile is still rendered.
            if (userDetail.getStatus() == 2) {
                ToastUtils.show(getString(R.string.account_logged_out));
            }
        }
    }

    /**
     * Because the singleton is shared, re-pointing it at this screen's detail on resume keeps
     * avatar preview, room finding and voice playback tied to this user after returning from
     * another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserDetail detail = ((PersonalHomeOtherUserBinding) mBinding).getUserDetail();
        if (detail != null) {
            ((UserDetailSingleton) getViewModel()).userDetail = detail;
        }
    }

    /**
     * The throwable is not inspected; every detail failure shows the same short toast.
     */
    private void showNetError(Throwable throwable) throws Exception {
        Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the follow state and redraws the button; later clicks read isFollowed rather than the
     * button.
     */
    private void updatePraised(Boolean isPraised) throws Exception {
        isFollowed = isPraised;
        updateAttentionButton(isPraised.booleanValue());
    }


    /**
     * Shows the pretty-number icon only when the user info flags one, otherwise removes it from
     * layout.
     */
    private void showPrettyErbanNo(UserInfo user) throws Exception {
        if (user.isHasPrettyErbanNo()) {
            ((PersonalHomeOtherUserBinding) mBinding).ivPrettyNumber.setVisibility(View.VISIBLE);
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).ivPrettyNumber.setVisibility(View.GONE);
        }
    }

    /**
     * super.onClick runs first, then the switch handles this screen's ids; unknown ids do nothing
     * here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.send_msg_layout:
                startPrivateChat();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.attention_layout:
                // Unfollowing asks for confirmation first, while following is sent at once.
                if (isFollowed) {
                    confirmCancelAttention();
                } else {
                    changeAttention(userId, true);
                }
                break;
            case R.id.iv_play:
            // The play icon and the whole audio row both toggle playback.
            case R.id.has_record_audio_layout:
                togglePlayVoice();
                break;
            case R.id.iv_personal_header:
                // Opens the viewer with a one-item list holding the same local default drawable
                // renderProfile loads into the header, not a remote photo.
                Intent intentUserHead = new Intent(this, ShowPhotoActivity.class);
                ArrayList<UserPhoto> photoListUserHead = new ArrayList<>();
                UserPhoto userPhotoUserHead = new UserPhoto();
                userPhotoUserHead.setPhotoType(-100);
                userPhotoUserHead.setLocalImg(R.drawable.bg_default_me_head_pic);
                photoListUserHead.add(userPhotoUserHead);

                intentUserHead.putExtra("position", 0);
                intentUserHead.putExtra("photoList", photoListUserHead);
                startActivity(intentUserHead);
                break;
            case R.id.iv_user_head:
                // Before the detail has loaded, tapping the avatar does nothing.
                if (UserDetailSingleton.getInstance().userDetail != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UserDetailSingleton.getInstance().userDetail.getAvatar());
                    PreviewPhotoActivity.start(this, null, list, 0, true);
                }
                break;
            case R.id.ll_find_person:
                // Enters the room of the in-room info's uid only when both the detail and its
                // in-room info exist.
                if (UserDetailSingleton.getInstance().userDetail != null && UserDetailSingleton.getInstance().userDetail.getUserInRoom() != null) {
                    AVRoomActivity.startRoom(
                            this,
                            UserDetailSingleton.getInstance().userDetail.getUserInRoom().getUid(),
                            1,
                            4);
                }
                break;
        }
    }

    /**
     * Asks the server for permission first; doOnError toasts the error text, and ignoreError then
     * swallows it, so only success reaches openPrivateChat.
     */
    private void startPrivateChat() {
        UserModel.get().requestPrivateChat(String.valueOf(userId))
                .doOnError(this::showErrorMessage)
                .subscribe(this::onPrivateChatRequested, PersonalHomeOtherUserActivity::ignoreError);
    }


    private void showErrorMessage(Throwable throwable) throws Exception {
        showToast(throwable.getMessage());
    }

    /**
     * The result's content is not checked; any successful emission opens the chat.
     */
    private void onPrivateChatRequested(ServiceResult serviceResult) throws Exception {
        openPrivateChat();
    }


    private void showToast(String value) {
        ToastUtils.show(value);
    }


    /**
     * With cached NIM info the chat opens at once; otherwise the info is fetched and the chat
     * opens only when the callback's code is 200, any other code shows a retry toast.
     */
    private void openPrivateChat() {
        if (NimUserInfoCache.getInstance().getUserInfo("" + userId) != null) {
            NimP2PMessageActivity.start(this, "" + userId);
        } else {
            // The callback runs asynchronously, so the activity may already be finishing when it
            // starts the chat.
            NimUserInfoCache.getInstance().getUserInfoFromRemote("" + userId, new RequestCallbackWrapper<NimUserInfo>() {
                @Override
                public void onResult(int code, NimUserInfo result, Throwable exception) {
                    handleUserInfo(code, result, exception);
                }

                public void handleUserInfo(int code, NimUserInfo data, Throwable exception) {
                    if (code == 200) {
                        NimP2PMessageActivity.start(context, "" + userId);
                    } else {
                        toast("网络异常，请重试");
                    }
                }
            });
        }
    }


    /**
     * The confirm text warns that friendship ends when IMFriendModel says the user is a friend; OK
     * closes the dialog and unfollows, Cancel only closes it.
     */
    private void confirmCancelAttention() {
        String overTip;
        if (IMFriendModel.get().isMyFriend("" + userId)) {
            overTip = "取消关注将不再是好友关系，确定取消关注？";
        } else {
            overTip = "确定取消关注？";
        }

        getDialogManager().showOkCancelDialog(overTip, true, new DialogManager.DialogCallback() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                getDialogManager().dismissDialog();
                changeAttention(userId, false);
            }
        });
    }

    /**
     * Both branches mirror each other: on success isFollowed is set to the new state, the button
     * is redrawn and a FlagHolder with the state is posted on the default EventBus for other
     * listeners.
     */
    private void changeAttention(long uid, boolean isAttention) {
        if (isAttention) {
            // doOnError hands the error to ErrorConsumer before onError also toasts its message.
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), uid)
                    .doOnError(new ErrorConsumer(true))
                    .subscribe(new SingleObserver<String>() {
                        // The disposable is not kept, so this request is not part of what
                        // onDestroy disposes.
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            handleAttentionResult(s);
                        }

                        private void handleAttentionResult(String s) {
                            // Qualified with the outer class because this code runs inside the
                            // anonymous observer.
                            PersonalHomeOtherUserActivity.this.isFollowed = true;
                            updateAttentionButton(isFollowed);
                            EventBus.getDefault().post(new FlagHolder(isFollowed));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(e.getMessage());
                        }
                    });
        } else {
            // Same flow as the follow branch, with removeAttention and a final state of false.
            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), uid)
                    .doOnError(new ErrorConsumer(true))
                    .subscribe(new SingleObserver<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            handleAttentionResult(s);
                        }

                        private void handleAttentionResult(String data) {
                            PersonalHomeOtherUserActivity.this.isFollowed = false;
                            updateAttentionButton(isFollowed);
                            EventBus.getDefault().post(new FlagHolder(isFollowed));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(e.getMessage());
                        }
                    });
        }
    }

    /**
     * True shows "已关注" with the unlike icon and attend background; false shows "关注" with the like
     * icon and chat background.
     */
    private void updateAttentionButton(boolean isAttention) {
        if (isAttention) {
            ((PersonalHomeOtherUserBinding) mBinding).ivAttention.setImageResource(R.drawable.ic_home_me_unlike);
            ((PersonalHomeOtherUserBinding) mBinding).tvAttention.setText("已关注");
            ((PersonalHomeOtherUserBinding) mBinding).attentionLayout.setBackground(getResources().getDrawable(R.drawable.shape_private_attend_bg));
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).ivAttention.setImageResource(R.drawable.ic_home_me_like);
            ((PersonalHomeOtherUserBinding) mBinding).tvAttention.setText("关注");
            ((PersonalHomeOtherUserBinding) mBinding).attentionLayout.setBackground(getResources().getDrawable(R.drawable.shape_private_chat_bg));
        }
    }

    private void renderProfile(UserDetail detail) {
        // The header always loads the local default picture; nothing from the detail is used for
        // it.
        GlideApp.with(this)
                .load(R.drawable.bg_default_me_head_pic)
                .dontAnimate()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(((PersonalHomeOtherUserBinding) mBinding).ivPersonalHeader);

        // A null photo list becomes an empty one so later reads, including showPhotoPreview's
        // addAll, always get a list.
        if (detail.getPrivatePhoto() == null) {
            detail.setPrivatePhoto(new ArrayList<>());
        }
        // Sets the clip length that onVoiceTick compares against and that updatePlaybackState
        // writes back into the chronometer.
        voiceDuration = detail.getVoiceDura();
        if (detail.getPrivatePhoto() != null && detail.getPrivatePhoto().size() > 0) {
            ((PersonalHomeOtherUserBinding) mBinding).photoBanner.setVisibility(View.VISIBLE);

            // The indicator reports each page's description through setDescription into
            // tvPhotoDesc.
            PageNumberIndicatorView indicator = new PageNumberIndicatorView(getApplication());
            //设置图片描述回调
            indicator.setCallBack(this::setDescription);

            // URL list built for the click handler, which only checks it for null and passes the
            // full UserPhoto list instead.
            ArrayList<String> photoListString = new ArrayList<>();
            for (UserPhoto photo : detail.getPrivatePhoto()) {
                photoListString.add(photo.getPhotoUrl());
            }
            ((PersonalHomeOtherUserBinding) mBinding).photoBanner
                    .setCanLoop(true)
                    .setIndicatorView(indicator)
                    .setIndicatorStyle(2)
                    .setIndicatorSlideMode(2)
                    .setRoundCorner(4)
                    //设置布局
                    .setHolderCreator(PhotoBannerHolder::new)
                    //设置点击事件
                    .setOnPageClickListener(position -> {
                        // The banner position becomes the starting page of the photo viewer.
                        showPhotoPreview(photoListString, detail, position);
                    })
                    .create(detail.getPrivatePhoto());
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).photoBanner.setVisibility(View.INVISIBLE);
            ((PersonalHomeOtherUserBinding) mBinding).tvPhotoDesc.setText("");
        }

        //显示录音
        if (!TextUtils.isEmpty(detail.getUserVoice())) {
            ((PersonalHomeOtherUserBinding) mBinding).audioLayout.setVisibility(View.VISIBLE);
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).audioLayout.setVisibility(View.GONE);
        }

        // Only a gender of 1 gets the male icon; every other value shows the female icon.
        if (detail.getGender() == 1) {
            ((PersonalHomeOtherUserBinding) mBinding).ivGender.setImageResource(R.drawable.ic_male);
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).ivGender.setImageResource(R.drawable.ic_female);
        }

        UserInRoomInfo userInRoomInfo = detail.getUserInRoom();
        // The find-person row appears only when isFollowInRoom is 1 and the user is in a room with
        // a positive id; its animation then loops.
        boolean isSubscribe = detail.getIsFollowInRoom() == 1;

        if (isSubscribe && userInRoomInfo != null && userInRoomInfo.getRoomId() > 0) {
            ((PersonalHomeOtherUserBinding) mBinding).findPersonLayout.setVisibility(View.VISIBLE);

            // A drawable is loaded on each render, and setOneShot(false) makes it repeat until the
            // view changes.
            AnimationDrawable placeMatrix = (AnimationDrawable) this.getApplication().getResources().getDrawable(R.drawable.anim_to_find_his);

            ((PersonalHomeOtherUserBinding) mBinding).ivFindPerson.setImageDrawable(placeMatrix);
            placeMatrix.setOneShot(false);
            placeMatrix.start();
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).findPersonLayout.setVisibility(View.GONE);
        }

        //显示播音时长
        ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.setText(String.valueOf(detail.getVoiceDura()));

        // Tabs are rebuilt from the detail each time renderProfile runs.
        setupTabs(detail);
    }

    private void setDescription(String description) {
        ((PersonalHomeOtherUserBinding) mBinding).tvPhotoDesc.setText(description);
    }


    //图片预览
    private void showPhotoPreview(ArrayList<String> photoListString, UserDetail detail, int position) {
        // Builds the viewer intent from the detail's UserPhoto list, which renderProfile has made
        // non-null, starting at the clicked position.
        if (photoListString != null) {
            Intent intent = new Intent(PersonalHomeOtherUserActivity.this, ShowPhotoActivity.class);
            ArrayList<UserPhoto> photoList = new ArrayList<>();
            photoList.addAll(detail.getPrivatePhoto());
            intent.putExtra("position", position);
            intent.putExtra("photoList", photoList);
            startActivity(intent);
        }
    }

    /**
     * Titles and fragments are added in the same order, so index 0 is info, 1 dynamics and 2 gift
     * wall; selectDynamicTab relies on index 1.
     */
    private void setupTabs(UserDetail detail) {
        List<String> mTitleList = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();

        mTitleList.add("资料");
        mTitleList.add("动态");
        mTitleList.add("礼物墙");

        mFragmentList.add(PersonalHomepageUserInfoFragment.newInstance(detail.getUid()));
        // Mode 5 when the id is the current user, 6 otherwise; the fragment's sum listener
        // switches the pager to the dynamics tab.
        HomeMeDynamicFragment dynamicFragment = HomeMeDynamicFragment.newInstance(userId == AuthModel.get().getCurrentUid() ? 5 : 6, userId);
        dynamicFragment.setSumListener(this::selectDynamicTab);
        mFragmentList.add(dynamicFragment);
        mFragmentList.add(PersonGiftPageUserInfoFragment.newInstance(detail));

        // Navigator tab clicks call selectTab, which moves the pager to that index.
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        SmallTitleNavigatorAdapter navigatorAdapter = new SmallTitleNavigatorAdapter(getApplication(), mTitleList);
        navigatorAdapter.setListener(this::selectTab);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(navigatorAdapter);
        ((PersonalHomeOtherUserBinding) mBinding).magicIndicator.setNavigator(commonNavigator);

        // Serves fragments straight from the list; the pager retains them for its lifetime.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
        ((PersonalHomeOtherUserBinding) mBinding).viewPager.setAdapter(pagerAdapter);
        ((PersonalHomeOtherUserBinding) mBinding).viewPager.setOffscreenPageLimit(mFragmentList.size());
        ((PersonalHomeOtherUserBinding) mBinding).viewPager.setCurrentItem(0);

        // Links indicator and pager so scrolling one moves the other.
        ViewPagerHelper.bind(((PersonalHomeOtherUserBinding) mBinding).magicIndicator, ((PersonalHomeOtherUserBinding) mBinding).viewPager);
        ((PersonalHomeOtherUserBinding) mBinding).viewPager.setPadding(0, 0, 0, 0);
    }

    /**
     * Index 1 is the "动态" tab added second in setupTabs.
     */
    private void selectDynamicTab() {
        ((PersonalHomeOtherUserBinding) mBinding).viewPager.setCurrentItem(1);
    }

    /**
     * Moves the pager to the navigator tab's position.
     */
    public void selectTab(int position) {
        ((PersonalHomeOtherUserBinding) mBinding).viewPager.setCurrentItem(position);
    }

    /**
     * 0 idle, 1 playing; flipped by togglePlayVoice and reset to 0 by the play listener and by
     * onVoiceTick at the end of the clip.
     */
    private int playState = 0;

    /**
     * Fetches the player each time with playListener attached. Going from 0 to 1 sets the state
     * and icon even when the voice URL is empty, in which case nothing plays and the next tap
     * simply goes back to idle.
     */
    private void togglePlayVoice() {
        audioPlayer = audioManager.getAudioPlayer(null, playListener);
        if (playState == 0) {
            playState = 1;
            ((PersonalHomeOtherUserBinding) mBinding).ivPlay.setImageDrawable(playingDrawable);
            // Reads the URL from the singleton, so bindUserDetail or onResume must have stored a
            // detail first.
            if (!StringUtils.isEmpty(UserDetailSingleton.getInstance().userDetail.getUserVoice())) {
                audioPlayer.setDataSource(UserDetailSingleton.getInstance().userDetail.getUserVoice());
                audioManager.play();
                startVoiceTimer();
                voiceAnimation.start();
            }
        } else if (playState == 1) {
            // Stopping by tap halts audio, chronometer and animation; the chronometer keeps the
            // last time shown.
            playState = 0;
            ((PersonalHomeOtherUserBinding) mBinding).ivPlay.setImageDrawable(idleDrawable);
            audioManager.stopPlay();
            ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.stop();
            voiceAnimation.stop();
        }
    }

    private void startVoiceTimer() {
        ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.setVisibility(View.VISIBLE);
        // Resetting to -1 makes the first tick seed the count from the base set just below.
        elapsedSeconds = -1L;
        ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.setOnChronometerTickListener(this::onVoiceTick);
        ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.setBase(0);
        ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.start();
    }

    /**
     * The first tick reads getBase(), which startVoiceTimer set to 0, and each later tick adds
     * one. With voiceDuration 12 the text goes 00:00 … 00:09, 00:10 … 00:12, and the tick that
     * reaches 13 stops playback. If no detail was bound, -1 ends playback at the first tick.
     */
    private void onVoiceTick(Chronometer chronometer) {
        if (elapsedSeconds == -1) {
            elapsedSeconds = chronometer.getBase();
        } else {
            elapsedSeconds += 1;
        }
        // Strictly greater, so the last second equal to voiceDuration is still shown before
        // stopping.
        if (elapsedSeconds > voiceDuration) {
            audioManager.stopPlay();
            ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.stop();
            playState = 0;
            updatePlaybackState();
            return;
        }
        String time;
        // Counts under ten get a padding zero; 10 and up are appended as is, so 75 prints as
        // "00:75".
        if (elapsedSeconds < 10) {
            time = "00:0" + elapsedSeconds;
        } else {
            time = "00:" + elapsedSeconds;
        }
        chronometer.setText(time);
    }

    /**
     * An empty or null location hides the row; otherwise it is shown with the text.
     */
    public void showLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            ((PersonalHomeOtherUserBinding) mBinding).locationLayout.setVisibility(View.GONE);
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).locationLayout.setVisibility(View.VISIBLE);
            ((PersonalHomeOtherUserBinding) mBinding).tvLocation.setText(location);
        }
    }

    /**
     * An empty image hides the banner. Otherwise the bitmap is loaded and the layout width is
     * scaled to keep the image's aspect at the existing height: a 300x100 bitmap with height 60
     * gives 300*60/100 = 180, in integer arithmetic.
     */
    public void showBanner(String activityName, String bannerImg) {
        if (TextUtils.isEmpty(bannerImg)) {
            ((PersonalHomeOtherUserBinding) mBinding).bannerLayout.setVisibility(View.GONE);
        } else {
            ((PersonalHomeOtherUserBinding) mBinding).bannerLayout.setVisibility(View.VISIBLE);
            ((PersonalHomeOtherUserBinding) mBinding).tvBannerName.setText(activityName);
            ImageLoadUtils.loadImageBitmap(context, bannerImg, new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((PersonalHomeOtherUserBinding) mBinding).bannerLayout.getLayoutParams();
                    // Uses lp.height as stored, so it expects a fixed pixel height rather than a
                    // wrap or match constant.
                    lp.width = resource.getWidth() * lp.height / resource.getHeight();
                    ((PersonalHomeOtherUserBinding) mBinding).bannerLayout.setLayoutParams(lp);
                    ((PersonalHomeOtherUserBinding) mBinding).ivBanner.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no space.
     */
    public void setBadgeVisible(boolean visible) {
        ((PersonalHomeOtherUserBinding) mBinding).badgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Error handler that swallows the throwable, keeping the subscriptions it is given from
     * failing with an unhandled error.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Completion, interrupt and error all go back to idle and redraw; prepared and playing
     * progress are ignored.
     */
    private OnPlayListener playListener = new OnPlayListener() {

        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = 0;
            updatePlaybackState();
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            updatePlaybackState();
        }

        @Override
        public void onError(String s) {
            playState = 0;
            updatePlaybackState();
        }

        @Override
        public void onPlaying(long l) {

        }
    };

    /**
     * Idle restores the idle icon, stops the animation and puts the plain duration number back
     * into the chronometer; playing sets the playing icon and starts the animation.
     */
    private void updatePlaybackState() {
        if (playState == 0) {
            ((PersonalHomeOtherUserBinding) mBinding).ivPlay.setImageDrawable(idleDrawable);
            voiceAnimation.stop();
            ((PersonalHomeOtherUserBinding) mBinding).voiceChronometer.setText(String.valueOf(voiceDuration));
        } else if (playState == 1) {
            ((PersonalHomeOtherUserBinding) mBinding).ivPlay.setImageDrawable(playingDrawable);
            voiceAnimation.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing and nulling the set ends the init subscriptions; the later null check skips it
        // on a second pass.
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        playListener = null;

        // Releases the audio manager after this screen's listener reference is cleared.
        audioManager.release();

        // The animation is stopped only if still running, then dropped.
        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            voiceAnimation.stop();
        }
        voiceAnimation = null;
    }
}
