/*
 * Describes a data record: id, description, count, optional label, untyped item and sub-item
 * lists, and a time-off period.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.TimeOffPeriod

interface DataEntity {

    val id: Long

    val description: String

    val count: Int

    val label: String?

    val items:List<*>

    val subItems:List<*>

    val timeOffPeriod: TimeOffPeriod
}
