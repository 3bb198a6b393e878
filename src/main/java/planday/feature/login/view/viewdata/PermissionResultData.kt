/*
 * Pairs a permission name with its grant result; the name defaults to "LocationPermission".
 */
package planday.feature.login.view.viewdata

data class PermissionResultData(
    val permission: String = "LocationPermission",
    val result: Boolean,
)
