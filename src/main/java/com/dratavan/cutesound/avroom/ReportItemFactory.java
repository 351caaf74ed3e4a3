/*
 * Makes an action-sheet entry whose tap posts a report of targetUid to user/report, with the
 * current user's uid and ticket. The call runs on the schedulers from RxHelper. A toast then shows
 * the outcome: a fixed success text, the server's message, or the error's message.
 */
package com.dratavan.cutesound.avroom;

import android.content.Context;

import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Builds the "report" entry of an action sheet: a tap sends the report of the user (type 1 a
 * user, 2 a room) and tells the outcome.
 */
public class ReportItemFactory {

    public static ButtonItem create(Context context, String text, long targetUid, int type) {
        // The request is built and sent anew on each tap, and the subscription is not kept, so it
        // runs until the response or the error arrives.
        return new ButtonItem(text, () -> ApiServiceFactory.create(ReportApi.class)
                .report(AuthModel.get().getCurrentUid(), targetUid, type, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> ToastUtils.show(result.isSuccess() ? "举报成功" : result.getMessage()),
                        e -> ToastUtils.show(e.getMessage())));
    }

    /**
     * Retrofit interface for the single form-encoded report call that ApiServiceFactory turns into
     * a request.
     */
    interface ReportApi {
        @FormUrlEncoded
        @POST("user/report")
        Single<ServiceResult<String>> report(@Field("uid") long uid, @Field("reportUid") long reportUid,
                                             @Field("type") int type, @Field("ticket") String ticket);
    }
}
