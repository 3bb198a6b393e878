/*
 * Registers the language screen's view model for Koin injection.
 */
package planday.feature.language.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.feature.language.viewModel.SelectLanguageViewModel

val languageModule: Module = module {
    // Factory: a new instance per injection.
    factoryOf(::SelectLanguageViewModel)
}
