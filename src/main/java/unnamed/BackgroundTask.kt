/*
 * Runs one of several fixed calls chosen by kind, as a Callable for an executor. Kind 0 runs a
 * clean-up sequence and yields Unit; 1 and 2 return the named service results; any other kind uses
 * the legacy service.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ShiftService
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import java.util.concurrent.Callable

class BackgroundTask(
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                // If the repository lookup is null, the !! throws and none of the resets below
                // run.
                DatabaseManager.getGlobalRepository(PlandayDatabaseRepository::class.java)!!.processStaticData()
                DatabaseManager.resetState()
                ServerConnectorFactory.cancelAllRequests()
                BasicInfo.getInstance().clearData()
                Unit
            }
            1 -> ScheduleService.emptyOptional()
            2 -> ShiftService.hasAuthToken()
            else -> ShiftServiceLegacy.emptyAvailableActions()
        }
    }
}
