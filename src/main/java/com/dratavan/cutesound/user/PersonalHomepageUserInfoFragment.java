/*
 * Shows one user's profile sections (signature, labels, level badges, photos, medals, rank, family
 * and rooms) inside a host activity. The owner's id arrives through the arguments built by
 * newInstance and is read in onAttach. Every onResume asks the presenter, which was attached to
 * this fragment in onFindViews, for user info and detail, and the presenter answers through the
 * UserDetailView callbacks below. Nearly every callback compares userId with AuthModel's current
 * uid to switch between the owner's own view and a visitor's view. EventBus delivers signature
 * updates and login changes between onCreate and onDestroy.
 */
package com.dratavan.cutesound.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.event.UserInfoUpdateEvent;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.family.activity.FamilyCreateActivity;
import com.dratavan.cutesound.family.activity.FamilyListActivity;
import com.dratavan.cutesound.family.activity.FamilyVerifyActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.ui.user.UserPhotoAdapter;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.adapter.FamilyRecommendAdapter;
import com.dratavan.cutesound.user.adapter.PersonalHomepageCarListAdapter;
import com.dratavan.cutesound.user.adapter.PersonalHomepageMedalListAdapter;
import com.dratavan.cutesound.user.adapter.PersonalHomepageRankListAdapter;
import com.dratavan.cutesound.user.presenter.PersonalHomepageUserInfoPresenter;
import com.dratavan.cutesound.user.view.UserDetailView;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.AnchorRoom;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
@RequiresPresenter(PersonalHomepageUserInfoPresenter.class)
public class PersonalHomepageUserInfoFragment extends BaseMvpFragment<UserDetailView, PersonalHomepageUserInfoPresenter> implements PersonalHomepageCarListAdapter.SendClickListener, UserDetailView {

    /**
     * Made visible in initiate and hidden by showLabels only when personality labels arrive;
     * nothing in this class shows it again afterwards.
     */
    @BindView(R.id.tag_no_data_hint)
    TextView tv_tag_no_data_hint;
    /**
     * Placeholder shown while the signature is empty; showToast and updateSign toggle it against
     * mUserSign.
     */
    @BindView(R.id.user_sign_desc)
    TextView user_sign_desc;

    @BindView(R.id.user_sign)
    TextView mUserSign;

    @BindView(R.id.personality_label)
    LinearLayout personalityLabel;

    @BindView(R.id.hobby_label)
    LinearLayout hobbyLabel;

    @BindView(R.id.level_weath)
    ImageView mLevelWeathImage;

    @BindView(R.id.level_charm)
    ImageView mLevelCharmImage;

    @BindView(R.id.gift_num)
    TextView mGiftNum;

    @BindView(R.id.gift_no_data_hint)
    TextView mGiftNoDataHint;

    /**
     * Horizontal photo strip; showPhotos gives it a new UserPhotoAdapter on every call.
     */
    @BindView(R.id.user_photo_recycler_view)
    RecyclerView mPhotoRecyclerView;

    @BindView(R.id.user_photo_layout)
    FrameLayout mPhotoDataLayout;

    @BindView(R.id.personality_arrow)
    ImageView personalityArrow;

    @BindView(R.id.hobby_arrow)
    ImageView hobbyArrow;

    @BindView(R.id.photo_user_desc)
    TextView mPhotoUserDesc;
    @BindView(R.id.photo_no_data_hint)
    TextView mPhotoNoDataHint;

    @BindView(R.id.personality_labels)
    LabelsView personalityLabelView;

    @BindView(R.id.union_avatar)
    RoundedImageView unionAvatar;
    @BindView(R.id.union_name)
    TextView unionName;
    @BindView(R.id.union_id)
    TextView tvFamilyId;
    /**
     * This family card and llUserFamilyEmpty are switched against each other: showLoading hides
     * this one, and showFamilyInfo shows it and hides the empty card.
     */
    @BindView(R.id.ll_user_family)
    LinearLayout llUserFamily;
    @BindView(R.id.ll_user_family_empty)
    LinearLayout llUserFamilyEmpty;
    @BindView(R.id.tv_Family_desc)
    TextView tvFamilyDesc;
    @BindView(R.id.tv_family_member_count)
    TextView tvFamilyMemberCount;
    @BindView(R.id.rv_family_recommend)
    RecyclerView rvFamilyRecommend;

    /**
     * Live room card, hidden by hideLoading and shown again by showAnchorRoom.
     */
    @BindView(R.id.ll_user_live_room)
    LinearLayout llUserLiveRoom;
    @BindView(R.id.iv_live_room_avatar)
    RoundedImageView ivLiveRoomAvatar;
    @BindView(R.id.tv_live_room_name)
    TextView tvLiveRoomName;
    @BindView(R.id.tv_live_room_id)
    TextView tvLiveRoomId;
    @BindView(R.id.tv_live_room_count)
    TextView tvLiveRoomCount;
    @BindView(R.id.tv_live_room_desc)
    TextView tvLiveRoomDesc;

    /**
     * Room card, hidden by showEmpty and shown again by showAnchorState.
     */
    @BindView(R.id.ll_user_room)
    LinearLayout llUserRoom;
    @BindView(R.id.iv_user_room_avatar)
    RoundedImageView ivUserRoomAvatar;
    @BindView(R.id.tv_user_room_name)
    TextView tvUserRoomName;
    @BindView(R.id.tv_user_room_id)
    TextView tvUserRoomId;
    @BindView(R.id.tv_user_room_count)
    TextView tvUserRoomCount;
    @BindView(R.id.tv_user_room_desc)
    TextView tvUserRoomDesc;

    @BindView(R.id.medal_count)
    TextView mMedalCountView;
    @BindView(R.id.medals_recycler_view)
    RecyclerView mMedalRecyclerView;
    @BindView(R.id.medals_layout)
    LinearLayout mMedalContainer;
    @BindView(R.id.medal_no_data_hint)
    TextView mMedalNoDataHint;

    @BindView(R.id.rank_recycler_view)
    RecyclerView mRankRecyclerView;
    @BindView(R.id.rank_layout)
    LinearLayout mRankContainer;
    @BindView(R.id.rank_no_data_hint)
    TextView mRankNoDataHint;

    private PersonalHomepageRankListAdapter rankAdapter;
    private PersonalHomepageMedalListAdapter medalAdapter;
    /**
     * Created lazily in showLoading; once it is non-null, later showLoading calls skip the setup,
     * so recommendations are fetched at most once per fragment instance.
     */
    private FamilyRecommendAdapter familyRecommendAdapter;
    /**
     * Profile owner's uid. It is 0 until onAttach reads the arguments, and onLoginEvent overwrites
     * it with the newly logged-in uid.
     */
    private long userId;

    /**
     * The "user_id" key must match the one onAttach reads; otherwise userId stays 0.
     */
    public static PersonalHomepageUserInfoFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        PersonalHomepageUserInfoFragment fragment = new PersonalHomepageUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id");
        }
    }

    /**
     * Attaching this fragment as the presenter's view is what lets the presenter's show callbacks
     * reach this class.
     */
    @Override
    public void onFindViews() {
        PersonalHomepageUserInfoPresenter presenter = getMvpPresenter();
        presenter.attachMvpView(this);

    }

    @Override
    public void onSetListener() {
        mRankContainer.setOnClickListener(view -> openGuardRank(view));
        mMedalContainer.setOnClickListener(view -> openMedalPage(view));
    }

    /**
     * 打开守护排行页面
     */
    private void openGuardRank(View v) {
        // This page is keyed by the profile owner's uid, unlike the level pages, which use the
        // viewer's uid.
        CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL + "/bibi/modules/guardRank/index.html?uid="+userId);
    }

    /**
     * 打开勋章墙页面
     */
    private void openMedalPage(View v) {
        // In both branches the first argument is the viewer's uid and the second is the profile
        // owner's uid; for the owner's own profile the two are equal.
        if (userId == AuthModel.get().getCurrentUid()) {
            PersonalMedalActivity.start(getActivity(), userId, userId);
        } else {
            PersonalMedalActivity.start(getActivity(), AuthModel.get().getCurrentUid(), userId);
        }
    }

    /**
     * Edit entries for hobbies and personality labels, with their arrows, are wired only when the
     * viewer owns the profile; visitors get invisible arrows and no listener.
     */
    @Override
    public void initiate() {
        tv_tag_no_data_hint.setVisibility(View.VISIBLE);
        mLevelCharmImage.setOnClickListener(v -> openCharmLevelPage(v));
        mLevelWeathImage.setOnClickListener(v -> openWealthLevelPage(v));
        if (AuthModel.get().getCurrentUid() == userId) {
            hobbyLabel.setOnClickListener(v -> openHobbyEditor(v));
            personalityLabel.setOnClickListener(v -> openPersonalityLabels(v));
            personalityArrow.setVisibility(View.VISIBLE);
            hobbyArrow.setVisibility(View.VISIBLE);
        } else {
            personalityArrow.setVisibility(View.INVISIBLE);
            hobbyArrow.setVisibility(View.INVISIBLE);
        }
        mPhotoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRankRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Both adapters are created empty here, so showMedals must not run before initiate,
        // because it calls medalAdapter directly.
        rankAdapter = new PersonalHomepageRankListAdapter(R.layout.item_personal_homepage_rank, null);
        mRankRecyclerView.setAdapter(rankAdapter);
        mMedalRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        medalAdapter = new PersonalHomepageMedalListAdapter(R.layout.item_personal_homepage_medal, null);
        mMedalRecyclerView.setAdapter(medalAdapter);
    }

    /**
     * The charm and wealth badges open the same level URL, built with the viewer's uid rather than
     * the profile owner's.
     */
    private void openCharmLevelPage(View v) {
        CommonWebViewActivity.start(getActivity(), UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
    }

    private void openWealthLevelPage(View v) {
        CommonWebViewActivity.start(getActivity(), UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
    }

    /**
     * Opened only from the owner's hobby label, so a visitor can never reach this editor.
     */
    private void openHobbyEditor(View v) {
        Navigator.openModifyInfoForResult(getActivity(), 4, getString(R.string.text_user_info_desc));
    }

    private void openPersonalityLabels(View v) {
        MyLabelsActivity.startForResult(getActivity(), 200, 2);
    }

    /**
     * Registration here and unregistration in onDestroy keep updateSign and onLoginEvent
     * subscribed for the whole fragment lifetime, including while it is paused.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Reloading on every resume refreshes the sections after the user returns from editors such as
     * the hobby, label or photo screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserData(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Two separate presenter requests; each one drives its own set of UserDetailView callbacks.
     */
    private void loadUserData(long uid) {
        getMvpPresenter().loadUserInfo(uid);
        getMvpPresenter().loadUserDetail(uid);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal_homepage_user_info;
    }

    /**
     * Callback from the car list adapter's SendClickListener; it opens the decoration store for
     * the profile owner, not the viewer.
     */
    @Override
    public void onSendClick() {
        DecorationStoreActivity.start(mContext, userId);
    }

    /**
     * The nickname is shown as the caption of the photo section.
     */
    @Override
    public void showNickname(String nickName) {
        mPhotoUserDesc.setText(nickName);
    }

    /**
     * Forwarded to the host's showLocation only when the host is a PersonalHomeOtherUserActivity;
     * in any other host the message is dropped.
     */
    @Override
    public void showMessage(String msg) {
        if (getActivity() instanceof PersonalHomeOtherUserActivity) {
            ((PersonalHomeOtherUserActivity) getActivity()).showLocation(msg);
        }
    }

    @Override
    public void showLocation(String msg, String id) {
        if (getActivity() instanceof PersonalHomeOtherUserActivity) {
            ((PersonalHomeOtherUserActivity) getActivity()).showBanner(msg, id);
        }
    }

    /**
     * Only the value 2 makes the host's badge visible; any other value hides it.
     */
    @Override
    public void showAttentionState(int following) {
        if (getActivity() instanceof PersonalHomeOtherUserActivity) {
            ((PersonalHomeOtherUserActivity) getActivity()).setBadgeVisible(following == 2);
        }
    }

    /**
     * A null level object leaves whatever badge images were loaded before.
     */
    @Override
    public void showUserLevel(UserLevelVo vo) {
        if (vo != null) {
            ImageLoadUtils.loadImage(mContext, vo.getWeathLarge(), mLevelWeathImage);
            ImageLoadUtils.loadImage(mContext, vo.getCharmLarge(), mLevelCharmImage);
        }
    }

    /**
     * Label text comes from each bean's getName; the no-data hint is hidden only for a non-empty
     * list.
     */
    @Override
    public void showLabels(List<UserDetail.PersonLabelListBean> personLabels, List<UserDetail.HobbyLabelListBean> hobbyList) {
        if (personLabels != null && personLabels.size() > 0) {
            tv_tag_no_data_hint.setVisibility(View.GONE);
        }
        personalityLabelView.setLabels(personLabels, (label, index, data) -> data.getName());
    }

    /**
     * The data is copied into an ArrayList so a null list becomes empty and the same list can go
     * as an intent extra to ShowPhotoActivity. For the owner the strip stays visible even when
     * empty, and the adapter's addClick then opens the photo editor. Visitors with no photos see
     * the hint instead.
     */
    @Override
    public void showPhotos(RealmList<UserPhoto> list) {
        final ArrayList<UserPhoto> photoList = new ArrayList<>();
        if (list != null) {
            photoList.addAll(list);
        }

        final UserPhotoAdapter adapter = new UserPhotoAdapter(photoList, 0);
        //自身进入
        mPhotoRecyclerView.setAdapter(adapter);
        if (AuthModel.get().getCurrentUid() == userId) {
            adapter.setSelf(true);
            mPhotoNoDataHint.setVisibility(View.GONE);
            mPhotoRecyclerView.setVisibility(View.VISIBLE);
        } else {
            adapter.setSelf(false);
            if (photoList.size() == 0) {
                mPhotoNoDataHint.setVisibility(View.VISIBLE);
                mPhotoRecyclerView.setVisibility(View.GONE);
            } else {
                mPhotoNoDataHint.setVisibility(View.GONE);
                mPhotoRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        adapter.setImageClickListener(new UserPhotoAdapter.ImageClickListener() {
            @Override
            public void click(int position, UserPhoto photo) {
                // Any exception while building or starting the photo viewer is swallowed, so the
                // tap simply does nothing.
                try {
                    Intent intent = new Intent(mContext, ShowPhotoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("photoList", photoList);
                    startActivity(intent);
                } catch (Exception e) {
                    //ignore
                }
            }

            @Override
            public void addClick() {
                Navigator.openModifyPhotos(getBaseActivity(), userId);
            }
        });
    }

    /**
     * Prepares the family section before showFamilyInfo possibly fills it. A visitor sees neither
     * card. The owner sees the empty card, and on the first call also gets the horizontal
     * recommend list and a searchFamilies request.
     */
    @Override
    public void showLoading() {
        llUserFamily.setVisibility(View.GONE);
        final boolean isSelf = AuthModel.get().getCurrentUid() == this.userId;
        if (!isSelf) {
            llUserFamilyEmpty.setVisibility(View.GONE);
        } else {
            llUserFamilyEmpty.setVisibility(View.VISIBLE);
            if (familyRecommendAdapter != null) return;
            familyRecommendAdapter = new FamilyRecommendAdapter(R.layout.item_family_avatar_recommend_item, 102);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvFamilyRecommend.setLayoutManager(linearLayoutManager);
            rvFamilyRecommend.setAdapter(familyRecommendAdapter);
            rvFamilyRecommend.setNestedScrollingEnabled(false);
            // The adapter was created a few lines above, so this request is made on that first
            // setup.
            if (familyRecommendAdapter.getData().size() < 1) {
                FamilyModel2.getInstance().searchFamilies("")
                        .subscribe(this::onFamilyRecommendLoaded, PersonalHomepageUserInfoFragment::handleError);
            }
        }
    }

    /**
     * Shows at most three families; for example, 5 results show the first 3, and 2 results show
     * both.
     */
    private void onFamilyRecommendLoaded(ServiceResult<List<MyFamilyInfo>> result) throws Exception {
        if (result.getData().size() > 3) {
            familyRecommendAdapter.setNewData(result.getData().subList(0, 3));
        } else {
            familyRecommendAdapter.setNewData(result.getData());
        }
    }

    /**
     * Errors from the recommend and family requests are swallowed, so the recommend list simply
     * stays empty and a family tap does nothing.
     */
    private static void handleError(Throwable throwable) throws Exception {
        //ignore
    }

    /**
     * The title reads "my family" for the owner and "family" for a visitor, and the card's id and
     * member count come from familyInfo.
     */
    @Override
    public void showFamilyInfo(final MyFamilyInfo familyInfo) {
        llUserFamily.setVisibility(View.VISIBLE);
        llUserFamilyEmpty.setVisibility(View.GONE);
        if (AuthModel.get().getCurrentUid() == this.userId) {
            tvFamilyDesc.setText("我的家族");
        } else {
            tvFamilyDesc.setText("所在家族");
        }
        unionName.setText(familyInfo.getFamilyName());
        // Appending "" turns the value into a String, so setText takes the CharSequence overload;
        // a bare int would be read as a string resource id.
        tvFamilyId.setText(familyInfo.getFamilyId() + "");
        tvFamilyMemberCount.setText(familyInfo.getCurrentMemberCount() + "");
        ImageLoadUtils.loadImage(mContext, familyInfo.getIcon(), unionAvatar);

        // The owner goes straight to their own family page. A visitor first fetches the viewer's
        // own user info: if the viewer shares this family, the own-family page opens; otherwise
        // the page opens for familyInfo.
        llUserFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 自己的家族
                if (userId == AuthModel.get().getCurrentUid()) {
                    MyFamilyActivity.launch(mContext, true, null);
                    // 他人的家族
                } else {
                    // A failure here goes to handleError, so the tap then opens nothing.
                    UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
                        if (userInfo.getFamilyMember() == null) {
                            MyFamilyActivity.launch(mContext, false, familyInfo);
                            // 自己在家族
                        } else if (userInfo.getFamilyMember().getFamilyId() == familyInfo.getFamilyId()) {
                            MyFamilyActivity.launch(mContext, true, null);
                            // 自己不在家族
                        } else {
                            MyFamilyActivity.launch(mContext, false, familyInfo);
                        }
                    }, PersonalHomepageUserInfoFragment::handleError);
                }
            }
        });

    }

    @Override
    public void hideLoading() {
        llUserLiveRoom.setVisibility(View.GONE);
    }

    /**
     * The room parameter is captured by the click listener, which enters the room by
     * room.getUid(), not by the profile's userId.
     */
    @Override
    public void showAnchorRoom(AnchorRoom room) {
        llUserLiveRoom.setVisibility(View.VISIBLE);
        if (AuthModel.get().getCurrentUid() == this.userId) {
            tvLiveRoomDesc.setText("我的直播间");
        } else {
            tvLiveRoomDesc.setText("TA的直播间");
        }
        tvLiveRoomName.setText(room.getRoomTitle());
        // String concatenation again keeps these numbers from being taken as resource ids.
        tvLiveRoomId.setText(room.getErbanNo() + "");
        tvLiveRoomCount.setText(room.getHeat() + "");
        ImageLoadUtils.loadImage(mContext, room.getRoomAvatar(), ivLiveRoomAvatar);
        llUserLiveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AVRoomActivity.start(mContext, room.getUid());

            }
        });
    }

    @Override
    public void showEmpty() {
        llUserRoom.setVisibility(View.GONE);
    }

    /**
     * Same layout logic as showAnchorRoom, but it fills the separate room card, with "my room" or
     * "TA's room" as the title.
     */
    @Override
    public void showAnchorState(AnchorRoom room) {
        llUserRoom.setVisibility(View.VISIBLE);
        if (AuthModel.get().getCurrentUid() == this.userId) {
            tvUserRoomDesc.setText("我的房间");
        } else {
            tvUserRoomDesc.setText("TA的房间");
        }
        tvUserRoomName.setText(room.getRoomTitle());
        tvUserRoomId.setText(room.getErbanNo() + "");
        tvUserRoomCount.setText(room.getHeat() + "");
        ImageLoadUtils.loadImage(mContext, room.getRoomAvatar(), ivUserRoomAvatar);

        llUserRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AVRoomActivity.start(mContext, room.getUid());
            }
        });
    }

    @Override
    public void showGiftWall(List<GiftWallInfo> lists) {

    }

    /**
     * The count label is set from count no matter what the list holds; for example, count 5 with
     * an empty list shows "勋章墙(5）" beside the no-data hint. Passing null to setNewData clears
     * medals left from an earlier load.
     */
    @Override
    public void showMedals(int count, @Nullable List<UserDetailMedalInfo> data) {
        mMedalCountView.setText(String.format("勋章墙(%s）", count));
        if (data == null || data.size() == 0) {
            mMedalRecyclerView.setVisibility(View.GONE);
            mMedalNoDataHint.setVisibility(View.VISIBLE);
            medalAdapter.setNewData(null);
        } else {
            mMedalRecyclerView.setVisibility(View.VISIBLE);
            mMedalNoDataHint.setVisibility(View.GONE);
            medalAdapter.setNewData(data);
        }
    }

    /**
     * Despite its name this sets the signature. An empty or null sign only shows the placeholder
     * and leaves mUserSign's previous text in place.
     */
    @Override
    public void showToast(String sign) {
        if (!TextUtils.isEmpty(sign)) {
            user_sign_desc.setVisibility(View.GONE);
            mUserSign.setText(sign);
        } else {
            user_sign_desc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread because it touches views. The early return covers events that
     * arrive when the views are not bound. It reads the new signature from the event's userDesc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSign(UserInfoUpdateEvent event) {
        UserInfo userInfo = event.userInfo;
        if (mUserSign == null) return;
        if (mUserSign != null && !TextUtils.isEmpty(userInfo.getUserDesc())) {
            user_sign_desc.setVisibility(View.GONE);
            mUserSign.setText(userInfo.getUserDesc());
        } else {
            user_sign_desc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both views start the same chain: load the viewer's info, check the apply status if the
     * viewer has no family, then check apply permission to choose between create and list.
     */
    @OnClick({R.id.ll_user_family_empty, R.id.v_family_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_family_empty:
            case R.id.v_family_recommend:
                UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(userInfo -> this.onFamilyEntryClick(userInfo), PersonalHomepageUserInfoFragment::handleError);
                break;
        }
    }

    /**
     * A viewer who already belongs to a family goes straight to their own family page and skips
     * the application checks.
     */
    private void onFamilyEntryClick(UserInfo userInfo) throws Exception {
        if (userInfo.getFamilyMember() == null) {
            FamilyModel2.getInstance().getApplyStatus()
                    .subscribe(result -> this.onFamilyStatusLoaded(result), PersonalHomepageUserInfoFragment::handleError);
        } else {
            MyFamilyActivity.launch(mContext, true, null);
        }
    }

    private void onFamilyStatusLoaded(ServiceResult result) throws Exception {
        // Only this result code opens the verification screen; every other code goes on to the
        // permission check.
        if (result.getCode() == 71049) { // 家族认证未通过
            FamilyVerifyActivity.start(mContext);
        } else {
            FamilyModel2.getInstance().getApplyPermission()
                    .subscribe(result1 -> this.openFamilyCreateOrList(result1), PersonalHomepageUserInfoFragment::handleError);
        }
    }

    private void openFamilyCreateOrList(ServiceResult result) throws Exception {
        // The result data is cast to Boolean: true opens family creation and false opens the
        // family list.
        if ((Boolean) result.getData()) {
            FamilyCreateActivity.start(mContext);
        } else {
            FamilyListActivity.start(mContext);
        }
    }

    /**
     * After a login the fragment follows the new account, so the next onResume loads that user and
     * the owner-only checks compare against the new uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        userId = AuthModel.get().getCurrentUid();
    }
}
