package com.dratavan.xchat_android_core.magic.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A magic (an effect thrown at another mic) of the catalogue.
 */
@Data
public class MagicInfo implements Serializable {
    private int magicId;
    private String magicName;
    private String icon;
    private String pathAnim;
    private String explodeAnim;
    private int position;
    private int price;
}
