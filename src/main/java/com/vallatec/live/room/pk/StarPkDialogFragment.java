/*
 * Bottom dialog for PK actions: start an in-room PK, open the cross-room PK screen, or, when
 * showCancel is set, settle the running in-room PK. newInstance packs the flag and PK id into
 * arguments, which onCreate reads back. onCreateView configures the window and binds views with
 * ButterKnife, and onDestroyView releases them. Clicks are routed to onViewClicked, and settling
 * calls settleRoomPk with the stored PK id and the current user id.
 */
package com.vallatec.live.room.pk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.pk.inroom.StartInroomPkDialogFragment;
import com.vallatec.live.room.pk.spanroom.SpanRoomMainFragment;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class StarPkDialogFragment extends EmptyStateFragment {
    @BindView(R.id.bqb)
    TextView tvInroom;
    @BindView(R.id.bz_)
    TextView tvSpanRoom;
    @BindView(R.id.bza)
    TextView tvSpanRoomLine;
    private boolean showCancel;
    private String pkId;
    private Unbinder unbinder;

    /**
     * An empty or null pkId is not stored, so pkId reads back as null in onCreate.
     */
    public static StarPkDialogFragment newInstance(boolean isEnd, String pkId){
        StarPkDialogFragment fragment = new StarPkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCancel", isEnd);
        if(!TextUtils.isEmpty(pkId)) {
            bundle.putString("pkId", pkId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
        if(getArguments() != null){
            showCancel = getArguments().getBoolean("showCancel");
            pkId = getArguments().getString("pkId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses getDialog, so the fragment has to be shown as a dialog. The window is made
        // transparent, full width, bottom-aligned and undimmed.
        final Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Passing the content view as parent with attach false gives the root correct layout
        // params without adding it.
        View view = inflater.inflate(R.layout.oo, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0);
        unbinder=ButterKnife.bind(this, view);

        // An in-room PK is already running: offer ending it instead of starting a new one
        if(showCancel){
            tvInroom.setText("结束当前房内PK");
            tvSpanRoomLine.setVisibility(View.GONE);
            tvSpanRoom.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners set up in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.bk6, R.id.bqb, R.id.bz_})
    public void onViewClicked(View view) {
        // bk6 only closes the dialog. bqb either asks for settlement confirmation or opens the
        // in-room start dialog, depending on showCancel. bz_ opens the cross-room PK fragment.
        switch (view.getId()){
            case R.id.bk6:
                dismiss();
                break;
            case R.id.bqb:
                if(showCancel){
                    getPlaceholder().showStyledTitledDialog(2, "确认要立即进行PK结算？", "(房内PK立即中止，且按当前PK值计算PK结果)", "确定", "取消", () -> endPk());
                }else{
                    StartInroomPkDialogFragment.newInstance("5", "", 0).show(getFragmentManager(), "startInroom");
                }
                // Runs right after the confirmation is shown, so this dialog closes before the
                // user answers. endPk runs later from the confirmation callback.
                dismiss();
                break;
            case R.id.bz_:
                SpanRoomMainFragment.newInstance("1", "2").show(getFragmentManager(), "spanroom");
                dismiss();
                break;
        }
    }

    /**
     * Settles the PK using pkId, which is null when none was given. On success it dismisses. A
     * failed result shows the server message, and a network error shows the exception text in a
     * toast.
     */
    private void endPk(){
        LiveApiProvider.getInstance().getApi().settleRoomPk(pkId, AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ServiceResult serviceResult) {
                handleResult(serviceResult);
            }

            public void handleResult(ServiceResult result) {
                if (result.isSuccess()) {
                    dismiss();
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络异常，请重试：" + e);
            }
        });
    }
}
