package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * J18: the family team chat as the family page opens it (NimTeamMessageActivity.start with the
 * family's tid): a text reaches the other members' history and recent contacts; in a team the user
 * is not in, nothing is sent and the chat says so; a muted member's input is off.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    @Before
    public void setUp() {
        ImServer.get().reset();
        loginApp("13800000002");
    }

    private static NimTeamMessageActivity open(String tid) {
        Application app = RuntimeEnvironment.getApplication();
        NimTeamMessageActivity.start(app, tid);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NimTeamMessageActivity.class, intent).setup().get();
    }

    @Test
    public void teamTextReachesTheOtherMember() throws Exception {
        ImServer.get().putTeam("team7", "星光家族", "10002", Arrays.asList("10002", "10001", "10003"));
        NimTeamMessageActivity chat = open("team7");
        assertEquals("星光家族(3人)", ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("今晚开黑");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        await(() -> list.getAdapter().getItemCount() == 1);

        for (String member : Arrays.asList("10001", "10003")) {
            RecentContact recent = asOtherUser(member, () ->
                    NIMClient.getService(MsgService.class).queryRecentContact("team7", SessionTypeEnum.Team));
            assertEquals("今晚开黑", recent.getContent());
            assertEquals(1, recent.getUnreadCount());
        }
    }

    @Test
    public void notAMemberSendsNothingAndMutedInputIsOff() throws Exception {
        ImServer.get().putTeam("team8", "别人的家族", "10001", Arrays.asList("10001"));
        NimTeamMessageActivity chat = open("team8");
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("我能说话吗");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(chat.getString(R.string.team_send_message_not_allow), ShadowToast.getTextOfLatestToast());
        int unread = asOtherUser("10001", () -> NIMClient.getService(MsgService.class).getTotalUnreadCount());
        assertEquals(0, unread);

        ImServer.get().putTeam("team9", "安静家族", "10001", Arrays.asList("10001", "10002"));
        ImServer.get().muteTeamMember("team9", "10002", true);
        NimTeamMessageActivity muted = open("team9");
        assertFalse(muted.findViewById(R.id.buttonSendMessage).isEnabled());
    }
}
