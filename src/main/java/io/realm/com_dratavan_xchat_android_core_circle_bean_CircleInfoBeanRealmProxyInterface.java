/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for CircleInfoBean (its realmGet$/realmSet$ field accessors). */
package io.realm;

/**
 * Each stored field of CircleInfoBean gets a realmGet$ and a realmSet$ method; a proxy
 * implementing this interface reads and writes that field's column through them.
 */
public interface com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface {
    /**
     * id is a boxed Long, so unlike the int and long accessors it can carry null.
     */
    Long realmGet$id();
    void realmSet$id(Long value);
    String realmGet$content();
    void realmSet$content(String value);
    String realmGet$videoFileStr();
    void realmSet$videoFileStr(String value);
    String realmGet$videoCoverStr();
    void realmSet$videoCoverStr(String value);
    String realmGet$topicText();
    void realmSet$topicText(String value);
    String realmGet$audioFileUrl();
    void realmSet$audioFileUrl(String value);
    int realmGet$audioLength();
    void realmSet$audioLength(int value);
    /**
     * The getter is typed RealmList<String> but the setter takes a raw RealmList, so the compiler
     * does not check element types on set.
     */
    RealmList<String> realmGet$images();
    void realmSet$images(RealmList value);
    long realmGet$time();
    void realmSet$time(long value);
    int realmGet$status();
    void realmSet$status(int value);
}
