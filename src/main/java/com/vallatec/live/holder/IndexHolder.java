/*
 * Wraps an int index in a package-private, non-final field that same-package code can read or
 * change.
 */
package com.vallatec.live.holder;

public class IndexHolder {

    int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
