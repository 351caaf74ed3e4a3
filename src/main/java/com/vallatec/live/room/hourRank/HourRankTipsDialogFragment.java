/*
 * Centred dialog that fetches the hourly ranking tips and shows their image, falling back to a
 * bundled default drawable. onCreateView sets up the window, inflates the layout, wires the close
 * button and starts loadTips. The loadTips subscription is kept so onDestroyView can stop a late
 * response from reaching the binding. The tips data is bound before the success flag is checked,
 * and only a successful result loads the remote image.
 */
package com.vallatec.live.room.hourRank;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.HourRankTipsBindingBase;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class HourRankTipsDialogFragment extends EmptyStateFragment {
    /**
     * Held only to dispose the tips request when the view is destroyed.
     */
    private Disposable disposable;
    HourRankTipsBindingBase binding = null;

    public static HourRankTipsDialogFragment newInstance() {
        return new HourRankTipsDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Wraps its content on both axes, centred, with nothing dimmed behind it.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hour_rank_tips, null, false);
        //去除背景灰色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // Dismisses only this dialog; the ranking dialog that opens it has already dismissed
        // itself.
        binding.closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );
        // Started after the binding exists, because every callback writes into it.
        loadTips();
        return binding.getRoot();
    }

    private void loadTips() {
        LiveApiProvider.getInstance()
                .getApi()
                .getHourRankingTips()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<GetHourRankingTipsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("HourRangKingFragment", "11111" + d.toString());
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<GetHourRankingTipsBean> getHourRankingTipsBeanServiceResult) {
                        // The data is bound even for an unsuccessful result, so the layout
                        // receives whatever the server returned.
                        binding.setTips(getHourRankingTipsBeanServiceResult.getData());
                        if (getHourRankingTipsBeanServiceResult.isSuccess()) {
                            // A successful result loads hourRankImg into tipsIcon and passes the
                            // default drawable along with it.
                            ImageLoadUtils.loadImage(getActivity(),
                                    getHourRankingTipsBeanServiceResult.getData().hourRankImg,
                                    binding.tipsIcon,
                                    R.drawable.hour_rank_tips_default);
                        } else {
                            // Unsuccessful results and errors both set the default drawable, so
                            // the icon is filled either way.
                            binding.tipsIcon.setImageResource(R.drawable.hour_rank_tips_default);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("HourRangKingFragment", "000000" + e.toString());
                        binding.tipsIcon.setImageResource(R.drawable.hour_rank_tips_default);
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied before the dialog is created, as in the ranking dialog.
        setStyle(STYLE_NORMAL, R.style.HourRankTipsDialogStyle);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending tips response from writing to the binding after the view is gone.
        disposable.dispose();
    }


}
