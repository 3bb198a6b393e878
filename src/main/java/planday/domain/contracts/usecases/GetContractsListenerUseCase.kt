package planday.domain.contracts.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.entities.ContractEntity

class GetContractsListenerUseCase(private val contractsRepository: ContractsRepository) {
	/**
	 * The number of contracts in each list the repository loads.
	 */
	fun execute(): Flow<Int> = SizeFlow(contractsRepository.getContractsListener())

	// Emits the size of every contract list emitted by the wrapped flow
	private class SizeFlow(private val flow: Flow<List<ContractEntity>>) : Flow<Int> {
		/**
		 * Each collect subscribes to the wrapped flow again, so every collector gets its own
		 * upstream collection.
		 */
		override suspend fun collect(collector: FlowCollector<Int>) {
			flow.collect(SizeCollector(collector))
		}
	}
	
	private class SizeCollector(private val flowCollector: FlowCollector<Int>) : FlowCollector<List<ContractEntity>> {
		override suspend fun emit(value: List<ContractEntity>) {
			// An empty list emits 0, and duplicate entries are counted, not removed.
			flowCollector.emit(value.size)
		}
	}

}
