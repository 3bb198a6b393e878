package planday.domain.contracts

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.contracts.entities.ContractAcceptRequestEntity
import planday.domain.contracts.entities.ContractEntity
import planday.domain.contracts.entities.ContractRejectRequestEntity
import planday.domain.contracts.entities.ContractResponseEntity

interface ContractsRepository {

    /**
     * Values carry no data; each emission only signals that something happened.
     */
    fun getContractsListener(): SharedFlow<Unit?>

    suspend fun getContracts(employeeId: Long, companyId: Long): List<ContractEntity>

    /**
     * Success, the file bytes and any message come back in the result's fields.
     */
    suspend fun downloadContract(employeeId: Long, uri: String): ContractResponseEntity

    suspend fun signContract(employeeId: Long, contractId: Long, request: ContractAcceptRequestEntity): Unit

    suspend fun rejectContract(employeeId: Long, contractId: Long, request: ContractRejectRequestEntity): Unit

    suspend fun setContractRead(employeeId: Long, contractId: Long): Unit
}
