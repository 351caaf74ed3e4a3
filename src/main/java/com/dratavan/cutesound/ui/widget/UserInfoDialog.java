/*
 * Shows a full-screen card for one user (uid) with follow, report and profile actions, plus action
 * buttons passed in by the caller. onCreate binds the layout and registers with EventBus. It then
 * calls initData to split the caller's buttons into mic and other lists, requests the room-scoped
 * user info, and posts two runnables that build the button rows once the layout has real widths.
 * User info from that request, or from EventBus events whose uid matches, is stored in userInfo
 * and pushed into the binding by updateView. Any RxBus UpMic event opens an UpMicDialog for the
 * current userInfo and closes this card; onDetachedFromWindow disposes both subscriptions and
 * unregisters from EventBus.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.adapter.UpMicAdapter;
import com.dratavan.cutesound.avroom.widget.UpMicDialog;
import com.dratavan.cutesound.databinding.AbstractUserCardBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.UpMic;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.OtherUserInfoEvent;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.widget.LabelItem;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;
    /**
     * Caller-supplied actions, read only by initData, which splits them into micButtons and
     * otherButtons in their original order.
     */
    private List<LabelItem> buttons;
    private List<LabelItem> otherButtons;
    private List<LabelItem> micButtons;
    /**
     * uid is the user shown on the card; myUid is the logged-in user, assigned in onCreate just
     * before the request, and comparing the two hides the follow button on one's own card.
     */
    private long uid;
    private long myUid;
    private UserInfo userInfo;
    /**
     * Mirrors the last state applied by showAttention and decides whether a follow click removes
     * or adds the follow.
     */
    private boolean isAttention;
    private Disposable subscribe;
    private AbstractUserCardBinding mBinding;
    private SVGAParser mSVGAParser;
    /**
     * Set to true only by the four-argument constructor; when false, onCreate removes the window
     * dim.
     */
    private boolean isPubHome;
    private boolean isInRoom = true;
    private UpMicAdapter adapter;

    private Disposable upMicSubscription;

    /**
     * Black-styled variant; isPubHome stays false, so the window gets no background dim.
     */
    public UserInfoDialog(Context context, long uid, List<LabelItem> buttons) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;

    }

    /**
     * White-styled variant that keeps the dim and records the caller's isInRoom flag.
     */
    public UserInfoDialog(Context context, long uid, List<LabelItem> buttons,boolean isInRoom) {
        super(context,R.style.userinfo_dialog_white);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
        this.isInRoom = isInRoom;
        this.isPubHome = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info);
        // The binding attaches to the view inflated by setContentView, so this must follow it; the
        // click listener routes bound views to onClick.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClickListener(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The bottom-sheet calls run only if the layout contains that view, so a layout without
        // one is tolerated.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Stretches the dialog window to fill the screen in both directions.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        if(!isPubHome){
            this.getWindow().setDimAmount(0);
        }
        // Must be balanced by the unregister in onDetachedFromWindow, or EventBus keeps a
        // reference to this dialog.
        EventBus.getDefault().register(this);

        mSVGAParser = new SVGAParser(context);

        // Must run before the posted runnables below, since they read micButtons and otherButtons.
        initData();

        // 请求个人信息
        myUid = AuthModel.get().getCurrentUid();
        // Requests info for the pair (myUid, uid); a null result is ignored and errors are only
        // printed, leaving the card with its layout defaults.
        subscribe = AvRoomModel.get().getRoomUserInfo(myUid, uid).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo roomUserInfo) throws Exception {
                if (roomUserInfo != null) {
                    initUserInfo(roomUserInfo);
                }
            }
        }, Throwable::printStackTrace);

        //默认处理
        mBinding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout through post(), because getWidth() returns 0 before the
                // wrapper has been measured.
                if (otherButtons != null && !otherButtons.isEmpty()) {
                    mBinding.otherEmptyText.setVisibility(View.GONE);
                    mBinding.otherButtonsLayout.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.otherButtonsWrapper.getLayoutParams();
                    // Bottom margin is 22dp when no mic row follows and 4dp when one will appear
                    // below.
                    params.setMargins(ScreenUtil.dip2px(11), ScreenUtil.dip2px(0), ScreenUtil.dip2px(11), ScreenUtil.dip2px(micButtons.isEmpty() ? 22 : 4));
                    mBinding.otherButtonsWrapper.setLayoutParams(params);
                    for (int i = 0; i < otherButtons.size(); i++) {
                        final LabelItem button = otherButtons.get(i);
                        // The item's width field is passed as the layout resource to inflate, and
                        // its height field (below) as the image resource.
                        View view = LayoutInflater.from(getContext()).inflate(button.width, mBinding.otherButtonsLayout, false);
                        FlexboxLayout.LayoutParams flexParams = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                        // Exactly three buttons split the wrapper width into thirds; any other
                        // count uses quarters, e.g. a 1080px wrapper gives 360px per button for
                        // three buttons and 270px each for five.
                        if (otherButtons.size() == 3) {
                            flexParams.width = mBinding.otherButtonsWrapper.getWidth() / 3;
                        }else{
                            flexParams.width = mBinding.otherButtonsWrapper.getWidth() / 4;
                        }
                        view.setLayoutParams(flexParams);
                        ((TextView) view.findViewById(R.id.text)).setText(button.label);
                        ((ImageView) view.findViewById(R.id.image)).setImageResource(button.height);
                        // The item's action runs first; the card then closes unless the item's
                        // selected flag is set.
                        view.setOnClickListener(v -> {
                            button.listener.onClick();
                            if (!button.selected) {
                                dismiss();
                            }
                        });
                        mBinding.otherButtonsLayout.addView(view);
                    }
                } else {
                    mBinding.otherEmptyText.setVisibility(View.VISIBLE);
                    mBinding.otherButtonsLayout.setVisibility(View.GONE);
                }
            }
        });

        //麦位处理
        mBinding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                // Each mic button gets an equal integer share of the row, e.g. 900px with 3
                // buttons gives 300px each, and any remainder pixels are dropped.
                if (micButtons != null && !micButtons.isEmpty()) {
                    mBinding.micTitle.setVisibility(View.VISIBLE);
                    mBinding.micButtonsLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < micButtons.size(); i++) {
                        final LabelItem button = micButtons.get(i);
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_mic_item, mBinding.micButtonsLayout, false);
                        FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                        params.width = mBinding.micButtonsLayout.getWidth() / micButtons.size();
                        view.setLayoutParams(params);
                        ((TextView) view.findViewById(R.id.text)).setText(button.label);
                        view.setOnClickListener(v -> {
                            button.listener.onClick();
                            // Same close rule as the other buttons: items with selected set leave
                            // the card open.
                            if (!button.selected) {
                                dismiss();
                            }
                        });
                        mBinding.micButtonsLayout.addView(view);
                    }
                } else {
                    mBinding.micTitle.setVisibility(View.GONE);
                    mBinding.micButtonsLayout.setVisibility(View.GONE);
                }
            }
        });

        //抱他上麦操作
        upMicSubscription = RxBus.getInstance().toObservable(UpMic.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpMic>() {
                    @Override
                    public void accept(UpMic upMic) throws Exception {
                        // Reacts to every UpMic on RxBus without inspecting it, passing whatever
                        // userInfo currently holds, which is null if no info has arrived yet.
                        UpMicDialog dialog = new UpMicDialog(getContext(), userInfo);
                        dialog.openDialog();
                        dismiss();
                    }
                });
    }



    /**
     * Classifies buttons by comparing each label with eight string resources resolved through the
     * app context; exact matches go to micButtons and everything else, duplicates included, goes
     * to otherButtons.
     */
    private void initData() {
        micButtons = new ArrayList<>();
        otherButtons = new ArrayList<>();
        for (LabelItem button : buttons) {
            // 把麦位相关功能放在一起
            if (button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text))||
                    button.label.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine)))
            {
                micButtons.add(button);
            } else {
                otherButtons.add(button);
            }
        }
    }

    /**
     * Only the initial request goes through here, so this is the only path that sets the follow
     * button's visibility and state.
     */
    private void initUserInfo(UserInfo info) {
        userInfo = info;
        if (uid == myUid) {
            mBinding.attentionButton.setVisibility(View.GONE);
        } else {
            mBinding.attentionButton.setVisibility(View.VISIBLE);
            showAttention(info.getFocusStatus());
        }
        updateView();
    }

    /**
     * Maps 0 to not followed and 1 to followed; any other value leaves both the button and
     * isAttention unchanged.
     */
    private void showAttention(int state) {
        if (state == 0) {
            isAttention = false;
            mBinding.attentionButton.setText("关注");
            mBinding.attentionButton.setTextColor(context.getResources().getColor(R.color.color_00d6f2));
            mBinding.attentionButton.setBackgroundResource(R.drawable.shape_user_card_not_attention);
        } else if (state == 1) {
            isAttention = true;
            mBinding.attentionButton.setText("已关注");
            mBinding.attentionButton.setTextColor(context.getResources().getColor(R.color.login_hint_color));
            mBinding.attentionButton.setBackgroundResource(R.drawable.shape_user_card_attention);
        }
    }

    private void updateView() {
        if (userInfo != null) {
            // Hands the latest userInfo to the binding, which refreshes the bound views.
            mBinding.setUserInfo(userInfo);
        }
        UserGuestCardInfo userGuestCard = userInfo.getUserGuestCard();
        if (userGuestCard != null) {
            GuestCardInfo guestCard = userGuestCard.getGuestCard();
            if (guestCard != null) {
                TextUtils.isEmpty(guestCard.getBackgroundImg());
            }
        }
    }

    /**
     * Parses the SVGA animation at url asynchronously and, on completion, shows it in svgaImage
     * and starts it; parse errors are ignored, and a malformed URL is caught and printed.
     */
    private void showGuest(String url) {
        try {
            mSVGAParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mBinding.svgaImage.setImageDrawable(drawable);
                    mBinding.svgaImage.startAnimation();
                }

                @Override
                public void onError() {

                }
            }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on the main thread; only info for this card's uid replaces userInfo, and the follow
     * button is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo user) {
        if (user.getUid() == uid) {
            userInfo = user;
            updateView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherUserInfoEvent(OtherUserInfoEvent event) {
        // A null payload or another user's info is ignored.
        if (event.getValue() != null && event.getValue().getUid() == uid) {
            userInfo = event.getValue();
            updateView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops pending callbacks from touching the binding after the window is gone.
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (upMicSubscription != null) {
            upMicSubscription.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attention_btn:
                // Follow clicks do nothing until user info has loaded; on failure the error is
                // only printed and the button keeps its state.
                if (null != userInfo) {
                    if (isAttention) {
                        AttentionModel.get().removeAttention(myUid, uid).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                ToastUtils.show("取消关注成功");
                                // After a successful unfollow, a toast is shown and the button
                                // switches to the not-followed state.
                                showAttention(0);
                            }
                        }, Throwable::printStackTrace);
                    } else {
                        //我要关注
                        StatisticManager.Instance().onEvent("Btn_Room_Data_Follow", "直播间-房内资料-关注人");
                        // A statistic event is recorded before the request, so it is counted even
                        // when the follow then fails.
                        AttentionModel.get().addAttention(myUid, uid).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                ToastUtils.show("关注成功，相互关注可成为好友哦！");
                                showAttention(1);
                            }
                        }, Throwable::printStackTrace);
                    }
                }
                break;
            case R.id.close_image:
            // The outer content frame shares this listener, so tapping outside the card content
            // closes it.
            case R.id.fl_content:
                dismiss();
                break;
            case R.id.tv_report:

                // Opens the report page in a web view, built from the base web URL with this uid
                // and a fixed reportType of 4.
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=" + uid + "&reportType=4");
                break;
            case R.id.user_info_page_btn:
            case R.id.avatar:
                // The avatar and the profile button both open the user's home page and then close
                // the card.
                Navigator.openPersonalHome(context, uid);
                dismiss();
                break;
        }
    }
}
