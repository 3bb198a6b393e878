/*
 * Models the chips shown as tags, each with an id and label. Department chips also mark whether
 * they are the primary department.
 */
package planday.feature.people.createoreditemployee.viewmodel

sealed class TagsViewData(
    open val id: Long,
    open val label: String,
) {
    data class DepartmentChipViewData(
        override val id: Long,
        override val label: String,
        val isPrimaryDepartment: Boolean,
    ) : TagsViewData(id, label)

    data class ChipViewData(
        override val id: Long,
        override val label: String,
    ) : TagsViewData(id, label)
}
