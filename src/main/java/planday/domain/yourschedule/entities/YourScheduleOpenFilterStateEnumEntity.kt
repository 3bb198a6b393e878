/*
 * Three states for the open-shift filter: ON, OFF and INTERMEDIATE.
 */
package planday.domain.yourschedule.entities

enum class YourScheduleOpenFilterStateEnumEntity {
    ON, OFF, INTERMEDIATE
}
