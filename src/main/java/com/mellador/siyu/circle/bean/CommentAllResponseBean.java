/*
 * Serializable bean with no fields or methods; it carries no data.
 */
package com.mellador.siyu.circle.bean;

import java.io.Serializable;

public class CommentAllResponseBean implements Serializable {

}
