/*
 * Exposes a MobileTimesheetsRepository as a public property and declares no methods.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.MobileTimesheetsRepository

class GetShiftTypesUseCase(val repository: MobileTimesheetsRepository)
