/*
 * Contract for fetching the feature rollout list of one portal.
 */
package planday.shared.shared.featurerollout.data.network

internal interface FeatureRolloutApi {
  suspend fun listFeatures(portalId: Int): FeatureRolloutResponse
}
