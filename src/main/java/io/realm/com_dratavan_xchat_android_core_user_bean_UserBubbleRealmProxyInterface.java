/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserBubble (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface {
    int realmGet$bubbleId();
    void realmSet$bubbleId(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$pic();
    void realmSet$pic(String value);
    String realmGet$effect();
    void realmSet$effect(String value);
}
