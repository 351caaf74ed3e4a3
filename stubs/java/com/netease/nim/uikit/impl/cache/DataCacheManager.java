// Stand-in for the NIM UI kit (com.netease.nim.uikit.impl.cache): after login, makes the kit's caches ready (profiles are read live from the IM service;
// the team list is loaded and announced to the team observers).
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

public class DataCacheManager {

    public static void buildDataCacheAsync() {
        buildDataCache();
    }

    public static void buildDataCache() {
        NimUIKit.getTeamChangedObservable().notifyTeamDataUpdate(NIMClient.getService(TeamService.class).queryTeamListBlock());
    }
}
