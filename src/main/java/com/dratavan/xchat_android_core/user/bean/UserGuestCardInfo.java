/*
 * Realm model that ties an amount and two GuestCardInfo links to a uid, and is also Serializable.
 * Public accessors delegate to realmGet$/realmSet$ so a managed proxy can redirect them to the
 * database. Unmanaged instances keep their values in the plain fields.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserGuestCardInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserGuestCardInfo extends RealmObject implements com_dratavan_xchat_android_core_user_bean_UserGuestCardInfoRealmProxyInterface, Serializable {
    private long uid;
    private long amount;
    private GuestCardInfo guestCard;
    private GuestCardInfo nextGuestCard;

    /**
     * Only a RealmObjectProxy instance gets its object context injected. A plain instance built
     * with new starts with uid and amount at 0 and both card links null.
     */
    public UserGuestCardInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public long getAmount() {
        return realmGet$amount();
    }

    public void setAmount(long amount) {
        realmSet$amount(amount);
    }

    /**
     * guestCard and nextGuestCard are independent references. Nothing here gives them a default or
     * keeps them consistent with each other, so either may be null.
     */
    public GuestCardInfo getGuestCard() {
        return realmGet$guestCard();
    }

    /**
     * Serializing this object also serializes the referenced GuestCardInfo objects. Java
     * serialization fails with NotSerializableException unless they are Serializable too.
     */
    public void setGuestCard(GuestCardInfo guestCard) {
        realmSet$guestCard(guestCard);
    }

    public GuestCardInfo getNextGuestCard() {
        return realmGet$nextGuestCard();
    }

    public void setNextGuestCard(GuestCardInfo nextGuestCard) {
        realmSet$nextGuestCard(nextGuestCard);
    }

    @Override
    public long realmGet$amount() {
        return amount;
    }

    @Override
    public GuestCardInfo realmGet$guestCard() {
        return guestCard;
    }

    @Override
    public GuestCardInfo realmGet$nextGuestCard() {
        return nextGuestCard;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$amount(long amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$guestCard(GuestCardInfo guestCard) {
        this.guestCard = guestCard;
    }

    @Override
    public void realmSet$nextGuestCard(GuestCardInfo nextGuestCard) {
        this.nextGuestCard = nextGuestCard;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}
