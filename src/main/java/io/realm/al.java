/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for CircleInfoBean (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface al {
    String realmGet$audioFileUrl();
    int realmGet$audioLength();
    String realmGet$content();
    Long realmGet$id();
    RealmList realmGet$images();
    int realmGet$status();
    long realmGet$time();
    String realmGet$topicText();
    String realmGet$videoCoverStr();
    String realmGet$videoFileStr();
    void realmSet$audioFileUrl(String audioFileUrl);
    void realmSet$audioLength(int audioLength);
    void realmSet$content(String content);
    void realmSet$id(Long id);
    void realmSet$images(RealmList images);
    void realmSet$status(int status);
    void realmSet$time(long time);
    void realmSet$topicText(String topicText);
    void realmSet$videoCoverStr(String videoCoverStr);
    void realmSet$videoFileStr(String videoFileStr);
}
