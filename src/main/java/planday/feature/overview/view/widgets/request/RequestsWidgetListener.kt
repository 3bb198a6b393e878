/*
 * Declares an empty marker interface with no members.
 */
package planday.feature.overview.view.widgets.request

interface RequestsWidgetListener
