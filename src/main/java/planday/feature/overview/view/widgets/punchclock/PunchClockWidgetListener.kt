/*
 * Declares an empty marker interface; the annotation silences the lint rule against empty
 * interface declarations.
 */
package planday.feature.overview.view.widgets.punchclock

@Suppress("EmptyInterfaceDeclaration")
interface PunchClockWidgetListener
