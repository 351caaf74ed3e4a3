/*
 * Shows the user's family page: nameplate, up to three members, the sign-in button with up to five
 * sign-in avatars, and up to five dedication avatars. The family data is taken from the hosting
 * MyFamilyActivity when it already has it, otherwise it is fetched through the view model's
 * getMyFamily; in both cases refreshViews redraws everything from the familyInfo field. Signing in
 * or a dedication that returns a result triggers a reload, so counts and avatars update. Requests
 * are collected in a CompositeDisposable that is cleared in onDestroyView, and the remaining
 * clicks open team chat, a personal home or the full member list.
 */
package com.dratavan.cutesound.family.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.util.DensityUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.AbstractFamilyInfoBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.family.activity.FamilyMemberActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.adapter.FamilyMemberAdapter;
import com.dratavan.cutesound.family.bean.ToDedicateBean;
import com.dratavan.cutesound.family.dialog.FamilyDedicateDialog;
import com.dratavan.cutesound.family.dialog.FamilySignInDialog;
import com.dratavan.cutesound.family.model.FamilyInfoViewModel;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

@LayoutId(R.layout.fragment_my_family_content)
public class MyFamilyContentFragment extends BaseVmFragment<AbstractFamilyInfoBinding, FamilyInfoViewModel> {
    MyFamilyActivity myFamilyActivity;
    /**
     * Source for every view and click here; null until copied from the activity or loaded, and
     * onClick ignores clicks while it is null.
     */
    MyFamilyInfo familyInfo;
    /**
     * Created in initiate and cleared in onDestroyView, which disposes pending requests so their
     * callbacks cannot reach the binding after the view is gone.
     */
    CompositeDisposable disposables;

    FamilyMemberAdapter memberAdapter;

    @Override
    protected FamilyInfoViewModel creatModel() {
        return createMyFamilyModel();
    }

    /**
     * Keys 0 to 4 map an avatar slot index to its view, filled in initiate so that get(i) returns
     * slot i.
     */
    SparseArray<RoundedImageView> signInAvatarViews = new SparseArray<>();
    SparseArray<RoundedImageView> dedicationAvatarViews = new SparseArray<>();

    public static MyFamilyContentFragment newInstance() {
        Bundle args = new Bundle();
        MyFamilyContentFragment fragment = new MyFamilyContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected FamilyInfoViewModel createMyFamilyModel() {
        return new FamilyInfoViewModel();
    }
    @Override
    public void initiate() {
        disposables = new CompositeDisposable();
        // The cast requires the host to be MyFamilyActivity.
        myFamilyActivity = (MyFamilyActivity) getActivity();
        familyInfo = myFamilyActivity.familyInfo;
        signInAvatarViews.append(0, mBinding.signInAvatar0);
        signInAvatarViews.append(1, mBinding.signInAvatar1);
        signInAvatarViews.append(2, mBinding.signInAvatar2);
        signInAvatarViews.append(3, mBinding.signInAvatar3);
        signInAvatarViews.append(4, mBinding.signInAvatar4);

        dedicationAvatarViews.append(0, mBinding.dedicationAvatar0);
        dedicationAvatarViews.append(1, mBinding.dedicationAvatar1);
        dedicationAvatarViews.append(2, mBinding.dedicationAvatar2);
        dedicationAvatarViews.append(3, mBinding.dedicationAvatar3);
        dedicationAvatarViews.append(4, mBinding.dedicationAvatar4);

        // When the activity already has the data no request is made, and bindExperience on the
        // activity is not called on this path.
        if(familyInfo!=null){
            mBinding.setFamilyInfo(familyInfo);
            refreshViews();
        }
        else{
            loadFamilyInfo();
        }
    }

    /**
     * Each call adds a new subscription; success goes to onFamilyInfoLoaded and failure shows the
     * error message in a toast.
     */
    private void loadFamilyInfo() {
        disposables.add(getViewModel()
                .getMyFamily()
                .subscribe(this::onFamilyInfoLoaded, this::onSignInError));
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
    }

    /**
     * Replaces the field, so later clicks use the fresh data, and also hands the data to the
     * activity through bindExperience.
     */
    private void onFamilyInfoLoaded(ServiceResult result) throws Exception {
        familyInfo = (MyFamilyInfo) result.getData();
        mBinding.setFamilyInfo(familyInfo);
        refreshViews();
        myFamilyActivity.bindExperience(familyInfo);

    }

    /**
     * Each update reads only familyInfo, so this can be called again after any reload.
     */
    private void refreshViews() {
        updateNameplateAndMembers();
        updateSignInButton();
        updateDedicationAvatars();
    }

    /**
     * All slots are hidden first, so a shorter list than last time leaves no old avatars visible.
     */
    private void updateDedicationAvatars() {
        for (int i = 0; i < dedicationAvatarViews.size(); i++) {
            dedicationAvatarViews.get(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < familyInfo.getDedicationMemberAvatars().size(); i++) {
            dedicationAvatarViews.get(i).setVisibility(View.VISIBLE);
            // The fifth slot (index 4) is made visible but gets no avatar loaded.
            if (i != 4) {
                String avatar = familyInfo.getDedicationMemberAvatars().get(i);
                ImageLoadUtils.loadAvatar(dedicationAvatarViews.get(i), avatar);
            }
        }
    }

    private void updateSignInButton() {
        // Already checked in: the button is disabled and greyed; otherwise it is enabled with
        // orange text.
        if (familyInfo.isCheckin()) {
            mBinding.signInButton.setEnabled(false);
            mBinding.signInButton.setText("已签到");
            mBinding.signInButton.setTextColor(Color.parseColor("#999999"));
        } else {
            mBinding.signInButton.setEnabled(true);
            mBinding.signInButton.setText("签到");
            mBinding.signInButton.setTextColor(Color.parseColor("#FFF45E22"));
        }
        // Same hide-then-show pattern as the dedication avatars, including the unloaded fifth
        // slot.
        for (int i = 0; i < signInAvatarViews.size(); i++) {
            signInAvatarViews.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < familyInfo.getSignInAvatars().size(); i++) {
            signInAvatarViews.get(i).setVisibility(View.VISIBLE);
            if (i != 4) {
                String avatar = familyInfo.getSignInAvatars().get(i);
                ImageLoadUtils.loadAvatar(signInAvatarViews.get(i), avatar);
            }
        }
    }

    private void updateNameplateAndMembers() {
        // If either the member's own record or its nameplate is missing, the nameplate layout
        // keeps its current visibility.
        if (familyInfo.getMine() != null && familyInfo.getMine().getUserNamePlate() != null) {
            MyFamilyInfo.UserNamePlate nameplate = familyInfo.getMine().getUserNamePlate();
            if (!TextUtils.isEmpty(nameplate.getTextDesc())) {
                mBinding.nameplateLayout.setVisibility(View.VISIBLE);
                mBinding.nameplateText.setText(nameplate.getTextDesc());
                com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(requireContext(), nameplate.getNameplatePic(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.nameplateLayout.getLayoutParams();
                        // Width is scaled to keep the image's aspect ratio at the layout's height:
                        // height 60 with a 300x100 bitmap gives 60*300/100 = 180; multiplying
                        // first keeps integer division from losing precision.
                        params.width = params.height * resource.getWidth() / resource.getHeight();
                        mBinding.nameplateLayout.setLayoutParams(params);

                        mBinding.nameplateImage.setImageBitmap(resource);
                    }
                });
            } else {
                mBinding.nameplateLayout.setVisibility(View.GONE);
            }
        }
        // A new adapter is built on every refresh, replacing the previous one along with its click
        // listener.
        memberAdapter = new FamilyMemberAdapter(R.layout.item_family_member_item, 59);
        memberAdapter.setOnItemClickListener(this::onMemberClick);
        mBinding.memberRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.memberRecycler.setAdapter(memberAdapter);
        mBinding.memberRecycler.setNestedScrollingEnabled(false);
        List<MyFamilyInfo.FamilyMemberVosBean> familyMembers;
        // at most three members are shown, each row 62dp high
        if (familyInfo.getFamilyMemberVos().size() > 3) {
            familyMembers = familyInfo.getFamilyMemberVos().subList(0, 3);
            ViewGroup.LayoutParams lp = mBinding.memberRecycler.getLayoutParams();
            // The list height is set by hand: 5 members shows 3 at dp2px(186), 2 members gives
            // dp2px(124), and none gives height 0.
            lp.height = DensityUtil.dp2px(mContext, 62 * 3);
            mBinding.memberRecycler.setLayoutParams(lp);
        } else {
            familyMembers = familyInfo.getFamilyMemberVos();
            ViewGroup.LayoutParams lp = mBinding.memberRecycler.getLayoutParams();
            lp.height = DensityUtil.dp2px(mContext, 62 * familyInfo.getFamilyMemberVos().size());
            mBinding.memberRecycler.setLayoutParams(lp);
        }
        memberAdapter.setNewData(familyMembers);
    }

    private void onMemberClick(BaseQuickAdapter adapter, View v, int position) {
        MyFamilyInfo.FamilyMemberVosBean member = (MyFamilyInfo.FamilyMemberVosBean) adapter.getData().get(position);
        // The member comes from the adapter's data, so only the displayed members can be tapped.
        Navigator.openPersonalHome(getActivity(), member.getUid());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (familyInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sign_in:
                // A successful response goes to onSignInResult, and a failure is shown in a toast.
                disposables.add(getViewModel().checkIn().subscribe(this::onSignInResult, this::onSignInError));
                break;
            case R.id.btn_dedicate:
                // The dialog gets the user's remaining dedication count; onDedicateResult reloads
                // only when the dialog reports a non-null result.
                FamilyDedicateDialog dialog = new FamilyDedicateDialog(getActivity(), familyInfo.getMine().getRemainingDedication());
                dialog.setDedicateListener(this::onDedicateResult);
                dialog.show();
                break;
            case R.id.cl_im:
                // 跳转到群聊
                NimTeamMessageActivity.start(mContext, familyInfo.getTid());
                break;
            case R.id.cl_my_info:
                Navigator.openPersonalHome(getActivity(), familyInfo.getMine().getUid());
                break;
            case R.id.more_family_person:
                // The id comes from this fragment's familyInfo, which is set whether the info
                // came from the activity or was loaded here.
                int familyId = familyInfo.getFamilyId();
                FamilyMemberActivity.start(getActivity(),familyId);
                break;
        }
    }

    private void onSignInResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            // The amount shown comes from the data held before this sign-in; the reload that
            // follows refreshes the page.
            new FamilySignInDialog(getActivity(), familyInfo.getCheckinAmount())
                    .show();
            loadFamilyInfo();
        } else {
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {
        // do nothing
    }

    /**
     * Shared by load and check-in failures; the toast shows the throwable's message.
     */
    private void onSignInError(Throwable throwable) throws Exception {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A null result means the dialog reported no dedication, so nothing is reloaded.
     */
    private void onDedicateResult(ToDedicateBean result) {
        if (result != null) {
            loadFamilyInfo();
        }
    }
}
