/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserGuestCardInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;

public interface UserGuestCardInfoRealmProxyInterface {
    long realmGet$amount();
    GuestCardInfo realmGet$guestCard();
    GuestCardInfo realmGet$nextGuestCard();
    long realmGet$uid();
    void realmSet$amount(long amount);
    void realmSet$guestCard(GuestCardInfo guestCard);
    void realmSet$nextGuestCard(GuestCardInfo nextGuestCard);
    void realmSet$uid(long uid);
}
