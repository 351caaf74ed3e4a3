package com.dratavan.xchat_android_core.family.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.event.FamilyMineEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The logged-in user's family, kept at hand: loaded on login and whenever a system message says
 * the user's family changed, dropped on logout. getMyFamily() is null while the user has none.
 */
public class FamilyModel {
    private static FamilyModel instance;

    private final Api api = ApiServiceFactory.create(Api.class);
    private FamilyInfo myFamily;

    private FamilyModel() {
        EventBus.getDefault().register(this);
        // IMNetEaseManager posts FamilyMineEvent on the RxBus, not on EventBus
        RxBus.get().toObservable(FamilyMineEvent.class).subscribe(event -> loadMyFamily());
        loadMyFamily();
    }

    public static synchronized FamilyModel Instance() {
        if (instance == null) {
            instance = new FamilyModel();
        }
        return instance;
    }

    public FamilyInfo getMyFamily() {
        return myFamily;
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        loadMyFamily();
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        myFamily = null;
    }

    private void loadMyFamily() {
        if (AuthModel.get().getCurrentUid() <= 0) {
            return;
        }
        api.getMyFamily(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> myFamily = result.isSuccess() ? result.getData() : null, e -> {
                    // keeps the family known before
                });
    }

    interface Api {
        @GET("family/my")
        Single<ServiceResult<FamilyInfo>> getMyFamily(@Query("ticket") String ticket, @Query("uid") long uid);
    }
}
