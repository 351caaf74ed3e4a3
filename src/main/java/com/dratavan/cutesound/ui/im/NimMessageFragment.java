/*
 * Runs one chat session screen: a message list, an input panel and, for ordinary private chats, a
 * header band with the peer's profile, album, voice intro and interest labels loaded from the live
 * API. onCreateView inflates rootView, and onActivityCreated then reads the fragment arguments,
 * builds or reloads the list and input panels, registers message and receipt observers and, when
 * "fromtype" is 0, attaches the header and starts the profile requests. Outgoing messages from the
 * input panel come back through sendMessage, which may first run an asynchronous private-chat
 * check and then re-enter itself with a result code. Fields shared between the header loaders, the
 * voice player and the lifecycle methods tie these parts together, so onDestroy disposes the
 * pending requests and stops playback.
 */
package com.dratavan.cutesound.ui.im;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.e.media.PhotoAdapter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.svga.DisplayUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.http.ApiException;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.input.NimInputPanel;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.user.ShowPhotoActivity;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.friend.FriendRelation;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.xim.XIMUtils;
import com.dratavan.xchat_android_core.xim.abs.XRequestCallback;
import com.dratavan.xchat_android_core.xim.nim.NIMMessage;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面基类
 * <p/>
 */
public class NimMessageFragment extends TFragment implements ModuleProxy, NimMessageListPanelEx.OnMessageFilterListener {
    /**
     * Log tag used by every LogUtils.debug call in this class except the album error log, which
     * passes the same text literally.
     */
    protected static final String TAG = "MessageActivity";
    // 聊天对象
    protected String
            sessionId; // 好友/集体圈那么就是帐号（跟wyAccid是两个概念）

    /**
     * Filled by parseIntent from the "type" argument; P2P enables the friend-relation tip in
     * onActivityCreated and Team enables forced push to @-mentioned members in
     * appendTeamMemberPush.
     */
    protected SessionTypeEnum sessionType; // 會話類型
    // 功能
    protected NimMessageListPanelEx messageListPanel; // 消息展示模块
    protected NimInputPanel inputPanel; // 消息发送模块
    protected AitManager aitManager; // @消息提醒

    /**
     * Inflated in onCreateView and used by parseIntent, the header loaders and recyhandler, so
     * none of them may run before onCreateView returns.
     */
    public View rootView;

    /**
     * Assigned only in addTopBandOrNot when "fromtype" is 0, which is also the only path that
     * calls load and so fillBandData; that is why fillBandData can detach it without a null check.
     */
    RecyclerViewHeader header;
    /**
     * Holds the defUser value from the last profile response; fillBandData writes it before
     * calling fillAlBum, which reads it to decide whether the album row is shown for types 1, 2
     * and 5.
     */
    public int UserType = 0;//个人是否是官方或者是优质用户

    /**
     * Each of these handles is stored in onSubscribe, disposed once its request answers, and
     * disposed again in onDestroy so a response arriving after teardown does not reach the views.
     */
    Disposable photoDisposable;
    Disposable userInfoDisposable;
    /**
     * Kept so onDestroy can unregister the same listener instance that load added to
     * NimSystemUtils.
     */
    private NimSystemUtils.OnUserinfoChangeListener userinfoChangeListener;

    private SessionCustomization customization;

    /**
     * Both are fetched lazily by PlayVideo; onDestroy uses a non-null audioManager as the sign
     * that playback was ever started and must be stopped.
     */
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;

    /**
     * Length of the peer's voice intro from the profile; -1 until fillBandData answers, 0 hides
     * the voice row, and the chronometer stops playback once its counter passes this value.
     */
    int audioDuration = -1;

    /**
     * Must run after rootView holds the header views, because initView looks up the play button,
     * concern icon and constellation text that the callbacks below and setSpecialCare write to.
     */
    private void load() {
        initView();
        // The listener re-reads the band data when a remark changes, shows or hides the
        // special-care icon for value 1 versus anything else, and clears the message list when the
        // record is deleted elsewhere.
        NimSystemUtils.getInstance().addOnUserinfoChangeListener(userinfoChangeListener = new NimSystemUtils.OnUserinfoChangeListener() {
            @Override
            public void onRemarkChange() {
                fillBandData();
            }

            @Override
            public void specialLikeChange(int specialLike) {
                iv_concern.setVisibility(specialLike == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onDeleteMsgRecord() {
                messageListPanel.clearData();
            }
        });
        fillBandData();
        setSpecialCare(sessionId);

        // Captured so the layout lambda can reach the fragment fields; the checks below return
        // early when the fragment has no activity, window or decor view, which happens while it is
        // detached.
        final NimMessageFragment nimMessageFragment = this;

        // Detects the soft keyboard from layout changes: the visible frame shrinks when it opens,
        // so the gap between the root height and the visible bottom grows.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (nimMessageFragment.getActivity() == null) return;
            if (nimMessageFragment.getActivity().getWindow() == null) return;
            if (nimMessageFragment.getActivity().getWindow().getDecorView() == null) return;
            Rect r = new Rect();
            nimMessageFragment.getActivity().getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(r);
            int screenHeight = nimMessageFragment.getActivity().getWindow()
                    .getDecorView().getRootView().getHeight();
            // Example: root height 2000 and visible bottom 1200 give a difference of 800, above
            // 2000 / 3 = 666, so the keyboard counts as open; a difference of 0 counts as closed.
            int heightDifference = screenHeight - r.bottom;
            boolean visible = heightDifference > screenHeight / 3;
            if (visible) {
                nimMessageFragment.is_input = true;
            } else {
                // Refreshes only on the open-to-closed transition, because is_input is true only
                // after an open state was seen; repeated closed layouts therefore post at most one
                // refresh.
                if (nimMessageFragment.is_input) {
                    // 键盘收起后刷新消息列表
                    nimMessageFragment.recyhandler.sendEmptyMessageDelayed(0, 0);
                    nimMessageFragment.is_input = false;
                }
            }
        });

    }

    /**
     * Loads special-care data for the given account and fills the concern icon, interest labels
     * and constellation; the response map is keyed by that same account string.
     */
    private void setSpecialCare(String s) {
        LiveApiProvider.getInstance()
                .getApi()
                .getSpecialCareInfo(AuthModel.get().getCurrentUid(),s)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can cancel the request, and disposed in both
                        // callbacks once it answers.
                        careDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<Map<String, Object>> result) {
                        Map<String, Object> data = result.getData();
                        if (data != null) {
                            // Gson turns nested JSON objects into LinkedTreeMap and JSON numbers
                            // into Double, which is why the casts below use those types and birth
                            // is converted with longValue.
                            LinkedTreeMap object = (LinkedTreeMap) data.get(s);
                            if (object != null) {
                                boolean value = (boolean) object.get("specialLike");
                                if (iv_concern != null) {
                                    iv_concern.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
                                }
                                ArrayList<String> list = (ArrayList<String>) object.get("targetPersonLabels");
                                addInterestLable(list);
                                // The birth value is passed as a long to
                                // TimeUtils.getConstellation and the returned text is shown as is.
                                long birth = ((Double) object.get("birth")).longValue();
                                String constellation = TimeUtils.getConstellation(birth);
                                tv_constellation.setText(constellation);
                            }
                        }
                        careDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        careDisposable.dispose();
                    }
                });
    }

    /**
     * Shows a one-time highlight over the top profile bar; it is skipped when the "is_room"
     * argument is true, and the shared-preference flag is cleared in onShowed so the guide does
     * not appear again.
     */
    final void showNewbieGuide() {
        //新手引导：高亮消息顶部个人信息栏
        boolean is_room = false;
        if (getArguments() != null) {
            is_room = getArguments().getBoolean("is_room", false);
        }
        // NewbieGuideSp.isMsgNimTop is the only gate on repeat display here, since the builder is
        // told to always show.
        if (NewbieGuideSp.isMsgNimTop() && !is_room) {
            View view = findView(R.id.cs_top);
            NewbieGuide.with(this)
                    .setLabel("nim_top")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            NewbieGuideSp.closeMsgNimTop();
                        }

                        @Override
                        public void onRemoved(Controller controller) {

                        }
                    })
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(
                                            view,
                                            HighLight.Shape.ROUND_RECTANGLE,
                                            30,
                                            15, null
                                    )
                                    .setEverywhereCancelable(true)
                                    .setLayoutRes(R.layout.view_turntable_guide_nim_top,
                                            R.id.iv_guide1)
                                    .setOnLayoutInflatedListener((view1, controller) -> {

                                        view1.findViewById(R.id.view_back).setOnClickListener(v -> {
                                            controller.remove();
                                        });
                                        ImageView image1 = view1.findViewById(R.id.iv_guide1);
                                        // Places the guide image below the highlighted bar: its
                                        // top margin is the bar's bottom plus its pivot Y plus 25
                                        // dp converted to pixels.
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image1.getLayoutParams();
                                        // 让提示布局在控件的底部显示
                                        params.topMargin = (int) (view.getBottom() + view.getPivotY() + DisplayUtils.getInstance().dipToPx(25f));
                                        image1.setLayoutParams(params);
                                    })
                    )
                    .show();
        }
    }

    /**
     * Fetches the peer's profile and fills the header band: name, avatar, wealth level, gender
     * icon, description, voice intro, avatar tap action and nameplate.
     */
    private void fillBandData() {
        LiveApiProvider
                .getInstance()
                .getApi()
                .getUserInfo(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceResult<UserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        userInfoDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<UserInfo> result) {
                        // Disposing here cancels nothing further; it only releases the handle
                        // after the single result has arrived.
                        userInfoDisposable.dispose();
                        if (result.isSuccess() && result.getData() != null) {
                            try {
                                // UserType must be set before fillAlBum is called below, because
                                // the album callback checks it again when it answers.
                                UserType = result.getData().getDefUser();
                                // Only defUser values 1, 2 and 5 keep the header band; 2 also
                                // shows the badge image, while any other value detaches the header
                                // from the message list and hides it.
                                if (result.getData().getDefUser() == 1 || result.getData().getDefUser() == 2 || result.getData().getDefUser() == 5) {
                                    rootView.findViewById(R.id.header).setVisibility(View.VISIBLE);
                                    if (UserType == 2) {
                                        ((ImageView) rootView.findViewById(R.id.iv_guangfang)).setImageResource(R.mipmap.ic_defuser_office_2);
                                        rootView.findViewById(R.id.iv_guangfang).setVisibility(View.VISIBLE);
                                    } else {
                                        ((ImageView) rootView.findViewById(R.id.iv_guangfang)).setImageDrawable(null);
                                        rootView.findViewById(R.id.iv_guangfang).setVisibility(View.INVISIBLE);
                                    }
                                    fillAlBum();
                                    showNewbieGuide();
                                } else {
                                    // Detaching before hiding removes the header from the
                                    // RecyclerView so the list no longer reserves space for it.
                                    header.detach();
                                    rootView.findViewById(R.id.header).setVisibility(View.GONE);
                                }
                                ((TextView) rootView.findViewById(R.id.tv_name)).setText(result.getData().getNick());
                                ViewAdapter.setAvatarUrl(((ImageView) rootView.findViewById(R.id.iv_avatar)), result.getData().getAvatar());
                                ViewAdapter.setNomalUrl(((ImageView) rootView.findViewById(R.id.iv_wheath)), result.getData().getUserLevelVo().getWeathLarge());
                                if (result.getData().getGender() == 1) {
                                    ((ImageView) rootView.findViewById(R.id.iv_sex)).setImageResource(R.drawable.chat_band_boy);
                                } else {
                                    ((ImageView) rootView.findViewById(R.id.iv_sex)).setImageResource(R.drawable.chat_band_girl);
                                }
                                if (!TextUtils.isEmpty(result.getData().getUserDesc())) {
                                    ((TextView) rootView.findViewById(R.id.tv_user_desc)).setText(result.getData().getUserDesc());
                                } else {
                                    ((TextView) rootView.findViewById(R.id.tv_user_desc)).setText(getResources().getString(R.string.tips_no_desc));
                                }

                                // A duration of 0 hides the voice row; any other value, including
                                // a negative one, leaves it visible, and the raw number is written
                                // into tv_voice_time.
                                audioDuration = result.getData().getVoiceDura();
                                if (audioDuration == 0) {
                                    ((LinearLayout) rootView.findViewById(R.id.has_record_audio_layout)).setVisibility(View.GONE);
                                } else {
                                    ((LinearLayout) rootView.findViewById(R.id.has_record_audio_layout)).setVisibility(View.VISIBLE);
                                }
                                ((TextView) rootView.findViewById(R.id.tv_voice_time)).setText("" + result.getData().getVoiceDura());
                                ((LinearLayout) rootView.findViewById(R.id.has_record_audio_layout)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each tap toggles playback of the voice URL from this
                                        // same response, so the URL captured here stays in use
                                        // until the band data is reloaded.
                                        PlayVideo(result.getData().getUserVoice());
                                    }
                                });

                                ((ImageView) rootView.findViewById(R.id.iv_avatar)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 通过uid查询对方所在房间，跳到房间
                                        UserModel.get()
                                                .getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), Long.valueOf(sessionId))
                                                .compose(RxHelper.handleSchedulers())
                                                .subscribe(userDetail -> {
                                                    // Only opens the room when the detail reports a
                                                    // room; otherwise the tap does nothing, and a failed
                                                    // request shows a network-error toast.
                                                    if (userDetail != null
                                                            && userDetail.getUserInRoom() != null) {//在房间中
                                                        AVRoomActivity.start(getContext(), userDetail.getUserInRoom().getUid(),1,4);
                                                    }
                                                }, throwable -> {
                                                    Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                                                });
                                    }
                                });

                                ImageView ivUserNameplate = rootView.findViewById(R.id.iv_user_nameplate);
                                TextView tvNameplateNick = rootView.findViewById(R.id.tv_iv_user_nameplate_nick);
                                View clNameplateContainer = rootView.findViewById(R.id.cl_user_nameplate_container);
                                // An empty nameplate URL hides the whole nameplate container;
                                // otherwise the text is set immediately and the image size is
                                // applied when the bitmap arrives.
                                if (TextUtils.isEmpty(result.getData().getNameplateUrl())) {
                                    clNameplateContainer.setVisibility(View.GONE);
                                } else {
                                    clNameplateContainer.setVisibility(View.VISIBLE);
                                    tvNameplateNick.setText(result.getData().getNameplateText());
                                    //glide加载代码
                                    ImageLoadUtils.loadImageBitmap(getContext(), result.getData().getNameplateUrl(), new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // Width follows the image aspect ratio at the layout's
                                            // fixed height, for example a 300 x 100 bitmap in a 40
                                            // px high container gives width 300 * 40 / 100 = 120.
                                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clNameplateContainer.getLayoutParams();
                                            //根据图片宽高比以及规定的高显示宽度
                                            params.width = (resource.getWidth() * params.height) / resource.getHeight();
                                            clNameplateContainer.setLayoutParams(params);
                                            ivUserNameplate.setImageBitmap(resource);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        userInfoDisposable.dispose();
                    }
                });

    }

    /**
     * 填充专辑
     */
    final void fillAlBum() {
        // Loads the peer's approved photos and videos into a horizontal strip; the row stays
        // hidden unless the list is non-empty and UserType is 1, 2 or 5.
        LiveApiProvider
                .getInstance()
                .getApi()
                .getPassedPhotoAndVideo(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceResult<List<passedPhotoAndVideoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        photoDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<passedPhotoAndVideoBean>> result) {
                        // The isAdded check below stops view work when the fragment has already
                        // been removed by the time the response arrives.
                        photoDisposable.dispose();
                        if (result.isSuccess() && result.getData() != null && NimMessageFragment.this.isAdded()) {

                            // First visibility pass is based on list size and user type; the later
                            // checks can still hide the row after entries without a photo URL are
                            // dropped.
                            if (result.getData().size() == 0 || (UserType != 1 && UserType != 2 && UserType != 5)) {
                                rootView.findViewById(R.id.ln_albumn).setVisibility(View.GONE);
                            } else {
                                rootView.findViewById(R.id.ln_albumn).setVisibility(View.VISIBLE);

                            }
                            RecyclerView mRecyclerView = findView(R.id.ry_play);
                            if (result.getData() == null || result.getData().size() == 0) {
                                rootView.findViewById(R.id.ln_albumn).setVisibility(View.GONE);
                                return;
                            }
                            final LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(NimMessageFragment.this.getContext());
                            mGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mRecyclerView.setLayoutManager(mGridLayoutManager);

                            // Entries with an empty photo URL are removed in place through the
                            // iterator, so positions passed to the click handler match the list
                            // given to the adapter.
                            Iterator<passedPhotoAndVideoBean> iterator = result.getData().iterator();
                            while (iterator.hasNext()) {
                                if (TextUtils.isEmpty(iterator.next().getPhotoUrl())) {
                                    iterator.remove();
                                }
                            }

                            // Example: three entries of which two lack a URL leave one item shown;
                            // if all three lack it the row is hidden and no adapter is set.
                            if (result.getData().size() == 0) {
                                rootView.findViewById(R.id.ln_albumn).setVisibility(View.GONE);
                                return;
                            }

                            PhotoAdapter miniInfoAdapter = new PhotoAdapter(NimMessageFragment.this.getContext(), result.getData());
                            mRecyclerView.setAdapter(miniInfoAdapter);
                            miniInfoAdapter.setItemClickListener((view, position) -> {
                                passedPhotoAndVideoBean bean = result.getData().get(position);
                                // Type 1 opens the photo previewer with that single URL at index
                                // 0; every other type is converted to a UserPhoto and shown in
                                // ShowPhotoActivity as a one-item list.
                                if (bean.getPhotoType() == 1) {
                                    ArrayList<String> allImageThumbnail = new ArrayList<>();
                                    allImageThumbnail.add(bean.getPhotoUrl());
                                    PreviewPhotoActivity.start(NimMessageFragment.this.getContext(),
                                            mRecyclerView, allImageThumbnail, 0, true);
                                } else {
                                    ArrayList<UserPhoto> photoList = new ArrayList<>();
                                    // Gson serialises the bean and parses it back as UserPhoto, so
                                    // fields are carried over by matching JSON names rather than
                                    // by a shared type.
                                    UserPhoto photo = new Gson().fromJson(new Gson().toJson(bean), UserPhoto.class);
                                    photoList.add(photo);
                                    Intent intent = new Intent(getActivity(), ShowPhotoActivity.class);
                                    intent.putExtra("position", 0);
                                    intent.putExtra("deletable", false);
                                    intent.putExtra("photoList", photoList);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debug("MessageActivity", ": throwable=" + e);
                        photoDisposable.dispose();
                    }
                });
    }

    /**
     * Rebuilds the label row from scratch: existing views are removed first, and a null list
     * leaves the row untouched.
     */
    private void addInterestLable(ArrayList<String> mTagList) {
        if (mTagList != null) {
            ((LinearLayout) this.findView(R.id.ln_label)).removeAllViews();
            for (int i = 0; i < mTagList.size(); i++) {
                // Only the first six labels get a view; later entries are skipped by this check
                // rather than by stopping the loop.
                if (i < 6) {
                    TextView textView = new TextView(getContext());
                    textView.setText(mTagList.get(i));
                    int left = 8;//px
                    int top = 2;
                    int right = 8;
                    int bottom = 2;
                    // Padding and margins are raw pixel values, not dp, while setTextSize(9) is in
                    // sp by TextView's default unit.
                    textView.setPadding(left, top, right, bottom);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(9);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 5, 10, 5);
                    textView.setBackground(getContext().getDrawable(R.drawable.bg_common_label));
                    ((LinearLayout) this.findView(R.id.ln_label)).addView(textView, params);
                }

            }
        }
    }

    private AnimationDrawable voiceAnimDrawable;
    Drawable drawableplay;
    Drawable drawablepause;
    private Chronometer tvVoiceTime;
    private ImageView ivPlay;
    Disposable careDisposable;
    private ImageView iv_concern;
    private TextView tv_constellation;

    /**
     * Caches the header views and the two play-button drawables; must run before PlayVideo,
     * showByPlayState or the special-care callbacks touch these fields.
     */
    public void initView() {
        ivPlay = findView(R.id.iv_play);// 播放按钮
        tvVoiceTime = findView(R.id.tv_voice_time);//时间
        iv_concern = findView(R.id.iv_concern);//特别关心
        tv_constellation = findView(R.id.tv_constellation);//星座和年龄
        // The wave animation is taken from the ImageView's drawable, so the layout must give
        // play_wave_anim an AnimationDrawable or this cast fails.
        voiceAnimDrawable = (AnimationDrawable) ((ImageView) findView(R.id.play_wave_anim)).getDrawable();//音波
        drawableplay = getResources().getDrawable(R.drawable.ic_home_me_player_play);
        drawablepause = getResources().getDrawable(R.drawable.ic_chat_band_play);
    }

    /**
     * Seconds counted by the running chronometer; -1 means no tick has been seen since the last
     * start.
     */
    private long chronometerValue = -1;

    /**
     * Starts the countdown display for the voice intro and stops playback once the counter passes
     * audioDuration.
     */
    private void startChronometer() {
        tvVoiceTime.setVisibility(View.VISIBLE);
        chronometerValue = -1;
        tvVoiceTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The first tick seeds the counter from the chronometer base, which setBase(0)
                // below makes zero; each later tick, once per second, adds one.
                if (chronometerValue == -1) {
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue++;
                }
                // Example: with audioDuration 3 the text shows 00:00 to 00:03, and the tick that
                // reaches 4 stops the audio and resets the button and text.
                if (chronometerValue > audioDuration) {
                    audioManager.stopPlay();
                    tvVoiceTime.stop();
                    playState = PlayState.NORMAL;
                    showByPlayState();
                } else {
                    // Formats as minutes and seconds but always writes "00:", so values of 60 or
                    // more appear as "00:60" and up.
                    String hh = chronometerValue < 10 ? "00:0" + chronometerValue : "00:" + chronometerValue;
                    chronometer.setText(hh);
                }
            }
        });
        tvVoiceTime.setBase(0);
        tvVoiceTime.start();
    }

    /**
     * Two states for the voice intro; PlayVideo and the play listener switch between them and
     * showByPlayState redraws from the current one.
     */
    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    private int playState = PlayState.NORMAL;

    /**
     * Completion, interruption and error all return to NORMAL so the next tap starts playback
     * again; prepare and progress events are ignored.
     */
    private OnPlayListener mOnPlayListener = new OnPlayListener() {

        @Override
        public void onPrepared() {
        }

        @Override
        public void onCompletion() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onInterrupt() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onError(String error) {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onPlaying(long curPosition) {
        }
    };

    // 根据播放状态更新界面
    private void showByPlayState() {
        // NORMAL also writes audioDuration back into the time view, replacing the "00:0x" text
        // left by the chronometer.
        if (playState == PlayState.NORMAL) {
            ivPlay.setImageDrawable(drawablepause);
            voiceAnimDrawable.stop();
            tvVoiceTime.setText(String.valueOf(audioDuration));
        } else if (playState == PlayState.PLAYING) {
            ivPlay.setImageDrawable(drawableplay);
            voiceAnimDrawable.start();
        }
    }

    /**
     * Set while the keyboard is judged open by the layout listener in load, and cleared when the
     * closed state triggers a list refresh.
     */
    private boolean is_input = false;
    /**
     * Redraws every row of the message list whenever any message is posted to it; the layout
     * listener in load posts one after the keyboard closes.
     */
    private Handler recyhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((RecyclerView) rootView.findViewById(R.id.messageListView)).getAdapter().notifyDataSetChanged();
        }
    };

    // 初始化播放器
    public void PlayVideo(String strUrl) {
        // The player is fetched again on every tap with the same play listener, so state callbacks
        // always reach mOnPlayListener.
        audioManager = AudioPlayAndRecordManager.getInstance();
        audioPlayer = audioManager.getAudioPlayer(null, mOnPlayListener);
        // Taps toggle: in NORMAL it switches to PLAYING and starts audio, chronometer and wave
        // only when the URL is non-empty; in PLAYING it stops all three and returns to NORMAL.
        if (playState == PlayState.NORMAL) {
            playState = PlayState.PLAYING;
            ivPlay.setImageDrawable(drawableplay);
            if (!StringUtils.isEmpty(strUrl)) {
                audioPlayer.setDataSource(strUrl);
                audioManager.play();
                startChronometer();
                voiceAnimDrawable.start();
            }
        } else if (playState == PlayState.PLAYING) {
            playState = PlayState.NORMAL;
            tvVoiceTime.stop();
            ivPlay.setImageDrawable(drawablepause);
            audioManager.stopPlay();
            voiceAnimDrawable.stop();
        }
    }


    /**
     * parseIntent must run first because the list panel it creates is resumed on the next line and
     * the session id it reads is used for setChattingAccount and the relation request.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();

        messageListPanel.onResume();

        // 好友/集体圈那么就是帐号（跟wyAccid是两个概念）
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // onPause unregisters and onResume registers again only when not registered, since
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

        // For private chats a relation status of 3 inserts a local tip into the list; other
        // statuses and errors add nothing.
        if (sessionType == SessionTypeEnum.P2P) {
            LiveApiProvider.getInstance().getApi().getFriendRelation(AuthModel.get().getCurrentUid(),sessionId)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult<FriendRelation>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ServiceResult<FriendRelation> result) {
                            // The tip is built as a draft with a "focusMsg" marker in its local
                            // extension and handed to the list as if received, so it is shown
                            // without being sent.
                            if (result.isSuccess() && result.getData() != null && result.getData().getStatus() == 3) {
                                IMMessage imMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                                imMessage.setContent("后可开启全部聊天功能");
                                Map<String, Object> content = new HashMap<>();
                                content.put("focusMsg", "focusMsg");
                                imMessage.setLocalExtension(content);
                                imMessage.setStatus(MsgStatusEnum.draft);

                                List<IMMessage> imMessageList = new ArrayList<>();
                                imMessageList.add(imMessage);
                                LogUtils.debug(TAG, "onIncomingMessage: size ===" + imMessageList.size());
                                messageListPanel.onIncomingMessage(imMessageList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.debug(TAG, ": throwable=" + e);
                        }
                    });
        }

        // Runs last so the header can be attached to the message list that parseIntent has already
        // set up.
        addTopBandOrNot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.app_nim_message_fragment, container, false);
        return rootView;
    }

    /**
     * Clears the chatting account so the SDK no longer treats this session as open, and pauses
     * both panels until onResume restores them.
     */
    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * "fromtype" 0 attaches the profile header to the message list and loads its data; any other
     * value hides the header and load never runs.
     */
    private void addTopBandOrNot() {
        if (getArguments().getInt("fromtype", 0) == 0) {
            header = (RecyclerViewHeader) rootView.findViewById(R.id.header);
            // Attributes are recomputed from the list before attaching so the header is laid out
            // against the current message list view.
            header.recomputeViewAttributes(rootView.findViewById(R.id.messageListView));
            header.attachTo((RecyclerView) rootView.findViewById(R.id.messageListView));
            load();
        } else {
            rootView.findViewById(R.id.header).setVisibility(View.GONE);
        }
    }

    /**
     * Tears down in reverse of setup: panels, SDK observers, the user-info listener, the @ manager
     * and the three pending requests, then stops any voice playback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        // Uses the same observer instances passed with true in parseIntent, which the SDK needs to
        // remove them.
        registerObservers(false);
        NimSystemUtils.getInstance().removeOnUserinfoChangeListener(userinfoChangeListener);

        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }
        if (photoDisposable != null) {
            photoDisposable.dispose();
        }
        if (userInfoDisposable!= null){
            userInfoDisposable.dispose();
        }
        if (careDisposable != null){
            careDisposable.dispose();
        }
        // 关闭声音
        if (audioManager != null) {
            // Resets the button and animation directly instead of through showByPlayState, and
            // only when PlayVideo has run at least once.
            playState = PlayState.NORMAL;
            ivPlay.setImageDrawable(drawablepause);
            audioManager.stopPlay();
            voiceAnimDrawable.stop();
        }

    }

    /**
     * Returns true when the input panel collapsed or the list consumed the press, so the host
     * activity should not handle it further.
     */
    public boolean onBackPressed() {
        // 是否收起更多
        if (inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel.onBackPressed()) {
            return true;
        }

        return false;
    }

    /**
     * Code -200 means the private-chat permission has not been checked yet; checkPrivateChat runs
     * asynchronously and calls back in with 200 or a blacklist code, so this call returns false.
     */
    @Override
    public boolean sendMessage(IMMessage message, int code) {
        if (code == -200) {
            checkPrivateChat(message);
            return false;
        }
        // IMMessage message 是即将要发送的消息实体
        if (UserUtils.isPhoneVerifyRequired() && UserUtils.checkBindPhone((BaseActivity)getActivity())) {
            // Returns false when phone verification is required and UserUtils.checkBindPhone
            // reports that binding is still needed for the current activity.
            return false;
        }
        if (!isAllowSendMessage(message)) {
            return false;
        }
        // Team push and robot conversion run before push config and the bubble extension, so those
        // are applied to the message actually sent, which may be a new robot message.
        appendTeamMemberPush(message);

        IMMessage imMessage = changeToRobotMsg(message);
        appendPushConfig(imMessage);
        LogUtils.debug(TAG, ": nick==" + imMessage.getFromNick() + ",content=" + imMessage.getContent());

        //向对方端透传自己的气泡android 图片  ios 动态帧图片，放到RemoteExtension里面
        Map<String, Object> remoteExt = new HashMap<>();
        // Sends the sender's chat bubble resources to the other side in the remote extension;
        // without a cached login user or bubble data no extension is set.
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (cacheLoginUserInfo != null && cacheLoginUserInfo.getUserBubbleVo() != null) {
            remoteExt.put("bubble_url_android", cacheLoginUserInfo.getUserBubbleVo().getEffect());
            remoteExt.put("bubble_url_ios", cacheLoginUserInfo.getUserBubbleVo().getPic());
            imMessage.setRemoteExtension(remoteExt);
        }

        // Codes 130002 and 130003 skip the network send entirely and only add the failed message
        // and a tip locally, returning true.
        if (code == 130002 || code == 130003) {
            sendFailWithBlackList(code, imMessage);
            return true;
        }

        // The failure callback is empty, so send failures are not handled here.
        XIMUtils.sendMessage(new NIMMessage(imMessage), false, new XRequestCallback() {
            @Override
            public void onFailed(int e) {

            }
        });

        // The message is added to the list right after the send call is made, without waiting for
        // the send result.
        messageListPanel.onMsgSend(imMessage);

        if (aitManager != null) {
            aitManager.reset();
        }

        return true;
    }

    /**
     * 校验接收方是否有私聊权限
     *
     * @param message
     */
    @SuppressLint("CheckResult")
    private void checkPrivateChat(IMMessage message) {
        // doOnError runs first and routes blacklist codes 130002 and 130003 back into sendMessage;
        // other API errors show the server message, and the subscriber's error handler then only
        // logs.
        UserModel.get()
                .requestPrivateChat(sessionId)
                .doOnError(throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException error = ((ApiException) throwable);
                        if (error.getCode() == 130002 || error.getCode() == 130003) {
                            //黑名单关系，发送消息逻辑处理
                            sendMessage(message, error.getCode());
                        } else {
                            ToastUtils.show(((ApiException) throwable).getErrorMsg());
                        }
                    }
                })
                .subscribe(result -> {
                    // Success re-enters sendMessage with 200, which passes the -200 check and
                    // continues with the normal send path.
                    sendMessage(message, 200);
                }, throwable -> LogUtils.debug(TAG, ": throwable=" + throwable));
    }

    /**
     * 黑名单发送消息处理
     *
     * @param code
     * @param message
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        // Stores the code in the message's local extension so onResendMsg can pass it back into
        // sendMessage, where it leads here again.
        LogUtils.debug(TAG, ": code===" + code);
        //发送失败的消息标记为失败状态，并记录返回码以便重发
        Map<String, Object> content = new HashMap<>();
        content.put("sendResultCode", code);
        message.setLocalExtension(content);
        message.setStatus(MsgStatusEnum.fail);
        List<IMMessage> imMessageList = new ArrayList<>();

        //弹出无法发送的相关提示信息
        IMMessage imMessageTip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        // 130002 yields the tip that the sender blocked the peer; any other code, in practice
        // 130003, yields the tip that the peer blocked the sender.
        if (code == 130002) {
            imMessageTip.setContent("你已拉黑对方，内容发送失败");
        } else {
            imMessageTip.setContent("对方已将你拉黑，内容发送失败");
        }
        imMessageTip.setStatus(MsgStatusEnum.success);
        imMessageList.add(message);
        imMessageList.add(imMessageTip);
        // Both the failed message and the success-status tip are appended through onMsgSend, so
        // they appear as local list entries.
        messageListPanel.onMsgSend(message);
        messageListPanel.onMsgSend(imMessageTip);
    }

    /**
     * For team sessions with @-mentioned members, forces a push of the message text to those
     * members; other sessions, a missing @ manager or an empty list leave the message unchanged.
     */
    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (sessionType == SessionTypeEnum.Team) {
            List<String> pushList = aitManager.getAitTeamMember();
            if (pushList == null || pushList.isEmpty()) {
                return;
            }
            // 推送配置
            MemberPushOption pushOption = new MemberPushOption();
            pushOption.setForcePush(true); // 群消息强推这个点打开
            pushOption.setForcePushContent(message.getContent());
            pushOption.setForcePushList(pushList);
            message.setMemberPushOption(pushOption);
        }
    }

    /**
     * Returns either the original message or a new robot message; without an @ manager or for a
     * message that is already a robot message nothing changes.
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        IMMessage msg;
        // When the session account itself is a robot, only text messages with non-null content are
        // rebuilt, addressed to the session id, with empty text replaced by a single space.
        if (isChatWithRobot()) {
            if (message.getMsgType() != MsgTypeEnum.text) {
                return message;
            }
            if (message.getContent() != null) {
                // The space substitution gives createRobotMessage a non-empty body when the user
                // sent an empty string.
                String sendContent =
                        message.getContent().equals("") ? " " : message.getContent();
                msg = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                        message.getSessionId(),
                        sendContent,
                        "01",
                        sendContent,
                        null,
                        null
                );
            } else {
                return message;
            }
        } else {
            // In ordinary chats a robot @-mention in the text turns the message into a robot
            // message to that robot; without one the message is returned unchanged.
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            }
            String text = message.getContent(); // 发送的原始消息
            // The original text, still containing the @ robot mention, is kept as the displayed
            // content while the stripped text is what gets sent to the robot.
            String robotContent = aitManager.removeRobotAitString(text, robotAccount);

            String sendContent =
                    robotContent.equals("") ? " " : robotContent;
            msg = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                    robotAccount,
                    text,
                    "01",
                    sendContent,
                    null,
                    null
            );
        }
        return msg;
    }

    /**
     * A session counts as a robot chat when the UI kit's robot provider knows its account.
     */
    private boolean isChatWithRobot() {
        NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId);
        return robot != null;
    }

    /**
     * Applies push text and payload from the custom provider when one is set; an empty content or
     * null payload leaves the message's own values in place.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    // 操作面板集合
    protected List<BaseAction> getActionList() {
        // Returns a new list each time, holding the customization's actions or nothing when
        // customization or its actions are null.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * Reads the session setup from the fragment arguments, so "account" and "type" must be
     * present; the panels are created on first use and reloaded with the new container on later
     * calls.
     */
    private void parseIntent() {
        // 获取传递过来的参数
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        // 获取激活的消息
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");

        // 获取一些定制化的信息
        int fromtype = getArguments().getInt("fromtype", 0);//0:私信 1：语聊房等等
        // A null customization is allowed: getActionList then returns no actions and the chat
        // background is left as it is.
        customization = (SessionCustomization) getArguments().getSerializable("customization");

        // container
        Container container = new Container(getActivity(), sessionId, sessionType, this);

        // Reusing existing panels keeps their views bound to rootView while reload points them at
        // the new container and anchor message.
        if (messageListPanel == null) {
            messageListPanel = new NimMessageListPanelEx(container, rootView, anchor, false, true, fromtype);
            messageListPanel.setOnMessageFilterListener(this);
        } else {
            messageListPanel.setOnMessageFilterListener(this);
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);

            inputPanel.sessionId = sessionId;
            inputPanel.sessionType = sessionType;
        } else {
            inputPanel.reload(container, customization);
            inputPanel.sessionId = sessionId;
            inputPanel.sessionType = sessionType;
        }

        // Needs inputPanel to exist, because the @ manager is wired into it as text watcher and
        // listener in both directions.
        initAitManager();

        boolean isRobot = false;
        if (NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null) {
            isRobot = true;
        }

        // Observers are registered only after both panels exist, since incoming messages and
        // receipts are forwarded straight to messageListPanel.
        inputPanel.switchRobotMode(isRobot);
        registerObservers(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        // For accounts in the system uid list the bottom input layout is hidden, so the chat is
        // read-only; the session id is compared as a number here.
        if (NimP2PMessageActivity.getSystemUidList().contains(Long.parseLong(sessionId))) {
            rootView.findViewById(R.id.messageActivityBottomLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Creates the @ manager only when the UI kit options enable it; team mentions get the session
     * id only for Team sessions with team @ enabled, otherwise null.
     */
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager = new AitManager(getContext(), options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionId : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * ************************************ 消息收发处理
     * ********************************
     */
    private void registerObservers(boolean register) {
        // Adding or removing is controlled by the flag, and receipts are observed only when the UI
        // kit options ask for receipt handling.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        if (service != null) {
            service.observeReceiveMessage(incomingMessageObserver, register);
            LogUtils.debug(TAG, ":NimUIKitImpl.getOptions().shouldHandleReceipt= " + NimUIKitImpl.getOptions().shouldHandleReceipt);
            if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
                service.observeMessageReceipt(messageReceiptObserver, register);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume(); // back on the chat: the rows are redrawn with what changed meanwhile
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // onActivityCreated already registers on the first resume, so this check avoids a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Empty batches are ignored; the rest go through filterLoadedMessage before the list and then
     * trigger a read receipt.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    if (messages == null || messages.isEmpty()) {
                        return;
                    }
                    // Only the first message of the batch is compared with the fixed follow
                    // greeting text; on a match inside NimP2PMessageActivity the activity reloads
                    // the session.
                    if (!TextUtils.isEmpty(messages.get(0).getContent()) && messages.get(0).getContent().equals("我关注了你，让我们成为好友一起聊天吧~")) {
                        if (getActivity() != null && getActivity() instanceof NimP2PMessageActivity) {
                            ((NimP2PMessageActivity) getActivity()).load(sessionId);
                        }
                    }
                    // 过滤
                    messageListPanel.onIncomingMessage(filterLoadedMessage(messages));
                    sendMsgReceipt(); // 发送已读回执
                }
            };

    /**
     * Every receipt batch just asks the list panel to refresh its receipt state; the receipts
     * themselves are only counted for the log.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver =
            new Observer<List<MessageReceipt>>() {
                @Override
                public void onEvent(List<MessageReceipt> messageReceipts) {
                    LogUtils.debug(TAG, ":messageReceipts " + messageReceipts.size());
                    receiveReceipt();
                }
            };

    /**
     * ****************************** 消息列表 ******************************
     */

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest messages visible when the input area grows.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are blocked while a voice recording is in progress.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        // 回复消息
        if (messageListPanel.isSessionMode()) {
            // In session mode the tapped message's attachment is cast to RobotAttachment, and that
            // robot is inserted as an @ mention at the current cursor position.
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public boolean isNeedBindPhone() {
        // Without the phone verification requirement this always returns false; otherwise
        // UserUtils.checkBindPhone decides.
        if (UserUtils.isPhoneVerifyRequired()) return UserUtils.checkBindPhone((BaseActivity)getActivity());
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void sendMsg(int code) {
        // The code is passed through unchanged to the input panel once the phone-binding check in
        // canPrivateChat allows it.
        canPrivateChat(code);
    }

    /**
     * Loads the current user first; when verification is required and the user has no bound phone,
     * a dialog offers to bind it and nothing is sent, otherwise the send button action runs.
     */
    private void canPrivateChat(int code) {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo info) throws Exception {
                // 是否需要绑定手机
                if (UserUtils.isPhoneVerifyRequired()) {
                    if (info != null && !info.isBindPhone()) {
                        if (!info.isBindPhone() && (BaseActivity)getActivity() != null) {
                            ((BaseActivity)getActivity()).getDialogManager().showOkCancelDialog(getActivity().getString(R.string.tip_bind_phone), "绑定手机", getActivity().getString(R.string.cancel),
                                    () -> BinderPhoneActivity.start(getActivity(), 1));
                        }
                    } else {
                        inputPanel.onTextMessageSendButtonPressed(code);
                    }
                } else {
                    inputPanel.onTextMessageSendButtonPressed(code);
                }
            }
        }, throwable -> LogUtils.debug(TAG, ": throwable=" + throwable));
    }

    @Override
    public boolean cameraPermission() {
        // Returns true when the camera permission is missing and a request was started, so callers
        // should stop; false when granted or when there is no activity.
        if (getActivity() == null) return false;
        if (ContextCompat.checkSelfPermission((BaseActivity) getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity()).checkPermission(null, R.string.ask_camera, android.Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        }
        return false;
    }

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        // Used both for incoming batches from incomingMessageObserver and for messages the list
        // panel loads.
        return filterMessage(messages);
    }

    // 重新发送
    @Override
    public void onResendMsg(IMMessage message) {
        // A stored sendResultCode comes from sendFailWithBlackList, so a blacklisted message is
        // resent with its old code and is marked failed again without a server send; other
        // messages are resent with 200.
        if (message.getLocalExtension() != null && message.getLocalExtension().get("sendResultCode") != null) {
            int sendResultCode = (int) message.getLocalExtension().get("sendResultCode");
            sendMessage(message, sendResultCode);
        } else {
            sendMessage(message, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded in this order to the @ manager, the input panel and the list panel, each
        // acting only on its own request codes.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data); // 图片等
        messageListPanel.onActivityResult(requestCode, resultCode, data); // 图片等
    }

    // 自定义是否允许发送
    protected boolean isAllowSendMessage(final IMMessage message) {
        // Hook for subclasses; returning false makes sendMessage drop the message before any push
        // or robot handling.
        return true;
    }

    //已读回执
    private void sendMsgReceipt() {
        // Called after each incoming batch so messages shown in this open session are reported as
        // read.
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * Replaces the customization and rebuilds the input panel with a fresh container;
     * customization must be non-null because its actions are read right after.
     */
    public void reloadInputPanel(SessionCustomization customization) {
        this.customization = customization;
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        inputPanel.reload(container, this.customization);
        // reload左边按钮,定制action list
        inputPanel.reloadActions(customization.actions);
    }

    /**
     * Runs on the main thread, as required for the toast, whenever an anti-spam event is posted
     * while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent event) {
        Toast.makeText(getContext(), "发送失败，蓝鲸提醒您文明用语~", Toast.LENGTH_SHORT).show();
    }
}
