package planday.shared.shared.portal.domain.usecase

import planday.shared.shared.portal.domain.entity.PortalConfigResult

/**
 * Hands the outcome of LoadPortalConfigurationUseCase's storeConfig call on to the caller's
 * onResult. It keeps the snapshot the use case built from the cached config.
 */
class ConfigResultCallback(
    private val onResult: (PortalConfigResult) -> Unit,
    val snapshot: LoadPortalConfigurationUseCase.ConfigSnapshot,
    val useCase: LoadPortalConfigurationUseCase,
) : (PortalConfigResult) -> Unit {
    override fun invoke(result: PortalConfigResult) {
        onResult(result)
    }
}
