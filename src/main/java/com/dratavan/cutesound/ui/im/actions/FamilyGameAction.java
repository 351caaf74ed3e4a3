/*
 * Chat input-panel action for a family game button. The public constructor supplies the default
 * icon and title, and the protected constructor lets subclasses reuse the action with their own
 * icon and title resources.
 */
package com.dratavan.cutesound.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.dratavan.cutesound.R;

/** 家族游戏按钮
 */

public class FamilyGameAction extends BaseAction {

    public FamilyGameAction() {
        this(R.drawable.icon_family_game_action, R.string.action_family_game);
    }

    protected FamilyGameAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        // TODO: 点击游戏按钮
    }
}
