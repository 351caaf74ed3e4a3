/*
 * Shows a bottom-anchored treasure-box dialog whose height comes from newInstance. It lists prize
 * items with their stock and exchange state, the user's key count and progress, and a countdown
 * line. onViewCreated starts loadData, which fetches the box info for the current user and, on
 * success, fills the adapter, key text, progress widget and countdown. Pull-to-refresh, the error
 * view's retry and a finished exchange all call loadData again. Each request's Disposable goes
 * into loadDisposables, which onDestroyView clears before unbinding the views.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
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
import com.common.widget.DrawableTextView;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.TtBoxBean;
import com.vallatec.live.room.turntable.bean.TtBoxItemBean;
import com.vallatec.live.room.turntable.widget.TtBoxProgressWidget;
import com.vallatec.live.svga.DurationFormatter;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtBoxDialogFragment extends EmptyStateFragment {

    @BindView(R.id.aef)
    ImageView ivTtBoxClose;
    @BindView(R.id.b7j)
    RecyclerView rvTtBoxList;
    @BindView(R.id.b9d)
    SwipeRefreshLayout sflTtBox;
    @BindView(R.id.bhw)
    TtBoxProgressWidget tpwTt;
    @BindView(R.id.px)
    DrawableTextView dtvBoxKey;
    @BindView(R.id.c2k)
    TextView tvBoxSub;
    List<TtBoxItemBean> items;

    private BaseQuickAdapter<TtBoxItemBean, BaseViewHolder> adapter;

    /**
     * height is stored as an int argument and later passed straight to Window.setLayout, so it is
     * in pixels.
     */
    public static TtBoxDialogFragment newInstance(int height) {
        TtBoxDialogFragment ttBoxDialogFragment = new TtBoxDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        ttBoxDialogFragment.setArguments(bundle);
        return ttBoxDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.m8, (ViewGroup) window.findViewById(android.R.id.content), false);
        // Unlike the gift list dialog, the height is the value given to newInstance rather than a
        // fixed size.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        unbinder = ButterKnife.bind(this, view);

        // The rows passed here are only initial data. Each successful load replaces them wholesale
        // through setNewData in bindResult.
        adapter = new BaseQuickAdapter<TtBoxItemBean, BaseViewHolder>(R.layout.vj, items) {
            @Override
            protected void convert(BaseViewHolder helper, TtBoxItemBean item) {
                convertItem(helper, item);
            }

            protected void convertItem(BaseViewHolder helper, TtBoxItemBean item) {
                View exchangeView = helper.itemView.findViewById(R.id.c2h);
                View exchangeStatus = helper.itemView.findViewById(R.id.aei);
                View itemStatus = helper.itemView.findViewById(R.id.c2i);
                View italIcon = helper.itemView.findViewById(R.id.py);
                ImageView imgItem = helper.itemView.findViewById(R.id.aeh);
                ImageLoadUtils.loadImage(imgItem, item.getPrizeImgUrl());
                LogUtils.debug(TAG, ":item==== " + item.toString());
                // Rows are recycled, so both branches set every visibility and the click listener.
                // Without setOnClickListener(null), a row recycled from a convertible item would
                // still open the exchange dialog.
                if (item.isIsConvertible() == false) {
                    itemStatus.setVisibility(View.VISIBLE);
                    italIcon.setVisibility(View.VISIBLE);
                    exchangeView.setVisibility(View.GONE);
                    exchangeStatus.setVisibility(View.GONE);
                    // This is the same c2i view held in itemStatus, cast to TextView to show the
                    // item's display text.
                    TextView itemTv = (TextView) helper.itemView.findViewById(R.id.c2i);
                    itemTv.setText(item.getDisplay());
                    helper.itemView.setOnClickListener(null);
                } else {
                    itemStatus.setVisibility(View.GONE);
                    italIcon.setVisibility(View.GONE);
                    exchangeView.setVisibility(View.VISIBLE);
                    exchangeStatus.setVisibility(View.VISIBLE);
                    helper.itemView.setOnClickListener((v) -> exchangeItem(item, v));
                }
                // A stock of -1 gets the fixed unlimited label. Any other value follows a prefix,
                // so stock 12 gives "库存12".
                if (item.getStock() == -1) {
                    TextView tvStock = (TextView) helper.itemView.findViewById(R.id.c2c);
                    tvStock.setText("无限制");
                } else {
                    TextView tvStock = (TextView) helper.itemView.findViewById(R.id.c2c);
                    tvStock.setText("库存" + item.getStock());
                }
            }

            private void exchangeItem(TtBoxItemBean item, View v) {
                // The key count given to the exchange dialog is the text dtvBoxKey currently
                // shows, which is the keyNum from the last successful load.
                item.setMyKeyNum(dtvBoxKey.getText().toString());
                TtBoxExchangeDialogFragment exchangeDialogFragment = TtBoxExchangeDialogFragment.newInstance(item);
                exchangeDialogFragment.show(getChildFragmentManager(), "tt_box_ex");
                exchangeDialogFragment.setExchangeListener(() -> onExchanged());
            }

            private void onExchanged() {
                //刷新钥匙数量，进度
                //刷新道具列表
                getPlaceholder().showProgressDialog(TtBoxDialogFragment.this.getContext(), "请稍后...");
                loadData();
            }
        };
        rvTtBoxList.setAdapter(adapter);
        // Pull-to-refresh reloads the same endpoint. The spinner is stopped in both bindResult and
        // onError.
        sflTtBox.setOnRefreshListener(() -> loadData());
        setRootView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts here, after onCreateView has bound the views and built the adapter,
        // because bindResult writes into both.
        loadData();
    }

    private void loadData() {
        LiveApiProvider.getInstance().getApi()
                .getTreasureBoxInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<TtBoxBean>>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   // Registering each subscription lets onDestroyView dispose an
                                   // in-flight request, so a late response does not reach views
                                   // that unbind has already nulled.
                                   loadDisposables.add(d);
                               }

                               @SuppressLint("SetTextI18n")
                               @Override
                               public void onSuccess(ServiceResult<TtBoxBean> ttBoxBean) {
                                   bindResult(ttBoxBean);
                               }

                               @SuppressLint("SetTextI18n")
                               public void bindResult(ServiceResult<TtBoxBean> ttBoxBean) {
                                   // A response counts only if it reports success and carries
                                   // data. Otherwise the empty state is shown and the adapter
                                   // keeps its previous rows.
                                   if (ttBoxBean.isSuccess() && ttBoxBean.getData() != null) {
                                       List<TtBoxItemBean> itemList = ttBoxBean.getData().getTreasureItemVos();
                                       adapter.setNewData(itemList);
                                       tpwTt.setKeyCount(ttBoxBean.getData().getUserTreasurePoints());
                                       dtvBoxKey.setText(ttBoxBean.getData().getKeyNum());
                                       // The first two entries of splitDuration are used as days
                                       // and hours, as the labels after them show. A result
                                       // starting with 2 and 5 renders as 距离清空还有2天5小时, with the
                                       // numbers in a second color.
                                       int[] splitDuration = DurationFormatter.getInstance().splitDuration(ttBoxBean.getData().getExpiredTime());
                                       MessageView.SpanTextBuilder spanTextBuilder = new MessageView.SpanTextBuilder(tvBoxSub);
                                       spanTextBuilder
                                               .appendSpans("距离清空还有", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.a0p))})
                                               .appendSpans(splitDuration[0] + "", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.hk))})
                                               .appendSpans("天", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.a0p))})
                                               .appendSpans(splitDuration[1] + "", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.hk))})
                                               .appendSpans("小时", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.a0p))});
                                       tvBoxSub.setText(spanTextBuilder.build());
                                   } else {
                                       showEmpty((String) null);
                                   }
                                   // Both outcome branches end by closing the progress dialog and
                                   // the refresh spinner, whichever one started the reload.
                                   getPlaceholder().dismissDialog();
                                   sflTtBox.setRefreshing(false);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   getPlaceholder().dismissDialog();
                                   //请求异常
                                   showError(null, view -> retry(view));
                                   // Stopping the spinner here matters for loads started by
                                   // refresh, which would keep spinning after a failure. The retry
                                   // passed to showError above just reruns loadData.
                                   sflTtBox.setRefreshing(false);
                               }

                               private void retry(View view) {
                                   loadData();
                               }

                           }
                );

    }

    private Unbinder unbinder;
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing in-flight requests before unbind stops a response arriving now from writing
        // into nulled view fields. clear, unlike dispose, leaves the composite usable if the view
        // is created again.
        loadDisposables.clear();
        unbinder.unbind();
    }

    //关闭弹窗
    @OnClick({R.id.aef, R.id.b9d})
    public void onViewClicked(View view) {
        // Only the close icon's id has a case, and it dismisses the dialog.
        switch (view.getId()) {
            case R.id.aef:
                dismiss();
                break;
        }
    }
}
