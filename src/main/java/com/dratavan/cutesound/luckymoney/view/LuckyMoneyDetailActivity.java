/*
 * Shows who claimed one lucky money, one plain text row per claim. start puts the int id into the
 * intent and onCreate reads it back. onCreate then requests the claims from /luckyMoney/detail
 * with the current user's uid and ticket. showClaims turns each claim into a "nick  amount" row,
 * or shows an empty-state message when there are none.
 */
package com.dratavan.cutesound.luckymoney.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 红包详情 of a group lucky money (opened from LuckyMoneyDialog): who claimed how much of it.
 */
public class LuckyMoneyDetailActivity extends BaseActivity {

    /**
     * Intent extra key that start writes and onCreate reads.
     */
    private static final String KEY_ID = "luckyMoneyId";

    public static void start(Context context, int luckyMoneyId) {
        Intent intent = new Intent(context, LuckyMoneyDetailActivity.class);
        // The id is stored as an int, so it has to be read back with getIntExtra.
        intent.putExtra(KEY_ID, luckyMoneyId);
        context.startActivity(intent);
    }

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_money_claims);
        initTitleBar("红包详情");
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // A missing extra reads as 0 and is sent as "0". singleMainResult turns the ServiceResult
        // into the plain claim list that showClaims takes, and bindToLifecycle ties the request to
        // the activity's lifecycle.
        ApiServiceFactory.create(Api.class)
                .getClaims(String.valueOf(getIntent().getIntExtra(KEY_ID, 0)), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle())
                .subscribe(this::showClaims, e -> toast(e.getMessage()));
    }

    private void showClaims(List<LuckyMoneyInfo> claims) {
        // Old rows are removed first so that a second result does not stack on top of the first.
        adapter.clear();
        if (claims == null || claims.isEmpty()) {
            showNoData("还没有人领取");
            return;
        }
        for (LuckyMoneyInfo claim : claims) {
            // Two spaces separate the nickname from the amount, so an amount of 5 gives "nick  5".
            adapter.add(claim.getReceiveNick() + "  " + claim.getAmount());
        }
    }

    /**
     * Retrofit interface; ApiServiceFactory creates its implementation.
     */
    interface Api {
        @GET("/luckyMoney/detail")
        Single<ServiceResult<List<LuckyMoneyInfo>>> getClaims(@Query("luckyMoneyId") String luckyMoneyId,
                                                            @Query("uid") long uid,
                                                            @Query("ticket") String ticket);
    }
}
