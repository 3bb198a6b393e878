/*
 * Builds GetCountriesUseCase over the MobilePeopleAppRepository found in the Koin scope.
 */
package planday.feature.people.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetCountriesUseCase

class GetCountriesFactory : Function2<Scope, ParametersHolder, GetCountriesUseCase> {
	/**
	 * As a factory entry, every lookup constructs a new use case and resolves the repository again
	 * by type.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetCountriesUseCase = GetCountriesUseCase(repository = scope.get(MobilePeopleAppRepository::class , null, null))
}
