/*
 * Shows one team session and keeps its title and chat fragment in step with that team. start and
 * makeIntent put the team id under "account" with the kit's team customization; fragment() then
 * builds a TeamChatFragment from those extras. onCreate registers a team-change observer and at
 * once pushes the locally stored team through updateTeamInfo. Later updates and removals for the
 * same sessionId take that same path, and onDestroy unregisters the observer. The team field is
 * written only by updateTeamInfo.
 */
package com.dratavan.cutesound.team.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.cutesound.ui.im.avtivity.BaseMessageActivity;
import com.dratavan.xchat_android_core.team.model.TeamModel;

import java.util.List;

/**
 * 群聊界面: the chat of a family team (account = team id). The title shows the team's name and
 * member count; sending is open once the team is known to be the user's own (TeamChatFragment.setTeam).
 * The top-right button opens the team settings.
 */
public class NimTeamMessageActivity extends BaseMessageActivity {
    /**
     * The last team handed to the fragment: null before the first update, after the team is
     * removed, or when the local query finds nothing.
     */
    private Team team;

    public static void start(Context context, String tid) {
        Intent intent = makeIntent(context, tid);
        intent.setClass(context, NimTeamMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Also used by the room subclass, which adds its own extra and target class. CLEAR_TOP with
     * SINGLE_TOP brings an existing instance of the target activity to the front instead of
     * stacking a second one.
     */
    static Intent makeIntent(Context context, String tid) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private final TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // The batch may hold many teams; only the one whose id equals this chat's sessionId is
            // applied.
            for (Team t : teams) {
                if (t.getId().equals(sessionId)) {
                    updateTeamInfo(t);
                }
            }
        }

        @Override
        public void onRemoveTeam(Team t) {
            // Passing null makes the title fall back to the raw team id.
            if (t.getId().equals(sessionId)) {
                updateTeamInfo(null);
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nim_team_message;
    }

    @Override
    protected void initToolBar() {
        setToolBar(R.id.toolbar);
        if (getToolBar() != null) {
            getToolBar().setNavigationOnClickListener(v -> finish());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These steps run after super.onCreate because updateTeamInfo casts messageFragment, which
        // must already exist.
        findViewById(R.id.iv_team_setting).setOnClickListener(v -> NimTeamSetActivity.start(this));
        TeamModel.get().getTeamInfoCache(sessionId); // the team looked at last: its lucky money's tips go to it
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, true);
        // The local team is read synchronously so the title is right before any change arrives; a
        // team not stored locally gives null and the id is shown.
        updateTeamInfo(NIMClient.getService(TeamService.class).queryTeamBlock(sessionId));
    }

    @Override
    protected void onDestroy() {
        // Passing false with the same observer instance removes it; leaving it registered would
        // keep calling into a destroyed activity.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, false);
        super.onDestroy();
    }

    /**
     * The cast holds because fragment() builds a TeamChatFragment. Example title: a team named
     * "Fans" with 12 members shows "Fans(12人)"; with null it shows the sessionId.
     */
    private void updateTeamInfo(Team t) {
        team = t;
        ((TeamChatFragment) messageFragment).setTeam(team);
        TextView title = findViewById(R.id.tv_toolbar_title);
        title.setText(team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + "人)");
    }

    @Override
    protected NimMessageFragment fragment() {
        // Reuses the launch extras, so the fragment receives "account" and "customization" along
        // with the two values added here.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putInt("fromtype", 1); // not a private chat: no profile header
        TeamChatFragment fragment = new TeamChatFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
