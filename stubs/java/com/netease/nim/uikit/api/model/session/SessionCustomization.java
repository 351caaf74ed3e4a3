// Stand-in for the NIM UI kit (com.netease.nim.uikit): how a chat session looks: input actions, background, title-bar buttons.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public String backgroundUri;
    public int backgroundColor;
    public boolean withSticker;
    public ArrayList<OptionsButton> buttons;

    public abstract static class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    public void onActivityResult(android.app.Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
