/*
 * Holds a sign-in summary: a count and a list of avatar strings, stored separately so nothing ties
 * the count to the list size.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyCheckInBean implements Serializable {

    private int signInCount;
    /**
     * Null until set.
     */
    private List<String> signInAvatars;

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public List<String> getSignInAvatars() {
        return signInAvatars;
    }

    public void setSignInAvatars(List<String> signInAvatars) {
        this.signInAvatars = signInAvatars;
    }
}
