/*
 * Asks for location permission. A tap on the tv_awesome view starts the request, and the activity
 * then finishes with RESULT_OK if the permission is granted or RESULT_CANCELED if it is denied.
 */
package com.dorvofen.ninetofiveapp.ui.activities.permission;

import com.dorvofen.ninetofiveapp.R;

import unnamed.LocationPermissionRequestClickListener;

public class LocationPermissionActivity extends PlandayPermissionActivity  {
    @Override
    public final void initViews() {
        // The listener gets this activity to issue the request; the answer arrives through the
        // base class's onRequestPermissionsResult.
        findViewById(R.id.tv_awesome).setOnClickListener(new LocationPermissionRequestClickListener(this));
    }

    @Override
    public final PlandayPermission getPermission() {
        return PlandayPermission.PERMISSION_LOCATION;
    }

    @Override
    public final void onPermissionGranted() {
        // A denial returns RESULT_CANCELED, so the caller tells the outcomes apart by result code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onPermissionDenied() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
