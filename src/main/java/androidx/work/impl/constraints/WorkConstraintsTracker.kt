package androidx.work.impl.constraints

import androidx.work.impl.model.WorkSpec

/**
 * Collects the constraints state of [workSpec] from this [WorkConstraintsTracker] and reports
 * every change to [listener].
 *
 * @param workSpec The [WorkSpec] whose constraints are tracked.
 * @param listener The listener which will be notified.
 */
suspend fun WorkConstraintsTracker.listen(
    workSpec: WorkSpec,
    listener: OnConstraintsStateChangedListener
) {
    // Each emitted state is reported together with the same workSpec. This call returns only when
    // the flow ends or the calling coroutine is cancelled.
    track(workSpec).collect { listener.onConstraintsStateChanged(workSpec, it) }
}
