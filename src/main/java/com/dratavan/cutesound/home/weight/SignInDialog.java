/*
 * Shows the daily sign-in dialog from a SignInGetBean supplied by the caller. onCreate turns its
 * check-in configs into a three-column grid of reward items and wires the confirm button. Pressing
 * the button claims a day through SignInViewModel.receiveAward. On success it toasts the reward
 * and greys out the button; on failure it toasts the error message. Each onCreate also logs a
 * statistics event for the dialog page.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.adapter.SignInAdapter;
import com.dratavan.cutesound.home.model.SignInViewModel;
import com.dratavan.cutesound.ui.widget.dialog.BaseDialog;
import com.dratavan.xchat_android_core.home.bean.SignInGetBean;
import com.dratavan.xchat_android_core.home.bean.SignInListBean;
import com.dratavan.xchat_android_core.home.bean.SignInSetBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends BaseDialog {

    private Context context;
    /**
     * This must be non-null before onCreate, which reads it without a check.
     */
    private SignInGetBean signInInfo;
    /**
     * Receives every config from signInInfo in the bean's order and is handed to SignInAdapter as
     * its data.
     */
    private List<SignInListBean> signInItems = new ArrayList<>();


    private int receivedDay; //已领取多少天 --》下一天要领取

    public SignInDialog(Context context, SignInGetBean signInGetBean) {
        super(context);
        this.context = context;
        this.signInInfo = signInGetBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in);
        // A fully transparent window background leaves only the layout's own shapes visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));



        //设置签到列表
        RelativeLayout relEndDay = findViewById(R.id.rl_end_day);
        if(signInInfo.getCheckInConfigs() != null){
            for (SignInListBean signInListBean : signInInfo.getCheckInConfigs()){
                // Days below 7 get item type 1 and day 7 or later get type 2, so a config with
                // heavenNum 7 is marked type 2.
                if(signInListBean.getHeavenNum() < 7){
                    signInListBean.setItemType(1);
                }else {
                    signInListBean.setItemType(2);
                }
                signInItems.add(signInListBean);
            }
            // INVISIBLE rather than GONE keeps the end-day block's space, so the surrounding
            // layout does not shift.
            if(signInInfo.getCheckInConfigs().size() < 7){
                //非完整一周
                relEndDay.setVisibility(View.INVISIBLE);
            }
        }

        receivedDay = signInInfo.getReceivedDay();

        LinearLayout llContainer = this.findViewById(R.id.ll_sign_list);

        ImageView ivClose = this.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        RecyclerView rvRecyclerView = findViewById(R.id.rv_sign_list);
        // With three columns, a seven-day list takes two full rows plus one item.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        rvRecyclerView.setLayoutManager(layoutManager);
        SignInAdapter signInAdapter = new SignInAdapter(signInItems);
        signInAdapter.setCurrentDay(receivedDay);
        rvRecyclerView.setAdapter(signInAdapter);


        TextView tvSure = this.findViewById(R.id.tv_sure);
        // The button is passed along so the success path can restyle it.
        tvSure.setOnClickListener(v -> requestSignIn(tvSure,v));


        StatisticManager.Instance().onEvent("Page_Home_Person_Sign",
                "首页-个人-签到弹窗");

    }

    /**
     * 领取签到
     */
    private void requestSignIn(TextView textView,View view) {
        int signInDay;
        // If today is already checked in, the claim targets the last received day; otherwise it
        // targets the next day. For example, receivedDay 3 gives day 3 or day 4.
        if (signInInfo.isCheckIn()){
            signInDay = receivedDay;
        }else {
            signInDay = receivedDay + 1;
        }

        /**
         * signInDay 领奖天数
         */
        new SignInViewModel().receiveAward(signInDay)
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object signInSetBean) {
                        showSignInReward((SignInSetBean) signInSetBean, textView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void showSignInReward(SignInSetBean signInSetBean, TextView textView) {
        //展示奖励
        if( null != signInSetBean ){
            StatisticManager.Instance().onEvent("Btn_Home_Person_SignReward",
                    "首页-个人-签到弹窗-领取奖励");
            SignInListBean signInListBean = signInSetBean.getCheckInConfig();
            signInSetBean.getLoginDay();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append("获得");

            //获取元宝
            double redDiamond = signInListBean.getRedDiamond();
            // A reward of zero leaves only the prefix. A redDiamond of 5 makes the toast read
            // "获得元宝+5.0", since a double prints with its decimal part.
            if(redDiamond > 0){
                spanBuilder.append("元宝+"+redDiamond);
            }

            Toast.makeText(context,spanBuilder.toString(),Toast.LENGTH_LONG).show();

            // The button is relabelled and restyled, but its click listener stays set.
            textView.setText("已签到");
            textView.setTextColor(context.getResources().getColor(R.color.white_alpha_30));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_sign_disable_bg));
        }
    }


}
