/*
 * Four stages a shift can have: yours, open, past, or unknown.
 */
package planday.domain.yourschedule.entities

enum class YourScheduleShiftStageEntity {
    YOUR_SHIFT, OPEN_SHIFT, PAST, UNKNOWN;
}
