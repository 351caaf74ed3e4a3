/*
 * Loads the topic square ranking and gives the list screen only the topics without a rank. A
 * successful response is rewrapped as a list result, and a failed one becomes an error signal.
 */
package com.mellador.siyu.circle.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public class TopicSquareViewModel extends BaseListViewModel<DynamicTopicSquareBean.NoRankBean> {

    public int tagType;

    private TopicApi api = ApiServiceFactory.create(TopicApi.class);


    @Override
    public Single<ServiceResult<List<DynamicTopicSquareBean.NoRankBean>>> getSingle() {
        // Observed on the main thread before mapping, so mapNoRankList runs there.
        return api.fetchTopicRank()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap((Function<ServiceResult<DynamicTopicSquareBean>, SingleSource<? extends ServiceResult<List<DynamicTopicSquareBean.NoRankBean>>>>)
                        TopicSquareViewModel::mapNoRankList);
    }

    // turns the topic square response into a list result of the topics without rank
    private static SingleSource mapNoRankList(ServiceResult<DynamicTopicSquareBean> topicSquareBean) throws Exception {
        if (topicSquareBean.isSuccess()) {
            ServiceResult svr = new ServiceResult();
            // The code is set to 200 rather than copied; it is reached only after isSuccess
            // passed.
            svr.setCode(200);
            // Only getNoRank() is kept; the other parts of the square bean are dropped.
            svr.setData(topicSquareBean.getData().getNoRank());
            svr.setMessage(topicSquareBean.getMessage());
            svr.setTimestamp(topicSquareBean.getTimestamp());
            return Single.just(svr);

        } else {
            // The failed response becomes an onError for the list load.
            return Single.error(RxHelper.createThrowable(topicSquareBean));
        }
    }


    interface TopicApi {
        @GET("topic/rank")
        Single<ServiceResult<DynamicTopicSquareBean>> fetchTopicRank();
    }

}
