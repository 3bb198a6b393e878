package planday.shared.shared.featurerollout.domain.error

/**
 * Thrown when a feature rollout refresh has been superseded by a newer one.
 */
public class FeatureRolloutRefreshSupersededException(message: String) : Exception(message)
