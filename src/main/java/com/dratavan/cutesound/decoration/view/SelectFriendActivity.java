/*
 * Lets the user pick a recipient from tabbed friend, following and fan lists, plus a family group
 * tab in some cases, then either gift a decoration to that user or share something with them. The
 * "isCar" extra sets type. Types 1 to 3 are gift flows: they build a confirmation tip from the
 * matching head wear, car or background and, on confirm, call DecorationSendViewModel. Type 4 is
 * the share and invite flow; its behaviour is chosen by secondOperator, which is also the request
 * code. showConfirmDialog and showInviteDialog are the public entry points that take a picked
 * user's uid, avatar and nick. Share flows end either by returning the target through setResult or
 * by sending messages directly.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.SelectFriendBinding;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.decoration.view.dialog.TabNavigatorAdapter;
import com.dratavan.cutesound.decoration.viewmodel.DecorationSendViewModel;
import com.dratavan.cutesound.home.fragment.AttentionListFragment;
import com.dratavan.cutesound.team.view.TeamListFragment;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_core.xim.XIMUtils;
import com.dratavan.xchat_android_core.xim.nim.NIMMessage;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_select_friend)
public class SelectFriendActivity extends BaseBindingActivity<SelectFriendBinding> implements TabNavigatorAdapter.OnTabSelectedListener {
    /**
     * Flow selector read from the "isCar" extra, defaulting to 1; showConfirmDialog branches on
     * it.
     */
    private int type;
    private CarInfo carInfo;
    private HeadWearInfo headWearInfo;
    private BgInfo bgInfo;
    private WebJsBeanInfo.DataBean h5Info;
    /**
     * Default three-tab setup; init replaces both the count and the titles when the group tab is
     * added, and both must match the fragment list length.
     */
    private int tabCount = 3;
    private String[] tabTitles = {"好友", "关注", "粉丝"};
    private boolean hasTeamTab;
    /**
     * Share mode and request code; it stays 0 when the activity is started through startForCar,
     * which also keeps the group tab hidden.
     */
    private int secondOperator = 0;

    /**
     * The isCar argument becomes type, so callers pass 1, 2 or 3 to choose which of the three
     * decoration objects the gift tip uses; the other two may be null.
     */
    public static void startForCar(Context context, int isCar, CarInfo carInfo, HeadWearInfo wearInfo, BgInfo bgInfo) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("isCar", isCar);
        intent.putExtra("carInfo", carInfo);
        intent.putExtra("wearInfo", wearInfo);
        intent.putExtra("bgInfo", bgInfo);
        context.startActivity(intent);
    }


    /**
     * Each share starter fixes type at 4 and uses secondOperator both as the request code and as
     * the mode read back in init, so the caller's onActivityResult can tell the flows apart by
     * request code.
     */
    public static void startForResult(Activity activity, int secondOperator) {
        Intent intent = new Intent(activity, SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
        activity.startActivityForResult(intent, secondOperator);
    }

    /**
     * Only this starter supplies h5Info, which the secondOperator 103 branch of showConfirmDialog
     * reads.
     */
    public static void startForH5(Activity activity, int secondOperator, WebJsBeanInfo.DataBean h5Info) {
        Intent intent = new Intent(activity, SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
        intent.putExtra("h5Info", h5Info);
        activity.startActivityForResult(intent, secondOperator);
    }

    public static void startFromFragment(Fragment fragment, int secondOperator) {
        Intent intent = new Intent(fragment.getContext(), SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
        fragment.startActivityForResult(intent, secondOperator);
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("isCar", 1);
        carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
        headWearInfo = (HeadWearInfo) getIntent().getSerializableExtra("wearInfo");
        bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        h5Info = (WebJsBeanInfo.DataBean) getIntent().getSerializableExtra("h5Info");
        secondOperator = getIntent().getIntExtra("KEY_SECOND_OPERATOR", 0);
        initTitleBar("");
        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_room_pager_toolbar_search;
            }

            @Override
            public void performAction(View view) {
                // Gift flows open search carrying the same gift data; share flows open a share
                // search for request code 105, whose result onActivityResult forwards to this
                // activity's caller.
                if (type != 4) {
                    SearchActivity.start(SelectFriendActivity.this, type != 4, type, carInfo, headWearInfo, bgInfo);
                } else {
                    SearchActivity.startToShare(SelectFriendActivity.this, 105);
                }
            }
        });
        List<TabInfo> tabInfoList = new ArrayList<>(2);
        tabInfoList.add(new TabInfo(1, "好友"));
        tabInfoList.add(new TabInfo(2, "关注"));
        tabInfoList.add(new TabInfo(3, "粉丝"));
        // The group tab appears only in a share flow started with a non-zero secondOperator and
        // only when the user has a family; for example, startForResult(activity, 101) for a family
        // member yields four tabs.
        hasTeamTab = FamilyModel.Instance().getMyFamily() != null && type == 4 && secondOperator != 0;
        if (hasTeamTab) {
            tabCount = 4;
            tabTitles = new String[]{"好友", "关注", "粉丝", "群"};
            tabInfoList.add(new TabInfo(4, getString(R.string.tab_title_team)));
        }
        // Keeping as many off-screen pages as there are tabs keeps every list fragment alive while
        // the user swipes.
        mBinding.viewPager.setOffscreenPageLimit(tabCount);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(this, tabInfoList, 3);
        adapter.setOnTabSelectedListener(this);
        navigator.setAdapter(adapter);
        mBinding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /**
     * The order must match tabInfoList and tabTitles, because onTabSelected passes the navigator
     * index straight to the ViewPager. Each list receives whether this is a gift flow (type != 4)
     * and the type itself.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FriendListFragment.newInstance(type != 4, type));
        fragmentList.add(AttentionListFragment.newInstance(type != 4, type));
        fragmentList.add(FansListFragment.newInstance(type != 4, type));
        if (hasTeamTab)
            fragmentList.add(TeamListFragment.newInstance(type));
        return fragmentList;
    }

    @Override
    public void onTabSelected(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }

    public void showConfirmDialog(String uid, String avatar, String nick) {
        String tip = "";
        // Each gift tip puts the nick right after a five-character prefix, and the span code below
        // depends on that offset.
        if (type == 2 && carInfo != null) {
            tip = "您将赠送给" + nick + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
        } else if (type == 1 && headWearInfo != null) {
            tip = "您将赠送给" + nick + "“" + headWearInfo.getName() + "”\n有效期" + headWearInfo.getDays() + "天";
        } else if (type == 3 && bgInfo != null) {
            tip = "您将赠送给" + nick + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
        } else if (type == 4) {
            String slogon = "";
            if (101 == secondOperator) {
                slogon = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (104 == secondOperator) {
                slogon = "是否分享该作品？";
            } else if (105 == secondOperator) {
                slogon = "";
            }

            // Mode 103 shares the H5 content. On confirm it sends a custom message carrying h5Info
            // to the user, then sends any left message as a separate text, shows a toast and
            // finishes without setting a result.
            if (secondOperator == 103) {
                getDialogManager().showShareWithMessageDialog(avatar, nick, h5Info.getTitle(), h5Info.getImgUrl(), h5Info.getDesc(), new DialogManager.OkCallbackAdapter() {
                    @Override
                    public void onOk() {

                    }

                    @Override
                    public void onOkWithLeaveMsg(String msg) {
                        super.onOkWithLeaveMsg(msg);
                        ShareH5InfoAttachment attachment = new ShareH5InfoAttachment();
                        attachment.info = h5Info;
                        IMMessage imMessage = MessageBuilder.createCustomMessage(uid, SessionType.get(1), attachment);
                        // Sending runs on the computation scheduler and is observed on the main
                        // thread; both outcomes are ignored, so the toast and finish below happen
                        // without waiting for delivery.
                        IMNetEaseManager.get().sendMessage(imMessage).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(r -> {
                        }, e -> {
                        });
                        if (!TextUtils.isEmpty(msg)) {
                            IMMessage textMessage = MessageBuilder.createTextMessage(uid, SessionType.get(1), msg);
                            // When the local anti-spam check flags the text, the message actually
                            // sent is built from AntiSpamUtil.getMsg instead of from the original
                            // text message.
                            boolean isLocalAntiSpam = AntiSpamUtil.checkLocalAntiSpam(textMessage);
                            NIMMessage nimMessage = isLocalAntiSpam ? new NIMMessage(AntiSpamUtil.getMsg(textMessage)) : new NIMMessage(textMessage);
                            XIMUtils.sendMessage(nimMessage, false, null);
                        }
                        ToastUtils.show("分享成功");
                        finish();
                    }
                });
            } else if (secondOperator == 100) {
                // Mode 100 shares the current room; with no current room nothing is shown, and the
                // preview uses the room tag or a fixed label when the tag is empty.
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }
                String roomLabel = TextUtils.isEmpty(roomInfo.getRoomTag()) ? "大神带飞" : roomInfo.getRoomTag();
                getDialogManager().showShareWithMessageDialog(avatar, nick, roomLabel, roomInfo.getAvatar(), roomInfo.getTitle(), new DialogManager.OkCallbackAdapter() {
                    @Override
                    public void onOkWithLeaveMsg(String msg) {
                        super.onOkWithLeaveMsg(msg);
                        // This branch sends only the optional text itself; the target uid, the
                        // nick, session type 1 and the mode go back to the caller in the result.
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_TARGET_UID", uid);
                        intent.putExtra("EXTRA_TARGET_NAME", nick);
                        intent.putExtra("EXTRA_SESSION_TYPE", 1);
                        intent.putExtra("type", secondOperator);
                        setResult(Activity.RESULT_OK, intent);
                        if (!TextUtils.isEmpty(msg)) {
                            IMMessage textMessage = MessageBuilder.createTextMessage(uid, SessionType.get(1), msg);
                            XIMUtils.sendMessage(new NIMMessage(textMessage), false, null);
                        }
                        ToastUtils.show("分享成功");
                        finish();
                    }

                    @Override
                    public void onOk() {

                    }
                });
            } else {
                // All other modes, including 101 and 104, show a plain confirm whose slogan
                // depends on the mode, and return the target through finishWithResult.
                getDialogManager().showShareConfirmDialog(avatar, nick, slogon, () -> finishWithResult(uid, nick));
            }
            return;
        } else {
            return;
        }
        // Worked example: the nick "Amy" gives a span from index 5 to 8, which covers exactly the
        // nick and makes it 1.2 times larger and coloured; flag 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        final SpannableString text = new SpannableString(tip);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        text.setSpan(relativeSizeSpan, 5, 5 + nick.length(), 17);
        text.setSpan(colorSpan, 5, 5 + nick.length(), 17);
        getDialogManager().showTitledDialog("购买提示", text, "确定", "取消", new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                sendGift(uid);
            }

            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }
        });
    }

    /**
     * The result carries session type 1 and the mode, so the caller can tell which share flow
     * picked the user.
     */
    private void finishWithResult(String uid, String nick) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_TARGET_UID", uid);
        intent.putExtra("EXTRA_TARGET_NAME", nick);
        intent.putExtra("EXTRA_SESSION_TYPE", 1);
        intent.putExtra("type", secondOperator);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Handles the share search started with request code 105. The uid picked there is packed with
     * session type 1 and mode 105 and returned to this activity's caller, so a search pick reaches
     * the caller in the same form as a list pick. A cancelled search leaves this activity open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                String uid = data.getStringExtra("EXTRA_TARGET_UID");
                Intent intent = new Intent();
                intent.putExtra("EXTRA_TARGET_UID", uid);
                setResult(Activity.RESULT_OK, intent);
                intent.putExtra("EXTRA_SESSION_TYPE", 1);
                intent.putExtra("type", 105);
                finish();
            }
        }
    }

    /**
     * Invite variant for share flows: it returns the picked target with session type 2 and no mode
     * extra, and it does nothing when type is not 4. Cancelling leaves the activity open.
     */
    public void showInviteDialog(String uid, String avatar, String nick) {
        if (type == 4) {
            String slogon = "";
            if (101 == secondOperator) {
                slogon = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (104 == secondOperator) {
                slogon = "是否分享该作品？";
            }

            getDialogManager().showShareConfirmDialog(avatar, nick, slogon, new DialogManager.DialogCallback() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TARGET_UID", uid);
                    intent.putExtra("EXTRA_TARGET_NAME", nick);
                    intent.putExtra("EXTRA_SESSION_TYPE", 2);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Passes all three info objects together with type to the shared DecorationSendViewModel; on
     * success a confirmation dialog shows, and the empty consumer drops any error.
     */
    private void sendGift(String uid) {
        DecorationSendViewModel.getInstance().sendGift(type, headWearInfo, carInfo, bgInfo, uid).compose(bindToLifecycle()).doOnSuccess(s -> {
            onGiftSent(s);
        }).subscribe(s -> {
        }, e -> {
        });
    }

    private void onGiftSent(String s) throws Exception {
        getDialogManager().showBuyDecorationDialog("赠送成功");
    }
}
