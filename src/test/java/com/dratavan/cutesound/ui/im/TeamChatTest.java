package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.team.view.NimTeamSetActivity;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.stub.ImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * J18: the family team chat as the family page opens it (NimTeamMessageActivity.start with the
 * family's tid): a text reaches the other member's recent contacts; the chat's settings show the
 * family's members and mute the team's notices. In a team the user is not in, nothing is sent and the
 * chat says so; a muted member's input is off.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    @Before
    public void setUp() {
        freshServers();
    }

    private static NimTeamMessageActivity open(String tid) {
        Activity familyPage = Robolectric.buildActivity(Activity.class).setup().get();
        NimTeamMessageActivity.start(familyPage, tid);
        return Robolectric.buildActivity(NimTeamMessageActivity.class,
                Shadows.shadowOf(familyPage).getNextStartedActivity()).setup().get();
    }

    @Test
    public void familyChatReachesTheMembersAndItsSettingsMuteIt() throws Exception {
        loginApp("13800000002");
        result(FamilyModel2.getInstance().applyFamilyRecord("", "星光家族", 10, "", ""));
        int familyId = result(FamilyModel2.getInstance().searchFamilies("星光家族")).getData().get(0).getFamilyId();
        loginApp("13800000001");
        result(FamilyModel2.getInstance().applyToFamily("", familyId)); // the family lets anyone in
        loginApp("13800000002");
        MyFamilyInfo family = result(FamilyModel2.getInstance().getMyFamily()).getData();

        NimTeamMessageActivity chat = open(family.getTid());
        assertEquals("星光家族(2人)", ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("今晚开黑");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        await(() -> list.getAdapter().getItemCount() == 1);
        RecentContact recent = asOtherUser("10001", () ->
                NIMClient.getService(MsgService.class).queryRecentContact(family.getTid(), SessionTypeEnum.Team));
        assertEquals("今晚开黑", recent.getContent());
        assertEquals(1, recent.getUnreadCount());

        chat.findViewById(R.id.iv_team_setting).performClick();
        NimTeamSetActivity settings = Robolectric.buildActivity(NimTeamSetActivity.class,
                Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        RecyclerView members = settings.findViewById(R.id.rv_list);
        await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        ((CompoundButton) settings.findViewById(R.id.mute_switch)).performClick();
        await(() -> NIMClient.getService(TeamService.class).queryTeamBlock(family.getTid()).getMessageNotifyType()
                == TeamMessageNotifyTypeEnum.Mute);
    }

    @Test
    public void notAMemberSendsNothingAndMutedInputIsOff() throws Exception {
        loginApp("13800000002");
        ImServer.get().putTeam("700002", "别人的家族", "10001", Arrays.asList("10001"));
        NimTeamMessageActivity chat = open("700002");
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("我能说话吗");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(chat.getString(R.string.team_send_message_not_allow), ShadowToast.getTextOfLatestToast());
        int unread = asOtherUser("10001", () -> NIMClient.getService(MsgService.class).getTotalUnreadCount());
        assertEquals(0, unread);

        ImServer.get().putTeam("700003", "安静家族", "10001", Arrays.asList("10001", "10002"));
        ImServer.get().muteTeamMember("700003", "10002", true);
        NimTeamMessageActivity muted = open("700003");
        assertFalse(muted.findViewById(R.id.buttonSendMessage).isEnabled());
    }
}
