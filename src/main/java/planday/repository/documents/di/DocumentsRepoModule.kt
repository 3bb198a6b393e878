/*
 * Registers the documents repository and its server connector with Koin, binding the
 * implementation to the DocumentsRepository interface.
 */
package planday.repository.documents.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import planday.repository.documents.DocumentsRepositoryImpl
import planday.repository.documents.network.DocumentsServerConnector
import org.koin.dsl.bind
import planday.domain.documents.DocumentsRepository

internal val documentsRepoModule: Module = module {
    // factoryOf builds a new repository on every injection.
    factoryOf(::DocumentsRepositoryImpl) bind DocumentsRepository::class
    // singleOf shares one connector across the container.
    singleOf(::DocumentsServerConnector)
}
