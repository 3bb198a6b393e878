/*
 * Declares the data operations on an employee's contracts. Loading a list also publishes it to the
 * shared listener flow. Download returns a response entity holding raw bytes. Sign, reject and
 * mark-read each send the employee and contract ids and return a ContractEntity.
 */
package planday.domain.contracts

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.contracts.entities.ContractAcceptRequestEntity
import planday.domain.contracts.entities.ContractEntity
import planday.domain.contracts.entities.ContractRejectRequestEntity
import planday.domain.contracts.entities.ContractResponseEntity

interface ContractsRepository {

    /**
     * Emits each contract list that getContracts loads.
     */
    fun getContractsListener(): SharedFlow<List<ContractEntity>>

    /**
     * The href string is passed through unchanged together with the employee id.
     */
    suspend fun getContracts(employeeId: Long, href: String): List<ContractEntity>

    suspend fun downloadContract(employeeId: Long, contractId: Long): ContractResponseEntity

    suspend fun signContract(employeeId: Long, contractId: Long, request: ContractAcceptRequestEntity): ContractEntity

    suspend fun rejectContract(employeeId: Long, contractId: Long, request: ContractRejectRequestEntity): ContractEntity

    suspend fun setContractRead(employeeId: Long, contractId: Long): ContractEntity
}
