/*
 * Carries one string, wx; Lombok adds accessors, and toString returns that value followed by a
 * closing parenthesis.
 */
package com.dratavan.cutesound.ui.income.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WxCode {

    String wx;

    @Override
    public String toString() {
        return "" + getWx() + ")";
    }

}
