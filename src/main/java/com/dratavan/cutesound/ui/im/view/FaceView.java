/*
 * Builds a paged face picker: it inflates its layout into itself, reads faces from
 * DynamicFaceModel, splits them into pages of 15 and shows each page as a GridView inside a
 * ViewPager, with one indicator dot per page. The page the user last viewed is kept in a static
 * field, so every FaceView instance shares it. While attached to a window, the view is registered
 * on EventBus, and a FaceIsReadyEvent re-runs the build. A tapped face is posted as a FaceEvent on
 * RxBus.
 */
package com.dratavan.cutesound.ui.im.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.dynamicface.DynamicFaceAdapter;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.im.event.FaceEvent;
import com.dratavan.xchat_android_core.room.event.FaceIsReadyEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.face.FaceInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceView extends RelativeLayout implements DynamicFaceAdapter.OnFaceItemClickListener {
    private static final int TYPE_NORMAL_FACE = 0;
    private static final int TYPE_LUCKY_FACE = 1;
    private Context context;
    /**
     * Static, so it is shared by all FaceView instances. -1 means no page has been chosen yet;
     * otherwise it holds the last page index selected.
     */
    private static int USER_SELECTED_POS = -1;
    private static final int IMAGE_COUNT_PER_PAGE = 15; // 每页显示的表情数

    public FaceView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        inflate(getContext(),R.layout.dialog_bottom_face,this);
        init(this);
    }

    private void init(View view) {
        findViewById(R.id.rl_dynamic_face_dialog_root);
        List<FaceInfo> faceInfos = DynamicFaceModel.get().getFaceInfos();
        // If the model has no faces yet, a toast is shown and no pages or dots are built.
        if (faceInfos == null || faceInfos.size() == 0) {
            Toast.makeText(context, "表情准备中...", Toast.LENGTH_SHORT).show();
            return;
        }

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        LayoutInflater inflater = LayoutInflater.from(context);
        List<View> mList = new ArrayList<>();
        List<List<FaceInfo>> dataList = resolveData(faceInfos);
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            View pagerView = inflater.inflate(R.layout.layout_face_grid_view, viewPager, false);
            GridView mGridView = (GridView) pagerView.findViewById(R.id.gridView);
            // Each page gets its own adapter over its slice of faces, and this view is the click
            // listener for every page.
            DynamicFaceAdapter mAdapter = new DynamicFaceAdapter(context, dataList.get(i));
            mAdapter.setIm(true);
            mAdapter.setOnFaceItemClickListener(this);
            mGridView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mList.add(pagerView);
        }
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(mList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();

        final LinearLayout llIndicator = (LinearLayout) view.findViewById(R.id.ll_dynamic_face_dialog_indicator);
        final int minDotSize = Utils.dip2px(context, 6);
        final int indicatorMargin = Utils.dip2px(context, 5);
        // Adds one dot per page. Only the first dot has no left margin. The selector background
        // draws a dot differently according to its selected state.
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(minDotSize, minDotSize);
            if (i != 0) {
                lp.leftMargin = indicatorMargin;
            }
            dot.setLayoutParams(lp);
            dot.setBackgroundResource(R.drawable.bg_im_face_dialog_selector);
            llIndicator.addView(dot);
        }

        // A stored page that no longer exists is reset to 0. For example, a stored value of 3 with
        // count 2 gives 3+1 > 2, so the first page is shown.
        if (USER_SELECTED_POS == -1) {
            USER_SELECTED_POS = 0;
        } else {
            if (USER_SELECTED_POS + 1 > count) {
                USER_SELECTED_POS = 0;
            }
        }
        selectIndicator(llIndicator, USER_SELECTED_POS);
        viewPager.setCurrentItem(USER_SELECTED_POS);
        // Keeps the dots and the shared static position in step with swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(llIndicator, position);
                USER_SELECTED_POS = position;
            }
        });
    }

    /**
     * Delivered on the main thread, so the pager and indicator views can be rebuilt directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeceIsReady(FaceIsReadyEvent event) {
        View view = findViewById(R.id.rl_dynamic_face_dialog_root);
        init(view);
    }

    /**
     * Marks only the child at position as selected. A position outside the range leaves every dot
     * unselected.
     */
    private void selectIndicator(ViewGroup llIndicator, int position) {
        int childCount = llIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View dot = llIndicator.getChildAt(i);
            if (i == position) {
                dot.setSelected(true);
            } else {
                dot.setSelected(false);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids registering twice, which EventBus rejects, when the view is attached
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps only entries whose face type is 1. Normal faces are ordered before lucky faces, and
     * lucky faces are left out entirely when BasicConfig.isCheck() is true. The ordered faces are
     * then cut into pages of IMAGE_COUNT_PER_PAGE. The result always has at least one page, which
     * may be empty.
     */
    private List<List<FaceInfo>> resolveData(List<FaceInfo> ps_img) {
        int count = ps_img.size();
        List<List<FaceInfo>> localDataList = new ArrayList<>();
        localDataList.add(new ArrayList<FaceInfo>());
        localDataList.add(new ArrayList<FaceInfo>());
        List<List<FaceInfo>> dataList = new ArrayList<>();

        // Index 0 of localDataList collects normal faces and index 1 collects lucky faces,
        // matching the TYPE_ constants.
        for (int i = 0; i < count; i++) {
            switch (ps_img.get(i).getFaceType()) {
                case 1:
                    if (ps_img.get(i).isLuckFace()) {
                        if (!BasicConfig.INSTANCE.isCheck()) {
                            localDataList.get(TYPE_LUCKY_FACE).add(ps_img.get(i));
                        }
                    } else {
                        localDataList.get(TYPE_NORMAL_FACE).add(ps_img.get(i));
                    }
                    break;
                default:
                    break;
            }
        }
        //表情分页处理
        dataList.add(new ArrayList<FaceInfo>());
        // Runs once for each input entry. Each pass takes the next normal face if any remain,
        // otherwise the next lucky face. For example, 20 normal and 5 lucky faces give page 1 with
        // 15 normal faces and page 2 with 5 normal then 5 lucky.
        for (int i = 0; i < count; i++) {
            // A new page is opened only when the last page already holds exactly 15 faces.
            if (dataList.get(dataList.size() - 1).size() == IMAGE_COUNT_PER_PAGE) {
                dataList.add(new ArrayList<FaceInfo>());
            }

            if (localDataList.get(TYPE_NORMAL_FACE).size() > 0) {
                dataList.get(dataList.size() - 1).add(localDataList.get(TYPE_NORMAL_FACE).remove(0));
            } else if (localDataList.get(TYPE_LUCKY_FACE).size() > 0) {
                dataList.get(dataList.size() - 1).add(localDataList.get(TYPE_LUCKY_FACE).remove(0));
            }
        }
        return dataList;
    }

    @Override
    public void onFaceItemClick(final FaceInfo faceInfo) {
        // Null items are ignored. A tap is also dropped while the model reports that a face is
        // currently showing.
        if (faceInfo != null) {
            if (!DynamicFaceModel.get().isShowingFace()) {
                RxBus.get().post(new FaceEvent(faceInfo));
            }
        }
    }

    /**
     * Serves the page views built in init. They are reused, not recreated: each view is added when
     * its page is instantiated and removed when its page is destroyed.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private List<View> mLists;

        MyViewPagerAdapter(List<View> lists) {
            this.mLists = lists;
        }

        @Override
        public int getCount() {
            return mLists.size();
        }

        /**
         * The returned page view itself is the key, so isViewFromObject can match views by
         * identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mLists.get(position));

            return mLists.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

}
