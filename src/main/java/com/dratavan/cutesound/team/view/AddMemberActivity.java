/*
 * Lets the user tick family members who are not yet in a team and returns them to the caller.
 * onCreate wires the list and the confirm button and loads the candidates through TeamListLoader.
 * The adapter reports ticks through onSelect and onDeselect, which keep the selected list and each
 * item's flag in step. Confirming puts the selected list in the result under EXTRA_SELECTED_MEMBER
 * and finishes.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.team.adapter.AddTeamMemberAdapter;
import com.dratavan.cutesound.team.presenter.TeamListLoader;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;

import java.util.ArrayList;

/**
 * 添加群成员: the family members who are not in the team yet, to tick; confirming hands the ticked
 * ones back (EXTRA_SELECTED_MEMBER) to the member list, which adds them.
 */
public class AddMemberActivity extends BaseActivity implements AddTeamMemberAdapter.OnMemberSelectListener {
    /**
     * Request code that the calling activity receives in onActivityResult for this screen's
     * result.
     */
    private static final int REQUEST_ADD_MEMBER = 100;

    /**
     * Members ticked so far, in tick order; this is the list returned on confirm.
     */
    private final ArrayList<FamilyMemberInfo> selected = new ArrayList<>();
    private AddTeamMemberAdapter adapter;
    private String teamId;

    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        activity.startActivityForResult(intent, REQUEST_ADD_MEMBER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_member_pick);
        initTitleBar(getString(R.string.title_add_team_member));
        teamId = getIntent().getStringExtra("EXTRA_TEAM_ID");
        RecyclerView recyclerView = findViewById(R.id.rv_team_members);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddTeamMemberAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        View confirm = findViewById(R.id.tv_team_member_confirm);
        confirm.setVisibility(View.VISIBLE);
        // With nothing ticked the result is RESULT_CANCELED, though the empty list is still
        // attached; one or more ticks give RESULT_OK.
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("EXTRA_SELECTED_MEMBER", selected);
            setResult(selected.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
            finish();
        });
        loadCandidates();
    }

    @SuppressLint("CheckResult")
    private void loadCandidates() {
        showLoading();
        // A null or empty candidate list shows the empty view; an error shows the network error
        // view and a toast with the error message.
        new TeamListLoader().loadCandidates(teamId).subscribe(list -> {
            if (list == null || list.isEmpty()) {
                showNoData();
            } else {
                hideStatus();
                // The adapter gets its own copy of the list.
                adapter.setNewData(new ArrayList<>(list));
            }
        }, throwable -> {
            showNetworkErr();
            toast(throwable.getMessage());
        });
    }

    @Override
    public void onReloadDate() {
        loadCandidates();
    }

    @Override
    public void onSelect(FamilyMemberInfo familyMemberInfo) {
        familyMemberInfo.setSelect(true);
        // Added without a duplicate check; onDeselect removes one matching entry, found by equals.
        selected.add(familyMemberInfo);
        // Redraws only this item's row, located by equals in the adapter's data.
        adapter.notifyItemChanged(adapter.getData().indexOf(familyMemberInfo));
    }

    @Override
    public void onDeselect(FamilyMemberInfo familyMemberInfo) {
        familyMemberInfo.setSelect(false);
        selected.remove(familyMemberInfo);
        adapter.notifyItemChanged(adapter.getData().indexOf(familyMemberInfo));
    }
}
