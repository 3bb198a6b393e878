/*
 * Registers the three news use cases with Koin as factories, so every injection creates a new
 * instance. Koin fills each constructor's parameters from its own definitions.
 */
package planday.domain.news.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.news.usecases.DownloadAttachmentUseCase
import planday.domain.news.usecases.GetNewsItemUseCase
import planday.domain.news.usecases.GetNewsUseCase

val newsDomainModule = module {
    factoryOf(::GetNewsUseCase)
    factoryOf(::GetNewsItemUseCase)
    factoryOf(::DownloadAttachmentUseCase)
}
