/*
 * A shared empty callback for handlers that should do nothing.
 */
package planday.features.absence.view.fragment

internal val NoOpCallback: () -> Unit = {}
