package planday.domain.yourschedule.entities

interface YourScheduleGroupFilterEntity {
    /**
     * Never null here, unlike a shift's group id, which may be absent.
     */
    fun getId(): Long

    fun getName(): String
}
