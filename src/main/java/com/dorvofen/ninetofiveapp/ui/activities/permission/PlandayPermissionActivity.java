/*
 * Serves as the base screen for asking one runtime permission. Subclasses name the permission in
 * getPermission, wire their views in initViews, and react in onPermissionGranted or
 * onPermissionDenied. onCreate sets the shared permission layout and then calls initViews.
 * onRequestPermissionsResult maps the request code to a PlandayPermission before choosing a
 * callback.
 */
package com.dorvofen.ninetofiveapp.ui.activities.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity;

import java.util.ArrayList;

public abstract class PlandayPermissionActivity extends BasePlandayFragmentActivity {

    public abstract PlandayPermission getPermission();

    /**
     * Filled only by getPermissionString for PERMISSION_LOCATION.
     */
    public ArrayList permissions;


    /**
     * For camera, photos, contacts and notification it returns the Android permission name. For
     * PERMISSION_LOCATION it instead puts the fine and coarse location names into permissions and
     * reaches the final return.
     */
    public final String getPermissionString() {
        switch (getPermission()) {
            case PERMISSION_CAMERA:
                return "android.permission.CAMERA";
            case PERMISSION_PHOTOS:
                return "android.permission.READ_EXTERNAL_STORAGE";
            case PERMISSION_CONTACTS:
                return "android.permission.READ_CONTACTS";
            case PERMISSION_LOCATION:
                if (this.permissions == null) {
                    this.permissions = new ArrayList<>();
                }

                // The contains checks keep repeated calls from adding the same name twice.
                if (!this.permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                    this.permissions.add("android.permission.ACCESS_FINE_LOCATION");
                }

                if (this.permissions == null) {
                    this.permissions = new ArrayList<>();
                }

                if (!(this.permissions.contains("android.permission.ACCESS_COARSE_LOCATION"))) {
                    this.permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                }
                break;
            case PERMISSION_NOTIFICATION:
                return "android.permission.ACCESS_NOTIFICATION_POLICY";
            default:
                break;
        }

        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        this.initViews();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes matching no PlandayPermission value, anything outside 1 to 5, are ignored
        // and no callback runs.
        if (PlandayPermission.getByValue(requestCode) == null) {
            return;
        }

        // Only the first result decides, e.g. [GRANTED, DENIED] counts as granted; an empty array
        // counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.onPermissionGranted();

        } else {
            this.onPermissionDenied();
        }
    }

    public abstract void onPermissionGranted();

    public abstract void onPermissionDenied();

    public abstract void initViews();

    /**
     * Each constant carries an int used as the request code, and getByValue maps back from it.
     */
    public enum PlandayPermission {
        PERMISSION_LOCATION(1),
        PERMISSION_NOTIFICATION(2),
        PERMISSION_CONTACTS(3),
        PERMISSION_CAMERA(4),
        PERMISSION_PHOTOS(5);

        final int value;

        PlandayPermission(int n) {
            value = n;
        }

        /**
         * Scans the five constants in order and returns null for an unknown value, e.g.
         * getByValue(0).
         */
        public static PlandayPermission getByValue(int value) {
            PlandayPermission[] values = values();

            for (PlandayPermission permission : values) {
                if (permission.value == value) {
                    return permission;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }
}
