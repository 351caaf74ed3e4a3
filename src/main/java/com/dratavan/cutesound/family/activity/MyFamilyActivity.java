/*
 * Shows a family's profile page in one of two modes chosen by an intent flag: the viewer's own
 * family, fetched from the server, or another family whose info arrives in the intent. Both paths
 * fill the shared familyInfo field, draw level artwork and leader details through bindFamilyInfo,
 * then call loadFamilyRooms, whose result builds the tab strip and pager in setupTabs. Owner mode
 * also adds a title-bar menu offering operation or quit actions depending on the viewer's family
 * position. Rx subscriptions go into mCompositeDisposable, and the activity stays registered on
 * EventBus from init to onDestroy so announcement edits update the page.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.FamilyBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.holder.TextHolder;
import com.dratavan.cutesound.family.fragment.FamilyRoomsFragment;
import com.dratavan.cutesound.family.fragment.MyFamilyContentFragment;
import com.dratavan.cutesound.family.model.FamilyInfoViewModel;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.user.adapter.SmallTitleNavigatorAdapter;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout given here is bound as FamilyBinding; every mBinding cast below relies on that
 * pairing.
 */
@LayoutId(R.layout.activity_my_family)
public class MyFamilyActivity extends BaseVmActivity {
    /**
     * Assigned only in init from the intent; selects the owner or visitor layout, the
     * bindFamilyInfo branch and the tabs built in setupTabs.
     */
    boolean isMyFamily = false;
    /**
     * Filled either by the network response or by the intent extra; later read by the popup, the
     * rooms request, the onClick handlers and changeAnnounce.
     */
    public MyFamilyInfo familyInfo;

    /**
     * Returns the FamilyInfoViewModel from createViewModel, which the casts of getViewModel() to
     * FamilyInfoViewModel elsewhere depend on.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * The extra keys must match those read in init; the info is read back with
     * getSerializableExtra, and when myFamily is true init ignores it and fetches the family
     * instead.
     */
    public static void launch(Context context, boolean myFamily, MyFamilyInfo info) {
        Intent intent = new Intent(context, MyFamilyActivity.class);
        intent.putExtra("isMyFamily", myFamily);
        intent.putExtra("myFamilyInfo", info);
        context.startActivity(intent);
    }

    protected FamilyInfoViewModel createViewModel() {
        return new FamilyInfoViewModel();
    }

    @Override
    protected void init() {
        // Registered before any loading so changeAnnounce can receive TextHolder events; paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        isMyFamily = getIntent().getBooleanExtra("isMyFamily", false);
        if (isMyFamily) {
            initTitleWhiteBar("我的家族");
            showOwnerLayout();
            // Owner mode requests the family; on success it stores the result in familyInfo and
            // FamilyModel2, loads background and icon at sizes 600 and 200, adds the menu action,
            // binds details and loads rooms, while a failed result or error only toasts its
            // message, so no tabs appear.
            mCompositeDisposable.add(((FamilyInfoViewModel) getViewModel()).getMyFamily().compose(RxHelper.handleSchedulers())
                    .subscribe(
                            serviceResult -> {
                                if (serviceResult.isSuccess()) {
                                    familyInfo = serviceResult.getData();
                                    FamilyModel2.getInstance().setCurrentFamily(familyInfo);
                                    //家族等级背景图
                                    ImageLoadUtils.loadImageSize(familyInfo.getFamilyLevel().getLevelExperience().getBackgroundUrl(),
                                            ((FamilyBinding) mBinding).ornamentFour, 600);
                                    //加载家族头像
                                    ImageLoadUtils.loadImageSize(familyInfo.getIcon(), ((FamilyBinding) mBinding).ornamentTwo, 200);
                                    ((FamilyBinding) mBinding).setFamilyInfo(serviceResult.getData());
                                    // The menu action is added only after data arrives, because
                                    // showMorePopup reads familyInfo.getMine().
                                    mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_title_family_more) {
                                        @Override
                                        public void performAction(View view) {
                                            showMorePopup(view);
                                        }
                                    });
                                    bindFamilyInfo(serviceResult.getData());
                                    // Called here only on success, since loadFamilyRooms needs
                                    // familyInfo.getFamilyId().
                                    this.loadFamilyRooms();
                                } else {
                                    Toast.makeText(getApplication(), serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }, throwable -> {
                                Toast.makeText(getApplication(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                    ));
        } else {
            // Visitor mode takes the info from the intent and binds it at once; the icon uses a
            // rounded-rectangle loader with radius 8 and a default cover, unlike the owner path.
            familyInfo = (MyFamilyInfo) getIntent().getSerializableExtra("myFamilyInfo");
            initTitleWhiteBar("家族主页");
            showOtherLayout();
            //家族详情
            ((FamilyBinding) mBinding).setFamilyInfo(familyInfo);
            //家族等级背景图
            ImageLoadUtils.loadImageSize(familyInfo.getFamilyLevel().getLevelExperience().getBackgroundUrl(),
                    ((FamilyBinding) mBinding).ornamentFour, 600);

            //加载家族圆角头像
            ImageLoadUtils.loadRectImage(context, familyInfo.getIcon(), ((FamilyBinding) mBinding).ornamentTwo,
                    R.drawable.default_cover, 8);
            bindFamilyInfo(familyInfo);
            loadFamilyRooms();
        }


    }


    /**
     * Builds a new popup from the menu layout on each tap, anchored under the title action.
     */
    private void showMorePopup(View view) {
        ConstraintLayout popupContent = (ConstraintLayout) LayoutInflater.from(getApplication())
                .inflate(R.layout.dialog_family_more_popupwindow, null, false);

        PopupWindow popupWindow = new PopupWindow(popupContent);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with setOutsideTouchable lets a tap outside close the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The vertical offset of -20 lifts the popup 20 pixels toward the anchor.
        popupWindow.showAsDropDown(view, 0, -20);

        TextView tvOperation = popupContent.findViewById(R.id.operation);
        tvOperation.setOnClickListener(v -> openFamilyOperation(v));

        View lineView = popupContent.findViewById(R.id.line);
        TextView tvQuite = popupContent.findViewById(R.id.quite);
        tvQuite.setOnClickListener(v -> showQuitDialog(v));

        // Position 1 or 2 shows only the operation entry; any other position shows only the quit
        // entry; the divider is hidden in every case.
        if (familyInfo.getMine().getFamilyPosition() == 1) {
            tvOperation.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            tvQuite.setVisibility(View.GONE);
        } else if (familyInfo.getMine().getFamilyPosition() == 2) {
            tvOperation.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            tvQuite.setVisibility(View.GONE);
        } else {
            tvOperation.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            tvQuite.setVisibility(View.VISIBLE);
        }
    }

    // 打开家族运营
    private void openFamilyOperation(View view) {
        FamilyOperationActivity.start(this);
    }

    // 显示退出家族弹窗
    private void showQuitDialog(View view) {
        // On confirm the quit request runs; on success the dialog is dismissed and the activity
        // finishes before the toast, while on failure only the message is toasted.
        getDialogManager().showLeaveFamilyDialog(new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                mCompositeDisposable.add(((FamilyInfoViewModel) getViewModel()).quitFamily().subscribe(result -> {
                    if (result.isSuccess()) {
                        getDialogManager().dismissDialog();
                        finish();
                        Toast.makeText(MyFamilyActivity.this, "请求成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MyFamilyActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(MyFamilyActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
            }

            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }
        });
    }

    /**
     * Owner mode fills the header wear, rank icon, experience bar and leader card; visitor mode
     * fills the footer with the leader nick, rank icon, level name, leader avatar and header wear.
     */
    private void bindFamilyInfo(MyFamilyInfo info) {
        if (isMyFamily) {
            MyFamilyInfo.FamilyLevelBean familyLevel = info.getFamilyLevel();
            NobleUtil.loadHeadWear(R.id.ic_family_icon, familyLevel.getLevelExperience().getHeaddressUrl(), 70,
                    ((FamilyBinding) mBinding).ornamentOne);
            // Levels below 3 load the rank as a plain image; level 3 and up go through
            // NobleUtil.loadHeadWear with the view id and size 70.
            if (familyLevel.getLevelExperience().getLevelSeq() < 3) {
                ImageLoadUtils.loadImage(((FamilyBinding) mBinding).iconImage, familyLevel.getLevelExperience().getRankUrl());
            } else {
                NobleUtil.loadHeadWear(R.id.family_icon, familyLevel.getLevelExperience().getRankUrl(), 70,
                        ((FamilyBinding) mBinding).iconImage);
            }
            if (info.getFamilyLevel() != null) {
                bindExperience(info);
                if (info.getLeader() != null) {
                    ImageLoadUtils.loadImage(context, info.getLeader().getUserLevelVo().getWeathLarge(), ((FamilyBinding) mBinding).ornamentSeven);
                    ImageLoadUtils.loadImage(context, info.getLeader().getUserLevelVo().getCharmLarge(), ((FamilyBinding) mBinding).ornamentFive);
                    ImageLoadUtils.loadAvatar(context, info.getLeader().getAvatar(), ((FamilyBinding) mBinding).badgeImage);
                    // Nicks longer than 7 characters are cut to the first 7 plus "..."; for
                    // example "abcdefghij" becomes "abcdefg...", while a 7-character nick stays
                    // whole.
                    String name = info.getLeader().getNick().length() > 7 ? info.getLeader().getNick()
                            .substring(0, 7) + "..." : info.getLeader().getNick();
                    ((FamilyBinding) mBinding).titleLabel.setText(name);
                    // The nameplate frame is hidden when there is no plate or its picture URL is
                    // empty; otherwise it shows the plate text and loads the picture as a bitmap.
                    if (info.getLeader().getUserNamePlate() == null ||
                            TextUtils.isEmpty(info.getLeader().getUserNamePlate().getNameplatePic())) {
                        ((FamilyBinding) mBinding).containerFrame.setVisibility(View.GONE);
                    } else {
                        //设置名片
                        ((FamilyBinding) mBinding).containerFrame.setVisibility(View.VISIBLE);
                        ((FamilyBinding) mBinding).footerLabel.setText(info.getLeader().getUserNamePlate().getTextDesc());
                        com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(this,
                                info.getLeader().getUserNamePlate().getNameplatePic(),
                                new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        showNameplate(resource, transition);
                                    }

                                    // Sets the frame width so the bitmap keeps its aspect ratio at
                                    // the frame's fixed height.
                                    public void showNameplate(Bitmap resource, Transition<? super Bitmap> transition) {
                                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ((FamilyBinding) mBinding).containerFrame.getLayoutParams();
                                        // Multiplying before dividing keeps integer precision: a
                                        // 300x60 bitmap in a 40-pixel-high frame gives 300*40/60 =
                                        // 200 pixels wide.
                                        int width = resource.getWidth() * linearParams.height / resource.getHeight();
                                        linearParams.width = width;
                                        ((FamilyBinding) mBinding).containerFrame.setLayoutParams(linearParams);
                                        ((FamilyBinding) mBinding).ornamentSix.setImageBitmap(resource);
                                    }
                                });
                    }
                }
            }
        } else {
            // Same 7-character truncation as the owner path, shown in the visitor footer.
            String name = info.getLeader().getNick().length() > 7 ? info.getLeader().getNick()
                    .substring(0, 7) + "..." : info.getLeader().getNick();
            ((FamilyBinding) mBinding).footerSubText.setText(name);
            MyFamilyInfo.FamilyLevelBean familyLevel = info.getFamilyLevel();
            if (familyLevel.getLevelExperience().getLevelSeq() < 3) {
                ImageLoadUtils.loadImage(((FamilyBinding) mBinding).footerIcon, familyLevel.getLevelExperience().getRankUrl());
            } else {
                NobleUtil.loadHeadWear(R.id.other_family_icon,
                        familyLevel.getLevelExperience().getRankUrl(), 70, ((FamilyBinding) mBinding).footerIcon);
            }
            ((FamilyBinding) mBinding).footerText.setText(info.getFamilyLevel().getLevelExperience().getLevelName());
            ImageLoadUtils.loadAvatar(context, info.getLeader().getAvatar(), ((FamilyBinding) mBinding).stripIconOne);
            NobleUtil.loadHeadWear(R.id.ic_family_icon, info.getFamilyLevel()
                    .getLevelExperience().getHeaddressUrl(), 70, ((FamilyBinding) mBinding).ornamentOne);
        }
    }

    /**
     * Fills the level progress text and bar from current experience over the next level's amount,
     * and shows the level name.
     */
    public void bindExperience(MyFamilyInfo info) {
        // Percentage as a float; for example 450 experience toward an amount of 1000 gives 45.0,
        // shown as "45.00%".
        float progress = ((float) info.getFamilyExperience()) / info.getFamilyLevel().getNextLevelExperience().getAmount() * 100f;
        ((FamilyBinding) mBinding).subtitleText.setText(String.format("%.2f", progress) + "%");
        ViewGroup.LayoutParams layoutParams = ((FamilyBinding) mBinding).dividerMiddle.getLayoutParams();
        // The bar width scales a 72dp track by progress, so 45% gives 0.45 of dip2px(72); progress
        // is not clamped.
        layoutParams.width = (int) (com.common.utils.DensityUtil.dip2px(getApplicationContext(), 72f) * (progress / 100f));
        ((FamilyBinding) mBinding).dividerMiddle.setLayoutParams(layoutParams);
        ((FamilyBinding) mBinding).rankText.setText(info.getFamilyLevel().getLevelExperience().getLevelName());
    }

    /**
     * Owner layout: shows the strip, hides footer, logo and description, and loads the owner back
     * wear into arrowImage.
     */
    private void showOwnerLayout() {
        ((FamilyBinding) mBinding).stripLayout.setVisibility(View.VISIBLE);
        ((FamilyBinding) mBinding).footerLayout.setVisibility(View.GONE);
        ((FamilyBinding) mBinding).logoImage.setVisibility(View.GONE);
        ((FamilyBinding) mBinding).descText.setVisibility(View.GONE);
        NobleUtil.loadHeadWear(R.id.avatar_owner_back, R.drawable.ic_my_family_header_wear, 70, ((FamilyBinding) mBinding).arrowImage);
    }

    /**
     * Visitor layout: shows the footer and logo, hides strip and description, and loads the same
     * wear drawable into stripIconTwo.
     */
    private void showOtherLayout() {
        ((FamilyBinding) mBinding).footerLayout.setVisibility(View.VISIBLE);
        ((FamilyBinding) mBinding).stripLayout.setVisibility(View.GONE);
        ((FamilyBinding) mBinding).logoImage.setVisibility(View.VISIBLE);
        ((FamilyBinding) mBinding).descText.setVisibility(View.GONE);
        NobleUtil.loadHeadWear(R.id.other_avatar_owner_back, R.drawable.ic_my_family_header_wear, 70, ((FamilyBinding) mBinding).stripIconTwo);
    }

    /**
     * The room list from getFamilyRooms drives setupTabs.
     */
    private void loadFamilyRooms() {
        // The room result is passed straight to setupTabs; an error only toasts, leaving the tabs
        // unbuilt.
        mCompositeDisposable.add(FamilyModel2.getInstance()
                .getFamilyRooms(familyInfo.getFamilyId())
                .subscribe(this::setupTabs, throwable -> {
                    Toast.makeText(getApplication(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * result.getData() is treated as a List and its size shown in the tab titles, so 3 rooms gives
     * a title ending in "(3)".
     */
    private void setupTabs(ServiceResult result) throws Exception {
        List<String> titles = new ArrayList<String>();
        final List<Fragment> fragments = new ArrayList<Fragment>();
        // Owner mode pairs two titles with two fragments, details and rooms, the rooms fragment
        // receiving the list through setRooms.
        if (isMyFamily) {
            titles.add("家族资料");
            titles.add("家族房间(" + ((List) result.getData()).size() + ")");
            MyFamilyContentFragment briefFragment = MyFamilyContentFragment.newInstance();
            FamilyRoomsFragment familyRoomsFragment = FamilyRoomsFragment.newInstance();
            familyRoomsFragment.setRooms((List) result.getData());
            fragments.add(briefFragment);
            fragments.add(familyRoomsFragment);
        } else {
            // Visitor mode adds one title but no fragment, so the pager adapter reports zero pages
            // and titleText is shown instead.
            titles.add("家族认证房间(" + ((List) result.getData()).size() + ")");
            ((FamilyBinding) mBinding).titleText.setVisibility(View.VISIBLE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        SmallTitleNavigatorAdapter navigatorAdapter = new SmallTitleNavigatorAdapter(getApplication(), titles);
        // Tab taps move the pager; ViewPagerHelper.bind below keeps the indicator following
        // swipes.
        navigatorAdapter.setListener(position -> {
            switchTab(position);
        });
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(6));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(6));
        commonNavigator.setAdapter(navigatorAdapter);
        ((FamilyBinding) mBinding).tabIndicator.setNavigator(commonNavigator);

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        ((FamilyBinding) mBinding).pager.setAdapter(pagerAdapter);
        ((FamilyBinding) mBinding).pager.setOffscreenPageLimit(fragments.size());
        ((FamilyBinding) mBinding).pager.setCurrentItem(0);
        // Links indicator and pager after the adapter is set; the lines just before keep all
        // fragments alive through an offscreen limit equal to their count and start on page 0.
        ViewPagerHelper.bind(((FamilyBinding) mBinding).tabIndicator, ((FamilyBinding) mBinding).pager);
        ((FamilyBinding) mBinding).pager.setPadding(0, 0, 0, 0);
    }

    private void switchTab(int position) {
        ((FamilyBinding) mBinding).pager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; the switch then handles the join, level and announcement
        // views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.apply_add_family:
                // Joining needs a family id, so the click is ignored without info.
                if (familyInfo == null) return;
                mCompositeDisposable.add(((FamilyInfoViewModel) getViewModel()).joinFamily(familyInfo.getFamilyId())
                        .subscribe(result -> {
                            // Result code 71011 shows the server message, closes this page and
                            // opens the owner view with null info, which init then fetches; any
                            // other code just toasts the message.
                            if (result.getCode() == 71011) {
                                ToastUtils.show(result.getMessage());
                                this.finish();
                                MyFamilyActivity.launch(this, true, null);
                            } else {
                                Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            Toast.makeText(getApplication(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }));
                break;
            case R.id.cl_level:
                // Opens the URL from UriProvider.familyLevel() in CommonWebViewActivity.
                CommonWebViewActivity.start(this, UriProvider.familyLevel());
                break;
            // Both views open the announcement screen with the current text, the viewer's position
            // and the family id, and only once info is present.
            case R.id.linearLayout9:
            case R.id.family_notify:
                if (familyInfo != null) {
                    FamilyAnnouncementActivity.start(this, familyInfo.getFamilyAnnouncement(),
                            familyInfo.getMine().getFamilyPosition(), familyInfo.getFamilyId());
                }
                break;
        }
    }


    /**
     * Delivered on the main thread because it touches views; it stores the new announcement in
     * familyInfo so later announcement launches start from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAnnounce(TextHolder message) {
        familyInfo.setFamilyAnnouncement(message.value);
        ((FamilyBinding) mBinding).memberText.setText(message.value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping this finished activity and calling
        // changeAnnounce on it.
        EventBus.getDefault().unregister(this);
    }
}
