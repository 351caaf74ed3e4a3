/*
 * Empty serializable marker class; an instance carries no data, so only its type conveys meaning.
 */
package com.dratavan.cutesound.home.event;

import java.io.Serializable;

public class NeedUpdateEvent implements Serializable {
}
