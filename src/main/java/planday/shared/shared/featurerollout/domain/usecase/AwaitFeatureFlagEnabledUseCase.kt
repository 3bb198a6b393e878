/*
 * Refreshes rollout data for the current account's portal, then reads the flag from the resulting
 * snapshot. Cancellation is rethrown at each step, while other failures fall back to false or to
 * the existing snapshot.
 */
package planday.shared.shared.featurerollout.domain.usecase

import java.util.concurrent.CancellationException

import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository

public class AwaitFeatureFlagEnabledUseCase(
    private val rolloutRepository: FeatureRolloutRepository,
    private val accountRepository: AccountRepository,
) {
    public suspend fun execute(featureFlag: FeatureFlag): Boolean {
        val portalId = try {
            accountRepository.getCurrentAccount()?.status
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // A missing account or a failed lookup gives null, so the flag counts as off and no
        // refresh runs.
        if (portalId == null) return false
        try {
            rolloutRepository.refresh(portalId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed refresh falls back to the current snapshot
        }
        // Only a snapshot for this same portal can answer; a null snapshot or one for another
        // portal gives false.
        return rolloutRepository.getCurrentSnapshot()
            ?.takeIf { it.portalId == portalId }
            ?.isEnabled(featureFlag) == true
    }
}
