package com.dratavan.cutesound;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen of the in-app upgrade (opened by the upgrade SDK, never by the app's own code).
 * MainActivity compares the top activity with this class name so that no red-packet popup
 * covers an upgrade in progress.
 */
public class BuglyUpgradeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
