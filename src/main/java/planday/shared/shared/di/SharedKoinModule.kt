package planday.shared.shared.di

import org.koin.dsl.module

/**
 * Koin module for shared dependencies
 */
val sharedModule = module {
}
