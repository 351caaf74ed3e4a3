/*
 * Builds a bottom navigation bar of four tabs (home, circle, messages, me) inflated from a layout,
 * and routes each tab click through select, which notifies an optional listener and moves the
 * highlight. At construction it reads the cached InitInfo to decide whether the circle tab is
 * shown. When a footer-icon JSON is present, it also loads remote icons, labels and colors for
 * each tab through Glide, picks the initial tab and sets whether clicks vibrate. The message tab
 * wraps an inner MainTab and also carries an unread count.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.FootIconJsonBean;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;

/**
 * <p> 首页Tab布局 </p>
 */
public class MainTabLayout extends LinearLayout implements View.OnClickListener {
    
    private MainTab mHomeTab;
    private MainTab mCircleTab;
    private MainRedPointTab mMsgTab;
    private MainTab mMeTab;
    
    /**
     * Starts at -1 so that the first select call with any position always updates the highlight.
     */
    private int mLastPosition = -1;
    private OnTabClickListener mOnTabClickListener;

    /**
     * 点击tab时是否震动
     */
    private boolean impactAble = false;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: the child tabs must be inflated and looked up before the visibility and
     * cached-styling steps below touch them.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.main_tab_layout, this);
        mHomeTab = (MainTab) findViewById(R.id.main_home_tab);
        mCircleTab = (MainTab) findViewById(R.id.main_circle_tab);
        mMsgTab = (MainRedPointTab) findViewById(R.id.main_msg_tab);
        mMeTab = (MainTab) findViewById(R.id.main_me_tab);
        mHomeTab.setOnClickListener(this);
        mCircleTab.setOnClickListener(this);
        mMsgTab.setOnClickListener(this);
        mMeTab.setOnClickListener(this);

        setCircleTabVisibility();
        // When called here, the constructor is still running and no listener can be set yet, so
        // the select it triggers only changes the highlight.
        setTabDrawableFromCache();
    }

    @Override
    public void onClick(View v) {
        // Maps each tab id to a fixed position: home 0, circle 1, messages 2, me 3. The same
        // numbers are used by select and by the default index in the cached config.
        switch (v.getId()) {
            case R.id.main_home_tab:
                select(0);
                tabClickVibrator();
                break;
            case R.id.main_circle_tab:
                select(1);
                tabClickVibrator();
                break;
            case R.id.main_msg_tab:
                select(2);
                tabClickVibrator();
                break;
            case R.id.main_me_tab:
                select(3);
                tabClickVibrator();
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to the message tab's counter; the layout keeps no copy of the number.
     */
    public void setMsgNum(int num) {
        mMsgTab.setNumber(num);
    }

    public int getMsgNum() {
        return mMsgTab.getNumber();
    }
    
    /**
     * The listener is told on every call, even when the position is already selected, so repeat
     * taps still reach it; only the highlight update is skipped for a repeat.
     */
    public void select(int position) {
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onTabClick(position);
        }
        if (mLastPosition == position) {
            return;
        }
        // For positions 0 to 3 exactly one tab gets true. Any other value passes false to all four
        // and is still stored as the last position.
        mHomeTab.select(position == 0);
        mMsgTab.select(position == 2);
        mCircleTab.select(position == 1);
        mMeTab.select(position == 3);
        
        mLastPosition = position;
    }
    
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }
    
    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
       return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public void setCircleTabVisibility() {

        // Defaults to showing the circle tab when no init info is cached; only a cached value can
        // hide it.
        boolean isShowMoment = true;

        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (null != initInfo) {
            isShowMoment = initInfo.isShowMoment();
        }

        // GONE rather than INVISIBLE, so the horizontal layout gives the space to the other tabs.
        mCircleTab.setVisibility(isShowMoment ? VISIBLE : GONE);
    }

    public void setTabDrawableFromCache() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            String json = initInfo.getFootIconJson();
            // Null or empty JSON leaves the layout's own icons and does not call select at all.
            if (TextUtils.isEmpty(json)) return;
            FootIconJsonBean footIconJsonBean = new Gson().fromJson(json, new TypeToken<FootIconJsonBean>() {
            }.getType());

            if (footIconJsonBean != null) {

                // When the config says not to use its info, the tabs keep their layout styling,
                // but the default selected index from the JSON is still applied below.
                if (footIconJsonBean.isUseInfo()) {
                    // tab0
                    if (footIconJsonBean.getItem0() != null) {
                        // For each state the image URL is taken from that state's image list at
                        // its default image index; for example, index 1 picks the second URL.
                        setTabDrawable(footIconJsonBean.getItem0().getUnSelect().getImages().get(footIconJsonBean.getItem0().getUnSelect().getDefaultImageIndex()), mHomeTab, false);

                        setTabDrawable(footIconJsonBean.getItem0().getSelect().getImages().get(footIconJsonBean.getItem0().getSelect().getDefaultImageIndex()), mHomeTab, true);

                        // The label comes from the selected state's tag name and serves both
                        // states. The text color differs: the unselected tag color is used for
                        // normal text and the selected tag color for selected text.
                        // Color.parseColor takes strings such as #RRGGBB.
                        mHomeTab.setTabText(footIconJsonBean.getItem0().getSelect().getTagName());

                        mHomeTab.setMTabTextColor(Color.parseColor(footIconJsonBean.getItem0().getUnSelect().getTagColor()));
                        mHomeTab.setmTabTextSelectColor(Color.parseColor(footIconJsonBean.getItem0().getSelect().getTagColor()));

                        // Only the home item's impact flag controls vibration, and it then applies
                        // to clicks on all four tabs.
                        impactAble = footIconJsonBean.getItem0().isImpact();
                    }


                    // tab1
                    if (footIconJsonBean.getItem1() != null) {
                        setTabDrawable(footIconJsonBean.getItem1().getUnSelect().getImages().get(footIconJsonBean.getItem1().getUnSelect().getDefaultImageIndex()), mCircleTab, false);

                        setTabDrawable(footIconJsonBean.getItem1().getSelect().getImages().get(footIconJsonBean.getItem1().getSelect().getDefaultImageIndex()), mCircleTab, true);

                        mCircleTab.setTabText(footIconJsonBean.getItem1().getSelect().getTagName());

                        mCircleTab.setMTabTextColor(Color.parseColor(footIconJsonBean.getItem1().getUnSelect().getTagColor()));
                        mCircleTab.setmTabTextSelectColor(Color.parseColor(footIconJsonBean.getItem1().getSelect().getTagColor()));
                    }
                    // tab2
                    if (footIconJsonBean.getItem2() != null) {
                        // The message tab is a red-point wrapper, so icons, text and colors go to
                        // its inner MainTab.
                        setTabDrawable(footIconJsonBean.getItem2().getUnSelect().getImages().get(footIconJsonBean.getItem2().getUnSelect().getDefaultImageIndex()), mMsgTab.getmMainTab(), false);

                        setTabDrawable(footIconJsonBean.getItem2().getSelect().getImages().get(footIconJsonBean.getItem2().getSelect().getDefaultImageIndex()), mMsgTab.getmMainTab(), true);

                        mMsgTab.getmMainTab().setTabText(footIconJsonBean.getItem2().getSelect().getTagName());

                        mMsgTab.getmMainTab().setMTabTextColor(Color.parseColor(footIconJsonBean.getItem2().getUnSelect().getTagColor()));
                        mMsgTab.getmMainTab().setmTabTextSelectColor(Color.parseColor(footIconJsonBean.getItem2().getSelect().getTagColor()));
                    }
                    // tab3
                    if (footIconJsonBean.getItem3() != null) {
                        setTabDrawable(footIconJsonBean.getItem3().getUnSelect().getImages().get(footIconJsonBean.getItem3().getUnSelect().getDefaultImageIndex()), mMeTab, false);

                        setTabDrawable(footIconJsonBean.getItem3().getSelect().getImages().get(footIconJsonBean.getItem3().getSelect().getDefaultImageIndex()), mMeTab, true);

                        mMeTab.setTabText(footIconJsonBean.getItem3().getSelect().getTagName());

                        mMeTab.setMTabTextColor(Color.parseColor(footIconJsonBean.getItem3().getUnSelect().getTagColor()));
                        mMeTab.setmTabTextSelectColor(Color.parseColor(footIconJsonBean.getItem3().getSelect().getTagColor()));
                    }
                }
                select(footIconJsonBean.getDefaultSelectIndex());
            }
        }
    }

    private void setTabDrawable(String url, final MainTab tab, final boolean isSelect) {
        // Glide loads asynchronously with the request bound to this view, so the drawable is
        // applied later, from the callback.
        GlideApp.with(MainTabLayout.this)
                .asDrawable()
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Each call makes its own target, so the two calls per tab fill separate
                        // slots: true sets the selected drawable, false sets the normal one.
                        if (isSelect) {
                            tab.setTabSelectDrawAble(resource);
                        } else {
                            tab.setTabDrawAble(resource);
                        }
                    }
                });
    }


    private void tabClickVibrator() {
        // Vibration runs only when the cached config enabled it and the device runs Android M or
        // newer.
        if (impactAble && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 100 milliseconds.
            vibrator.vibrate(100);
        }
    }
}
