/*
 * Classifies a shift into exactly one of three stages: YOURS, OPEN or PAST.
 */
package planday.feature.yourschedule.viewmodel.viewstate

enum class ShiftStage { YOURS, OPEN, PAST }
