/*
 * Lists the backgrounds the current room can use in a three-column grid, lets the user preview
 * one, and applies or cancels it. Tapping an item's play button shows a preview in
 * previewContainer: the SVGA effect when the item has one, otherwise its picture. The reset button
 * hides and clears the preview. Tapping the item itself cancels the background through
 * RoomThemeViewModel if it is in use, or applies it through BackgroundModel otherwise. Each
 * request shows a LoadingDialog while it runs, toasts the outcome, and closes the screen on
 * success. The list load and both requests share one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomThemeAdapter;
import com.dratavan.cutesound.avroom.viewmodel.RoomThemeViewModel;
import com.dratavan.cutesound.databinding.ActivityRoomBgBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.LoadingDialog;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;

import java.net.URL;
import java.util.List;

/**
 * 房间主题/房间背景
 */
@LayoutId(R.layout.activity_room_bg)
public class RoomThemeActivity extends BaseVmActivity {

    private RoomThemeAdapter themeAdapter;

    /**
     * Created with the activity, so it exists before init adds the list request.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private SVGAParser svgaParser;

    /**
     * Set as a side effect of createViewModel; the list and apply requests read the uid from the
     * current room info again instead of using this field.
     */
    private long roomUid;

    private LoadingDialog loadingDialog;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected RoomThemeViewModel createViewModel() {
        // The current room info must already be set when the screen opens, or this dereference
        // throws.
        this.roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        return new RoomThemeViewModel(roomUid);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomThemeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("更换房间背景");
        initViews();
        loadThemes();
    }

    private void initViews() {
        // Built in initViews, so it is ready before any play button can be tapped.
        svgaParser = new SVGAParser(this);
        ((ActivityRoomBgBinding) mBinding).resetButton.setOnClickListener(v -> onResetClick(v));
        RecyclerView recyclerView = ((ActivityRoomBgBinding) getBinding()).themeRecycler;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        themeAdapter = new RoomThemeAdapter(R.layout.item_room_theme, 68);
        // A tap on the item body chooses between apply and cancel; a tap on the play button inside
        // the item only previews.
        themeAdapter.setOnItemClickListener((adapter, view, i) -> onThemeItemClick(adapter, view, i));
        themeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the play button is handled. A non-empty effect URL plays as an animation;
                // an empty one falls back to the static picture.
                if (view.getId() == R.id.theme_play_btn) {
                    BgInfo bgInfo = themeAdapter.getData().get(i);
                    if (!TextUtils.isEmpty(bgInfo.getEffect())) {
                        //播放动画
                        playEffect(bgInfo.getEffect());
                    } else {
                        // 显示图片
                        showBgImage(bgInfo.getPic());
                    }
                }
            }
        });
        //预览屏蔽点击事件
        ((ActivityRoomBgBinding) mBinding).bgPreview.setOnClickListener(v -> onPlaceholderTouch(v));
        ((ActivityRoomBgBinding) mBinding).svgaPreview.setOnClickListener(v -> onPlaceholderClick(v));

        recyclerView.setAdapter(themeAdapter);
    }

    private void onResetClick(View v) {
        // reset preview
        resetPreview();
    }

    /**
     * The item's isUsed flag picks the path. In both paths flatMap turns the server result into a
     * success message or an error carrying the server's message, so failures reach the error
     * handlers.
     */
    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int i) {
        // item click
        if (themeAdapter.getData().get(i).isUsed()) {
            //取消使用
            disposables.add(((RoomThemeViewModel) getViewModel()).cancelBackground("" + themeAdapter.getData().get(i).getId())
                    .flatMap(serviceResult -> {
                        // Example: a failed result whose message is M becomes Single.error, and M
                        // is what ErrorConsumer reports.
                        String bgMessage;
                        if (serviceResult.isSuccess()) {
                            bgMessage = "取消使用背景成功！";
                            return Single.just(bgMessage);
                        } else {
                            bgMessage = serviceResult.getMessage();
                            return Single.error(new Throwable(bgMessage));
                        }
                    })
                    .doOnSubscribe(o -> {
                        // A new dialog is created for every request and overwrites the field, so
                        // the field only refers to the latest one.
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.show();
                    })
                    .doFinally(() -> {
                        // doFinally runs on success, error and dispose, so the dialog closes in
                        // every case; nulling the field keeps a later run from dismissing it
                        // twice.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    })
                    .doOnError(new ErrorConsumer(true))
                    .subscribe(message -> finishAfterCancel(message), throwable -> {
                    }));
        } else {
            //使用背景
            disposables.add(BackgroundModel.get().userBg(AvRoomDataManager.get().mCurrentRoomInfo.getUid() + "", themeAdapter.getData().get(i).getId() + "")
                    .flatMap(bgInfoServiceResult -> {
                        // Same mapping as the cancel path, with the apply success text.
                        String bgMessage;
                        if (bgInfoServiceResult.isSuccess()) {
                            bgMessage = "使用背景成功！";
                            return Single.just(bgMessage);
                        } else {
                            bgMessage = bgInfoServiceResult.getMessage();
                            return Single.error(new Throwable(bgMessage));
                        }
                    })
                    .doOnSubscribe(o -> {
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.show();
                    })
                    .doFinally(() -> {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    })
                    .subscribe(message -> finishAfterApply(message), new ErrorConsumer(true)));
        }
    }

    /**
     * Runs only after a successful cancel. It shows the message and then closes the screen.
     */
    private void finishAfterCancel(String result) throws Exception {
        ToastUtils.show(result);
        finish();
    }

    private void finishAfterApply(String result) throws Exception {
        ToastUtils.show(result);
        finish();
    }

    /**
     * 加载可用的房间主题
     */
    private void loadThemes() {
        // The request goes through RxHelper.handleBeanData before showThemeList receives the list;
        // load errors go to ErrorConsumer.
        disposables.add(BackgroundModel.get()
                .getBgListCanUse(AvRoomDataManager.get().mCurrentRoomInfo.getUid() + "")
                .compose(RxHelper.handleBeanData())
                .subscribe(this::showThemeList, new ErrorConsumer(true)));
    }

    private void showThemeList(List bgInfoList) throws Exception {
        // Replaces the whole grid with the new list.
        themeAdapter.setNewData(bgInfoList);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed when the screen is destroyed, so a screen that stops and
        // returns keeps its requests and can still add new ones.
        if (disposables != null) {
            // Once disposed, the composite also disposes anything added later, so a request
            // started after this point does not stay live.
            disposables.dispose();
        }
        super.onDestroy();
    }

    private void showBgImage(String picUrl) {
        ((ActivityRoomBgBinding) mBinding).previewContainer.setVisibility(View.VISIBLE);
        // The container is made visible before the image loads, so the preview frame appears at
        // once.
        ImageLoadUtils.loadImage(this, picUrl, ((ActivityRoomBgBinding) mBinding).bgPreview);
    }

    private void playEffect(String effectUrl) {
        try {
            // A malformed URL string throws here; the catch hides the preview container instead of
            // showing an empty frame.
            URL url = new URL(effectUrl);
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    ((ActivityRoomBgBinding) mBinding).previewContainer.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    ((ActivityRoomBgBinding) mBinding).svgaPreview.setLoops(-1);
                    ((ActivityRoomBgBinding) mBinding).svgaPreview.setImageDrawable(drawable);
                    ((ActivityRoomBgBinding) mBinding).svgaPreview.startAnimation();
                    ((ActivityRoomBgBinding) mBinding).svgaPreview.setClearsAfterStop(true);
                }

                @Override
                public void onError() {
                    // Decode failure only toasts; the preview container keeps whatever state it
                    // had.
                    Toast.makeText(RoomThemeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            ((ActivityRoomBgBinding) mBinding).previewContainer.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Stops and clears the animation, hides the container, and clears the static image, so the
     * next preview starts empty.
     */
    private void resetPreview() {
        ((ActivityRoomBgBinding) mBinding).svgaPreview.stopAnimation(true);
        ((ActivityRoomBgBinding) mBinding).svgaPreview.setImageDrawable(null);
        ((ActivityRoomBgBinding) mBinding).previewContainer.setVisibility(View.GONE);
        ((ActivityRoomBgBinding) mBinding).bgPreview.setImageDrawable(null);
    }

    /**
     * Registering even an empty click listener makes the preview view clickable, so it consumes
     * the tap.
     */
    private static void onPlaceholderClick(View view) {
        // placeholder unable to click, do nothing.
    }

    private static void onPlaceholderTouch(View view) {
        // placeholder is unable to touch, do nothing.
    }
}
