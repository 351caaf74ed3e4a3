/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserBubble (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface UserBubbleRealmProxyInterface {
    int realmGet$bubbleId();
    String realmGet$effect();
    String realmGet$name();
    String realmGet$pic();
    void realmSet$bubbleId(int bubbleId);
    void realmSet$effect(String effect);
    void realmSet$name(String name);
    void realmSet$pic(String pic);
}
