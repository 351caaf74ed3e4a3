/*
 * Turns a numeric routing key and a string value into one in-app action: opening a screen,
 * finishing the current page, or posting an EventBus event. handle covers the general keys.
 * Depending on the key, it reads the value as JSON, a URL, a uid or a flag, and some keys check
 * phone-binding state before choosing a screen. bannerSkip handles the smaller set of banner link
 * types. Both methods are static and keep no state. Keys with no case do nothing in handle, while
 * unknown banner types show an upgrade toast.
 */
package com.dratavan.cutesound.ui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivity;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxHelper;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.decoration.view.EditPlateActivity;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.recommend.MyRecommendActivity;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.ui.find.InviteAwardActivity;
import com.dratavan.cutesound.ui.im.bean.RouterValueBean;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.setting.VerifyPhoneActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.BinderAlipayActivity;
import com.dratavan.cutesound.utils.VersionChecker;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.event.WebTabSwitchEvent;
import com.dratavan.xchat_android_core.im.event.WebUserCommitEvent;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class RouterHandler {
    /**
     * Runs only the branch matching key. The value is ignored by keys that need no argument, and
     * key values with no case fall through to default.
     */
    public static void handle(Context context, int key, String value) {
        switch (key) {
            case 1://进入房间
                // The value must be JSON for RouterValueBean. roomUid is read as a string and
                // converted with Long.parseLong, so a non-numeric uid throws NumberFormatException
                // here instead of being converted leniently by NumberUtils as in other cases.
                RouterValueBean bean = new Gson().fromJson(value, RouterValueBean.class);
                // The flag only picks the AVRoomActivity.start overload; passing true asks the
                // room to open with its gift panel showing.
                if(bean.isShowGiftModal()){
                    //进入房间并显示礼物面板
                    AVRoomActivity.start(context, Long.parseLong(bean.getRoomUid()),true);
                }else{
                    //进入房间
                    AVRoomActivity.start(context, Long.parseLong(bean.getRoomUid()));
                }
                break;
            case 2://打开网页（值为 type 的 value）
                CommonWebViewActivity.start(context, value);
                break;
            case 3://钱包页面
                // Keys 3 and 4 have identical behaviour and both open the wallet.
                Navigator.openWallet(context);
                break;
            case 4://钱包页面
                Navigator.openWallet(context);
                break;
            case 5://充值页面
                ChargeActivity.start(context);
                break;
            case 6://用户详情页面（值为 type 的 uid）
                Navigator.openPersonalHome(context, NumberUtils.toLong(value));
                break;
            case 7:  //值为 0 进装扮商城，否则进我的装扮
                // Keys 7, 8 and 12 share this rule and differ only in the extra int they pass. The
                // store gets nothing, 1 or 2, and my decorations gets 0, 1 or 2. For example, key
                // 8 with value "0" opens the store with 1, and key 8 with "5" opens my decorations
                // with 1.
                if (NumberUtils.toInteger(value) == 0) {
                    DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid());
                } else {
                    MyDecorationActivity.start(context, 0);
                }
                break;
            case 8: //值为 0 进装扮商城，否则进我的装扮
                if (NumberUtils.toInteger(value) == 0) {
                    DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), 1);
                } else {
                    MyDecorationActivity.start(context, 1);
                }
                break;
            case 11://群聊页面（值为 type 的 im_id ）
                NimTeamMessageActivity.start(context, value);
                break;
            case 12: //值为 0 进装扮商城，否则进我的装扮
                if (NumberUtils.toInteger(value) == 0) {
                    DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), 2);
                } else {
                    MyDecorationActivity.start(context, 2);
                }
                break;
            case 15: //公聊大厅
                PublicChatHallHomeActivity.start(context);
                break;
            case 16://提现
                // The withdraw info is fetched asynchronously, so the branch below runs after
                // handle has returned. A null result stops the flow. Otherwise the cached login
                // user's bound-phone flag picks either the Alipay binding screen, which receives
                // the info as a Serializable extra under "withdrawInfo", or the phone binding
                // screen.
                WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(withdrawInfo -> {
                            if (null == withdrawInfo) {
                                return;
                            }
                            //已绑定手机则进入绑定支付宝界面
                            if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                                Intent intent = new Intent(context, BinderAlipayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("withdrawInfo", withdrawInfo);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                context.startActivity(new Intent(context, BinderPhoneActivity.class));
                            }
                        });
                break;
            case 17://修改手机号页面
                // The bound state is read from how the Single ends rather than from its value.
                // onSuccess opens phone verification whatever string arrives, and any error, of
                // whatever cause, is treated as "not bound" and opens phone binding.
                AuthModel.get().isBindPhone()
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            //绑定过手机
                            @Override
                            public void onSuccess(String hasBind) {
                                context.startActivity(new Intent(context, VerifyPhoneActivity.class));
                            }

                            @Override
                            public void onError(Throwable e) {
                                //没有绑定过手机
                                context.startActivity(new Intent(context, BinderPhoneActivity.class));
                            }
                        });
                break;
            case 18://修改登录密码页面
                // Unlike key 17, this case decides synchronously from the cached login user info,
                // with no request.
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(context, 2);
                } else {
                    //没有绑定过手机
                    context.startActivity(new Intent(context, BinderPhoneActivity.class));
                }
                break;
            case 20://我的推荐页面（值为 type）
                MyRecommendActivity.start(context, NumberUtils.toInteger(value));
                break;
            case 21://宝箱
                // The gold box is shown by calling show() on a new instance built from the
                // context, not through startActivity.
                GoldBoxActivity GoldBoxActivity = new GoldBoxActivity(context, true);
                GoldBoxActivity.show();
                break;
            case 23: //关闭当前页面
            case 24: //关闭当前页面
                // The page is finished only when context is an Activity; any other Context leaves
                // this case with no effect.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case 25: //编辑铭牌页面
                EditPlateActivity.start(context);
                break;
            case 26: //我的装扮页面
                MyDecorationActivity.start(context, 2);
                break;
            case 31: //个人信息编辑页面
                Navigator.openUserInfoModify(context, AuthModel.get().getCurrentUid());
                break;
            // Keys 32 to 34 hard-cast context, so they require a CommonWebViewActivity. Each one
            // finishes it, starts MainActivity, then posts a WebTabSwitchEvent carrying 0, 1 or 2.
            // The post is not sticky, so only subscribers registered at the moment of posting
            // receive it.
            case 32: //跳转到首页并切换标签
                ((CommonWebViewActivity)context).finish();
                MainActivity.start(context);
                WebTabSwitchEvent webTabSwitchEvent = new WebTabSwitchEvent(0);
                EventBus.getDefault().post(webTabSwitchEvent);
                break;
            case 33: //跳转到首页并切换标签
                ((CommonWebViewActivity)context).finish();
                MainActivity.start(context);
                WebTabSwitchEvent webTabSwitchEvent1 = new WebTabSwitchEvent(1);
                EventBus.getDefault().post(webTabSwitchEvent1);
                break;
            case 34: //跳转到首页并切换标签
                // The event object is built before finishing here, but it is still posted after
                // MainActivity.start, the same order as keys 32 and 33.
                WebTabSwitchEvent webTabSwitchEvent2 = new WebTabSwitchEvent(2);
                ((CommonWebViewActivity)context).finish();
                MainActivity.start(context);
                EventBus.getDefault().post(webTabSwitchEvent2);
                break;
            case 35: //元宝页面
                IngotOpenActivity.start(context);
                break;
            // Unlike keys 23 and 24, this case casts without an instanceof check, so context must
            // be an Activity.
            case 36: //关闭webview
                ((Activity)context).finish();
                break;
            case 37: //检测安装新版本
                // This case requires a CommonWebViewActivity. Its bindToLifecycle transformer ties
                // the version check's stream to that activity's lifecycle.
                CommonWebViewActivity activity = (CommonWebViewActivity)context;
                VersionChecker.checkVersion(activity, true, activity.bindToLifecycle());
                break;
            case 38: //打开外部浏览器
                // A null or empty value is skipped. Otherwise the value is parsed as a Uri and
                // sent as an ACTION_VIEW intent, so the system chooses the app that opens it.
                if (!TextUtils.isEmpty(value)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri contentUrl = Uri.parse(value);
                    intent.setData(contentUrl);
                    context.startActivity(intent);
                }
                break;
            case 39://发送用户提交事件
                // Keys 39 and 40 post the same event type, carrying true for key 39 and false for
                // key 40; what the flag means is left to the subscribers.
                WebUserCommitEvent webViewCloseStatementRefreshWebEvent = new WebUserCommitEvent(true);
                EventBus.getDefault().post(webViewCloseStatementRefreshWebEvent);
                break;
            case 40://发送用户提交事件
                WebUserCommitEvent webViewRefreshWebEvent = new WebUserCommitEvent(false);
                EventBus.getDefault().post(webViewRefreshWebEvent);
                break;
            default:
                break;
        }
    }

    /**
     * type selects the banner category, and linkValue is read differently for each one. Unlike
     * handle, this method shows a toast for unknown types.
     */
    public static void bannerSkip(Context context, int type, String linkValue) {
        switch (type) {
            case 1: //App 功能页面
                // Only the exact strings "1" (gold box) and "2" (invite award) act; any other
                // linkValue for type 1 does nothing.
                if ("1".equals(linkValue)) {
                    // The gold box opens only when GoldBoxHelper reports it available; otherwise a
                    // "level too low" toast is shown.
                    if (!GoldBoxHelper.isBoxUnavailable()) {
                        GoldBoxActivity s = new GoldBoxActivity(context, true);
                        s.show();
                    } else {
                        ToastUtils.showToast("等级不足,暂时无法使用此功能哦~~");
                    }
                } else if ("2".equals(linkValue)) {
                    InviteAwardActivity.start(context);
                }
                break;

            case 2: //AVRoom 语音房
                // The room uid is converted with NumberUtils.toLong rather than Long.parseLong.
                AVRoomActivity.start(context, NumberUtils.toLong(linkValue));
                break;
            case 3: //内部网页
                CommonWebViewActivity.start(context, linkValue);
                break;
            // Type 4 is accepted and ignored on purpose, so it avoids the upgrade toast shown by
            // default.
            case 4:
                break;
            default:
                ToastUtils.showToast("不支持跳转类型，请升级app");
                break;
        }
    }
}
