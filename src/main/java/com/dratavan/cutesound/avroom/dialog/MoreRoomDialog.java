/*
 * Shows a full-screen, end-aligned dialog containing a banner carousel and a two-column grid of
 * recommended rooms. onCreate binds the layout, sizes the window, builds the room list and then
 * calls loadData. For both banners and rooms, loadData reuses the static lists in Constants when
 * they are non-empty. Otherwise it fetches through HomeViewModel and writes the results back into
 * Constants, so later openings skip the request. Fetch subscriptions live in one
 * CompositeDisposable that dismiss clears, and dismiss also stops the banner loop.
 */
package com.dratavan.cutesound.avroom.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.BannerBaseBinding;
import com.dratavan.cutesound.home.activity.ActivityCenterActivity;
import com.dratavan.cutesound.home.adapter.HomeMoreRoomAdapter;
import com.dratavan.cutesound.home.model.HomeViewModel;
import com.dratavan.cutesound.home.weight.NetBannerHolder;
import com.dratavan.xchat_android_core.Constants;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.PersonalViewBean;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.FunTopOrHeatRoomsList;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MoreRoomDialog extends AppCompatDialog implements View.OnClickListener {
    private BannerBaseBinding binding;
    private List<FunRoomInfo> funRooms;
    private List<BannerBean> banners;
    private HomeMoreRoomAdapter adapter;
    /**
     * Set in loadData from the current room's id; stays 0 when no room is current.
     */
    private long currentRoomId = 0;
    private boolean pendingFlag = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The Activity passed in, kept for reading dimensions and starting ActivityCenterActivity from
     * banner clicks.
     */
    private Context activity;

    public MoreRoomDialog(Activity context) {
        super(context, R.style.ErbanBottomSheetDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_ym_more_room, null);
        // The view is inflated without a parent, so getRootView returns the inflated view itself.
        setContentView(view.getRootView());
        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);
        ((ViewGroup) (this.getWindow().getDecorView())).setOnClickListener((v -> onRootClicked(v)));
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions with END gravity makes the window fill the screen,
            // with its content aligned to the end side.
            attributes.gravity = Gravity.END;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // setupRoomList must run before loadData, because loadData may call adapter.setNewData
        // straight away with cached rooms.
        setupRoomList();
        loadData();
    }

    private void onRootClicked(View v) {
        dismiss();
    }

    private void setupRoomList() {
        // rooms
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.hotRoomList.setLayoutManager(layoutManager);
        adapter = new HomeMoreRoomAdapter();
        binding.hotRoomList.setAdapter(adapter);
        binding.hotRoomList.setNestedScrollingEnabled(true);
        binding.hotRoomList.setFocusableInTouchMode(false);
        binding.hotRoomList.setFocusable(false);
    }


    @SuppressLint("CheckResult")
    private void loadData() {
        RoomInfo room = AvRoomDataManager.get().mCurrentRoomInfo;
        if (room != null) {
            currentRoomId = room.getRoomId();
        }
        banners = Constants.main_bannerList;
        // The fetch runs only when the cached banner list is null or empty, so an already loaded
        // list is shown without a network call.
        if (banners == null || banners.size() < 1) {
            disposables.add(new HomeViewModel().getPersonalView().subscribe((Consumer<PersonalViewBean>) (bean) -> onBannerLoaded(bean), (e) -> onBannerError(e)));
        } else {
            showBanner();
        }
        funRooms = Constants.moreRoomRec_datas;

        if (funRooms == null || funRooms.size() < 1) {
            // Fetch errors are ignored, which leaves the room grid empty for this showing.
            disposables.add(new HomeViewModel().getFunTopOrHeatRooms()
                    .compose(RxHelper.singleMainResult())
                    .subscribe((list -> onRoomsLoaded(list)), (e) -> { }));
        } else {
            adapter.setNewData(funRooms);
        }
    }

    private void onBannerLoaded(PersonalViewBean bean) throws Exception {
        // Only a non-empty banner list is cached in Constants. An empty or null result hides the
        // carousel and leaves the cache as it was, so the next opening fetches again.
        if (bean.getBanner() != null && bean.getBanner().size() > 0) {
            binding.bannerView.setVisibility(View.VISIBLE);
            Constants.main_bannerList = bean.getBanner();
            banners = Constants.main_bannerList;
            showBanner();
        } else {
            binding.bannerView.stopLoop();
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    private void onBannerError(Throwable e) throws Exception {
        binding.bannerView.stopLoop();
        binding.bannerView.setVisibility(View.GONE);
    }

    private void onRoomsLoaded(FunTopOrHeatRoomsList list) throws Exception {
        // Only the heat rooms part of the response is cached and shown.
        Constants.moreRoomRec_datas = list.getHeatRooms();
        funRooms = Constants.moreRoomRec_datas;
        adapter.setNewData(funRooms);

    }


    private void showBanner() {
        // Callers reach this only with a non-empty list (from the cache check or onBannerLoaded),
        // so the null branch hides the carousel only when the field was never filled.
        if (banners != null) {
            binding.bannerView.setVisibility(View.VISIBLE);
            // Example: the indicator sliders are 3dp wide when inactive and 10dp when active, with
            // a 4dp radius and a 4dp gap. Active sliders are opaque white and inactive ones
            // half-transparent white.
            binding.bannerView
                    .setIndicatorStyle(4)
                    .setIndicatorVisibility(0)
                    .setIndicatorSliderRadius(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0F))
                    .setPageMargin(0)
                    .setRevealWidth(0)
                    .setIndicatorSliderGap(activity.getResources().getDimensionPixelOffset(R.dimen.dp_4))
                    .setOnPageClickListener(i -> onBannerClick(i))
                    .setIndicatorSliderColor(Color.parseColor("#80FFFFFF"), Color.parseColor("#ffffff"))
                    .setIndicatorSliderWidth(com.zhpan.bannerview.utils.BannerUtils.dp2px(3.0F), com.zhpan.bannerview.utils.BannerUtils.dp2px(10.0F))
                    .setHolderCreator(NetBannerHolder::new)
                    .create(banners);
        } else {
            binding.bannerView.stopLoop();
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * The page index is ignored; every banner opens the same activity.
     */
    private void onBannerClick(int i) {
        ActivityCenterActivity.start(activity);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_root) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // clear disposes pending fetches so their results no longer touch the views after
        // dismissal, and it leaves the composite usable if the dialog is shown again.
        disposables.clear();
        binding.bannerView.stopLoop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
