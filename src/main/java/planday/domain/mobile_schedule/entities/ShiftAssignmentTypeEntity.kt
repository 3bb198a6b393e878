package planday.domain.mobile_schedule.entities

enum class ShiftAssignmentTypeEntity {
    //User's own shift
    YOUR_SHIFT,

    OPEN_SHIFT,

    //Colleague's shift
    COLLEAGUE_SHIFT,

    /**
     * Catch-all entry kept apart from the three named assignment types.
     */
    UNKNOWN,
}
