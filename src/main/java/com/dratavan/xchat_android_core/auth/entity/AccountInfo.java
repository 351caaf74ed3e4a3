/*
 * A plain bean that Gson fills by field name, both from the login answer and from the JSON
 * DemoCache saves. Renaming a field would therefore break parsing of new answers and reading of
 * accounts saved earlier.
 */
package com.dratavan.xchat_android_core.auth.entity;

import java.io.Serializable;

/**
 * The account the backend gives at login (/oauth/token): uid, the OAuth access token that buys
 * tickets, and the token of the IM login.
 */
public class AccountInfo implements Serializable {

    private long uid;
    private String access_token;
    private String token_type;
    private String refresh_token;
    private long expires_in;
    private String netEaseToken;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getNetEaseToken() {
        return netEaseToken;
    }

    public void setNetEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    /**
     * Prints only the uid, so logging an account never writes its access, refresh or IM tokens.
     */
    @Override
    public String toString() {
        return "AccountInfo{uid=" + uid + '}';
    }
}
