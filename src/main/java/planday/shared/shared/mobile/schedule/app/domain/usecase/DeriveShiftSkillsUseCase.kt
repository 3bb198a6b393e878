/*
 * Declares a use-case class with no body that implements KoinComponent, so it can use Koin
 * lookups.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent

class DeriveShiftSkillsUseCase : KoinComponent
