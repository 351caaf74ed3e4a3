/*
 * Shows the profile side menu as a full-screen dialog anchored to the end edge, fills it from the
 * given UserDetail, and routes each menu tap to another screen. Most taps start an activity
 * directly; the union entry first loads the current user and, if there is no family membership,
 * checks the family apply status to pick a screen. The room entry runs a chain: checkCertification
 * may ask for real-name certification, then joinCurrentRoom looks up the user's own room and
 * either opens it or calls createRoom. One lazily created DialogManager hosts the progress message
 * and the prompts across these steps.
 */
package com.dratavan.cutesound.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.mob.tools.utils.Strings;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.HomeMeRightMenuBinding;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.family.activity.FamilyEmptyActivity;
import com.dratavan.cutesound.family.activity.FamilyVerifyActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.PersonalMedalActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.certification.CertificationModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.bibi.redpachet.activity.RedRecordActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class HomeMeRightMenuDialog extends AppCompatDialog implements View.OnClickListener {

    HomeMeRightMenuBinding binding;
    /**
     * Supplied by the caller and bound into the layout; its gender, channel flag and channel URL
     * also decide the icon, the channel entry and the invite link.
     */
    UserDetail userDetail;
    private DialogManager loadingDialog;
    /**
     * Kept separately from getContext() and used to start most activities and to build the loading
     * dialog.
     */
    Context context;

    public HomeMeRightMenuDialog(Context context, UserDetail userDetail) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.userDetail = userDetail;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(16777215));
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_me_right_menu, null);
        setContentView(rootView.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The binding is created from the view already passed to setContentView, so data binding
        // and the shown content are the same view tree.
        binding = DataBindingUtil.bind(rootView);
        binding.setClick(this);
        binding.setUserDetail(userDetail);
        // A gender of 1 gets the man icon; any other value, including unknown ones, gets the girl
        // icon.
        if (userDetail.getGender() == 1) {
            binding.genderIcon.setImageResource(R.drawable.ic_home_me_man);
        } else {
            binding.genderIcon.setImageResource(R.drawable.ic_home_me_girl);
        }
        ((ViewGroup) getWindow().getDecorView()).setOnClickListener(v -> onDecorClick(v));

        Window window = getWindow();
        // The window fills the whole screen and is right-aligned through Gravity.END, and its
        // transparent background is the last one set, so it is the one that shows.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.hiddenEntry.setVisibility(View.GONE);
        // The channel entry is shown only for channel users, matching the invite entry, which
        // opens the channel URL.
        if (userDetail.isChannelUser()) {
            binding.channelEntry.setVisibility(View.VISIBLE);
        } else {
            binding.channelEntry.setVisibility(View.GONE);
        }
    }

    private void onDecorClick(View v) {
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_level:
                // The current uid is added as "uid=" directly after the level URL; no separator is
                // added here.
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
                break;
            case R.id.ll_dress_up:
                MyDecorationActivity.start(context, 0);
                break;
            case R.id.ll_medal:
                // The current uid is passed for both arguments, so the medal page opens on the
                // user's own medals.
                PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
                break;
            case R.id.ll_income:
                context.startActivity(new Intent(context, MyIncomeActivity.class));
                break;
            case R.id.ll_room:
                checkCertification();
                break;
            case R.id.ll_red_paper:
                RedRecordActivity.start(context);
                break;
            case R.id.ll_invite_friends:
                CommonWebViewActivity.start(context, userDetail.getChannelUrl());
                break;
            case R.id.ll_union:
                // The user info is fetched again instead of read from userDetail, so the family
                // check uses the server's current membership; on error only the message is shown.
                UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(r -> onUnionUserInfo(r), e -> ToastUtils.show(e.getMessage()));
                break;
            case R.id.ll_editor:
                Navigator.openUserInfoModify(context, AuthModel.get().getCurrentUid());
                break;
            case R.id.ll_setting:
                Navigator.openSettings(context);
                break;
            case R.id.ll_about:
                context.startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.close:
                this.dismiss();
                break;
        }
    }

    /**
     * With no family membership the apply status decides between the verify and empty-family
     * screens; with a membership the user's own family page opens.
     */
    private void onUnionUserInfo(UserInfo r) throws Exception {
        if (r.getFamilyMember() == null) {
            FamilyModel2.getInstance().getApplyStatus().subscribe(result -> onFamilyCheckResult(result),
                    e -> ToastUtils.show(e.getMessage()));
        } else {
            MyFamilyActivity.launch(context, true, null);
        }
    }

    private void onFamilyCheckResult(ServiceResult result) throws Exception {
        // An apply-status code of exactly 71049 opens the verify screen; every other code, success
        // included, opens the empty-family screen.
        if (result.getCode() == 71049) {
            FamilyVerifyActivity.start(context);
        } else {
            FamilyEmptyActivity.start(getContext());
        }
    }

    /**
     * Only a cached login user who is not certified can be stopped here; if nothing is cached or
     * the user is certified, the room is joined at once. For type 1 the prompt only offers
     * certification, so the room is not joined; type 2 also joins the room when the prompt is
     * cancelled; any other type joins without a prompt.
     */
    private void checkCertification() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && !userInfo.isCertified()) {
            switch (CertificationModel.get().getCertificationType()) {
                case 1:
                    getLoadingDialog().showSimpleDialog(buildCertificationTip(),
                            Strings.getString(R.string.go_to_certification),
                            new DialogManager.OkCallbackAdapter() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }
                            });
                    break;
                case 2:
                    getLoadingDialog().showSimpleDialog(buildCertificationTip(),
                            Strings.getString(R.string.go_to_certification),
                            new DialogManager.DialogCallback() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }

                                @Override
                                public void onCancel() {
                                    showMessage("请稍后...");
                                    joinCurrentRoom();
                                }
                            });
                    break;
                default:
                    showMessage("请稍后...");
                    joinCurrentRoom();
                    break;
            }

        } else {
            showMessage("请稍后...");
            joinCurrentRoom();
        }
    }

    @NonNull
    private SpannableStringBuilder buildCertificationTip() {
        // The last four characters of the tip get the app color, so the string resource must have
        // at least four characters or setSpan will throw; for a 10-character tip the span covers
        // indexes 6 to 10.
        String tips = Strings.getString(R.string.tips_need_to_certification);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tips);
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.appColor)),
                tips.length() - 4, tips.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * Opens a progress dialog in the shared DialogManager; joinCurrentRoom's callbacks close it
     * again.
     */
    public void showMessage(String content) {
        getLoadingDialog().showProgressDialog(context, content);
    }

    /**
     * 加入当前登陆用户的房间
     */
    public void joinCurrentRoom() {
        // The room is looked up by the current user's uid as a string. The progress dialog is
        // dismissed on both success and failure. A null or invalid result creates a room, and a
        // valid one opens the room of its uid.
        AvRoomModel.get().requestRoomInfoFromService(String.valueOf(AuthModel.get().getCurrentUid()), new NetCallback() {
            @Override
            public void onSuccess(Object data) {
                handleRoomInfo((RoomInfo) data);
            }

            public void handleRoomInfo(RoomInfo roomInfo) {
                getLoadingDialog().dismissDialog();
                if (roomInfo != null) {
                    if (roomInfo.isValid()) {
                        openAvRoom(roomInfo.getUid());
                    } else {
                        createRoom();
                    }
                } else {
                    createRoom();
                }
            }


            @Override
            public void onFail(int code, String error) {
                getLoadingDialog().dismissDialog();
                ToastUtils.show(error);
            }
        });
    }

    public void openAvRoom(long uid) {
        AVRoomActivity.start(context, uid);
    }

    private void createRoom() {
        // Arguments other than the current uid are fixed values. A successful result with data
        // opens the new room; a failed result shows its error unless its code is 1500, which stays
        // silent; a null result, or a success without data, shows a generic error toast.
        AvRoomModel.get()
                .openRoom(AuthModel.get().getCurrentUid(), 3, "", "", "", "")
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleRoomResult((RoomResult) data);
                    }

                    public void handleRoomResult(RoomResult roomResult) {
                        if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                            openAvRoom(roomResult.getData().getUid());
                        } else if (roomResult != null && !roomResult.isSuccess()) {
                            if (roomResult.getCode() != 1500) {
                                ToastUtils.show(roomResult.getError());
                            }
                        } else {
                            ToastUtils.show("未知错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * Created on first use with the activity context, and cannot be dismissed by an outside touch
     * so the progress message stays up while room requests run.
     */
    public DialogManager getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new DialogManager(context);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }
}
