/*
 * Shows a small bottom dialog listing the current user's turntable skills, each row with an image,
 * a name, an activation label and an HTML introduction. onCreateView sizes and offsets the window
 * and builds the adapter, and onViewCreated fetches the skills once through getTurntableSkills,
 * replacing the adapter data on success. The single subscription is kept in skillsDisposable and
 * disposed in onDestroyView before unbinding. There is no paging, refresh or error display, so a
 * failed or unsuccessful response leaves the list as it was.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.TtSkillBean;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtSkillDialogFragment extends EmptyStateFragment {

    @BindView(R.id.rv_tt_skill_list)
    RecyclerView rvTtSkillList;
    private Unbinder unbinder;
    private BaseQuickAdapter<TtSkillBean, BaseViewHolder> adapter;
    /**
     * The adapter is built over this list, but this class never assigns it, so rows come only from
     * setNewData.
     */
    List<TtSkillBean> skills;
    /**
     * Set in onSubscribe so onDestroyView can cancel a response that would otherwise arrive after
     * the views are unbound.
     */
    private Disposable skillsDisposable;

    public static TtSkillDialogFragment newInstance() {
        return new TtSkillDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.TurntableDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_tt_skill, window.findViewById(android.R.id.content), false);
        // A fixed 275 × 255 dp window, converted to pixels and anchored to the bottom. With BOTTOM
        // gravity, params.y is an offset from the bottom edge, so the window sits 200 dp above it.
        window.setLayout(UIUtil.dip2px(getContext(), 275), UIUtil.dip2px(getContext(), 255));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = (int) DisplayUtils.getInstance().dipToPxFloat(200);
        window.setAttributes(params);
        unbinder = ButterKnife.bind(this, view);
        adapter = new BaseQuickAdapter<TtSkillBean, BaseViewHolder>(R.layout.item_tt_skill, skills) {
            @Override
            protected void convert(BaseViewHolder helper, TtSkillBean item) {
                convertSkill(helper, item);
            }

            protected void convertSkill(BaseViewHolder helper, TtSkillBean item) {
                ImageView ivPic = helper.itemView.findViewById(R.id.iv_skill_pic);
                TextView tvTitle = helper.itemView.findViewById(R.id.tv_skill_title);
                TextView tvSkillDesc = helper.itemView.findViewById(R.id.tv_skill_desc);
                TextView tvIsBuy = helper.itemView.findViewById(R.id.tv_skill_state);
                // The description first receives the skill name, but both branches below overwrite
                // it with the HTML introduction, so only the introduction is shown.
                tvSkillDesc.setText(item.getSkillName());
                tvTitle.setText(item.getSkillName());
                ImageLoadUtils.loadImage(ivPic, item.getSkillImg());
                // Activation decides the label text and colors. Active skills use separate colors
                // for the label and the description, while inactive skills use one color for both.
                if (item.isActivation()) {
                    tvIsBuy.setText("（已激活）");
                    tvIsBuy.setTextColor(getResources().getColor(R.color.tt_skill_active));
                    tvSkillDesc.setTextColor(getResources().getColor(R.color.tt_skill_active_desc));
                    // Html.fromHtml turns the introduction markup into styled text.
                    tvSkillDesc.setText(Html.fromHtml(item.getIntroduction()));
                } else {
                    tvIsBuy.setText("（未激活）");
                    tvIsBuy.setTextColor(getResources().getColor(R.color.tt_skill_inactive));
                    tvSkillDesc.setText(Html.fromHtml(item.getIntroduction()));
                    tvSkillDesc.setTextColor(getResources().getColor(R.color.tt_skill_inactive));
                }
            }
        };
        rvTtSkillList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after onCreateView has bound the views and created the adapter
        // that handleResult writes to.
        loadSkills();
    }

    private void loadSkills() {
        LiveApiProvider.getInstance().getApi().getTurntableSkills(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<TtSkillBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        skillsDisposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<TtSkillBean>> result) {
                        handleResult(result);
                    }

                    // Network errors are dropped, leaving the list empty or unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    public void handleResult(ServiceResult<List<TtSkillBean>> result) {
                        // Only a successful result with non-null data replaces the rows, and every
                        // other result is discarded.
                        if (result.isSuccess() && result.getData() != null) {
                            adapter.setNewData(result.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed before unbinding so an in-flight response cannot reach the adapter. Nulling the
        // field prevents a second dispose.
        if (skillsDisposable != null) {
            skillsDisposable.dispose();
            skillsDisposable = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tt_skill_close)
    public void onViewClicked() {
        this.dismiss();
    }
}
