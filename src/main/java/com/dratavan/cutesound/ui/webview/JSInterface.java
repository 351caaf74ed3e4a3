/*
 * Exposes app actions and session data to page scripts running in a WebView. Methods marked
 * @JavascriptInterface are called from JavaScript and either return values straight back (ticket,
 * uid, device, version, room and channel data) or hand off to activities, dialogs, the clipboard,
 * an audio recorder or event buses. Calls go the other way through callJsInterface, which builds a
 * javascript: call string and runs it on the WebView's own thread. Recording is started by
 * startRecode and ended by stopRecode, which share the recorder and output-file fields, so
 * stopRecode only does work after a startRecode. The host sets mPosition through setPosition, and
 * the page reads it back through getPosition.
 */
package com.dratavan.cutesound.ui.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.certification.event.CertificationResultEvent;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.record.AudioRecordConfig;
import com.dratavan.xchat_android_library.record.ExtAudioRecorder;
import com.dratavan.xchat_android_library.utils.VersionUtil;
import com.dratavan.xchat_android_library.utils.ChannelUtils;
import com.dratavan.xchat_android_library.utils.DeviceIdUtils;
import com.dratavan.xchat_android_library.utils.NetUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.VersionUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class JSInterface {

    private static final String TAG = "JSInterface";
    private Context context;
    private WebView webView;
    /**
     * Bound to the main looper so work posted from bridge calls, which Android runs on a non-UI
     * thread, reaches the UI thread; showToast relies on this.
     */
    protected Handler handler;
    /**
     * Opaque value stored by setPosition and returned as a string by getPosition; it stays 0 until
     * set.
     */
    private int mPosition;
    /**
     * Holds a recorder only between startRecode and stopRecode; stopRecode sets it back to null.
     */
    private ExtAudioRecorder extAudioRecorder;

    public JSInterface(@NonNull Context context, @NonNull WebView webView) {
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.webView = webView;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Builds "javascript:apiName(a,b,...)" by appending each argument's toString with commas
     * between, so a string argument must already carry its own quotes; for example
     * callJsInterface("onPay", 1, "'ok'") runs javascript:onPay(1,'ok'), and with no arguments it
     * runs apiName().
     */
    public void callJsInterface(final String apiName, final Object... objects) {
        // Posted to the WebView so evaluateJavascript runs on the view's thread whatever thread
        // the caller is on.
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder("javascript:");
                builder.append(apiName).append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        builder.append(objects[i]);
                        if (i != objects.length - 1) {
                            builder.append(",");
                        }
                    }

                }
                builder.append(")");
                // The result callback is null, so any value the script returns is dropped.
                webView.evaluateJavascript(builder.toString(), null);
            }
        });
    }

    /**
     * Parses the uid as a long and opens that user's home page; empty input is ignored and a
     * non-numeric uid only prints a stack trace, so the page gets no error back.
     */
    @JavascriptInterface
    public void openPersonPage(String uid) {
        LogUtil.i(TAG, "openPersonPage：" + uid);
        if (!TextUtils.isEmpty(uid)) {
            try {
                long longUid = Long.parseLong(uid);
                Navigator.openPersonalHome(context, longUid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openChargePage() {
        if (context != null) {
            ChargeActivity.start(context);
        }
    }

    /**
     * Takes a 1-based position from the page and passes it 0-based to the store, so position 1
     * opens index 0; zero or negative values do nothing.
     */
    @JavascriptInterface
    public void openDecorateMallPage(int position) {
        if (position <= 0) {
            return;
        }
        DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), position - 1);
    }

    @JavascriptInterface
    public void openFamilyPage(String data) {
    }

    /**
     * The dialog's item clicks go to the context, so the context must implement
     * ShareDialog.OnShareDialogItemClick or the cast throws ClassCastException.
     */
    @JavascriptInterface
    public void openSharePage() {
        Log.e(TAG, "openSharePage: ");
        if (context != null) {
            ShareDialog shareDialog = new ShareDialog(context);
            shareDialog.setType(4);
            shareDialog.setOnShareDialogItemClick((ShareDialog.OnShareDialogItemClick) context);
            shareDialog.show();
        }
    }

    @JavascriptInterface
    public void openPurse() {
        LogUtil.i(TAG, "openPurse：");
    }

    /**
     * Same parsing rule as openPersonPage: the room uid string must be a decimal long, otherwise
     * no room opens.
     */
    @JavascriptInterface
    public void openRoom(String roomUid) {
        LogUtil.i(TAG, "openRoom：" + roomUid);
        if (!TextUtils.isEmpty(roomUid)) {
            try {
                long longRoomUid = Long.parseLong(roomUid);
                AVRoomActivity.start(context, longRoomUid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public String getTicket() {
        return AuthModel.get().getTicket();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceIdUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }

    /**
     * Returned as a decimal string rather than a number, which keeps every digit of the long for
     * JavaScript, whose numbers are exact only up to 2^53.
     */
    @JavascriptInterface
    public String getUid() {
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(mPosition);
    }

    /**
     * Parses the page's JSON into WebJsBeanInfo and posts it on RxBus wrapped in a ShareH5Event;
     * the page gets nothing back, subscribers receive the data.
     */
    @JavascriptInterface
    public void initNav(String info) {
        WebJsBeanInfo nav = JSON.parseObject(info, WebJsBeanInfo.class);
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(nav));
    }

    /**
     * Copies the text as a plain-text clip labelled "text"; with a null context no clipboard is
     * obtained, so nothing is copied and no toast shows.
     */
    @JavascriptInterface
    public void clipboardToPhone(String info) {
        ClipboardManager clipboard = null;
        if (context != null) {
            clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData myClip = ClipData.newPlainText("text", info);
        if (clipboard != null) {
            clipboard.setPrimaryClip(myClip);
            ToastUtils.show("复制成功!");
        }
    }

    /**
     * Hands the raw string to NimP2PMessageActivity.start without parsing or checking it.
     */
    @JavascriptInterface
    public void contactSomeOne(String info) {
        NimP2PMessageActivity.start(context, info);
    }

    /**
     * Starts a fresh uncompressed recording; a recorder left from an earlier call is stopped and
     * released first, so only one is open at a time. The file goes in a wewawa folder under the
     * app's external music directory, named wewawa-<current millis>.wav. The return value is fixed
     * at true.
     */
    @JavascriptInterface
    public boolean startRecode() {
        AudioRecordConfig myRecAudioConfig = new AudioRecordConfig.Builder()
                .setUncompressed(true)
                .build();

        if (extAudioRecorder != null) {
            extAudioRecorder.stop();
            extAudioRecorder.release();
        }
        extAudioRecorder = new ExtAudioRecorder(myRecAudioConfig);
        File dir = new File(context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + "wewawa");
        if (!dir.exists()) {
            // mkdir creates only the last folder level; its parent comes from getExternalFilesDir,
            // and the result is just logged.
            boolean mkdirResult = dir.mkdir();
            Log.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }

        myRecAudioFile = new File(dir.getAbsolutePath(), "wewawa-" + System.currentTimeMillis() + ".wav");
        Log.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());

        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        return true;
    }

    /**
     * File of the recording in progress; set by startRecode, taken and cleared by stopRecode.
     */
    private File myRecAudioFile;

    /**
     * Returns null when no recording was started. Otherwise it stops and releases the recorder,
     * clears both fields so a second call returns null, uploads the file, blocks the bridge thread
     * with blockingGet until the URL arrives and returns it; the finally block deletes the local
     * file whether the upload succeeds or throws.
     */
    @JavascriptInterface
    public String stopRecode() {
        if (extAudioRecorder == null || myRecAudioFile == null)
            return null;
        extAudioRecorder.stop();
        extAudioRecorder.release();
        extAudioRecorder = null;
        File recordFile = myRecAudioFile;
        myRecAudioFile = null;

        try {
            String url = FileModel.get().uploadFile(recordFile.getAbsolutePath()).blockingGet();

            Log.i(TAG, "stopRecord: url: " + url);
            return url;
        } finally {
            recordFile.delete();
        }
    }

    /**
     * Returns null both when no room is stored and when its uid is 0, so the page never receives
     * "0".
     */
    @JavascriptInterface
    public String getRoomUid() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || roomInfo.getUid() == 0) {
            return null;
        }
        return String.valueOf(roomInfo.getUid());
    }

    @JavascriptInterface
    public String getAppVersion() {
        return VersionUtil.getVersionName(context.getApplicationContext());
    }

    @JavascriptInterface
    public String getChannel() {
        return ChannelUtils.getChannel();
    }

    /**
     * Maps BasicConfig's check flag to 1 when set and 0 otherwise.
     */
    @JavascriptInterface
    public int loadingStatus() {
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    /**
     * Parses the JSON into a DataBean and lets RouterHandler choose the destination from its
     * routerType and routerVal.
     */
    @JavascriptInterface
    public void  jumpAppointPage(String data){
        com.orhanobut.logger.Logger.d("jumpAppointPage: " + data);
        WebJsBeanInfo.DataBean bean = JSON.parseObject(data, WebJsBeanInfo.DataBean.class);
       RouterHandler.handle(context, bean.getRouterType(), bean.getRouterVal());

    }

    //返回设备及应用信息
    @JavascriptInterface
    public String getDeviceInfo(){
        // Every value is stored as a string, the numeric isp type, network type and version code
        // included, and the whole object is returned as one JSON string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("os", "android");
        jsonObject.put("osVersion", Build.VERSION.RELEASE);
        jsonObject.put("app", "tutu");
        jsonObject.put("ispType", String.valueOf(NetUtils.getIspType(context.getApplicationContext())));
        jsonObject.put("netType", String.valueOf(NetUtils.getNetworkType(context.getApplicationContext())));
        jsonObject.put("model", NetUtils.getPhoneModel());
        jsonObject.put("appVersion", VersionUtil.getVersionName(context.getApplicationContext()));
        jsonObject.put("appVersionCode", String.valueOf(VersionUtil.getVersionCode(context.getApplicationContext())));
        jsonObject.put("deviceId", DeviceIdUtils.getDeviceId(context.getApplicationContext()));
        jsonObject.put("channel", ChannelUtils.getChannel());
        return jsonObject.toJSONString();
    }

    /**
     * Starts the RPSDK flow with the page's token; the callback maps the outcome to a status (2
     * pass, 1 fail, -1 not done, -3 anything else) and posts it on EventBus as a
     * CertificationResultEvent. On pass the cached login user is also marked certified and saved
     * back to the cache.
     */
    @JavascriptInterface
    public void openFaceLiveness(String verifyToken){
        Log.d(TAG, "openFaceLiveness() called with: verifyToken = [" + verifyToken + "]");
       RPSDK.start(verifyToken, context, (audit, s) -> {
            int status;
            if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                status = 2;
                UserInfo info = UserModel.get().getCacheLoginUserInfo();
                if (info != null) {
                    info.setCertified(true);
                    UserModel.get().saveCacheLoginUserInfo(info);
                }
            } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                status = 1;
            } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                status = -1;
            } else {
                status = -3;
            }
            EventBus.getDefault().post(new CertificationResultEvent().setStatus(status));
        });
    }


    @JavascriptInterface
    public String getRoomId() {
        return AvRoomDataManager.get().mEnterChatRoomResultData.getRoomId();
    }

    /**
     * Bridge calls arrive off the UI thread, so the toast is posted through the main-looper
     * handler.
     */
    @JavascriptInterface
    public void showToast(final String message) {
        handler.post(() -> ToastUtils.showToast(JSInterface.this.context, message));
    }

    /**
     * Finishes the host only when the context is an Activity; otherwise the call does nothing.
     */
    @JavascriptInterface
    public void closeWebview() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Returns an empty string, not null, when there is no current account.
     */
    @JavascriptInterface
    public String getNeteaseToken() {
        if (AuthModel.get().getCurrentAccountInfo() != null) {
            return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
        }
        return "";
    }
}
