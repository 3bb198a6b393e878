package planday.repositories.punchclockapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import planday.domain.punchclock.PunchClockStopWatchRepository
import planday.repositories.punchclockapp.listener.PunchClockListener

class PunchClockStopWatchRepositoryImpl(
    private val listeners: PunchClockListener
) : PunchClockStopWatchRepository {

    private var startJob: Job? = null
    /**
     * Seconds the next start() counts on from; set by setElapsedTime and cleared by reset().
     */
    private var elapsed = 0L
    /**
     * SupervisorJob keeps one failed ticker from cancelling the scope, so later start() calls can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun getElapsedFlow() = listeners.clockInEvents

    override fun getRunningFlow() = listeners.clockOutEvents

    override fun setElapsedTime(time: Long) {
        elapsed = time
    }

    /**
     * Any running ticker is cancelled first. Counting resumes from the elapsed time once per
     * second, e.g. 30 emits 30, 31, 32...
     */
    override fun start() {
        stop()
        listeners.clockOutEvents.tryEmit(true)
        startJob = scope.launch {
            var count = elapsed
            while (isActive) {
                listeners.clockInEvents.tryEmit(count++)
                delay(1000)
            }
        }
    }

    override fun stop() {
        startJob?.let {
            if (it.isActive) {
                it.cancel()
                listeners.clockOutEvents.tryEmit(false)
            }
        }
        startJob = null
    }

    override fun reset() {
        stop()
        elapsed = 0L
    }
}
