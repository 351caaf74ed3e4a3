/*
 * Loads the room's gift records into a single-column list and switches the status view to match.
 * init builds the RecyclerView with RoomShowGiftAdapter, then calls
 * RoomGiftViewModel.loadData(false). A non-empty result hides the status view, while an empty or
 * null result and a request error both show the empty state. The request is held in a
 * CompositeDisposable that init creates and onDestroy disposes.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomShowGiftAdapter;
import com.dratavan.cutesound.avroom.viewmodel.RoomGiftViewModel;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

@LayoutId(R.layout.activity_room_show_gift)
public class RoomShowGiftActivity extends BaseVmActivity {

    RoomShowGiftAdapter giftAdapter;

    io.reactivex.disposables.CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomShowGiftActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        // Goes through the protected createViewModel, so a subclass can supply another
        // RoomGiftViewModel.
        return createViewModel();
    }

    protected RoomGiftViewModel createViewModel() {
        return new RoomGiftViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("礼物记录");
        // Must be created before loadGifts, which adds its request here.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        giftAdapter = new RoomShowGiftAdapter(R.layout.item_gift_room_show, 1);
        ((RecyclerRefreshBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerRefreshBinding) mBinding).recyclerView.setAdapter(giftAdapter);
        loadGifts();
    }

    private void loadGifts() {
        // This screen uses the returned list only to decide between the empty state and the
        // content.
        disposables.add(((RoomGiftViewModel) getViewModel())
                .loadData(false)
                .subscribe(this::updateEmptyState, throwable -> showNoData()));
    }

    @Override
    protected void onDestroy() {
        // Null when init never ran, so disposing is skipped.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    private void updateEmptyState(List data) throws Exception {
        // ListUtils.isEmpty covers both a null and an empty list.
        if (ListUtils.isEmpty(data)) {
            showNoData();
        } else {
            hideStatus();
        }
    }

}
