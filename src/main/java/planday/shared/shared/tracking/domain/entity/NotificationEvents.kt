/*
 * Defines two notification-permission tracking events at V1, each sending a single param and
 * setting no category or navigationPath of its own.
 */
package planday.shared.shared.tracking.domain.entity

class NotificationEvents {

    /**
     * Keys differ from constant names in case, e.g. NotDetermined sends "notDetermined", so
     * matching on recorded values needs the key, not the name.
     */
    enum class OsPermissionStatus(val key: String) {
        Authorized("authorized"),
        Provisional("provisional"),
        Denied("denied"),
        NotDetermined("notDetermined")
    }

    data class OsPermissionChecked(
        val status: OsPermissionStatus
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Notification.OsPermission.Checked"
        override val params: List<CustomParam> = listOf(
            CustomParam.PermissionStatus(status.key)
        )
    }

    data class OsPermissionPromptCompleted(
        val isGranted: Boolean
    ) : TrackingEvent {
        override val featureVersion: FeatureVersion = FeatureVersion.V1
        override val eventName: String = "Notification.OsPermission.Prompt.Completed"
        override val params: List<CustomParam> = listOf(
            CustomParam.IsGranted(isGranted)
        )
    }
}
