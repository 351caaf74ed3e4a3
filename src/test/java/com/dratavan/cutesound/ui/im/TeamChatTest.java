/*
 * Robolectric tests check a family's team chat against the stub servers. The first test creates a
 * family as user 10002 and joins it as 10001 through FamilyModel2, starts the app as 10002 and has
 * 10001 send a team text through asOtherUser. It then walks from the recent list into the chat and
 * its settings. The second test puts teams straight into ImServer with putTeam and muteTeamMember
 * and opens NimTeamMessageActivity through open, not through the message tab.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.page;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.result;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.family.activity.FamilyMemberActivity;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.team.view.NimTeamSetActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.stub.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * From the start: a family member's text shows the family's team chat in the message tab; its row opens the
 * chat, where a text reaches the other member; the chat's settings list the family's members, open the member
 * list and mute the team's notices. In a team the user is not in, nothing is sent and the chat says so; a muted
 * member's input is off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamChatTest {

    @Before
    public void setUp() {
        freshServers();
    }

    @After
    public void tearDown() {
        StartSupport.close();
    }

    @Test
    public void familyChatFromTheMessageTabReachesTheMembers() throws Exception {
        loginApp("13800000002");
        // Creates the family as 10002, the account logged in last. Its id is then taken from the
        // first search hit for its name.
        result(FamilyModel2.getInstance().applyFamilyRecord("", "星光家族", 10, "", ""));
        int familyId = result(FamilyModel2.getInstance().searchFamilies("星光家族")).getData().get(0).getFamilyId();
        loginApp("13800000001"); // 小鹿's phone: she joins and says hello
        result(FamilyModel2.getInstance().applyToFamily("", familyId)); // the family lets anyone in
        // Read as 10001 after she joins, the family gives the team id tid used for the chat below.
        String tid = result(FamilyModel2.getInstance().getMyFamily()).getData().getTid();

        MainActivity main = startAs("13800000002");
        RecyclerView recents = (RecyclerView) page(msgTab(main), RecentListFragment.class).getView();
        // Sends as 10001 while the app itself stays started as 10002.
        asOtherUser("10001", () -> NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "大家好"), false));
        await(() -> recents.getChildCount() == 2); // the family's row, newest, above 家族小秘书's notice
        tapFirstRow(recents);
        NimTeamMessageActivity chat = StartSupport.next(NimTeamMessageActivity.class);
        // The title is the family name with its member count, which is 2 after the join.
        assertEquals("星光家族(2人)", ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("今晚开黑");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Two items: the received greeting and the text just sent.
        await(() -> list.getAdapter().getItemCount() == 2);
        StartSupport.screenshot(chat.getWindow().getDecorView(), "msg-team-chat");
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.header).getVisibility()); // no private chat's profile block
        // Reading 10001's recent contact for the team shows the text reached the other member, not
        // only the sender's list.
        RecentContact recent = asOtherUser("10001", () ->
                NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team));
        assertEquals("今晚开黑", recent.getContent());

        chat.findViewById(R.id.iv_team_setting).performClick();
        NimTeamSetActivity settings = StartSupport.next(NimTeamSetActivity.class);
        RecyclerView members = settings.findViewById(R.id.rv_list);
        // Two member rows, one for each of 10002 and 10001.
        await(() -> members.getChildCount() == 2);
        List<String> texts = StartSupport.screenshot(settings.getWindow().getDecorView(), "msg-team-settings");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("群设置", "星光家族", "小鹿", "阿杰", "消息免打扰")));
        settings.findViewById(R.id.my_family_person_size).performClick();
        // The member-count view must start FamilyMemberActivity with the family's id as familyId.
        // A value of -1 would mean the extra is missing.
        assertEquals(familyId, StartSupport.started(FamilyMemberActivity.class).getIntExtra("familyId", -1));
        ((CompoundButton) settings.findViewById(R.id.mute_switch)).performClick();
        // queryTeamBlock reads the team's notify setting back, and it must be Mute after the
        // switch is toggled.
        await(() -> NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMessageNotifyType()
                == TeamMessageNotifyTypeEnum.Mute);
    }

    private static NimTeamMessageActivity open(String tid) {
        // Builds a plain host activity only to call start from it. The intent that start fires is
        // taken from the host's shadow and builds the chat, so the chat receives whatever extras
        // start puts in.
        Activity familyPage = Robolectric.buildActivity(Activity.class).setup().get();
        NimTeamMessageActivity.start(familyPage, tid);
        return Robolectric.buildActivity(NimTeamMessageActivity.class,
                Shadows.shadowOf(familyPage).getNextStartedActivity()).setup().get();
    }

    @Test
    public void notAMemberSendsNothingAndMutedInputIsOff() throws Exception {
        startAs("13800000002");
        // Team 700002 has 10001 as its only member, so 10002 opens a team he is not in.
        ImServer.get().putTeam("700002", "别人的家族", "10001", Arrays.asList("10001"));
        NimTeamMessageActivity chat = open("700002");
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("我能说话吗");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // The awaited toast text comes from the app's string resource team_send_message_not_allow.
        await(() -> ShadowToast.showedToast(chat.getString(R.string.team_send_message_not_allow)));
        // An unread count of 0 for 10001 shows the text never reached the team.
        int unread = asOtherUser("10001", () -> NIMClient.getService(MsgService.class).getTotalUnreadCount());
        assertEquals(0, unread);

        ImServer.get().putTeam("700003", "安静家族", "10001", Arrays.asList("10001", "10002"));
        // 10002 is a member of team 700003 but is muted. The send button is checked straight after
        // setup, with no other step in between.
        ImServer.get().muteTeamMember("700003", "10002", true);
        NimTeamMessageActivity muted = open("700003");
        assertFalse(muted.findViewById(R.id.buttonSendMessage).isEnabled());
    }
}
