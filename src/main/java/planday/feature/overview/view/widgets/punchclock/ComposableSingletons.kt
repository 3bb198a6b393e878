/*
 * Declares one empty class in the punch clock widgets package.
 */
package planday.feature.overview.view.widgets.punchclock

/**
 * Backticks let the class name contain a dollar sign.
 */
class `ComposableSingletons$PunchClockWidgetKt`
