/*
 * Describes one option: an icon id, a name, an optional int type, and an OnAction callback that
 * the option's handler invokes.
 */
package com.dratavan.xchat_android_core.room.bean;

public class OptAction {

    public int icon;
    public String name;
    public int type;

    public OnAction onAction;

    /**
     * This constructor leaves type at its default of 0.
     */
    public OptAction(int icon, String name, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.onAction = onAction;
    }

    public OptAction(int icon, String name, int type, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.type = type;
        this.onAction = onAction;
    }

    public interface OnAction {
        void onAction();
    }
}
