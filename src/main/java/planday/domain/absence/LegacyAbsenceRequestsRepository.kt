/*
 * Declares four suspending operations on legacy absence requests: get, delete and update by id,
 * and create from an input model; each returns Unit.
 */
package planday.domain.absence

import planday.domain.absence.entities.AbsenceRequestInputModelEntity

interface LegacyAbsenceRequestsRepository {
    suspend fun getAbsenceRequest(id: Long)

    suspend fun deleteAbsenceRequest(id: Long)

    suspend fun updateAbsenceRequest(
        id: Long,
        updateAbsenceRequestType: String,
        body: String
    )

    suspend fun createAbsenceRequest(inputModelEntity: AbsenceRequestInputModelEntity)

}
