/*
 * Shows a centered dialog for buying super stars in one of three amounts: 1, 10 or 30.
 * onCreateView binds the views, draws the unselected state and fetches the super-star package to
 * fill the gift images and titles, and onResume fills in the gold balance from PayModel and the
 * star-key count from StarKeyCache. Tapping an amount toggles selectedStar, and refreshStars
 * redraws the three icons and enables or disables the buy button. The buy tap sends selectedStar
 * to buySuperStar, and a successful purchase writes the new key count and gold back into
 * StarKeyCache and PayModel, updates the labels and notifies BuySuccessListener.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.widget.DrawableTextView;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.bean.PackageBean;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.SuperStarBean;
import com.vallatec.live.room.turntable.cache.StarKeyCache;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class TtStarDialogFragment extends EmptyStateFragment {
    @BindView(R.id.dtv_star_num)
    DrawableTextView dtvStarNum;
    @BindView(R.id.iv_tt_start_01)
    ImageView ivTtStart01;
    @BindView(R.id.iv_tt_start_02)
    ImageView ivTtStart02;
    @BindView(R.id.iv_tt_start_03)
    ImageView ivTtStart03;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sec_title)
    TextView tvSecTitle;

    @BindView(R.id.tv_tt_buy)
    TextView tvTtBuy;
    @BindView(R.id.tv_tt_monkey)
    TextView tvTtMonkey;

    @BindView(R.id.iv_tt_start_01_gift)
    ImageView ivTtStart01Gift;
    @BindView(R.id.iv_tt_start_02_gift)
    ImageView ivTtStart02Gift;
    @BindView(R.id.iv_tt_start_03_gift)
    ImageView ivTtStart03Gift;
    private Unbinder unbinder;
    /**
     * Tracks the package request so onDestroyView can cancel it.
     */
    private Disposable packageDisposable;
    // -1 when nothing is selected, otherwise the chosen amount (1, 10 or 30)
    private int selectedStar = -1;
    /**
     * Optional callback set by the host through setBuySuccessListener, called only after a
     * successful purchase.
     */
    private BuySuccessListener buySuccessListener;
    public static TtStarDialogFragment newInstance() {
        return new TtStarDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.TurntableDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_tt_star, window.findViewById(android.R.id.content), false);
        // 290 dp wide, content height, centered on screen.
        window.setLayout(UIUtil.dip2px(getContext(), 290), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        unbinder = ButterKnife.bind(this, view);
        // Runs before any click can happen. Since selectedStar starts at -1, the icons start
        // unselected and the buy button disabled.
        refreshStars();
        // Fetched each time the view is created. The response only fills images and titles, so a
        // failure or an unsuccessful result leaves the layout's own defaults.
        LiveApiProvider.getInstance().getApi().getSuperStarPackage(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<PackageBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        packageDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(ServiceResult<PackageBean> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @SuppressLint("SetTextI18n")
                    public void handleResult(ServiceResult<PackageBean> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            // The same gift picture is shown in all three amount slots.
                            ImageLoadUtils.loadImage(ivTtStart01Gift, result.getData().getGiftPicUrl());
                            ImageLoadUtils.loadImage(ivTtStart02Gift, result.getData().getGiftPicUrl());
                            ImageLoadUtils.loadImage(ivTtStart03Gift, result.getData().getGiftPicUrl());
                            tvTitle.setText("购买" + result.getData().getGiftName());
                            // When the prize count is positive, the subtitle names the extra prize
                            // and its count, for example "+5" after the prize name when prizeNum
                            // is 5. Otherwise it mentions only the gift and one super star.
                            if (result.getData().getPrizeNum() > 0) {
                                tvSecTitle.setText("购买1个" + result.getData().getGiftName() + "，赠送" + result.getData().getPrizeName() + "+" + result.getData().getPrizeNum() + "和1个超级星");
                            } else {
                                tvSecTitle.setText("购买1个" + result.getData().getGiftName() + "，赠送1个超级星");
                            }
                        }
                    }
                });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads cached values instead of making a request, so each resume, such as a return from
        // ChargeActivity, shows whatever PayModel and StarKeyCache currently hold.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            tvTtMonkey.setText(NumberUtils.formatNumber(walletInfo.getGoldNum()));
        }
        String num = StarKeyCache.getInstance().getStarKeyNum();
        // The key count is cached as a string. An empty or null value skips the update, and
        // otherwise parseDouble requires it to be numeric.
        if (!TextUtils.isEmpty(num)) {
            dtvStarNum.setText(NumberUtils.formatNumber(Double.parseDouble(num)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending package response before the views are unbound.
        if (packageDisposable != null) {
            packageDisposable.dispose();
        }
        unbinder.unbind();
    }

    /**
     * R.id.c2m starts the purchase, while R.id.aew, R.id.aey and R.id.af0 select 1, 10 and 30
     * respectively.
     */
    @OnClick({R.id.aew, R.id.aey, R.id.af0, R.id.c2m})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c2m:
                // Sends the current uid, selectedStar and the auth ticket. The buy button stays
                // disabled from subscription until a result or an error re-enables it, which
                // blocks repeated taps while the request runs.
                LiveApiProvider.getInstance().getApi().buySuperStar(AuthModel.get().getCurrentUid(), selectedStar, AuthModel.get().getTicket())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult<SuperStarBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                tvTtBuy.setEnabled(false);
                            }

                            @Override
                            public void onSuccess(ServiceResult<SuperStarBean> result) {
                                handleResult(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvTtBuy.setEnabled(true);
                                ToastUtils.showToast("网络异常，请重试");
                            }

                            public void handleResult(ServiceResult<SuperStarBean> result) {
                                tvTtBuy.setEnabled(true);
                                // On success, the returned key count and gold are first written to
                                // StarKeyCache and PayModel, so later onResume calls show the same
                                // values. The labels are then updated directly and the listener,
                                // if one is set, is told.
                                if (result.isSuccess()) {
                                    ToastUtils.showToast("购买成功");
                                    StarKeyCache.getInstance().setStarKeyNum(result.getData().getKeyNum());
                                    PayModel.get().changeGold(result.getData().getGoldNum());
                                    dtvStarNum.setText(NumberUtils.formatNumber(Double.parseDouble(result.getData().getKeyNum())));
                                    tvTtMonkey.setText(NumberUtils.formatNumber(result.getData().getGoldNum()));
                                    if (buySuccessListener != null) {
                                        buySuccessListener.onBuySuccess();
                                    }
                                } else if (result.getCode() == 2103) {
                                    // Result code 2103 opens a styled dialog whose confirm action
                                    // runs goCharge to start ChargeActivity. Any other failure
                                    // shows the server's message as a toast.
                                    new DialogManager(getContext()).showStyledTitledDialog(1, null, "余额不足，请充值", "去充值", "取消", this::goCharge);
                                } else {
                                    ToastUtils.showToast(result.getMessage());
                                }
                            }

                            private void goCharge() {
                                ChargeActivity.start(getContext());
                            }

                        });
                break;
            case R.id.aew:
                // Tapping the selected amount again clears the selection, and tapping a different
                // one switches to it. For example, with selectedStar 10, tapping aew gives 1, and
                // tapping aew again gives -1, which disables buying.
                selectedStar = selectedStar == 1 ? -1 : 1;
                refreshStars();
                break;

            case R.id.aey:
                selectedStar = selectedStar == 10 ? -1 : 10;
                refreshStars();
                break;
            case R.id.af0:
                selectedStar = selectedStar == 30 ? -1 : 30;
                refreshStars();
                break;
        }
    }

    /**
     * With no selection, all three icons show their normal image and the buy button is unselected
     * and disabled until an amount is picked.
     */
    private void refreshStars() {
        if (selectedStar == -1) {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_01_normal);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_02_normal);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_03_normal);
            tvTtBuy.setSelected(false);
            tvTtBuy.setEnabled(false);
            return;
        }
        // Exactly one icon shows its selected image: 30 lights the third, 10 the second, and any
        // other value besides -1 (here 1) the first.
        if (selectedStar == 30) {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_01_normal);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_02_normal);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_03_selected);
        } else if (selectedStar == 10) {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_01_normal);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_02_selected);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_03_normal);
        } else {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_01_selected);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_02_normal);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_03_normal);
        }
        tvTtBuy.setSelected(true);
        tvTtBuy.setEnabled(true);
    }

    /**
     * A null value is allowed and simply skips the notification after a purchase.
     */
    public void setBuySuccessListener(BuySuccessListener buySuccessListener) {
        this.buySuccessListener = buySuccessListener;
    }

    /**
     * Implemented by the host to be told when buySuperStar returns a successful result.
     */
    interface BuySuccessListener {
        public void onBuySuccess();
    }
}
