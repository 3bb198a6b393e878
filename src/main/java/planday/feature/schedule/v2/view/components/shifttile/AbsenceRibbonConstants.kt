/*
 * Declares an empty internal class with no members in this package.
 */
package planday.feature.schedule.v2.view.components.shifttile

internal class AbsenceRibbonConstants
