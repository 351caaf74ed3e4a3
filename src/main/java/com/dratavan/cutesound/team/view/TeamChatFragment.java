/*
 * Team chat screen built on the shared message fragment. Loaded history is passed through
 * IMMessageManager.filterMessage. Sending is refused with a toast unless a team has been supplied
 * through setTeam and the user belongs to it. Each time the screen resumes, it looks up the
 * current user's member record and disables the input buttons when that member is muted.
 */
package com.dratavan.cutesound.team.view;

import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.cutesound.ui.im.NimMessageListPanelEx;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.IMMessageManager;

import java.util.List;

public class TeamChatFragment extends NimMessageFragment {
	private Team team;

	@Override
	public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
		return messages != null ? IMMessageManager.filterMessage(messages) : messages;
	}

	@Override
	public boolean isAllowSendMessage(final IMMessage message) {
		// team stays null until setTeam is called, so sending is blocked until the host hands the
		// team in.
		if (team == null || !team.isMyTeam()) {
			Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// This is a blocking call on the UI thread, using sessionId as the team id and the current
		// uid as the account string.
		TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(sessionId, String.valueOf(AuthModel.get().getCurrentUid()));
		if (member != null && member.isMute()) {
			inputPanel.disableButtons();
		}
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public NimMessageListPanelEx getMessageListPanel() {
		return messageListPanel;
	}
}
