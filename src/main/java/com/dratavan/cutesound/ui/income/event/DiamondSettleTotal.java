/*
 * Carries a total amount as a string in totalRmb; Lombok generates the accessors and an all-fields
 * constructor.
 */
package com.dratavan.cutesound.ui.income.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DiamondSettleTotal {

    private String totalRmb;

}
