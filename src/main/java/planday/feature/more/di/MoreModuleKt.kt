package planday.feature.more.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.language.LegalLinksProvider
import planday.domain.language.SelectedLocaleProvider
import planday.feature.more.legal.viewmodel.LegalViewModel
import planday.feature.more.survey.viewmodel.SurveyViewModel
import planday.feature.more.usecase.GoToSurveyBottomSheetUseCase
import org.koin.dsl.bind

val moreFeatureModule = module {
    viewModelOf(::LegalViewModel)
    viewModelOf(::SurveyViewModel)

    factoryOf(::SelectedLocaleProviderImpl) bind SelectedLocaleProvider::class
    // Callers asking for SelectedLocaleProvider get a fresh SelectedLocaleProviderImpl each time,
    // built through the concrete binding above.
    factory<SelectedLocaleProvider> { get<SelectedLocaleProviderImpl>() }

    factoryOf(::GoToSurveyBottomSheetUseCase)

    factoryOf(::LegalLinksProvider)
}
