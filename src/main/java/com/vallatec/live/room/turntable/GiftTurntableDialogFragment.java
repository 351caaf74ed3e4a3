/*
 * Shows a bottom-anchored, undimmed dialog that lists turntable gift entries, one row per
 * GiftDetails. newInstance packs the list, a shared gift name and a shared image URL into the
 * fragment arguments. onCreateView sizes the window, binds views and builds an adapter that starts
 * with no rows. onViewCreated then reads the arguments into fields and hands the list to the
 * adapter. Every row shows the same name and icon from those fields and differs only by count and
 * remaining validity. Load-more is ended right after the data is set, so the whole list is one
 * page.
 */
package com.vallatec.live.room.turntable;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftDetails;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.widget.LoadMoreView;

import java.io.Serializable;
import java.util.List;

public class GiftTurntableDialogFragment extends DialogFragment {
    @BindView(R.id.b7k)
    RecyclerView rvTtBoxList;
    @BindView(R.id.b_u)
    SwipeRefreshLayout srfRecord;
    private int page = 0;
    List<GiftDetails> giftList;
    private BaseQuickAdapter<GiftDetails, BaseViewHolder> adapter;
    private String giftName, giftUrl;

    /**
     * The list is cast to Serializable for the Bundle, so the caller must pass a Serializable List
     * such as ArrayList, or this throws ClassCastException. A null list passes the cast and
     * arrives as null in onViewCreated.
     */
    public static GiftTurntableDialogFragment newInstance(List<GiftDetails> giftDetails, String giftName, String giftUrl) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftlist", (Serializable) giftDetails);
        bundle.putString("giftName", giftName);
        bundle.putString("giftUrl", giftUrl);
        GiftTurntableDialogFragment fragment = new GiftTurntableDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ek);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window is configured here: full
        // width, a fixed 495 dp height converted to pixels, pinned to the bottom, with no
        // background dimming.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Passing the content view as parent with attachToRoot false lets the inflater build
        // layout params for the root without adding it, and the dialog attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.m_, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) DisplayUtils.getInstance().dipToPxFloat(495));
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        unbinder = ButterKnife.bind(this, view);

        // giftList is still null at this point because the arguments are only read in
        // onViewCreated, so the adapter starts empty and later receives the list through
        // setNewData.
        adapter = new BaseQuickAdapter<GiftDetails, BaseViewHolder>(R.layout.rr, giftList) {
            @Override
            protected void convert(BaseViewHolder helper, GiftDetails item) {
                convertGift(helper, item);
            }

            protected void convertGift(BaseViewHolder helper, GiftDetails item) {
                ImageView ivIcon = helper.itemView.findViewById(R.id.aem);
                TextView tvName = helper.itemView.findViewById(R.id.c2n);
                TextView tvValidTime = helper.itemView.findViewById(R.id.c2w);
                TextView tvCount = helper.itemView.findViewById(R.id.c2v);
                ImageView ivNotice = helper.itemView.findViewById(R.id.af2);
                // Name and icon come from the fragment-wide giftName and giftUrl fields, not from
                // the item, so every row shows the same gift. Those fields are set in
                // onViewCreated before setNewData causes any row to bind.
                tvName.setText(giftName);
                // The name color is reset on every bind before the expired branch may override it,
                // so a recycled row from an expired item does not keep its color.
                tvName.setTextColor(getResources().getColor(R.color.hk));
                ImageLoadUtils.loadImage(ivIcon.getContext(), giftUrl, ivIcon);
                tvCount.setText("x" + item.getCount());
                //-1 表示已过期
                if (item.getEffectiveTime() == -1) {
                    tvName.setTextColor(getResources().getColor(R.color.a03));
                    tvValidTime.setText("已过期");
                    tvValidTime.setTextColor(getResources().getColor(R.color.a0k));
                    ivNotice.setVisibility(View.GONE);
                } else {
                    // The threshold is three days in milliseconds: 3*24*60*60*1000 = 259,200,000.
                    // An item with four days left (345,600,000) takes this branch. One with
                    // exactly three days or less takes the other color and icon.
                    if (item.getEffectiveTime() > 3 * 24 * 60 * 60 * 1000) {
                        tvValidTime.setTextColor(getResources().getColor(R.color.a0r));
                        ivNotice.setImageResource(R.mipmap.ax);
                        ivNotice.setVisibility(View.VISIBLE);
                    } else {
                        tvValidTime.setTextColor(getResources().getColor(R.color.hc));
                        ivNotice.setImageResource(R.mipmap.aw);
                        ivNotice.setVisibility(View.VISIBLE);
                    }
                    // Each branch writes tvValidTime and the notice visibility, because recycled
                    // rows would otherwise show values from the row bound before.
                    tvValidTime.setText("有效期剩余: " + TimeUtils.formatDuration(item.getEffectiveTime(), "day天hour小时min分"));

                }
            }
        };
        adapter.setLoadMoreView(new LoadMoreView(2));
        rvTtBoxList.setAdapter(adapter);
        // The listener is registered with the RecyclerView so the adapter can notice scrolling to
        // the end. onViewCreated calls loadMoreEnd right after setting the data, which marks the
        // list as complete.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvTtBoxList);

        //禁用下拉刷新
        srfRecord.setEnabled(false);

        return view;
    }

    private void onLoadMore() {
        page = 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The adapter already exists here, so setNewData below has a target. The unchecked cast
        // relies on the value newInstance stored under the same key.
        giftList = (List<GiftDetails>) arguments.getSerializable("giftlist");
        giftName = arguments.getString("giftName");
        giftUrl = arguments.getString("giftUrl");
        adapter.setNewData(giftList);
        // loadMoreEnd tells the adapter no further pages follow, so it stops asking for more.
        adapter.loadMoreEnd();

    }

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views and removes the close listener. It throws if called twice,
        // so it must stay paired with the single bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.ael)
    public void onViewClicked() {
        dismiss();
    }
}
