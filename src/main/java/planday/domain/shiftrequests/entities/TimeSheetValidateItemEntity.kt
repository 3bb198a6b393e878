package planday.domain.shiftrequests.entities

/**
 * One validated time sheet: its id, the time sheets it conflicts with and the union rules it
 * breaks. Built empty and then filled in, so every property has a default.
 */
class TimeSheetValidateItemEntity {
    var itemId: Long = 0L
    var conflictingItems: List<ConflictingTimeSheetEntity> = emptyList()
    var unionRules: List<String> = emptyList()
}
