package planday.repository.avatar.di

import org.koin.dsl.module
import planday.repository.avatar.AvatarRepositoryImpl
import org.koin.dsl.bind
import planday.domain.avatar.AvatarRepository

val avatarRepoModule = module {
    // factory builds a new repository on each request.
    factory { AvatarRepositoryImpl() } bind AvatarRepository::class
}
