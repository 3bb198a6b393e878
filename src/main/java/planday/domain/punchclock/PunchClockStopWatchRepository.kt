/*
 * Declares start, stop, reset and set-elapsed controls, plus shared flows that publish elapsed
 * time and running state.
 */
package planday.domain.punchclock

import kotlinx.coroutines.flow.SharedFlow

interface PunchClockStopWatchRepository {

    fun getElapsedFlow(): SharedFlow<Long>

    fun getRunningFlow(): SharedFlow<Boolean>

    fun reset()

    fun setElapsedTime(time: Long)

    fun start()

    fun stop()
}
