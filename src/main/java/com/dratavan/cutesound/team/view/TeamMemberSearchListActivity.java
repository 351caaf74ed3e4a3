/*
 * Searches a team's members by the typed text and, in pick mode, returns the chosen one. A caller
 * launches it with start and waits for request code 16. The keyboard's search action calls search,
 * which trims the key, asks TeamListLoader for matches and replaces the adapter's rows, or shows
 * the no-data state. A click in operation type 0 wraps the member in a NimTeamMember and finishes
 * with RESULT_OK; other types ignore clicks here.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.team.adapter.TeamMemberListAdapter;
import com.dratavan.cutesound.team.bean.NimTeamMember;
import com.dratavan.cutesound.team.presenter.TeamListLoader;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;

/**
 * 搜索群成员: the team's members whose nick or number holds the typed text. As in the member list,
 * operation type 0 picks a member and hands it back.
 */
public class TeamMemberSearchListActivity extends BaseActivity {
    private TeamMemberListAdapter adapter;
    private String teamId;
    private int operationType;

    public static void start(Activity activity, String teamId, int operationType) {
        Intent intent = new Intent(activity, TeamMemberSearchListActivity.class);
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        intent.putExtra("KEY_OPERATION_TYPE", operationType);
        // The caller's onActivityResult should match request code 16 and read the NimTeamMember
        // under "data" and the value 2 under "type".
        activity.startActivityForResult(intent, 16);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_member_pick);
        initTitleBar(getString(R.string.title_team_member_list));
        teamId = getIntent().getStringExtra("EXTRA_TEAM_ID");
        // A missing extra gives 0, which is pick mode.
        operationType = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        RecyclerView recyclerView = findViewById(R.id.rv_team_members);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMemberListAdapter(this, operationType);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            TeamMemberInfo item = (TeamMemberInfo) adapter.getItem(position);
            // Other operation types fall through with no effect; the null check skips a position
            // that holds no item.
            if (operationType == 0 && item != null) {
                NimTeamMember member = new NimTeamMember();
                member.setTid(teamId);
                // The numeric uid is stored in its string form as the member's account.
                member.setAccount(String.valueOf(item.getUid()));
                member.setTeamNick(item.getTeamNick());
                Intent intent = new Intent();
                intent.putExtra("data", member);
                intent.putExtra("type", 2);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        EditText search = findViewById(R.id.et_team_member_search);
        search.setVisibility(android.view.View.VISIBLE);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; returning true consumes it, and any other action
            // returns false so the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    @SuppressLint("CheckResult")
    private void search(String key) {
        // A blank or whitespace-only key does nothing, so the previous results stay on screen.
        if (TextUtils.isEmpty(key.trim())) {
            return;
        }
        new TeamListLoader().searchMembers(teamId, key.trim()).subscribe(resp -> {
            // A null or empty result clears the old rows before showing the no-data state. On an
            // error only the message is toasted and the list is left as it was.
            if (resp.getMemberList() == null || resp.getMemberList().isEmpty()) {
                adapter.setNewData(null);
                showNoData();
            } else {
                hideStatus();
                adapter.setNewData(resp.getMemberList());
            }
        }, throwable -> toast(throwable.getMessage()));
    }
}
