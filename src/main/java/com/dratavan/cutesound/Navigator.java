/*
 * Static entry points that build the intent for a screen, put in the user id or title it needs,
 * and start it from the given context. Several methods defer to a start method of the target
 * screen instead. Only the home page adds FLAG_ACTIVITY_NEW_TASK for a context that is not an
 * activity. The web pages are addresses built from the backend base that UriProvider returns at
 * call time.
 */
package com.dratavan.cutesound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.ui.login.ForgetPassWordActivity;
import com.dratavan.cutesound.ui.login.ModifyInfoActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.user.ExDreamTicketRecordActivity;
import com.dratavan.cutesound.ui.user.ExchangeGiftsRecordActivity;
import com.dratavan.cutesound.ui.user.ExchangeGiftsRoomRecordActivity;
import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.cutesound.ui.user.UserModifyPhotosActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.PersonalHomepageActivity;
import com.dratavan.xchat_android_core.UriProvider;

/**
 * Opens the app's screens from anywhere.
 */
public class Navigator {

    /** a user's home page (own or another's) */
    public static void openPersonalHome(Context context, long userId) {
        Intent intent = new Intent(context, PersonalHomepageActivity.class);
        intent.putExtra("userId", userId);
        // Starting an activity from a context outside an activity, such as the application, needs
        // a new task, so the home page can also be opened from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** editing of a user's profile */
    public static void openUserInfoModify(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoModifyActivity.class);
        // The user screens here all pass the id under the same key, "userId".
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /** a user's photo album */
    public static void openModifyPhotos(Context context, long userId) {
        Intent intent = new Intent(context, UserModifyPhotosActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /** edits the nickname or the description; the text comes back to onActivityResult(requestCode) */
    public static void openModifyInfoForResult(Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, ModifyInfoActivity.class);
        intent.putExtra("title", title);
        // The edited text comes back to the calling activity only, so the caller must pick a
        // request code it does not use for another result.
        activity.startActivityForResult(intent, requestCode);
    }

    /** completing the profile after the first login */
    public static void openCompleteInfo(Context context) {
        context.startActivity(new Intent(context, AddUserInfoActivity.class));
    }

    public static void openForgetPassword(Context context) {
        context.startActivity(new Intent(context, ForgetPassWordActivity.class));
    }

    public static void openWallet(Context context) {
        // The wallet screen's own start method builds the intent itself.
        MyWalletActivity.start(context);
    }

    public static void openRecharge(Context context) {
        ChargeActivity.start(context);
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void openRoom(Context context, long roomUid) {
        // roomUid goes unchanged to the room screen's start method.
        AVRoomActivity.start(context, roomUid);
    }

    public static void openDreamTicketRecord(Context context) {
        ExDreamTicketRecordActivity.start(context);
    }

    public static void openExchangeRecord(Context context) {
        ExchangeGiftsRecordActivity.start(context);
    }

    public static void openRoomRecord(Context context) {
        ExchangeGiftsRoomRecordActivity.start(context);
    }

    /** help centre web page */
    public static void openHelp(Context context) {
        // The backend base address is followed by a fixed path, so the help page moves with
        // whatever base UriProvider returns when called.
        CommonWebViewActivity.start(context, UriProvider.getBaseUrl() + "/wanpi/static/help/");
    }

    /** contact-us web page */
    public static void openContactUs(Context context) {
        // Built the same way as the help page: the backend base plus the fixed contact-us path.
        CommonWebViewActivity.start(context, UriProvider.getBaseUrl() + "/wanpi/static/contact-us/");
    }
}
