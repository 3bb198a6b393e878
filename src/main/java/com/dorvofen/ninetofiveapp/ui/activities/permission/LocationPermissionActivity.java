package com.dorvofen.ninetofiveapp.ui.activities.permission;

import com.dorvofen.ninetofiveapp.R;

import unnamed.LocationPermissionRequestClickListener;

public class LocationPermissionActivity extends PlandayPermissionActivity  {
    public static final int defaultValue = 0;

    @Override
    public final void initViews() {
        findViewById(R.id.tv_awesome).setOnClickListener(new LocationPermissionRequestClickListener(this));
    }

    @Override
    public final PlandayPermission getPermission() {
        return PlandayPermission.PERMISSION_LOCATION;
    }

    @Override
    public final void onPermissionGranted() {
        // -1 is Activity.RESULT_OK and a denial returns 0, RESULT_CANCELED, so the caller tells
        // the outcomes apart by result code.
        setResult(-1);
        finish();
    }

    @Override
    public final void onPermissionDenied() {
        setResult(defaultValue);
        finish();
    }
}
