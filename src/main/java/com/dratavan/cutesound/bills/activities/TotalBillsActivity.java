package com.dratavan.cutesound.bills.activities;

/**
 * 记录 of the proxy-charge screen: all the user's bills, expenses and income, as on the wallet's bill screen.
 */
public class TotalBillsActivity extends BillRecordActivity {
}
