/*
 * Converts API absence balance DTOs into domain balance entities, collapsing the DTO unit type to
 * hours or days.
 */
package planday.repository.absence.mappers

import planday.domain.absence.entities.AbsenceBalanceEntity
import planday.domain.absence.entities.BalanceUnitEntity
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.repository.absence.network.model.AbsenceBalanceDto
import planday.repository.absence.network.model.BalanceUnitTypeDto

/** Maps a list of API [AbsenceBalanceDto]s to domain [AbsenceBalanceEntity] list. */
fun List<AbsenceBalanceDto>.toAbsenceBalanceEntities(): ArrayList<AbsenceBalanceEntity> {
    // Capacity is preset to the input size because exactly one entity is added per DTO.
    val result = ArrayList<AbsenceBalanceEntity>(size)
    for (dto in this) {
        val unitType =
            when (dto.unit.type) {
                BalanceUnitTypeDto.HOURS -> BalanceUnitTypeEntityLegacy.HOURS
                else -> BalanceUnitTypeEntityLegacy.DAYS
            }
        result.add(
            AbsenceBalanceEntity(
                value = dto.value,
                unit = BalanceUnitEntity(type = unitType),
            ),
        )
    }
    // The result keeps the input order, and an empty input gives an empty list.
    return result
}
