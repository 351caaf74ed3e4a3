/*
 * checkPermission stores the listener and rationale in fields that onRequestPermissionsResult
 * reads later, so only the most recent call's listener hears the answer. Results are split into
 * granted and denied lists and handed to two hooks that subclasses can override.
 */
package com.dratavan.cutesound.common.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.netease.nim.uikit.common.activity.UI;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. checkPermission runs the listener at once when every permission
 * is held, otherwise after the user grants them all; a refusal shows the rationale text.
 */
public class PermissionActivity extends UI {

    /**
     * Filters the results: answers to requests with other codes are ignored here.
     */
    private static final int RC_PERMISSION = 0x100;

    public interface PermissionListener {
        void superPermission();
    }

    private PermissionListener permissionListener;
    private int rationaleRes;

    public void checkPermission(PermissionListener listener, int resString, String... perms) {
        // These are stored before the check so a later result of this request finds them; a new
        // call overwrites an earlier pending listener.
        permissionListener = listener;
        rationaleRes = resString;
        if (hasPermission(perms)) {
            if (listener != null) {
                listener.superPermission();
            }
        } else {
            ActivityCompat.requestPermissions(this, perms, RC_PERMISSION);
        }
    }

    /**
     * With no permissions given, the loop does not run and the result is true.
     */
    public boolean hasPermission(String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RC_PERMISSION) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching result counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            onPermissionsGranted(requestCode, granted);
        }
        // The listener runs only when nothing was denied; a partial grant still reaches
        // onPermissionsGranted but not the listener.
        if (!denied.isEmpty()) {
            onPermissionsDenied(requestCode, denied);
        } else if (permissionListener != null) {
            permissionListener.superPermission();
        }
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A rationale of 0 means no text is shown.
        if (rationaleRes != 0) {
            Toast.makeText(this, rationaleRes, Toast.LENGTH_SHORT).show();
        }
    }
}
