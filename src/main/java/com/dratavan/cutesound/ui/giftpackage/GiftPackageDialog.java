/*
 * Shows a list of GiftPrizeBean items in a grid inside an activity laid out by its annotation.
 * start packs the list into the launching Intent under the key "list", and init reads it back from
 * that same key, so the two must stay in step. init picks one, two or three grid columns from the
 * list size, adds matching spacing, and hands the list to a GiftPackageListAdapter.
 */
package com.dratavan.cutesound.ui.giftpackage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.GiftPackageDialogBinding;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.xchat_android_core.bean.GiftPrizeBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;

@LayoutId(R.layout.dialog_gift_package)
public class GiftPackageDialog extends BaseVmActivity<GiftPackageDialogBinding, BaseViewModel> {

    public static void start(@NonNull Context context, @NonNull ArrayList<GiftPrizeBean> list) {
        Intent intent = new Intent(context, GiftPackageDialog.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as the
        // application context, which Android otherwise refuses.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("list", list);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {// 定义使用的viewmodel
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // The cast relies on start having stored an ArrayList; any other Serializable under "list"
        // would fail here.
        ArrayList<GiftPrizeBean> list = (ArrayList<GiftPrizeBean>) getIntent().getSerializableExtra("list");
        GiftPackageDialogBinding binding = getBinding();
        // A null or empty list returns before any layout manager or adapter is set, leaving the
        // grid blank.
        if (ListUtils.isListEmpty(list)) return;
        if (list.size() == 1) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 1
                    , 8));
        } else if (list.size() == 2) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2
                    , 8));
        } else if (list.size() >= 3) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 3
                    , 8));
        }
        GiftPackageListAdapter adapter = new GiftPackageListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setGiftInfoList(list);
    }
}
