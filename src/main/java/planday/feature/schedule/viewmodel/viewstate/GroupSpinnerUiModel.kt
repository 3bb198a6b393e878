package planday.feature.schedule.viewmodel.viewstate

/**
 * One employee group offered in the quick create group selector. The selector identifies the
 * chosen group by its id as a String (selectedGroupId, onGroupSelectedEvent) and shows its name.
 */
data class GroupSpinnerUiModel(
    val id: String,
    val name: String,
)
