/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.drarotra.dkplayer.state;

public class Placeholder {

}
