/*
 * Keeps a mutable map of Double timings keyed by string, iterated in insertion order.
 */
package planday.shared.shared.tracking.data.memcache

internal class TimingTrackingMemcache {
    val timings = LinkedHashMap<String, Double>()
}
