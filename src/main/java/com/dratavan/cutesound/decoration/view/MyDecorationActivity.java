/*
 * Hosts the user's decoration screen: three pages for cars, head wear and nameplates sit in a
 * ViewPager tied to a tab indicator, above them a shared top area previews the chosen item, and a
 * price bar holds a buy or renew button. Selections arrive through the CarDecorationView callbacks
 * and the public selectHeadWear and showPlate methods, which fill the top area and store
 * selectedCar or selectedHeadWear. The action button then reads those fields and currentTab to
 * open a buy path. Car purchases go to CarModel and, on success, update the car fragment's
 * adapter. Car animations play in an overlay inflated lazily from a ViewStub, which closes on
 * back, the close button, cancel or the end of playback.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.ActivityMyDecorationBinding;
import com.dratavan.cutesound.decoration.view.dialog.BuyCarDialog;
import com.dratavan.cutesound.decoration.view.dialog.TabNavigatorAdapter;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.LoadingDialog;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_my_decoration)
public class MyDecorationActivity extends BaseBindingActivity<ActivityMyDecorationBinding> implements View.OnClickListener, TabNavigatorAdapter.OnTabSelectedListener, CarDecorationView {

    /**
     * currentTab decides which selection the action button acts on: 2 for the stored car and 1 for
     * the stored head wear. It starts at 2.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    private int currentTab = 2;

    /**
     * The position extra picks the page shown first; init reads it with a default of 0.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyDecorationActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private AvatarView avatarView;
    private LinearLayout priceLayout;
    private TextView priceText, durationText, actionButton;

    private RelativeLayout carOverlay;
    private TextView buyNowButton, buyCancelButton;
    private ViewPager viewPager;
    private ViewStub carViewStub;
    private SVGAImageView carAnimView;
    private SVGAParser svgaParser;
    private MagicIndicator magicIndicator;
    private BuyCarDialog carDialog;
    private MyCarFragment carFragment;
    private MyHeadWearFragment headWearFragment;
    private MyPlateFragment plateFragment;

    private CarInfo selectedCar;
    /**
     * Set by onCarUsing and selectHeadWear: true when the bar shows the buy price, false when it
     * shows the renew price.
     */
    private boolean isBuyMode;

    @Override
    protected void init() {
        initTitleWhiteBar("我的装扮");
        svgaParser = new SVGAParser(this);
        // Read before initViews, whose last step moves the pager to this page.
        initialPosition = getIntent().getIntExtra("position", 0);
        initViews();
        StatisticManager.Instance().onEvent("Page_Mine_Dress","我的-我的装扮");
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
    private boolean firstLoad = true;

    private void initViews() {
        avatarView = mBinding.avatarView;
        viewPager = mBinding.viewPager;
        carViewStub = mBinding.carStub.getViewStub();
        magicIndicator = mBinding.magicIndicator;
        actionButton = mBinding.tvBuy;
        priceText = mBinding.tvPrice;
        durationText = mBinding.tvDays;
        priceLayout = mBinding.priceLayout;

        actionButton.setOnClickListener(this);

        // Loads the current user's info to fill the binding and the avatar with its head wear; a
        // failure is only printed.
        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> onUserInfoLoaded(userInfo), Throwable::printStackTrace);

        // The tab order must match the pager's page order of car, head wear and nameplate, because
        // a tab click moves the pager to the same index through onTabSelected.
        List<TabInfo> data = new ArrayList<>(3);
        data.add(new TabInfo(1, "座驾"));
        data.add(new TabInfo(2, "头饰"));
        data.add(new TabInfo(3, "铭牌"));
        TabNavigatorAdapter commonNavigatorAdapter = new TabNavigatorAdapter(this, data, 0);
        commonNavigatorAdapter.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        commonNavigatorAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        commonNavigatorAdapter.setNormalColor(ContextCompat.getColor(this, R.color.color_AFBACC));
        commonNavigatorAdapter.setRoundRadius(10f);
        commonNavigatorAdapter.setLineHeight(3f);
        commonNavigatorAdapter.setLineWidth(7f);
        commonNavigatorAdapter.setTextSize(17f);
        commonNavigatorAdapter.setMinScale(0.83f);
        commonNavigatorAdapter.setOnTabSelectedListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 6));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 6));
        commonNavigator.setAdapter(commonNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        carFragment = MyCarFragment.newInstance(this);
        headWearFragment = new MyHeadWearFragment();
        plateFragment = new MyPlateFragment();

        // Returns the same three fragment instances on every call, so the activity's references
        // stay the ones on screen. getCount of 3 keeps position within 0 to 2, and the final car
        // fragment return is only a fallback.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return carFragment;
                } else if (position == 1) {
                    return headWearFragment;
                } else if (position == 2) {
                    return plateFragment;
                }
                return carFragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // Added before setCurrentItem so that a non-zero starting position also updates the top
        // area.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both areas are hidden first. The car and head wear pages then show the preview,
                // and the nameplate page shows the plate area, each with its own top background.
                mBinding.previewLayout.setVisibility(View.GONE);
                mBinding.plateLayout.setVisibility(View.GONE);
                if (position == 0) {
                    mBinding.topLayout.setBackgroundResource(R.drawable.bg_my_decoration_my_ride_top);
                    mBinding.previewLayout.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    mBinding.topLayout.setBackgroundResource(R.drawable.bg_my_decoration_my_head_wear_top);
                    mBinding.previewLayout.setVisibility(View.VISIBLE);

                } else if (position == 2) {
                    mBinding.topLayout.setBackgroundResource(R.drawable.bg_my_decoration_my_plate_top);
                    mBinding.plateLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(initialPosition);

    }

    /**
     * A null result leaves the top area unchanged.
     */
    private void onUserInfoLoaded(UserInfo userInfo) throws Exception {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
            avatarView.setAvatar(userInfo.getAvatar());
            avatarView.setHeadWear(userInfo.getUserHeadwear());
        }
    }

    private int initialPosition;

    @Override
    protected void onLeftClickListener() {
        super.onLeftClickListener();
        // Also closes any car animation overlay after the base left-click handling.
        hideCarOverlay();
    }

    @Override
    public void onBackPressed() {
        // A visible overlay consumes the back press: the animation is cleared, the overlay is
        // hidden and the activity stays open. Otherwise an already inflated overlay is still
        // cleared before the default back handling runs.
        if (carOverlay != null && carOverlay.getVisibility() == View.VISIBLE) {
            carAnimView.clearAnimation();
            carAnimView.setImageDrawable(null);
            carOverlay.setVisibility(View.GONE);
        } else {
            if (carOverlay != null && carAnimView != null) {
                carAnimView.clearAnimation();
                carAnimView.setImageDrawable(null);
                carOverlay.setVisibility(View.GONE);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel in the overlay hides it. The action button buys or renews the stored car when
        // currentTab is 2 and the car id is positive, or else the stored head wear when currentTab
        // is 1; otherwise it does nothing.
        if (v.getId() == R.id.tv_buy_cancel) {
            hideCarOverlay();
        } else if (v.getId() == R.id.tv_buy) {
            if (selectedCar != null && selectedCar.getCarId() > 0
                    && currentTab == 2) {
                onCarSelected(selectedCar);
            } else if (currentTab == 1
                    && selectedHeadWear != null) {
                headWearFragment.showBuyDialog(selectedHeadWear);
            }
        }
    }

    private void hideCarOverlay() {
        // carAnimView is assigned together with carOverlay in showCarOverlay, so checking the
        // overlay is enough; stopping with true and dropping the drawable clears the last frame.
        if (carOverlay != null) {
            carAnimView.stopAnimation(true);
            carAnimView.setImageDrawable(null);
            carOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCarUsing(CarInfo car) {
        // Status 3 with remainingDay >= 0 shows the renew price, for example status 3 with 0 days
        // left. Every other case shows the buy price. priceLayout is shown in both branches.
        if (car != null && car.getCarId() > 0) {
            // Kept for the action button; the bar shows the duration in brackets, so 30 days
            // appears as (30天).
            selectedCar = car;
            priceLayout.setVisibility(View.VISIBLE);
            durationText.setText("(" + car.getDays() + "天)");
            if (car.getRemainingDay() >= 0 && car.getStatus() == 3) {
                priceText.setText("" + car.getRenewPrice());
                actionButton.setText("续费");
                isBuyMode = false;
            } else {
                priceText.setText("" + car.getPrice());
                actionButton.setText("购买");
                isBuyMode = true;
            }

        } else {
            priceLayout.setVisibility(View.GONE);
        }
    }

    private HeadWearInfo selectedHeadWear;

    /**
     * Previews the head wear on the avatar and fills the price bar: status 1 shows the renew price
     * with a renew button, and any other status shows the buy price with a buy button. A null item
     * or an id of 0 or less only hides the price bar and keeps the previous selection.
     */
    public void selectHeadWear(HeadWearInfo pinfo) {
        if (pinfo != null && pinfo.getHeadwearId() > 0) {
            selectedHeadWear = pinfo;
            avatarView.setHeadWear(selectedHeadWear);
            priceLayout.setVisibility(View.VISIBLE);
            durationText.setText("(" + pinfo.getDays() + "天)");
            if (pinfo.getStatus() == 1) {
                priceText.setText("" + pinfo.getRenewPrice());
                isBuyMode = false;
                actionButton.setText("续费");
            } else {
                priceText.setText("" + pinfo.getPrice());
                isBuyMode = true;
                actionButton.setText("购买");
            }
        } else {
            priceLayout.setVisibility(View.GONE);
        }
    }

    public void showPlate(MyPlateInfo plateInfo) {
        if (plateInfo == null) {
            // A null plate clears both the image and the description.
            mBinding.ivPlate.setImageResource(0);
            mBinding.tvPlateDesc.setText("");
        } else {
            // The description is set right away, while the image arrives later through the Glide
            // target.
            ImageLoadUtils.loadImageBitmap(this, plateInfo.getNameplatePic(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                    setPlateImage(resource, glideAnimation);
                }

                public void setPlateImage(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivPlate.getLayoutParams();
                    // Keeps the bitmap's aspect ratio at the view's fixed height. For example, a
                    // 300x100 bitmap in a 60px-high view gets a width of 300*60/100 = 180; integer
                    // division drops any fraction.
                    layoutParams.width = bitmap.getWidth() * layoutParams.height / bitmap.getHeight();
                    mBinding.ivPlate.setLayoutParams(layoutParams);
                    mBinding.ivPlate.setImageBitmap(bitmap);
                }
            });

            mBinding.tvPlateDesc.setText(plateInfo.getTextDesc());
        }
    }

    @Override
    public void onCarMessage(String message) {
        // The message is used as the animation URL. The overlay is made visible before decoding
        // starts, so the completion check in loadCarAnimation passes.
        showCarOverlay();
        loadCarAnimation(message);
    }

    private void showCarOverlay() {
        if (carOverlay == null) {
            // The first call inflates the stub, which also makes the overlay visible, and wires
            // its buttons to this activity; later calls only show the overlay again.
            carOverlay = (RelativeLayout) carViewStub.inflate();
            carOverlay.setOnClickListener(this);
            carAnimView = (SVGAImageView) carOverlay.findViewById(R.id.svga_car_play);
            buyNowButton = (TextView) carOverlay.findViewById(R.id.tv_buy_now);
            buyCancelButton = (TextView) carOverlay.findViewById(R.id.tv_buy_cancel);
            carOverlay.findViewById(R.id.iv_close).setOnClickListener(v -> onCarOverlayClose(v));
            buyNowButton.setOnClickListener(this);
            buyCancelButton.setOnClickListener(this);

        } else {
            carOverlay.setVisibility(View.VISIBLE);
        }
    }

    private void onCarOverlayClose(View v) {
        if (carOverlay != null) {
            carAnimView.stopAnimation(true);
            carAnimView.setImageDrawable(null);
            carOverlay.setVisibility(View.GONE);
        }
    }

    private void loadCarAnimation(String url) {
        // A malformed URL makes the URL constructor throw; the exception lands in the catch, where
        // it is only printed.
        try {
            URL requestURL = new URL(url);
            svgaParser.decodeFromURL(requestURL, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Decoding is asynchronous, so if the overlay was closed in the meantime the
                    // result is dropped instead of played.
                    if (carOverlay.getVisibility() == View.GONE) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    // Plays once; onFinished then clears the view and hides the overlay.
                    carAnimView.setLoops(1);
                    carAnimView.setImageDrawable(drawable);
                    carAnimView.startAnimation();
                    carAnimView.setClearsAfterStop(true);

                    carAnimView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            carAnimView.stopAnimation(true);
                            carAnimView.setImageDrawable(null);
                            carOverlay.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });

                }

                @Override
                public void onError() {
                    // A failed download or parse shows a network-error toast and leaves the
                    // overlay open.
                    Toast.makeText(MyDecorationActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showCarBuyDialog(CarInfo car) {
        if (car != null && car.getCarId() > 0) {
            // The starting value is always overwritten, because the two branches cover every case.
            // The flag is true when no days remain or the status is not 3, the same split
            // onCarUsing uses for the buy price; for example, a car with status 3 and 0 days left
            // gives false.
            boolean renewMode = isBuyMode;
            if (car.getRemainingDay() < 0 || car.getStatus() != 3) {
                renewMode = true;
            } else if (car.getRemainingDay() >= 0 && car.getStatus() == 3) {
                renewMode = false;
            }

            carDialog = new BuyCarDialog(this, renewMode, car, new BuyCarDialog.OnBuyClickListener() {

                @Override
                @SuppressLint("CheckResult")
                public void onClick(CarInfo car) {
                    LoadingDialog loadingDialog = new LoadingDialog(MyDecorationActivity.this);
                    loadingDialog.show();
                    // The callback receives either a result or an error, and onBuyResult dismisses
                    // the loading dialog and the buy dialog before acting on either.
                    CarModel.get().buyThisCar(car.getCarId()).subscribe((serviceResult, e) -> onBuyResult(loadingDialog, car, serviceResult, e));
                }

                private void onBuyResult(LoadingDialog loadingDialog, CarInfo car, ServiceResult serviceResult, Throwable e) throws Exception {
                    loadingDialog.dismiss();
                    if (carDialog != null) {
                        carDialog.dismiss();
                    }
                    // The checks run in this order: request error, code 2103 (insufficient
                    // balance, where the confirm button opens ChargeActivity), code 6202, success,
                    // any other failure code shown with its message, and finally a null result
                    // reported as an unknown error.
                    if (e != null) {
                        Toast.makeText(MyDecorationActivity.this, "购买失败：网络异常！", Toast.LENGTH_SHORT).show();
                    } else if (serviceResult != null && serviceResult.getCode() == 2103) {
                        getDialogManager().showDefaultConfirmDialog("余额不足，请充值", true, new DialogManager.OkCallbackAdapter() {
                            @Override
                            public void onOk() {
                                ChargeActivity.start(MyDecorationActivity.this);
                            }
                        });
                    } else if (serviceResult != null && serviceResult.getCode() == 6202) {
                        // 汽车已下架
                        getDialogManager().showConfirmDialog("该车辆已下架，无法购买！", true, null);
                    } else if (serviceResult != null && serviceResult.isSuccess()) {
                        if (carFragment != null) {
                            if (carFragment.getCarAdapter() != null) {
                                // On success, the car fragment's adapter is told to renew this
                                // car, provided both the fragment and the adapter exist.
                                carFragment.getCarAdapter().renewCar(car);
                            }
                        }
                    } else if (serviceResult != null && !serviceResult.isSuccess()) {
                        Toast.makeText(MyDecorationActivity.this, "购买失败：错误码 " + serviceResult.getCode() + serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MyDecorationActivity.this, "购买失败：未知错误", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            carDialog.show();
        }
    }

    @Override
    public void onCarSelected(CarInfo car) {
        // The same dialog path is also reached from the action button when currentTab is 2.
        showCarBuyDialog(car);
    }

    @Override
    public void onTabSelected(int position) {
        // Tab clicks move the pager, and the pager's page listener then updates the top area.
        viewPager.setCurrentItem(position);
    }
}
