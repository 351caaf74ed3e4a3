/*
 * Plain holder for a single public mutable int, updateFlag, which starts at zero.
 */
package com.dratavan.cutesound.home.event;

public class UpdateEventInfo {

    public int updateFlag;
}
