/*
 * Koin module that exposes StreamRepositoryImpl as StreamRepository. Its three dependencies are
 * resolved from the container.
 */
package planday.repository.chat

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.chat.StreamRepository
import planday.domain.chat.usecases.GetPlandayActivityForChatIntent
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

@ExperimentalPagingApi
internal val chatRepoModule = module {
    // single creates one instance per container and shares it on every lookup.
    single {
        StreamRepositoryImpl(get<TrackActivityEventUseCase>(),get<GetPlandayActivityForChatIntent>(),get<Context>())
    } bind StreamRepository::class
}
