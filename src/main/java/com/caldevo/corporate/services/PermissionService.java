package com.caldevo.corporate.services;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Storage permission for the voucher downloads and payment pages. Vouchers are written under
 * getExternalFilesDir, which needs no permission from Android 10 (API 29) on; below that the
 * WRITE_EXTERNAL_STORAGE permission is checked and, when missing, asked for, and the screen
 * continues in onRequestPermissionsResult.
 */
public class PermissionService {

    /** Request code of the storage permission dialog. */
    public static final int REQUEST_STORAGE = 301;

    private static PermissionService instance;

    public static synchronized PermissionService getInstance() {
        if (instance == null) {
            instance = new PermissionService();
        }
        return instance;
    }

    /** True when storage may be written; otherwise asks for the permission and returns false. */
    public boolean checkStoragePermission(Activity activity) {
        return isStoragePermissionGranted(activity);
    }

    /** Same as checkStoragePermission: the answer, and the request when it is missing. */
    public boolean isStoragePermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }
}
