package planday.shared.shared.tracking.domain.entity

/**
 * Implementers must supply only eventName and featureVersion. If not overridden, navigationPath is
 * an empty list, while category and params are null, so readers must handle null for those two.
 */
interface TrackingEvent {
    /**
     * Name of the event. Example: "Inbox.Message.Opened"
     */
    val eventName: String

    /**
     * Navigation path of the event user is in.
     * This is a list of NavigationPath objects that represent the user's navigation history.
     * isNullOrEmpty() can be used to check if the list is null or empty.
     *
     * For example, if the user navigated from the home screen to a messagescreen,
     * the navigation path would be:
     * listOf(NavigationPath.Inbox)
     */
    val navigationPath: List<NavigationPath> get() = emptyList()

    /**
     * Version of the feature.
     * This is used to differentiate between different versions of the same feature.
     * For example, the first version of the messagescreen could be version 1,
     * and the second version could be version 2.
     */
    val featureVersion: FeatureVersion

    /**
     * Event category. Refers to the business object the event is related to.
     * Example: Inbox / MessageView / Shift / etc.
     */
    val category: String? get() = null

    /**
     * Include additional key-value parameters to be added to the event.
     *
     * See global list of [CustomParam] for existing params.
     * If adding a new params - make sure to add
     * implementation depending on use case/screen/category (e.g.
     * `class InboxEvents Params.MessageReferenceId(...): []`)
     * under corresponding file.
     */
    val params: List<CustomParam>? get() = null
}
