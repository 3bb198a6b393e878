/*
 * Implements ContractsRepository by calling the contract endpoints on serverConnector.api and
 * mapping the network models to domain entities. Every call goes through api?.…!!, so a null api
 * throws NullPointerException. getContracts also emits each fetched list into the shared
 * listeners.events flow that getContractsListener exposes, so collectors see every refresh. The
 * other calls return their result without emitting.
 */
package planday.repository.contracts

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.entities.ContractAcceptRequestEntity
import planday.domain.contracts.entities.ContractEntity
import planday.domain.contracts.entities.ContractRejectRequestEntity
import planday.domain.contracts.entities.ContractResponseEntity
import planday.repository.contracts.listeners.ContractsListener
import planday.repository.contracts.mappers.toContractEntity
import planday.repository.contracts.mappers.toContractResponseEntity
import planday.repository.contracts.network.ContractsServerConnector
import planday.repository.contracts.network.model.ContractAcceptRequest
import planday.repository.contracts.network.model.ContractRejectRequest

class ContractsRepositoryImpl(
    private val serverConnector: ContractsServerConnector,
    private val listeners: ContractsListener
) : ContractsRepository {

    override suspend fun downloadContract(employeeId: Long, contractId: Long): ContractResponseEntity {
        return serverConnector.api?.getContractDocument(
            employeeId,
            contractId
        )!!.toContractResponseEntity()
    }

    override suspend fun getContracts(employeeId: Long, href: String): List<ContractEntity> {
        // Null elements in the response are dropped before mapping, so an all-null response
        // returns and emits an empty list.
        return serverConnector.api?.getContracts(employeeId, href)!!.filterNotNull().map {
            ContractEntity(
                it.id,
                it.employeeId,
                it.title,
                it.employeeStatus,
                it.employeeStatusChangedAt,
                it.unsignedAccessMode,
                it.permissions
            )
        }.also { listeners.events.emit(it) }
    }

    override fun getContractsListener(): SharedFlow<List<ContractEntity>> {
        // This is the same flow that getContracts emits into, so collectors receive each list it
        // fetches.
        return listeners.events
    }

    override suspend fun rejectContract(
        employeeId: Long,
        contractId: Long,
        entity: ContractRejectRequestEntity
    ): ContractEntity {
        // Only the comment from the entity is sent with the rejection, and the contract the server
        // returns is mapped back.
        return serverConnector.api?.rejectContract(
            employeeId,
            contractId,
            ContractRejectRequest(entity.comment)
        )!!.toContractEntity()
    }

    override suspend fun setContractRead(employeeId: Long, contractId: Long): ContractEntity {
        // Returns the contract as the server reports it after marking it read.
        return serverConnector.api?.markContractAsRead(
            employeeId,
            contractId
        )!!.toContractEntity()
    }

    override suspend fun signContract(
        employeeId: Long,
        contractId: Long,
        entity: ContractAcceptRequestEntity
    ): ContractEntity {
        // Only the signature is sent; the response is mapped inline with the same field order as
        // getContracts, not via toContractEntity.
        return serverConnector.api?.acceptContract(
            employeeId,
            contractId,
            ContractAcceptRequest(entity.signature)
        )!!.let {
            ContractEntity(
                it.id,
                it.employeeId,
                it.title,
                it.employeeStatus,
                it.employeeStatusChangedAt,
                it.unsignedAccessMode,
                it.permissions
            )
        }
    }
}
