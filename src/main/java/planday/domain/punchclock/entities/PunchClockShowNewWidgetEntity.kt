/*
 * Holds a single flag that tells whether the new widget is visible.
 */
package planday.domain.punchclock.entities

interface PunchClockShowNewWidgetEntity {
    val isVisible: Boolean
}
