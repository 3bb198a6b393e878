/*
 * On click, checks permissionString against the activity's granted permissions. When it is
 * granted, onPermissionGranted is called directly, without going through the permission result
 * callback. Otherwise the system is asked for permissionString alone, or for the whole permissions
 * list when permissionString is empty.
 */
package unnamed

import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvofen.ninetofiveapp.ui.activities.permission.LocationPermissionActivity
import com.dorvofen.ninetofiveapp.ui.activities.permission.PlandayPermissionActivity

/**
 * Button of the location permission screen: asks for the permission, or goes on at once when it is
 * already granted.
 */
class LocationPermissionRequestClickListener(val target: LocationPermissionActivity) : View.OnClickListener {
    override fun onClick(view: View) {
                with(target) {
                    if (ContextCompat.checkSelfPermission(
                            this@with,
                            permissionString
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The cast of permissions to ArrayList<String> throws ClassCastException
                        // if it holds another list type.
                        val permission =
                            if (permissionString.isEmpty()) (permissions as ArrayList<String>).toTypedArray() else arrayOf(
                                permissionString
                            )
                        // The PERMISSION_LOCATION value is the request code; the activity's result
                        // callback gets the same code back with the answer.
                        ActivityCompat.requestPermissions(
                            this@with,
                            permission,
                            PlandayPermissionActivity.PlandayPermission.PERMISSION_LOCATION.value
                        )
                    } else {
                        // With the permission already granted, no dialog is shown, and the flow
                        // goes on at once.
                        onPermissionGranted()
                    }
                }
    }
}
