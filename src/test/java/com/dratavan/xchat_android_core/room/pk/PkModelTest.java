/*
 * Checks that PkModel.updateOnePkScore adds a received gift's gold value to the team whose members
 * include the gift's target uid. It also checks that getMax returns the highest team score.
 */
package com.dratavan.xchat_android_core.room.pk;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * A gift sent during a mic PK adds its gold value to the receiver's team, and the score bar is
 * drawn against the highest team.
 */
@RunWith(RobolectricTestRunner.class)
public class PkModelTest {

    /**
     * Builds a team whose only member has the given uid, which is what the gift's target uid is
     * matched against.
     */
    private static RoomPkInfo.PkTeamsBean team(long uid) {
        SimpleUserInfo member = new SimpleUserInfo();
        member.setUid(uid);
        RoomPkInfo.PkTeamsBean team = new RoomPkInfo.PkTeamsBean();
        team.setTeamMembers(Collections.singletonList(member));
        return team;
    }

    @Test
    public void giftGoesToTheReceiversTeam() {
        RoomPkInfo pk = new RoomPkInfo();
        pk.setPkTeams(Arrays.asList(team(1), team(2)));
        GiftInfo rose = new GiftInfo();
        rose.setGoldPrice(10);
        GiftReceiveInfo gift = new GiftReceiveInfo();
        gift.setTargetUid(2);
        gift.setGift(rose);
        gift.setGiftNum(3);
        // Worked case: gold price 10 times 3 gifts gives 30, added only to the second team, whose
        // member has uid 2. The first team stays at 0, so the maximum is 30.
        PkModel.get().updateOnePkScore(pk, gift);
        assertEquals(0, pk.getPkTeams().get(0).getScore());
        assertEquals(30, pk.getPkTeams().get(1).getScore());
        assertEquals(30, PkModel.getMax(pk));
    }
}
