/*
 * Stores a four-field record as a Realm model that is also Serializable. The public getters and
 * setters never touch the fields directly; they call the realmGet$/realmSet$ accessors. A
 * Realm-managed proxy subclass overrides those accessors to read and write the database, while on
 * a plain unmanaged instance they just read and write the fields.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 气泡
 */
public class UserBubble extends RealmObject implements com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface, Serializable {
    private int bubbleId;
    private String name;
    private String pic;
    private String effect;

    /**
     * Runs for plain and proxy instances alike. Only a proxy gets its object context injected, so
     * that later accessor calls on a managed object have a context to use.
     */
    public UserBubble() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getBubbleId() {
        return realmGet$bubbleId();
    }

    public void setBubbleId(int bubbleId) {
        realmSet$bubbleId(bubbleId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPic() {
        return realmGet$pic();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public String getEffect() {
        return realmGet$effect();
    }

    public void setEffect(String effect) {
        realmSet$effect(effect);
    }

    /**
     * These are the unmanaged backing accessors that every public getter and setter above ends in.
     * Making them do more than a field access would change all of those methods too.
     */
    @Override
    public int realmGet$bubbleId() {
        return bubbleId;
    }

    @Override
    public String realmGet$effect() {
        return effect;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public void realmSet$bubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    @Override
    public void realmSet$effect(String effect) {
        this.effect = effect;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }
}
