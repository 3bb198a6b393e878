/*
 * Supplies GetNewsUseCase built on the NewsRepository the Scope resolves, ignoring its parameters.
 */
package planday.domain.news.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.news.NewsRepository
import planday.domain.news.usecases.GetNewsUseCase

class GetNewsUseCaseDefinition : Function2<Scope, ParametersHolder, GetNewsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetNewsUseCase {
        // A new instance comes from each call, and a missing NewsRepository binding throws.
        return GetNewsUseCase(
            scope.get<NewsRepository>()
        )
    }
}
