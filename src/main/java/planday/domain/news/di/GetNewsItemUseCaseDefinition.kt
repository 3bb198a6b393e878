/*
 * Creates GetNewsItemUseCase from the NewsRepository resolved in the given Scope, with parameters
 * unused.
 */
package planday.domain.news.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.news.NewsRepository
import planday.domain.news.usecases.GetNewsItemUseCase

class GetNewsItemUseCaseDefinition : Function2<Scope, ParametersHolder, GetNewsItemUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetNewsItemUseCase {
        // Every call builds a fresh use case, and resolution fails if no NewsRepository exists.
        return GetNewsItemUseCase(
            scope.get<NewsRepository>()
        )
    }
}
