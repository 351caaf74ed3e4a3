package com.dratavan.xchat_android_core.player;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class PlayerModel implements Serializable {

}
