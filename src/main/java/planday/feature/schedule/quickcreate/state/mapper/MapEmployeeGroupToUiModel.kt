/*
 * Converts schedule employee-group entities into quick-create UI models and keeps their list
 * order. Each group becomes an EmployeeGroupPosition, and its positions map one-to-one into
 * EmployeePosition values, each with an optional section and a ready-made display label.
 */
package planday.feature.schedule.quickcreate.state.mapper

import planday.feature.schedule.quickcreate.state.EmployeeGroupPosition
import planday.feature.schedule.quickcreate.state.EmployeePosition
import planday.feature.schedule.quickcreate.state.EmployeePositionSection
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsEntity

fun List<MobileScheduleEmployeeGroupsEntity>.mapEmployeeGroupToUiModel(): List<EmployeeGroupPosition> {
    return this.map {
        EmployeeGroupPosition(
            id = it.id,
            name = it.name,
            positions = it.positions.map { position ->
                EmployeePosition(
                    id = position.id,
                    name = position.name,
                    colour = position.description,
                    section = (position.section)?.let { apiSection ->
                        EmployeePositionSection(
                            apiSection.id,
                            apiSection.name,
                        )
                    },
                    displayText = buildString {
                        append(position.name)
                        append(" ")

                        // For position Bar in section Floor the label is "Bar (Floor)". Without a
                        // section it stays "Bar ", keeping the trailing space appended above.
                        val sectionString = position.section?.let { "(${it.name})" }

                        append(sectionString ?: "")
                    }
                )
            }
        )
    }
}
