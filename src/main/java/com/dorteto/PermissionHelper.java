/*
 * Static wrappers around the AndroidX permission calls: one asks the system for a set of
 * permissions with a caller-chosen request code, and two check whether permissions are already
 * held.
 */
package com.dorteto;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class PermissionHelper {

    public final static int PERMISSION_REQUEST_CAMERA = 64661;

    public static void requestPermissions(FragmentActivity activity, String[] permissions,
                                          int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean isAccessGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context,
            permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when every permission is granted; it stops at the first one that is not, and an
     * empty array gives true.
     */
    public static boolean isAccessGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isAccessGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
