/*
 * Shows the settings screen for the user's family group chat. init asks the view model for the
 * user's family; a successful result is stored, set as FamilyModel2's current family and bound to
 * the layout, and then the mute switch, the recent-contact tag switch and a horizontal member
 * strip are wired. The mute switch calls the NIM team service and flips itself back if the call
 * fails; the tag switch toggles the 1L bit of the recent contact's tag and saves it. Clicks do
 * nothing until familyInfo has loaded; after that they open the announcement or member screens, or
 * confirm clearing the server history.
 */
package com.dratavan.cutesound.team.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.FamilyNotifyBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.family.activity.FamilyAnnouncementActivity;
import com.dratavan.cutesound.family.activity.FamilyMemberActivity;
import com.dratavan.cutesound.family.model.FamilyInfoViewModel;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.team.adapter.FamilySettingInfoAdapter;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

@LayoutId(R.layout.activity_nim_team_set)
public class NimTeamSetActivity extends BaseVmActivity {

    /**
     * Set only by a successful getMyFamily result and null until then, which is why onClick
     * returns early and bindSettings runs only after it is assigned.
     */
    public MyFamilyInfo familyInfo;
    /**
     * Holds the getMyFamily subscription so that onDestroy can dispose it.
     */
    CompositeDisposable compositeDisposable;


    public static void start(Context context) {
        Intent intent = new Intent(context, NimTeamSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * creatModel returns this instance, and init later casts getViewModel() back to
     * FamilyInfoViewModel, so this must keep returning that type.
     */
    protected FamilyInfoViewModel newViewModel() {
        return new FamilyInfoViewModel();
    }

    @Override
    protected BaseViewModel creatModel() {
        return newViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("群设置");

        compositeDisposable = new CompositeDisposable();
        // A result goes to handleResult and a stream error to handleError; the subscription is
        // tracked so onDestroy can dispose it.
        compositeDisposable.add(((FamilyInfoViewModel) getViewModel()).getMyFamily()
                .compose(RxHelper.handleSchedulers())
                .subscribe(this::handleResult, this::handleError));
    }

    private void handleResult(ServiceResult result) throws Exception {
        // Only a successful result changes state, and bindSettings runs last because it reads
        // familyInfo; a failed result shows its message and leaves familyInfo null.
        if (result.isSuccess()) {
            familyInfo = (MyFamilyInfo) result.getData();
            FamilyModel2.getInstance().setCurrentFamily(familyInfo);
            ((FamilyNotifyBaseBinding) mBinding).setFamilyInfo((MyFamilyInfo) result.getData());
            bindSettings();
        } else {
            Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleError(Throwable error) throws Exception {
        Toast.makeText(getApplication(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs familyInfo set. Each switch gets its initial state before its listener, so binding
     * does not fire a muteTeam or updateRecent call. The tag switch is wired only when a recent
     * contact exists for the team; otherwise it keeps its layout state and has no listener.
     */
    private void bindSettings() {
        FamilyNotifyBaseBinding binding = (FamilyNotifyBaseBinding) mBinding;
        Team team = NimUIKit.getTeamProvider().getTeamById(familyInfo.getTid());
        binding.muteSwitch.setChecked(team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute);
        binding.muteSwitch.setOnCheckedChangeListener(this::setTeamMute);
        final RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(familyInfo.getTid(), SessionTypeEnum.Team);
        if (recentContact != null) {
            binding.recentTagSwitch.setChecked(hasTagFlag(recentContact, 1L));
            binding.recentTagSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> onFlagToggled(recentContact, buttonView, isChecked)));
        }
        // The member strip scrolls horizontally with nested scrolling off, and its rows come from
        // familyInfo's member list.
        FamilySettingInfoAdapter adapter = new FamilySettingInfoAdapter(R.layout.item_family_setting_item, 59);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.memberList.setLayoutManager(manager);
        binding.memberList.setAdapter(adapter);
        binding.memberList.setNestedScrollingEnabled(false);
        adapter.setNewData(familyInfo.getFamilyMemberVos());

    }

    /**
     * Sends Mute when checked and All when unchecked. The switch already shows the new state, so
     * success needs no work, and both failure and exception revert it.
     */
    private void setTeamMute(CompoundButton buttonView, boolean isChecked) {
        NIMClient.getService(TeamService.class).muteTeam(familyInfo.getTid(), isChecked ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onMuteResult(param);
            }

            @Override
            public void onFailed(int code) {
                revertMuteSwitch(buttonView, isChecked);
            }

            @Override
            public void onException(Throwable exception) {
                revertMuteSwitch(buttonView, isChecked);
            }

            public void onMuteResult(Void result) {

            }
        });
    }

    /**
     * Detaching the listener before setChecked(!isChecked) keeps the revert from calling
     * setTeamMute and sending a second request; the listener is reattached afterwards. Example:
     * the user checks the switch, muteTeam fails, and the switch returns to unchecked with no new
     * call.
     */
    private void revertMuteSwitch(CompoundButton buttonView, boolean isChecked) {
        buttonView.setOnCheckedChangeListener(null);
        buttonView.setChecked(!isChecked);
        buttonView.setOnCheckedChangeListener(this::setTeamMute);
        ToastUtils.show("设置失败");
    }

    // toggles tag bit 1 of the recent contact
    private void onFlagToggled(RecentContact recent, CompoundButton buttonView, boolean isChecked) {
        // The new state is derived from the tag itself, not from isChecked, so each toggle flips
        // the 1L bit. Example: tag 5 (101b) has it set and becomes 4; tag 4 becomes 5. The changed
        // contact is then written back with updateRecent.
        if (hasTagFlag(recent, 1L)) {
            clearTagFlag(recent, 1L);
        } else {
            addTagFlag(recent, 1L);
        }
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    private void addTagFlag(RecentContact recent, long tag) {
        // ORing sets the bits and is idempotent: 4 | 1 = 5, and 5 | 1 stays 5.
        long newTag = recent.getTag() | tag;
        recent.setTag(newTag);
    }

    private void clearTagFlag(RecentContact recent, long tag) {
        // Clears only the given bits: 7 & ~1 = 6, and clearing a bit that is not set leaves the
        // tag unchanged.
        long newTag = recent.getTag() & ~tag;
        recent.setTag(newTag);
    }

    private boolean hasTagFlag(RecentContact recent, long tag) {
        // True only when every bit of the mask is set, so a multi-bit mask with a partial match
        // gives false; with 1L this is a plain lowest-bit test.
        return (recent.getTag() & tag) == tag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the getMyFamily subscription, so a late result does not reach
        // handleResult after destruction.
        compositeDisposable.clear();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every branch below reads familyInfo, so each click is ignored until the family has
        // loaded.
        if (familyInfo == null) {
            return;
        }
        switch (v.getId()) {
            // The announcement screen receives the announcement text, the user's own family
            // position and the family id.
            case R.id.family_notify:
            case R.id.tv_notify_more:
                // 公告
                FamilyAnnouncementActivity.start(this, familyInfo.getFamilyAnnouncement()
                        , familyInfo.getMine().getFamilyPosition(), familyInfo.getFamilyId());
                break;
            case R.id.my_family_person_size:
            case R.id.tv_person_more:
                // 成员
                FamilyMemberActivity.start(this, familyInfo.getFamilyId());
                break;
            // The server history is cleared only after the user confirms. The success toast is
            // shown straight after the call, without waiting for a result.
            case R.id.tv_clear_record:
                // 清除记录
                getDialogManager().showDefaultConfirmDialog("确认删除家族群聊天记录？", true, new DialogManager.OkCallbackAdapter(){
                    @Override
                    public void onOk() {
                        NIMClient.getService(MsgService.class).clearServerHistory(familyInfo.getTid(), SessionTypeEnum.Team, false);
                        ToastUtils.show("清除消息成功");
                    }
                });
            default:
                break;
        }
    }
}
