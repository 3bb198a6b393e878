/*
 * Validates a sampling ratio in 0.0..1.0 and precomputes it scaled by 10,000.
 */
package planday.shared.shared.general.telemetry.sampling

internal class MobileRatioSampler(
    internal val samplingRatio: Double,
) {
    init {
        require(samplingRatio in 0.0..1.0) {
            "samplingRatio must be between 0.0 and 1.0, was $samplingRatio"
        }
    }

    /**
     * 0.25 becomes 2500; toLong truncates any fractional part.
     */
    internal val scaledRatio = (samplingRatio * 10_000.0).toLong()
}
