package planday.feature.language.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no definitions, so loading this module registers nothing with Koin.
 */
val languageModule: Module = module {
}
