/*
 * Lists a team's members page by page. Depending on the operation type passed in, a tap either
 * returns the picked member to the caller, or the user can remove members, change manager status,
 * mute or unmute them, and add new ones. init reads the extras, adds search and add actions under
 * operation type 1 when the cached role is 1 or 2, and loads page 1. Pull-to-refresh, a
 * TeamUpdateEvent and a successful add all reload from page 1, while load-more requests pageIndex.
 * Member changes go through TeamListLoader with targetId, and on success the local item and
 * teamInfo's counts are updated.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.TeamMemberListBinding;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.team.event.TeamUpdateEvent;
import com.dratavan.cutesound.team.adapter.TeamMemberListAdapter;
import com.dratavan.cutesound.team.presenter.TeamListLoader;
import com.dratavan.cutesound.team.bean.NimTeamMember;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;
import com.dratavan.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 群成员列表 </p>
 *
 */
@LayoutId(R.layout.activity_team_member_list)
public class TeamMemberListActivity extends BaseBindingActivity<TeamMemberListBinding> implements BaseQuickAdapter.OnItemClickListener, TeamMemberListAdapter.OnOperationListener {

    private TeamMemberListAdapter memberAdapter;
    private TeamListLoader presenter;
    private TeamInfo teamInfo; // 对应 TID 的 teamInfo
    private String teamId;
    /**
     * The id passed to every TeamListLoader call. It is separate from teamId, which serves the
     * cache, NIM queries and the add and search screens.
     */
    private String targetId;
    /**
     * The next page to request. loadPage sets it, and it goes up after each non-empty page, so
     * after page 1 loads it holds 2 for the next load-more.
     */
    private int pageIndex = 1;
    /**
     * True while a page request is pending; onPageLoaded clears it first, on both success and
     * error.
     */
    private boolean loading = false;
    /**
     * Handle to the pending page request, disposed when a refresh overrides it.
     */
    private Disposable pageDisposable;

    /**
     * 0 makes a tap return the member to the caller, and 1 with a cached role of 1 or 2 adds the
     * title actions; the adapter also receives it. Defaults to 0 when the extra is missing.
     */
    private int operationType;

    /**
     * Needs an Activity context because it starts for result with request code 16; any other
     * Context makes the cast throw ClassCastException.
     */
    public static void start(Context context, String teamId, String targetId, int operationType) {
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intent.putExtra("KEY_OPERATION_TYPE", operationType);
        intent.putExtra("EXTRA_ID", targetId);
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        ((Activity) context).startActivityForResult(intent, 16);
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.title_team_member_list));
        presenter = new TeamListLoader();
        operationType = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        targetId = getIntent().getStringExtra("EXTRA_ID");
        teamId = getIntent().getStringExtra("EXTRA_TEAM_ID");

        // getTeamInfoCache is dereferenced directly here and below, so TeamModel's cache must
        // already hold an entry for teamId.
        if (operationType == 1 && (TeamModel.get().getTeamInfoCache(teamId).getRole() == 1
        || TeamModel.get().getTeamInfoCache(teamId).getRole() == 2)) {
            mBinding.titleBar.addAction(searchMemberAction);
            mBinding.titleBar.addAction(addMemberAction);
        }

        memberAdapter = new TeamMemberListAdapter(this, operationType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(memberAdapter);
        memberAdapter.setListener(this);
        memberAdapter.setOnItemClickListener(this);
        // With no change duration and no change animations, notifyItemChanged after a role or mute
        // update redraws the row without animating.
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The first count shown comes from the cache, and onPageLoaded later replaces it with the
        // server count.
        showMemberCount(String.valueOf(TeamModel.get().getTeamInfoCache(teamId).getMemberCount()));
        teamInfo = TeamModel.get().getTeamInfoCache(teamId);

        showLoading();
        mBinding.setClick(this);
        mBinding.refreshLayout.setEnableLoadMore(true);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // Load-more on an empty list only stops the spinner, since no page 1 has loaded to
                // continue from.
                if(ListUtils.isListEmpty(memberAdapter.getData())) {
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    loadPage(pageIndex);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.refreshLayout.finishRefresh();
                    return;
                }
                refreshMembers();
            }
        });
        refreshMembers();
        subscribeTeamEvents();
    }

    /**
     * The subscription goes into the base class's mCompositeDisposable, and each TeamUpdateEvent
     * reloads from page 1.
     */
    private void subscribeTeamEvents() {
        RxBus.subscribe(TeamUpdateEvent.class, mCompositeDisposable, new Consumer<TeamUpdateEvent>() {

            @Override
            public void accept(TeamUpdateEvent teamUpdateEvent) throws Exception {
                onTeamUpdated(teamUpdateEvent);
            }

            public void onTeamUpdated(TeamUpdateEvent event) throws Exception {
                refreshMembers();
            }
        });
    }

    private void refreshMembers() {
        loadPage(1);
    }

    private void loadPage(int page) {
        // While a request is in flight, a further load-more is dropped; a refresh cancels the
        // request in flight and starts again from page 1.
        if (loading) {
            // Example: page 3 is pending and the user pulls to refresh; the pending request is
            // disposed, the load-more spinner stops and page 1 is requested. If load-more fires
            // again while page 3 is pending, nothing happens.
            if (page != 1) return;
            pageDisposable.dispose();
            mBinding.refreshLayout.finishLoadMore();
        }
        // pageIndex is set before the request because onPageLoaded uses it to decide whether to
        // replace or append.
        pageIndex = page;
        loading = true;
        // The request is bound to the activity's lifecycle, and its value or error arrives as one
        // pair in onPageLoaded.
        pageDisposable = presenter.loadMembers(targetId, String.valueOf(pageIndex))
                .compose(bindToLifecycle())
                .subscribe(this::onPageLoaded);
    }

    /**
     * On error both spinners stop and the list stays as it was. With members, page 1 replaces the
     * data and later pages append, then pageIndex moves on. An empty page leaves pageIndex
     * unchanged and goes to showEmptyState. After any successful response the header takes the
     * server's count.
     */
    private void onPageLoaded(RespTeamMemberInfo respTeamMemberInfo, Throwable throwable) throws Exception {
        loading = false;
        if (throwable != null){
            toast(throwable.getMessage());
            hideStatus();
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        List<TeamMemberInfo> infos = respTeamMemberInfo.getMemberList();
        if (!ListUtils.isListEmpty(infos)) {
            hideStatus();
            if (pageIndex == 1){
                memberAdapter.setNewData(infos);
                mBinding.refreshLayout.finishRefresh();
            } else {
                memberAdapter.addData(infos);
                mBinding.refreshLayout.finishLoadMore();
            }
            pageIndex ++;
        } else {
            showEmptyState();
        }
        showMemberCount(String.valueOf(respTeamMemberInfo.getCount()));
    }

    /**
     * Added only by init under its role check; opens the add screen for teamId.
     */
    private TitleBar.Action addMemberAction = new TitleBar.Action() {
        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_member_add;
        }

        @Override
        public void performAction(View view) {
            AddMemberActivity.start(TeamMemberListActivity.this, teamId);
        }
    };

    /**
     * Searches by teamInfo's tid, which init sets from the cache before any tap can reach this
     * action.
     */
    private TitleBar.Action searchMemberAction = new TitleBar.Action() {
        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_list_search;
        }

        @Override
        public void performAction(View view) {
            TeamMemberSearchListActivity.start(TeamMemberListActivity.this,teamInfo.getTid(),operationType);
        }
    };

    private void showMemberCount(String string) {
        mBinding.tvMemberCount.setText(getString(R.string.family_member_label2, string));
    }

    /**
     * An empty first page shows the no-data state and ends the refresh; an empty later page only
     * ends load-more and keeps the loaded rows.
     */
    private void showEmptyState() {
        if (pageIndex == 1) {
            showNoData();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 增加成员
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 100. The selected members' uids become strings and go out in
        // one addMembers call, and success reloads from page 1; a null selection does nothing.
        if (resultCode == RESULT_OK) { // 增加成员请求返回
            if (requestCode == 100) {
                ArrayList<FamilyMemberInfo> selectList = (ArrayList<FamilyMemberInfo>) data.getSerializableExtra("EXTRA_SELECTED_MEMBER");
                if (selectList != null) {
                    List<String> uids = new ArrayList<>();
                    for (FamilyMemberInfo familyMemberInfo : selectList) {
                        uids.add(String.valueOf(familyMemberInfo.getUid()));
                    }
                    String[] tUids = uids.toArray(new String[uids.size()]);
                    presenter.addMembers(targetId, tUids).subscribe(this::onMembersAdded);
                }
            }
        }
    }

    @Override
    public void onOperation(int position, TeamMemberInfo item, int operation) {
        // The dialogs run a change only on confirm. In case 2 the new status is the reverse of the
        // current one: a member whose role is not 2 is made manager, and a member with role 2
        // loses it. Case 3 asks only before muting; unmuting runs at once.
        switch (operation) {
            case 1:
                // 移除群成员
                getDialogManager().showSpannedConfirmDialog(new String[]{"移出后将收不到群消息，确认移出", item.getNick(), "吗?"}, () -> kickMember(item, position));
                break;
            case 2:
                // 管理
                boolean isManager = item.getRole() != 2;
                String[] text = isManager
                        ? new String[]{"成为管理员后将拥有修改群名称的权限，确定设置", item.getNick(), "为群管理吗？"}
                        : new String[]{"取消管理员后将不再拥有修改群名称的权限，确定取消", item.getNick(), "为群管理吗？"};
                getDialogManager().showSpannedConfirmDialog(text, () -> setManager(item, isManager, position));
                break;
            case 3:
                // 禁言
                if (!item.isDisable()) {
                    getDialogManager().showSpannedConfirmDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", item.getNick(), "吗?"}, () -> muteMember(item, position));
                } else {
                    setMuted(item, false, position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * position is captured when the dialog opens and is used to remove that row once the server
     * confirms.
     */
    private void kickMember(TeamMemberInfo item, int position) {
        presenter.removeMember(targetId, String.valueOf(item.getUid()))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> onMemberRemoved(position, result , throwable));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap does something only when operationType is 0. The member's team, uid and team nick
        // go back with type 2, and the activity finishes. If the item is null it still returns
        // RESULT_OK, only without those extras.
        if (operationType == 0) {
            Intent intent = new Intent();
            TeamMemberInfo item = (TeamMemberInfo) adapter.getItem(position);
            if(item != null){
                NimTeamMember nimTeamMember = new NimTeamMember();
                nimTeamMember.setTid(teamId);
                nimTeamMember.setAccount(String.valueOf(item.getUid()));
                nimTeamMember.setTeamNick(item.getTeamNick());
                intent.putExtra("data",nimTeamMember);
                intent.putExtra("type",2);
            }
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    private void onMemberRemoved(int position, String result, Throwable throwable) throws Exception {
        if (throwable != null) {
            throwable.printStackTrace();
            toast(throwable.getMessage());
        } else {
            memberAdapter.remove(position);
            // After a removal the count comes from TeamService's queryTeamBlock for teamId, not
            // from the adapter.
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            showMemberCount(String.valueOf(team.getMemberCount()));
        }
    }

    /**
     * Failure is only logged; success reloads page 1 so the new members appear.
     */
    private void onMembersAdded(String result, Throwable throwable) throws Exception {
        if (throwable != null) {
            throwable.printStackTrace();
        } else {
            refreshMembers();
        }
    }

    private void setManager(TeamMemberInfo item, boolean isManager, int position) {
        presenter.setManager(targetId, String.valueOf(item.getUid()), isManager)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> onManagerChanged(item, isManager, position, result, throwable));
    }

    private void onManagerChanged(TeamMemberInfo item, boolean isManager, int position, String result, Throwable throwable) throws Exception {
        if (throwable != null){
            throwable.printStackTrace();
            toast(throwable.getMessage());
        } else {
            // The role becomes 2 when made manager and 3 when removed, which matches the role != 2
            // check in onOperation; teamInfo's manager count moves by one to match, e.g. 2 becomes
            // 3.
            item.setRole(isManager ? 2 : 3);
            teamInfo.setManagerCount(isManager ? teamInfo.getManagerCount() + 1 : teamInfo.getManagerCount() - 1);
            memberAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Used as the confirm action, so the dialog lambda needs only item and position.
     */
    private void muteMember(TeamMemberInfo item, int position) {
        setMuted(item, true, position);
    }

    @SuppressLint("CheckResult")
    private void setMuted(TeamMemberInfo item, boolean mute, int position) {
        presenter.setMute(targetId, String.valueOf(item.getUid()), Boolean.valueOf(mute))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> onMuteChanged(item, mute, position, result, throwable));
    }

    private void onMuteChanged(TeamMemberInfo item, boolean mute, int position, String result, Throwable throwable) throws Exception {
        if (throwable != null) {
            throwable.printStackTrace();
            toast("操作失败");
        } else {
            item.setDisable(mute);
            // Works like onManagerChanged: the item's disable flag and teamInfo's disabled count
            // are updated, e.g. muting with a count of 3 makes it 4, and the row is redrawn. A
            // failure shows a fixed toast instead of the error message.
            teamInfo.setDisabledCount(mute ? teamInfo.getDisabledCount() + 1 : teamInfo.getDisabledCount() - 1);
            memberAdapter.notifyItemChanged(position);
        }
    }
}
