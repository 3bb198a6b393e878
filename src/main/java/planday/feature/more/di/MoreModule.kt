/*
 * Declares the More feature's Koin module: the legal, survey and More-list view models, plus
 * factories for use cases and for the locale and legal-link providers. Every factory entry builds
 * a new object on each lookup, and bind adds an interface as a second key for finding the same
 * definition.
 */
package planday.feature.more.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.language.LegalLinksProvider
import planday.domain.language.SelectedLocaleProvider
import planday.feature.more.legal.viewmodel.LegalViewModel
import planday.feature.more.survey.viewmodel.SurveyViewModel
import planday.feature.more.usecase.GoToSurveyBottomSheetUseCase
import org.koin.dsl.bind
import planday.domain.general.usecases.GoToIntercomUseCase
import planday.domain.general.usecases.GoToLegalUseCase
import planday.feature.more.list.viewmodel.MoreViewModel
import planday.feature.more.usecase.GoToIntercomUseCaseImpl
import planday.feature.more.usecase.GoToLegalUseCaseImpl

val moreFeatureModule = module {
    // Koin fills the constructor by type: LegalLinksProvider comes from this module, and
    // GoToLinkUseCase has to come from another loaded one.
    viewModelOf(::LegalViewModel)
    viewModelOf(::SurveyViewModel)
    // The More tab's view model and the two row use cases only it takes, as the compiled module registers them.
    viewModel { MoreViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factoryOf(::GoToIntercomUseCaseImpl) bind GoToIntercomUseCase::class
    factoryOf(::GoToLegalUseCaseImpl) bind GoToLegalUseCase::class

    // Also registered under the concrete class, which is the type the next line looks up.
    factoryOf(::SelectedLocaleProviderImpl) bind SelectedLocaleProvider::class
    factory<SelectedLocaleProvider> { get<SelectedLocaleProviderImpl>() }

    factoryOf(::GoToSurveyBottomSheetUseCase)

    factoryOf(::LegalLinksProvider)
}
