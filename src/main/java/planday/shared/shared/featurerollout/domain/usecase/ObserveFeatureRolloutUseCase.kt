/*
 * Declares an empty Koin component with no members or injected dependencies.
 */
package planday.shared.shared.featurerollout.domain.usecase

import org.koin.core.component.KoinComponent

public class ObserveFeatureRolloutUseCase : KoinComponent
