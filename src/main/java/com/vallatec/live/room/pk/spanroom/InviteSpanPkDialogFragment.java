/*
 * Shows a bottom-anchored dialog listing incoming cross-room PK invitations and lets the user
 * answer each one. When the view is created, the views are bound, the adapter is filled from the
 * list held by SpanRoomInviteManager, and a listener is registered with that manager. Later list
 * updates either refresh the adapter or close the dialog once the list becomes empty. Tapping a
 * child view of an item sends a response through handleRoomPkInvitation. On success, the item's
 * status is reset and the item is handed back to the manager. The listener is removed in
 * onDestroyView.
 */
package com.vallatec.live.room.pk.spanroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.pk.spanroom.adapter.PkInviteListAdapter;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 同意跨房PK底部弹框 </p>
 *
 */

public class InviteSpanPkDialogFragment extends EmptyStateFragment {
    /**
     * Holds the binding created in onCreateView; onDestroyView releases it.
     */
    private Unbinder unbinder;
    @BindView(R.id.b73)
    RecyclerView rvPkList;
    private PkInviteListAdapter inviteAdapter;
    /**
     * Click positions index into this list, so it must be the same list last handed to the
     * adapter.
     */
    private List<SpanRoomInviteBean> inviteList = new ArrayList<>();
    /**
     * Kept in a field so that onDestroyView can remove the exact instance that was added to the
     * manager.
     */
    private SpanRoomInviteManager.SpanRoomPkListListener inviteListCallback;

    /**
     * Attaches an empty argument bundle; no arguments are read back.
     */
    public static InviteSpanPkDialogFragment newInstance() {
        InviteSpanPkDialogFragment fragment = new InviteSpanPkDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be chosen before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.ek);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog, and every window
        // setting below depends on that.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Passing the window's content view as the parent with attach set to false lets the root's
        // layout params resolve without adding the view twice.
        View view = inflater.inflate(R.layout.n0, (ViewGroup) window.findViewById(android.R.id.content), false);//获得dialog的view
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width fills the screen and height is fixed at 400dp, converted to pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.getInstance().dipToPxFloat(400f));
        window.setGravity(Gravity.BOTTOM);  //设置dialog显示的位置
        window.setDimAmount(0);     //设置去阴霾效果
        // Binding must come first because initAdapter uses rvPkList. Registration must come after
        // initAdapter because the callback calls inviteAdapter.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        registerInviteListener();
        return view;
    }

    private void registerInviteListener() {
        inviteListCallback = list -> updateInviteList(list);
        SpanRoomInviteManager.getInstance().addListener(inviteListCallback);
    }

    /**
     * An empty list dismisses the dialog instead of showing zero rows; a null list would throw on
     * size().
     */
    private void updateInviteList(List<SpanRoomInviteBean> list) {
        if (list.size() == 0) {
            dismiss();
            return;
        }
        // Replacing the field keeps click positions in step with what the adapter now shows.
        inviteList = list;
        inviteAdapter.setNewData(inviteList);
    }

    private void initAdapter() {
        inviteAdapter = new PkInviteListAdapter(86);
        // Takes the manager's list reference directly, so the first render matches the manager's
        // current state.
        inviteList = SpanRoomInviteManager.getInstance().inviteList;
        inviteAdapter.setNewData(inviteList);
        inviteAdapter.setOnItemChildClickListener((adapter, view, position) -> onInviteItemChildClick(adapter, view, position));
        rvPkList.setAdapter(inviteAdapter);
    }

    /**
     * A tap on the child with id R.id.pm sends response type 0; a tap on any other child view
     * sends type 1.
     */
    private void onInviteItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SpanRoomInviteBean bean = inviteList.get(position);
        if (view.getId() == R.id.pm) {
            respondInvite(0, bean);
        } else {
            respondInvite(1, bean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Removing the listener stops later manager updates from calling dismiss or the adapter
        // after the view is gone.
        SpanRoomInviteManager.getInstance().removeListener(inviteListCallback);
    }

    @OnClick({R.id.bqb, R.id.a6h})
    public void onViewClicked(View view) {
        // A click on R.id.bqb is consumed with no action; only R.id.a6h closes the dialog.
        switch (view.getId()) {
            case R.id.bqb:
                break;
            case R.id.a6h:
                dismiss();
                break;
        }
    }

    /**
     * 回复跨房邀约
     */
    private void respondInvite(int type, SpanRoomInviteBean bean) {
        LiveApiProvider.getInstance()
                .getApi()
                .handleRoomPkInvitation(bean.getInvitationId() + "", AvRoomDataManager.get().getRoomUid(), (type), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ServiceResult s) {
                        handleResult(s);
                    }

                    private void handleResult(ServiceResult result) {
                        if (result.isSuccess()) {
                            if (type == 1) {
                                bean.setStatus(0);//消除角标
                                SpanRoomInviteManager.getInstance().updateInvite(bean);
                                dismiss();
                            } else if (type == 0) {
                                bean.setStatus(0);//消除角标
                                SpanRoomInviteManager.getInstance().updateInvite(bean);
                            }
                        } else if (result.getCode() == 140009) {
                            bean.setStatus(0);//消除角标
                            ToastUtils.show("该条邀请已被房主/管理员拒绝~");
                            SpanRoomInviteManager.getInstance().updateInvite(bean);
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast appends the exception's toString() to the retry message.
                        ToastUtils.show("网络异常，请重试：" + e);
                    }
                });

    }
}
