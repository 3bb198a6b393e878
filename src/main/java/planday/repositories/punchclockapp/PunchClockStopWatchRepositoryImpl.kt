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
    private var breakJob: Job? = null
    /**
     * SupervisorJob keeps one failed ticker from cancelling the scope, so later start() or
     * startBreak() calls can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun getElapsedFlow() = listeners.clockInEvents

    override fun getRunningFlow() = listeners.clockOutEvents

    /**
     * Any running break ticker is cancelled first. Counting resumes from elapsed once per second,
     * e.g. 30 emits 30, 31, 32...
     */
    override fun startBreak(elapsed: Long) {
        reset()
        breakJob = scope.launch {
            var count = elapsed
            while (isActive) {
                listeners.clockOutEvents.tryEmit(count++)
                delay(1000)
            }
        }
    }

    override fun start() {
        // The work ticker always restarts from 0 and leaves a running break ticker alone.
        stop()
        startJob = scope.launch {
            var count = 0L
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
            }
        }
        startJob = null
    }

    override fun reset() {
        breakJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        breakJob = null
    }
}
