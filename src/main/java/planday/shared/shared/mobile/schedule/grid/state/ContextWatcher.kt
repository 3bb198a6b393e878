package planday.shared.shared.mobile.schedule.grid.state

/**
 * Forwards context emissions to the machine, in the order they arrive.
 */
internal class ContextWatcher(private val holder: ScheduleGridStateHolder) {
    /** Collects the context feed, forwarding each emission to the machine in order. */
    suspend fun run() {
        val collector = ContextCollector(holder)
        // Suspends until the context feed completes or the calling coroutine is cancelled.
        holder.contextProvider.contexts.collect(collector)
    }
}
