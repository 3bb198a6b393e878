/*
 * Builds GetStatesForCountryUseCase over the MobilePeopleAppRepository resolved from the Koin
 * scope.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetStatesForCountryUseCase

class GetStatesForCountryFactory : Function2<Scope, ParametersHolder, GetStatesForCountryUseCase> {
	/**
	 * As a factory entry it yields a new use case per lookup; a missing repository definition
	 * makes the lookup throw.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetStatesForCountryUseCase = GetStatesForCountryUseCase(repository = scope.get(MobilePeopleAppRepository::class , null, null))
}
