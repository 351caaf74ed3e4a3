/*
 * Collects the string keys used when user level and decoration data is written into key-value
 * maps, as UserLevelVo.toMap and toMapForPublicChatHall do.
 */
package com.dratavan.xchat_android_core.level;

/**
 * File descripition:获取类型
 *
 */
public interface UserLevelResourceType {

    String BUBBLE_TEXT_COLOR = "bubble_text_color";
    String BUBBLE_URL_ANDROID = "bubble_url_android";
    String BUBBLE_URL_IOS = "bubble_url_ios";
    String ENTRY_EFFECT = "entry_effect";
    String ENTRY_NICK_COLOR = "entry_nick_color";
    String NAME_PLATE = "name_plate_pic";
    String IS_RICHGROUP = "isRichGroup";
    // 魅力值
    String CHARM_URL = "charmUrl";
    String CHARMLARGE = "charmLarge";
    String CHARM_LEVEL_SEQ = "charmLevelSeq";
    // 财富值
    String EXPER_URL = "wealthUrl";
    String WEALTHLARGE = "wealthLarge";
    String EXPER_LEVEL_SEQ = "experLevelSeq";
    String WEALTH_LEVEL_SEQ = "wealthLevelSeq";
    String EXPER_LEVEL_BG = "wealthBackground";
    String CAR_SVGA = "wealthVggCar";
    String USER_TITLE = "userTitle";
    /**
     * A separate key from WEALTHLARGE ("wealthLarge"); toMap writes the large wealth image under
     * WEALTHLARGE, not under this one.
     */
    String WEATHLARGE = "weathLarge";
    String SOURCE = "source";
    String ROOMMEMBERTYPE = "roomMemberType";

    String FROM_TYPE = "fromType";
    String DEF_USER = "defUser";

    String DEFAVATAR = "defAvatar";

    String SOURCEUSER = "sourceUser";

    String GUEST_URL = "guest_URL";

    String GUEST_URL_BIG = "guest_URL_big";

    String GUEST_BG = "guest_BG";

    String GUEST_SEQ = "guest_SEQ";

    String NAMEPLATE_TEXT = "nameplateTextDesc";
    String NAMEPLATE_URL = "nameplatePic";
    String IS_MUTE_MIC = "is_mute_mic";
    String CLICKED = "clicked";
}
