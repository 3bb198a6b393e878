/*
 * Koin module for messaging recipients. Each request creates a new connector and new repository
 * implementations, while one RecipientSelectorListener is shared by all of them.
 */
package planday.repositories.mobilemessagingapp.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.mobilemessagingapp.MobileMessagingAppRepository
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.repositories.mobilemessagingapp.MobileMessagingAppRepositoryImpl
import planday.repositories.mobilemessagingapp.RecipientSelectorRepositoryImpl
import planday.repositories.mobilemessagingapp.listeners.RecipientSelectorListener
import planday.repositories.mobilemessagingapp.network.MobileMessagingAppServerConnector

val mobileMessagingAppRepoModule = module {
    factoryOf(::MobileMessagingAppServerConnector)
    // bind lets consumers ask for the MobileMessagingAppRepository interface instead of the
    // implementation.
    factoryOf(::MobileMessagingAppRepositoryImpl) bind MobileMessagingAppRepository::class
    factoryOf(::RecipientSelectorRepositoryImpl) bind RecipientSelectorRepository::class
    // Kept as a single so that all repository instances emit into and collect from the same flows.
    singleOf(::RecipientSelectorListener)
}
