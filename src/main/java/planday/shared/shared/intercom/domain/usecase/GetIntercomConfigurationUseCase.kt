/*
 * Loads the Intercom configuration for a portal and employee, so that callers asking for the same
 * pair while a load runs await that same load. A mutex guards the pending key and task. Execute
 * either reuses the unfinished task for a matching key or starts a new one. The new task clears
 * those fields when it ends, but only if they still point at it.
 */
package planday.shared.shared.intercom.domain.usecase

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import planday.shared.shared.general.platform.PlatformProvider
import planday.shared.shared.intercom.domain.entity.IntercomConfigurationEntity
import planday.shared.shared.intercom.domain.repository.IntercomRepository

/**
 * Shares one in-flight configuration request per portal and employee pair.
 */
class GetIntercomConfigurationUseCase : KoinComponent {
    private val repository: IntercomRepository by inject()
    private val platformProvider: PlatformProvider by inject()
    private val mutex = Mutex()

    /**
     * The key and task of the most recently started request; they are read and written only under
     * the mutex and set back to null together.
     */
    private var pendingKey: String? = null
    private var pendingTask: Deferred<IntercomConfigurationEntity>? = null

    suspend fun execute(portalId: String, employeeId: String): IntercomConfigurationEntity = coroutineScope {
        val requestKey = "$portalId:$employeeId"
        val task = mutex.withLock {
            val currentTask = pendingTask
            // A finished task, or one for another key, is replaced, so an earlier request for a
            // different pair stops being shared.
            if (currentTask != null && !currentTask.isCompleted && pendingKey == requestKey) {
                currentTask
            } else {
                // A fresh Job detaches the request from this caller's scope, so cancelling the
                // caller that started it does not cancel the task others await.
                val newTask = async(Job()) {
                    try {
                        repository.fetchConfiguration(
                            portalId = portalId,
                            employeeId = employeeId,
                            platform = platformProvider.getOperatingSystem().value,
                        )
                    } finally {
                        // Only clear the cache if it still points at this task
                        mutex.withLock {
                            // A later call with another key may already have replaced the pending
                            // task; clearing then would drop the newer request.
                            if (pendingTask === this@async) {
                                pendingTask = null
                                pendingKey = null
                            }
                        }
                    }
                }
                // The new task cannot clear these first, because its finally block waits for the
                // mutex held here.
                pendingKey = requestKey
                pendingTask = newTask
                newTask
            }
        }

        // This is awaited outside the lock so other callers can join meanwhile; a fetch failure is
        // rethrown to every sharing caller.
        task.await()
    }

    /**
     * The lazy injections resolve from the global Koin context, so Koin must be started before the
     * first execute.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
