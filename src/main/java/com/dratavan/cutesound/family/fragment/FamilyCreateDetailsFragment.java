/*
 * Runs the second step of a family application: a description with a 400-character counter, a
 * numeric type, and a three-column grid of screenshots that ends with an empty-string "add" slot.
 * Form values, image paths and their decoded counterparts live in the FamilyCreateViewModel
 * singleton, so they outlast this fragment. imagePaths keeps the placeholder last through adding,
 * deleting and drag reordering. On submit the fragment checks the singleton's fields, strips the
 * placeholder from the path and decoded lists, and calls createFamily, finishing the activity on
 * success.
 */
package com.dratavan.cutesound.family.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.FamilyApplyBinding;
import com.dratavan.cutesound.databinding.ItemPublishImageBinding;
import com.dratavan.cutesound.family.activity.FamilyCreateActivity;
import com.dratavan.cutesound.family.activity.FamilyVerifyActivity;
import com.dratavan.cutesound.family.model.FamilyCreateViewModel;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.BitmapUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.text.MediaSelectionListener;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 家族创建第二步
 */
@LayoutId(R.layout.fragment_family_creat2)
public class FamilyCreateDetailsFragment extends BaseVmFragment {
    /**
     * Created in the constructor before any view exists and attached in setupImageGrid; its
     * callback reads the imagePaths field at call time, so it sees the list assigned in initiate.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * Ends with "" as the add-slot placeholder; after initiate it may be the singleton's
     * screenshotPaths list itself, since that list is assigned rather than copied.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private BaseAdapter<String> imageAdapter;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected FamilyCreateViewModel createViewModel() {
        return FamilyCreateViewModel.getInstance();
    }

    public FamilyCreateDetailsFragment() {
        itemTouchHelper = new ItemTouchHelper(
                new ItemTouchHelper.Callback() {
                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        // The last position is the placeholder, so it gets no movement flags and
                        // cannot be dragged.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (adapterPosition == imagePaths.size() - 1) {
                            return 0;
                        }
                        int dragFlags = 0;
                        // Grids allow dragging in all four directions and linear lists only
                        // vertically; swipe flags stay 0, so onSwiped has nothing to handle.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        }
                        return makeMovementFlags(dragFlags, 0);
                    }

                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        int fromPosition = viewHolder.getAdapterPosition();
                        int toPosition = target.getAdapterPosition();
                        // Refuses any move from or onto the placeholder, which keeps it last.
                        if (fromPosition == imagePaths.size() - 1 || toPosition == imagePaths.size() - 1) {
                            return false;
                        }
                        // Moves the item by adjacent swaps, so it lands at toPosition and the
                        // items in between shift one step. Example: a move from 0 to 2 swaps (0,1)
                        // then (1,2), turning [A,B,C,""] into [B,C,A,""].
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(imagePaths, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(imagePaths, i, i - 1);
                            }
                        }
                        imageAdapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

                    }

                    @Override
                    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                        super.onSelectedChanged(viewHolder, actionState);
                    }

                    @Override
                    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        // Rebinds all items when the drag ends, so the delete and add-icon
                        // visibility matches the new positions.
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean isLongPressDragEnabled() {
                        return true;
                    }
                }
        );
    }


    @Override
    public void initiate() {
        // With no saved screenshots the list holds only the placeholder; otherwise it adopts the
        // saved list, which already ends with its placeholder from earlier edits.
        if (ListUtils.isEmpty(FamilyCreateViewModel.getInstance().screenshotPaths))
            imagePaths.add("");
        else
            imagePaths = FamilyCreateViewModel.getInstance().screenshotPaths;
        setupImageGrid();
        ((FamilyApplyBinding) mBinding).counterText.setText("0/400");
        ((FamilyApplyBinding) mBinding).inputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((FamilyApplyBinding) mBinding).counterText.setText(s.length() + "/400");
                ((FamilyCreateViewModel) getViewModel()).familyDesc = s.toString();
            }
        });
        ((FamilyApplyBinding) mBinding).inputTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parses the text as an integer type; clearing the field stores 0, which
                // submission treats as not filled in.
                if (!TextUtils.isEmpty(s.toString()))
                    ((FamilyCreateViewModel) getViewModel()).familyType = Integer.valueOf(s.toString());
                else ((FamilyCreateViewModel) getViewModel()).familyType = 0;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Returns to the activity's fragment at index 0.
            case R.id.family_creat_cancel:
                ((FamilyCreateActivity) getActivity()).showFragment(0);
                break;
            case R.id.family_creat_next://申请创建
                // Without a network connection it stops before any check or dialog.
                if (!NetworkUtil.isNetAvailable(getActivity())){
                    toast("网络错误，请稍后再试");
                    return;
                }
                // Avatar, name and description must be non-empty and familyType non-zero; these
                // are read from the shared singleton, so values entered in the other step count
                // too.
                if (TextUtils.isEmpty(FamilyCreateViewModel.getInstance().avatarUrl)
                        || TextUtils.isEmpty(FamilyCreateViewModel.getInstance().familyName)
                        || TextUtils.isEmpty(FamilyCreateViewModel.getInstance().familyDesc)
                        || FamilyCreateViewModel.getInstance().familyType == 0) {
                    Toast.makeText(getContext(), "请完善资料", Toast.LENGTH_SHORT).show();
                    return;
                }
                getDialogManager().showProgressDialog(getActivity(), "请稍后...");
                ArrayList<String> files = new ArrayList<>();
                ArrayList<String> urls = new ArrayList<>();
                // Each list drops its last element, the placeholder and its decoded entry.
                // decodeImages gives uploadedUrls one entry per path, so the two lists stay
                // aligned. When no screenshot was ever added, both lists go out empty.
                if (FamilyCreateViewModel.getInstance().screenshotPaths.size() > 0) {
                    files.addAll(FamilyCreateViewModel.getInstance().screenshotPaths);
                    files.remove(files.size() - 1);
                    urls.addAll(FamilyCreateViewModel.getInstance().uploadedUrls);
                    urls.remove(urls.size() - 1);
                }
                ((FamilyCreateViewModel) getViewModel()).createFamily(files, urls)
                        .subscribe(this::onCreateResult, FamilyCreateDetailsFragment::onCreateError);
                break;

            default:
                break;
        }
    }

    /**
     * Posts "hide" on RxBus in both outcomes. On success it shows a toast, finishes the activity
     * and opens the verify screen; otherwise it shows the server's message.
     */
    private void onCreateResult(ServiceResult result) throws Exception {
        RxBus.get().post("hide");
        if (result.isSuccess()) {
            ToastUtils.show("申请创建家族成功，已提交审核");
            getActivity().finish();
            FamilyVerifyActivity.start(getActivity());
            Log.d("FamilyCreateDetailsFragment", "申请创建家族成功---onClick: " + result);
        } else {
            ToastUtils.show(result.getMessage());
        }
    }

    /**
     * Static because it uses no fragment state; it posts the same "hide" event and shows the error
     * message.
     */
    private static void onCreateError(Throwable throwable) throws Exception {
        RxBus.get().post("hide");
        ToastUtils.show(throwable.getMessage());
        Log.d("FamilyCreateDetailsFragment", "申请创建家族失败---onClick: " + throwable.getMessage());
    }

    private void setupImageGrid() {
        // Three columns with scrolling turned off, so the grid does not scroll by itself.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 3);
        layoutManager.setScrollEnabled(false);
        ((FamilyApplyBinding) mBinding).recyclerList.setLayoutManager(layoutManager);
        // iv_delete is registered as a child view, so taps on it reach onImageChildClick.
        imageAdapter = new BaseAdapter<String>(R.layout.item_publish_image, 51, new int[]{R.id.iv_delete}) {
            @Override
            protected void convert(BindingViewHolder helper, String item) {
                bindItem(helper, item);
            }

            protected void bindItem(BindingViewHolder helper, String item) {
                super.convert(helper, item);
                ItemPublishImageBinding mBinding = (ItemPublishImageBinding) helper.getBinding();
                // The last cell is the add slot. It hides its image once the grid holds nine items
                // (eight pictures plus the placeholder) and never shows delete or mask. Every
                // other cell shows delete.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    if (getItemCount() == 9)
                        mBinding.image.setVisibility(View.GONE);
                    else {
                        mBinding.image.setVisibility(View.VISIBLE);
                        mBinding.image.setImageResource(R.drawable.ic_circle_image_add);
                    }
                    mBinding.ivDelete.setVisibility(View.GONE);
                    mBinding.maskView.setVisibility(View.GONE);

                } else {
                    mBinding.ivDelete.setVisibility(View.VISIBLE);
                    mBinding.maskView.setVisibility(View.GONE);
                }


            }
        };
        imageAdapter.setNewData(imagePaths);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        imageAdapter.setOnItemChildClickListener(this::onImageChildClick);
        ((FamilyApplyBinding) mBinding).recyclerList.setAdapter(imageAdapter);

        // Attached only after imageAdapter exists, because onMove and clearView notify it.
        itemTouchHelper.attachToRecyclerView(((FamilyApplyBinding) mBinding).recyclerList);

        // After a removal it shows the add icon again, because binding hides it when the grid was
        // full at nine items.
        imageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                int position = imageAdapter.getData().size();
                if (position > 0) {
                    ImageView imageView = (ImageView) imageAdapter.getViewByPosition(((FamilyApplyBinding) mBinding).recyclerList, position, R.id.image);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_circle_image_add);
                }
            }
        });
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeated taps are ignored.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // An empty path marks the add slot; at position 8 the grid already holds eight pictures,
        // so no picker opens.
        if (TextUtils.isEmpty(imageAdapter.getItem(position))) {

            if (position == 8) {
                return;
            }
            openImagePicker(REQUEST_IMAGE);
        } else {
            View imageView = view.findViewById(R.id.image);
            // Previews a copy without the trailing placeholder and opens at the tapped index,
            // which still matches because the placeholder is last.
            ArrayList<String> images = new ArrayList<>(imagePaths);
            images.remove(images.get(images.size() - 1));
            PreviewPhotoActivity.start(getContext(), imageView, images, position, false);
        }
    }

    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_delete) {
            // Removes the tapped path, hands the list to the singleton and rebuilds uploadedUrls
            // for the whole list, so paths and decoded entries keep the same length.
            imagePaths.remove(position);
            FamilyCreateViewModel.getInstance().screenshotPaths = imagePaths;
            decodeImages(FamilyCreateViewModel.getInstance().screenshotPaths);
            imageAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Request code shared by the picker call and onActivityResult.
     */
    private static final int REQUEST_IMAGE = 23;

    private void openImagePicker(int type) {
        if (type == REQUEST_IMAGE) {
            // maxSelectable keeps the grid at nine items or fewer. Example: three items (two
            // pictures plus the placeholder) allow six more picks, reaching nine.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .theme(R.style.Matisse_Zhihu)
                    .capture(false)
                    .maxSelectable(9 - imageAdapter.getItemCount())
                    .originalEnable(true)
                    .maxOriginalSize(9)
                    .imageEngine(new MediaSelectionListener())
                    .forResult(REQUEST_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Inserts the picked paths before the placeholder so it stays last, then hands the
            // list to the singleton, decodes again and rebinds.
            imagePaths.addAll(imagePaths.size() - 1, Matisse.obtainPathResult(data));
            FamilyCreateViewModel.getInstance().screenshotPaths = imagePaths;
            decodeImages(FamilyCreateViewModel.getInstance().screenshotPaths);
            imageAdapter.setNewData(imagePaths);
        }
    }

    /**
     * Builds uploadedUrls parallel to screenshotPaths by decoding each path with BitmapUtils and
     * storing "" where decoding returns null, so the placeholder also gets an entry.
     */
    private void decodeImages(ArrayList<String> screenshotPaths) {
        List<String> decodes = new ArrayList<>();
        for (String path : screenshotPaths) {
            String url = BitmapUtils.decodeBitmap(path);
            if (url == null) {
                url = "";
            }
            decodes.add(url);
        }
        FamilyCreateViewModel.getInstance().uploadedUrls = decodes;
    }

    /**
     * Any back-stack change switches the activity back to fragment 0.
     */
    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        ((FamilyCreateActivity) getActivity()).showFragment(0);
    }

    /**
     * Grid layout manager whose vertical scrolling can be switched off.
     */
    public class MyGridLayoutManager extends GridLayoutManager {
        private boolean scrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }

        /**
         * Scrolls only when enabled and the grid itself could scroll.
         */
        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return scrollEnabled && super.canScrollVertically();
        }
    }
}
