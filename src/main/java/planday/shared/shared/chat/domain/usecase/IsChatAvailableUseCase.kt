/*
 * Reports whether chat is available at all, which needs the Chat feature flag on and chat enabled
 * in the cached portal settings.
 */
package planday.shared.shared.chat.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository

internal class IsChatAvailableUseCase : KoinComponent {
    private val featureRolloutRepository: FeatureRolloutRepository by inject()
    private val webMessageAppRepository: WebMessageAppRepository by inject()
    suspend fun execute(): Boolean {
        if (!featureRolloutRepository.isFeatureEnabled(FeatureFlag.Chat)) return false
        val portalSettings = webMessageAppRepository.getCachedPortalSettings()
        // Null settings are not equal to true, so a missing cache yields false.
        return portalSettings?.isChatEnabled == true
    }
}
