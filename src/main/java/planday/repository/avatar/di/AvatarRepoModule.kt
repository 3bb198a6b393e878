package planday.repository.avatar.di

import org.koin.dsl.module
import planday.repository.avatar.AvatarRepositoryImpl
import planday.repository.avatar.network.AvatarServerConnector

val avatarRepoModule = module {
    // factory builds a new repository on each request. The connector is resolved, but it is not
    // passed in.
    factory { get<AvatarServerConnector>().run {
        AvatarRepositoryImpl()
    } }
}
