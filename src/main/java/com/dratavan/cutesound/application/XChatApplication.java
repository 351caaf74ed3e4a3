package com.dratavan.cutesound.application;

import android.app.Application;
import android.util.Log;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.manager.IMMessageManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.xim.XIMOptions;
import com.dratavan.xchat_android_core.xim.XIMUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.vallatec.live.svga.SvgaPlayer;

import io.realm.Realm;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app's Application: keeps the instance that the screens use as a Context and does the
 * start-up work that nothing else calls.
 */
public class XChatApplication extends Application {

    private static XChatApplication instance;
    private static boolean imObserversRegistered;

    public static XChatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BasicConfig.INSTANCE.setAppContext(this);
        Realm.init(this);
        SharedPreferenceUtils.init(this);
        XIMOptions options = new XIMOptions();
        options.pushChannel = options.new PushChannel();
        options.notificationEntrance = MainActivity.class;
        XIMUtils.init(this, options);
        // the observers of incoming IM messages (red packets, lottery, level-up, notices) that the screens
        // listen to; IMMessageManager adds a set on each call, so once per process
        if (!imObserversRegistered) {
            imObserversRegistered = true;
            IMMessageManager.get().init();
        }
        // UserModel follows LoginEvent from its constructor: it must exist before the first log-in
        UserModel.get();
        // PayModel's constructor observes the order pushes (custom messages 60/601) the order screens show
        PayModel.get();
        // GiftModel asks the gift list from its constructor (its lookups and the gift messages it parses need it)
        GiftModel.get();
        // FamilyModel loads the user's family on each LoginEvent from its constructor (the lucky money's coin name)
        FamilyModel.Instance();
        SvgaPlayer.getInstance().init(); // "init must run before any play method"
        // The screens end many Rx chains with doOnError(..).subscribe(onSuccess), without an error
        // consumer: an error they have already shown must not take the app down.
        RxJavaPlugins.setErrorHandler(e -> Log.w("XChatApplication", "Rx error without a handler", e));
    }
}
