/*
 * Declares realmGet$/realmSet$ accessor pairs for four fields: uid and amount as longs, and two
 * GuestCardInfo references held side by side, guestCard and nextGuestCard.
 */
package io.realm;

import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;

public interface com_dratavan_xchat_android_core_user_bean_UserGuestCardInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    public long realmGet$amount();
    public void realmSet$amount(long amount);
    public GuestCardInfo realmGet$guestCard();
    public void realmSet$guestCard(GuestCardInfo guestCard);
    public GuestCardInfo realmGet$nextGuestCard();
    public void realmSet$nextGuestCard(GuestCardInfo nextGuestCard);
}
