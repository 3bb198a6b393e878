/*
 * Pairs a ratio sampler with a per-second limit and atomic window-start and count fields, both
 * starting at zero.
 */
package planday.shared.shared.general.telemetry.sampling

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal data class RateLimitedSampler(
    val inner: MobileRatioSampler,
    val maxPerSecond: Int,
) {
    internal val lastWindowStart = AtomicLong(0L)
    internal val countInWindow = AtomicInteger(0)
}
