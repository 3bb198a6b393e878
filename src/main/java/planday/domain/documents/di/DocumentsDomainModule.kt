/*
 * Registers the documents use cases with Koin as factories, each built with a repository resolved
 * through get().
 */
package planday.domain.documents.di

import org.koin.core.module.Module
import org.koin.dsl.module
import planday.domain.documents.usecases.DownloadDocumentUseCase
import planday.domain.documents.usecases.DownloadPayslipsUseCase
import planday.domain.documents.usecases.GetDocumentFoldersUseCase
import planday.domain.documents.usecases.GetDocumentsByFolderUseCase
import planday.domain.documents.usecases.GetPayslipsUseCase

val documentsDomainModule: Module = module {
    // The named argument only picks the constructor parameter, and get() resolves the type that
    // parameter declares.
    factory { GetPayslipsUseCase(payslipRespository = get()) }
    factory { GetDocumentFoldersUseCase(repository = get()) }
    factory { GetDocumentsByFolderUseCase(repository = get()) }
    factory { DownloadDocumentUseCase(repository = get()) }
    factory { DownloadPayslipsUseCase(payslipRespository = get()) }
}
