/*
 * Shows one user's profile page, chosen by the "userId" intent extra. onCreate binds the views,
 * builds the three tab fragments, wires the listeners, attaches itself to the presenter and asks
 * it for the user info, user detail and follow state. The presenter answers through the
 * PersonalHomepageView callbacks, which fill the header, photo banner, tags, in-room indicator and
 * bottom bar. The userId field is shared by almost every method, and comparing it with AuthModel's
 * current uid switches between own-page and other-page behaviour. An EventBus subscription reloads
 * the page when a matching UserInfo is posted, and onDestroy undoes the registration and stops the
 * room animation.
 */
package com.dratavan.cutesound.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.ReportItemFactory;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.dialog.ActionSheetDialog;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.TabTitleAdapter;
import com.dratavan.cutesound.user.view.PersonalHomepageView;
import com.dratavan.cutesound.user.detail.UserDetailHolder;
import com.dratavan.cutesound.user.view.PhotoBannerHolderCreator;
import com.dratavan.cutesound.user.fragment.PersonGiftPageUserInfoFragment;
import com.dratavan.cutesound.user.presenter.PersonalHomepagePresenter;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.fragment.CircleFragmentFactory;
import com.zhpan.bannerview.BannerViewPager;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments make getMvpPresenter() return a PersonalHomepagePresenter. Implementing
 * PersonalHomepageView lets this activity pass itself to attachMvpView in onCreate and receive the
 * load results.
 */
@RequiresPresenter(PersonalHomepagePresenter.class)
public class PersonalHomepageActivity extends BaseMvpActivity<PersonalHomepageView, PersonalHomepagePresenter> implements View.OnClickListener, PersonalHomepageView {
    /**
     * Frame animation shown in mAnimalImageView while the user is in a room. It is created in
     * onCreate and nulled in onDestroy, so showInRoom and hideInRoom may only run between those
     * two.
     */
    AnimationDrawable roomAnimation;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.mToolBarLayout)
    RelativeLayout mToolBarLayout;
    @BindView(R.id.iv_back)
    ImageView mBackImage;
    @BindView(R.id.iv_more)
    ImageView mMoreText;
    @BindView(R.id.tv_edit)
    ImageView mEditText;
    @BindView(R.id.mAvatarLayout)
    RelativeLayout mAvatarLayout;
    @BindView(R.id.mBannerViewPager)
    BannerViewPager bannerViewPager;
    @BindView(R.id.iv_avatar)
    CircleImageView mAvatarImage;
    @BindView(R.id.avatar_head_wear)
    ImageView mAvatarHeadWear;
    @BindView(R.id.tv_user_tag_new)
    ImageView mUserTagNew;
    @BindView(R.id.tv_user_tag_official)
    TextView mUserTagOfficial;
    @BindView(R.id.tv_user_nick)
    TextView mUserNickTV;
    @BindView(R.id.tv_id)
    TextView mUerIDTV;
    @BindView(R.id.tv_user_signature)
    TextView mUserSignature;
    @BindView(R.id.userTagLayout)
    LinearLayout mUserTagLayout;
    @BindView(R.id.in_room)
    LinearLayout mInRoomLinearLayout;
    @BindView(R.id.iv_play_audio)
    ImageView mVoicePlayIV;
    @BindView(R.id.tv_play_duration)
    TextView mVoiceDurationTV;
    @BindView(R.id.tv_play_btn)
    TextView mVoicePlayTV;
    @BindView(R.id.voice_layout)
    RelativeLayout mVoiceLayout;
    @BindView(R.id.user_info_layout)
    LinearLayout mUserInfoLayout;
    @BindView(R.id.iv_pick_up)
    ImageView mAnimalImageView;
    @BindView(R.id.iv_level)
    ImageView mLevelImageView;
    @BindView(R.id.iv_sex)
    ImageView mSexView;
    @BindView(R.id.tv_fans)
    TextView mUserInfoFansText;
    @BindView(R.id.fans_layout)
    LinearLayout mUserInfoFansLayout;
    @BindView(R.id.tv_view_count_all)
    TextView mViewCountAll;
    @BindView(R.id.tv_view_count_today)
    TextView mViewCountToday;
    @BindView(R.id.view_count_layout)
    LinearLayout mViewCountLayout;
    @BindView(R.id.bottom_view_layout)
    LinearLayout mBottomViewLayout;
    @BindView(R.id.send_msg_layout)
    LinearLayout mSendMsgButtonLayout;
    @BindView(R.id.attention_layout)
    LinearLayout mAttentionButtonLayout;
    @BindView(R.id.iv_attention)
    ImageView mAttentionImageView;
    @BindView(R.id.tv_attention)
    TextView mTextAttention;
    @BindView(R.id.mTabGroup)
    RadioGroup mTabGroup;
    @BindView(R.id.tab_user_info)
    RadioButton mTabUserInfo;
    @BindView(R.id.tab_voice_works)
    RadioButton mTabVoiceWorks;
    @BindView(R.id.tab_voice_likes)
    RadioButton mTabVoiceLikes;
    @BindView(R.id.miPersonIndicator)
    MagicIndicator miPersonIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.svga_image)
    SVGAImageView mSVGAImageView;
    /**
     * Set by toggleVoicePlay; kept only so onDestroy can detach its play listener.
     */
    private AudioPlayer audioPlayer;
    /**
     * Reference to the gift tab fragment created in initTabs, so showUserDetail can hand it the
     * loaded detail.
     */
    private PersonGiftPageUserInfoFragment giftPage;
    /**
     * Parser created in initSvga with the activity context.
     */
    private SVGAParser svgaDrawable;
    /**
     * Icons loaded once in initDrawables with bounds already set, since setCompoundDrawables draws
     * a drawable at its existing bounds.
     */
    private Drawable alreadyAttentionDrawable;
    private Drawable newAttentionDrawable;
    private Drawable beautifulNumberDrawable;
    private Drawable maleDrawable;
    private Drawable femaleDrawable;
    private AudioPlayAndRecordManager audioManager;
    // 0: 未播放, 1: 播放中
    private int voicePlayState = 0;
    /**
     * Uid of the profile being shown, read from the intent. It is 0 when the extra is missing.
     */
    private long userId;
    /**
     * True when the loaded detail reports getIsFollowInRoom() == 1; together with the room id it
     * decides whether the in-room indicator shows.
     */
    private boolean isFollowInRoom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_homepage_container);
        // Binding must come first, because initDrawables, initTabs and initListeners all touch the
        // bound views.
        ButterKnife.bind(this);
        // The cast only succeeds if anim_personal_in_room is an animation-list resource.
        roomAnimation = (AnimationDrawable) getApplication().getResources().getDrawable(R.drawable.anim_personal_in_room);
        EventBus.getDefault().register(this);
        // userId has to be read before initDrawables, which builds the tabs from it, and before
        // initListeners, which checks for the own page.
        userId = getIntent().getLongExtra("userId", 0);
        // Attaching before loadData ensures the presenter has a view to call back when results
        // arrive.
        getMvpPresenter().attachMvpView(this);
        if (AuthModel.get().getCurrentUid() == userId) {
            // This statistics event is only recorded when the viewer opens their own page.
            StatisticManager.Instance().onEvent("Page_Mine_Home", "我的-查看自己个人主页");
        }
        initDrawables();
        audioManager = AudioPlayAndRecordManager.getInstance();
        initSvga();
        initListeners();
        loadData(userId);
        //不管是不是好友关系都更新访问数
        UserModel.get().visitUser(userId).subscribe();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a destroyed activity no longer receives
        // UserInfo events.
        EventBus.getDefault().unregister(this);
        if (audioPlayer != null) {
            // Clearing the listener keeps playback callbacks from reaching this activity after it
            // is destroyed.
            audioPlayer.setOnPlayListener(null);
        }
        if (roomAnimation != null) {
            // Stopping the animation before dropping the reference ends its frame scheduling.
            roomAnimation.stop();
            roomAnimation = null;
        }
    }


    /**
     * Fires three independent presenter requests. Their results come back through the view
     * callbacks below, and this code does not fix the order in which they arrive. Both onCreate
     * and the EventBus handler use it.
     */
    private void loadData(long userId) {
        getMvpPresenter().loadUserInfo(userId);
        getMvpPresenter().loadUserDetail(userId);
        getMvpPresenter().loadFollowState(userId);
    }


    /**
     * Besides preparing the icons, this also builds the tabs and hides the toolbar title. The
     * title stays hidden until onOffsetChanged sees the app bar collapse past its threshold.
     */
    private void initDrawables() {
        alreadyAttentionDrawable = ContextCompat.getDrawable(context, R.drawable.icon_already_attention);
        if (alreadyAttentionDrawable != null) {
            // Bounds are set to the minimum size so that setCompoundDrawables, which uses the
            // current bounds, draws the icon at its natural size.
            alreadyAttentionDrawable.setBounds(0, 0, alreadyAttentionDrawable.getMinimumWidth(),
                    alreadyAttentionDrawable.getMinimumHeight());
        }
        newAttentionDrawable = ContextCompat.getDrawable(context, R.drawable.icon_new_attention);
        if (newAttentionDrawable != null) {
            newAttentionDrawable.setBounds(0, 0, newAttentionDrawable.getMinimumWidth(),
                    newAttentionDrawable.getMinimumHeight());
        }
        beautifulNumberDrawable = ContextCompat.getDrawable(context, R.drawable.ic_beautiful_number);
        if (beautifulNumberDrawable != null) {
            beautifulNumberDrawable.setBounds(0, 0, beautifulNumberDrawable.getMinimumWidth(),
                    beautifulNumberDrawable.getMinimumHeight());
        }
        maleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_male);
        if (maleDrawable != null) {
            maleDrawable.setBounds(0, 0, maleDrawable.getMinimumWidth(),
                    maleDrawable.getMinimumHeight());
        }
        femaleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_female);
        if (femaleDrawable != null) {
            femaleDrawable.setBounds(0, 0, femaleDrawable.getMinimumWidth(),
                    femaleDrawable.getMinimumHeight());
        }
        initTabs();
        mTitleText.setVisibility(View.GONE);
    }

    /**
     * Titles and fragments are matched by index: 0 is the profile info, 1 the circle feed and 2
     * the gifts.
     */
    private void initTabs() {
        List<String> titleList = new ArrayList<>();
        final List<Fragment> fragmentList = new ArrayList<>();
        titleList.add("资料");
        titleList.add("动态");
        titleList.add("礼物");
        PersonalHomepageUserInfoFragment userInfoFragment = PersonalHomepageUserInfoFragment.newInstance(userId);
        // The circle fragment gets type 5 when viewing one's own page and 6 for anyone else.
        CircleFragmentFactory circleFragment = CircleFragmentFactory.newInstance(userId == AuthModel.get().getCurrentUid() ? 5 : 6, userId, true);
        // The gift page is created with an empty UserDetail; showUserDetail hands it the loaded one.
        PersonGiftPageUserInfoFragment giftPageUserInfoFragment=PersonGiftPageUserInfoFragment.newInstance(new UserDetail());
        giftPage = giftPageUserInfoFragment;
        fragmentList.add(userInfoFragment);
        fragmentList.add(circleFragment);
        fragmentList.add(giftPageUserInfoFragment);
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        TabTitleAdapter titleAdapter = new TabTitleAdapter(getApplicationContext(), titleList);
        // Tapping a tab title moves the pager through selectTab.
        titleAdapter.setOnTabClickListener(this::selectTab);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(titleAdapter);
        miPersonIndicator.setNavigator(commonNavigator);
        // Each position always returns the same prebuilt fragment instance, so giftPage stays the
        // fragment the pager actually shows.
        FragmentPagerAdapter viewPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        mViewPager.setAdapter(viewPagerAdapter);
        // With the limit equal to the page count (3), no page is torn down when the user swipes
        // away from it.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setCurrentItem(0);
        // Keeps the indicator's highlighted tab in step with pager swipes.
        ViewPagerHelper.bind(miPersonIndicator, mViewPager);

    }

    /**
     * Public because it is also used as the title adapter's click handler.
     */
    public void selectTab(int pos) {
        mViewPager.setCurrentItem(pos);
    }

    private void initSvga() {
        svgaDrawable = new SVGAParser(context);
        // The SVGA view starts hidden.
        mSVGAImageView.setVisibility(View.GONE);
    }

    private void initListeners() {
        mVoicePlayIV.setOnClickListener(this);
        // On another user's page the fans row and avatar get no listener, so their cases in
        // onClick can only be reached on one's own page.
        if (AuthModel.get().getCurrentUid() == userId) {
            // 仅自己的主页响应粉丝和头像点击
            mUserInfoFansLayout.setOnClickListener(this);
            mAvatarImage.setOnClickListener(this);
        }
        mEditText.setOnClickListener(this);
        mMoreText.setOnClickListener(this);
        mBackImage.setOnClickListener(this);
        mSendMsgButtonLayout.setOnClickListener(this);
        mAttentionButtonLayout.setOnClickListener(this);
        mUerIDTV.setOnClickListener(this);
        mInRoomLinearLayout.setOnClickListener(this);
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * AppBarLayout reports 0 when fully expanded and more negative values as it collapses. At
     * -350, abs is 350 > 300, so the toolbar turns white with black icons and the title appears.
     * At -120 it stays transparent with white icons.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (Math.abs(verticalOffset) > 300) {
            mTitleText.setVisibility(View.VISIBLE);
            // ARGB 0xff000000 is opaque black, needed against the white toolbar background.
            mTitleText.setTextColor(0xff000000);
            mToolBarLayout.setBackgroundResource(R.color.white);
            mBackImage.setImageResource(R.drawable.ic_back_black);
            mMoreText.setImageResource(R.drawable.ic_home_page_bar_more_black);
            mEditText.setImageResource(R.drawable.ic_home_page_edit_black);
        } else {
            mTitleText.setVisibility(View.GONE);
            mToolBarLayout.setBackgroundResource(R.color.transparent);
            mBackImage.setImageResource(R.drawable.ic_back_white);
            mMoreText.setImageResource(R.drawable.ic_home_page_bar_more);
            mEditText.setImageResource(R.drawable.ic_home_page_edit__white);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_audio:
                // The presenter handles the tap; toggleVoicePlay below is the view-side callback
                // that switches the icon and player.
                getMvpPresenter().playVoice();
                break;
            case R.id.tv_edit:
                Navigator.openUserInfoModify(this, userId);
                break;
            case R.id.iv_more:
                List<ButtonItem> buttonItems = new ArrayList<>(2);
                // The sheet holds a single report entry built for this userId.
                buttonItems.add(ReportItemFactory.create(context, "举报", userId, 1));
                ActionSheetDialog dialog = new ActionSheetDialog(this, "", buttonItems, "取消", false);
                dialog.show();
                // The dialog is also closed by a touch outside it.
                dialog.setCanceledOnTouchOutside(true);

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.send_msg_layout:
                // The chat screen is opened only when the IM layer has this user's info, keyed by
                // userId as a string. On a cache miss the info is fetched remotely: code 200 opens
                // the chat, and any other code only shows a retry toast.
                if (NimUserInfoCache.getInstance().getUserInfo(userId + "") != null) {
                    NimP2PMessageActivity.start(this, userId + "");
                } else {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(userId + "", new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int code, Object result, Throwable exception) {
                            handleRemoteResult(code, (NimUserInfo) result, exception);
                        }

                        public void handleRemoteResult(int code, NimUserInfo user, Throwable exception) {

                            if (code == 200) {
                                // The context field is used here because this runs inside the
                                // anonymous callback.
                                NimP2PMessageActivity.start(context, userId + "");
                            } else {
                                toast("网络异常，请重试");
                            }

                        }
                    });
                }
                break;
            case R.id.attention_layout:
                // Unfollowing asks for confirmation first, while following starts at once. In both
                // paths the progress dialog is closed by onFollowResult.
                if (getMvpPresenter().isFollowing()) {
                    showCancelAttentionDialog();
                } else {
                    getDialogManager().showProgressDialog(context, "请稍后...");
                    getMvpPresenter().updateFollow(userId, true);
                }
                break;
            case R.id.iv_avatar:
                // The preview is a one-element list opened at index 0, and only when the presenter
                // has an avatar URL.
                if (getMvpPresenter().getAvatarUrl() != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getMvpPresenter().getAvatarUrl());
                    PreviewPhotoActivity.start(this, mAvatarImage, list, 0, false);
                }
                break;
            case R.id.tv_id:
                // The copied value is the displayed ID number (getErbanNo), not the internal
                // userId. Before the detail has loaded the tap does nothing.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (getMvpPresenter().getUserDetail() != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("userId", String.valueOf(getMvpPresenter().getUserDetail().getErbanNo())));
                    toast("用户ID复制成功");
                }
                break;
            case R.id.in_room:
                // Both the detail and its in-room info must be present; the room is entered by the
                // in-room uid.
                if (getMvpPresenter().getUserDetail() != null && getMvpPresenter().getUserDetail().getUserInRoom() != null)
                    AVRoomActivity.start(this, getMvpPresenter().getUserDetail().getUserInRoom().getUid(), 1, 4);
                break;
            default:
                break;
        }
    }

    private void showCancelAttentionDialog() {
        String tip;
        // The friend check picks a stronger warning, because unfollowing a friend also ends the
        // friendship.
        if (IMFriendModel.get().isMyFriend(this.userId + "")) {
            // 已经是好友
            tip = "取消关注将不再是好友关系，确定取消关注？";
        } else {
            tip = "确定取消关注？";
        }
        getDialogManager().showOkCancelDialog(tip, true, new DialogManager.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                getDialogManager().dismissDialog();
                getDialogManager().showProgressDialog(context, "请稍后...");
                // The outer class is qualified because this runs inside the anonymous listener.
                getMvpPresenter().updateFollow(PersonalHomepageActivity.this.userId, false);
            }
        });
    }

    /**
     * Delivered on the main thread for any UserInfo posted to the default bus. Only a UserInfo
     * whose uid matches this page triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        if (userInfo.getUid() == userId) {
            loadData(userId);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            mTitleText.setText(userInfo.getNick());
            ImageLoadUtils.loadAvatar(context, userInfo.getAvatar(), mAvatarImage, true);
            ImageView view = (ImageView) findViewById(R.id.iv_personal_header);
            // The blurred header background reuses the avatar URL, with default_cover while
            // loading and on error.
            GlideApp.with(context)
                    .load(userInfo.getAvatar())
                    .dontAnimate()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover)
                    .into(view);

            HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
            // The headwear is cleared when there is no effect, so a reload does not leave the
            // previous headwear showing.
            if (headWearInfo != null && !TextUtils.isEmpty(headWearInfo.getEffect())) {
                NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), mAvatarHeadWear);
            } else {
                mAvatarHeadWear.setImageDrawable(null);
            }
            // defUser 2 shows the official tag, and the same value skips the personal tag section
            // below.
            mUserTagOfficial.setVisibility(userInfo.getDefUser() == 2 ? View.VISIBLE : View.GONE);
            mUserNickTV.setText(userInfo.getNick());
            if (userInfo.isHasPrettyErbanNo()) {
                // This drawable's bounds were set in initDrawables, which setCompoundDrawables
                // requires.
                mUerIDTV.setCompoundDrawables(beautifulNumberDrawable, null, null, null);
            } else {
                mUerIDTV.setCompoundDrawables(null, null, null, null);
            }
            // For example, an erbanNo of 12345 is shown as "ID:12345".
            mUerIDTV.setText(String.format("ID:%s", String.valueOf(userInfo.getErbanNo())));
            if (TextUtils.isEmpty(userInfo.getUserDesc())) {
                mUserSignature.setVisibility(View.GONE);
            } else {
                mUserSignature.setVisibility(View.VISIBLE);
                mUserSignature.setText(userInfo.getUserDesc());
            }

            // The banner shows only when there are private photos. Unlike showUserDetail, it gets
            // no page-click preview here.
            if (userInfo.getPrivatePhoto() != null && userInfo.getPrivatePhoto().size() > 0) {
                bannerViewPager.setVisibility(View.VISIBLE);
                bannerViewPager.setAutoPlay(false)
                        .setIndicatorVisibility(View.GONE)
                        .setPageMargin(0)
                        .setIndicatorGravity(4)
                        .setHolderCreator(PhotoBannerHolderCreator::new)
                        .create(userInfo.getPrivatePhoto());
            } else {
                bannerViewPager.setVisibility(View.GONE);
            }

            if (userInfo.getUserLevelVo() != null) {
                ImageLoadUtils.loadImage(context, userInfo.getUserLevelVo().getExperLarge(), mLevelImageView);
                ImageLoadUtils.loadImage(context, userInfo.getUserLevelVo().getCharmLarge(), mLevelImageView);
            }
            // Gender 1 shows the male icon, and any other value shows the female one.
            if (userInfo.getGender() == 1) {
                mSexView.setImageResource(R.drawable.ic_male);
            } else {
                mSexView.setImageResource(R.drawable.ic_female);
            }
            mUserInfoFansText.setText(String.valueOf(userInfo.getFansNum()));
            if (userInfo.getDefUser() != 2) {


                RealmList<String> stringList = userInfo.getUserTagList();
                mUserTagNew.setVisibility(userInfo.isNewUser() ? View.VISIBLE : View.GONE);
                // Keeps the first three children of the tag row and removes everything after them.
                // Child 3 is re-read after each removal because the later children shift down:
                // with 5 children, index 3 is removed twice and 3 remain. This stops tags piling
                // up when the page reloads.
                for (View view22 = mUserTagLayout.getChildAt(3); view22 != null; view22 = mUserTagLayout.getChildAt(3)) {
                    mUserTagLayout.removeView(view22);
                }
                if (stringList != null && stringList.size() > 0) {
                    for (String imgUrl : stringList) {
                        // Each tag URL gets its own ImageView, 16dp tall with 3dp margins on both
                        // sides. adjustViewBounds lets its width follow the image's aspect ratio.
                        ImageView imageView = new ImageView(context);
                        imageView.setTag("userTag");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                ScreenUtil.dip2px(16));
                        params.setMarginStart(DimenUtils.dip2px(context, 3));
                        params.setMarginEnd(ScreenUtil.dip2px(3));
                        imageView.setLayoutParams(params);
                        imageView.setAdjustViewBounds(true);
                        mUserTagLayout.addView(imageView);
                        ImageLoadUtils.loadImage(context, imgUrl, imageView);
                    }
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showSelfPage() {
        mBottomViewLayout.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mMoreText.setVisibility(View.GONE);
    }

    @Override
    public void showOtherPage(Boolean isFollow) {
        mBottomViewLayout.setVisibility(View.VISIBLE);
        mEditText.setVisibility(View.GONE);
        mMoreText.setVisibility(View.VISIBLE);
        updateAttentionButton(isFollow);
    }

    /**
     * Switches the follow button between its followed and not-followed icon, text and colour.
     */
    private void updateAttentionButton(boolean isAttention) {
        if (isAttention) {
            mAttentionImageView.setImageResource(R.drawable.ic_attentioned);
            mTextAttention.setText("已关注");
            mTextAttention.setTextColor(getResources().getColor(R.color.color_A0A0BD));
        } else {
            mAttentionImageView.setImageResource(R.drawable.ic_unattentioned);
            mTextAttention.setText("关注");
            mTextAttention.setTextColor(getResources().getColor(R.color.color_00cffb));
        }
    }

    /**
     * 用户不在房间
     */
    public void hideInRoom() {
        // Hides the in-room row and stops the animation; roomAnimation must still be non-null.
        mInRoomLinearLayout.setVisibility(View.GONE);
        roomAnimation.stop();
    }

    /**
     * 用户在房间
     */
    public void showInRoom() {
        mInRoomLinearLayout.setVisibility(View.VISIBLE);
        // The running check keeps repeated calls from restarting the animation. setOneShot(false)
        // makes it loop, and the drawable is then set on the image view.
        if (!roomAnimation.isRunning()) {
            roomAnimation.start();
            roomAnimation.setOneShot(false);
            mAnimalImageView.setImageDrawable(roomAnimation);
        }
    }


    @Override
    public void toggleVoicePlay(String voiceUrl) {
        if (voicePlayState == 0) {
            voicePlayState = 1;
            mVoicePlayIV.setImageResource(R.drawable.icon_user_voice_play);
            audioPlayer = audioManager.getAudioPlayer(null, null);
            audioPlayer.setDataSource(voiceUrl);//网络语音
            audioManager.play();
        } else if (voicePlayState == 1) {
            voicePlayState = 0;
            mVoicePlayIV.setImageResource(R.drawable.icon_user_voice_pause);
            audioManager.stopPlay();
        }
    }

    @Override
    public void onFollowResult(boolean followSuccess) {
        getDialogManager().dismissDialog();
        showOtherPage(followSuccess);
        if (followSuccess) {
            toast("关注成功，相互关注可成为好友哦！");
        } else {
            toast("取消关注成功");
        }
    }

    @Override
    public void showUserDetail(UserDetail result) {
        giftPage.userDetail = result; // the gift page shows this user's gifts
        giftPage.getArguments().putSerializable("user_detail", result); // also where its onAttach reads them
        // onReceiverGiftDetail is called only once the gift fragment has a view. Before that, the
        // fields and arguments set above carry the detail.
        if (giftPage.getView() != null) {
            giftPage.onReceiverGiftDetail(new UserDetailHolder(result));
        }
        UserInRoomInfo userInRoom = result.getUserInRoom();
        isFollowInRoom = result.getIsFollowInRoom() == 1;
        // The indicator needs the flag to be 1, an in-room record and a positive room id. For
        // example, flag 1 with roomId 0 hides it.
        if (isFollowInRoom && userInRoom != null && userInRoom.getRoomId() > 0) {
            showInRoom();
        } else {
            hideInRoom();
        }
        if (result != null) {
            mTitleText.setText(result.getNick());
            ImageLoadUtils.loadAvatar(context, result.getAvatar(), mAvatarImage, true);
            ImageView view = (ImageView) findViewById(R.id.iv_personal_header);
            GlideApp.with(context)
                    .load(result.getAvatar())
                    .dontAnimate()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover)
                    .into(view);
            HeadWearInfo headWearInfo = result.getUserHeadwear();
            if (headWearInfo != null && !TextUtils.isEmpty(headWearInfo.getEffect())) {
                NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), mAvatarHeadWear);

            } else {
                mAvatarHeadWear.setImageDrawable(null);
            }
            mUserNickTV.setText(result.getNick());
            mUerIDTV.setText(String.format("ID:%s", String.valueOf(result.getErbanNo())));
            if (TextUtils.isEmpty(result.getUserDesc())) {
                mUserSignature.setVisibility(View.GONE);
            } else {
                mUserSignature.setVisibility(View.VISIBLE);
                mUserSignature.setText(result.getUserDesc());
            }
            if (result.getPrivatePhoto() != null && result.getPrivatePhoto().size() > 0) {
                // URLs are collected in banner order, so a tapped page position indexes the same
                // photo in the preview list.
                ArrayList<String> list = new ArrayList<>();
                for (UserPhoto userPhoto : result.getPrivatePhoto()) {
                    list.add(userPhoto.getPhotoUrl());
                }
                bannerViewPager.setVisibility(View.VISIBLE);
                bannerViewPager.setAutoPlay(false)
                        .setIndicatorVisibility(View.GONE)
                        .setPageMargin(0)
                        .setIndicatorGravity(4)
                        .setHolderCreator(PhotoBannerHolderCreator::new)
                        .setOnPageClickListener(position -> showPhotoPreview(list, position))
                        .create(result.getPrivatePhoto());
            } else {
                bannerViewPager.setVisibility(View.GONE);
            }
            if (result.getUserLevelVo() != null) {
                ImageLoadUtils.loadImage(context, result.getUserLevelVo().getExperLarge(), mLevelImageView);
                ImageLoadUtils.loadImage(context, result.getUserLevelVo().getCharmLarge(), mLevelImageView);
            }
            if (result.getGender() == 1) {
                mSexView.setImageResource(R.drawable.ic_male);
            } else {
                mSexView.setImageResource(R.drawable.ic_female);
            }
            mUserInfoFansText.setText(String.valueOf(result.getFansNum()));
        }
    }

    /**
     * Does nothing if the context or the list is null. Otherwise it opens the preview at the
     * tapped position, with the banner as the source view.
     */
    private void showPhotoPreview(ArrayList<String> list, int position) {
        if (context == null || list == null) {
            return;
        }
        PreviewPhotoActivity.start(context, bannerViewPager, list, position, true);
    }
}
