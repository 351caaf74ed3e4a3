/*
 * Declares Realm's accessor pairs for a user bubble's name, picture, effect and int bubbleId, each
 * setter matching its getter's type.
 */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$pic();
    public void realmSet$pic(String pic);
    public int realmGet$bubbleId();
    public void realmSet$bubbleId(int bubbleId);
    public String realmGet$effect();
    public void realmSet$effect(String effect);
}
