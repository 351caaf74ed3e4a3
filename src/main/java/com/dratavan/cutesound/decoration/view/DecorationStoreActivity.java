/*
 * Builds the store screen in code: a title bar, three tab labels, a ViewPager of car, headwear and
 * background pages, and a bottom bar showing the chosen item's name, price and days. A full-screen
 * SVGA layer over it plays effects. The public select methods keep one chosen item per kind.
 * decorationType decides which one the bar shows and which one buy, giftToFriend or sendTo act on.
 * Buying goes through the matching core model, sending goes through DecorationSendViewModel, and
 * both outcomes end in a toast.
 */
package com.dratavan.cutesound.decoration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.decoration.viewmodel.DecorationSendViewModel;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

import io.reactivex.Single;

/**
 * The decoration store: tabs of cars (0), headwears (1) and room backgrounds (2). The tab pages
 * report the chosen item here; the bar at the bottom buys it, or gifts it to a friend. Opened for
 * another user (uid not the viewer's), the action gifts the item to that user.
 */
public class DecorationStoreActivity extends BaseActivity {
    /**
     * Its length sizes tabViews and bounds the start position in onCreate.
     */
    private static final String[] TITLES = {"座驾", "头饰", "背景"};

    private long uid;
    /**
     * Starts at 2, so the bar acts on the car until setCurrentTab or setDecorationType changes it.
     */
    private int decorationType = 2;
    /**
     * The last item chosen of each kind. Each stays set while another type is active, so switching
     * back shows it again.
     */
    private HeadWearInfo headWearInfo;
    private CarInfo carInfo;
    private BgInfo bgInfo;
    private ViewPager viewPager;
    /**
     * One label per title, filled in onCreate and restyled by setCurrentTab.
     */
    private final TextView[] tabViews = new TextView[TITLES.length];
    private TextView selectedText;
    private SVGAImageView effectView;

    public static void start(Context context, long uid) {
        start(context, uid, 0);
    }

    public static void start(Context context, long uid, int position) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("uid", uid);
        // Any int is accepted here, because onCreate clamps it to a valid tab.
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a uid extra the store is for the logged-in user.
        uid = getIntent().getLongExtra("uid", AuthModel.get().getCurrentUid());
        // Clamped into 0..TITLES.length - 1. For example 5 becomes min(2, 5) = 2, and -1 becomes
        // max(0, -1) = 0.
        int position = Math.max(0, Math.min(TITLES.length - 1, getIntent().getIntExtra("position", 0)));
        // Picks the mode. For another user the bar gets one gift button that sends to uid. For the
        // viewer it gets gift-to-friend and buy buttons.
        boolean forOther = uid != AuthModel.get().getCurrentUid();

        // The FrameLayout stacks the effect view over the whole column, so a playing effect covers
        // the store.
        FrameLayout frame = new FrameLayout(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        frame.addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TitleBar titleBar = new TitleBar(this);
        titleBar.setId(R.id.title_bar);
        root.addView(titleBar);

        LinearLayout tabs = new LinearLayout(this);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // A final copy of i for the lambda. Tapping a tab only turns the pager, and the page
            // listener then restyles the tabs.
            final int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Zero width with weight 1 splits the row evenly between the labels.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabViews[i] = tab;
        }
        root.addView(tabs);

        viewPager = new ViewPager(this);
        // FragmentPagerAdapter adds its fragments into the pager by the pager's id, so the id must
        // exist before the adapter is set.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager the space left between the tabs and the bar.
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        selectedText = new TextView(this);
        selectedText.setPadding(24, 24, 24, 24);
        bar.addView(selectedText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (!forOther) {
            Button gift = new Button(this);
            gift.setText("赠送");
            gift.setOnClickListener(v -> giftToFriend());
            bar.addView(gift);
        }
        Button action = new Button(this);
        action.setText(forOther ? "赠送" : "购买");
        // forOther is fixed at creation, so the lambda always takes the same branch.
        action.setOnClickListener(v -> {
            if (forOther) {
                sendTo(String.valueOf(uid));
            } else {
                buy();
            }
        });
        bar.addView(action);
        root.addView(bar);

        effectView = new SVGAImageView(this);
        // Hidden until playEffect finishes decoding. A tap on it hides it again.
        effectView.setVisibility(View.GONE);
        effectView.setOnClickListener(v -> hideEffect());
        frame.addView(effectView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(frame);
        initTitleBar("装扮商城");

        // Every page gets the same start position and the store owner's uid as a string.
        String storeId = String.valueOf(uid);
        Fragment[] pages = {CarShopFragment.newInstance(position, storeId),
                HeadWearShopFragment.newInstance(position, storeId),
                BgListFragment.newInstance(position, storeId)};
        // With three pages and a limit of three, every page stays attached, so none is destroyed
        // and recreated while swiping.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Hands out the prebuilt instances. FragmentPagerAdapter calls getItem only when
                // the manager holds no fragment for that slot yet.
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                setCurrentTab(i);
            }
        });
        // When position is 0 the pager is already there and reports no page change, so the next
        // line styles the tabs directly.
        viewPager.setCurrentItem(position, false);
        setCurrentTab(position);
    }

    /**
     * Marks the tab shown; index 1 (headwears) also makes headwear the item type.
     */
    public void setCurrentTab(int index) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
            tabViews[i].setTextColor(i == index ? 0xFF333333 : 0xFF999999);
        }
        // Only index 1 changes decorationType. For tabs 0 and 2 the type is left as
        // setDecorationType last set it.
        if (index == 1) {
            decorationType = 1;
            showSelected();
        }
    }

    /**
     * 1 headwear, 2 car, 3 background: which chosen item the bottom bar acts on.
     */
    public void setDecorationType(int type) {
        // No range check. A type other than 1, 2 or 3 empties the bar and makes buy toast that
        // nothing is chosen.
        decorationType = type;
        showSelected();
    }

    /**
     * Stores the item even when another type is active. The bar only changes when the type matches
     * decorationType.
     */
    public void selectHeadWear(HeadWearInfo info) {
        headWearInfo = info;
        showSelected();
    }

    public void selectCar(CarInfo info) {
        carInfo = info;
        showSelected();
    }

    public void selectBg(BgInfo info) {
        bgInfo = info;
        showSelected();
    }

    /**
     * The car's try-drive button: a limited car opens its page, any other plays its entry effect.
     */
    public void onCarActionClick(CarInfo info) {
        // Stores the car before branching, so either path leaves it chosen.
        selectCar(info);
        // A non-empty redirect link wins, and the effect is not played then.
        if (!TextUtils.isEmpty(info.getRedirectLink())) {
            CommonWebViewActivity.start(this, info.getRedirectLink());
        } else {
            playEffect(info.getEffect());
        }
    }

    /**
     * The same as onCarActionClick but for a background: it is stored, then its link page opens or
     * its effect plays.
     */
    public void onBgActionClick(BgInfo info) {
        selectBg(info);
        if (!TextUtils.isEmpty(info.getRedirectLink())) {
            CommonWebViewActivity.start(this, info.getRedirectLink());
        } else {
            playEffect(info.getEffect());
        }
    }

    private void showSelected() {
        // With no match the name stays null and the bar text is cleared.
        String name = null;
        int price = 0;
        int days = 0;
        if (decorationType == 1 && headWearInfo != null) {
            name = headWearInfo.getName();
            price = headWearInfo.getPrice();
            days = headWearInfo.getDays();
        } else if (decorationType == 2 && carInfo != null) {
            name = carInfo.getName();
            // The car price is narrowed to int for display.
            price = (int) carInfo.getPrice();
            days = carInfo.getDays();
        } else if (decorationType == 3 && bgInfo != null) {
            name = bgInfo.getName();
            price = bgInfo.getPrice();
            days = bgInfo.getDays();
        }
        // For example, name X with price 100 and days 7 gives "X  100金币/7天".
        selectedText.setText(name == null ? "" : name + "  " + price + "金币/" + days + "天");
    }

    private void buy() {
        Single<String> request;
        if (decorationType == 1 && headWearInfo != null) {
            request = HeadwearModel.get().buyHeadWear(headWearInfo.getHeadwearId(), "1");
        } else if (decorationType == 2 && carInfo != null) {
            // The car call yields a result object. map turns a failed one into an exception
            // carrying its message, so it reaches the error toast, and turns a success into a
            // string.
            request = CarModel.get().buyThisCar(carInfo.getCarId()).map(result -> {
                if (!result.isSuccess()) {
                    throw new Exception(result.getMessage());
                }
                return "购买成功";
            });
        } else if (decorationType == 3 && bgInfo != null) {
            request = BackgroundModel.get().buyBg(String.valueOf(bgInfo.getId()));
        } else {
            toast("请选择装扮");
            return;
        }
        // The success value is ignored, and every kind shows the same success toast.
        request.compose(bindToLifecycle())
                .subscribe(s -> toast("购买成功"), e -> toast(e.getMessage()));
    }

    private void giftToFriend() {
        if (currentItemMissing()) {
            toast("请选择装扮");
            return;
        }
        // Passes all three items with the type. Only the one matching decorationType is checked
        // for null first.
        SelectFriendActivity.startForCar(this, decorationType, carInfo, headWearInfo, bgInfo);
    }

    private void sendTo(String targetUid) {
        if (currentItemMissing()) {
            toast("请选择装扮");
            return;
        }
        // Same check as giftToFriend, then the view model sends the item to targetUid, the store
        // owner's uid as a string.
        DecorationSendViewModel.getInstance().sendGift(decorationType, headWearInfo, carInfo, bgInfo, targetUid)
                .compose(bindToLifecycle())
                .subscribe(s -> toast("赠送成功"), e -> toast(e.getMessage()));
    }

    /**
     * True only when the active type's item is null. A type outside 1..3 counts as present.
     */
    private boolean currentItemMissing() {
        return (decorationType == 1 && headWearInfo == null) || (decorationType == 2 && carInfo == null)
                || (decorationType == 3 && bgInfo == null);
    }

    private void playEffect(String effect) {
        // With no effect URL nothing plays and no toast appears.
        if (TextUtils.isEmpty(effect)) {
            return;
        }
        try {
            // SVGAParser loads and parses the URL asynchronously, and the view appears only once
            // parsing completes.
            new SVGAParser(this).decodeFromURL(new URL(effect), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    effectView.setVisibility(View.VISIBLE);
                    effectView.setVideoItem(videoItem);
                    effectView.startAnimation();
                }

                @Override
                public void onError() {
                    toast("特效加载失败");
                }
            });
        } catch (Exception e) {
            // new URL throws on a malformed address, and that is toasted like a failed load.
            toast("特效加载失败");
        }
    }

    private void hideEffect() {
        // Stops the animation before hiding, so it does not keep running unseen.
        effectView.stopAnimation();
        effectView.setVisibility(View.GONE);
    }
}
