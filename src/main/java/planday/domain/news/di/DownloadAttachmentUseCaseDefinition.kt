/*
 * Builds a DownloadAttachmentUseCase from the Scope's NewsRepository and ignores the passed
 * parameters.
 */
package planday.domain.news.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.news.NewsRepository
import planday.domain.news.usecases.DownloadAttachmentUseCase

class DownloadAttachmentUseCaseDefinition : Function2<Scope, ParametersHolder, DownloadAttachmentUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadAttachmentUseCase {
        // Each call makes a new instance, and Koin's get throws when no NewsRepository is bound.
        return DownloadAttachmentUseCase(
            scope.get<NewsRepository>()
        )
    }
}
